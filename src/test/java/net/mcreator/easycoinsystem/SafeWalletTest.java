/*
 * Runs the safe through its screens in a hosted world and checks the wallet item. The first
 * right-click of a safe opens the set-password screen. A non-empty password is stored in the block
 * entity's persistent data under "password" and opens the 27-slot inventory, and later
 * right-clicks ask for it on the login screen. Stacks and passwords are kept per block position.
 * The wallet's coins live in the held stack's item handler, so they survive closing and reopening
 * the screen.
 */
package net.mcreator.easycoinsystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.easycoinsystem.client.gui.LoginScreenScreen;
import net.mcreator.easycoinsystem.client.gui.SaveInventoryScreen;
import net.mcreator.easycoinsystem.client.gui.SetPasswordScreen;
import net.mcreator.easycoinsystem.client.gui.WalletGUIScreen;
import net.mcreator.easycoinsystem.init.EasyCoinSystemModBlocks;
import net.mcreator.easycoinsystem.init.EasyCoinSystemModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.StandInHost;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import org.junit.jupiter.api.Test;

/** The password safe and the wallet. */
class SafeWalletTest {
	private static final BlockPos A = new BlockPos(0, 64, 0), B = new BlockPos(2, 64, 0);

	private static ItemStack coins(int n) {
		return new ItemStack(EasyCoinSystemModItems.COIN.get(), n);
	}

	private static ItemStack card() {
		return new ItemStack(EasyCoinSystemModItems.MINECRAFT_CARDSCHWARZ.get());
	}

	private static String password(StandInHost host, BlockPos pos) {
		// Reads straight from the server's block entity, so it sees what the button press stored
		// rather than what the client screen shows.
		return host.serverLevel.getBlockEntity(pos).getPersistentData().getString("password");
	}

	/** Right-clicks the safe, types the password and presses the screen's button. */
	private static void enter(StandInHost host, BlockPos pos, String password, String button) {
		host.use(pos);
		host.type("password", password);
		host.press(button);
	}

	private static void assertStack(ItemStack expected, ItemStack actual) {
		// Items must match in type and components and also in count; the message supplier runs
		// only when the check fails.
		assertTrue(ItemStack.isSameItemSameComponents(expected, actual) && expected.getCount() == actual.getCount(), () -> "expected " + expected + " but was " + actual);
	}

	@Test
	void safeKeepsItsStacksBehindThePassword() {
		StandInHost host = StandInHost.start();
		host.place(A, EasyCoinSystemModBlocks.SAVE.get());
		host.use(A);
		assertInstanceOf(SetPasswordScreen.class, host.screen());
		host.press("button_set");
		// Pressing set with nothing typed keeps the set-password screen open and stores no
		// password.
		assertInstanceOf(SetPasswordScreen.class, host.screen());
		assertEquals("", password(host, A));

		host.type("password", "abc");
		host.press("button_set");
		assertInstanceOf(SaveInventoryScreen.class, host.screen());
		assertTrue(host.put(0, coins(7)));
		// Slot 26 is the last of the 27 safe slots, at the right end of the bottom row.
		assertTrue(host.put(26, card()));
		host.closeScreen();

		enter(host, A, "abd", "button_login");
		assertInstanceOf(LoginScreenScreen.class, host.screen());
		// A wrong password keeps the login screen open and sends one chat message.
		assertEquals(1, host.clientPlayer.chat.size());

		host.type("password", "abc");
		host.press("button_login");
		assertInstanceOf(SaveInventoryScreen.class, host.screen());
		for (ItemStack slot : new ItemStack[] { host.serverSlot(0), host.clientSlot(0) })
			assertStack(coins(7), slot);
		// The client's copy of slot 26 must carry the card too, so the safe's contents reach the
		// client after login.
		assertStack(card(), host.clientSlot(26));
		host.closeScreen();

		assertTrue(host.breakBlock(A));
		// Breaking drops both stacks in slot order: slot 0's coins, then slot 26's card.
		assertEquals(2, host.drops().size());
		assertStack(coins(7), host.drops().get(0));
		assertStack(card(), host.drops().get(1));
	}

	@Test
	void eachSafeHasItsOwnPasswordAndStacks() {
		StandInHost host = StandInHost.start();
		host.place(A, EasyCoinSystemModBlocks.SAVE.get());
		host.place(B, EasyCoinSystemModBlocks.SAVE.get());
		enter(host, A, "abc", "button_set");
		host.put(0, coins(5));
		host.closeScreen();
		// A's password does not set B's, nor open it.
		host.use(B);
		assertInstanceOf(SetPasswordScreen.class, host.screen());
		host.type("password", "xyz");
		host.press("button_set");
		// B's slot 0 is empty although A's holds 5 coins, because each position has its own
		// container.
		assertTrue(host.serverSlot(0).isEmpty());
		host.closeScreen();
		enter(host, B, "abc", "button_login");
		assertInstanceOf(LoginScreenScreen.class, host.screen());
		assertEquals("abc", password(host, A));
		assertEquals("xyz", password(host, B));
	}

	@Test
	void walletKeepsCoinsInTheStack() {
		StandInHost host = StandInHost.start();
		host.hold(new ItemStack(EasyCoinSystemModItems.WALLET.get()));
		host.useItem();
		assertInstanceOf(WalletGUIScreen.class, host.screen());
		assertTrue(host.put(0, coins(10)));
		// The wallet refuses a wallet, so it cannot hold itself.
		assertFalse(host.put(1, new ItemStack(EasyCoinSystemModItems.WALLET.get())));
		host.closeScreen();

		host.useItem();
		assertInstanceOf(WalletGUIScreen.class, host.screen());
		assertStack(coins(10), host.serverSlot(0));
		assertTrue(host.serverSlot(1).isEmpty());
		// Reads the held stack's handler on the server directly, showing the coins are stored in
		// the stack and not only in the menu.
		IItemHandler handler = host.serverPlayer.getItemInHand(InteractionHand.MAIN_HAND).getCapability(Capabilities.ItemHandler.ITEM);
		assertStack(coins(10), handler.getStackInSlot(0));
	}
}
