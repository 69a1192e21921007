/*
 * Registers the mod's block entity types: one type shared by the five ATM blocks, and one each for
 * the safe, the food shop and the ore shop. Each type is built lazily by its supplier when the
 * registry event fires, which is why the blocks are fetched with get() inside the lambdas and not
 * when the class loads. Nothing is registered until REGISTRY has been added to the mod event bus.
 */
package net.mcreator.easycoinsystem.init;

import net.mcreator.easycoinsystem.EasyCoinSystemMod;
import net.mcreator.easycoinsystem.block.entity.ATMBlockEntity;
import net.mcreator.easycoinsystem.block.entity.FoodShopBlockEntity;
import net.mcreator.easycoinsystem.block.entity.OreShopBlockEntity;
import net.mcreator.easycoinsystem.block.entity.SaveBlockEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EasyCoinSystemModBlockEntities {
	/**
	 * Deferred register for block entity types; each name below becomes an id under the mod id,
	 * such as the mod id plus atm.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, EasyCoinSystemMod.MODID);
	// The five ATMs keep the same three slots, so they share one block entity type.
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ATMBlockEntity>> ATM = REGISTRY.register("atm",
			() -> BlockEntityType.Builder.of(ATMBlockEntity::new, EasyCoinSystemModBlocks.ATM.get(), EasyCoinSystemModBlocks.BROKEN_ATM.get(), EasyCoinSystemModBlocks.HACKT_ATM.get(),
					EasyCoinSystemModBlocks.EXPLODING_ATM.get(), EasyCoinSystemModBlocks.AT_MUNZERSTOERBAR.get()).build(null));
	/**
	 * build(null) passes no data-fixer type, so the saved data of these block entities goes
	 * through no fixer.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SaveBlockEntity>> SAVE = REGISTRY.register("save", () -> BlockEntityType.Builder.of(SaveBlockEntity::new, EasyCoinSystemModBlocks.SAVE.get()).build(null));
	/**
	 * A block entity of this type is valid only on the one block listed, so a food shop entity on
	 * any other block fails the type's block check.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FoodShopBlockEntity>> FOOD_SHOP = REGISTRY.register("food_shop",
			() -> BlockEntityType.Builder.of(FoodShopBlockEntity::new, EasyCoinSystemModBlocks.FOOD_SHOP.get()).build(null));
	/**
	 * As with the food shop, the ore shop entity belongs to the ore shop block alone.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<OreShopBlockEntity>> ORE_SHOP = REGISTRY.register("ore_shop",
			() -> BlockEntityType.Builder.of(OreShopBlockEntity::new, EasyCoinSystemModBlocks.ORE_SHOP.get()).build(null));
}
