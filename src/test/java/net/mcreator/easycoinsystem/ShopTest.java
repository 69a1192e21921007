/*
 * Opens the food and ore shops in a hosted world and buys through the screen. The goods are
 * whatever lies in offer slots 0-4, paid for with coins in slot 5 or the card in slot 6, and they
 * land in slot 7. Prices live in the block entity's persistent data as "price1" to "price5".
 * setPrices goes through the edit button, which first asks to set the shop password and then opens
 * the price editor. pay first closes the screen and right-clicks the block again, so each purchase
 * starts from a newly opened screen.
 */
package net.mcreator.easycoinsystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Supplier;

import net.mcreator.easycoinsystem.client.gui.EditGUIScreen;
import net.mcreator.easycoinsystem.client.gui.PasswordKassaScreen;
import net.mcreator.easycoinsystem.client.gui.SetpasswordKassaScreen;
import net.mcreator.easycoinsystem.init.EasyCoinSystemModBlocks;
import net.mcreator.easycoinsystem.init.EasyCoinSystemModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.StandInHost;
import org.junit.jupiter.api.Test;

/** The food shop and the ore shop, paying with coins or the card, and editing prices. */
class ShopTest {
	private static final BlockPos POS = new BlockPos(0, 64, 0);
	/**
	 * (427 - 262) / 2 = 82 and (240 - 166) / 2 = 37: the top-left corner of a 262 by 166 image
	 * centered on a 427 by 240 screen. Screen coordinates below add these offsets.
	 */
	private static final int LEFT = (427 - 262) / 2, TOP = (240 - 166) / 2;

	/** Places the shop and opens it. */
	private static StandInHost open(Supplier<Block> shop) {
		StandInHost host = StandInHost.start();
		host.place(POS, shop.get());
		host.use(POS);
		return host;
	}

	private static double price(StandInHost host, int offer) {
		return host.serverLevel.getBlockEntity(POS).getPersistentData().getDouble("price" + offer);
	}

	/** The numbers the open shop screen draws: its five prices, in offer order. */
	private static List<String> shownPrices(StandInHost host) {
		// Keeps only strings made wholly of digits, so labels and text such as "Balance: 40" drop
		// out and the five prices remain in draw order.
		return host.screenStrings(0, 0).stream().filter(s -> s.matches("\\d+")).toList();
	}

	/** Sets the prices through the edit button of a shop without a password, then reopens it. */
	private static void setPrices(StandInHost host, String... prices) {
		host.press("edit2");
		host.type("password", "1234");
		// A fresh shop has no password, so edit2 leads to the set-password screen, and setting
		// "1234" opens the price editor.
		host.press("button_set");
		for (int i = 0; i < 5; i++)
			host.type("price" + (i + 1), prices[i]);
		host.press("button_save");
		// Right-clicking again reopens the shop screen, so the caller continues on it.
		host.use(POS);
	}

	/** Reopens the shop, puts the coins in slot 5, ticks the offers, types the amount and pays. */
	private static void pay(StandInHost host, String amount, int coins, String... offers) {
		host.closeScreen();
		host.use(POS);
		// Passing 0 coins clears slot 5 rather than leaving earlier coins in it.
		host.put(5, coins > 0 ? new ItemStack(EasyCoinSystemModItems.COIN.get(), coins) : ItemStack.EMPTY);
		for (String offer : offers)
			host.check(offer);
		host.type("Menge", amount);
		host.press("button_pay");
	}

	/** The comparator signal of the shop, as the block reports it. */
	private static int signal(StandInHost host) {
		BlockState state = host.serverLevel.getBlockState(POS);
		// Asks the block itself for the comparator value at POS, without placing a comparator.
		return state.getBlock().getAnalogOutputSignal(state, host.serverLevel, POS);
	}

	private static ItemStack card(double balance) {
		ItemStack card = new ItemStack(EasyCoinSystemModItems.MINECRAFT_CARDSCHWARZ.get());
		CustomData.update(DataComponents.CUSTOM_DATA, card, tag -> tag.putDouble("balance", balance));
		return card;
	}

	private static double balance(ItemStack card) {
		return card.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("balance");
	}

	private static void assertStack(Item item, int count, ItemStack stack) {
		assertEquals(item, stack.getItem());
		assertEquals(count, stack.getCount());
	}

