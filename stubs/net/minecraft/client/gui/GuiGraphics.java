// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): only what the mod calls, written from its callers.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/** Draws nothing: keeps the strings drawn, in order, and the textures named, so they can be read. */
public class GuiGraphics {
	public final List<String> strings = new ArrayList<>();
	public final List<ResourceLocation> textures = new ArrayList<>();

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return drawString(font, text.getString(), x, y, color, dropShadow);
	}

	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		if (text == null)
			return 0;
		strings.add(text);
		// Returns x; the game returns where the text ends.
		return x;
	}

	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		textures.add(texture);
	}

	public void renderComponentTooltip(Font font, List<Component> lines, int mouseX, int mouseY) {
		lines.forEach(line -> strings.add(line.getString()));
	}
}
