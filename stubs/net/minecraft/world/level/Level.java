// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public abstract class Level implements LevelAccessor {
	private final MinecraftServer server;
	private final List<Player> players = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final GameRules gameRules = new GameRules();
	protected Level(MinecraftServer server) { this.server = server; }
	/**
	 * Always false here; in Minecraft it reports whether the level is the client side.
	 */
	public boolean m_5776_() { return false; }
	public List<Player> m_6907_() { return players; }
	public MinecraftServer m_7654_() { return server; }
	public GameRules m_46469_() { return gameRules; }
	public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
	public void setBlock(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		blockEntities.remove(pos);
		if (state.getBlock() instanceof EntityBlock entityBlock)
			blockEntities.put(pos, entityBlock.m_142194_(pos, state));
	}
	/**
	 * Samples the ray at 1001 points and returns the first stored block reached; with no block hit
	 * it still returns the end position, unlike Minecraft's miss result.
	 */
	public BlockHitResult m_45547_(ClipContext context) {
		Vec3 ray = context.to.m_82549_(context.from.m_82490_(-1));
		BlockPos pos = null;
		for (int step = 0; step <= 1000 && !blocks.containsKey(pos); step++) {
			Vec3 at = context.from.m_82549_(ray.m_82490_(step / 1000.0));
			pos = BlockPos.m_274561_(at.x(), at.y(), at.z());
		}
		return new BlockHitResult(pos);
	}
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { m_7785_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), sound, source, volume, pitch, false); }
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		System.out.println("[sound] " + sound.getLocation().getPath() + " at " + x + " " + y + " " + z);
	}
}
