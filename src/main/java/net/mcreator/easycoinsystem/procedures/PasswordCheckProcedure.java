package net.mcreator.easycoinsystem.procedures;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Compares the password typed in the open menu's "password" field with the one of the block
 * entity at x, y, z: the right one opens next, a wrong one is refused with a chat message.
 */
public class PasswordCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, MenuType<?> next) {
		// The button also runs on the client; only the server checks, opens and tells the player.
		if (entity == null || world.isClientSide())
			return;
		BlockPos pos = BlockPos.containing(x, y, z);
		BlockEntity blockEntity = world.getBlockEntity(pos);
		// Without a block entity, nothing opens and no message is sent.
		if (blockEntity == null)
			return;
		// A block with no stored password reads as "", which never unlocks here.
		String password = blockEntity.getPersistentData().getString("password");
		// Without one of the mod's menus open, the typed text is "" and fails the check.
		String typed = entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "password", "") : "";
		// The comparison is exact, so case and spaces count.
		if (!password.isEmpty() && password.equals(typed))
			EasyCoinSystemModMenus.openMenu(entity, pos, next, "Unlocked");
		else if (entity instanceof Player _player)
			_player.displayClientMessage(Component.literal("Wrong password"), false);
	}
}
