// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): only what the mod calls, written from its callers.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Checkbox extends AbstractWidget {
	private final Font font;
	private final OnValueChange onValueChange;
	private boolean selected;

	private Checkbox(int x, int y, Component message, Font font, OnValueChange onValueChange) {
		// The size stays the box's 17 by 17 here; the real checkbox widens to take in its label's
		// text.
		super(x, y, 17, 17, message);
		this.font = font;
		this.onValueChange = onValueChange;
	}

	public static Builder builder(Component message, Font font) {
		return new Builder(message, font);
	}

	/** A click: ticks or unticks the box and reports the new value. */
	public void onPress() {
		selected = !selected;
		if (onValueChange != null)
			onValueChange.onValueChange(this, selected);
	}

	public boolean selected() {
		return selected;
	}

	@Override
	protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		guiGraphics.drawString(font, getMessage(), getX() + 21, getY() + 4, 14737632, false);
	}

	@FunctionalInterface
	public interface OnValueChange {
		void onValueChange(Checkbox checkbox, boolean value);
	}

	public static class Builder {
		private final Component message;
		private final Font font;
		private int x, y;
		private OnValueChange onValueChange;

		private Builder(Component message, Font font) {
			this.message = message;
			this.font = font;
		}

		public Builder pos(int x, int y) {
			this.x = x;
			this.y = y;
			return this;
		}

		public Builder onValueChange(OnValueChange onValueChange) {
			this.onValueChange = onValueChange;
			return this;
		}

		public Checkbox build() {
			return new Checkbox(x, y, message, font, onValueChange);
		}
	}
}
