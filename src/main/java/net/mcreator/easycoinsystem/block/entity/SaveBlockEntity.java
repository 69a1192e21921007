package net.mcreator.easycoinsystem.block.entity;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The 27 slots of a safe; its password is the string "password" in the persistent data.
 */
public class SaveBlockEntity extends ModContainerBlockEntity {
	public SaveBlockEntity(BlockPos position, BlockState state) {
		// 27 slots, as many as a single chest; the password is kept outside them.
		super(EasyCoinSystemModBlockEntities.SAVE.get(), position, state, 27);
	}
}
