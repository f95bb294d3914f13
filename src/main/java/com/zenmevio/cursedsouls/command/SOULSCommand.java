/*
 * Registers one command tree rooted at "zenmevio" then "Souls", whose leaves each hand off to a
 * separate procedure class. Every leaf handler repeats the same setup: it reads the source's
 * level, three coordinates and entity, puts a Forge fake player in place of a null entity on a
 * ServerLevel, and computes a facing direction. It then passes the entity, the whole command
 * context, or both to its procedure and returns 0. Leaves with an EventEntity, Strength or
 * Technique argument pass the context, because the parsed values are only reachable through it.
 */
package com.zenmevio.cursedsouls.command;

import com.zenmevio.cursedsouls.procedures.AwakenSoulProcedure;
import com.zenmevio.cursedsouls.procedures.ExchangeProcedure;
import com.zenmevio.cursedsouls.procedures.GetStrengthProcedure;
import com.zenmevio.cursedsouls.procedures.HijackingProcedure;
import com.zenmevio.cursedsouls.procedures.RemoveSoulProcedure;
import com.zenmevio.cursedsouls.procedures.SetStrengthProcedure;
import com.zenmevio.cursedsouls.procedures.Soul1Procedure;
import com.zenmevio.cursedsouls.procedures.Soul2Procedure;
import com.zenmevio.cursedsouls.procedures.SplitProcedure;
import com.zenmevio.cursedsouls.procedures.SukunaVesselProcedure;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With no bus given, the subscriber goes on Forge's default game event bus, which is where
 * RegisterCommandsEvent is posted; registerCommand must stay static for this automatic
 * registration.
 */
@Mod.EventBusSubscriber
public class SOULSCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The requires predicate sits on the root node, so Brigadier applies it to every path
		// below; a source that fails it cannot see or run any Souls subcommand.
		event.getDispatcher().register(Commands.m_82127_("zenmevio").requires(s -> s.m_6761_(3)).then(Commands.m_82127_("Souls").then(Commands.m_82127_("AwakenSoul").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			// When the source has no entity and the level is a ServerLevel, Forge's fake player
			// for that level is used instead, so the procedures get a non-null entity; on any
			// other Level type the entity stays null.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			// Only AwakenSoul receives the level and the coordinates.
			AwakenSoulProcedure.execute(world, x, y, z, entity);
			// Brigadier takes this as the command's result; every leaf returns 0 whatever its
			// procedure did.
			return 0;
		})).then(Commands.m_82127_("RemoveSoul").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			// RemoveSoul takes no argument and is given only the sender entity, which may be the
			// fake player.
			RemoveSoulProcedure.execute(entity);
			return 0;
		})).then(Commands.m_82127_("SoulStrength").then(Commands.m_82127_("set").then(Commands.m_82129_("EventEntity", EntityArgument.m_91466_()).then(Commands.m_82129_("Strength", DoubleArgumentType.doubleArg(0, 100)).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			// Only the context is passed; the parsed EventEntity and Strength are available from
			// it under those argument names.
			SetStrengthProcedure.execute(arguments);
			return 0;
		})))).then(Commands.m_82127_("get").then(Commands.m_82129_("EventEntity", EntityArgument.m_91466_()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			GetStrengthProcedure.execute(arguments);
			return 0;
		})))).then(Commands.m_82127_("Variables").then(Commands.m_82127_("Hijacking").then(Commands.m_82129_("EventEntity", EntityArgument.m_91466_()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			HijackingProcedure.execute(arguments);
			return 0;
		})))).then(Commands.m_82127_("ExchangeSoul").then(Commands.m_82129_("EventEntity", EntityArgument.m_91466_()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			// ExchangeSoul gets the context and the sender entity separately, so the EventEntity
			// target and whoever ran the command both reach the procedure.
			ExchangeProcedure.execute(arguments, entity);
			return 0;
		}))).then(Commands.m_82127_("SwitchSouls").then(Commands.m_82127_("Soul1").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			Soul1Procedure.execute(entity);
			return 0;
		})).then(Commands.m_82127_("Soul2").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			Soul2Procedure.execute(entity);
			return 0;
		}))).then(Commands.m_82127_("SplitSoul").then(Commands.m_82129_("EventEntity", EntityArgument.m_91466_()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			// SplitSoul, like set and get, hands over only the context that holds its EventEntity
			// argument.
			SplitProcedure.execute(arguments);
			return 0;
		}))).then(Commands.m_82127_("SukunaVessel").then(Commands.m_82129_("EventEntity", EntityArgument.m_91466_()).then(Commands.m_82129_("Technique", StringArgumentType.word()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			// SukunaVessel, like ExchangeSoul, receives both the context and the sender entity.
			SukunaVesselProcedure.execute(arguments, entity);
			return 0;
		}))))));
	}
}
