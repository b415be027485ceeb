/*
 * Fabric data-generation entrypoint whose callback receives the FabricDataGenerator and adds no
 * providers to it.
 */
package net.tallevia.frogilib;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class FrogiLibDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
	}
}
