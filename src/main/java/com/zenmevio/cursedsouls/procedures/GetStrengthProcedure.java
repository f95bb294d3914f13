/*
 * Command handler that resolves the EventEntity argument and replies to the command source with
 * that entity's name and its SoulStrength.
 */
package com.zenmevio.cursedsouls.procedures;

import com.zenmevio.cursedsouls.network.CursedSoulsModVariables;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class GetStrengthProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) throws CommandSyntaxException {
		Entity target = EntityArgument.m_91452_(arguments, "EventEntity");
		// A target without the capability reports the SoulStrength of a fresh PlayerVariables
		// instead of failing.
		arguments.getSource().m_288197_(() -> Component.m_237113_((target.m_5446_().getString() + "'s Soul Strength: " + (target.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).SoulStrength)), false);
	}
}
