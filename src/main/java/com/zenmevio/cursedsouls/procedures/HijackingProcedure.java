/*
 * Command handler that clears the Hijacking flag on the EventEntity target and syncs its
 * variables. A target without the capability is left unchanged.
 */
package com.zenmevio.cursedsouls.procedures;

import com.zenmevio.cursedsouls.network.CursedSoulsModVariables;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class HijackingProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) throws CommandSyntaxException {
		// EntityArgument throws CommandSyntaxException when no target matches, so target is not
		// null past this line.
		Entity target = EntityArgument.m_91452_(arguments, "EventEntity");
		{
			boolean _setval = false;
			target.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Hijacking = _setval;
				capability.syncPlayerVariables(target);
			});
		}
	}
}
