// Stand-in for Brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record DoubleArgumentType(double minimum, double maximum) implements ArgumentType<Double> {
	public static DoubleArgumentType doubleArg(double min, double max) { return new DoubleArgumentType(min, max); }
	public static double getDouble(CommandContext<?> context, String name) { return context.getArgument(name, Double.class); }
	public Double parse(String word) throws CommandSyntaxException {
		// Non-numeric text throws NumberFormatException here, unlike Brigadier, which raises
		// CommandSyntaxException.
		double value = Double.parseDouble(word);
		if (value < minimum || value > maximum)
			throw new CommandSyntaxException("Double must not be " + (value < minimum ? "less than " + minimum : "more than " + maximum) + ", found " + value);
		return value;
	}
}
