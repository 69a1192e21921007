/*
 * A plain coin item, stacking to 64, with common rarity.
 */
package net.mcreator.easycoinsystem.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CoinItem extends Item {
	public CoinItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
