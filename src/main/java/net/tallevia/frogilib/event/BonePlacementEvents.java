package net.tallevia.frogilib.event;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.tallevia.frogilib.block.FrogiBlocks;
import net.tallevia.frogilib.block.HeapOfBonesBlock;

/**
 * Listens on the Forge game bus, where per-player interaction events such as right-clicks on
 * blocks are posted.
 */
@Mod.EventBusSubscriber(modid = "frogilib", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BonePlacementEvents {
    
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        BlockPos clickedPos = event.getPos();
        Direction face = event.getFace();
        ItemStack stack = event.getItemStack();
        Player player = event.getEntity();

        // Need a bone and be facing UP (placing on the top of a block)
        if (!stack.m_150930_(Items.f_42500_) || face != Direction.UP) {
            return; 
        }

        // The heap goes in the block directly above the clicked one, since only the top face gets
        // this far.
        BlockPos placePos = clickedPos.m_121945_(face);
        BlockState clickedState = level.m_8055_(clickedPos);
        BlockState targetState = level.m_8055_(placePos);

        // Skip if you are clicking ON an existing Heap OR if the space ABOVE is blocked, or if the
        // player may not build there, as for any placed block
        if (clickedState.m_60713_(FrogiBlocks.HEAP_OF_BONES.get()) || !targetState.m_247087_()
                || !player.m_36204_(placePos, face, stack) || !level.m_7966_(player, placePos)) {
            return; 
        }

        // The block change, sound and item cost happen only on the server; the client just cancels
        // so the bone's own use is not predicted.
        if (!level.f_46443_) {
            // The heap faces opposite the player's horizontal facing, so it faces back toward
            // whoever placed it.
            Direction facing = player.m_6350_().m_122424_();

            // A new heap always starts at one bone; flag 3 updates neighbours and sends the change
            // to clients.
            level.m_7731_(placePos, FrogiBlocks.HEAP_OF_BONES.get().m_49966_()
                .m_61124_(HeapOfBonesBlock.BONES, 1)
                .m_61124_(HeapOfBonesBlock.FACING, facing), 3);
            
            level.m_5594_(null, placePos, SoundEvents.f_11711_, SoundSource.BLOCKS, 1.0F, 1.0F);
            
            // Players with the instant-build ability keep their bone; all others lose one per heap
            // placed.
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1); 
            }
        }
        
        // Cancel the event so the bone's normal use doesn't run as well
        event.setCancellationResult(InteractionResult.m_19078_(level.f_46443_));
        event.setCanceled(true);
    }
}
