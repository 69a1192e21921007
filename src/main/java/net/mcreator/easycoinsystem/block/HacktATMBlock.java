/*
 * An ATM with the usual properties that opens ATMGUI_HACKT.
 */
package net.mcreator.easycoinsystem.block;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;

public class HacktATMBlock extends ATMBlock {
	public HacktATMBlock() {
		super(atmProperties(), EasyCoinSystemModMenus.ATMGUI_HACKT);
	}
}
