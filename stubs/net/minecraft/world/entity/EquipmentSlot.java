// Stand-in of the game (Minecraft 1.20.1): where a living entity holds or wears items
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
