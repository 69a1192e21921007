/*
 * Draws the wallet's menu: a 176 by 166 background texture, a wallet label and an inventory label,
 * and then the tooltip of any hovered slot. super.render runs renderBg and renderLabels, so render
 * only adds the tooltip pass after them.
 */
package net.mcreator.easycoinsystem.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.easycoinsystem.world.inventory.WalletGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * The wallet's slots above the player's inventory.
 */
public class WalletGUIScreen extends AbstractContainerScreen<WalletGUIMenu> {
	public WalletGUIScreen(WalletGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Must be set before the base screen's init, which centres the panel from these sizes;
		// blit reuses them as the texture size.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("easy_coin_system:textures/screens/wallet_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Comes last so the tooltip is drawn above everything else.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Opaque white tint, so the texture keeps its own colours.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The wallet label sits at y 22, lower than the safe's y 6, and the inventory label at y
		// 73; both offsets are relative to the panel's corner.
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.wallet_gui.label_wallet"), 8, 22, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.wallet_gui.label_inventory"), 8, 73, -12829636, false);
	}
}
