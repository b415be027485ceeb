/*
 * Checks that the mod's model layers bake into part trees of the expected size, and that each of
 * the four armour items hands back a model fitted to its slot. The first test compares the cube
 * count and part count of each layer with fixed figures. The second builds a wearer model whose
 * seven humanoid parts each have a different pose. It then asks each armour piece's client
 * extension for its model and compares visibility and pose part by part with the wearer's.
 */
package net.tallevia.frogilib;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.tallevia.frogilib.client.model.*;
import net.tallevia.frogilib.item.FrogiItems;
import org.junit.jupiter.api.Test;

/** The layers registered at load bake; the armour pieces hand back their models. */
class ModelsTest {
    /**
     * The order matches the fields returned by parts(), so index i names the same part in both
     * lists.
     */
    private static final List<String> PARTS = List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg");

    private static List<ModelPart> parts(HumanoidModel<?> m) {
        return List.of(m.f_102808_, m.hat, m.f_102810_, m.f_102811_, m.f_102812_, m.f_102813_, m.f_102814_);
    }

    private static List<Float> pose(ModelPart p) {
        // The part's six pose values as one list, so a single assert compares them all.
        return List.of(p.x, p.y, p.z, p.f_104203_, p.f_104204_, p.zRot);
    }

    @Test
    void everyLayerRegisteredAtLoadBakesIntoItsPartTree() {
        // Called only for the setup it does before the model set is read; its return value is
        // unused.
        TestWorld.level();
        // layer -> cubes and parts (with the root) its definition builds
        Map<ModelLayerLocation, List<Integer>> layers = Map.of(Modelancientnordhelmet.LAYER_LOCATION, List.of(28, 14),
                Modelancientnordchestplate.LAYER_LOCATION, List.of(23, 27), Modelancientnordleggings.LAYER_LOCATION, List.of(4, 10),
                Modelancientnordboots.LAYER_LOCATION, List.of(6, 10), DungeonDoorModel.LAYER_LOCATION, List.of(12, 7),
                DungeonLockDoorModel.LAYER_LOCATION, List.of(11, 10), DungeonChestModel.LAYER_LOCATION, List.of(33, 9),
                KnightStatueModel.LAYER_LOCATION, List.of(30, 25), WallShieldLeverModel.LAYER_LOCATION, List.of(7, 2));
        layers.forEach((layer, counts) -> {
            ModelPart root = Minecraft.m_91087_().m_167973_().m_171103_(layer);
            // Both counts run over every part the root streams, the root included, so
            // DungeonDoorModel's layer must give 12 cubes across 7 parts, which is compared as
            // [12, 7].
            assertEquals(counts, List.of(root.m_171331_().mapToInt(p -> p.cubes.size()).sum(), (int) root.m_171331_().count()), layer.toString());
        });
    }

    @Test
    void armourPiecesHandBackOneSharedModelPosedLikeTheWearersShowingOnlyTheirParts() {
        Player wearer = TestWorld.player(new Level(true), 0, 0, 0, 0F, ItemStack.f_41583_);
        Map<String, ModelPart> wearerParts = new HashMap<>();
        for (int i = 0; i < 7; i++) {
            ModelPart part = new ModelPart(List.of(), Map.of());
            // Each part's pose comes from its index: for i = 2 the six values are 3, 4, -2, 0.2,
            // 2/7 and -0.4, so no two parts share a pose and a pose copied from the wrong part
            // would fail the comparison.
            part.loadPose(PartPose.m_171423_(i + 1, 2 * i, -i, i / 10F, i / 7F, -i / 5F));
            wearerParts.put(PARTS.get(i), part);
        }
        HumanoidModel<Player> original = new HumanoidModel<>(new ModelPart(List.of(), wearerParts));
        // Three flags are set on the original so the test can check that each returned model
        // carries them over.
        original.f_102609_ = original.f_102610_ = original.f_102817_ = true;
        // Each row gives the slot, the item and the space-separated parts that piece should show;
        // the chestplate and the leggings both show body.
        Object[][] pieces = {{EquipmentSlot.HEAD, FrogiItems.ANCIENT_NORD_HELMET.get(), "head"},
                {EquipmentSlot.CHEST, FrogiItems.ANCIENT_NORD_CHESTPLATE.get(), "body right_arm left_arm"},
                {EquipmentSlot.LEGS, FrogiItems.ANCIENT_NORD_LEGGINGS.get(), "body right_leg left_leg"},
                {EquipmentSlot.FEET, FrogiItems.ANCIENT_NORD_BOOTS.get(), "right_leg left_leg"}};
        Set<HumanoidModel<?>> models = new HashSet<>();
        for (Object[] piece : pieces) {
            EquipmentSlot slot = (EquipmentSlot) piece[0];
            wearer.setItemSlot(slot, new ItemStack((Item) piece[1]));
            ItemStack worn = wearer.getItemBySlot(slot);
            HumanoidModel<?> model = IClientItemExtensions.of(worn).getHumanoidArmorModel(wearer, worn, slot, original);
            // A second call with the same arguments must return the same instance, and the
            // models.add check below needs each slot's model to differ from the other slots' and
            // from the original.
            assertSame(model, IClientItemExtensions.of(worn).getHumanoidArmorModel(wearer, worn, slot, original));
            assertTrue(models.add(model) && model != original && model.f_102609_ && model.f_102610_ && model.f_102817_, slot.toString());
            List<String> own = List.of(((String) piece[2]).split(" "));
            for (int i = 0; i < 7; i++) {
                String name = slot + " " + PARTS.get(i);
                // A part's visibility flag must be true exactly when it is one of the piece's own
                // parts; only those visible parts have to match the wearer's pose.
                assertEquals(own.contains(PARTS.get(i)), parts(model).get(i).f_104207_, name);
                if (own.contains(PARTS.get(i))) assertEquals(pose(parts(original).get(i)), pose(parts(model).get(i)), name);
            }
        }
    }
}
