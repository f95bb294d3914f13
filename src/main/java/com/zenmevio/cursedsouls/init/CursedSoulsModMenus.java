/*
 * Registers the soul forger menu type. The Forge factory is given the constructor that takes a
 * FriendlyByteBuf, so a menu built through it ignores the buffer and opens over a new three-slot
 * container.
 */
package com.zenmevio.cursedsouls.init;

import com.zenmevio.cursedsouls.world.inventory.SoulForgerMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CursedSoulsModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "cursed_souls");
	public static final RegistryObject<MenuType<SoulForgerMenu>> SOUL_FORGER = REGISTRY.register("soul_forger", () -> IForgeMenuType.create(SoulForgerMenu::new));
}
