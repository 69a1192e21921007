/*
 * Binds the shared password screen to the safe's login menu, choosing its texture and translation
 * keys, and sends button 0 as LoginScreenButtonMessage.
 */
package net.mcreator.easycoinsystem.client.gui;

import net.mcreator.easycoinsystem.network.LoginScreenButtonMessage;
import net.mcreator.easycoinsystem.world.inventory.LoginScreenMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Asks for the password of the safe; the right one opens it.
 */
public class LoginScreenScreen extends PasswordScreen<LoginScreenMenu> {
	public LoginScreenScreen(LoginScreenMenu container, Inventory inventory, Component text) {
		// Gives the texture login_screen.png and keys such as
		// gui.easy_coin_system.login_screen.button_login.
		super(container, inventory, text, "login_screen", "login", "enter_password");
	}

	@Override
	protected void pressButton(int x, int y, int z) {
		PacketDistributor.sendToServer(new LoginScreenButtonMessage(0, x, y, z));
		LoginScreenButtonMessage.handleButtonAction(entity, 0, x, y, z);
	}
}
