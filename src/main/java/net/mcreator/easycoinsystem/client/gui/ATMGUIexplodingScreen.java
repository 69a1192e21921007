/*
 * Client screen for an ATM block container: a background panel with three icons, translated
 * labels, a card value from CardProcedure, a text box and two buttons. The menu supplies the
 * level, block coordinates and player, which the screen keeps for the card value and the button
 * messages. init creates the text box and buttons. render and renderBg draw them in layers. The
 * box syncs through the menu in both directions, with menuStateUpdateActive stopping values
 * received in updateMenuState from being sent back out.
 */
package net.mcreator.easycoinsystem.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModScreens;
import net.mcreator.easycoinsystem.network.ATMGUIexplodingButtonMessage;
import net.mcreator.easycoinsystem.procedures.CardProcedure;
import net.mcreator.easycoinsystem.world.inventory.ATMGUIexplodingMenu;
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

public class ATMGUIexplodingScreen extends AbstractContainerScreen<ATMGUIexplodingMenu> implements EasyCoinSystemModScreens.ScreenAccessor {
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    /**
     * Set during updateMenuState only, so the responder can tell a received value from one the
     * player typed and skip forwarding it.
     */
    private boolean menuStateUpdateActive = false;

    private EditBox abheben;

    private Button button_abheben;
    private Button button_aufladen;

    public ATMGUIexplodingScreen(ATMGUIexplodingMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // Fixes the panel size before init, where leftPos becomes (width - 219) / 2: a width of
        // 320 gives 50.
        this.imageWidth = 219;
        this.imageHeight = 205;
    }

    @Override
    public void updateMenuState(int elementType, String name, Object elementState) {
        menuStateUpdateActive = true;
        // Requires type 0, a String state and the name "abheben"; other updates do nothing.
        if (elementType == 0 && elementState instanceof String stringState) {
            if (name.equals("abheben"))
                abheben.setValue(stringState);
        }
        menuStateUpdateActive = false;
    }

    private static final ResourceLocation texture = ResourceLocation.parse("easy_coin_system:textures/screens/atmgu_iexploding.png");

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        // Because the box is not a renderable widget, it is drawn here on top of the panel and
        // widgets, and the tooltip after it.
        this.abheben.render(guiGraphics, mouseX, mouseY, partialTicks);
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        // Clears any tint and turns blending on for the translucent textures, then turns it off
        // after the icons.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // Whole texture at 1:1 scale, since the drawn size equals the texture size.
        guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

        // Icons at fixed offsets: the 8x8 one beside the title, then a coin and a card at 16x16.
        guiGraphics.blit(ResourceLocation.parse("easy_coin_system:textures/screens/exploding.png"), this.leftPos + 119, this.topPos + 9, 0, 0, 8, 8, 8, 8);
        guiGraphics.blit(ResourceLocation.parse("easy_coin_system:textures/screens/chickoinschwarzweiss16x16.png"), this.leftPos + 33, this.topPos + 54, 0, 0, 16, 16, 16, 16);
        guiGraphics.blit(ResourceLocation.parse("easy_coin_system:textures/screens/mccard_sw__1.png"), this.leftPos + 56, this.topPos + 19, 0, 0, 16, 16, 16, 16);

        RenderSystem.disableBlend();
    }

    @Override
    public boolean keyPressed(int key, int b, int c) {
        // Escape (GLFW 256) closes the container even when the box is focused.
        if (key == 256) {
            this.minecraft.player.closeContainer();
            return true;
        }
        // Other keys go to the focused box alone, so typing does not trigger the parent's
        // bindings.
        if (abheben.isFocused())
            return abheben.keyPressed(key, b, c);
        return super.keyPressed(key, b, c);
    }

    @Override
    public void resize(Minecraft minecraft, int width, int height) {
        // super.resize calls init again and replaces the box, so its text is carried over;
        // restoring it forwards the value to the menu again.
        String abhebenValue = abheben.getValue();
        super.resize(minecraft, width, height);
        abheben.setValue(abhebenValue);
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Label coordinates are relative to the panel corner.
        guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.atmgu_iexploding.label_atm"), 100, 8, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.atmgu_iexploding.label_card"), 19, 22, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.atmgu_iexploding.label_money_on_card"), 82, 22, -12829636, false);
        // Evaluated every frame, so the card value changes on screen without reopening.
        guiGraphics.drawString(this.font, (CardProcedure.execute(world, x, y, z)), 181, 22, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.atmgu_iexploding.label_empty"), 82, 44, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.atmgu_iexploding.label_empty1"), 82, 62, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.atmgu_iexploding.label_empty2"), 82, 53, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.atmgu_iexploding.label_empty3"), 82, 71, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.atmgu_iexploding.label_empty4"), 82, 80, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.atmgu_iexploding.label_empty5"), 82, 89, -12829636, false);
    }

    @Override
    public void init() {
        super.init();
        // x 93 plus width 118 ends at 211, inside the 219-pixel panel; up to 8192 characters are
        // accepted.
        abheben = new EditBox(this.font, this.leftPos + 93, this.topPos + 50, 118, 18, Component.translatable("gui.easy_coin_system.atmgu_iexploding.abheben"));
        abheben.setMaxLength(8192);
        // Each text change not caused by updateMenuState is passed to the menu under the name
        // "abheben".
        abheben.setResponder(content -> {
            if (!menuStateUpdateActive)
                menu.sendMenuStateUpdate(entity, 0, "abheben", content, false);
        });
        abheben.setHint(Component.translatable("gui.easy_coin_system.atmgu_iexploding.abheben"));
        this.addWidget(this.abheben);
        // The message holds the button id (0 here, 1 below) and the block coordinates.
        button_abheben = Button.builder(Component.translatable("gui.easy_coin_system.atmgu_iexploding.button_abheben"), e -> {
            // The handler also runs directly on the client with the same id and position.
            PacketDistributor.sendToServer(new ATMGUIexplodingButtonMessage(0, x, y, z));
            ATMGUIexplodingButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }).bounds(this.leftPos + 105, this.topPos + 75, 61, 20).build();
        addRenderableWidget(button_abheben);
        button_aufladen = Button.builder(Component.translatable("gui.easy_coin_system.atmgu_iexploding.button_aufladen"), e -> {
            PacketDistributor.sendToServer(new ATMGUIexplodingButtonMessage(1, x, y, z));
            ATMGUIexplodingButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }).bounds(this.leftPos + 7, this.topPos + 76, 67, 20).build();
        addRenderableWidget(button_aufladen);
    }
}
