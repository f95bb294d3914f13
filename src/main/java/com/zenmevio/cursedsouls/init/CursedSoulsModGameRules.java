/*
 * Creates keys for two MISC-category game rules: integer innateCooldown, built with 0, and boolean
 * targetAwakened, built with true. The keys exist once this class is initialized, and rule values
 * are read through them.
 */
package com.zenmevio.cursedsouls.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CursedSoulsModGameRules {
	public static final GameRules.Key<GameRules.IntegerValue> INNATE_COOLDOWN = GameRules.m_46189_("innateCooldown", GameRules.Category.MISC, GameRules.IntegerValue.m_46312_(0));
	public static final GameRules.Key<GameRules.BooleanValue> TARGET_AWAKENED = GameRules.m_46189_("targetAwakened", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
}
