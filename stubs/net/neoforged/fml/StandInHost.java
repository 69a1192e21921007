// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): loads the mod as NeoForge does and
// plays one single-player game, an integrated server and its client, for the example and the tests.
package net.neoforged.fml;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class StandInHost {
	private static final IEventBus MOD_BUS = BusBuilder.builder().build();
	private static final Deque<Runnable> TO_SERVER = new ArrayDeque<>();
	private static boolean loaded;
	private static StandInHost current;
	public final Level serverLevel = new Level(false), clientLevel = new Level(true);
	public final ServerPlayer serverPlayer = new ServerPlayer(serverLevel);
	public final LocalPlayer clientPlayer = new LocalPlayer(clientLevel);
	public final MinecraftServer server = new MinecraftServer(serverLevel);

	private StandInHost() {
		serverLevel.client = clientLevel;
		Minecraft.getInstance().player = clientPlayer;
		Minecraft.getInstance().level = clientLevel;
		Minecraft.getInstance().screen = null;
	}

	/** Loads the mod (once, as the game does) and starts a new world with one player. */
	public static synchronized StandInHost start() {
		if (!loaded) {
			loadMod();
			loaded = true;
		}
		TO_SERVER.clear();
		current = new StandInHost();
		return current;
	}

	public static StandInHost current() {
		return current;
	}

	/** A packet from the client, handled by the server once the client's code has returned. */
	public static void toServer(Runnable packet) {
		TO_SERVER.add(packet);
	}

	/**
	 * Constructs the @Mod class named by neoforge.mods.toml with the mod bus, registers the mod
	 * package's @EventBusSubscriber classes, fills the registries in order, then posts the
	 * capability, payload and screen registration events.
	 */
	private static void loadMod() {
		try {
			String modsToml = new String(StandInHost.class.getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes(), StandardCharsets.UTF_8);
			Matcher modIdEntry = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(modsToml);
			if (!modIdEntry.find())
				throw new IllegalStateException("neoforge.mods.toml names no modId");
			String modId = modIdEntry.group(1);
			try (InputStream lang = StandInHost.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json")) {
				if (lang != null)
					Language.getInstance().load(lang);
			}
			List<Class<?>> classes = builtClasses();
			Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
					.orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
			modClass.getConstructor(IEventBus.class).newInstance(MOD_BUS);
			for (Class<?> c : classes) {
				EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
				if (subscriber != null && c.getPackageName().startsWith(modClass.getPackageName()))
					(subscriber.bus() == EventBusSubscriber.Bus.MOD ? MOD_BUS : NeoForge.EVENT_BUS).register(c);
			}
			for (ResourceKey<?> registry : List.of(Registries.BLOCK, Registries.BLOCK_ENTITY_TYPE, Registries.ITEM, Registries.MENU, Registries.CREATIVE_MODE_TAB))
				MOD_BUS.post(new RegisterEvent(registry));
			MOD_BUS.post(new RegisterCapabilitiesEvent());
			MOD_BUS.post(new RegisterPayloadHandlersEvent());
			MOD_BUS.post(new RegisterMenuScreensEvent());
		} catch (Exception e) {
			throw new IllegalStateException("Loading the mod failed", e);
		}
	}

	/** The classes in the build's output folder, which holds the mod, not yet initialised. */
	private static List<Class<?>> builtClasses() throws Exception {
		Path root = Path.of(StandInHost.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, StandInHost.class.getClassLoader()));
			}
		}
		return classes;
	}

	/** Places the block at pos as the player does, looking north. */
	public void place(BlockPos pos, Block block) {
		BlockState state = block.getStateForPlacement(new BlockPlaceContext(Direction.NORTH));
		serverLevel.setBlock(pos, state, 3);
		block.setPlacedBy(serverLevel, pos, state, serverPlayer, new ItemStack(block));
		sync();
	}

	/** Right-clicks the block at pos with an empty hand: the client first, then the server. */
	public void use(BlockPos pos) {
		BlockState clientState = clientLevel.getBlockState(pos);
		clientState.getBlock().useWithoutItem(clientState, clientLevel, pos, clientPlayer, new BlockHitResult(pos));
		flush();
		BlockState state = serverLevel.getBlockState(pos);
		state.getBlock().useWithoutItem(state, serverLevel, pos, serverPlayer, new BlockHitResult(pos));
		sync();
	}

	/** Puts the stack into the player's main hand. */
	public void hold(ItemStack stack) {
		serverPlayer.setItemInHand(InteractionHand.MAIN_HAND, stack);
		sync();
	}

	/** Right-clicks the item in the main hand: the client first, then the server. */
	public void useItem() {
		ItemStack clientStack = clientPlayer.getItemInHand(InteractionHand.MAIN_HAND);
		if (!clientStack.isEmpty())
			clientStack.getItem().use(clientLevel, clientPlayer, InteractionHand.MAIN_HAND);
		flush();
		ItemStack stack = serverPlayer.getItemInHand(InteractionHand.MAIN_HAND);
		if (!stack.isEmpty())
			stack.getItem().use(serverLevel, serverPlayer, InteractionHand.MAIN_HAND);
		sync();
	}

	/** Puts the stack into a slot of the open menu, as a click does (empty takes out); false when the slot refuses it. */
	public boolean put(int slot, ItemStack stack) {
		Slot target = serverPlayer.containerMenu.getSlot(slot);
		boolean placed = stack.isEmpty() || target.mayPlace(stack);
		if (placed)
			target.set(stack);
		sync();
		return placed;
	}

	/** Types the text into the screen's EditBox whose key ends with the name. */
	public void type(String field, String text) {
		widget(EditBox.class, field).setValue(text);
		flush();
	}

	/** Clicks the screen's Checkbox whose key ends with the name. */
	public void check(String checkbox) {
		widget(Checkbox.class, checkbox).onPress();
		flush();
	}

	/** Presses the screen's button whose key ends with the name, or whose image is name.png. */
	public void press(String button) {
		widget(Button.class, button).onPress();
		flush();
	}

	/** Closes the open screen as Escape does. */
	public void closeScreen() {
		clientPlayer.closeContainer();
		flush();
	}

	public void tickServer(int ticks) {
		for (int i = 0; i < ticks; i++) {
			NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
			sync();
		}
	}

	/** Breaks the block at pos as the player does; false when it cannot be broken. */
	public boolean breakBlock(BlockPos pos) {
		if (serverLevel.getBlockState(pos).getDestroySpeed() < 0)
			return false;
		serverLevel.removeBlock(pos, false);
		sync();
		return true;
	}

	public Screen screen() {
		return Minecraft.getInstance().screen;
	}

	/** The strings the open screen draws with the mouse at mouseX, mouseY. */
	public List<String> screenStrings(int mouseX, int mouseY) {
		GuiGraphics graphics = new GuiGraphics();
		screen().render(graphics, mouseX, mouseY, 0);
		return graphics.strings;
	}

	public ItemStack serverSlot(int slot) {
		return serverPlayer.containerMenu.getSlot(slot).getItem();
	}

	public ItemStack clientSlot(int slot) {
		return clientPlayer.containerMenu.getSlot(slot).getItem();
	}

	/** The stacks lying in the server's world. */
	public List<ItemStack> drops() {
		return serverLevel.entities.stream().filter(ItemEntity.class::isInstance).map(e -> ((ItemEntity) e).getItem()).toList();
	}

	private <W extends AbstractWidget> W widget(Class<W> type, String name) {
		for (AbstractWidget widget : screen().children()) {
			GuiGraphics drawn = new GuiGraphics();
			widget.render(drawn, 0, 0, 0);
			String key = widget.getMessage().getKey();
			if (type.isInstance(widget) && ((key != null && key.endsWith("." + name)) || drawn.textures.stream().anyMatch(t -> t.getPath().endsWith("/" + name + ".png"))))
				return type.cast(widget);
		}
		throw new IllegalArgumentException("No " + type.getSimpleName() + " named " + name + " on " + screen().getClass().getSimpleName());
	}

	/** Handles the client's packets on the server, then syncs. */
	private void flush() {
		while (!TO_SERVER.isEmpty())
			TO_SERVER.poll().run();
		sync();
	}

	/** What the game sends the client after each server step: the player's inventory and the open menu's slots. */
	private void sync() {
		for (int i = 0; i < serverPlayer.getInventory().getContainerSize(); i++)
			clientPlayer.getInventory().setItem(i, serverPlayer.getInventory().getItem(i).copy());
		clientPlayer.getInventory().offhand.set(0, serverPlayer.getInventory().offhand.get(0).copy());
		AbstractContainerMenu server = serverPlayer.containerMenu, client = clientPlayer.containerMenu;
		if (server != null && client != null && server.containerId == client.containerId)
			for (int i = 0; i < server.slots.size(); i++)
				client.getSlot(i).set(server.getSlot(i).getItem().copy());
	}
}
