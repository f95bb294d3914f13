// Stand-in host (example): loads the mod as Forge does, then plays typed lines (see README.md).
package example;

import java.io.*;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.*;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class ExampleServer {
	public final MinecraftServer server;
	public ExampleServer(String... operators) throws Exception {
		ModLoader.load();
		server = new MinecraftServer(List.of(operators));
	}
	public static void main(String[] args) throws Exception {
		ExampleServer host = new ExampleServer(args);
		System.out.println("blocks: " + ForgeRegistries.BLOCKS.entries().keySet() + "\nitems: " + ForgeRegistries.ITEMS.entries().keySet());
		for (ResourceLocation id : Registries.f_279569_.entries().keySet())
			System.out.println("creative tab " + id + ": " + Registries.f_279569_.getValue(id).getDisplayItems());
		GameRules.KEYS.forEach((name, key) -> System.out.println("game rule " + name + " = " + key.defaultValue()));
		ModLoader.LAYERS.forEach((layer, definition) -> System.out.println("model layer " + layer + ": " + definition));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			if (!line.isBlank())
				host.play(line.trim());
	}
	public void play(String line) {
		String[] words = line.split(" +");
		ServerPlayer player = server.player(words[0]);
		String action = words.length > 1 ? words[1] : "";
		if (action.startsWith("/")) {
			server.m_129892_().m_230957_(player.m_20203_(), line.substring(line.indexOf('/') + 1));
		} else if (action.equals("use") && words.length == 3) {
			ItemStack stack = item(words[2]);
			// The stack is placed in slot 0 and its handler called directly, skipping the game's
			// own input handling.
			player.m_150109_().m_6836_(0, stack);
			if (!stack.m_41619_())
				stack.m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
			System.out.println(words[0] + " holds " + stack);
		} else if (action.equals("forge") && words.length > 3) {
			Vec3 at = player.m_20299_(1f).m_82549_(player.m_20252_(1f).m_82490_(2));
			BlockPos pos = BlockPos.m_274561_(at.x(), at.y(), at.z());
			Block forge = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("cursed_souls", "soul_forge"));
			player.m_9236_().setBlock(pos, forge.defaultBlockState());
			forge.m_6227_(forge.defaultBlockState(), player.m_9236_(), pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos));
			List<Slot> slots = player.f_36096_.f_38839_;
			if (words.length > 4)
				slots.get(2).m_5852_(item(words[4]));
			slots.get(0).m_5852_(item(words[2]));
			slots.get(1).m_5852_(item(words[3]));
			// Runs one tick only, whereas a running server ticks continuously.
			server.tick();
			System.out.println("slot 2: " + slots.get(2).m_7993_());
		} else if (action.equals("data")) {
			System.out.println(words[0] + " data: " + player.save());
		} else if (action.equals("relog")) {
			server.relog(player);
		} else {
			System.out.println("Unknown line, see README.md");
		}
	}
	static ItemStack item(String spec) {
		String[] parts = spec.split("[{}]");
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("cursed_souls", parts[0])));
		if (parts.length > 1)
			stack.m_41784_().m_128359_("Owner", parts[1]);
		return stack;
	}
}
