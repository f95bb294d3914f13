// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final Player f_35978_;
	private final NonNullList<ItemStack> items = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public Inventory(Player player) { f_35978_ = player; }
	public int m_6643_() { return items.size(); }
	public ItemStack m_8020_(int slot) { return items.get(slot); }
	public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }
	/**
	 * Uses the first empty slot only; Minecraft also merges into matching stacks.
	 */
	public boolean m_36054_(ItemStack stack) {
		for (int slot = 0; slot < items.size(); slot++)
			if (items.get(slot).m_41619_()) {
				items.set(slot, stack);
				return true;
			}
		return false;
	}
}
