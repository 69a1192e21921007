/*
 * Container screen for editing five prices: it draws a fixed panel, five stacked text boxes price1
 * to price5 and a save button. Every edit in a box is forwarded through the menu's
 * sendMenuStateUpdate under that box's name, and updateMenuState writes incoming values into the
 * matching box with forwarding suppressed so nothing is echoed. The save button sends an
 * EditGUIButtonMessage with id 0 and the menu's x, y, z to the server and also runs its handler on
 * the client. Boxes are rebuilt by init, so resize carries all five values across
 * re-initialisation.
 */
package net.mcreator.easycoinsystem.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModScreens;
import net.mcreator.easycoinsystem.network.EditGUIButtonMessage;
import net.mcreator.easycoinsystem.world.inventory.EditGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class EditGUIScreen extends AbstractContainerScreen<EditGUIMenu> implements EasyCoinSystemModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set only for the duration of updateMenuState; each of the five responders checks it so
	 * values written by setValue are not sent back.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox price1;
	private EditBox price2;
	private EditBox price3;
	private EditBox price4;
	private EditBox price5;
	private Button button_save;

	public EditGUIScreen(EditGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// A 100 by 168 panel centred by the base screen; on a 300-pixel-tall window, for example,
		// topPos is (300 - 168) / 2 = 66.
		this.imageWidth = 100;
		this.imageHeight = 168;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		// Only String states of element type 0 are applied; names other than price1 to price5
		// match no branch and are dropped.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("price1")) {
				this.price1.setValue(stringState);
			} else if (name.equals("price2")) {
				this.price2.setValue(stringState);
			} else if (name.equals("price3")) {
				this.price3.setValue(stringState);
			} else if (name.equals("price4")) {
				this.price4.setValue(stringState);
			} else if (name.equals("price5")) {
				this.price5.setValue(stringState);
			}
		}
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("easy_coin_system:textures/screens/edit_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The boxes were registered with addWidget, which does not make them renderable, so
		// super.render skips them and each one is drawn here before the tooltip.
		this.price1.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.price2.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.price3.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.price4.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.price5.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture size equals the panel size, so the image is drawn once at 1:1 with no tiling
		// or scaling.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// The first focused box, checked in order from price1 to price5, takes the key and its
		// result is returned, so the container screen's own key handling is bypassed while typing.
		if (price1.isFocused())
			return price1.keyPressed(key, b, c);
		if (price2.isFocused())
			return price2.keyPressed(key, b, c);
		if (price3.isFocused())
			return price3.keyPressed(key, b, c);
		if (price4.isFocused())
			return price4.keyPressed(key, b, c);
		if (price5.isFocused())
			return price5.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		// All five values must be read before super.resize, because it runs init, which replaces
		// every box with an empty one; the restores then fire the responders with the flag false,
		// so each value is forwarded again.
		String price1Value = price1.getValue();
		String price2Value = price2.getValue();
		String price3Value = price3.getValue();
		String price4Value = price4.getValue();
		String price5Value = price5.getValue();
		super.resize(minecraft, width, height);
		price1.setValue(price1Value);
		price2.setValue(price2Value);
		price3.setValue(price3Value);
		price4.setValue(price4Value);
		price5.setValue(price5Value);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel corner; each price label sits 4 pixels below the
		// top of its box, for example price 1 at y 42 beside the box at 38.
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.edit_gui.label_edit_prices"), 20, 8, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.edit_gui.label_price_1"), 4, 42, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.edit_gui.label_pick_amount_064"), 7, 21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.edit_gui.label_price_2"), 4, 63, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.edit_gui.label_price_3"), 4, 84, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.edit_gui.label_price_4"), 3, 105, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.edit_gui.label_price_5"), 3, 126, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.edit_gui.label_empty"), 20, 9, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// The boxes share x 50 and width 43 and are stacked 21 pixels apart, with tops at 38, 59,
		// 80, 101 and 122; this leaves the save button at 143, below the last box, which ends at
		// 140.
		this.price1 = new EditBox(this.font, this.leftPos + 50, this.topPos + 38, 43, 18, Component.translatable("gui.easy_coin_system.edit_gui.price1"));
		price1.setMaxLength(8192);
		price1.setResponder(content -> {
			if (!menuStateUpdateActive) {
				// Forwarded as element type 0 under the same name that updateMenuState matches, so
				// each box's outgoing and incoming updates stay paired.
				menu.sendMenuStateUpdate(entity, 0, "price1", content, false);
			}
		});
		this.addWidget(this.price1);
		this.price2 = new EditBox(this.font, this.leftPos + 50, this.topPos + 59, 43, 18, Component.translatable("gui.easy_coin_system.edit_gui.price2"));
		price2.setMaxLength(8192);
		price2.setResponder(content -> {
			if (!menuStateUpdateActive) {
				menu.sendMenuStateUpdate(entity, 0, "price2", content, false);
			}
		});
		this.addWidget(this.price2);
		this.price3 = new EditBox(this.font, this.leftPos + 50, this.topPos + 80, 43, 18, Component.translatable("gui.easy_coin_system.edit_gui.price3"));
		price3.setMaxLength(8192);
		price3.setResponder(content -> {
			if (!menuStateUpdateActive) {
				menu.sendMenuStateUpdate(entity, 0, "price3", content, false);
			}
		});
		this.addWidget(this.price3);
		this.price4 = new EditBox(this.font, this.leftPos + 50, this.topPos + 101, 43, 18, Component.translatable("gui.easy_coin_system.edit_gui.price4"));
		price4.setMaxLength(8192);
		price4.setResponder(content -> {
			if (!menuStateUpdateActive) {
				menu.sendMenuStateUpdate(entity, 0, "price4", content, false);
			}
		});
		this.addWidget(this.price4);
		this.price5 = new EditBox(this.font, this.leftPos + 50, this.topPos + 122, 43, 18, Component.translatable("gui.easy_coin_system.edit_gui.price5"));
		price5.setMaxLength(8192);
		price5.setResponder(content -> {
			if (!menuStateUpdateActive) {
				menu.sendMenuStateUpdate(entity, 0, "price5", content, false);
			}
		});
		this.addWidget(this.price5);
		button_save = Button.builder(Component.translatable("gui.easy_coin_system.edit_gui.button_save"), e -> {
			// The message goes to the server, and the handler also runs locally with the same id 0
			// and position.
			PacketDistributor.sendToServer(new EditGUIButtonMessage(0, x, y, z));
			EditGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 24, this.topPos + 143, 46, 20).build();
		this.addRenderableWidget(button_save);
	}
}
