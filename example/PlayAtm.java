import java.util.List;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModBlocks;
import net.mcreator.easycoinsystem.init.EasyCoinSystemModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.StandInHost;

/**
 * The example: a player at an ATM, played through the host's stand-in (stubs/). Tops up a new card
 * with 5 coins, then withdraws 2.
 */
public class PlayAtm {
	/**
	 * Runs the ATM flow headlessly on the StandInHost and prints what the screen would show.
	 */
	public static void main(String[] args) {
		StandInHost host = StandInHost.start();
		BlockPos pos = new BlockPos(0, 64, 2);
		host.place(pos, EasyCoinSystemModBlocks.ATM.get());
		host.use(pos);
		// Slot 0 takes the card and slot 2 the coins to pay in, as the ATM block entity orders its
		// slots.
		host.put(0, new ItemStack(EasyCoinSystemModItems.MINECRAFT_CARDSCHWARZ.get()));
		host.put(2, new ItemStack(EasyCoinSystemModItems.COIN.get(), 5));
		host.press("button_aufladen");
		System.out.println("Money on the card after topping up 5 coins: " + moneyShown(host));
		// The amount is the "abheben" field's text, so it is typed before the withdraw button is
		// pressed.
		host.type("abheben", "2");
		host.press("button_abheben");
		System.out.println("Money on the card after withdrawing 2: " + moneyShown(host));
		System.out.println("Slot 1 holds: " + host.clientSlot(1));
	}

	/** What the ATM screen draws after its "money on card" label. */
	private static String moneyShown(StandInHost host) {
		List<String> shown = host.screenStrings(0, 0);
		// If the label is not drawn, indexOf gives -1 and this returns the first string drawn.
		return shown.get(shown.indexOf(Component.translatable("gui.easy_coin_system.atmgui.label_money_on_card").getString()) + 1);
	}
}
