package net.mcreator.easycoinsystem.procedures;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Stores the password typed in the open menu's "password" field on the block entity at x, y, z,
 * then opens next. An empty field sets nothing.
 */
public class PasswordSetProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, MenuType<?> next) {
		// The button also runs on the client; only the server stores and opens.
		if (entity == null || world.isClientSide())
			return;
		String password = entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "password", "") : "";
		// Storing "" would read as no password, so an empty field leaves the block as it was.
		if (password.isEmpty())
			return;
		BlockPos pos = BlockPos.containing(x, y, z);
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity == null)
			return;
		// This overwrites any password already stored.
		blockEntity.getPersistentData().putString("password", password);
		// This marks the block entity to be saved with its chunk.
		blockEntity.setChanged();
		if (world instanceof Level _level) {
			BlockState state = world.getBlockState(pos);
			// Flag 3 also sends the change to clients.
			_level.sendBlockUpdated(pos, state, state, 3);
		}
		// The next menu opens only after the password is stored.
		EasyCoinSystemModMenus.openMenu(entity, pos, next, "Unlocked");
	}
}
