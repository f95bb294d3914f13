// Stand-in for Minecraft.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument m_91466_() { return new EntityArgument(); }
	public String parse(String word) { return word; }
	public static Entity m_91452_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		// Finds only players by exact name; Minecraft also resolves selectors and UUIDs.
		return context.getSource().getUnsidedLevel().m_6907_().stream().filter(player -> player.m_7755_().getString().equals(context.getArgument(name, String.class))).findFirst().orElseThrow(() -> new CommandSyntaxException("No player was found"));
	}
}
