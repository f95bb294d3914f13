/*
 * End-to-end tests that load the mod through ExampleServer and play typed lines as Alice and Bob.
 * They cover registration of the tab, rules and model layer; soul strength drawn once, kept across
 * relog and synced to the client; the soul forge recipes; taking over another player with an
 * awakened soul; and the soul commands with their error messages. Helpers play lines and return
 * the named player, read a player's capability and fetch the last chat message.
 */
package com.zenmevio.cursedsouls;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.context.CommandContext;
import com.zenmevio.cursedsouls.init.CursedSoulsModGameRules;
import com.zenmevio.cursedsouls.init.CursedSoulsModTabs;
import com.zenmevio.cursedsouls.network.CursedSoulsModVariables;
import com.zenmevio.cursedsouls.network.CursedSoulsModVariables.*;
import com.zenmevio.cursedsouls.procedures.ExchangeProcedure;
import example.ExampleServer;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.NetworkEvent;
import org.junit.jupiter.api.Test;

class CursedSoulsTest {
	final ExampleServer host = new ExampleServer("Alice");
	/**
	 * Field order matters, since play needs host to exist. Alice is the server's only operator, so
	 * commands work for her alone.
	 */
	final ServerPlayer alice = play("Alice data"), bob = play("Bob data");

	CursedSoulsTest() throws Exception {
	}

	ServerPlayer play(String... lines) {
		for (String line : lines)
			host.play(line.replace("/", "/zenmevio Souls "));
		return host.server.player(lines[0].split(" ")[0]);
	}

