/*
 * Carries out a purchase from a menu tied to a block. The player picks one of five offers, types a
 * whole amount from 1 to 64, and pays in one of two ways: with the item stack in slot 5, or with a
 * balance stored in the custom data of the item in slot 6. execute reads all player input from the
 * open MenuAccessor menu: the text state Menge, the boolean states price_1 to price_5, and slots 0
 * to 7. The unit prices price1 to price5 come from the persistent data of the block entity at the
 * given position. On success it lowers the payment and puts a copy of the chosen offer's item,
 * with the bought count, into slot 7. The private helpers only read state; every write happens in
 * execute, and each slot write is followed by broadcastChanges.
 */
package net.mcreator.easycoinsystem.procedures;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModItems;
import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Holds no fields, so every call works only on the world and menu passed in. Nothing is kept
 * between calls.
 */
public class EinkaufenProcedure {
	/**
	 * The coordinates are turned into a block position with BlockPos.containing, which floors each
	 * one. For example, 10.7, 64.0, -3.2 becomes 10, 64, -4. That block entity supplies the
	 * prices. The entity must be a Player whose containerMenu is a MenuAccessor; otherwise every
	 * slot reads as 0 and no toggle counts, so nothing is bought. The method returns nothing and
	 * reports no failure; a rejected purchase simply leaves all slots unchanged.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Without an entity there is no open menu to read from or write to.
		if (entity == null)
			return;
		// Every price below is read from this block entity, so without one the purchase stops
		// before any slot is touched.
		if (world.getBlockEntity(BlockPos.containing(x, y, z)) == null)
			return;
		// Payment with coins in slot 5
		if (0 < getAmountInGUISlot(entity, 5) && 0 >= getAmountInGUISlot(entity, 6)) {
			// "Menge" is the amount typed into the menu. Text that doesn't parse, a fraction, or a
			// missing value, becomes 0 and fails the check of at least 1. Only whole amounts from 1
			// to 64 inclusive proceed.
			if (new Object() {
				// Parsing follows Double.parseDouble after trimming. For example, " 12 " gives 12,
				// "1e1" gives 10, "2.5" gives 0 because 2.5 % 1 is 0.5, and "abc" throws and is
				// caught, giving 0. NaN and Infinity also give 0, because their remainder by 1 is
				// NaN and so is not 0.
				double convert(String s) {
					try {
						double menge = Double.parseDouble(s.trim());
						return menge % 1 == 0 ? menge : 0;
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "Menge", "") : "")) >= 1 && 64 >= new Object() {
				// This second parse skips the whole-number test because the first one has already
				// turned fractions into 0 and failed them. Together the two checks allow only 1 ≤
				// Menge ≤ 64. For example, "65" passes the first check and fails here.
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "Menge", "") : ""))) {
				// Exactly one of the price_N toggles must be set; with none or several nothing is
				// bought. Slot 7 must be empty, so the goods of an earlier purchase are never
				// overwritten.
				if (getTickedOfferCount(entity) == 1 && 0 >= getAmountInGUISlot(entity, 7)) {
					// Offer 1 sells the stack in slot 0. It needs price_1 ticked, a non-empty slot
					// 0, and a total cost of price1 × Menge no larger than the count in slot 5.
					// For example, price1 = 3 and Menge = 4 cost 12, which is enough with 20 coins
					// and not enough with 10. Only the count in slot 5 is compared, not the kind
					// of item.
					if ((entity instanceof Player _selPlr && _selPlr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _selMenu
							&& _selMenu.getMenuState(1, "price_1", false)
							&& 0 < getAmountInGUISlot(entity, 0) && getBlockNBTNumber(world, BlockPos.containing(x, y, z), "price1") * new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
									? _menu.getMenuState(0, "Menge", "") : "")) <= getAmountInGUISlot(entity, 5))) {
						// The payment is taken before the goods are delivered, and both happen
						// inside this branch. If the cost check failed, neither happens.
						if (entity instanceof Player _playerHasItem && _playerHasItem.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu) {
							ItemStack _setstack = new ItemStack(EasyCoinSystemModItems.COIN.get());
							// The coin slot is rebuilt as a fresh COIN stack holding the
							// remainder, for example 20 − 12 = 8. Whatever item was in slot 5 is
							// replaced by coins. A remainder of 0 leaves an empty stack.
							_setstack.setCount((int) (getAmountInGUISlot(entity, 5) - getBlockNBTNumber(world, BlockPos.containing(x, y, z), "price1") * new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu2
									? _menu2.getMenuState(0, "Menge", "") : ""))));
							// Setting the slot replaces the whole stack rather than shrinking it,
							// so the old stack object in slot 5 is dropped.
							_menu.getSlots().get(5).set(_setstack);
							// Pushes the changed slots to the menu's listeners so the player's
							// screen shows the new contents.
							_playerHasItem.containerMenu.broadcastChanges();
						}
						if (entity instanceof Player _playerHasItem && _playerHasItem.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu) {
							// Copies the offered item from slot 0 with its components and sets the
							// count to Menge, a whole number. This copy goes into the empty slot 7.
							// Slot 0 itself is not reduced here.
							ItemStack _setstack = (entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu2
									? _menu2.getSlots().get(0).getItem()
									: ItemStack.EMPTY).copy();
							// Menge has passed the 1 to 64 check above, so the count here is a
							// whole number in that range.
							_setstack.setCount((int) new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu2
									? _menu2.getMenuState(0, "Menge", "") : "")));
							// Slot 7 was checked empty before any offer ran, so this write never
							// replaces goods already waiting there.
							_menu.getSlots().get(7).set(_setstack);
							_playerHasItem.containerMenu.broadcastChanges();
						}
					}
					// The five offer checks run one after another; only the offer whose toggle
					// is set can pass.
					if ((entity instanceof Player _selPlr && _selPlr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _selMenu
							&& _selMenu.getMenuState(1, "price_2", false)
							&& 0 < getAmountInGUISlot(entity, 1) && getBlockNBTNumber(world, BlockPos.containing(x, y, z), "price2") * new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
									? _menu.getMenuState(0, "Menge", "") : "")) <= getAmountInGUISlot(entity, 5))) {
						// Offer 2 follows the same pattern as offer 1, using slot 1 and the block
						// value price2. It takes price2 × Menge coins from slot 5 and puts a copy
						// of slot 1's item into slot 7.
						if (entity instanceof Player _playerHasItem && _playerHasItem.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu) {
							ItemStack _setstack = new ItemStack(EasyCoinSystemModItems.COIN.get());
							_setstack.setCount((int) (getAmountInGUISlot(entity, 5) - getBlockNBTNumber(world, BlockPos.containing(x, y, z), "price2") * new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu2
									? _menu2.getMenuState(0, "Menge", "") : ""))));
							_menu.getSlots().get(5).set(_setstack);
							_playerHasItem.containerMenu.broadcastChanges();
						}
						// The delivered item comes from slot 1, the slot that belongs to offer 2.
						if (entity instanceof Player _playerHasItem && _playerHasItem.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu) {
							ItemStack _setstack = (entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu2
									? _menu2.getSlots().get(1).getItem()
									: ItemStack.EMPTY).copy();
							_setstack.setCount((int) new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu2
									? _menu2.getMenuState(0, "Menge", "") : "")));
							_menu.getSlots().get(7).set(_setstack);
							_playerHasItem.containerMenu.broadcastChanges();
						}
					}
					// Offer 3 uses slot 2 as the goods and price3 as the unit price. The
					// affordability test and the steps that follow match offer 1.
					if ((entity instanceof Player _selPlr && _selPlr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _selMenu
							&& _selMenu.getMenuState(1, "price_3", false)
							&& 0 < getAmountInGUISlot(entity, 2) && getBlockNBTNumber(world, BlockPos.containing(x, y, z), "price3") * new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
									? _menu.getMenuState(0, "Menge", "") : "")) <= getAmountInGUISlot(entity, 5))) {
						if (entity instanceof Player _playerHasItem && _playerHasItem.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu) {
							ItemStack _setstack = new ItemStack(EasyCoinSystemModItems.COIN.get());
							_setstack.setCount((int) (getAmountInGUISlot(entity, 5) - getBlockNBTNumber(world, BlockPos.containing(x, y, z), "price3") * new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu2
									? _menu2.getMenuState(0, "Menge", "") : ""))));
							_menu.getSlots().get(5).set(_setstack);
							_playerHasItem.containerMenu.broadcastChanges();
						}
						// Copies slot 2's item, components included, with the count set to Menge.
						if (entity instanceof Player _playerHasItem && _playerHasItem.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu) {
							ItemStack _setstack = (entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu2
									? _menu2.getSlots().get(2).getItem()
									: ItemStack.EMPTY).copy();
							_setstack.setCount((int) new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu2
									? _menu2.getMenuState(0, "Menge", "") : "")));
							_menu.getSlots().get(7).set(_setstack);
							_playerHasItem.containerMenu.broadcastChanges();
						}
					}
					// Offer 4 uses slot 3 as the goods and price4 as the unit price. The steps
					// match offer 1.
					if ((entity instanceof Player _selPlr && _selPlr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _selMenu
							&& _selMenu.getMenuState(1, "price_4", false)
							&& 0 < getAmountInGUISlot(entity, 3) && getBlockNBTNumber(world, BlockPos.containing(x, y, z), "price4") * new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
									? _menu.getMenuState(0, "Menge", "") : "")) <= getAmountInGUISlot(entity, 5))) {
						if (entity instanceof Player _playerHasItem && _playerHasItem.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu) {
							ItemStack _setstack = new ItemStack(EasyCoinSystemModItems.COIN.get());
							_setstack.setCount((int) (getAmountInGUISlot(entity, 5) - getBlockNBTNumber(world, BlockPos.containing(x, y, z), "price4") * new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu2
									? _menu2.getMenuState(0, "Menge", "") : ""))));
							_menu.getSlots().get(5).set(_setstack);
							_playerHasItem.containerMenu.broadcastChanges();
						}
						// Copies the item from slot 3, the offer 4 goods.
						if (entity instanceof Player _playerHasItem && _playerHasItem.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu) {
							ItemStack _setstack = (entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu2
									? _menu2.getSlots().get(3).getItem()
									: ItemStack.EMPTY).copy();
							_setstack.setCount((int) new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu2
									? _menu2.getMenuState(0, "Menge", "") : "")));
							_menu.getSlots().get(7).set(_setstack);
							_playerHasItem.containerMenu.broadcastChanges();
						}
					}
					// Offer 5 uses slot 4 as the goods and price5 as the unit price, and it is the
					// last check in the coin branch.
					if ((entity instanceof Player _selPlr && _selPlr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _selMenu
							&& _selMenu.getMenuState(1, "price_5", false)
							&& 0 < getAmountInGUISlot(entity, 4) && getBlockNBTNumber(world, BlockPos.containing(x, y, z), "price5") * new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
									? _menu.getMenuState(0, "Menge", "") : "")) <= getAmountInGUISlot(entity, 5))) {
						if (entity instanceof Player _playerHasItem && _playerHasItem.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu) {
							ItemStack _setstack = new ItemStack(EasyCoinSystemModItems.COIN.get());
							_setstack.setCount((int) (getAmountInGUISlot(entity, 5) - getBlockNBTNumber(world, BlockPos.containing(x, y, z), "price5") * new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu2
									? _menu2.getMenuState(0, "Menge", "") : ""))));
							_menu.getSlots().get(5).set(_setstack);
							_playerHasItem.containerMenu.broadcastChanges();
						}
						// Copies the item from slot 4, the offer 5 goods.
						if (entity instanceof Player _playerHasItem && _playerHasItem.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu) {
							ItemStack _setstack = (entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu2
									? _menu2.getSlots().get(4).getItem()
									: ItemStack.EMPTY).copy();
							_setstack.setCount((int) new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu2
									? _menu2.getMenuState(0, "Menge", "") : "")));
							_menu.getSlots().get(7).set(_setstack);
							_playerHasItem.containerMenu.broadcastChanges();
						}
					}
				}
			}
		} else {
			// Payment with the balance stored on the item in slot 6
			if (0 < getAmountInGUISlot(entity, 6) && 0 >= getAmountInGUISlot(entity, 5) && new Object() {
				// Same parsing as the coin branch. For example, "4" gives 4 and "4.5" gives 0,
				// which fails the check of at least 1.
				double convert(String s) {
					try {
						double menge = Double.parseDouble(s.trim());
						return menge % 1 == 0 ? menge : 0;
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "Menge", "") : "")) >= 1
					&& 64 >= new Object() {
						// Upper bound of 64; a fractional value never gets this far as a fraction,
						// because the check before it already failed it.
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "Menge", "") : ""))) {
				// Same one-toggle rule and empty slot 7 as in coin payment.
				if (getTickedOfferCount(entity) == 1 && 0 >= getAmountInGUISlot(entity, 7)) {
					// Offer 1 paid from the balance. The cost of price1 × Menge must not exceed
					// the double stored under balance in slot 6's custom data. An item without
					// custom data reads through CustomData.EMPTY as an empty tag, so its balance
					// is 0 and any positive cost fails. copyTag works on a copy, so this read
					// changes nothing.
					if ((entity instanceof Player _selPlr && _selPlr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _selMenu
							&& _selMenu.getMenuState(1, "price_1", false)
							&& 0 < getAmountInGUISlot(entity, 0) && getBlockNBTNumber(world, BlockPos.containing(x, y, z), "price1") * new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
									? _menu.getMenuState(0, "Menge", "") : "")) <= (entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
											? _menu.getSlots().get(6).getItem()
											: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("balance"))) {
						// The new balance is held in a local because the update lambda below can
						// only capture effectively final variables.
						// The new balance is computed before the write, from the value read now.
						// After the write, later offers in this branch read the reduced balance.
						double baltmp = (entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
								? _menu.getSlots().get(6).getItem()
								: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("balance")
								- getBlockNBTNumber(world, BlockPos.containing(x, y, z), "price1") * new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
										? _menu.getMenuState(0, "Menge", "") : ""));
						// CustomData.update copies the stack's tag, applies the lambda and stores
						// the result back on the same stack in slot 6. Only the balance key is
						// replaced; any other keys in the tag stay. For example, a balance of 50
						// with price1 = 3 and Menge = 4 becomes 38. No broadcastChanges call
						// directly follows this write; the delivery below calls it after filling
						// slot 7.
						CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
								? _menu.getSlots().get(6).getItem()
								: ItemStack.EMPTY),
								tag -> tag.putDouble("balance", baltmp));
						// Delivers the bought amount to the empty slot 7 the same way as coin
						// payment.
						if (entity instanceof Player _playerHasItem && _playerHasItem.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu) {
							// Copies slot 0, offer 1's goods. Slot 0 keeps its stack, as in coin
							// payment.
							ItemStack _setstack = (entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu2
									? _menu2.getSlots().get(0).getItem()
									: ItemStack.EMPTY).copy();
							_setstack.setCount((int) new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu2
									? _menu2.getMenuState(0, "Menge", "") : "")));
							_menu.getSlots().get(7).set(_setstack);
							_playerHasItem.containerMenu.broadcastChanges();
						}
					}
					// Offer 2 paid from the balance: slot 1 must be non-empty, and price2 × Menge
					// must fit within the balance on slot 6.
					if ((entity instanceof Player _selPlr && _selPlr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _selMenu
							&& _selMenu.getMenuState(1, "price_2", false)
							&& 0 < getAmountInGUISlot(entity, 1) && getBlockNBTNumber(world, BlockPos.containing(x, y, z), "price2") * new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
									? _menu.getMenuState(0, "Menge", "") : "")) <= (entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
											? _menu.getSlots().get(6).getItem()
											: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("balance"))) {
						// The new balance is worked out from the value read at this moment, before
						// the update below writes it.
						double baltmp = (entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
								? _menu.getSlots().get(6).getItem()
								: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("balance")
								- getBlockNBTNumber(world, BlockPos.containing(x, y, z), "price2") * new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
										? _menu.getMenuState(0, "Menge", "") : ""));
						CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
								? _menu.getSlots().get(6).getItem()
								: ItemStack.EMPTY),
								tag -> tag.putDouble("balance", baltmp));
						if (entity instanceof Player _playerHasItem && _playerHasItem.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu) {
							// Copies slot 1's item, offer 2's goods, into the new stack for slot
							// 7.
							ItemStack _setstack = (entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu2
									? _menu2.getSlots().get(1).getItem()
									: ItemStack.EMPTY).copy();
							_setstack.setCount((int) new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu2
									? _menu2.getMenuState(0, "Menge", "") : "")));
							_menu.getSlots().get(7).set(_setstack);
							_playerHasItem.containerMenu.broadcastChanges();
						}
					}
					// Offer 3 paid from the balance, using slot 2 and price3. The steps match
					// offer 1 in this branch.
					if ((entity instanceof Player _selPlr && _selPlr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _selMenu
							&& _selMenu.getMenuState(1, "price_3", false)
							&& 0 < getAmountInGUISlot(entity, 2) && getBlockNBTNumber(world, BlockPos.containing(x, y, z), "price3") * new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
									? _menu.getMenuState(0, "Menge", "") : "")) <= (entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
											? _menu.getSlots().get(6).getItem()
											: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("balance"))) {
						double baltmp = (entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
								? _menu.getSlots().get(6).getItem()
								: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("balance")
								- getBlockNBTNumber(world, BlockPos.containing(x, y, z), "price3") * new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
										? _menu.getMenuState(0, "Menge", "") : ""));
						// Writes the reduced balance back to the item in slot 6. With a missing
						// price3 key or a Menge of 0 the cost would be 0, but Menge 0 has already
						// been rejected above.
						CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
								? _menu.getSlots().get(6).getItem()
								: ItemStack.EMPTY),
								tag -> tag.putDouble("balance", baltmp));
						if (entity instanceof Player _playerHasItem && _playerHasItem.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu) {
							ItemStack _setstack = (entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu2
									? _menu2.getSlots().get(2).getItem()
									: ItemStack.EMPTY).copy();
							_setstack.setCount((int) new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu2
									? _menu2.getMenuState(0, "Menge", "") : "")));
							_menu.getSlots().get(7).set(_setstack);
							_playerHasItem.containerMenu.broadcastChanges();
						}
					}
					// Offer 4 paid from the balance, using slot 3 and price4.
					if ((entity instanceof Player _selPlr && _selPlr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _selMenu
							&& _selMenu.getMenuState(1, "price_4", false)
							&& 0 < getAmountInGUISlot(entity, 3) && getBlockNBTNumber(world, BlockPos.containing(x, y, z), "price4") * new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
									? _menu.getMenuState(0, "Menge", "") : "")) <= (entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
											? _menu.getSlots().get(6).getItem()
											: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("balance"))) {
						double baltmp = (entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
								? _menu.getSlots().get(6).getItem()
								: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("balance")
								- getBlockNBTNumber(world, BlockPos.containing(x, y, z), "price4") * new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
										? _menu.getMenuState(0, "Menge", "") : ""));
						CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
								? _menu.getSlots().get(6).getItem()
								: ItemStack.EMPTY),
								tag -> tag.putDouble("balance", baltmp));
						// Fills slot 7 with a copy of slot 3's item and sends the change to the
						// player.
						if (entity instanceof Player _playerHasItem && _playerHasItem.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu) {
							ItemStack _setstack = (entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu2
									? _menu2.getSlots().get(3).getItem()
									: ItemStack.EMPTY).copy();
							_setstack.setCount((int) new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu2
									? _menu2.getMenuState(0, "Menge", "") : "")));
							_menu.getSlots().get(7).set(_setstack);
							_playerHasItem.containerMenu.broadcastChanges();
						}
					}
					// Offer 5 paid from the balance, using slot 4 and price5. It is the last of
					// the five checks in this branch.
					if ((entity instanceof Player _selPlr && _selPlr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _selMenu
							&& _selMenu.getMenuState(1, "price_5", false)
							&& 0 < getAmountInGUISlot(entity, 4) && getBlockNBTNumber(world, BlockPos.containing(x, y, z), "price5") * new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
									? _menu.getMenuState(0, "Menge", "") : "")) <= (entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
											? _menu.getSlots().get(6).getItem()
											: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("balance"))) {
						double baltmp = (entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
								? _menu.getSlots().get(6).getItem()
								: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("balance")
								- getBlockNBTNumber(world, BlockPos.containing(x, y, z), "price5") * new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
										? _menu.getMenuState(0, "Menge", "") : ""));
						// Stores the reduced balance on slot 6's item before slot 7 is filled
						// below.
						CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu
								? _menu.getSlots().get(6).getItem()
								: ItemStack.EMPTY),
								tag -> tag.putDouble("balance", baltmp));
						if (entity instanceof Player _playerHasItem && _playerHasItem.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu) {
							ItemStack _setstack = (entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu2
									? _menu2.getSlots().get(4).getItem()
									: ItemStack.EMPTY).copy();
							_setstack.setCount((int) new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu2
									? _menu2.getMenuState(0, "Menge", "") : "")));
							_menu.getSlots().get(7).set(_setstack);
							_playerHasItem.containerMenu.broadcastChanges();
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the count of the stack in slot sltid of the open MenuAccessor menu, and 0 for
	 * anything that is not a player with such a menu open. An empty stack has count 0, which is
	 * why the rest of the code can test emptiness with 0 < or 0 >=. The count does not depend on
	 * what kind of item is in the slot.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu) {
			ItemStack stack = _menu.getSlots().get(sltid).getItem();
			// Guards against a null stack, in which case the method falls through to 0.
			if (stack != null)
				return stack.getCount();
		}
		// Reached both for a non-player or other menu and for a null stack.
		return 0;
	}

	/**
	 * Counts the ticked offer checkboxes price_1 to price_5; 0 when the entity is not a player
	 * with a MenuAccessor menu open.
	 */
	private static int getTickedOfferCount(Entity entity) {
		int count = 0;
		if (entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu) {
			// Offers are numbered 1 to 5, matching the keys price_1 to price_5 that execute tests
			// one at a time. For example, with price_2 and price_4 ticked the count is 2, and
			// execute buys nothing.
			for (int offer = 1; offer <= 5; offer++) {
				if (_menu.getMenuState(1, "price_" + offer, false))
					count++;
			}
		}
		return count;
	}

	/**
	 * Reads a number from the block entity's persistent data at pos. It returns -1 when no block
	 * entity exists there, so callers can tell that case apart from any stored value. execute
	 * always returns early without a block entity, so within that method this fallback is not
	 * reached at the start of a purchase.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		// The lookup is done again on every call rather than cached, so each price reflects the
		// block entity's data at the moment it is read.
		return blockEntity != null ? blockEntity.getPersistentData().getDouble(tag) : -1;
	}
}
