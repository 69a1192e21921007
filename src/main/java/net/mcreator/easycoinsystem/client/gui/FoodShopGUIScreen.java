/*
 * Client screen for a food shop opened at a block position: it draws a fixed 262×166 panel with
 * five item icons, price text, checkboxes and a quantity field, and forwards button presses as
 * FoodShopGUIButtonMessage packets. Edits to the quantity box and checkbox toggles are pushed
 * through the menu's sendMenuStateUpdate, while incoming updates arrive through updateMenuState.
 * The menuStateUpdateActive flag is shared between these two directions so that applying a
 * received value is not sent straight back. Widgets are rebuilt in init, so resize saves and
 * restores the typed quantity around that rebuild.
 */
package net.mcreator.easycoinsystem.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModScreens;
import net.mcreator.easycoinsystem.network.FoodShopGUIButtonMessage;
import net.mcreator.easycoinsystem.procedures.Card2Procedure;
import net.mcreator.easycoinsystem.procedures.Price1Procedure;
import net.mcreator.easycoinsystem.procedures.Price2Procedure;
import net.mcreator.easycoinsystem.procedures.Price3Procedure;
import net.mcreator.easycoinsystem.procedures.Price4Procedure;
import net.mcreator.easycoinsystem.procedures.Price5Procedure;
import net.mcreator.easycoinsystem.world.inventory.FoodShopGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * The block coordinates and player are copied from the menu, and every procedure call and packet
 * in this screen uses these copies.
 */
