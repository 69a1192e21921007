// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): only what the mod calls, written from its callers.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.Level;

/** The client: its player, its level, and the screen it shows. */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer player;
	public Level level;
	public Screen screen;
	public final Font font = new Font();

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public void setScreen(Screen screen) {
		this.screen = screen;
		// Fixed 427 by 240; the game uses the scaled window size.
		if (screen != null)
			screen.init(this, 427, 240);
	}
}
