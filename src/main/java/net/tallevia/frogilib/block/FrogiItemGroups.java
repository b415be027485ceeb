/*
 * Builds one creative item group with the FabricItemGroup builder and registers it under the id
 * frogilib:frogilib_group when this class initializes. Its icon and contents come from lambdas, so
 * the FrogiBlocks and FrogiItems fields are read only when those lambdas run, not while the group
 * is being built.
 */
package net.tallevia.frogilib.block;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.tallevia.frogilib.item.FrogiItems;

public class FrogiItemGroups {
  /**
   * The icon lambda wraps USELESS_ANVIL in a new class_1799 each time it runs, and the label is
   * the literal text FrogiLib.
   */
  public static final class_1761 FROGILIB = class_2378.method_10230(class_7923.field_44687, new class_2960("frogilib", "frogilib_group"),
          FabricItemGroup.builder().method_47320(() -> new class_1799(FrogiBlocks.USELESS_ANVIL))
          .method_47321(class_2561.method_43470("FrogiLib"))
          .method_47317((context, entries) -> {
            // Adds thirteen entries in this order: nine FrogiBlocks fields, then four FrogiItems
            // fields.
            entries.method_45421(FrogiBlocks.USELESS_ANVIL);
            entries.method_45421(FrogiBlocks.FALLING_SMOOTH_STONE);
            entries.method_45421(FrogiBlocks.SPRUCE_TRAPDOOR_OPEN);
            entries.method_45421(FrogiBlocks.DEEPSLATE_MASONRY);
            entries.method_45421(FrogiBlocks.DEEPSLATE_ARCH);
            entries.method_45421(FrogiBlocks.DEEPSLATE_PILLAR);
            entries.method_45421(FrogiBlocks.SMOOTH_DEEPSLATE);
            entries.method_45421(FrogiBlocks.DEEPSLATE_GRAVESTONE);
            entries.method_45421(FrogiBlocks.BONES_BLOCK);
            entries.method_45421(FrogiItems.ANCIENT_NORD_HELMET);
            entries.method_45421(FrogiItems.ANCIENT_NORD_CHESTPLATE);
            entries.method_45421(FrogiItems.ANCIENT_NORD_LEGGINGS);
            entries.method_45421(FrogiItems.ANCIENT_NORD_BOOTS);
          })
          .method_47324()
  );
  /**
   * Only prints a message, but calling it forces class initialization, which runs the static
   * FROGILIB registration.
   */
  public static void register() {
    System.out.println("FrogiLib: Creative Tab ok!");
  }
}
