/*
 * Client-side wiring that, when mod loading posts the screen registration event, binds each menu
 * type from the mod's menu register to the screen constructor that displays it. Once bound,
 * whenever the server opens one of these menus for a player, the client looks up the menu's type
 * and builds the matching screen from the menu, the player inventory and the title. The menu types
 * are read with get() inside the handler, which works because this event fires after registries
 * are filled. ScreenAccessor is a small callback contract for pushing state into an open screen by
 * element name.
 */
package net.mcreator.easycoinsystem.init;

import net.mcreator.easycoinsystem.client.gui.ATMGUIDefektScreen;
import net.mcreator.easycoinsystem.client.gui.ATMGUIHacktScreen;
import net.mcreator.easycoinsystem.client.gui.ATMGUIScreen;
import net.mcreator.easycoinsystem.client.gui.ATMGUIexplodingScreen;
import net.mcreator.easycoinsystem.client.gui.ATMGUIunbreakbleScreen;
import net.mcreator.easycoinsystem.client.gui.EditGUIScreen;
import net.mcreator.easycoinsystem.client.gui.FoodShopGUIScreen;
import net.mcreator.easycoinsystem.client.gui.LoginScreenScreen;
import net.mcreator.easycoinsystem.client.gui.OreShopGUIScreen;
import net.mcreator.easycoinsystem.client.gui.PasswordKassaScreen;
import net.mcreator.easycoinsystem.client.gui.SaveInventoryScreen;
import net.mcreator.easycoinsystem.client.gui.SetPasswordScreen;
import net.mcreator.easycoinsystem.client.gui.SetpasswordKassaScreen;
import net.mcreator.easycoinsystem.client.gui.WalletGUIScreen;
import net.mcreator.easycoinsystem.world.inventory.ATMGUIDefektMenu;
import net.mcreator.easycoinsystem.world.inventory.ATMGUIHacktMenu;
import net.mcreator.easycoinsystem.world.inventory.ATMGUIMenu;
import net.mcreator.easycoinsystem.world.inventory.ATMGUIexplodingMenu;
import net.mcreator.easycoinsystem.world.inventory.ATMGUIunbreakbleMenu;
import net.mcreator.easycoinsystem.world.inventory.EditGUIMenu;
import net.mcreator.easycoinsystem.world.inventory.FoodShopGUIMenu;
import net.mcreator.easycoinsystem.world.inventory.LoginScreenMenu;
import net.mcreator.easycoinsystem.world.inventory.OreShopGUIMenu;
import net.mcreator.easycoinsystem.world.inventory.PasswordKassaMenu;
import net.mcreator.easycoinsystem.world.inventory.SaveInventoryMenu;
import net.mcreator.easycoinsystem.world.inventory.SetPasswordMenu;
import net.mcreator.easycoinsystem.world.inventory.SetpasswordKassaMenu;
import net.mcreator.easycoinsystem.world.inventory.WalletGUIMenu;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * Dist.CLIENT keeps this class from loading on a dedicated server, where the screen classes it
 * references are not available.
 */
@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class EasyCoinSystemModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// The explicit type arguments tie each menu class to its screen class, so pairing a menu
		// type with a screen built for a different menu fails to compile.
		event.<LoginScreenMenu, LoginScreenScreen>register(EasyCoinSystemModMenus.LOGIN_SCREEN.get(), LoginScreenScreen::new);
		event.<SetPasswordMenu, SetPasswordScreen>register(EasyCoinSystemModMenus.SET_PASSWORD.get(), SetPasswordScreen::new);
		event.<SaveInventoryMenu, SaveInventoryScreen>register(EasyCoinSystemModMenus.SAVE_INVENTORY.get(), SaveInventoryScreen::new);
		event.<ATMGUIMenu, ATMGUIScreen>register(EasyCoinSystemModMenus.ATMGUI.get(), ATMGUIScreen::new);
		event.<WalletGUIMenu, WalletGUIScreen>register(EasyCoinSystemModMenus.WALLET_GUI.get(), WalletGUIScreen::new);
		event.<ATMGUIDefektMenu, ATMGUIDefektScreen>register(EasyCoinSystemModMenus.ATMGUI_DEFEKT.get(), ATMGUIDefektScreen::new);
		event.<ATMGUIexplodingMenu, ATMGUIexplodingScreen>register(EasyCoinSystemModMenus.ATMGU_IEXPLODING.get(), ATMGUIexplodingScreen::new);
		event.<ATMGUIHacktMenu, ATMGUIHacktScreen>register(EasyCoinSystemModMenus.ATMGUI_HACKT.get(), ATMGUIHacktScreen::new);
		event.<ATMGUIunbreakbleMenu, ATMGUIunbreakbleScreen>register(EasyCoinSystemModMenus.ATMGU_IUNBREAKBLE.get(), ATMGUIunbreakbleScreen::new);
		event.<EditGUIMenu, EditGUIScreen>register(EasyCoinSystemModMenus.EDIT_GUI.get(), EditGUIScreen::new);
		event.<SetpasswordKassaMenu, SetpasswordKassaScreen>register(EasyCoinSystemModMenus.SETPASSWORD_KASSA.get(), SetpasswordKassaScreen::new);
		event.<PasswordKassaMenu, PasswordKassaScreen>register(EasyCoinSystemModMenus.PASSWORD_KASSA.get(), PasswordKassaScreen::new);
		event.<FoodShopGUIMenu, FoodShopGUIScreen>register(EasyCoinSystemModMenus.FOOD_SHOP_GUI.get(), FoodShopGUIScreen::new);
		event.<OreShopGUIMenu, OreShopGUIScreen>register(EasyCoinSystemModMenus.ORE_SHOP_GUI.get(), OreShopGUIScreen::new);
	}

	/**
	 * Implementers receive an element's kind as an int, its name, and its new state as a plain
	 * Object; nothing in the signature checks that the state's type matches the kind, so each
	 * implementer has to interpret it itself.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
