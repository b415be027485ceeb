// Stand-in of Forge: entries made by their suppliers, in order, when the registry fires on the mod bus.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        ResourceLocation id = new ResourceLocation(modid, name);
        RegistryObject<I> object = new RegistryObject<>(id);
        // Unlike Forge, a name reused here, or a call made after the registry has fired, is not
        // rejected at once.
        entries.add(() -> {
            I value = supplier.get();
            registry.register(id, value);
            object.value = value;
        });
        return object;
    }

    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, e -> {
            if (e.getForgeRegistry() == registry) entries.forEach(Runnable::run);
        });
    }
}
