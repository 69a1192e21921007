package net.mcreator.easycoinsystem.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * What the mod's menus share: the block position read from the extra data, the player, the
 * mod's own slots by index and the states of the screen's elements.
 */
public abstract class ModContainerMenu extends AbstractContainerMenu implements EasyCoinSystemModMenus.MenuAccessor {
	public final Level world;
	public final Player entity;
	public final int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	private final Map<String, Object> menuState = new HashMap<>();

	/**
	 * The block position must be the first thing in the extra data. Subclasses such as
	 * WalletGUIMenu read further bytes after it.
	 */
	protected ModContainerMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData) {
		super(type, id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// Without extra data, the player's own block position is used, and blockContainer then
		// looks for a container there.
		BlockPos pos = extraData != null ? extraData.readBlockPos() : inv.player.blockPosition();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
	}

	/**
	 * The container of the block entity at this menu's position, on this menu's side.
	 */
	protected Container blockContainer() {
		// A null block entity casts to null. A block entity that is not a Container throws
		// ClassCastException.
		return (Container) world.getBlockEntity(new BlockPos(x, y, z));
	}

	/**
	 * Keys are 0, 1, 2 and so on in call order, so getSlots counts only the mod's slots. addSlot
	 * also gives the slot its menu-wide index.
	 */
	protected Slot addModSlot(Slot slot) {
		customSlots.put(customSlots.size(), slot);
		return this.addSlot(slot);
	}

	/**
	 * Adds the player's three inventory rows and the hotbar below them, starting at left, top.
	 */
	protected void addPlayerInventory(Inventory inv, int left, int top) {
		// Rows use inventory indices 9-35 and the hotbar 0-8. The rows are 18 pixels apart, so a
		// fourth row would start at y 138, while the hotbar sits at 142.
		for (int row = 0; row < 3; ++row)
			for (int col = 0; col < 9; ++col)
				this.addSlot(new Slot(inv, col + (row + 1) * 9, left + 8 + col * 18, top + 84 + row * 18));
		for (int col = 0; col < 9; ++col)
			this.addSlot(new Slot(inv, col, left + 8 + col * 18, top + 142));
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return customSlots;
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@Override
	public boolean stillValid(Player player) {
		// Always true: the menu never closes for distance or for a missing block.
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		// Shift-clicking moves nothing, because an empty result ends the quick-move.
		return ItemStack.EMPTY;
	}
}
