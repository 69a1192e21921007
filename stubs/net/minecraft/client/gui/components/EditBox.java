// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): only what the mod calls, written from its callers.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private final Font font;
	private String value = "";
	private int maxLength = 32;
	private Consumer<String> responder;
	private Component hint;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
		this.font = font;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
		if (value.length() > maxLength)
			setValue(value);
	}

	public void setResponder(Consumer<String> responder) {
		this.responder = responder;
	}

	public void setHint(Component hint) {
		this.hint = hint;
	}

	public String getValue() {
		return value;
	}

	/** Replaces the text (cut to the maximum length) and tells the responder. */
	public void setValue(String text) {
		// A null text throws here; the real box's default filter turns null away and keeps the old
		// value.
		this.value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		if (responder != null)
			responder.accept(this.value);
	}

	@Override
	protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		if (!value.isEmpty())
			guiGraphics.drawString(font, value, getX() + 4, getY() + 5, 14737632, true);
		else if (hint != null)
			guiGraphics.drawString(font, hint, getX() + 4, getY() + 5, -8355712, false);
	}
}
