// Stand-in of the game (Minecraft 1.20.1): the properties of a block and every state they make
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final List<S> states;

    private StateDefinition(List<S> states) { this.states = states; }

    public S m_61090_() { return states.get(0); }

    public List<S> getPossibleStates() { return states; }

    public static class Builder<O, S> {
        private final List<Property<?>> properties = new ArrayList<>();

        /**
         * Adds the properties without any checks, unlike the game, which throws on a duplicate
         * property name or on a property with fewer than two values.
         */
        public Builder<O, S> m_61104_(Property<?>... props) {
            properties.addAll(List.of(props));
            return this;
        }

        /** Builds one state per combination of values; the factory gets each combination. */
        public StateDefinition<O, S> create(Function<Map<Property<?>, Object>, S> factory) {
            List<Map<Property<?>, Object>> combos = List.of(new LinkedHashMap<>());
            for (Property<?> p : properties) {
                List<Map<Property<?>, Object>> next = new ArrayList<>();
                for (Map<Property<?>, Object> m : combos) {
                    for (Object v : p.getPossibleValues()) {
                        Map<Property<?>, Object> c = new LinkedHashMap<>(m);
                        c.put(p, v);
                        next.add(c);
                    }
                }
                combos = next;
            }
            return new StateDefinition<>(combos.stream().map(factory).toList());
        }
    }
}
