/*
 * Tops up the MINECRAFT_CARDSCHWARZ item in slot 0 of the player's open menu from slot 2, but with
 * a random amount. The card must be in slot 0 and slot 2 must not be empty. A random double from 0
 * up to the count of slot 2 is added to the card's "balance" custom-data value. Slot 2 is then
 * cleared in full and the menu synced, so the player can lose part of what was put in.
 */
package net.mcreator.easycoinsystem.procedures;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModItems;
import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.minecraft.core.component.DataComponents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class AufladendefektProcedure {

    public static void execute(Entity entity) {
        if (entity == null)
            return;

        if ((entity instanceof Player _plrCldGetRS && _plrCldGetRS.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY)
                .getItem() == EasyCoinSystemModItems.MINECRAFT_CARDSCHWARZ.get() && getAmountInGUISlot(entity, 2) > 0) {
            // Mth.nextDouble gives a value from the lower bound up to, but not including, the
            // upper one. A stack of 20 on a balance of 10 therefore yields a new balance of at
            // least 10.0 and below 30.0. A missing "balance" key reads as 0.0.
            double _setval = (entity instanceof Player _plrCldGetRS && _plrCldGetRS.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY)
                    .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("balance")
                    + Mth.nextDouble(RandomSource.create(), 0, getAmountInGUISlot(entity, 2));
            CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof Player _plrCldSetRS && _plrCldSetRS.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem()
                    : ItemStack.EMPTY), tag -> tag.putDouble("balance", _setval));
            if (entity instanceof Player _plr6 && _plr6.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _slotSet) {
                // The whole stack is removed whatever amount was credited, then broadcastChanges
                // sends the emptied slot to the client.
                _slotSet.getSlots().get(2).set(ItemStack.EMPTY);
                _plr6.containerMenu.broadcastChanges();
            }
        }
    }

    /**
     * Returns the stack size in the given slot, or 0 when there is no player, no MenuAccessor
     * menu, or an empty slot.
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
