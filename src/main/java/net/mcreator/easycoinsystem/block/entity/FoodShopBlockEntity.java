package net.mcreator.easycoinsystem.block.entity;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The slots of a shop: 0-4 the offered items, 5 the coins, 6 a card, 7 the bought goods. The
 * prices ("price1".."price5") and the cash-register "password" live in the persistent data.
 */
public class FoodShopBlockEntity extends ModContainerBlockEntity {
	public FoodShopBlockEntity(BlockPos position, BlockState state) {
		// Eight slots, indices 0 to 7 as listed above; prices and password are not slots.
		super(EasyCoinSystemModBlockEntities.FOOD_SHOP.get(), position, state, 8);
	}
}
