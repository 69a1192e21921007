/*
 * Tops up the MINECRAFT_CARDSCHWARZ item in slot 0 of the player's open menu using the stack in
 * slot 2. When both conditions hold, the count of slot 2 is added to the card's "balance"
 * custom-data value. Slot 2 is then cleared and the menu synced. Each item counts as one unit,
 * because the type of item in slot 2 is never checked.
 */
package net.mcreator.easycoinsystem.procedures;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModItems;
import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class AufladenProcedure {

    public static void execute(Entity entity) {
        if (entity == null)
            return;

        if ((entity instanceof Player _plrCldGetRS && _plrCldGetRS.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY)
                .getItem() == EasyCoinSystemModItems.MINECRAFT_CARDSCHWARZ.get() && getAmountInGUISlot(entity, 2) > 0) {
            // Example: a balance of 12.5 plus a stack of 20 gives 32.5. A card with no "balance"
            // key reads as 0.0 through getDouble.
            double _setval = (entity instanceof Player _plrCldGetRS && _plrCldGetRS.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY)
                    .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("balance") + getAmountInGUISlot(entity, 2);
            // The new value is computed before this call, so the lambda only stores it on the card
            // stack itself.
            CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof Player _plrCldSetRS && _plrCldSetRS.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem()
                    : ItemStack.EMPTY), tag -> tag.putDouble("balance", _setval));
            if (entity instanceof Player _plr6 && _plr6.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _slotSet) {
                // Clearing slot 2 after the balance is written consumes the items.
                // broadcastChanges then sends the new slot contents to the client.
                _slotSet.getSlots().get(2).set(ItemStack.EMPTY);
                _plr6.containerMenu.broadcastChanges();
            }
        }
    }

    /**
     * Returns the size of the stack in the given slot, or 0 when the entity is not a player or its
     * menu is not a MenuAccessor. An empty slot also gives 0, because ItemStack.EMPTY has a count
     * of 0.
     */
    private static int getAmountInGUISlot(Entity entity, int sltid) {
        if (entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _ist) {
            ItemStack _retval = _ist.getSlots().get(sltid).getItem();
            if (_retval != null)
                return _retval.getCount();
        }
        return 0;
    }
}
