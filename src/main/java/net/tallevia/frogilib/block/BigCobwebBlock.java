/*
 * Defines a web block that fills its whole cell but has no collision. Entities walk into the cell,
 * and the inside hook then slows them by a fixed per-axis factor. Placement records both the
 * surface it sticks to and a horizontal facing in the block state, picked from the clicked face
 * and the player's direction.
 */
package net.tallevia.frogilib.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BigCobwebBlock extends FaceAttachedHorizontalDirectionalBlock {

    /**
     * The property is assigned in the static block at the end of the class.
     */
    public static final EnumProperty<AttachFace> FACE;

    /**
     * Full cube in sixteenths of a block, used only as the outline shape.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 16, 16);

    public BigCobwebBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default is a floor-attached web facing north. Placement overrides both values.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH).m_61124_(FACE, AttachFace.FLOOR));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Both facing and attach face must be declared here, or the setValue calls in this class
        // would fail for an unknown property.
        pBuilder.m_61104_(f_54117_, FACE);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Direction clickedFace = context.m_43719_();
        // This is the reverse of the player's horizontal direction. A player looking north gets a
        // block facing south, toward them.
        Direction playerFacing = context.m_8125_().m_122424_();

        // A click on the top face of the block below gives FLOOR, and a click on the underside of
        // a block above gives CEILING. Both use the player-based facing.
        if (clickedFace == Direction.UP) {
            return this.m_49966_()
                    .m_61124_(FACE, AttachFace.FLOOR)
                    .m_61124_(f_54117_, playerFacing);
        } else if (clickedFace == Direction.DOWN) {
            return this.m_49966_()
                    .m_61124_(FACE, AttachFace.CEILING)
                    .m_61124_(f_54117_, playerFacing);
        } else {
            // Side clicks ignore the player's direction. Clicking the east face of a block gives
            // WALL facing EAST.
            return this.m_49966_()
                    .m_61124_(FACE, AttachFace.WALL)
                    .m_61124_(f_54117_, clickedFace);
        }
    }

    /**
     * Factors passed with each contact: x and z keep a quarter, y keeps 0.05.
     */
    private static final Vec3 STUCK_SPEED = new Vec3(0.25D, 0.05D, 0.25D);

    @Override
    public void m_7892_(BlockState pState, Level pLevel, BlockPos pPos, Entity pEntity) {
        // Runs only because the collision shape below is empty, so entities can enter the cell.
        pEntity.m_7601_(pState, STUCK_SPEED);
    }

    @Override
    public float m_7749_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        // Same value for every state and position, so the web is not shaded like an opaque cube.
        return 1.0F;
    }

    @Override
    public boolean m_7420_(BlockState pState, BlockGetter pReader, BlockPos pPos) {
        // Light from above passes down through the web in every state.
        return true;
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public VoxelShape m_5939_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // Empty collision lets entities pass through, while the outline above stays a full cube.
        return Shapes.m_83040_();
    }

    static {
        // Class initialization finishes before any constructor runs, so FACE is set when the
        // default state above uses it.
        FACE = BlockStateProperties.f_61376_;
    }

}
