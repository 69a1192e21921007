/*
 * Defines the safe block: a horizontally facing metal block that turns toward the player who
 * places it. On right-click it opens a password menu through PasswordOpenProcedure, and it creates
 * a SaveBlockEntity for its storage. When it is replaced by a different block, the entity's stacks
 * are dropped before the base removal discards the entity. Rotating or mirroring only changes
 * FACING and keeps the contents.
 */
package net.mcreator.easycoinsystem.block;

import net.mcreator.easycoinsystem.block.entity.SaveBlockEntity;
import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.mcreator.easycoinsystem.procedures.PasswordOpenProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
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

/**
 * A safe: 27 slots behind a password. A right-click asks for a new password while none is set,
 * else for the password.
 */
public class SaveBlock extends Block implements EntityBlock {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;

	public SaveBlock() {
		// Hardness 5 with blast resistance 1200. The bass-drum instrument is what a note block
		// standing on this block plays.
		super(BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(5f, 1200f).instrument(NoteBlockInstrument.BASEDRUM));
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	/**
	 * Called from the Block constructor, before this constructor's registerDefaultState, so FACING
	 * already exists when the default is set.
	 */
	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(FACING);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		BlockState state = super.getStateForPlacement(context);
		// The door faces the placing player.
		return state.setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	/**
	 * A mirror that flips the facing's axis yields a half turn, so east becomes west under a
	 * front-back mirror. A facing along the other axis gets no rotation and stays as it is.
	 */
	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// The procedure opens the menu on the server only; the client still returns SUCCESS so the
		// hand swings.
		PasswordOpenProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity, EasyCoinSystemModMenus.SET_PASSWORD.get(), EasyCoinSystemModMenus.LOGIN_SCREEN.get());
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new SaveBlockEntity(pos, state);
	}

	@Override
	public void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Only when the block itself goes (not on a rotation): its contents are spilled into the
		// world.
		if (state.getBlock() != newState.getBlock()) {
			// The entity is read before super.onRemove, which removes it; after that there would
			// be nothing left to drop.
			BlockEntity blockEntity = world.getBlockEntity(pos);
			if (blockEntity instanceof SaveBlockEntity be) {
				// Spawns every non-empty stack of the 27 slots as item entities at the block's
				// position.
				Containers.dropContents(world, pos, be);
			}
			super.onRemove(state, world, pos, newState, isMoving);
		}
	}
}
