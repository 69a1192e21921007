package net.mcreator.easycoinsystem.block.entity;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The slots of an ATM: 0 the card, 1 the withdrawn coins, 2 the coins to pay in.
 */
public class ATMBlockEntity extends ModContainerBlockEntity {
	public ATMBlockEntity(BlockPos position, BlockState state) {
		// The size 3 fixes the slot indices 0 to 2 listed above.
		super(EasyCoinSystemModBlockEntities.ATM.get(), position, state, 3);
	}
}
