// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): only what the mod calls, written from its callers.
package net.minecraft.server.level;

import io.netty.buffer.Unpooled;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.neoforged.fml.StandInHost;

/** The player on the server; what it sends to its client goes through the stand-in host. */
public class ServerPlayer extends Player {
	private int containerCounter;

	public ServerPlayer(Level level) {
		super(level);
	}

	@Override
	public void displayClientMessage(Component message, boolean actionBar) {
		StandInHost.current().clientPlayer.displayClientMessage(message, actionBar);
	}

	/** NeoForge: opens the menu with the position as the extra data for the client's menu. */
	public void openMenu(MenuProvider provider, BlockPos pos) {
		openMenu(provider, buf -> buf.writeBlockPos(pos));
	}

	public void openMenu(MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
		if (containerMenu != null)
			closeContainer();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null)
			return;
		containerMenu = menu;
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		StandInHost.current().clientPlayer.openScreen(menu.getType(), containerCounter, provider.getDisplayName(), extraData);
	}

	/** Closes the menu here and tells the client to close its screen. */
	@Override
	public void closeContainer() {
		doCloseContainer();
		StandInHost.current().clientPlayer.clientSideCloseContainer();
	}

	public void doCloseContainer() {
		super.closeContainer();
	}
}
