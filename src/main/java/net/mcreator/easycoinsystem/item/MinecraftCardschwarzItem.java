package net.mcreator.easycoinsystem.item;

import net.mcreator.easycoinsystem.procedures.MinecraftCardschwarzRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * The card; its balance is the "balance" double in the stack's custom data.
 */
public class MinecraftCardschwarzItem extends Item {
	public MinecraftCardschwarzItem() {
		// One card per stack, since each card carries its own balance.
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The default result passes and holds the stack in that hand; it is returned unchanged.
		// With no side check, the procedure runs on both sides.
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// Shows the balance of the card in that hand.
		MinecraftCardschwarzRightclickedProcedure.execute(entity, ar.getObject());
		return ar;
	}
}
