/*
 * On each player login, gives the player a random SoulStrength once. The Initial flag records that
 * the roll has happened, so later logins keep the stored value.
 */
package com.zenmevio.cursedsouls.procedures;

import com.zenmevio.cursedsouls.network.CursedSoulsModVariables;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SoulStrengthValueProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// When the capability is missing, a fresh default PlayerVariables is read instead, and the
		// writes below then do nothing because ifPresent finds no capability.
		if (!(entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).Initial) {
			{
				boolean _setval = true;
				entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Initial = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// A new RandomSource is created for each roll, and the value is drawn as a double
				// between 1 and 13.
				final double _setval = Mth.m_216263_(RandomSource.m_216327_(), 1, 13);
				entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SoulStrength = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
