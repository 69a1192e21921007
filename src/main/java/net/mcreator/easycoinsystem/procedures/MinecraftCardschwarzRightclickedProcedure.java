/*
 * Shows the given stack's "balance" in the player's action bar, rounded with Math.round so 12.5
 * shows as 13. The message is sent only on the server side, and a stack without the key shows 0.
 */
package net.mcreator.easycoinsystem.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class MinecraftCardschwarzRightclickedProcedure {

    public static void execute(Entity entity, ItemStack itemstack) {
        if (entity == null)
            return;
        if (entity instanceof Player _player && !_player.level().isClientSide())
            _player.displayClientMessage(Component.literal("Chickoins on the Card: " + Math.round(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("balance"))), true);
    }
}
