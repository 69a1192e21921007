/*
 * Draws a container screen for a shop: a background with five item icons, price texts, five price
 * checkboxes, a quantity text box named Menge, a pay button and a small edit image button. Values
 * come from the menu it is built on, which supplies the world, block position and player. Edits to
 * Menge and checkbox toggles are pushed to the menu through sendMenuStateUpdate, and incoming
 * updates arrive through updateMenuState. Both buttons send an OreShopGUIButtonMessage to the
 * server and also run its handler locally. A hover box over the card icon shows text from
 * Card2Procedure in place of the normal slot tooltip.
 */
package net.mcreator.easycoinsystem.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModScreens;
import net.mcreator.easycoinsystem.network.OreShopGUIButtonMessage;
import net.mcreator.easycoinsystem.procedures.Card2Procedure;
import net.mcreator.easycoinsystem.procedures.Price1Procedure;
import net.mcreator.easycoinsystem.procedures.Price2Procedure;
import net.mcreator.easycoinsystem.procedures.Price3Procedure;
import net.mcreator.easycoinsystem.procedures.Price4Procedure;
import net.mcreator.easycoinsystem.procedures.Price5Procedure;
import net.mcreator.easycoinsystem.world.inventory.OreShopGUIMenu;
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
 * Widgets are rebuilt on each init call, so the widget fields only hold valid objects after init
 * has run.
 */
