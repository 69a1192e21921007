package net.mcreator.easycoinsystem.procedures;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Stores the prices typed into the EditGUI fields "price1".."price5" on the shop at x, y, z and
 * closes the editor. A field that does not hold a number keeps its old price.
 */
public class PricesSaveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The client runs the button too; only the server's copy of the shop is written.
		if (!world.isClientSide() && entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu) {
			BlockPos _bp = BlockPos.containing(x, y, z);
			BlockEntity _blockEntity = world.getBlockEntity(_bp);
			if (_blockEntity != null) {
				for (int i = 1; i <= 5; i++) {
					String key = "price" + i;
					try {
						// Trimming lets " 5 " parse. An empty or non-numeric field throws and
						// skips only that key, so the other prices still save.
						_blockEntity.getPersistentData().putDouble(key, Double.parseDouble(_menu.getMenuState(0, key, "").trim()));
					} catch (NumberFormatException e) {
					}
				}
				// The shop is marked changed even when no field parsed.
				_blockEntity.setChanged();
				// Sends the new prices to the client, where the shop screen reads them.
				BlockState _bs = world.getBlockState(_bp);
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, 3);
			}
		}
		// The editor closes on every call, on the client too and when no shop was found.
		if (entity instanceof Player _player)
			_player.closeContainer();
	}
}
