/*
 * An ATM that opens the ATMGU_IUNBREAKBLE menu and has a blast resistance of 3600000, but keeps
 * the base ATM's slots and drops.
 */
package net.mcreator.easycoinsystem.block;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ATMunzerstoerbarBlock extends ATMBlock {
	public ATMunzerstoerbarBlock() {
		// Strength -1 means it cannot be broken.
		super(BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(-1f, 3600000f), EasyCoinSystemModMenus.ATMGU_IUNBREAKBLE);
	}
}
