/*
 * Binds the shared password screen to the shop's cash-register login menu. Its one button, id 0
 * with the shop's position, is sent as PasswordKassaButtonMessage.
 */
package net.mcreator.easycoinsystem.client.gui;

import net.mcreator.easycoinsystem.network.PasswordKassaButtonMessage;
import net.mcreator.easycoinsystem.world.inventory.PasswordKassaMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Asks for the cash-register password of the shop; the right one opens the price editor.
 */
public class PasswordKassaScreen extends PasswordScreen<PasswordKassaMenu> {
	public PasswordKassaScreen(PasswordKassaMenu container, Inventory inventory, Component text) {
		// Gives the texture password_kassa.png and keys like
		// gui.easy_coin_system.password_kassa.label_enter_password.
		super(container, inventory, text, "password_kassa", "login", "enter_password");
	}

	@Override
	protected void pressButton(int x, int y, int z) {
		PacketDistributor.sendToServer(new PasswordKassaButtonMessage(0, x, y, z));
		PasswordKassaButtonMessage.handleButtonAction(entity, 0, x, y, z);
	}
}
