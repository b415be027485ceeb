// Stand-in of the game (Minecraft 1.20.1): spreads a multiface block to nearby faces
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class MultifaceSpreader {
    private final MultifaceBlock block;

    public MultifaceSpreader(MultifaceBlock block) { this.block = block; }

    public record SpreadPos(BlockPos pos, Direction face) {}

    public boolean m_221601_(BlockState state, BlockGetter level, BlockPos pos, Direction spreadDirection) {
        for (Direction face : Direction.values())
            if (getSpreadFromFaceTowardDirection(state, level, pos, face, spreadDirection) != null) return true;
        return false;
    }

    /** Tries the faces in random order, each toward random directions; places the first spot found. */
    public SpreadPos m_221619_(BlockState state, LevelAccessor level, BlockPos pos, RandomSource random) {
        for (Direction face : shuffled(random)) {
            if (!MultifaceBlock.hasFace(state, face)) continue;
            for (Direction dir : shuffled(random)) {
                SpreadPos sp = getSpreadFromFaceTowardDirection(state, level, pos, face, dir);
                if (sp != null) {
                    BlockState s = block.getStateForPlacement(level.m_8055_(sp.pos()), level, sp.pos(), sp.face());
                    if (s != null && level.m_7731_(sp.pos(), s, 2)) return sp;
                }
            }
        }
        return null;
    }

    /** Same cell on the new face, then the next cell on the same face, then around the corner. */
    public SpreadPos getSpreadFromFaceTowardDirection(BlockState state, BlockGetter level, BlockPos pos, Direction face, Direction dir) {
        if (dir.m_122434_() == face.m_122434_() || !MultifaceBlock.hasFace(state, face) || MultifaceBlock.hasFace(state, dir)) return null;
        SpreadPos[] tries = {new SpreadPos(pos, dir), new SpreadPos(pos.m_121945_(dir), face),
                new SpreadPos(pos.m_121945_(dir).m_121945_(face), dir.m_122424_())};
        for (SpreadPos sp : tries) {
            BlockState there = level.m_8055_(sp.pos());
            // The game's default spreader accepts only air, this block or a water source block;
            // this stub accepts any cell holding any fluid, flowing or not.
            boolean free = there.isAir() || there.m_60713_(block) || !there.getFluidState().isEmpty();
            if (free && block.isValidStateForPlacement(level, there, sp.pos(), sp.face())) return sp;
        }
        return null;
    }

    private static List<Direction> shuffled(RandomSource random) {
        List<Direction> l = new ArrayList<>(Arrays.asList(Direction.values()));
        for (int i = l.size() - 1; i > 0; i--) l.add(i, l.remove(random.m_188503_(i + 1)));
        return l;
    }
}
