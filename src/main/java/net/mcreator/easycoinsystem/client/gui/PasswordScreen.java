package net.mcreator.easycoinsystem.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModScreens;
import net.mcreator.easycoinsystem.world.inventory.ModContainerMenu;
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

/**
 * The screen shared by the four password menus (SetPassword, LoginScreen, SetpasswordKassa,
 * PasswordKassa), which differ only in menu, message and translation keys: one "password" field
 * and one button (id 0) that passes the block position x, y, z.
 */
public abstract class PasswordScreen<T extends ModContainerMenu> extends AbstractContainerScreen<T> implements EasyCoinSystemModScreens.ScreenAccessor {
	protected final Level world;
	protected final int x, y, z;
	protected final Player entity;
	/** The menu id, which names the texture and starts the translation keys. */
	private final String menuId;
	/**
	 * The end of the button's translation key, after "button_".
	 */
	private final String buttonName;
	/**
	 * The end of the label's translation key, after "label_".
	 */
	private final String labelName;
	private final ResourceLocation texture;
	/**
	 * Set while applying a state pushed from the menu, so the field's responder does not echo that
	 * value straight back.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox password;
	private Button button;

	protected PasswordScreen(T container, Inventory inventory, Component text, String menuId, String buttonName, String labelName) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.menuId = menuId;
		this.buttonName = buttonName;
		this.labelName = labelName;
		// For "login_screen" this gives easy_coin_system:textures/screens/login_screen.png; parse
		// throws on characters a resource location does not allow, such as upper case.
		this.texture = ResourceLocation.parse("easy_coin_system:textures/screens/" + menuId + ".png");
		// The texture's size in pixels; renderBg draws it at this size.
		this.imageWidth = 176;
		this.imageHeight = 86;
	}

	/**
	 * Sends button 0 with the position to the server and handles it here as well.
	 */
	protected abstract void pressButton(int x, int y, int z);

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// EditBox.setValue calls the responder at once, so the flag must be set before it.
		menuStateUpdateActive = true;
		// Only text states (type 0) for the field "password" are applied; any other state is
		// ignored.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("password"))
				password.setValue(stringState);
		}
		// Cleared again so the player's own typing is sent to the menu.
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The field is added with addWidget only, so it is drawn here, above the background.
		this.password.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape (key code 256) closes the container; a focused field takes every other key, so
		// typing the inventory key does not close the screen.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		if (password.isFocused())
			return password.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		// init runs again on resize and makes a new empty field, so the typed text is put back.
		String passwordValue = password.getValue();
		super.resize(minecraft, width, height);
		password.setValue(passwordValue);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// For LoginScreen the key is gui.easy_coin_system.login_screen.label_enter_password.
		guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system." + menuId + ".label_" + labelName), 8, 8, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// A new field is made on every init, which also runs on resize.
		password = new EditBox(this.font, this.leftPos + 8, this.topPos + 26, 160, 18, Component.translatable("gui.easy_coin_system." + menuId + ".password"));
		password.setMaxLength(8192);
		// Each edit is sent to the menu, where the password procedures read it.
		password.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "password", content, false);
		});
		password.setHint(Component.translatable("gui.easy_coin_system." + menuId + ".password"));
		this.addWidget(this.password);
		// The button hands the menu's block position to the subclass's pressButton.
		button = Button.builder(Component.translatable("gui.easy_coin_system." + menuId + ".button_" + buttonName), e -> pressButton(x, y, z)).bounds(this.leftPos + 58, this.topPos + 56, 60, 20).build();
		this.addRenderableWidget(button);
	}
}
