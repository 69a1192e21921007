/*
 * Registers every menu type of the mod and holds helpers the menus share. Each type is made with
 * IMenuTypeExtension.create, so its constructor receives a FriendlyByteBuf of extra data; openMenu
 * puts the block position into that buffer for the server's menu and sends the same position to
 * the client, whose menu is built from it. MenuAccessor gives each menu a state map keyed by
 * element type and name, which screens fill and procedures read, and client changes are sent on to
 * the server.
 */
package net.mcreator.easycoinsystem.init;

import io.netty.buffer.Unpooled;

import java.util.Map;

import net.mcreator.easycoinsystem.EasyCoinSystemMod;
import net.mcreator.easycoinsystem.network.MenuStateUpdateMessage;
import net.mcreator.easycoinsystem.world.inventory.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EasyCoinSystemModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, EasyCoinSystemMod.MODID);
	/**
	 * IMenuTypeExtension.create makes the client read the extra data sent by the server, so each
	 * constructor here takes id, inventory and that buffer.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<LoginScreenMenu>> LOGIN_SCREEN = REGISTRY.register("login_screen", () -> IMenuTypeExtension.create(LoginScreenMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SetPasswordMenu>> SET_PASSWORD = REGISTRY.register("set_password", () -> IMenuTypeExtension.create(SetPasswordMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SaveInventoryMenu>> SAVE_INVENTORY = REGISTRY.register("save_inventory", () -> IMenuTypeExtension.create(SaveInventoryMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ATMGUIMenu>> ATMGUI = REGISTRY.register("atmgui", () -> IMenuTypeExtension.create(ATMGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<WalletGUIMenu>> WALLET_GUI = REGISTRY.register("wallet_gui", () -> IMenuTypeExtension.create(WalletGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ATMGUIDefektMenu>> ATMGUI_DEFEKT = REGISTRY.register("atmgui_defekt", () -> IMenuTypeExtension.create(ATMGUIDefektMenu::new));
	/**
	 * Registry names stand as written, such as atmgu_iexploding; changing one changes the menu's
	 * id.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<ATMGUIexplodingMenu>> ATMGU_IEXPLODING = REGISTRY.register("atmgu_iexploding", () -> IMenuTypeExtension.create(ATMGUIexplodingMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ATMGUIHacktMenu>> ATMGUI_HACKT = REGISTRY.register("atmgui_hackt", () -> IMenuTypeExtension.create(ATMGUIHacktMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ATMGUIunbreakbleMenu>> ATMGU_IUNBREAKBLE = REGISTRY.register("atmgu_iunbreakble", () -> IMenuTypeExtension.create(ATMGUIunbreakbleMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<EditGUIMenu>> EDIT_GUI = REGISTRY.register("edit_gui", () -> IMenuTypeExtension.create(EditGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SetpasswordKassaMenu>> SETPASSWORD_KASSA = REGISTRY.register("setpassword_kassa", () -> IMenuTypeExtension.create(SetpasswordKassaMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<PasswordKassaMenu>> PASSWORD_KASSA = REGISTRY.register("password_kassa", () -> IMenuTypeExtension.create(PasswordKassaMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<FoodShopGUIMenu>> FOOD_SHOP_GUI = REGISTRY.register("food_shop_gui", () -> IMenuTypeExtension.create(FoodShopGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<OreShopGUIMenu>> ORE_SHOP_GUI = REGISTRY.register("ore_shop_gui", () -> IMenuTypeExtension.create(OreShopGUIMenu::new));

	/**
	 * Opens a menu of the given type for the block at pos. Only the server opens menus; the client
	 * builds its own from the position sent as extra data.
	 */
	public static void openMenu(Entity entity, BlockPos pos, MenuType<?> type, String title) {
		// Only a ServerPlayer opens anything, so a call on the client or for another entity does
		// nothing. The server's menu is built from a fresh buffer holding pos, and the trailing
		// pos is what the client receives, so both menus read the same position.
		if (entity instanceof ServerPlayer player)
			player.openMenu(new SimpleMenuProvider((id, inventory, p) -> type.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos)), Component.literal(title)), pos);
	}

	/**
	 * Implemented by every menu of the mod: its slots by index, and the state of the screen's
	 * named elements (type 0: an EditBox's text, type 1: a Checkbox's value) that procedures read.
	 */
	public interface MenuAccessor {
		/**
		 * Slots keyed by their index in the menu.
		 */
		Map<Integer, Slot> getSlots();

		/**
		 * Live map read and written by the defaults below; keys are elementType + ":" + name, for
		 * example 0:price for an EditBox named price.
		 */
		Map<String, Object> getMenuState();

		@SuppressWarnings("unchecked")
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			// The key joins type and name, so type 0 and type 1 under the same name are separate
			// entries.
			Object state = getMenuState().get(elementType + ":" + name);
			// Returns the stored value only if it is an instance of defaultValue's class, else the
			// default; for example, a Boolean stored where a String default is asked for gives the
			// default. Because defaultValue's class decides this, defaultValue must not be null.
			return defaultValue.getClass().isInstance(state) ? (T) state : defaultValue;
		}

		/**
		 * Records the state on this side; on the client it is also sent to the server's copy of
		 * the menu, and pushed into the open screen when needClientUpdate is set.
		 */
		default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			// This side's map is updated first, so reads here see the new value at once, on the
			// server as well as on the client.
			getMenuState().put(elementType + ":" + name, elementState);
			// Only the client forwards the change; on the server the call just records it.
			if (player.level().isClientSide()) {
				// The open screen is updated only when asked and only if it implements
				// ScreenAccessor; any other screen is left alone.
				if (needClientUpdate && Minecraft.getInstance().screen instanceof EasyCoinSystemModScreens.ScreenAccessor accessor)
					accessor.updateMenuState(elementType, name, elementState);
				// The server's copy of the menu gets the value whether or not the screen was
				// updated.
				PacketDistributor.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
			}
		}
	}
}
