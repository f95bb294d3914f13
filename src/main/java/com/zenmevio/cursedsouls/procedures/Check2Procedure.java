/*
 * If the entity's soul2ct value is empty, copies its HCT2 value into soul2ct and syncs. Once
 * soul2ct holds a value, later calls leave it untouched, unless HCT2 was itself empty.
 */
package com.zenmevio.cursedsouls.procedures;

import com.zenmevio.cursedsouls.network.CursedSoulsModVariables;

import net.minecraft.world.entity.Entity;

public class Check2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).soul2ct).equals("")) {
			{
				String _setval = ((entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).HCT2);
				entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul2ct = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
