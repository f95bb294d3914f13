/*
 * Declares the mod's seven items on one deferred register. Four are plain items with default
 * properties, the awakened soul uses AwakenedSoulItem, and two are block items for the soul forge
 * and suspicious soul sand blocks.
 */
package com.zenmevio.cursedsouls.init;

import com.zenmevio.cursedsouls.item.AwakenedSoulItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CursedSoulsModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "cursed_souls");
	/**
	 * SplitProcedure hands out this item with an Owner tag and a custom name, so those per-player
	 * details live on each stack's NBT rather than in the item.
	 */
	public static final RegistryObject<Item> SOUL_ESSENCE = REGISTRY.register("soul_essence", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> EMPTY_ORB = REGISTRY.register("empty_orb", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> DORMANT_SOUL = REGISTRY.register("dormant_soul", () -> new Item(new Item.Properties()));
	/**
	 * Block items look up their block only when this supplier runs, so the block register must
	 * already have created that block by then.
	 */
	public static final RegistryObject<Item> SOUL_FORGE = REGISTRY.register("soul_forge", () -> new BlockItem(CursedSoulsModBlocks.SOUL_FORGE.get(), new Item.Properties()));
	public static final RegistryObject<Item> AWAKENED_SOUL = REGISTRY.register("awakened_soul", () -> new AwakenedSoulItem());
	public static final RegistryObject<Item> SOUL_ORB = REGISTRY.register("soul_orb", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> SUSPICIOUS_SOUL_SAND = REGISTRY.register("suspicious_soul_sand", () -> new BlockItem(CursedSoulsModBlocks.SUSPICIOUS_SOUL_SAND.get(), new Item.Properties()));
}
