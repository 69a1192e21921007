package net.mcreator.easycoinsystem.procedures;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Opens setPasswordMenu for the block at x, y, z while its block entity has no "password" yet,
 * else passwordMenu. Used by the safe and the shops' cash registers.
 */
public class PasswordOpenProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, MenuType<?> setPasswordMenu, MenuType<?> passwordMenu) {
		// Menus open only from the server, so the client's call returns here.
		if (entity == null || world.isClientSide())
			return;
		BlockPos pos = BlockPos.containing(x, y, z);
		BlockEntity blockEntity = world.getBlockEntity(pos);
		// Without a block entity, no menu opens.
		if (blockEntity == null)
			return;
		// A missing key also reads as empty, so a newly placed block gets the set-password menu.
		if (blockEntity.getPersistentData().getString("password").isEmpty())
			EasyCoinSystemModMenus.openMenu(entity, pos, setPasswordMenu, "Set Password");
		else
			EasyCoinSystemModMenus.openMenu(entity, pos, passwordMenu, "Password");
	}
}
