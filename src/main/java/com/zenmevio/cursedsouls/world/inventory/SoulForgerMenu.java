/*
 * Container menu for the soul forge. It puts three slots over the forge's container first, then
 * the 27 main and 9 hotbar slots of the player's inventory. The three forge slots are also kept in
 * customSlots by index and exposed through get(). Any change to slot 0 runs
 * SoulEssenceSlot1Procedure with the player, guarded by a level check.
 */
package com.zenmevio.cursedsouls.world.inventory;

import com.zenmevio.cursedsouls.init.CursedSoulsModMenus;
import com.zenmevio.cursedsouls.procedures.SoulEssenceSlot1Procedure;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SoulForgerMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final Player entity;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public SoulForgerMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		// The buffer is not read. The slots wrap a new empty three-slot container, so they do not
		// reach a block entity's stacks.
		this(id, inv, new SimpleContainer(3));
	}

	public SoulForgerMenu(int id, Inventory inv, Container container) {
		super(CursedSoulsModMenus.SOUL_FORGER.get(), id);
		this.entity = inv.f_35978_;
		this.customSlots.put(0, this.m_38897_(new Slot(container, 0, 43, 35) {
			@Override
			public void m_6654_() {
				super.m_6654_();
				if (!entity.m_9236_().m_5776_())
					SoulEssenceSlot1Procedure.execute(entity);
			}
		}));
		this.customSlots.put(1, this.m_38897_(new Slot(container, 1, 79, 35)));
		this.customSlots.put(2, this.m_38897_(new Slot(container, 2, 124, 35)));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
