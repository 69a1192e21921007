package net.mcreator.easycoinsystem.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * The shop's price of offer 4 as a whole number, shown on the shop screen.
 */
public class Price4Procedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		BlockEntity blockEntity = world.getBlockEntity(BlockPos.containing(x, y, z));
		// Without a block entity this gives "", and a missing price reads as 0. Example: 2.6 shows
		// "3".
		return blockEntity != null ? "" + Math.round(blockEntity.getPersistentData().getDouble("price4")) : "";
	}
}
