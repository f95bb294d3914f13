/*
 * Sets soul01 to false on the entity's player variables and syncs them. A null entity, or one
 * without the capability, is skipped.
 */
package com.zenmevio.cursedsouls.procedures;

import com.zenmevio.cursedsouls.network.CursedSoulsModVariables;

import net.minecraft.world.entity.Entity;

public class Soul1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = false;
			entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.soul01 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