	PlayerVariables vars(Player player) {
		return player.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	String said(Player player) {
		return player.messages.get(player.messages.size() - 1);
	}

	@Test
	void loadingRegistersTabRulesAndModel() {
		// Seven display items in the mod's tab. The second check joins the game-rule names and
		// model-layer keys into one string, so both sets are compared at once.
		assertEquals(7, CursedSoulsModTabs.CURSED_SOULS.get().getDisplayItems().size());
		assertEquals("[innateCooldown, targetAwakened][cursed_souls:model_soul_spirit#main]", GameRules.KEYS.keySet() + "" + ModLoader.LAYERS.keySet());
	}

	@Test
	void strengthIsDrawnOnceKeptAcrossRelogAndSynced() {
		double strength = vars(bob).SoulStrength;
		// Strength is expected to lie between 1 (inclusive) and 13 (exclusive) at first join, and
		// a relog must keep the same value rather than draw a new one.
		assertTrue(strength >= 1 && strength < 13);
		ServerPlayer back = play("Bob relog");
		assertEquals(strength, vars(back).SoulStrength);
		play("Alice /SoulStrength set Bob 42");
		Minecraft.m_91087_().f_91074_ = alice;
		// Replays the last packet sent to Bob through the client handler with Alice set as the
		// local player. Alice's copy should then show Bob's synced strength of 42.
		PlayerVariablesSyncMessage.handler(new PlayerVariablesSyncMessage(back.packets.get(back.packets.size() - 1)), NetworkEvent.Context::new);
		assertEquals(42, vars(alice).SoulStrength);
	}

	String forge(String items) {
		// Returns slot 2's stack as text after one server tick; "empty" means the forge made
		// nothing.
		return "" + play("Alice forge " + items).f_36096_.f_38839_.get(2).m_7993_();
	}

	@Test
	void soulForgeMakesOrbsAndNamesAwakenedSouls() {
		forge("soul_essence{Bob} empty_orb");
		// The first recipe is checked through the recorded vanilla command, which puts an awakened
		// soul owned by Bob into container slot 2.
		assertTrue(host.server.vanillaCommands.get(0).startsWith("Alice: item replace block 0 1 2 container.2 with cursed_souls:awakened_soul{Owner:\"Bob\""));
		assertEquals("1 cursed_souls:soul_orb {}", forge("dormant_soul empty_orb"));
		assertEquals("empty", forge("dormant_soul soul_essence"));
		// With an awakened soul already in slot 2, the result also carries the display name "Bob's
		// Awakened Soul".
		assertEquals("1 cursed_souls:awakened_soul {Owner:\"Bob\",display:{Name:\"Bob's Awakened Soul\"}}", forge("soul_essence{Bob} empty_orb awakened_soul"));
	}

	@Test
	void awakenedSoulTakesOverAWeakerPlayerUntilReset() {
		// Alice is set to 100 and Bob to 0, and then she tries her own soul, which is refused.
		play("Alice /SoulStrength set Alice 100", "Alice /SoulStrength set Bob 0", "Alice use awakened_soul{Alice}");
		assertEquals("Can't Take Over Yourself", said(alice));
		play("Alice use awakened_soul{Bob}");
		// A takeover reports the controlled player, issues a teleport and a spectator command for
		// Bob's id, and leaves Alice's slot 0 empty.
		assertEquals("Currently Controlling Bob[Alice: tp @s " + bob.m_20149_() + ", Alice: gamemode spectator " + bob.m_20149_() + "]empty", said(alice) + host.server.vanillaCommands + alice.m_150109_().m_8020_(0));
		play("Alice use awakened_soul{Bob}");
		// Using a second soul issues no further commands; the count stays at 2.
		assertEquals(2, host.server.vanillaCommands.size());
		play("Alice /Variables Hijacking Alice", "Alice /SoulStrength set Bob 100", "Alice /SoulStrength set Alice 0", "Alice use awakened_soul{Bob}");
		// After the strengths are reversed, the now weaker Alice is refused.
		assertEquals("Your Soul Lacks The Strength", said(alice));
	}

	@Test
	void commandsChangeSoulsAndRefuseBadInput() throws Exception {
		play("Alice /SoulStrength set Alice 150", "Alice /SoulStrength get Carl", "Bob /AwakenSoul", "Alice /ExchangeSoul Bob", "Alice /SplitSoul Bob");
		// Alice's errors come in order: strength above the 100 maximum, an unknown player, and an
		// unawakened exchange target. Bob, who is not an operator, gets the unknown-command reply.
		assertEquals("[Double must not be more than 100.0, found 150.0, No player was found, Target's Soul Is Not Awakened][Unknown or incomplete command, Your Soul Is Not Awakened]", alice.messages + "" + bob.messages);
		vars(bob).soul1ct = "Ice";
		vars(bob).Awakening1 = true;
		play("Alice /AwakenSoul", "Alice /AwakenSoul", "Alice /ExchangeSoul Bob", "Alice /SplitSoul Bob", "Alice /SoulStrength get Bob");
		ExchangeProcedure.execute(new CommandContext<>(alice.m_20203_(), Map.of("EventEntity", "Alice")), new Entity(alice.m_9236_(), "Zombie"));
		// After the exchange Alice holds Bob's soul1ct "Ice" while Bob's is empty, and Bob's slot
		// 0 holds a named soul essence.
		assertEquals("[Your Soul Has Awakened, Your Soul Is Already Awakened, Bob's Soul Strength: " + vars(bob).SoulStrength + "] Ice 1 cursed_souls:soul_essence {Owner:\"Bob\",display:{Name:\"Bob's Soul Essence\"}}", alice.messages.subList(3, 6) + " " + vars(alice).soul1ct + vars(bob).soul1ct + " " + bob.m_150109_().m_8020_(0));
		alice.m_9236_().m_46469_().set(CursedSoulsModGameRules.TARGET_AWAKENED, false);
		play("Alice /RemoveSoul", "Alice /SplitSoul Alice", "Alice /SukunaVessel Alice Shrine", "Alice /SwitchSouls Soul2");
		// Expected after the last commands: soul2ct Vessel, HCT Shrine, soul01 true, and a
		// non-empty slot 0.
		assertEquals("Vessel Shrine true false", vars(alice).soul2ct + " " + vars(alice).HCT + " " + vars(alice).soul01 + " " + alice.m_150109_().m_8020_(0).m_41619_());
	}
}
