/*
 * Registers the soul forge block-entity type in the mod's namespace, building it from
 * SoulForgeBlockEntity's constructor and allowing it only on the SOUL_FORGE block.
 */
package com.zenmevio.cursedsouls.init;

import com.zenmevio.cursedsouls.block.entity.SoulForgeBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CursedSoulsModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "cursed_souls");
	/**
	 * The supplier runs during registration, so CursedSoulsModBlocks.SOUL_FORGE must already be
	 * registered when this calls get().
	 */
	public static final RegistryObject<BlockEntityType<SoulForgeBlockEntity>> SOUL_FORGE = REGISTRY.register("soul_forge", () -> BlockEntityType.Builder.m_155273_(SoulForgeBlockEntity::new, CursedSoulsModBlocks.SOUL_FORGE.get()).m_58966_(null));
}
