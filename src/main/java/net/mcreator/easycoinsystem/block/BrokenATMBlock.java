/*
 * An ATM with the usual properties that opens ATMGUI_DEFEKT.
 */
package net.mcreator.easycoinsystem.block;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;

public class BrokenATMBlock extends ATMBlock {
	public BrokenATMBlock() {
		super(atmProperties(), EasyCoinSystemModMenus.ATMGUI_DEFEKT);
	}
}
