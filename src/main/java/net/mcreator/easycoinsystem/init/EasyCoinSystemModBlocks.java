/*
 * Declares the mod's blocks through one deferred register under the easy_coin_system namespace, so
 * each block is built from its constructor reference only when the register fires during block
 * registration, not when this class loads. The DeferredBlock fields are the handles that the item
 * and creative tab setup use, and calling get() on them before registration has run fails.
 */
package net.mcreator.easycoinsystem.init;

import net.mcreator.easycoinsystem.block.ATMBlock;
import net.mcreator.easycoinsystem.block.ATMunzerstoerbarBlock;
import net.mcreator.easycoinsystem.block.BrokenATMBlock;
import net.mcreator.easycoinsystem.block.ExplodingATMBlock;
import net.mcreator.easycoinsystem.block.FoodShopBlock;
import net.mcreator.easycoinsystem.block.HacktATMBlock;
import net.mcreator.easycoinsystem.block.OreShopBlock;
import net.mcreator.easycoinsystem.block.SaveBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EasyCoinSystemModBlocks {
	/**
	 * Every register call below reads this field, so it must stay declared above them for static
	 * initialization to see it non-null.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("easy_coin_system");
	public static final DeferredBlock<Block> ATM = REGISTRY.register("atm", ATMBlock::new);
	public static final DeferredBlock<Block> SAVE = REGISTRY.register("save", SaveBlock::new);
	public static final DeferredBlock<Block> HACKT_ATM = REGISTRY.register("hackt_atm", HacktATMBlock::new);
	public static final DeferredBlock<Block> EXPLODING_ATM = REGISTRY.register("exploding_atm", ExplodingATMBlock::new);
	public static final DeferredBlock<Block> BROKEN_ATM = REGISTRY.register("broken_atm", BrokenATMBlock::new);
	public static final DeferredBlock<Block> AT_MUNZERSTOERBAR = REGISTRY.register("at_munzerstoerbar", ATMunzerstoerbarBlock::new);
	public static final DeferredBlock<Block> FOOD_SHOP = REGISTRY.register("food_shop", FoodShopBlock::new);
	public static final DeferredBlock<Block> ORE_SHOP = REGISTRY.register("ore_shop", OreShopBlock::new);
}
