/*
 * Gives the block a SoulForgeBlockEntity, which m_142194_ creates fresh for each placed block. The
 * overridden m_6227_ later finds that entity at the same position and passes it to the player's
 * m_5893_.
 */
package com.zenmevio.cursedsouls.block;

import com.zenmevio.cursedsouls.block.entity.SoulForgeBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class SoulForgeBlock extends Block implements EntityBlock {
	public SoulForgeBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f));
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The pattern match skips the hand-off when the position holds no entity or one of another
		// type, and the m_5776_ test limits it to one side. SUCCESS is returned in every case,
		// even when nothing was handed off.
		if (!world.m_5776_() && world.m_7702_(pos) instanceof SoulForgeBlockEntity blockEntity)
			entity.m_5893_(blockEntity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new SoulForgeBlockEntity(pos, state);
	}
}