	@Test
	void placedShopsOfferEverythingForOne() {
		for (Supplier<Block> shop : List.of(EasyCoinSystemModBlocks.FOOD_SHOP, EasyCoinSystemModBlocks.ORE_SHOP)) {
			StandInHost host = open(shop);
			for (int i = 1; i <= 5; i++)
				assertEquals(1, price(host, i));
			// A new shop starts every offer at price 1, both in storage and on screen.
			assertEquals(List.of("1", "1", "1", "1", "1"), shownPrices(host));
		}
	}

	@Test
	void payingWithCoinsTakesPriceTimesAmount() {
		StandInHost host = open(EasyCoinSystemModBlocks.FOOD_SHOP);
		setPrices(host, "3", "1", "1", "1", "1");
		host.put(0, new ItemStack(EasyCoinSystemModItems.ATM.get()));
		pay(host, "4", 20, "price_1");
		// Price 3 times amount 4 is 12 coins, so 20 - 12 = 8 remain, and 4 of the offered item
		// arrive in slot 7 on both sides.
		assertStack(EasyCoinSystemModItems.COIN.get(), 8, host.serverSlot(5));
		assertStack(EasyCoinSystemModItems.ATM.get(), 4, host.serverSlot(7));
		assertStack(EasyCoinSystemModItems.ATM.get(), 4, host.clientSlot(7));
	}

	@Test
	void nothingIsBoughtWithoutOneOfferAValidAmountAndEnoughMoney() {
		StandInHost host = open(EasyCoinSystemModBlocks.ORE_SHOP);
		// Offer 2 costs 0.5, so the cases can try a price below one coin.
		setPrices(host, "3", "0.5", "1", "1", "1");
		host.put(0, new ItemStack(EasyCoinSystemModItems.ATM.get()));
		host.put(1, new ItemStack(EasyCoinSystemModItems.SAVE.get()));
		host.put(2, new ItemStack(EasyCoinSystemModItems.SAVE.get()));
		// The coin slot takes only coins.
		assertFalse(host.put(5, new ItemStack(EasyCoinSystemModItems.SAVE.get(), 20)));
		record Case(String amount, int coins, double card, String... offers) {
		}
		// Each case must leave the coins, the card balance and the goods slot as they were. The
		// cases cover two or three offers ticked, an amount of 0 or not a number, too few coins or
		// too little balance, and 65 of offer 2 even with 100 on the card.
		for (Case c : List.of(new Case("4", 20, 0, "price_1", "price_2"), new Case("1", 20, 0, "price_1", "price_2", "price_3"),
				new Case("1", 0, 100, "price_1", "price_2", "price_3"), new Case("0", 20, 0, "price_1"), new Case("abc", 20, 0, "price_1"),
				new Case("65", 64, 0, "price_2"), // 64 coins would cover 65 at 0.5, but 64 is the most
				new Case("4", 11, 0, "price_1"), // 12 needed
				new Case("4", 0, 11, "price_1"), new Case("0", 0, 100, "price_2"), new Case("65", 0, 100, "price_2"),
				new Case("2", 1, 100, "price_2"))) { // coins and card at once
			// The card slot is set anew for each case and emptied when the case has no card; an
			// empty slot then reads balance 0, which matches c.card.
			host.put(6, c.card > 0 ? card(c.card) : ItemStack.EMPTY);
			pay(host, c.amount, c.coins, c.offers);
			String which = c.amount + " " + c.coins + " " + c.card + " " + List.of(c.offers);
			// The assertions compare against the case's own inputs, so nothing may be taken or
			// added.
			assertEquals(c.coins, host.serverSlot(5).getCount(), which);
			assertEquals(c.card, balance(host.serverSlot(6)), which);
			assertTrue(host.serverSlot(7).isEmpty(), which);
		}

		// Goods of an earlier purchase still lie in slot 7: a payment that covers the offer leaves them there.
		((Container) host.serverLevel.getBlockEntity(POS)).setItem(7, new ItemStack(EasyCoinSystemModItems.WALLET.get()));
		host.put(6, ItemStack.EMPTY);
		// This same purchase of one offer at 3 coins is refused while the wallet lies in slot 7.
		pay(host, "1", 20, "price_1");
		assertEquals(20, host.serverSlot(5).getCount());
		assertStack(EasyCoinSystemModItems.WALLET.get(), 1, host.serverSlot(7));
	}

