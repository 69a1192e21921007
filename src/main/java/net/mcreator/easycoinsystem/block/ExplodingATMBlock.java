/*
 * An ATM with the usual properties that opens ATMGU_IEXPLODING instead.
 */
package net.mcreator.easycoinsystem.block;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;

public class ExplodingATMBlock extends ATMBlock {
	public ExplodingATMBlock() {
		super(atmProperties(), EasyCoinSystemModMenus.ATMGU_IEXPLODING);
	}
}
