// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): only what the mod calls, written from its callers.
package net.minecraft.world.level.block.state;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/** A block's behaviour; each method is what a plain block does. */
public abstract class BlockBehaviour {
	private final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	public Properties properties() {
		return properties;
	}

	public boolean propagatesSkylightDown(BlockState state, BlockGetter level, BlockPos pos) {
		// A fixed false in this stub, unlike Minecraft, where a plain block lets skylight through
		// when its shape is not a full cube and it holds no fluid.
		return false;
	}

	public int getLightBlock(BlockState state, BlockGetter level, BlockPos pos) {
		// A fixed 15 in this stub, unlike Minecraft, which gives 15 only to solid-rendering blocks
		// and 0 or 1 to others.
		return 15;
	}

	public VoxelShape getVisualShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		// This stub uses getShape directly, unlike Minecraft, which takes the collision shape and
		// so gives an empty shape for blocks without collision.
		return getShape(state, level, pos, context);
	}

	public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return Shapes.block();
	}

	public BlockState rotate(BlockState state, Rotation rotation) {
		return state;
	}

	public BlockState mirror(BlockState state, Mirror mirror) {
		return state;
	}

	/** The block's loot table decides the drops; the stand-in has no loot tables, so there are none. */
	public List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
		return List.of();
	}

	public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
		return InteractionResult.PASS;
	}

	public MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos) {
		return null;
	}

	public boolean triggerEvent(BlockState state, Level level, BlockPos pos, int id, int param) {
		return false;
	}

	/** Called on the server when the block at pos is replaced; drops the block entity of another block. */
	public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
		if (state.hasBlockEntity() && !newState.is(state.getBlock()))
			level.removeBlockEntity(pos);
	}

	public boolean hasAnalogOutputSignal(BlockState state) {
		return false;
	}

	public int getAnalogOutputSignal(BlockState state, Level level, BlockPos pos) {
		return 0;
	}

	public static class Properties {
		private float destroyTime;

		public static Properties of() {
			return new Properties();
		}

		public float destroyTime() {
			return destroyTime;
		}

		public Properties strength(float destroyTime, float explosionResistance) {
			// The explosion resistance argument is ignored here, unlike Minecraft, which stores
			// it.
			this.destroyTime = destroyTime;
			return this;
		}

		public Properties strength(float strength) {
			return strength(strength, strength);
		}

		public Properties sound(SoundType soundType) {
			// This setter and the ones below it ignore their arguments in this stub, unlike
			// Minecraft, which records the sound, tool requirement, occlusion, redstone predicate,
			// lava ignition and instrument.
			return this;
		}

		public Properties requiresCorrectToolForDrops() {
			return this;
		}

		public Properties noOcclusion() {
			return this;
		}

		public Properties isRedstoneConductor(StatePredicate predicate) {
			return this;
		}

		public Properties ignitedByLava() {
			return this;
		}

		public Properties instrument(NoteBlockInstrument instrument) {
			return this;
		}
	}

	@FunctionalInterface
	public interface StatePredicate {
		boolean test(BlockState state, BlockGetter level, BlockPos pos);
	}
}
