/*
 * Rebuilds the registrar's component list in the same order. Each component with a name gets a
 * TracedOperation as its creator, while b, c, d, e and g are copied unchanged.
 */
package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import z6.a_2;
import z6.d_2;
import z6.e_2;

/**
 * Wraps the creator of every named component so that creating it runs
 * inside a Trace section named after the component.
 */
public final class TracingComponentRegistrar implements e_2 {
    @Override
    public final List<a_2<?>> b(ComponentRegistrar container) {
        List<a_2<?>> list = new ArrayList<>();
        for (a_2<?> component : container.getComponents()) {
            String componentName = component.a;
            // Components whose a field is null are added as they are, without tracing.
            if (componentName != null) {
                // TracedOperation keeps the original component, whose f still holds the original
                // creator, so the wrapper never calls itself.
                TracedOperation traced = new TracedOperation(componentName, component);
                d_2 creator = traced;
                component = new a_2<>(
                        componentName,
                        component.b,
                        component.c,
                        component.d,
                        component.e,
                        creator,
                        component.g);
            }
            list.add(component);
        }
        return list;
    }
}
