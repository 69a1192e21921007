/*
 * Bootstraps the mod by hooking the deferred registers and two listeners onto the event buses: one
 * declares the client-to-server payloads and one runs at the end of every server tick. Other code
 * can call queueServerWork to delay an action. The entry's counter drops once per server tick, and
 * the action runs on the tick the counter reaches zero. The static work queue is the only shared
 * state and is used by every caller.
 */
package net.mcreator.easycoinsystem;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModBlockEntities;
import net.mcreator.easycoinsystem.init.EasyCoinSystemModBlocks;
import net.mcreator.easycoinsystem.init.EasyCoinSystemModItems;
import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.mcreator.easycoinsystem.init.EasyCoinSystemModTabs;
import net.mcreator.easycoinsystem.network.*;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("easy_coin_system")
public class EasyCoinSystemMod {
	public static final String MODID = "easy_coin_system";

	public EasyCoinSystemMod(IEventBus modEventBus) {
		// The registers are filled by the host in registry order (blocks before block entities,
		// items and menus), so the suppliers in each may use the entries of the ones before.
		EasyCoinSystemModBlocks.REGISTRY.register(modEventBus);
		EasyCoinSystemModBlockEntities.REGISTRY.register(modEventBus);
		EasyCoinSystemModItems.REGISTRY.register(modEventBus);
		EasyCoinSystemModTabs.REGISTRY.register(modEventBus);
		EasyCoinSystemModMenus.REGISTRY.register(modEventBus);
		// Payload registration arrives on the mod bus, while the tick event below is fired on the
		// game bus NeoForge.EVENT_BUS.
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, EasyCoinSystemMod::registerNetworking);
		NeoForge.EVENT_BUS.addListener(ServerTickEvent.Post.class, EasyCoinSystemMod::tick);
	}

	private static void registerNetworking(RegisterPayloadHandlersEvent event) {
		// Every button message is sent from a screen to the server; menu states also go client to
		// server.
		PayloadRegistrar registrar = event.registrar("1");
		// The string "1" is the version of these payloads. MenuStateUpdateMessage carries the
		// screens' text-field edits, and button messages such as ATMGUIButtonMessage carry a
		// button id and the block position.
		registrar.playToServer(MenuStateUpdateMessage.TYPE, MenuStateUpdateMessage.STREAM_CODEC, MenuStateUpdateMessage::handleData);
		registrar.playToServer(ATMGUIButtonMessage.TYPE, ATMGUIButtonMessage.STREAM_CODEC, ATMGUIButtonMessage::handleData);
		registrar.playToServer(ATMGUIDefektButtonMessage.TYPE, ATMGUIDefektButtonMessage.STREAM_CODEC, ATMGUIDefektButtonMessage::handleData);
		registrar.playToServer(ATMGUIHacktButtonMessage.TYPE, ATMGUIHacktButtonMessage.STREAM_CODEC, ATMGUIHacktButtonMessage::handleData);
		registrar.playToServer(ATMGUIexplodingButtonMessage.TYPE, ATMGUIexplodingButtonMessage.STREAM_CODEC, ATMGUIexplodingButtonMessage::handleData);
		registrar.playToServer(ATMGUIunbreakbleButtonMessage.TYPE, ATMGUIunbreakbleButtonMessage.STREAM_CODEC, ATMGUIunbreakbleButtonMessage::handleData);
		registrar.playToServer(FoodShopGUIButtonMessage.TYPE, FoodShopGUIButtonMessage.STREAM_CODEC, FoodShopGUIButtonMessage::handleData);
		registrar.playToServer(OreShopGUIButtonMessage.TYPE, OreShopGUIButtonMessage.STREAM_CODEC, OreShopGUIButtonMessage::handleData);
		registrar.playToServer(EditGUIButtonMessage.TYPE, EditGUIButtonMessage.STREAM_CODEC, EditGUIButtonMessage::handleData);
		registrar.playToServer(SetpasswordKassaButtonMessage.TYPE, SetpasswordKassaButtonMessage.STREAM_CODEC, SetpasswordKassaButtonMessage::handleData);
		registrar.playToServer(PasswordKassaButtonMessage.TYPE, PasswordKassaButtonMessage.STREAM_CODEC, PasswordKassaButtonMessage::handleData);
		registrar.playToServer(SetPasswordButtonMessage.TYPE, SetPasswordButtonMessage.STREAM_CODEC, SetPasswordButtonMessage::handleData);
		registrar.playToServer(LoginScreenButtonMessage.TYPE, LoginScreenButtonMessage.STREAM_CODEC, LoginScreenButtonMessage::handleData);
	}

	/**
	 * Pending actions, each paired with its remaining tick count. A concurrent queue lets work be
	 * added while tick is iterating it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action on the server once the given number of server ticks has passed.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// The count is stored as the entry's value and counted down in place by tick. A count of 0
		// or less still waits for the next tick, where it drops to -1 or lower and runs.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	private static void tick(ServerTickEvent.Post event) {
		// Work queued while the due actions run starts counting with the next tick.
		List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			// Example: an action queued with 2 becomes 1 on the first tick and 0 on the second,
			// when it is picked.
			work.setValue(work.getValue() - 1);
			if (work.getValue() <= 0)
				actions.add(work);
		});
		// Due entries leave the queue before any of them runs, so none can run twice. If one
		// throws, the ones after it in the list do not run and are not requeued.
		workQueue.removeAll(actions);
		actions.forEach(e -> e.getKey().run());
	}
}
