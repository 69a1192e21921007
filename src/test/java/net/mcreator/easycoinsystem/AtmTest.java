/*
 * Drives a hosted world through the ATM blocks. Each test places a block, right-clicks it, puts
 * stacks into menu slots, types into named fields and presses named buttons, then checks the
 * server-side and client-side slots. The card keeps its balance as a double under "balance" in its
 * custom data, which card writes and balance reads. Slot 0 holds the card, slot 1 the withdrawn
 * coins and slot 2 the coins to top up. topUpAndWithdraw leaves the card at 11 and 4 coins in slot
 * 1, and later tests build on that.
 */
package net.mcreator.easycoinsystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Supplier;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModBlocks;
import net.mcreator.easycoinsystem.init.EasyCoinSystemModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.StandInHost;
import org.junit.jupiter.api.Test;

/** The card and the ATMs. */
class AtmTest {
	private static final BlockPos POS = new BlockPos(0, 64, 2);

	private static ItemStack card(double balance) {
		ItemStack card = new ItemStack(EasyCoinSystemModItems.MINECRAFT_CARDSCHWARZ.get());
		// Writes the balance into the stack's custom data component, the same place balance reads
		// it from.
		CustomData.update(DataComponents.CUSTOM_DATA, card, tag -> tag.putDouble("balance", balance));
		return card;
	}

	private static double balance(ItemStack stack) {
		// A stack without custom data falls back to the empty tag, whose getDouble gives 0, so an
		// empty slot reads as balance 0.
		return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("balance");
	}

	private static ItemStack coins(int n) {
		return new ItemStack(EasyCoinSystemModItems.COIN.get(), n);
	}

	private static void assertStack(Item item, int count, ItemStack stack) {
		assertEquals(item, stack.getItem());
		assertEquals(count, stack.getCount());
	}

	/** A new world with the block placed at POS and right-clicked. */
	private static StandInHost open(Supplier<? extends Block> block) {
		StandInHost host = StandInHost.start();
		host.place(POS, block.get());
		host.use(POS);
		return host;
	}

	/** What the plain ATM screen draws after its "money on card" label. */
	private static String shown(StandInHost host) {
		List<String> strings = host.screenStrings(0, 0);
		// The value is the string drawn right after the label, so the lookup depends on the
		// label's translated text and on draw order.
		return strings.get(strings.indexOf(Component.translatable("gui.easy_coin_system.atmgui.label_money_on_card").getString()) + 1);
	}

	/** Tops up 5 coins on a card of 10, then withdraws 4, through the open screen's field and buttons. */
	private static void topUpAndWithdraw(StandInHost host) {
		assertTrue(host.put(0, card(10)));
		assertTrue(host.put(2, coins(5)));
		host.press("button_aufladen");
		// 10 + 5 coins = 15; the whole input stack is credited and consumed.
		assertEquals(15, balance(host.serverSlot(0)));
		assertTrue(host.serverSlot(2).isEmpty());
		host.type("abheben", "4");
		host.press("button_abheben");
		// 15 - 4 = 11. The withdrawn coins land in output slot 1, and the client's copy of that
		// slot must match the server's.
		assertEquals(11, balance(host.serverSlot(0)));
		assertStack(EasyCoinSystemModItems.COIN.get(), 4, host.serverSlot(1));
		assertStack(EasyCoinSystemModItems.COIN.get(), 4, host.clientSlot(1));
	}

	@Test
	void rightClickingTheCardShowsItsRoundedBalanceOnce() {
		StandInHost host = StandInHost.start();
		host.hold(card(12.6));
		host.useItem();
		// The balance of 12.6 is shown rounded to 13, in the action bar and not in chat.
		assertEquals(List.of("Chickoins on the Card: 13"), host.clientPlayer.actionBar);
		assertTrue(host.clientPlayer.chat.isEmpty());
	}

	@Test
	void atmTopsUpAndWithdrawsShowingTheBalance() {
		StandInHost host = open(EasyCoinSystemModBlocks.ATM);
		assertEquals("ATMGUIScreen", host.screen().getClass().getSimpleName());
		topUpAndWithdraw(host);
		assertEquals("11", shown(host));
	}

