/*
 * Password screen for a shop's cash register: it reuses PasswordScreen with the setpassword_kassa
 * keys and reports its single button, id 0, for the shop's position.
 */
package net.mcreator.easycoinsystem.client.gui;

import net.mcreator.easycoinsystem.network.SetpasswordKassaButtonMessage;
import net.mcreator.easycoinsystem.world.inventory.SetpasswordKassaMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Sets the cash-register password of a shop; the button then opens the price editor.
 */
public class SetpasswordKassaScreen extends PasswordScreen<SetpasswordKassaMenu> {
	public SetpasswordKassaScreen(SetpasswordKassaMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "setpassword_kassa", "set", "set_password");
	}

	@Override
	protected void pressButton(int x, int y, int z) {
		PacketDistributor.sendToServer(new SetpasswordKassaButtonMessage(0, x, y, z));
		// The action runs on both sides: the packet has the server apply it, and this call applies
		// it to the client's player.
		SetpasswordKassaButtonMessage.handleButtonAction(entity, 0, x, y, z);
	}
}
