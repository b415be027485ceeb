/*
 * Lets a multiface block be used with bonemeal, with one MultifaceSpreader doing the spreading.
 * m_7370_ accepts bonemeal when the spreader can spread in at least one direction, m_214167_
 * always agrees, and m_214148_ then runs one spread on the server level.
 */
package net.tallevia.frogilib.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.block.MultifaceSpreader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class IvyBlock extends MultifaceBlock implements BonemealableBlock {
    /**
     * Each block instance builds its own spreader from itself, and m_213612_ and both bonemeal
     * hooks share it.
     */
    private final MultifaceSpreader spreader = new MultifaceSpreader(this);

    public IvyBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public MultifaceSpreader m_213612_() {
        return this.spreader;
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClientSide) {
        // anyMatch stops at the first direction in which the spreader can spread, so one open face
        // is enough.
        return Direction.m_235666_()
                .anyMatch(dir -> this.spreader.m_221601_(state, level, pos, dir));
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        this.spreader.m_221619_(state, level, pos, random);
    }
}
