package net.mcreator.easycoinsystem.procedures;

import net.minecraft.world.level.LevelAccessor;

// Both shops start with the same prices, so this shares the food shop's body.
public class OreShopWennPlacedProcedure {
	/**
	 * Any change to the food shop's starting prices applies here too.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		FoodShopWennPlacedProcedure.execute(world, x, y, z);
	}
}