public class OreShopGUIScreen extends AbstractContainerScreen<OreShopGUIMenu> implements EasyCoinSystemModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position taken from the menu, passed to every price procedure and to each button
	 * message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set while updateMenuState writes into widgets, so responders can tell a sync-driven change
	 * from a user edit and skip sending it back.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox Menge;
	private Checkbox price_1;
	private Checkbox price_2;
	private Checkbox price_3;
	private Checkbox price_4;
	private Checkbox price_5;
	private Button button_pay;
	private ImageButton imagebutton_edit2;

	/**
	 * The 262 by 166 size replaces the default container size, so leftPos and topPos center this
	 * wider background.
	 */
	public OreShopGUIScreen(OreShopGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 262;
		this.imageHeight = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("Menge"))
				Menge.setValue(stringState);
		}
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("easy_coin_system:textures/screens/ore_shop_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		Menge.render(guiGraphics, mouseX, mouseY, partialTicks);
		boolean customTooltipShown = false;
		// Strict bounds make the hot area leftPos+214 to leftPos+230 wide and topPos+109 to
		// topPos+125 tall, the 16 by 16 card icon drawn in renderBg. For example, mouseX =
		// leftPos+213 fails the first test, while leftPos+214 passes.
		if (mouseX > leftPos + 213 && mouseX < leftPos + 231 && mouseY > topPos + 108 && mouseY < topPos + 126) {
			// Called on every frame the cursor is in the box; a null result shows nothing.
			String hoverText = Card2Procedure.execute(world, x, y, z);
			if (hoverText != null) {
				// Each line of the text, split at "\n", becomes its own literal tooltip line, so
				// "a\nb" shows two rows.
				guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
			}
			// Set even when the text was null, so inside this box the vanilla slot tooltip is
			// always suppressed.
			customTooltipShown = true;
		}
		if (!customTooltipShown)
			renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Shader color is reset to full white and opacity and blending is turned on so the
		// transparent parts of the icons show the background beneath them.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Region size equals texture size in each blit, so every image is drawn once at 1:1 with
		// no tiling or scaling.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		guiGraphics.blit(ResourceLocation.parse("easy_coin_system:textures/screens/chickoinschwarzweiss16x16.png"), this.leftPos + 177, this.topPos + 109, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("easy_coin_system:textures/screens/mccard_sw__1.png"), this.leftPos + 214, this.topPos + 109, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("easy_coin_system:textures/screens/kohle.png"), this.leftPos + 13, this.topPos + 20, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("easy_coin_system:textures/screens/roheisen.png"), this.leftPos + 102, this.topPos + 20, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("easy_coin_system:textures/screens/redstone-staub.png"), this.leftPos + 57, this.topPos + 20, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("easy_coin_system:textures/screens/rohgold.png"), this.leftPos + 146, this.topPos + 19, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("easy_coin_system:textures/screens/diamant.png"), this.leftPos + 192, this.topPos + 20, 0, 0, 16, 16, 16, 16);
		// Blending is turned off again so later drawing in the frame does not inherit it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the container before any widget sees the key, even while Menge has
		// focus.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While Menge is focused its result is returned as is, even false, so the parent never
		// treats typed characters as container shortcuts.
		if (Menge.isFocused())
			return Menge.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		// super.resize runs init again, which replaces Menge with a new empty box, so the text is
		// read first and written into the new box after. Because menuStateUpdateActive is false at
		// that point, the restore fires the responder and sends the same text to the menu again.
		String MengeValue = Menge.getValue();
		super.resize(minecraft, width, height);
		Menge.setValue(MengeValue);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_your_inventory"), 6, 72, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_cash_register"), 106, 7, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_empty"), 40, 16, -12829636, false);
		// The price procedures are called with the block position on every frame, so a changed
		// price shows on the next frame.
		guiGraphics.drawString(this.font, Price1Procedure.execute(world, x, y, z), 15, 40, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_empty1"), 40, 25, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_empty2"), 40, 34, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_empty3"), 40, 43, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_empty4"), 40, 52, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_empty5"), 40, 61, -12829636, false);
		guiGraphics.drawString(this.font, Price2Procedure.execute(world, x, y, z), 60, 40, -12829636, false);
		guiGraphics.drawString(this.font, Price3Procedure.execute(world, x, y, z), 105, 40, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_empty7"), 85, 25, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_empty8"), 85, 34, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_empty6"), 85, 16, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_empty9"), 85, 43, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_empty10"), 85, 52, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_empty11"), 85, 61, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_empty12"), 130, 16, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_empty13"), 130, 25, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_empty14"), 130, 34, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_empty15"), 130, 43, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_empty16"), 130, 52, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_empty17"), 130, 61, -12829636, false);
		guiGraphics.drawString(this.font, Price4Procedure.execute(world, x, y, z), 150, 40, -12829636, false);
		guiGraphics.drawString(this.font, Price5Procedure.execute(world, x, y, z), 195, 40, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_empty18"), 175, 25, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_empty19"), 175, 16, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_empty20"), 175, 34, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_empty21"), 175, 43, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_empty22"), 175, 52, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_empty23"), 175, 61, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_wahlen_sie_nur_eines"), 220, 17, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_choose_only_one"), 220, 27, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_one"), 220, 37, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_to_checkout"), 175, 75, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.ore_shop_gui.label_or"), 198, 112, -12829636, false);
	}

	@Override
	public void init() {
		// super.init computes leftPos and topPos, which every widget position below depends on, so
		// it must come first.
		super.init();
		this.Menge = new EditBox(this.font, this.leftPos + 176, this.topPos + 87, 43, 18, Component.translatable("gui.easy_coin_system.ore_shop_gui.Menge"));
		// Raises the box's text limit to 8192 characters; the box itself applies no numeric check.
		Menge.setMaxLength(8192);
		// Each change of text, typed or set, is sent as element type 0 under the name "Menge"
		// unless menuStateUpdateActive is set.
		Menge.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "Menge", content, false);
		});
		Menge.setHint(Component.translatable("gui.easy_coin_system.ore_shop_gui.Menge"));
		this.addWidget(this.Menge);
		// The pay button sends action id 0; the edit image button below sends id 1.
		button_pay = Button.builder(Component.translatable("gui.easy_coin_system.ore_shop_gui.button_pay"), e -> {
			// send packet to perform button action on server
			// The action is sent to the server and also run right away on the client, so
			// handleButtonAction runs on both sides for a single click.
			PacketDistributor.sendToServer(new OreShopGUIButtonMessage(0, x, y, z));
			// perform button action on client
			OreShopGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 175, this.topPos + 140, 40, 20).build();
		this.addRenderableWidget(button_pay);
		// Both sprite states use the same texture, so the button looks identical whether enabled,
		// hovered or focused.
		imagebutton_edit2 = new ImageButton(this.leftPos + 244, this.topPos + 5, 12, 12, new WidgetSprites(ResourceLocation.parse("easy_coin_system:textures/screens/edit2.png"),
				ResourceLocation.parse("easy_coin_system:textures/screens/edit2.png")), e -> {
					// send packet to perform button action on server
					PacketDistributor.sendToServer(new OreShopGUIButtonMessage(1, x, y, z));
					// perform button action on client
					OreShopGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the chosen texture stretched to the full 12 by 12 widget bounds as a plain
				// image, not through the default sprite rendering.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_edit2);
		// The five checkboxes report their boolean state as element type 1 under their own names.
		// Each reports only its own value; this screen does not clear the others when one is
		// ticked.
		price_1 = Checkbox.builder(Component.translatable("gui.easy_coin_system.ore_shop_gui.price_1"), font).pos(this.leftPos + 11, this.topPos + 50).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "price_1", value, false);
		}).build();
		this.addRenderableWidget(price_1);
		price_2 = Checkbox.builder(Component.translatable("gui.easy_coin_system.ore_shop_gui.price_2"), font).pos(this.leftPos + 55, this.topPos + 51).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "price_2", value, false);
		}).build();
		this.addRenderableWidget(price_2);
		price_3 = Checkbox.builder(Component.translatable("gui.easy_coin_system.ore_shop_gui.price_3"), font).pos(this.leftPos + 100, this.topPos + 51).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "price_3", value, false);
		}).build();
		this.addRenderableWidget(price_3);
		// Checkboxes two to five sit 45 pixels apart at y 51, one below each price text, while the
		// first sits one pixel higher at y 50.
		price_4 = Checkbox.builder(Component.translatable("gui.easy_coin_system.ore_shop_gui.price_4"), font).pos(this.leftPos + 145, this.topPos + 51).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "price_4", value, false);
		}).build();
		this.addRenderableWidget(price_4);
		price_5 = Checkbox.builder(Component.translatable("gui.easy_coin_system.ore_shop_gui.price_5"), font).pos(this.leftPos + 190, this.topPos + 51).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "price_5", value, false);
		}).build();
		this.addRenderableWidget(price_5);
	}
}
