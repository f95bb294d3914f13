// Stand-in for Minecraft.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
	private final Map<String, CubeListBuilder> children = new LinkedHashMap<>();
	public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
		children.put(name, cubes);
		// Returns a detached part, unlike Minecraft.
		return new PartDefinition();
	}
	public String toString() { return children.toString(); }
}
