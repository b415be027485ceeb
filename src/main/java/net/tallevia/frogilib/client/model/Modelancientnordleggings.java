package net.tallevia.frogilib.client.model;

import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_572;
import net.minecraft.class_630;

/**
 * Leggings armor model; only the legs carry cubes, the rest are empty placeholders for the biped
 * lookup.
 */
public class Modelancientnordleggings<T extends class_1309> extends class_572<T> {
    public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("frogilib","ancientnordleggings"), "main");

	public Modelancientnordleggings(class_630 root) {
		super(root);
	}
	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();
		// A 0.25 dilation inflates each leg cube so it renders just outside the player's own leg;
		// the pivot at x -1.9, y 12 matches the biped right hip.
		class_5610 right_leg = modelPartData.method_32117("right_leg", class_5606.method_32108().method_32101(0, 16).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.25F)), class_5603.method_32090(-1.9F, 12.0F, 0.0F));

		// The side flap is tilted 0.1745 radians, 10 degrees, about z; the left flap uses the
		// negated angle to mirror it.
		class_5610 cube_r1 = right_leg.method_32117("cube_r1", class_5606.method_32108().method_32101(0, 0).method_32098(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 5.0F, new class_5605(0.25F)), class_5603.method_32091(-2.0F, 3.3F, -1.5F, 0.0F, 0.0F, 0.1745F));

		class_5610 left_leg = modelPartData.method_32117("left_leg", class_5606.method_32108().method_32101(0, 16).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.25F)), class_5603.method_32090(1.9F, 12.0F, 0.0F));

		class_5610 cube_r2 = left_leg.method_32117("cube_r2", class_5606.method_32108().method_32101(0, 0).method_32098(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 5.0F, new class_5605(0.25F)), class_5603.method_32091(2.0F, 3.3F, -1.5F, 0.0F, 0.0F, -0.1745F));

		// The body pivot is placed at y 12 while head, hat and arms use the default zero
		// transform.
		class_5610 body = modelPartData.method_32117("body", class_5606.method_32108(), class_5603.method_32090(0.0F, 12.0F, 0.0F));

		class_5610 head = modelPartData.method_32117("head", class_5606.method_32108(), class_5603.field_27701);

		class_5610 hat = modelPartData.method_32117("hat", class_5606.method_32108(), class_5603.field_27701);

		class_5610 right_arm = modelPartData.method_32117("right_arm", class_5606.method_32108(), class_5603.field_27701);

		class_5610 left_arm = modelPartData.method_32117("left_arm", class_5606.method_32108(), class_5603.field_27701);
		// UVs are resolved against a 16 by 32 texture, so cube UVs past 16 wide would wrap off the
		// sheet.
		return class_5607.method_32110(modelData, 16, 32);
	}
}
