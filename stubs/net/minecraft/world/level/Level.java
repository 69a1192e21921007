// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): only what the mod calls, written from its callers.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * One side's world: its blocks, block entities and loose entities. A server level copies each
 * block change, and each block entity's update tag, to its client level.
 */
public class Level implements LevelAccessor {
	private static final HolderLookup.Provider REGISTRIES = new HolderLookup.Provider() {
	};
	private final boolean clientSide;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	/** The client level this server level sends to; null on the client. */
	public Level client;

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	@Override
	public boolean isClientSide() {
		return clientSide;
	}

	public HolderLookup.Provider registryAccess() {
		return REGISTRIES;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/**
	 * The flags only reach the client copy, while Minecraft uses them to choose neighbour updates
	 * and client sends.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		if (old.equals(state))
			return false;
		blocks.put(pos, state);
		if (!clientSide)
			old.getBlock().onRemove(old, this, pos, state, false);
		else if (old.getBlock() != state.getBlock())
			removeBlockEntity(pos);
		if (state.is(Blocks.AIR))
			blocks.remove(pos);
		if (state.getBlock() instanceof EntityBlock entityBlock && !blockEntities.containsKey(pos)) {
			BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
			blockEntity.setLevel(this);
			blockEntities.put(pos, blockEntity);
		}
		if (client != null) {
			client.setBlock(pos, state, flags);
			sendBlockUpdated(pos, old, state, flags);
		}
		return true;
	}

	/**
	 * Ignores isMoving, which Minecraft adds to the flags.
	 */
	public boolean removeBlock(BlockPos pos, boolean isMoving) {
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	public void removeBlockEntity(BlockPos pos) {
		blockEntities.remove(pos);
	}

	/** Sends the block entity's update tag to the client's copy of it. */
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		BlockEntity blockEntity = getBlockEntity(pos);
		if (client != null && blockEntity != null && client.getBlockEntity(pos) != null)
			client.getBlockEntity(pos).handleUpdateTag(blockEntity.getUpdateTag(registryAccess()), registryAccess());
	}

	/** Tells neighbouring comparators to read the block again; the stand-in has no comparators. */
	public void updateNeighbourForOutputSignal(BlockPos pos, Block block) {
	}

	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}
}
