/*
 * Draws a fixed-size ATM panel with icons, labels and a live text from CardProcedure, plus one
 * text box named "abheben" and two action buttons. Text typed in the box is forwarded through the
 * menu's sendMenuStateUpdate, while updateMenuState writes incoming values into the box with
 * forwarding switched off so they are not echoed back. Each button sends an
 * ATMGUIunbreakbleButtonMessage with its id and the menu's x, y, z to the server and also calls
 * the same handler on the client. The box is rebuilt in init, so resize carries its text across
 * re-initialisation.
 */
package net.mcreator.easycoinsystem.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModScreens;
import net.mcreator.easycoinsystem.network.ATMGUIunbreakbleButtonMessage;
import net.mcreator.easycoinsystem.procedures.CardProcedure;
import net.mcreator.easycoinsystem.world.inventory.ATMGUIunbreakbleMenu;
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

public class ATMGUIunbreakbleScreen extends AbstractContainerScreen<ATMGUIunbreakbleMenu> implements EasyCoinSystemModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState runs; the box responder checks it so a value written by
	 * setValue is not sent back through sendMenuStateUpdate.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox abheben;
	private Button button_abheben;
	private Button button_aufladen;

	public ATMGUIunbreakbleScreen(ATMGUIunbreakbleMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size in pixels, which the base container screen centres: on a 427-pixel-wide
		// window leftPos becomes (427 - 219) / 2 = 104.
		this.imageWidth = 219;
		this.imageHeight = 205;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		// Only element type 0 with a String state is applied, and only for the name "abheben"; any
		// other update is ignored, and the flag is still reset to false afterwards.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("abheben")) {
				this.abheben.setValue(stringState);
			}
		}
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("easy_coin_system:textures/screens/atmgu_iunbreakble.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The box was registered with addWidget rather than addRenderableWidget, so super.render
		// does not draw it and it has to be drawn here, before the tooltip.
		this.abheben.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture size passed equals the panel size, so the whole image maps 1:1 onto the
		// panel; the three smaller blits below place fixed icons at offsets from the same corner.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		guiGraphics.blit(ResourceLocation.parse("easy_coin_system:textures/screens/unbreakable2.png"), this.leftPos + 119, this.topPos + 9, 0, 0, 8, 7, 8, 7);
		guiGraphics.blit(ResourceLocation.parse("easy_coin_system:textures/screens/chickoinschwarzweiss16x16.png"), this.leftPos + 33, this.topPos + 54, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("easy_coin_system:textures/screens/mccard_sw__1.png"), this.leftPos + 56, this.topPos + 19, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While the box has focus, its own result is returned, so typed keys never reach the
		// container screen's key handling.
		if (abheben.isFocused())
			return abheben.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		// super.resize runs init again, which builds a new box, so the text is read first and
		// written into the replacement; that write runs the responder with the flag false and so
		// forwards the value again.
		String abhebenValue = abheben.getValue();
		super.resize(minecraft, width, height);
		abheben.setValue(abhebenValue);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.atmgu_iunbreakble.label_atm"), 100, 8, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.atmgu_iunbreakble.label_card"), 19, 22, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.atmgu_iunbreakble.label_money_on_card"), 82, 22, -12829636, false);
		// CardProcedure.execute is called on every frame the labels are drawn, so its text follows
		// the current world state; label coordinates are relative to the panel corner.
		guiGraphics.drawString(this.font, CardProcedure.execute(world, x, y, z), 181, 22, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.atmgu_iunbreakble.label_empty"), 82, 44, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.atmgu_iunbreakble.label_empty1"), 82, 62, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.atmgu_iunbreakble.label_empty2"), 82, 53, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.atmgu_iunbreakble.label_empty3"), 82, 71, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.atmgu_iunbreakble.label_empty4"), 82, 80, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.atmgu_iunbreakble.label_empty5"), 82, 89, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		this.abheben = new EditBox(this.font, this.leftPos + 93, this.topPos + 50, 118, 18, Component.translatable("gui.easy_coin_system.atmgu_iunbreakble.abheben"));
		abheben.setMaxLength(8192);
		abheben.setResponder(content -> {
			if (!menuStateUpdateActive) {
				menu.sendMenuStateUpdate(entity, 0, "abheben", content, false);
			}
		});
		abheben.setHint(Component.translatable("gui.easy_coin_system.atmgu_iunbreakble.abheben"));
		this.addWidget(this.abheben);
		button_abheben = Button.builder(Component.translatable("gui.easy_coin_system.atmgu_iunbreakble.button_abheben"), e -> {
			PacketDistributor.sendToServer(new ATMGUIunbreakbleButtonMessage(0, x, y, z));
			// The message is sent to the server, and the same handler is also run locally with the
			// same id 0 and position; button_aufladen below does the same with id 1.
			ATMGUIunbreakbleButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 105, this.topPos + 75, 61, 20).build();
		this.addRenderableWidget(button_abheben);
		button_aufladen = Button.builder(Component.translatable("gui.easy_coin_system.atmgu_iunbreakble.button_aufladen"), e -> {
			PacketDistributor.sendToServer(new ATMGUIunbreakbleButtonMessage(1, x, y, z));
			ATMGUIunbreakbleButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 7, this.topPos + 76, 67, 20).build();
		this.addRenderableWidget(button_aufladen);
	}
}
