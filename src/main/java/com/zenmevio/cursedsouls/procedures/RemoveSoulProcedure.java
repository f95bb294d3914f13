/*
 * Clears a player's soul-related capability data back to blank values, between two calls to
 * Soul1Procedure. The first call runs while the old values are still stored, and the second runs
 * after they are cleared. Each field is written in its own capability lookup and synced right
 * away, so one call sends nine separate syncs.
 */
package com.zenmevio.cursedsouls.procedures;

import com.zenmevio.cursedsouls.network.CursedSoulsModVariables;

import net.minecraft.world.entity.Entity;

public class RemoveSoulProcedure {
	public static void execute(Entity entity) {
		// A null entity is ignored, so neither Soul1Procedure call happens.
		if (entity == null)
			return;
		// Runs while the awakening flags and soul2 values still hold their old contents.
		Soul1Procedure.execute(entity);
		{
			boolean _setval = false;
			// If the entity lacks the capability, ifPresent skips both the write and the sync, and
			// every later block does nothing as well.
			entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Awakening1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Awakening2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.soul01 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// soul2ct is the only text field reset; the numeric soul2 stats below all go to 0.
			String _setval = "";
			entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.soul2ct = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.soul2innate = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.soul2level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.soul2ce = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.soul2weapon = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.soul2melee = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Runs again, this time working from the cleared state.
		Soul1Procedure.execute(entity);
	}
}
