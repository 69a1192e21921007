/*
 * Client screen for an ATM block container that shows a card icon, a value computed from the block
 * position, one text box and two buttons. The constructor copies the level, block coordinates and
 * player from the menu. init builds the widgets, and renderBg and renderLabels draw the textures
 * and text on each frame. Text typed into the box goes out through the menu. Values pushed back
 * arrive through updateMenuState, which raises menuStateUpdateActive so the box's responder does
 * not send them out again.
 */
package net.mcreator.easycoinsystem.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModScreens;
import net.mcreator.easycoinsystem.network.ATMGUIDefektButtonMessage;
import net.mcreator.easycoinsystem.procedures.CardProcedure;
import net.mcreator.easycoinsystem.world.inventory.ATMGUIDefektMenu;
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

public class ATMGUIDefektScreen extends AbstractContainerScreen<ATMGUIDefektMenu> implements EasyCoinSystemModScreens.ScreenAccessor {
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    /**
     * True only while updateMenuState writes into the box; the responder checks it so a value
     * received from the menu is not sent back as if the player had typed it.
     */
    private boolean menuStateUpdateActive = false;

    private EditBox abheben;

    private Button button_abheben;
    private Button button_aufladen;

    public ATMGUIDefektScreen(ATMGUIDefektMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // Panel size must be set before init, where the parent centres the panel from it: a
        // 427-pixel-wide window gives leftPos (427 - 219) / 2 = 104.
        this.imageWidth = 219;
        this.imageHeight = 205;
    }

    @Override
    public void updateMenuState(int elementType, String name, Object elementState) {
        menuStateUpdateActive = true;
        // Only type 0 with a String state named "abheben" is applied; other types or names are
        // ignored. setValue fires the responder, hence the flag around this block.
        if (elementType == 0 && elementState instanceof String stringState) {
            if (name.equals("abheben"))
                abheben.setValue(stringState);
        }
        menuStateUpdateActive = false;
    }

    private static final ResourceLocation texture = ResourceLocation.parse("easy_coin_system:textures/screens/atmgui_defekt.png");

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        // The box was added with addWidget, not addRenderableWidget, so super.render skips it; it
        // is drawn here after the panel, and the tooltip last so it stays on top.
        this.abheben.render(guiGraphics, mouseX, mouseY, partialTicks);
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        // Resets the tint to white and enables blending so transparent texture pixels blend;
        // blending is switched off again at the end.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // Source region and texture size both equal the panel size, so the whole texture is drawn
        // once at 1:1 scale.
        guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

        // Icons sit at fixed offsets from the panel corner: an 8x8 one beside the title, a coin
        // beside the text box and a card beside the card label.
        guiGraphics.blit(ResourceLocation.parse("easy_coin_system:textures/screens/desfekt.png"), this.leftPos + 119, this.topPos + 9, 0, 0, 8, 8, 8, 8);
        guiGraphics.blit(ResourceLocation.parse("easy_coin_system:textures/screens/chickoinschwarzweiss16x16.png"), this.leftPos + 33, this.topPos + 54, 0, 0, 16, 16, 16, 16);
        guiGraphics.blit(ResourceLocation.parse("easy_coin_system:textures/screens/mccard_sw__1.png"), this.leftPos + 56, this.topPos + 19, 0, 0, 16, 16, 16, 16);

        RenderSystem.disableBlend();
    }

    @Override
    public boolean keyPressed(int key, int b, int c) {
        // 256 is the GLFW Escape key; it closes the container even while the text box has focus.
        if (key == 256) {
            this.minecraft.player.closeContainer();
            return true;
        }
        // A focused box receives every other key, so typed letters do not reach the parent's key
        // bindings.
        if (abheben.isFocused())
            return abheben.keyPressed(key, b, c);
        return super.keyPressed(key, b, c);
    }

    @Override
    public void resize(Minecraft minecraft, int width, int height) {
        // super.resize reruns init, which replaces the box with an empty one, so the text is saved
        // first and restored after; restoring fires the responder and sends it again.
        String abhebenValue = abheben.getValue();
        super.resize(minecraft, width, height);
        abheben.setValue(abhebenValue);
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.atmgui_defekt.label_atm"), 100, 8, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.atmgui_defekt.label_card"), 19, 22, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.atmgui_defekt.label_money_on_card"), 82, 22, -12829636, false);
        // Recomputed from the level and block position on every frame, so the shown card value
        // updates while the screen is open.
        guiGraphics.drawString(this.font, (CardProcedure.execute(world, x, y, z)), 181, 22, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.atmgui_defekt.label_empty"), 82, 44, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.atmgui_defekt.label_empty1"), 82, 62, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.atmgui_defekt.label_empty2"), 82, 53, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.atmgui_defekt.label_empty3"), 82, 71, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.atmgui_defekt.label_empty4"), 82, 80, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.easy_coin_system.atmgui_defekt.label_empty5"), 82, 89, -12829636, false);
    }

    @Override
    public void init() {
        super.init();
        // The box spans x 93 to 211 of the 219-pixel panel; 8192 raises the default character
        // limit.
        abheben = new EditBox(this.font, this.leftPos + 93, this.topPos + 50, 118, 18, Component.translatable("gui.easy_coin_system.atmgui_defekt.abheben"));
        abheben.setMaxLength(8192);
        abheben.setResponder(content -> {
            if (!menuStateUpdateActive)
                menu.sendMenuStateUpdate(entity, 0, "abheben", content, false);
        });
        abheben.setHint(Component.translatable("gui.easy_coin_system.atmgui_defekt.abheben"));
        this.addWidget(this.abheben);
        // The message carries just the button id (0 here, 1 for the other button) and the block
        // position.
        button_abheben = Button.builder(Component.translatable("gui.easy_coin_system.atmgui_defekt.button_abheben"), e -> {
            // The same handler is also called directly on the client with identical arguments, so
            // it runs on both sides.
            PacketDistributor.sendToServer(new ATMGUIDefektButtonMessage(0, x, y, z));
            ATMGUIDefektButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }).bounds(this.leftPos + 105, this.topPos + 75, 61, 20).build();
        addRenderableWidget(button_abheben);
        button_aufladen = Button.builder(Component.translatable("gui.easy_coin_system.atmgui_defekt.button_aufladen"), e -> {
            PacketDistributor.sendToServer(new ATMGUIDefektButtonMessage(1, x, y, z));
            ATMGUIDefektButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }).bounds(this.leftPos + 7, this.topPos + 76, 67, 20).build();
        addRenderableWidget(button_aufladen);
    }
}
