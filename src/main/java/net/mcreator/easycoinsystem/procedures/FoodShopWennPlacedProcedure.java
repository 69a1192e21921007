/*
 * Writes the starting prices of a newly placed shop into its block entity's persistent data as
 * price1 to price5, on the server only.
 */
package net.mcreator.easycoinsystem.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A newly placed shop gets each of its five prices set to 1, so no offer starts free.
 */
public class FoodShopWennPlacedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (!world.isClientSide()) {
			BlockPos _bp = BlockPos.containing(x, y, z);
			BlockEntity _blockEntity = world.getBlockEntity(_bp);
			BlockState _bs = world.getBlockState(_bp);
			if (_blockEntity != null) {
				for (int i = 1; i <= 5; i++)
					_blockEntity.getPersistentData().putDouble("price" + i, 1);
				_blockEntity.setChanged();
			}
			// Flag 3 also sends the block to clients, so the shop screen's price labels read 1
			// straight away.
			if (world instanceof Level _level)
				_level.sendBlockUpdated(_bp, _bs, _bs, 3);
		}
	}
}
