// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): only what the mod calls, written from its callers.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.neoforged.fml.StandInHost;

/** The player on the client. */
public class LocalPlayer extends Player {
	public LocalPlayer(Level level) {
		super(level);
	}

	/** Closes the screen here; the server closes its menu when the close packet arrives. */
	@Override
	public void closeContainer() {
		StandInHost.toServer(() -> StandInHost.current().serverPlayer.doCloseContainer());
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		super.closeContainer();
		Minecraft.getInstance().screen = null;
	}

	/** The client's side of opening a menu: the menu from its type and extra data, then its screen. */
	public void openScreen(MenuType<?> type, int containerId, Component title, FriendlyByteBuf extraData) {
		containerMenu = type.create(containerId, getInventory(), extraData);
		Minecraft.getInstance().setScreen(MenuScreens.create(type, containerMenu, getInventory(), title));
	}
}
