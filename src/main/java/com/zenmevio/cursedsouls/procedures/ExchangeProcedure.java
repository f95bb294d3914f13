/*
 * Swaps the first soul between the running entity and the player named by the EventEntity
 * argument: its soul1ct text and its five soul1 numbers. Both sides are then synced. Nothing
 * changes when either side lacks the capability, or when the TARGET_AWAKENED check is true and the
 * target's Awakening1 is false; in that last case a player source is told why.
 */
package com.zenmevio.cursedsouls.procedures;

import com.zenmevio.cursedsouls.init.CursedSoulsModGameRules;
import com.zenmevio.cursedsouls.network.CursedSoulsModVariables;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ExchangeProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) throws CommandSyntaxException {
		if (entity == null)
			return;
		Entity target = EntityArgument.m_91452_(arguments, "EventEntity");
		CursedSoulsModVariables.PlayerVariables own = entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		CursedSoulsModVariables.PlayerVariables other = target.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// Only players carry the capability, so a non-player on either side makes this a silent
		// no-op. The test runs it with a zombie as the source to check exactly this.
		if (own == null || other == null)
			return;
		if (entity.m_9236_().m_46469_().m_46207_(CursedSoulsModGameRules.TARGET_AWAKENED) && !other.Awakening1) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Target's Soul Is Not Awakened"), true);
			return;
		}
		// Each field goes through a temporary. In the test, own soul1ct "" and other "Ice" become
		// "Ice" and "".
		String ct = own.soul1ct;
		own.soul1ct = other.soul1ct;
		other.soul1ct = ct;
		double innate = own.soul1innate;
		own.soul1innate = other.soul1innate;
		other.soul1innate = innate;
		double level = own.soul1level;
		own.soul1level = other.soul1level;
		other.soul1level = level;
		double ce = own.soul1ce;
		own.soul1ce = other.soul1ce;
		other.soul1ce = ce;
		double weapon = own.soul1weapon;
		own.soul1weapon = other.soul1weapon;
		other.soul1weapon = weapon;
		double melee = own.soul1melee;
		own.soul1melee = other.soul1melee;
		other.soul1melee = melee;
		// Both are synced because each side both lost and gained values. A player targeting
		// themselves swaps fields with the same object, leaving everything unchanged.
		own.syncPlayerVariables(entity);
		other.syncPlayerVariables(target);
	}
}
