/*
 * Handles a command that sets SoulStrength on the target named by the EventEntity argument to the
 * value of the Strength argument, then syncs that target's variables.
 */
package com.zenmevio.cursedsouls.procedures;

import com.zenmevio.cursedsouls.network.CursedSoulsModVariables;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SetStrengthProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		{
			// Strength is read before the target is resolved, and it is held final so the
			// capability lambda can use it.
			final double _setval = DoubleArgumentType.getDouble(arguments, "Strength");
			(new Object() {
				public Entity getEntity() {
					try {
						// The target is resolved here for the write and again inside the lambda
						// for the sync; a CommandSyntaxException is printed and yields null.
						return EntityArgument.m_91452_(arguments, "EventEntity");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity()).getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SoulStrength = _setval;
				capability.syncPlayerVariables(new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "EventEntity");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity());
			});
		}
	}
}
