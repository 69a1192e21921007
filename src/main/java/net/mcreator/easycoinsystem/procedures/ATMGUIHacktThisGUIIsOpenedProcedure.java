/*
 * Schedules a delayed chance of cutting the stored balance on the MINECRAFT_CARDSCHWARZ item in
 * slot 0 of the player's open menu. The outer task runs 120 ticks after the call and checks slot 0
 * on a random roll. If the card is there, it queues an inner task that, 40 ticks later, messages
 * the player and overwrites "balance" with a random whole number. Both tasks read the player's
 * menu when they run, not when the procedure was called.
 */
package net.mcreator.easycoinsystem.procedures;

import net.mcreator.easycoinsystem.EasyCoinSystemMod;
import net.mcreator.easycoinsystem.init.EasyCoinSystemModItems;
import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class ATMGUIHacktThisGUIIsOpenedProcedure {

    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        // The entity is captured by the task and checked again inside it, because the player's
        // menu may have changed during the wait.
        EasyCoinSystemMod.queueServerWork(120, () -> {
            // Mth.nextInt includes both bounds, so the roll is 1 to 5 and only a 1 skips the hack:
            // a 4 in 5 chance.
            if (1 < Mth.nextInt(RandomSource.create(), 1, 5)) {
                // The first pass that finds the card queues one task and ends the loop, so the
                // balance is cut once, 40 ticks later.
                for (int index0 = 0; index0 < 128; index0++) {
                    // With no open MenuAccessor menu the stack is ItemStack.EMPTY, which never
                    // matches the card, so all 128 passes find nothing and no task is queued.
                    if ((entity instanceof Player _plrCldGetRS && _plrCldGetRS.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY)
                            .getItem() == EasyCoinSystemModItems.MINECRAFT_CARDSCHWARZ.get()) {
                        // Replaces the card's balance with a random amount between 0 and the current balance
                        EasyCoinSystemMod.queueServerWork(40, () -> {
                            // Messages are sent from the server side only, so the player sees the
                            // message once.
                            if (entity instanceof Player _player && !_player.level().isClientSide())
                                _player.displayClientMessage(Component.literal("Your MinecraftCard has been hacked."), false);
                            // The balance is cast to int before it is used as the upper bound, so
                            // a balance of 57.9 gives a new value from 0 to 57 inclusive. A
                            // balance below 1 gives 0, because Mth.nextInt returns the lower bound
                            // when it is not below the upper one.
                            double _setval = Mth.nextInt(RandomSource.create(), 0, (int) (entity instanceof Player _plrCldGetRS && _plrCldGetRS.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
                                    ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("balance"));
                            // Slot 0 is read again here, so the write goes to whatever stack is in
                            // that slot when the inner task runs.
                            CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof Player _plrCldSetRS && _plrCldSetRS.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem()
                                    : ItemStack.EMPTY), tag -> tag.putDouble("balance", _setval));
                        });
                        break;
                    }
                }
            }
        });
    }
}
