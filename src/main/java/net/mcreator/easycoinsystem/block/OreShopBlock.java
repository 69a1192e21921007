/*
 * A Minecraft block that faces one of four horizontal directions, holds a container block entity
 * and opens an "Ore Shop" menu for a server player who uses it. Placement sets the facing from the
 * player's look direction. getShape, rotate and mirror all read that facing from the block state.
 * Placing the block runs a procedure with its coordinates. Replacing it with a different block
 * drops the block entity's items, and comparators read how full that container is.
 */
package net.mcreator.easycoinsystem.block;

import io.netty.buffer.Unpooled;

import net.mcreator.easycoinsystem.block.entity.OreShopBlockEntity;
import net.mcreator.easycoinsystem.procedures.OreShopWennPlacedProcedure;
import net.mcreator.easycoinsystem.world.inventory.OreShopGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class OreShopBlock extends Block implements EntityBlock {

    /**
     * Reuses the horizontal facing property, so the state only ever holds NORTH, EAST, SOUTH or
     * WEST; getShape switches on these four values.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;

    public OreShopBlock() {
        // Hardness 1 and explosion resistance 10; requiresCorrectToolForDrops means breaking it
        // with the wrong tool yields no drops, and isRedstoneConductor false stops the block from
        // passing redstone power to its neighbours.
        super(BlockBehaviour.Properties.of()
                .sound(SoundType.WOOD)
                .strength(1f, 10f)
                .requiresCorrectToolForDrops()
                .noOcclusion().isRedstoneConductor((bs, br, bp) -> false)
                .ignitedByLava()
                .instrument(NoteBlockInstrument.BASS));
        // NORTH is only the default; getStateForPlacement replaces it whenever a player places the
        // block.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    /**
     * Light passes straight through this partial model, so the block does not darken the space
     * below it.
     */
    @Override
    public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
        return true;
    }

    /**
     * Returning 0 means the block blocks no light at all, which matches propagatesSkylightDown
     * above.
     */
    @Override
    public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 0;
    }

    /**
     * The visual shape is empty and kept separate from the detailed outline that getShape returns.
     */
    @Override
    public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return Shapes.empty();
    }

    /**
     * box() takes pixel coordinates where 16 is one block, and several boxes reach y 29, so the
     * outline rises well into the block space above. Each case is the NORTH model turned about the
     * vertical axis. For example, the NORTH base box x 0..14, z 5..16 maps through x' = 16 - z, z'
     * = x to the EAST base box x 0..11, z 0..14.
     */
    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return switch (state.getValue(FACING)) {
            // Reference layout: the other three cases are this same set of boxes in the same
            // order, rotated.
            case NORTH -> Shapes.or(box(0, 0, 5, 14, 10, 16),
                box(0, 20, 5, 14, 21, 16),
                box(1, 27, 6, 13, 28, 15),
                box(0, 10, 14, 2, 29, 16),
                box(3, 10, 15, 5, 20, 16),
                box(6, 10, 15, 8, 20, 16),
                box(9, 10, 15, 11, 20, 16),
                box(12, 10, 14, 14, 29, 16),
                box(12, 10, 5, 14, 29, 7),
                box(12, 10, 14, 14, 22, 16),
                box(0, 10, 14, 2, 22, 16),
                box(0, 10, 5, 2, 28, 7),
                box(13, 21, 7, 14, 27, 14),
                box(0, 21, 7, 1, 27, 14),
                box(2, 21, 15, 12, 27, 16),
                box(2.5, 4, 2, 3.5, 18, 3),
                box(2.75, 1, 0, 3.25, 5, 3),
                box(12, 0, 1, 15, 7, 4),
                box(12.5, 1, 0, 14.5, 6, 1),
                box(12.5, 1, 4, 14.5, 6, 5),
                box(15, 1, 1.5, 16, 6, 3.5),
                box(11, 1, 1.5, 12, 6, 3.5),
                box(6, 10, 7, 6.7, 10.8, 8.4),
                box(3, 10, 8.3, 4.4, 10.8, 9),
                box(6, 10, 12.3, 7.4, 10.8, 13),
                box(9, 10, 8.3, 10.4, 10.8, 9),
                box(9, 10, 6.2, 9.7, 11.4, 7),
                box(6, 10, 9.2, 6.7, 11.4, 10),
                box(8, 10, 8, 8.7, 10.8, 9.4),
                box(7, 10, 7, 7.7, 10.8, 8.4),
                box(7, 10, 11, 7.7, 10.8, 12.4),
                box(4, 10, 11, 4.7, 10.8, 12.4),
                box(8, 10, 11, 8.7, 10.8, 12.4),
                box(7, 21, 8, 11, 24, 12),
                box(7, 25, 8, 11, 26, 12),
                box(8, 24, 9, 10, 25, 11),
                box(3, 21, 9, 6, 24, 12),
                box(4, 24, 10, 5, 25, 11),
                box(3, 25, 9, 6, 26, 12),
                box(6, 0, 1, 9, 3, 4),
                box(7, 3, 2, 8, 4, 3),
                box(6, 4, 1, 9, 5, 4));
            // EAST is the NORTH layout turned a quarter: x' = 16 - z, z' = x.
            case EAST -> Shapes.or(box(0, 0, 0, 11, 10, 14),
                box(0, 20, 0, 11, 21, 14),
                box(1, 27, 1, 10, 28, 13),
                box(0, 10, 0, 2, 29, 2),
                box(0, 10, 3, 1, 20, 5),
                box(0, 10, 6, 1, 20, 8),
                box(0, 10, 9, 1, 20, 11),
                box(0, 10, 12, 2, 29, 14),
                box(9, 10, 12, 11, 29, 14),
                box(0, 10, 12, 2, 22, 14),
                box(0, 10, 0, 2, 22, 2),
                box(9, 10, 0, 11, 28, 2),
                box(2, 21, 13, 9, 27, 14),
                box(2, 21, 0, 9, 27, 1),
                box(0, 21, 2, 1, 27, 12),
                box(13, 4, 2.5, 14, 18, 3.5),
                box(13, 1, 2.75, 16, 5, 3.25),
                box(12, 0, 12, 15, 7, 15),
                box(15, 1, 12.5, 16, 6, 14.5),
                box(11, 1, 12.5, 12, 6, 14.5),
                box(12.5, 1, 15, 14.5, 6, 16),
                box(12.5, 1, 11, 14.5, 6, 12),
                box(7.6, 10, 6, 9, 10.8, 6.7),
                box(7, 10, 3, 7.7, 10.8, 4.4),
                box(3, 10, 6, 3.7, 10.8, 7.4),
                box(7, 10, 9, 7.7, 10.8, 10.4),
                box(9, 10, 9, 9.8, 11.4, 9.7),
                box(6, 10, 6, 6.8, 11.4, 6.7),
                box(6.6, 10, 8, 8, 10.8, 8.7),
                box(7.6, 10, 7, 9, 10.8, 7.7),
                box(3.6, 10, 7, 5, 10.8, 7.7),
                box(3.6, 10, 4, 5, 10.8, 4.7),
                box(3.6, 10, 8, 5, 10.8, 8.7),
                box(4, 21, 7, 8, 24, 11),
                box(4, 25, 7, 8, 26, 11),
                box(5, 24, 8, 7, 25, 10),
                box(4, 21, 3, 7, 24, 6),
                box(5, 24, 4, 6, 25, 5),
                box(4, 25, 3, 7, 26, 6),
                box(12, 0, 6, 15, 3, 9),
                box(13, 3, 7, 14, 4, 8),
                box(12, 4, 6, 15, 5, 9));
            // WEST is the opposite quarter turn: x' = z, z' = 16 - x, so NORTH's base x 0..14, z
            // 5..16 becomes x 5..16, z 2..16.
            case WEST -> Shapes.or(box(5, 0, 2, 16, 10, 16),
                box(5, 20, 2, 16, 21, 16),
                box(6, 27, 3, 15, 28, 15),
                box(14, 10, 14, 16, 29, 16),
                box(15, 10, 11, 16, 20, 13),
                box(15, 10, 8, 16, 20, 10),
                box(15, 10, 5, 16, 20, 7),
                box(14, 10, 2, 16, 29, 4),
                box(5, 10, 2, 7, 29, 4),
                box(14, 10, 2, 16, 22, 4),
                box(14, 10, 14, 16, 22, 16),
                box(5, 10, 14, 7, 28, 16),
                box(7, 21, 2, 14, 27, 3),
                box(7, 21, 15, 14, 27, 16),
                box(15, 21, 4, 16, 27, 14),
                box(2, 4, 12.5, 3, 18, 13.5),
                box(0, 1, 12.75, 3, 5, 13.25),
                box(1, 0, 1, 4, 7, 4),
                box(0, 1, 1.5, 1, 6, 3.5),
                box(4, 1, 1.5, 5, 6, 3.5),
                box(1.5, 1, 0, 3.5, 6, 1),
                box(1.5, 1, 4, 3.5, 6, 5),
                box(7, 10, 9.3, 8.4, 10.8, 10),
                box(8.3, 10, 11.6, 9, 10.8, 13),
                box(12.3, 10, 8.6, 13, 10.8, 10),
                box(8.3, 10, 5.6, 9, 10.8, 7),
                box(6.2, 10, 6.3, 7, 11.4, 7),
                box(9.2, 10, 9.3, 10, 11.4, 10),
                box(8, 10, 7.3, 9.4, 10.8, 8),
                box(7, 10, 8.3, 8.4, 10.8, 9),
                box(11, 10, 8.3, 12.4, 10.8, 9),
                box(11, 10, 11.3, 12.4, 10.8, 12),
                box(11, 10, 7.3, 12.4, 10.8, 8),
                box(8, 21, 5, 12, 24, 9),
                box(8, 25, 5, 12, 26, 9),
                box(9, 24, 6, 11, 25, 8),
                box(9, 21, 10, 12, 24, 13),
                box(10, 24, 11, 11, 25, 12),
                box(9, 25, 10, 12, 26, 13),
                box(1, 0, 7, 4, 3, 10),
                box(2, 3, 8, 3, 4, 9),
                box(1, 4, 7, 4, 5, 10));
            // Only SOUTH can reach this branch, because FACING is horizontal. It is the half turn
            // x' = 16 - x, z' = 16 - z, e.g. the base becomes x 2..16, z 0..11.
            default -> Shapes.or(box(2, 0, 0, 16, 10, 11),
                box(2, 20, 0, 16, 21, 11),
                box(3, 27, 1, 15, 28, 10),
                box(14, 10, 0, 16, 29, 2),
                box(11, 10, 0, 13, 20, 1),
                box(8, 10, 0, 10, 20, 1),
                box(5, 10, 0, 7, 20, 1),
                box(2, 10, 0, 4, 29, 2),
                box(2, 10, 9, 4, 29, 11),
                box(2, 10, 0, 4, 22, 2),
                box(14, 10, 0, 16, 22, 2),
                box(14, 10, 9, 16, 28, 11),
                box(2, 21, 2, 3, 27, 9),
                box(15, 21, 2, 16, 27, 9),
                box(4, 21, 0, 14, 27, 1),
                box(12.5, 4, 13, 13.5, 18, 14),
                box(12.75, 1, 13, 13.25, 5, 16),
                box(1, 0, 12, 4, 7, 15),
                box(1.5, 1, 15, 3.5, 6, 16),
                box(1.5, 1, 11, 3.5, 6, 12),
                box(0, 1, 12.5, 1, 6, 14.5),
                box(4, 1, 12.5, 5, 6, 14.5),
                box(9.3, 10, 7.6, 10, 10.8, 9),
                box(11.6, 10, 7, 13, 10.8, 7.7),
                box(8.6, 10, 3, 10, 10.8, 3.7),
                box(5.6, 10, 7, 7, 10.8, 7.7),
                box(6.3, 10, 9, 7, 11.4, 9.8),
                box(9.3, 10, 6, 10, 11.4, 6.8),
                box(7.3, 10, 6.6, 8, 10.8, 8),
                box(8.3, 10, 7.6, 9, 10.8, 9),
                box(8.3, 10, 3.6, 9, 10.8, 5),
                box(11.3, 10, 3.6, 12, 10.8, 5),
                box(7.3, 10, 3.6, 8, 10.8, 5),
                box(5, 21, 4, 9, 24, 8),
                box(5, 25, 4, 9, 26, 8),
                box(6, 24, 5, 8, 25, 7),
                box(10, 21, 4, 13, 24, 7),
                box(11, 24, 5, 12, 25, 6),
                box(10, 25, 4, 13, 26, 7),
                box(7, 0, 12, 10, 3, 15),
                box(8, 3, 13, 9, 4, 14),
                box(7, 4, 12, 10, 5, 15));
        };
    }

    /**
     * FACING must be registered here, or the constructor's setValue(FACING, …) and every later
     * read of FACING would fail, since the property would not exist on the state.
     */
    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The opposite of the player's horizontal look is used so the front faces the placer: a
        // player looking north places a block facing SOUTH.
        return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rot) {
        // Rotation maps the stored facing, e.g. CLOCKWISE_90 turns NORTH into EAST; the shape
        // follows because getShape reads the same property.
        return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        // A mirror is turned into a rotation derived from the current facing and then applied
        // through rotate, so facing stays one of the four horizontal values.
        return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
    }

    @Override
    public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
        super.setPlacedBy(world, pos, blockstate, entity, itemstack);
        // Called after the parent handling and given the integer coordinates of the placed block,
        // not the BlockPos itself.
        OreShopWennPlacedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
    }

    @Override
    public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
        // The parent result is ignored; this method always answers SUCCESS below.
        super.useWithoutItem(blockstate, world, pos, entity, hit);
        // Only a ServerPlayer opens the menu, so nothing opens on the client side, yet the client
        // still gets SUCCESS.
        if (entity instanceof ServerPlayer player) {
            // The menu is built from an inline provider, not from getMenuProvider, so the block
            // entity's own MenuProvider (if any) is not used on this path.
            player.openMenu(new MenuProvider() {
                @Override
                public Component getDisplayName() {
                    return Component.literal("Ore Shop");
                }

                @Override
                public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
                    // The block position is written into a fresh buffer so the menu can find which
                    // shop block it belongs to.
                    return new OreShopGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
                }
            }, pos);
        }
        // SUCCESS on both sides marks the interaction as handled even when no menu was opened.
        return InteractionResult.SUCCESS;
    }

    /**
     * Hands back the block entity only when it implements MenuProvider; otherwise, or with no
     * block entity, the caller gets null.
     */
    @Override
    public MenuProvider getMenuProvider(BlockState state, Level worldIn, BlockPos pos) {
        BlockEntity tileEntity = worldIn.getBlockEntity(pos);
        return tileEntity instanceof MenuProvider menuProvider ? menuProvider : null;
    }

    /**
     * Each placed block gets its own OreShopBlockEntity, which holds the items that onRemove drops
     * and the comparator reads.
     */
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new OreShopBlockEntity(pos, state);
    }

    /**
     * Block events are passed on to the block entity. The result is false when no block entity
     * exists, and otherwise it is whatever the block entity reports.
     */
    @Override
    public boolean triggerEvent(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
        super.triggerEvent(state, world, pos, eventID, eventParam);
        BlockEntity blockEntity = world.getBlockEntity(pos);
        return blockEntity != null && blockEntity.triggerEvent(eventID, eventParam);
    }

    @Override
    public void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
        // Comparing blocks rather than states means a change of facing alone keeps the contents.
        // Only a change to another block drops the items, and only then does the parent removal
        // run.
        if (state.getBlock() != newState.getBlock()) {
            BlockEntity blockEntity = world.getBlockEntity(pos);
            if (blockEntity instanceof OreShopBlockEntity be) {
                // Items are dropped before the parent removal, while the block entity still exists
                // at pos.
                Containers.dropContents(world, pos, be);
                // Tells neighbouring comparators to re-read the signal, because the container is
                // now gone.
                world.updateNeighbourForOutputSignal(pos, this);
            }
            super.onRemove(state, world, pos, newState, isMoving);
        }
    }

    /**
     * Marks the block as a comparator source, so getAnalogOutputSignal below is queried.
     */
    @Override
    public boolean hasAnalogOutputSignal(BlockState state) {
        return true;
    }

    /**
     * The signal runs from 0 to 15 and grows with how full the block entity's slots are. A missing
     * block entity, or one of another type, gives 0.
     */
    @Override
    public int getAnalogOutputSignal(BlockState blockState, Level world, BlockPos pos) {
        BlockEntity tileentity = world.getBlockEntity(pos);
        if (tileentity instanceof OreShopBlockEntity be)
            return AbstractContainerMenu.getRedstoneSignalFromContainer(be);
        else
            return 0;
    }
}
