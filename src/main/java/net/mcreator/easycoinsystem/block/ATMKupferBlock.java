package net.mcreator.easycoinsystem.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ATMKupferBlock extends Block {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public ATMKupferBlock() {

        // Strength 5 and blast resistance 10; the always-false predicate keeps it from being
        // treated as a full solid block.
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(5.0F, 10.0F).m_60955_().m_60924_((state, reader, pos) -> {
            return false;
        }));
        // NORTH is the default until placement picks a facing.
        m_49959_((BlockState) ((BlockState) this.f_49792_.m_61090_()).m_61124_(FACING, Direction.NORTH));
    }

    /**
     * Returning true lets skylight pass down through the block.
     */
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        return true;
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        // A light block of zero means the block absorbs no light.
        return 0;
    }

    /**
     * The visual shape is empty, so it never darkens or culls neighbouring faces.
     */
    public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_();
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        VoxelShape shape;
        switch ((Direction)state.m_61143_(FACING)) {
            // Boxes are in pixels, sixteen to a block, and reach to y=32, so the outline stands
            // two blocks tall while the block takes one position.
            case NORTH -> shape = Shapes.m_83124_(m_49796_(5, 15, 1, 9, 17, 3), m_49796_(11, 16, 2, 13, 19, 4), m_49796_(2, 17, 3, 4, 19, 5), m_49796_(0, 13, 0, 16, 24, 13), m_49796_(0, 12, 7, 16, 31, 16), m_49796_(0, 29, 0, 16, 32, 16), m_49796_(15, 16, 3, 16, 29, 12), m_49796_(0, 16, 3, 1, 29, 12), m_49796_(0, 0, 0, 16, 13, 16));
            case EAST -> shape = Shapes.m_83124_(m_49796_(13, 15, 5, 15, 17, 9), m_49796_(12, 16, 11, 14, 19, 13), m_49796_(11, 17, 2, 13, 19, 4), m_49796_(3, 13, 0, 16, 24, 16), m_49796_(0, 12, 0, 9, 31, 16), m_49796_(0, 29, 0, 16, 32, 16), m_49796_(4, 16, 15, 13, 29, 16), m_49796_(4, 16, 0, 13, 29, 1), m_49796_(0, 0, 0, 16, 13, 16));
            case WEST -> shape = Shapes.m_83124_(m_49796_(1, 15, 7, 3, 17, 11), m_49796_(2, 16, 3, 4, 19, 5), m_49796_(3, 17, 12, 5, 19, 14), m_49796_(0, 13, 0, 13, 24, 16), m_49796_(7, 12, 0, 16, 31, 16), m_49796_(0, 29, 0, 16, 32, 16), m_49796_(3, 16, 0, 12, 29, 1), m_49796_(3, 16, 15, 12, 29, 16), m_49796_(0, 0, 0, 16, 13, 16));
            // Any facing not matched above, in practice SOUTH, uses this shape; the four shapes
            // are the same model turned by quarter turns, so an edit to one must be mirrored in
            // the others.
            default -> shape = Shapes.m_83124_(m_49796_(7, 15, 13, 11, 17, 15), m_49796_(3, 16, 12, 5, 19, 14), m_49796_(12, 17, 11, 14, 19, 13), m_49796_(0, 13, 3, 16, 24, 16), m_49796_(0, 12, 0, 16, 31, 9), m_49796_(0, 29, 0, 16, 32, 16), m_49796_(0, 16, 4, 1, 29, 13), m_49796_(15, 16, 4, 16, 29, 13), m_49796_(0, 0, 0, 16, 13, 16));
        }
        return shape;
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING must be registered here before any state can set it.
        builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The block faces opposite to the placer's horizontal look, so a player looking north
        // places it facing south, toward themselves.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    public BlockState m_6843_(BlockState state, Rotation rot) {
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Loot table drops win when there are any; only an empty result falls back to a single
        // copy of this block.
        List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
        if (!dropsOriginal.isEmpty())
            return dropsOriginal;
        return Collections.singletonList(new ItemStack(this, 1));
    }
}
