/*
 * Declares the mod's items in one deferred register, pairing each block from the block register
 * with a BlockItem of the same path, and attaches an item-handler capability to the wallet. Items
 * are created lazily at registration time, so the block suppliers are resolved only then, and the
 * order of the fields here is the order they are registered.
 */
package net.mcreator.easycoinsystem.init;

import net.mcreator.easycoinsystem.item.CoinItem;
import net.mcreator.easycoinsystem.item.MinecraftCardschwarzItem;
import net.mcreator.easycoinsystem.item.WalletItem;
import net.mcreator.easycoinsystem.item.inventory.WalletInventoryCapability;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class EasyCoinSystemModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("easy_coin_system");
	public static final DeferredItem<Item> COIN = REGISTRY.register("coin", CoinItem::new);
	public static final DeferredItem<Item> WALLET = REGISTRY.register("wallet", WalletItem::new);
	public static final DeferredItem<Item> ATM = block(EasyCoinSystemModBlocks.ATM);
	public static final DeferredItem<Item> SAVE = block(EasyCoinSystemModBlocks.SAVE);
	public static final DeferredItem<Item> MINECRAFT_CARDSCHWARZ = REGISTRY.register("minecraft_cardschwarz", MinecraftCardschwarzItem::new);
	public static final DeferredItem<Item> HACKT_ATM = block(EasyCoinSystemModBlocks.HACKT_ATM);
	public static final DeferredItem<Item> EXPLODING_ATM = block(EasyCoinSystemModBlocks.EXPLODING_ATM);
	public static final DeferredItem<Item> BROKEN_ATM = block(EasyCoinSystemModBlocks.BROKEN_ATM);
	public static final DeferredItem<Item> AT_MUNZERSTOERBAR = block(EasyCoinSystemModBlocks.AT_MUNZERSTOERBAR);
	public static final DeferredItem<Item> FOOD_SHOP = block(EasyCoinSystemModBlocks.FOOD_SHOP);
	public static final DeferredItem<Item> ORE_SHOP = block(EasyCoinSystemModBlocks.ORE_SHOP);

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// Each capability lookup on a wallet stack builds a fresh WalletInventoryCapability around
		// that stack and ignores the context argument; WALLET.get() resolves here because
		// capability registration runs after item registration.
		event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) -> new WalletInventoryCapability(itemStack), WALLET.get());
	}

	/**
	 * Each call gets its own new Item.Properties, so no two block items share a properties object.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		// The item id copies the block's path, e.g. the block easy_coin_system:food_shop yields
		// the item food_shop in this register; block.get() sits inside the supplier because the
		// block exists only once block registration has run.
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), properties));
	}
}