	@Test
	void atmChangesNothingWithoutCardCoinsOrACoveredAmount() {
		StandInHost host = open(EasyCoinSystemModBlocks.ATM);
		// Slot rules: the card slot takes no coins, the output slot nothing, the input slot no card.
		assertFalse(host.put(0, coins(1)));
		assertFalse(host.put(1, coins(1)));
		assertFalse(host.put(1, card(0)));
		assertFalse(host.put(2, card(0)));

		// No card: neither top-up nor withdraw does anything.
		host.put(2, coins(5));
		// Without a card, the coins stay in slot 2 untouched.
		host.press("button_aufladen");
		assertStack(EasyCoinSystemModItems.COIN.get(), 5, host.serverSlot(2));
		host.type("abheben", "4");
		host.press("button_abheben");
		assertTrue(host.serverSlot(1).isEmpty());

		// A card of 11 elsewhere: "abc", more than the balance, and a top-up without coins.
		host.closeScreen();
		// A second ATM at another position gives a fresh container, because the first still holds
		// the 5 coins in slot 2 and the later top-up must run without coins.
		BlockPos other = new BlockPos(2, 64, 2);
		host.place(other, EasyCoinSystemModBlocks.ATM.get());
		host.use(other);
		host.put(0, card(11));
		for (String amount : List.of("abc", "20")) {
			host.type("abheben", amount);
			host.press("button_abheben");
			// The amount is the assertion message, so a failure names its case: "abc" does not
			// parse, and 20 exceeds the balance of 11.
			assertEquals(11, balance(host.serverSlot(0)), amount);
			assertTrue(host.serverSlot(1).isEmpty(), amount);
		}
		host.press("button_aufladen");
		assertEquals(11, balance(host.serverSlot(0)));
	}

	@Test
	void brokenAtmCreditsAtMostTheCoinsAndTakesThemAll() {
		StandInHost host = open(EasyCoinSystemModBlocks.BROKEN_ATM);
		host.put(0, card(10));
		host.put(2, coins(5));
		host.press("button_aufladen");
		double balance = balance(host.serverSlot(0));
		// The broken ATM's credit varies, so only the bounds are checked: at least the old 10, at
		// most 10 + 5.
		assertTrue(balance >= 10 && balance <= 15, "balance " + balance);
		assertTrue(host.serverSlot(2).isEmpty());
	}

	@Test
	void hackedAtmCutsTheCardAfterADelay() {
		StandInHost host = open(EasyCoinSystemModBlocks.HACKT_ATM);
		host.put(0, card(100));
		// For the first 119 ticks the balance stays 100 and chat stays empty; after 50 more, 169
		// in all, the hack may have fired.
		host.tickServer(119);
		assertEquals(100, balance(host.serverSlot(0)));
		assertTrue(host.clientPlayer.chat.isEmpty());
		host.tickServer(50);
		// Each opening hacks with chance 4/5; 20 openings all missing is about 1e-14.
		for (int i = 1; i < 20 && host.clientPlayer.chat.isEmpty(); i++) {
			host.closeScreen();
			host.use(POS);
			// Each reopening gets 170 ticks, more than the 169 that passed before the first check.
			host.tickServer(170);
		}
		// One opening hacks the card once: one message.
		assertEquals(List.of("Your MinecraftCard has been hacked."), host.clientPlayer.chat);
		// The card stays in slot 0 as a single item; only its balance may drop.
		assertStack(EasyCoinSystemModItems.MINECRAFT_CARDSCHWARZ.get(), 1, host.serverSlot(0));
		assertTrue(balance(host.serverSlot(0)) <= 100);
	}

	@Test
	void explodingAndUnbreakableAtmsWorkLikeThePlainOne() {
		StandInHost host = open(EasyCoinSystemModBlocks.EXPLODING_ATM);
		assertEquals("ATMGUIexplodingScreen", host.screen().getClass().getSimpleName());
		topUpAndWithdraw(host);

		host = open(EasyCoinSystemModBlocks.AT_MUNZERSTOERBAR);
		assertEquals("ATMGUIunbreakbleScreen", host.screen().getClass().getSimpleName());
		topUpAndWithdraw(host);
		host.closeScreen();
		// The unbreakable ATM refuses to break: the block remains and nothing drops.
		assertFalse(host.breakBlock(POS));
		assertEquals(EasyCoinSystemModBlocks.AT_MUNZERSTOERBAR.get(), host.serverLevel.getBlockState(POS).getBlock());
		assertTrue(host.drops().isEmpty());
	}

	@Test
	void breakingAnAtmDropsTheStacksInItsSlots() {
		StandInHost host = open(EasyCoinSystemModBlocks.ATM);
		topUpAndWithdraw(host);
		host.put(2, coins(3));
		host.closeScreen();
		assertTrue(host.breakBlock(POS));
		List<ItemStack> drops = host.drops();
		// Three stacks drop: the card at 11 from topUpAndWithdraw, the 4 withdrawn coins and the 3
		// coins still in the input slot.
		assertEquals(3, drops.size(), drops.toString());
		assertTrue(drops.stream().anyMatch(s -> s.getItem() == EasyCoinSystemModItems.MINECRAFT_CARDSCHWARZ.get() && balance(s) == 11));
		assertTrue(drops.stream().anyMatch(s -> s.getItem() == EasyCoinSystemModItems.COIN.get() && s.getCount() == 4));
		assertTrue(drops.stream().anyMatch(s -> s.getItem() == EasyCoinSystemModItems.COIN.get() && s.getCount() == 3));
	}
}
