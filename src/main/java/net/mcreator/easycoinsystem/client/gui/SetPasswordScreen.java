/*
 * Password screen for a new safe: it reuses PasswordScreen with the set_password keys and sends
 * its single button, id 0, to the server with the screen's position.
 */
package net.mcreator.easycoinsystem.client.gui;

import net.mcreator.easycoinsystem.network.SetPasswordButtonMessage;
import net.mcreator.easycoinsystem.world.inventory.SetPasswordMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Sets the password of a new safe; the button then opens the safe.
 */
public class SetPasswordScreen extends PasswordScreen<SetPasswordMenu> {
	public SetPasswordScreen(SetPasswordMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "set_password", "set", "set_password");
	}

	@Override
	protected void pressButton(int x, int y, int z) {
		PacketDistributor.sendToServer(new SetPasswordButtonMessage(0, x, y, z));
		// The same button action also runs here on the client's player, so it takes effect on both
		// sides.
		SetPasswordButtonMessage.handleButtonAction(entity, 0, x, y, z);
	}
}
