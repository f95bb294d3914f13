/*
 * Registers one creative tab under the cursed_souls namespace, labelled from the key
 * item_group.cursed_souls.cursed_souls, with a SOUL_ORB stack supplier and a content callback that
 * lists seven entries. Both suppliers defer their get() calls until they run, so the items and
 * blocks they name are looked up after registration rather than at class load.
 */
package com.zenmevio.cursedsouls.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CursedSoulsModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "cursed_souls");
	public static final RegistryObject<CreativeModeTab> CURSED_SOULS = REGISTRY.register("cursed_souls", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.cursed_souls.cursed_souls")).m_257737_(() -> new ItemStack(CursedSoulsModItems.SOUL_ORB.get())).m_257501_((parameters, tabData) -> {
		// Entries go to tabData in the order written; the two blocks are turned into entries
		// through m_5456_.
		tabData.m_246326_(CursedSoulsModItems.SOUL_ESSENCE.get());
		tabData.m_246326_(CursedSoulsModItems.EMPTY_ORB.get());
		tabData.m_246326_(CursedSoulsModItems.DORMANT_SOUL.get());
		tabData.m_246326_(CursedSoulsModBlocks.SOUL_FORGE.get().m_5456_());
		tabData.m_246326_(CursedSoulsModItems.AWAKENED_SOUL.get());
		tabData.m_246326_(CursedSoulsModItems.SOUL_ORB.get());
		tabData.m_246326_(CursedSoulsModBlocks.SUSPICIOUS_SOUL_SAND.get().m_5456_());
	}).m_257652_());
}
