/*
 * Starts the host and checks what loading the mod registered: 8 blocks and 11 items in the mod's
 * namespace, the creative tab's items in order, 13 payloads and the class of the wallet's item
 * handler. It then opens each of the 14 menu types on the client over a placed block of its kind.
 * Each time it checks that the screen opened is named after the menu class. The buffer passed to
 * each menu holds the block position followed by the byte 0.
 */
package net.mcreator.easycoinsystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import io.netty.buffer.Unpooled;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModBlocks;
import net.mcreator.easycoinsystem.init.EasyCoinSystemModItems;
import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.mcreator.easycoinsystem.init.EasyCoinSystemModTabs;
import net.mcreator.easycoinsystem.item.inventory.WalletInventoryCapability;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.StandInHost;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.Test;

/** The host loads the mod: registries, creative tab, screens, payloads and capabilities. */
class StartTest {
	private static long count(Iterable<ResourceLocation> ids) {
		long n = 0;
		for (ResourceLocation id : ids)
			if (id.getNamespace().equals(EasyCoinSystemMod.MODID))
				n++;
		return n;
	}

	@Test
	void loadingRegistersEverythingTheModOffers() {
		StandInHost host = StandInHost.start();
		assertEquals(8, count(BuiltInRegistries.BLOCK.keySet()));
		assertEquals(11, count(BuiltInRegistries.ITEM.keySet()));
		assertEquals(List.of("coin", "wallet", "atm", "save", "minecraft_cardschwarz", "hackt_atm", "exploding_atm", "broken_atm", "at_munzerstoerbar", "food_shop", "ore_shop"),
				EasyCoinSystemModTabs.EASY_COIN_SYSTEM.get().getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList());
		assertEquals(13, PayloadRegistrar.PAYLOADS.size());
		ItemStack wallet = new ItemStack(EasyCoinSystemModItems.WALLET.get());
		// The wallet stack's item handler capability must be the mod's own class.
		assertInstanceOf(WalletInventoryCapability.class, wallet.getCapability(Capabilities.ItemHandler.ITEM));

		// Each menu type opens its own screen on the client, for a block of its kind.
		BlockPos atm = new BlockPos(0, 64, 0), shop = new BlockPos(2, 64, 0), safe = new BlockPos(4, 64, 0);
		host.place(atm, EasyCoinSystemModBlocks.ATM.get());
		host.place(shop, EasyCoinSystemModBlocks.FOOD_SHOP.get());
		host.place(safe, EasyCoinSystemModBlocks.SAVE.get());
		// Holding the wallet gives WalletGUIMenu a stack in the main hand to read its handler
		// from.
		host.hold(wallet);
		Map<DeferredHolder<MenuType<?>, ? extends MenuType<?>>, BlockPos> menus = new LinkedHashMap<>();
		for (var menu : List.of(EasyCoinSystemModMenus.ATMGUI, EasyCoinSystemModMenus.ATMGUI_DEFEKT, EasyCoinSystemModMenus.ATMGUI_HACKT, EasyCoinSystemModMenus.ATMGU_IEXPLODING, EasyCoinSystemModMenus.ATMGU_IUNBREAKBLE))
			menus.put(menu, atm);
		for (var menu : List.of(EasyCoinSystemModMenus.FOOD_SHOP_GUI, EasyCoinSystemModMenus.ORE_SHOP_GUI, EasyCoinSystemModMenus.EDIT_GUI, EasyCoinSystemModMenus.SETPASSWORD_KASSA, EasyCoinSystemModMenus.PASSWORD_KASSA))
			menus.put(menu, shop);
		for (var menu : List.of(EasyCoinSystemModMenus.SET_PASSWORD, EasyCoinSystemModMenus.LOGIN_SCREEN, EasyCoinSystemModMenus.SAVE_INVENTORY, EasyCoinSystemModMenus.WALLET_GUI))
			menus.put(menu, safe);
		// 5 ATM, 5 shop and 4 safe menus give 14 distinct keys.
		assertEquals(14, menus.size());
		menus.forEach((menu, pos) -> {
			// The buffer holds the position that ModContainerMenu reads, then the byte 0, which
			// WalletGUIMenu reads as the main hand; menus that read only the position leave that
			// byte unread.
			host.clientPlayer.openScreen(menu.get(), 1, Component.literal("test"), new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos).writeByte(0));
			String menuClass = host.clientPlayer.containerMenu.getClass().getSimpleName();
			// Drops the trailing "Menu" and appends "Screen", so FoodShopGUIMenu must open
			// FoodShopGUIScreen.
			assertEquals(menuClass.substring(0, menuClass.length() - "Menu".length()) + "Screen", host.screen().getClass().getSimpleName());
		});
	}
}