public class FoodShopGUIScreen extends AbstractContainerScreen<FoodShopGUIMenu> implements EasyCoinSystemModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set only while updateMenuState applies a received value; each widget callback checks it to
	 * avoid re-sending that value.
	 */
	private boolean menuStateUpdateActive = false;

	/**
	 * Quantity text field, sent under the name "Menge" with element type 0. It is registered with
	 * addWidget rather than addRenderableWidget, so render has to draw it by hand.
	 */
	private EditBox Menge;
	private Checkbox price_1;
	private Checkbox price_2;
	private Checkbox price_3;
	private Checkbox price_4;
	private Checkbox price_5;
	private Button button_pay;
	private ImageButton imagebutton_edit2;

	public FoodShopGUIScreen(FoodShopGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The container screen centres the panel from these sizes in init, so leftPos becomes
		// (width - 262) / 2; a 480-wide window gives 109.
		this.imageWidth = 262;
		this.imageHeight = 166;
	}

	/**
	 * Handles only element type 0 with a String value for the name "Menge"; any other type, name
	 * or value class is ignored.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// setValue fires the box's responder, which would call sendMenuStateUpdate again if the
		// flag were not raised around it.
		menuStateUpdateActive = true;
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("Menge"))
				Menge.setValue(stringState);
		}
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("easy_coin_system:textures/screens/food_shop_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Menge is not in the renderable list, so super.render does not draw it; it is drawn after
		// super.render so it sits above the panel.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		Menge.render(guiGraphics, mouseX, mouseY, partialTicks);
		boolean customTooltipShown = false;
		// The hover area uses strict bounds, so it covers pixels 214 to 230 past leftPos, matching
		// the 16-pixel card icon drawn at offset 214, 109.
		if (mouseX > leftPos + 213 && mouseX < leftPos + 231 && mouseY > topPos + 108 && mouseY < topPos + 126) {
			// The flag is set even when the procedure returns null, so hovering the card hides the
			// normal slot tooltip in that case too.
			customTooltipShown = true;
			String hoverText = Card2Procedure.execute(world, x, y, z);
			if (hoverText != null)
				guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
		}
		if (!customTooltipShown)
			renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The colour is reset to opaque white and blending is turned on so that transparent pixels
		// in the icons show the panel beneath.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The source size equals the drawn size, so each image is drawn whole and unscaled; the
		// same holds for the 16×16 icons below.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		guiGraphics.blit(ResourceLocation.parse("easy_coin_system:textures/screens/chickoinschwarzweiss16x16.png"), this.leftPos + 177, this.topPos + 109, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("easy_coin_system:textures/screens/mccard_sw__1.png"), this.leftPos + 214, this.topPos + 109, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("easy_coin_system:textures/screens/keks.png"), this.leftPos + 13, this.topPos + 20, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("easy_coin_system:textures/screens/brot.png"), this.leftPos + 102, this.topPos + 20, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("easy_coin_system:textures/screens/karotte.png"), this.leftPos + 57, this.topPos + 20, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("easy_coin_system:textures/screens/steak.png"), this.leftPos + 146, this.topPos + 19, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("easy_coin_system:textures/screens/goldener_apfel.png"), this.leftPos + 192, this.topPos + 20, 0, 0, 16, 16, 16, 16);

		// Blending is turned off again so that rendering after the background is not blended.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// GLFW escape key code: the container is closed through the player, which also closes this
		// screen.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While the quantity box has focus, its result is returned even when false, so the base
		// class never sees the key. Typing the inventory key therefore enters text instead of
		// closing the screen.
		if (Menge.isFocused())
			return Menge.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		// super.resize runs init again, which replaces Menge with an empty box; the old text is
		// read first and written into the new box. That write fires the responder, so the value is
		// sent again.
		String MengeValue = Menge.getValue();
		super.resize(minecraft, width, height);
		Menge.setValue(MengeValue);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel's top-left corner. The labels form five
		// columns about 45 pixels apart, starting at x 40 and y 16 with a 9-pixel row step.
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_your_inventory"), 6, 72, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_cash_register"), 106, 7, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_empty"), 40, 16, -12829636, false);
		// Price text is computed anew on every frame from the world and block position. Each price
		// sits under its icon at y 40, with the five columns at x 15, 60, 105, 150 and 195.
		guiGraphics.drawString(font, Price1Procedure.execute(world, x, y, z), 15, 40, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_empty1"), 40, 25, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_empty2"), 40, 34, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_empty3"), 40, 43, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_empty4"), 40, 52, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_empty5"), 40, 61, -12829636, false);
		guiGraphics.drawString(font, Price2Procedure.execute(world, x, y, z), 60, 40, -12829636, false);
		guiGraphics.drawString(font, Price3Procedure.execute(world, x, y, z), 105, 40, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_empty7"), 85, 25, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_empty8"), 85, 34, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_empty6"), 85, 16, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_empty9"), 85, 43, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_empty10"), 85, 52, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_empty11"), 85, 61, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_empty12"), 130, 16, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_empty13"), 130, 25, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_empty14"), 130, 34, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_empty15"), 130, 43, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_empty16"), 130, 52, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_empty17"), 130, 61, -12829636, false);
		guiGraphics.drawString(font, Price4Procedure.execute(world, x, y, z), 150, 40, -12829636, false);
		guiGraphics.drawString(font, Price5Procedure.execute(world, x, y, z), 195, 40, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_empty18"), 175, 25, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_empty19"), 175, 16, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_empty20"), 175, 34, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_empty21"), 175, 43, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_empty22"), 175, 52, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_empty23"), 175, 61, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_wahlen_sie_nur_eines"), 220, 17, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_choose_only_one"), 220, 27, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_one"), 220, 37, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_to_checkout"), 175, 75, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.easy_coin_system.food_shop_gui.label_or"), 198, 112, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		Menge = new EditBox(this.font, this.leftPos + 176, this.topPos + 87, 43, 18, Component.translatable("gui.easy_coin_system.food_shop_gui.Menge"));
		// The length limit is set high, so the box does not hold input back to a short number.
		Menge.setMaxLength(8192);
		// Each content change, typed or set through setValue, reaches the menu unless
		// updateMenuState is applying it.
		Menge.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "Menge", content, false);
		});
		Menge.setHint(Component.translatable("gui.easy_coin_system.food_shop_gui.Menge"));
		this.addWidget(this.Menge);

		button_pay = Button.builder(Component.translatable("gui.easy_coin_system.food_shop_gui.button_pay"), e -> {
			// The action is sent to the server and is also run at once on the client with the same
			// id 0 and position, so both sides run handleButtonAction.
			PacketDistributor.sendToServer(new FoodShopGUIButtonMessage(0, x, y, z));
			FoodShopGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 175, this.topPos + 140, 40, 20).build();
		this.addRenderableWidget(button_pay);

		// Button with id 1 at the panel's top-right corner; apart from the id, it follows the same
		// send-and-run-locally pattern as the pay button.
		imagebutton_edit2 = new ImageButton(this.leftPos + 244, this.topPos + 5, 12, 12,
		new WidgetSprites(ResourceLocation.parse("easy_coin_system:textures/screens/edit2.png"),
		ResourceLocation.parse("easy_coin_system:textures/screens/edit2.png")), e -> {
			PacketDistributor.sendToServer(new FoodShopGUIButtonMessage(1, x, y, z));
			FoodShopGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The enabled and disabled sprites are the same texture, so whichever one
				// sprites.get picks, the whole image is drawn scaled into the 12×12 bounds.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_edit2);
		// Each checkbox sits under one food column and sends its boolean as element type 1 under
		// its own name. The screen does not tie the boxes together, so several can be ticked at
		// once.
		price_1 = Checkbox.builder(Component.translatable("gui.easy_coin_system.food_shop_gui.price_1"), font).pos(this.leftPos + 11, this.topPos + 50).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "price_1", value, false);
		}).build();
		this.addRenderableWidget(price_1);
		price_2 = Checkbox.builder(Component.translatable("gui.easy_coin_system.food_shop_gui.price_2"), font).pos(this.leftPos + 55, this.topPos + 51).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "price_2", value, false);
		}).build();
		this.addRenderableWidget(price_2);
		price_3 = Checkbox.builder(Component.translatable("gui.easy_coin_system.food_shop_gui.price_3"), font).pos(this.leftPos + 100, this.topPos + 51).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "price_3", value, false);
		}).build();
		this.addRenderableWidget(price_3);
		price_4 = Checkbox.builder(Component.translatable("gui.easy_coin_system.food_shop_gui.price_4"), font).pos(this.leftPos + 145, this.topPos + 51).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "price_4", value, false);
		}).build();
		this.addRenderableWidget(price_4);
		// The fifth checkbox belongs to the column at x 190, and like the others its callback is
		// skipped while updateMenuState is running.
		price_5 = Checkbox.builder(Component.translatable("gui.easy_coin_system.food_shop_gui.price_5"), font).pos(this.leftPos + 190, this.topPos + 51).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "price_5", value, false);
		}).build();
		this.addRenderableWidget(price_5);
	}
}
