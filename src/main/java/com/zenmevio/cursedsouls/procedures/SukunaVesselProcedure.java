/*
 * Handles a command that makes the player named by EventEntity a vessel. It turns on both
 * awakening flags when they are off, sets HCT2 to Vessel, runs Check2Procedure, stores the
 * Technique argument in HCT, and then runs Soul1Procedure. Every capability read and write goes to
 * the EventEntity target, while the two procedure calls receive the entity passed in, which can be
 * a different entity. Each write resolves the target again from the arguments and syncs it at
 * once.
 */
package com.zenmevio.cursedsouls.procedures;

import com.zenmevio.cursedsouls.network.CursedSoulsModVariables;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SukunaVesselProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		// A null entity stops everything here, including the writes to the target.
		if (entity == null)
			return;
		// Reads the target's Awakening1, using a fresh default PlayerVariables when the capability
		// is absent. The set and sync happen only when the flag is false, so a target that already
		// has it on is not synced again here.
		if (!((new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "EventEntity");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					return null;
				}
			}
		}.getEntity()).getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).Awakening1) {
			{
				boolean _setval = true;
				(new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "EventEntity");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity()).getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Awakening1 = _setval;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "EventEntity");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
			}
		}
		// Awakening2 is checked on its own, so a target with only one flag on gets just the other
		// one set.
		if (!((new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "EventEntity");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					return null;
				}
			}
		}.getEntity()).getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).Awakening2) {
			{
				boolean _setval = true;
				(new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "EventEntity");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity()).getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Awakening2 = _setval;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "EventEntity");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
			}
		}
		{
			// HCT2 is written before Check2Procedure runs, so that call sees Vessel already
			// stored.
			String _setval = ("Vessel");
			(new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "EventEntity");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity()).getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HCT2 = _setval;
				capability.syncPlayerVariables(new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "EventEntity");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity());
			});
		}
		// Runs after HCT2 is set but while HCT still holds its earlier value, because the
		// Technique argument is stored only afterwards.
		Check2Procedure.execute(entity);
		{
			// The Technique string is stored exactly as given.
			String _setval = StringArgumentType.getString(arguments, "Technique");
			(new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "EventEntity");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity()).getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HCT = _setval;
				capability.syncPlayerVariables(new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "EventEntity");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity());
			});
		}
		// Runs last, after both HCT fields are in place.
		Soul1Procedure.execute(entity);
	}
}
