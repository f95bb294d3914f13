/*
 * Sets the output slot of the soul forger menu each player tick from what sits in the menu's first
 * two slots. With a SoulForgerMenu open, soul essence plus an empty orb makes the server run an
 * item replace command that puts a named awakened soul into the block the player is looking at. A
 * dormant soul plus an empty orb puts one soul orb into slot 2, and any other input in slot 0
 * empties slot 2. The public overload lets other code run the same check without an event.
 */
package com.zenmevio.cursedsouls.procedures;

import com.zenmevio.cursedsouls.init.CursedSoulsModItems;
import com.zenmevio.cursedsouls.world.inventory.SoulForgerMenu;

import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetSlot3Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the check runs once per player per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Backslashes are doubled before quotes are escaped, because in the other order the backslash
	 * added before each quote would be doubled too; a"b becomes a\"b.
	 */
	private static String escapeDoubleQuoted(String s) {
		return s.replace("\\", "\\\\").replace("\"", "\\\"");
	}

	/**
	 * Uses the same backslash-first order as escapeDoubleQuoted, for text placed inside a
	 * single-quoted string; it'b becomes it\'b.
	 */
	private static String escapeSingleQuoted(String s) {
		return s.replace("\\", "\\\\").replace("'", "\\'");
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The open menu also acts as a Supplier of a Map from slot index to Slot, and every slot
		// read below relies on that; when the menu lacks that shape, the reads fall back to the
		// empty stack.
		if ((entity instanceof Player _plr && _plr.f_36096_ instanceof SoulForgerMenu)) {
			// When slot 0 holds soul essence, slot 2 is left untouched unless slot 1 holds an
			// empty orb.
			if ((entity instanceof Player _plrSlotEval
					? ((_plrSlotEval.f_36096_ instanceof Supplier _slotSupEval && _slotSupEval.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
					: ItemStack.f_41583_)
					.m_41720_() == CursedSoulsModItems.SOUL_ESSENCE.get()) {
				if ((entity instanceof Player _plrSlotEval
						? ((_plrSlotEval.f_36096_ instanceof Supplier _slotSupEval && _slotSupEval.get() instanceof Map _slots) ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_)
						: ItemStack.f_41583_)
						.m_41720_() == CursedSoulsModItems.EMPTY_ORB.get()) {
					// Puts an awakened orb owned by the essence's owner into slot 2 of the looked-at block
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
						// The owner name is read from the Owner string tag of the slot 0 stack.
						String _owner = (entity instanceof Player _plrSlotEval
								? ((_plrSlotEval.f_36096_ instanceof Supplier _slotSupEval && _slotSupEval.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
								: ItemStack.f_41583_).m_41784_().m_128461_("Owner");
						// Runs as the player with permission level 4, and is sent again on every
						// tick that the inputs stay in place. The target block comes from a ray
						// cast, repeated once per coordinate, from the eye position 5 blocks along
						// the view vector; it hits block outlines and ignores fluids. The owner is
						// escaped once for the double-quoted NBT value and twice for the name
						// JSON, because that JSON sits inside a single-quoted string: O'Neil
						// becomes O\'Neil, and the literal \'s is escaped the same way.
						entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
								"item replace block " + entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_()
										+ " " + entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_()
										+ " "
										+ entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()
										+ " container.2 with cursed_souls:awakened_soul{Owner:\"" + escapeDoubleQuoted(_owner) + "\", display:{Name:'{\"text\":\"" + escapeSingleQuoted(escapeDoubleQuoted(_owner))
												+ "\\'s Awakened Orb\"}'}}");
					}
				}
			} else {
				// When slot 0 does not hold soul essence, a dormant soul with an empty orb yields
				// a soul orb, and anything else empties slot 2.
				if ((entity instanceof Player _plrSlotEval
						? ((_plrSlotEval.f_36096_ instanceof Supplier _slotSupEval && _slotSupEval.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
						: ItemStack.f_41583_)
						.m_41720_() == CursedSoulsModItems.DORMANT_SOUL.get()) {
					if ((entity instanceof Player _plrSlotEval
							? ((_plrSlotEval.f_36096_ instanceof Supplier _slotSupEval && _slotSupEval.get() instanceof Map _slots) ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_)
							: ItemStack.f_41583_)
							.m_41720_() == CursedSoulsModItems.EMPTY_ORB.get()) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slotSup
								&& _slotSup.get() instanceof Map _slots) {
							// A fresh stack is copied and its count set to 1, so slot 2 ends up
							// holding a single soul orb.
							ItemStack _setstack = new ItemStack(CursedSoulsModItems.SOUL_ORB.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(2)).m_5852_(_setstack);
							// Broadcasting the menu's changes sends the new slot 2 contents to the
							// client.
							_player.f_36096_.m_38946_();
						}
					} else {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slotSup
								&& _slotSup.get() instanceof Map _slots) {
							// Slot 1 does not hold an empty orb, so any soul orb left in slot 2 is
							// removed.
							ItemStack _setstack = ItemStack.f_41583_;
							((Slot) _slots.get(2)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				} else {
					// Slot 0 holds neither soul essence nor a dormant soul, so the output slot is
					// emptied on every tick.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slotSup
							&& _slotSup.get() instanceof Map _slots) {
						ItemStack _setstack = ItemStack.f_41583_;
						((Slot) _slots.get(2)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
		}
	}
}
