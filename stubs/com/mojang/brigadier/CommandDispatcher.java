// Stand-in for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class CommandDispatcher<S> {
	private final ArgumentBuilder<S> root = new ArgumentBuilder<>(null, null);
	public void register(ArgumentBuilder<S> command) { root.then(command); }
	public boolean knows(String word) { return root.children.stream().anyMatch(c -> c.name.equals(word)); }
	public int execute(String input, S source) throws CommandSyntaxException {
		ArgumentBuilder<S> node = root;
		Map<String, Object> arguments = new HashMap<>();
		// Splits on spaces, so each argument is one word. Brigadier lets argument types read more
		// input.
		for (String word : input.trim().split(" +")) {
			node = node.children.stream().filter(child -> child.requirement.test(source) && (child.type != null || child.name.equals(word))).min(Comparator.comparing(child -> child.type != null)).orElse(null);
			if (node == null)
				throw new CommandSyntaxException("Unknown or incomplete command");
			if (node.type != null)
				arguments.put(node.name, node.type.parse(word));
		}
		if (node.command == null)
			throw new CommandSyntaxException("Unknown or incomplete command");
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
