/*
 * Lets a player take over another player's souls using an item whose NBT "Owner" tag names the
 * victim. When the user is not already hijacking and the tag names someone else, each online
 * player with that display name is matched, the item loses one durability, and a randomized
 * soul-strength contest decides the outcome. On success the user's position and both soul slots
 * are saved into the H-prefixed backup fields, the target's souls are copied in, the user is
 * teleported to the target and the target is put in spectator mode. The Hijacking flag gates the
 * whole method, so further calls do nothing while it stays set. Messages go to the action bar,
 * server side only.
 */
package com.zenmevio.cursedsouls.procedures;

import com.zenmevio.cursedsouls.network.CursedSoulsModVariables;

import java.util.ArrayList;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class HijackProcedure {
	/**
	 * Every capability read uses orElse with a fresh PlayerVariables, so an entity without the
	 * capability reads default values, and the ifPresent writes are skipped for it. x, y and z are
	 * taken as given rather than read from the entity; they become both the stored return point
	 * and the sound position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		Entity target = null;
		// Hijacking is read once, before the loop; nothing below runs while it is already true,
		// and no message is sent in that case.
		if (!((entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).Hijacking)) {
			// Owner is compared with the plain string of the user's display name, so the match is
			// exact and case-sensitive. Using the item on yourself falls through to the refusal
			// message at the end.
			if (!(itemstack.m_41784_().m_128461_("Owner").equals(entity.m_5446_().getString()))) {
				// The player list is copied into a new ArrayList, so the loop walks a snapshot
				// rather than the live list while teleports and mode changes happen inside it.
				// With no matching player online, nothing happens and no message is shown.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					// Every player whose display name matches runs the body, not only the first,
					// because the loop has no break.
					if (entityiterator.m_5446_().getString().equals(itemstack.m_41784_().m_128461_("Owner"))) {
						target = entityiterator;
						{
							// The durability cost is paid for each match before the strength
							// contest, so a failed attempt still wears the item. hurt returns true
							// when the damage uses up the durability; then the stack shrinks by
							// one and its damage resets to 0, so any remaining items start
							// undamaged.
							ItemStack _ist = itemstack;
							if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
								_ist.m_41774_(1);
								_ist.m_41721_(0);
							}
						}
						// The loop walks only players, so this test holds for every match.
						if (target instanceof Player) {
							// The user wins when their SoulStrength plus a roll from -5 to 12
							// inclusive (18 values) strictly beats the target's SoulStrength.
							// Example: user 10 against target 20 needs a roll of 11 or 12, 2
							// chances in 18; equal strengths win on any roll from 1 to 12, 12
							// chances in 18.
							if (((entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).SoulStrength) + Mth.m_216271_(RandomSource.m_216327_(), -5, 12) > ((target.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).SoulStrength)) {
								{
									// Each field is written in its own ifPresent call followed by
									// syncPlayerVariables, so one successful hijack makes a
									// separate sync call for every field it changes.
									boolean _setval = true;
									entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.Hijacking = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// Hijacked stores the victim's display name, the same text
									// that was matched against Owner.
									String _setval = entityiterator.m_5446_().getString();
									entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.Hijacked = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// On the server the sound is played with a null player, so it
								// reaches everyone nearby, including the user; the client branch
								// plays it only locally. The sound event is looked up in the Forge
								// registry by its ResourceLocation.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("ambient.cave"))), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("ambient.cave"))), SoundSource.NEUTRAL, 1,
												1, false);
									}
								}
								// Save the hijacker's own position and soul data
								{
									// The whole backup must run before any soul1 or soul2 field is
									// overwritten below. The coordinates passed in and the user's
									// current soul values are stored: soul1 goes to the unsuffixed
									// H names and soul2 to the names ending in 2.
									double _setval = x;
									entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.HX = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = y;
									entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.HY = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = z;
									entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.HZ = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									String _setval = ((entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).soul1ct);
									entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.HCT = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = ((entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).soul1innate);
									entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.HINNATE = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = ((entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).soul1level);
									entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.HLEVEL = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = ((entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).soul1ce);
									entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.HCE = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = ((entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).soul1weapon);
									entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.HWEAPON = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = ((entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).soul1melee);
									entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.HMELEE = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									String _setval = ((entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).soul2ct);
									entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.HCT2 = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = ((entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).soul2innate);
									entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.HINNATE2 = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = ((entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).soul2level);
									entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.HLEVEL2 = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = ((entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).soul2ce);
									entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.HCE2 = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = ((entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).soul2weapon);
									entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.HWEAPON2 = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = ((entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).soul2melee);
									entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.HMELEE2 = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Called after the backup but before anything is overwritten, so
								// it sees the user's original soul1 and soul2 values.
								Soul2Procedure.execute(entity);
								// Copy the target's souls onto the hijacker
								{
									// From here the target's values replace the user's; this
									// method only reads the target's capability and never writes
									// to it.
									String _setval = ((target.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).soul1ct);
									entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.soul1ct = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = ((target.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).soul1innate);
									entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.soul1innate = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = ((target.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).soul1level);
									entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.soul1level = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = ((target.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).soul1ce);
									entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.soul1ce = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = ((target.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).soul1weapon);
									entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.soul1weapon = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = ((target.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).soul1melee);
									entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.soul1melee = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Runs between the two copy blocks, so at this point soul1 already
								// holds the target's values while soul2 still holds the user's
								// original ones.
								Soul1Procedure.execute(entity);
								{
									String _setval = ((target.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).soul2ct);
									entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.soul2ct = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = ((target.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).soul2innate);
									entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.soul2innate = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = ((target.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).soul2level);
									entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.soul2level = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = ((target.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).soul2ce);
									entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.soul2ce = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = ((target.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).soul2weapon);
									entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.soul2weapon = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = ((target.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedSoulsModVariables.PlayerVariables())).soul2melee);
									entity.getCapability(CursedSoulsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.soul2melee = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// Commands run from a source built on the user: their
									// position, rotation, level, name and entity, with permission
									// level 4. They run only on the server side and only when the
									// entity has a server. "tp @s <uuid>" moves the user to the
									// target, whom it finds by UUID string rather than by name.
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(),
														_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
												("tp @s " + target.m_20149_()));
									}
								}
								{
									// Here the UUID is the gamemode command's target argument, so
									// the victim, not the user, is switched to spectator mode.
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(),
														_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
												("gamemode spectator " + target.m_20149_()));
									}
								}
								// The action bar shows the Owner tag text, which is the name that
								// matched the target.
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(("Currently Controlling " + itemstack.m_41784_().m_128461_("Owner"))), (true));
							} else {
								// Reached only when the contest is lost; the item's durability has
								// already been spent by then.
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(("Your Soul Lacks The Strength")), (true));
							}
						}
					}
				}
			} else {
				// Reached when Owner equals the user's own display name; no player is searched and
				// the item is not damaged.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Can't Take Over Yourself")), (true));
			}
		}
	}
}
