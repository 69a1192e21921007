// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): only what the mod calls, written from its callers.
package com.mojang.blaze3d.systems;

/** The stand-in has no renderer: render state changes draw nothing. */
public class RenderSystem {
	public static void setShaderColor(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void disableBlend() {
	}
}
