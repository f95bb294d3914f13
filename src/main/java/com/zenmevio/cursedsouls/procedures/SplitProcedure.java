/*
 * Command handler that gives the EventEntity target a soul essence item tagged and named after it.
 * When the TARGET_AWAKENED game rule is on and the target's soul is not awakened, it only sends a
 * refusal message instead.
 */
package com.zenmevio.cursedsouls.procedures;

import com.zenmevio.cursedsouls.init.CursedSoulsModGameRules;
import com.zenmevio.cursedsouls.init.CursedSoulsModItems;
import com.zenmevio.cursedsouls.network.CursedSoulsModVariables;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SplitProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) throws CommandSyntaxException {
		Entity target = EntityArgument.m_91452_(arguments, "EventEntity");
		// With the rule off, awakening is never checked. A target lacking the capability is judged
		// by a fresh PlayerVariables' Awakening1. A non-player target falls through both branches
		// and gets nothing.
		if (target.m_9236_().m_46469_().m_46207_(CursedSoulsModGameRules.TARGET_AWAKENED) && !(target.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).Awakening1) {
			if (target instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Your Soul Is Not Awakened"), true);
		} else if (target instanceof Player _player) {
			ItemStack _setstack = new ItemStack(CursedSoulsModItems.SOUL_ESSENCE.get());
			// Owner holds the display name as text. For example, a player shown as Alex gets Owner
			// "Alex" and the stack name "Alex's Soul Essence".
			_setstack.m_41784_().m_128359_("Owner", target.m_5446_().getString());
			_setstack.m_41714_(Component.m_237113_(target.m_5446_().getString() + "'s Soul Essence"));
			_player.m_150109_().m_36054_(_setstack);
		}
	}
}
