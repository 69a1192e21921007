/*
 * Registers the mod's single creative tab, titled by a translation key and shown with a coin icon,
 * and fills it with each of the eleven entries in the mod's item register. The icon and contents
 * are suppliers that run only when the game builds the tab, after items exist.
 */
package net.mcreator.easycoinsystem.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EasyCoinSystemModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "easy_coin_system");
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> EASY_COIN_SYSTEM = REGISTRY.register("easy_coin_system", () -> CreativeModeTab.builder().title(Component.translatable("item_group.easy_coin_system.easy_coin_system"))
			.icon(() -> new ItemStack(EasyCoinSystemModItems.COIN.get())).displayItems((parameters, tabData) -> {
				// Entries appear in the tab in the order they are accepted here.
				tabData.accept(EasyCoinSystemModItems.COIN.get());
				tabData.accept(EasyCoinSystemModItems.WALLET.get());
				// Block entries go through asItem(), which returns the BlockItem registered under
				// the same path in the item register.
				tabData.accept(EasyCoinSystemModBlocks.ATM.get().asItem());
				tabData.accept(EasyCoinSystemModBlocks.SAVE.get().asItem());
				tabData.accept(EasyCoinSystemModItems.MINECRAFT_CARDSCHWARZ.get());
				tabData.accept(EasyCoinSystemModBlocks.HACKT_ATM.get().asItem());
				tabData.accept(EasyCoinSystemModBlocks.EXPLODING_ATM.get().asItem());
				tabData.accept(EasyCoinSystemModBlocks.BROKEN_ATM.get().asItem());
				tabData.accept(EasyCoinSystemModBlocks.AT_MUNZERSTOERBAR.get().asItem());
				tabData.accept(EasyCoinSystemModBlocks.FOOD_SHOP.get().asItem());
				tabData.accept(EasyCoinSystemModBlocks.ORE_SHOP.get().asItem());
			}).build());
}
