/*
 * Holds a deferred block register for the cursed_souls namespace with two blocks, soul_forge and
 * suspicious_soul_sand. Each block's constructor runs only inside its supplier during
 * registration, so calling get() on either RegistryObject before then throws.
 */
package com.zenmevio.cursedsouls.init;

import com.zenmevio.cursedsouls.block.SoulForgeBlock;
import com.zenmevio.cursedsouls.block.SuspiciousSoulSandBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CursedSoulsModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "cursed_souls");
	public static final RegistryObject<Block> SOUL_FORGE = REGISTRY.register("soul_forge", () -> new SoulForgeBlock());
	public static final RegistryObject<Block> SUSPICIOUS_SOUL_SAND = REGISTRY.register("suspicious_soul_sand", () -> new SuspiciousSoulSandBlock());
}
