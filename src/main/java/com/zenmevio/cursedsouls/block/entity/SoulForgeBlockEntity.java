/*
 * Block entity of the soul forge. It keeps a three-entry item list as its container contents, and
 * when opened it builds a SoulForgerMenu over itself. The menu's three custom slots therefore read
 * and write these stacks directly.
 */
package com.zenmevio.cursedsouls.block.entity;

import com.zenmevio.cursedsouls.init.CursedSoulsModBlockEntities;
import com.zenmevio.cursedsouls.world.inventory.SoulForgerMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SoulForgeBlockEntity extends RandomizableContainerBlockEntity {
	/**
	 * Size 3 matches the three container slots SoulForgerMenu adds for indices 0 to 2. Every entry
	 * starts as the empty stack, and the size method below reports this list's length.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.m_122780_(3, ItemStack.f_41583_);

	public SoulForgeBlockEntity(BlockPos position, BlockState state) {
		super(CursedSoulsModBlockEntities.SOUL_FORGE.get(), position, state);
	}

	@Override
	public int m_6643_() {
		return stacks.size();
	}

	@Override
	protected NonNullList<ItemStack> m_7086_() {
		return this.stacks;
	}

	@Override
	protected void m_6520_(NonNullList<ItemStack> stacks) {
		// The whole list is replaced, so the size reported afterwards follows the new list's
		// length rather than staying at 3.
		this.stacks = stacks;
	}

	@Override
	public Component m_6820_() {
		return Component.m_237113_("soul_forge");
	}

	@Override
	public AbstractContainerMenu m_6555_(int id, Inventory inventory) {
		return new SoulForgerMenu(id, inventory, this);
	}
}
