// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): only what the mod calls, written from its callers.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named values; numbers, strings and booleans are kept as they are, nested tags as Tag. */
public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void putDouble(String key, double value) {
		tags.put(key, value);
	}

	public void putInt(String key, int value) {
		tags.put(key, value);
	}

	public void putByte(String key, byte value) {
		tags.put(key, value);
	}

	public void putString(String key, String value) {
		tags.put(key, value);
	}

	public void put(String key, Tag value) {
		tags.put(key, value);
	}

	public double getDouble(String key) {
		return tags.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	public int getInt(String key) {
		return tags.get(key) instanceof Number n ? n.intValue() : 0;
	}

	public byte getByte(String key) {
		return tags.get(key) instanceof Number n ? n.byteValue() : 0;
	}

	public String getString(String key) {
		return tags.get(key) instanceof String s ? s : "";
	}

	public CompoundTag getCompound(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	/**
	 * The type is ignored here; the real getList gives an empty list when the stored list holds
	 * another element type.
	 */
	public ListTag getList(String key, int type) {
		return tags.get(key) instanceof ListTag l ? l : new ListTag();
	}

	public boolean contains(String key) {
		return tags.containsKey(key);
	}

	public void remove(String key) {
		tags.remove(key);
	}

	public boolean isEmpty() {
		return tags.isEmpty();
	}

	@Override
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((key, value) -> copy.tags.put(key, value instanceof Tag tag ? tag.copy() : value));
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		// This gives the map's own key=value text, not the SNBT text the real tag prints.
		return tags.toString();
	}
}