	@Test
	void payingWithTheCardTakesItsBalanceAndShowsIt() {
		StandInHost host = open(EasyCoinSystemModBlocks.FOOD_SHOP);
		setPrices(host, "1", "5", "1", "1", "1");
		host.put(1, new ItemStack(EasyCoinSystemModItems.SAVE.get()));
		host.put(6, card(50));
		pay(host, "2", 0, "price_2");
		// 2 × 5 = 10 is taken from 50, leaving 40; the coin slot stays empty.
		assertEquals(40, balance(host.serverSlot(6)));
		assertStack(EasyCoinSystemModItems.SAVE.get(), 2, host.serverSlot(7));
		// LEFT + 222, TOP + 117 is the middle of the card slot, at 214 + 8, 109 + 8 inside the
		// image. The balance text appears for that point but not for a point at the same height
		// further left.
		assertTrue(host.screenStrings(LEFT + 222, TOP + 117).contains("Balance: 40"));
		assertFalse(host.screenStrings(LEFT + 100, TOP + 117).contains("Balance: 40"));
	}

	@Test
	void pricesAreEditedBehindThePassword() {
		StandInHost host = open(EasyCoinSystemModBlocks.ORE_SHOP);
		host.press("edit2");
		assertTrue(host.screen() instanceof SetpasswordKassaScreen);
		host.type("password", "1234");
		host.press("button_set");
		// The first password typed becomes the shop's password, stored under "password" next to
		// the prices.
		assertEquals("1234", host.serverLevel.getBlockEntity(POS).getPersistentData().getString("password"));
		assertTrue(host.screen() instanceof EditGUIScreen);
		String[] prices = { "3", "5", "2", "7", "9" };
		for (int i = 0; i < 5; i++)
			host.type("price" + (i + 1), prices[i]);
		host.press("button_save");
		for (int i = 0; i < 5; i++)
			assertEquals(Double.parseDouble(prices[i]), price(host, i + 1));
		host.use(POS);
		assertEquals(List.of(prices), shownPrices(host));

		// Now the edit button asks for the password; a wrong one is refused.
		host.press("edit2");
		assertTrue(host.screen() instanceof PasswordKassaScreen);
		host.type("password", "4321");
		host.press("button_login");
		// The wrong password sends exactly this one chat message and keeps the login screen open.
		assertEquals(List.of("Wrong password"), host.clientPlayer.chat);
		assertTrue(host.screen() instanceof PasswordKassaScreen);
		host.type("password", "1234");
		host.press("button_login");
		assertTrue(host.screen() instanceof EditGUIScreen);
		// Only the typed price changes; the empty fields keep theirs.
		host.type("price2", "6");
		host.type("price4", "");
		host.press("button_save");
		host.use(POS);
		assertEquals(List.of("3", "6", "2", "7", "9"), shownPrices(host));
	}

	@Test
	void breakingDropsTheSlotsAndTheComparatorFollowsTheContents() {
		for (Supplier<Block> shop : List.of(EasyCoinSystemModBlocks.FOOD_SHOP, EasyCoinSystemModBlocks.ORE_SHOP)) {
			StandInHost host = open(shop);
			Container container = (Container) host.serverLevel.getBlockEntity(POS);
			// An empty shop gives 0. A stack in the coin slot raises the signal, and one more in
			// an offer slot raises it further, so offer slots count too.
			assertEquals(0, signal(host));
			host.put(5, new ItemStack(EasyCoinSystemModItems.COIN.get(), 64));
			int signal = signal(host);
			assertTrue(signal > 0);
			host.put(0, new ItemStack(EasyCoinSystemModItems.COIN.get(), 64));
			assertTrue(signal(host) > signal);
			host.put(0, ItemStack.EMPTY);
			host.put(5, ItemStack.EMPTY);
			assertEquals(0, signal(host));

			for (int i = 0; i < 8; i++)
				container.setItem(i, new ItemStack(EasyCoinSystemModItems.COIN.get(), i + 1));
			host.closeScreen();
			assertTrue(host.breakBlock(POS));
			assertEquals(List.of(1, 2, 3, 4, 5, 6, 7, 8), host.drops().stream().map(ItemStack::getCount).sorted().toList());
		}
	}
}
