package net.mcreator.easycoinsystem.block;

import java.util.function.Supplier;

import net.mcreator.easycoinsystem.block.entity.ATMBlockEntity;
import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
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
import net.minecraft.world.phys.BlockHitResult;

/**
 * The ATM: a facing block whose block entity holds the card, the withdrawn coins and the coins to
 * pay in. The other ATMs differ only in the menu they open (and their properties).
 */
public class ATMBlock extends Block implements EntityBlock {
	/**
	 * The vanilla horizontal facing, so only the four compass directions occur.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;
	private final Supplier<? extends MenuType<?>> menu;

	public ATMBlock() {
		// The plain ATM opens the ATMGUI menu.
		this(atmProperties(), EasyCoinSystemModMenus.ATMGUI);
	}

	/**
	 * The menu is a supplier because menu types are registered after blocks; it is resolved on use.
	 */
	protected ATMBlock(BlockBehaviour.Properties properties, Supplier<? extends MenuType<?>> menu) {
		super(properties);
		this.menu = menu;
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	/**
	 * Destroy time 5 and explosion resistance 10; every variant but the unbreakable one uses
	 * these.
	 */
	protected static BlockBehaviour.Properties atmProperties() {
		return BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(5f, 10f);
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// FACING must be added here, or setting it on the default state in the constructor fails.
		builder.add(FACING);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		BlockState state = super.getStateForPlacement(context);
		// The front faces the placing player.
		return state.setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// A mirror is done as the rotation that maps this facing onto its mirror image.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// Opens on the server only; SUCCESS on both sides swings the hand.
		EasyCoinSystemModMenus.openMenu(entity, pos, menu.get(), "ATM");
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new ATMBlockEntity(pos, state);
	}

	@Override
	public void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// A state-only change (such as a rotation) keeps the block entity and its contents.
		if (state.getBlock() != newState.getBlock()) {
			// The card and coins are dropped before super.onRemove removes the block entity and
			// its slots.
			if (world.getBlockEntity(pos) instanceof ATMBlockEntity be)
				Containers.dropContents(world, pos, be);
			super.onRemove(state, world, pos, newState, isMoving);
		}
	}
}
