// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	private final Item item;
	private int count = 1, damage;
	private CompoundTag tag;
	public ItemStack(ItemLike item) { this.item = item == null ? null : item.m_5456_(); }
	public boolean m_41619_() { return item == null || count <= 0; }
	/**
	 * Gives null for an empty stack, where Minecraft gives the air item.
	 */
	public Item m_41720_() { return m_41619_() ? null : item; }
	public void m_41764_(int count) { this.count = count; }
	public void m_41774_(int amount) { count -= amount; }
	public void m_41721_(int damage) { this.damage = damage; }
	public boolean m_220157_(int amount, RandomSource random, ServerPlayer player) { return item.durability > 0 && (damage += amount) >= item.durability; }
	public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
	public ItemStack m_41777_() { return of(save()); }
	/**
	 * Stores the name as plain text, whereas Minecraft stores it as component JSON.
	 */
	public ItemStack m_41714_(Component name) {
		CompoundTag display = m_41784_().m_128469_("display");
		display.m_128359_("Name", name.getString());
		tag.m_128365_("display", display);
		return this;
	}
	public CompoundTag save() {
		CompoundTag saved = new CompoundTag();
		saved.m_128359_("id", "" + ForgeRegistries.ITEMS.getKey(item));
		saved.m_128347_("Count", count);
		saved.m_128365_("tag", m_41784_().copy());
		return saved;
	}
	public static ItemStack of(CompoundTag saved) {
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(saved.m_128461_("id"))));
		stack.count = (int) saved.m_128459_("Count");
		stack.tag = saved.m_128469_("tag").copy();
		return stack;
	}
	public String toString() { return m_41619_() ? "empty" : count + " " + ForgeRegistries.ITEMS.getKey(item) + " " + m_41784_(); }
}
