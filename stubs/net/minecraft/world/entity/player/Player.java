// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): only what the mod calls, written from its callers.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	/** The open menu; null while only the player's own inventory is open. */
	public AbstractContainerMenu containerMenu;
	/** What this player was shown: chat lines and action-bar lines. */
	public final List<String> chat = new ArrayList<>(), actionBar = new ArrayList<>();

	protected Player(Level level) {
		super(level, new BlockPos(0, 64, 0));
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : inventory.offhand.get(0);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			inventory.items.set(inventory.selected, stack);
		else
			inventory.offhand.set(0, stack);
	}

	/**
	 * Records the text, where Minecraft's base player shows nothing and leaves that to its
	 * subclasses.
	 */
	public void displayClientMessage(Component message, boolean actionBar) {
		(actionBar ? this.actionBar : this.chat).add(message.getString());
	}

	public void closeContainer() {
		if (containerMenu != null)
			containerMenu.removed(this);
		containerMenu = null;
	}
}
