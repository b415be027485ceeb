// Stand-in of the game (Minecraft 1.20.1): a trapdoor (its placement and water; the mod uses no more of it)
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

/**
 * Only placement and water are kept here: this stub overrides no use, neighbour-change or shape
 * behaviour, so unlike the game's trapdoor it never opens, closes or reacts to redstone after it
 * is placed.
 */
public class TrapDoorBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
    public static final BooleanProperty f_57514_ = BlockStateProperties.f_61446_; // open
    public static final BooleanProperty f_57516_ = BlockStateProperties.POWERED;
    public static final EnumProperty<Half> HALF = BlockStateProperties.f_61402_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public TrapDoorBlock(Properties properties, BlockSetType type) {
        super(properties);
        m_49959_(m_49966_().m_61124_(f_54117_, Direction.NORTH).m_61124_(f_57514_, false).m_61124_(HALF, Half.BOTTOM)
                .m_61124_(f_57516_, false).m_61124_(WATERLOGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_, f_57514_, HALF, f_57516_, WATERLOGGED);
    }

    /** Against a side: the half that was hit, facing out of it; else facing the placer's look, on the clicked face. */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockState state = m_49966_();
        Direction face = context.m_43719_();
        BlockPos pos = context.m_8083_();
        // The game takes this branch only when the click does not replace the clicked block; this
        // stub does not make that check.
        if (face.m_122434_() != Direction.Axis.Y) {
            state = state.m_61124_(f_54117_, face).m_61124_(HALF,
                    context.m_43720_().f_82480_ - pos.m_123342_() > 0.5 ? Half.TOP : Half.BOTTOM);
        } else {
            state = state.m_61124_(f_54117_, context.m_8125_().m_122424_()).m_61124_(HALF, face == Direction.UP ? Half.BOTTOM : Half.TOP);
        }
        if (context.m_43725_().m_276867_(pos)) state = state.m_61124_(f_57514_, true).m_61124_(f_57516_, true);
        return state.m_61124_(WATERLOGGED, context.m_43725_().m_6425_(pos).m_76152_() == Fluids.f_76193_);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }
}
