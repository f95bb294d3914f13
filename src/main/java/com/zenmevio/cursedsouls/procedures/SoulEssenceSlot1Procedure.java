/*
 * While a player has a SoulForgerMenu open and slot 2 holds an awakened soul, copies the Owner tag
 * from the slot 0 stack onto the slot 2 stack. It then renames the slot 2 stack to that owner's
 * name followed by 's Awakened Soul.
 */
package com.zenmevio.cursedsouls.procedures;

import com.zenmevio.cursedsouls.init.CursedSoulsModItems;
import com.zenmevio.cursedsouls.world.inventory.SoulForgerMenu;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SoulEssenceSlot1Procedure {
	/**
	 * Changes only the tag and name of the slot 2 stack, and broadcasts nothing to the client
	 * itself. The tag copy and the rename each read the slot 0 Owner tag separately.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Player _plr && _plr.f_36096_ instanceof SoulForgerMenu)) {
			// Each slot read goes through the menu's Supplier of a slot-index Map and falls back
			// to the empty stack, so a menu without that map fails this check. Both edits happen
			// only when the check passes. The name is built from the slot 0 Owner value, not from
			// the value just copied.
			if ((entity instanceof Player _plrSlotEval
					? ((_plrSlotEval.f_36096_ instanceof Supplier _slotSupEval && _slotSupEval.get() instanceof Map _slots) ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
					: ItemStack.f_41583_)
					.m_41720_() == CursedSoulsModItems.AWAKENED_SOUL.get()) {
				(entity instanceof Player _plrSlotEval
						? ((_plrSlotEval.f_36096_ instanceof Supplier _slotSupEval && _slotSupEval.get() instanceof Map _slots) ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
						: ItemStack.f_41583_).m_41784_()
								.m_128359_("Owner",
										(entity instanceof Player _plrSlotEval
												? ((_plrSlotEval.f_36096_ instanceof Supplier _slotSupEval && _slotSupEval.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
												: ItemStack.f_41583_).m_41784_().m_128461_("Owner"));
				(entity instanceof Player _plrSlotEval
						? ((_plrSlotEval.f_36096_ instanceof Supplier _slotSupEval && _slotSupEval.get() instanceof Map _slots) ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
						: ItemStack.f_41583_).m_41714_(
								Component.m_237113_((entity instanceof Player _plrSlotEval ? ((_plrSlotEval.f_36096_ instanceof Supplier _slotSupEval && _slotSupEval.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_) : ItemStack.f_41583_).m_41784_().m_128461_("Owner") + "'s Awakened Soul"));
			}
		}
	}
}
