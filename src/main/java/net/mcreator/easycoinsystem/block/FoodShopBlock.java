/*
 * A shop block that faces one of four horizontal directions and keeps its inventory in a
 * FoodShopBlockEntity. Placement sets FACING toward the placer and then runs a placement procedure
 * at the block's coordinates. getShape reads FACING to choose its outline, and rotate and mirror
 * keep FACING correct. Right-clicking on the server opens a FoodShopGUIMenu that is told the
 * block's position, while breaking the block, block events and comparator output all go through
 * the block entity found at that position.
 */
package net.mcreator.easycoinsystem.block;

import io.netty.buffer.Unpooled;

import net.mcreator.easycoinsystem.block.entity.FoodShopBlockEntity;
import net.mcreator.easycoinsystem.procedures.FoodShopWennPlacedProcedure;
import net.mcreator.easycoinsystem.world.inventory.FoodShopGUIMenu;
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

public class FoodShopBlock extends Block implements EntityBlock {
	/**
	 * Reuses the shared horizontal property, so FACING only ever holds NORTH, EAST, SOUTH or WEST.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;

	public FoodShopBlock() {
		// noOcclusion, together with the light and visual-shape overrides below, lets light and
		// neighbouring faces show through this partial model, and the block never conducts
		// redstone.
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(3.5f).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> false).ignitedByLava().instrument(NoteBlockInstrument.BASS));
		// Placement replaces this NORTH default, so it mostly applies to states made without a
		// placer.
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// Sky light passes straight down through the block.
		return true;
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Blocks no light at all, which fits the partial shape that noOcclusion allows.
		return 0;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// An empty visual shape stops the block from darkening or culling what lies behind it.
		return Shapes.empty();
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape;
		// Coordinates are in sixteenths of a block, and every case rebuilds the same model turned
		// toward its direction. The first box is a 16x14x16 base, and the posts reach y=29, above
		// the block's own 16-unit height. Because FACING is horizontal, the default branch only
		// ever handles SOUTH. The shape is rebuilt with Shapes.or on every call rather than
		// cached.
		switch (state.getValue(FACING)) {
			case NORTH -> shape = Shapes.or(box(0, 0, 0, 16, 14, 16), box(0, 8, 2, 16, 14, 16), box(0, 14, 14, 2, 28, 16), box(14, 14, 14, 16, 28, 16), box(0, 28, 9, 2, 29, 16), box(14, 28, 9, 16, 29, 16), box(0, 14, 1, 1, 16, 6),
					box(5, 14, 1, 6, 16, 6), box(6, 14, 1, 7, 16, 6), box(10, 14, 1, 11, 16, 6), box(11, 14, 1, 12, 16, 6), box(15, 14, 1, 16, 16, 6), box(1, 14, 1, 5, 16, 2), box(7, 14, 1, 10, 16, 2), box(12, 14, 1, 15, 16, 2), box(12, 15, 5, 15, 17, 6),
					box(7, 15, 5, 10, 17, 6), box(1, 15, 5, 5, 17, 6), box(2, 15, 6, 3, 17, 12), box(9, 15, 6, 10, 17, 12), box(13, 15, 6, 14, 17, 12), box(8, 15, 6, 9, 17, 12), box(3, 15, 6, 8, 17, 7), box(3, 16, 11, 8, 18, 12), box(10, 15, 6, 13, 17, 7),
					box(10, 16, 11, 13, 18, 12));
			case EAST -> shape = Shapes.or(box(0, 0, 0, 16, 14, 16), box(0, 8, 0, 14, 14, 16), box(0, 14, 0, 2, 28, 2), box(0, 14, 14, 2, 28, 16), box(0, 28, 0, 7, 29, 2), box(0, 28, 14, 7, 29, 16), box(10, 14, 0, 15, 16, 1),
					box(10, 14, 5, 15, 16, 6), box(10, 14, 6, 15, 16, 7), box(10, 14, 10, 15, 16, 11), box(10, 14, 11, 15, 16, 12), box(10, 14, 15, 15, 16, 16), box(14, 14, 1, 15, 16, 5), box(14, 14, 7, 15, 16, 10), box(14, 14, 12, 15, 16, 15),
					box(10, 15, 12, 11, 17, 15), box(10, 15, 7, 11, 17, 10), box(10, 15, 1, 11, 17, 5), box(4, 15, 2, 10, 17, 3), box(4, 15, 9, 10, 17, 10), box(4, 15, 13, 10, 17, 14), box(4, 15, 8, 10, 17, 9), box(9, 15, 3, 10, 17, 8),
					box(4, 16, 3, 5, 18, 8), box(9, 15, 10, 10, 17, 13), box(4, 16, 10, 5, 18, 13));
			case WEST -> shape = Shapes.or(box(0, 0, 0, 16, 14, 16), box(2, 8, 0, 16, 14, 16), box(14, 14, 14, 16, 28, 16), box(14, 14, 0, 16, 28, 2), box(9, 28, 14, 16, 29, 16), box(9, 28, 0, 16, 29, 2), box(1, 14, 15, 6, 16, 16),
					box(1, 14, 10, 6, 16, 11), box(1, 14, 9, 6, 16, 10), box(1, 14, 5, 6, 16, 6), box(1, 14, 4, 6, 16, 5), box(1, 14, 0, 6, 16, 1), box(1, 14, 11, 2, 16, 15), box(1, 14, 6, 2, 16, 9), box(1, 14, 1, 2, 16, 4), box(5, 15, 1, 6, 17, 4),
					box(5, 15, 6, 6, 17, 9), box(5, 15, 11, 6, 17, 15), box(6, 15, 13, 12, 17, 14), box(6, 15, 6, 12, 17, 7), box(6, 15, 2, 12, 17, 3), box(6, 15, 7, 12, 17, 8), box(6, 15, 8, 7, 17, 13), box(11, 16, 8, 12, 18, 13),
					box(6, 15, 3, 7, 17, 6), box(11, 16, 3, 12, 18, 6));
			default -> shape = Shapes.or(box(0, 0, 0, 16, 14, 16), box(0, 8, 0, 16, 14, 14), box(14, 14, 0, 16, 28, 2), box(0, 14, 0, 2, 28, 2), box(14, 28, 0, 16, 29, 7), box(0, 28, 0, 2, 29, 7), box(15, 14, 10, 16, 16, 15),
					box(10, 14, 10, 11, 16, 15), box(9, 14, 10, 10, 16, 15), box(5, 14, 10, 6, 16, 15), box(4, 14, 10, 5, 16, 15), box(0, 14, 10, 1, 16, 15), box(11, 14, 14, 15, 16, 15), box(6, 14, 14, 9, 16, 15), box(1, 14, 14, 4, 16, 15),
					box(1, 15, 10, 4, 17, 11), box(6, 15, 10, 9, 17, 11), box(11, 15, 10, 15, 17, 11), box(13, 15, 4, 14, 17, 10), box(6, 15, 4, 7, 17, 10), box(2, 15, 4, 3, 17, 10), box(7, 15, 4, 8, 17, 10), box(8, 15, 9, 13, 17, 10),
					box(8, 16, 4, 13, 18, 5), box(3, 15, 9, 6, 17, 10), box(3, 16, 4, 6, 18, 5));
		}
		return shape;
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(FACING);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		BlockState state = super.getStateForPlacement(context);
		// Flips the placer's horizontal direction so the front faces them. A player looking north
		// places a block facing SOUTH, which takes the default branch of getShape.
		return state.setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		// Turns FACING by the structure rotation, for example EAST rotated clockwise 90 degrees
		// becomes SOUTH.
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// Mirroring is expressed as the rotation that the mirror implies for the current facing,
		// and that rotation is then applied through rotate.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		// The superclass runs first, so the block and its entity are already in place when the
		// procedure is called.
		super.setPlacedBy(world, pos, blockstate, entity, itemstack);
		// Only the integer coordinates are passed on, with no entity or item stack.
		FoodShopWennPlacedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// The superclass result is discarded, and this method always reports SUCCESS.
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// The menu is opened only on the server side. The client call falls through to the same
		// SUCCESS result, so the interaction still counts as handled there.
		if (entity instanceof ServerPlayer player) {
			player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					// The title is a fixed literal string rather than a translatable key.
					return Component.literal("Food Shop");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The buffer carries nothing but the block position, which FoodShopGUIMenu
					// receives as its extra data together with the menu id and the player
					// inventory.
					return new FoodShopGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public net.minecraft.world.MenuProvider getMenuProvider(BlockState state, Level worldIn, BlockPos pos) {
		BlockEntity tileEntity = worldIn.getBlockEntity(pos);
		// Returns the block entity when it implements MenuProvider, and null otherwise.
		// useWithoutItem builds its own provider and does not go through this method.
		return tileEntity instanceof net.minecraft.world.MenuProvider menuProvider ? menuProvider : null;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FoodShopBlockEntity(pos, state);
	}

	@Override
	public boolean triggerEvent(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		super.triggerEvent(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.getBlockEntity(pos);
		// The event is forwarded to the block entity, and the result is false when no entity
		// exists at the position.
		return blockEntity != null && blockEntity.triggerEvent(eventID, eventParam);
	}

	@Override
	public void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Only runs when the block itself is replaced. A state change of this same block, such as
		// a new FACING, keeps the entity and its contents and also skips the superclass call.
		if (state.getBlock() != newState.getBlock()) {
			BlockEntity blockEntity = world.getBlockEntity(pos);
			if (blockEntity instanceof FoodShopBlockEntity be) {
				// Contents are dropped into the world before the superclass removes the block
				// entity. Comparators are then told that the output has changed.
				Containers.dropContents(world, pos, be);
				world.updateNeighbourForOutputSignal(pos, this);
			}
			super.onRemove(state, world, pos, newState, isMoving);
		}
	}

	@Override
	public boolean hasAnalogOutputSignal(BlockState state) {
		// Comparators read this block, and getAnalogOutputSignal gives the value.
		return true;
	}

	@Override
	public int getAnalogOutputSignal(BlockState blockState, Level world, BlockPos pos) {
		BlockEntity tileentity = world.getBlockEntity(pos);
		// The signal comes from how full the block entity's container is, and it is 0 when the
		// entity is missing or of another type.
		if (tileentity instanceof FoodShopBlockEntity be)
			return AbstractContainerMenu.getRedstoneSignalFromContainer(be);
		else
			return 0;
	}

}
