// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): only what the mod calls, written from its callers.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

/** A shape made of boxes, in blocks. */
public class VoxelShape {
	final List<double[]> boxes = new ArrayList<>();

	VoxelShape() {
	}

	public VoxelShape(double x1, double y1, double z1, double x2, double y2, double z2) {
		boxes.add(new double[] {x1, y1, z1, x2, y2, z2});
	}
}
