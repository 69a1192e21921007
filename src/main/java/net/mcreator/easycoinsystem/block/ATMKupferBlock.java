/*
 * Defines a decorative block that faces one of four horizontal directions and stands two blocks
 * tall. It lets all light through and hides no neighbouring faces. The FACING property drives
 * almost everything here: placement sets it, rotate and mirror change only it, and getShape picks
 * one of four hand-built box unions from it. When the loot table yields nothing, breaking the
 * block still drops one copy of it.
 */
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

    /**
     * Reuses the shared horizontal facing property, so FACING only ever holds NORTH, SOUTH, EAST
     * or WEST.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;

    public ATMKupferBlock() {

        // Hardness 5 and blast resistance 10. With the conductor check returning false, the block
        // never passes redstone power through itself.
        super(BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(5.0F, 10.0F).noOcclusion().isRedstoneConductor((state, reader, pos) -> {
            return false;
        }));
        // NORTH is only the default. getStateForPlacement overrides it whenever a player places
        // the block.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
        return true;
    }

    @Override
    public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
        // Returning 0 means the block dims no light passing through its space.
        return 0;
    }

    public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return Shapes.empty();
    }

    /**
     * Boxes are in sixteenths of a block and reach y=32, so the outline covers the space above as
     * well. Each case is the same model turned to its side; the tall back slab, for example, spans
     * z 7–16 for NORTH and x 0–9 for EAST.
     */
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        VoxelShape shape;
        switch (state.getValue(FACING)) {
            case NORTH -> shape = Shapes.or(box(5, 15, 1, 9, 17, 3), box(11, 16, 2, 13, 19, 4), box(2, 17, 3, 4, 19, 5), box(0, 13, 0, 16, 24, 13), box(0, 12, 7, 16, 31, 16), box(0, 29, 0, 16, 32, 16), box(15, 16, 3, 16, 29, 12), box(0, 16, 3, 1, 29, 12), box(0, 0, 0, 16, 13, 16));
            case EAST -> shape = Shapes.or(box(13, 15, 5, 15, 17, 9), box(12, 16, 11, 14, 19, 13), box(11, 17, 2, 13, 19, 4), box(3, 13, 0, 16, 24, 16), box(0, 12, 0, 9, 31, 16), box(0, 29, 0, 16, 32, 16), box(4, 16, 15, 13, 29, 16), box(4, 16, 0, 13, 29, 1), box(0, 0, 0, 16, 13, 16));
            case WEST -> shape = Shapes.or(box(1, 15, 7, 3, 17, 11), box(2, 16, 3, 4, 19, 5), box(3, 17, 12, 5, 19, 14), box(0, 13, 0, 13, 24, 16), box(7, 12, 0, 16, 31, 16), box(0, 29, 0, 16, 32, 16), box(3, 16, 0, 12, 29, 1), box(3, 16, 15, 12, 29, 16), box(0, 0, 0, 16, 13, 16));
            // Only SOUTH remains for the default branch, since FACING is horizontal.
            default -> shape = Shapes.or(box(7, 15, 13, 11, 17, 15), box(3, 16, 12, 5, 19, 14), box(12, 17, 11, 14, 19, 13), box(0, 13, 3, 16, 24, 16), box(0, 12, 0, 16, 31, 9), box(0, 29, 0, 16, 32, 16), box(0, 16, 4, 1, 29, 13), box(15, 16, 4, 16, 29, 13), box(0, 0, 0, 16, 13, 16));
        }
        return shape;
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // A player looking east places the block facing west, so its front turns toward them.
        return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    public BlockState rotate(BlockState state, Rotation rot) {
        return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
    }

    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        // Converts the mirror into the rotation that produces the mirrored facing, then reuses
        // rotate.
        return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
    }

    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder builder) {
        List<ItemStack> dropsOriginal = super.getDrops(state, builder);
        // Loot-table drops take precedence whenever the table produces any.
        if (!dropsOriginal.isEmpty())
            return dropsOriginal;
        return Collections.singletonList(new ItemStack(this, 1));
    }
}
