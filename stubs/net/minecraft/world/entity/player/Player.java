// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class Player extends Entity {
	public AbstractContainerMenu f_36096_;
	private final Inventory inventory = new Inventory(this);
	public final List<String> messages = new ArrayList<>();
	public Player(Level level, String name) { super(level, name); }
	/**
	 * Ignores actionBar; Minecraft shows the text above the hotbar when it is true.
	 */
	public void m_5661_(Component message, boolean actionBar) { m_213846_(message); }
	public void m_213846_(Component message) {
		messages.add(message.getString());
		System.out.println("[to " + name + "] " + message.getString());
	}
	public void m_5893_(MenuProvider provider) { f_36096_ = provider.m_7208_(1, inventory, this); }
	public Inventory m_150109_() { return inventory; }
	/**
	 * Main hand is fixed to slot 0 and off hand is empty; Minecraft uses the selected and off-hand
	 * slots.
	 */
	public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.m_8020_(0) : ItemStack.f_41583_; }
	public CompoundTag save() {
		CompoundTag tag = new CompoundTag(), items = new CompoundTag(), caps = new CompoundTag();
		for (int slot = 0; slot < inventory.m_6643_(); slot++)
			if (!inventory.m_8020_(slot).m_41619_())
				items.m_128365_("" + slot, inventory.m_8020_(slot).save());
		capabilities.forEach((id, provider) -> caps.m_128365_(id.toString(), provider.serializeNBT()));
		tag.m_128365_("Inventory", items);
		tag.m_128365_("ForgeCaps", caps);
		return tag;
	}
	public void load(CompoundTag tag) {
		CompoundTag items = tag.m_128469_("Inventory"), caps = tag.m_128469_("ForgeCaps");
		items.getAllKeys().forEach(slot -> inventory.m_6836_(Integer.parseInt(slot), ItemStack.of(items.m_128469_(slot))));
		capabilities.forEach((id, provider) -> ((ICapabilitySerializable) provider).deserializeNBT(caps.m_128469_(id.toString())));
	}
}
