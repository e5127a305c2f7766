/*
 * Turns a registrar's components into a list in the same order, where each component with a name
 * gets a factory that calls its original factory inside a pushTrace and popTrace pair. Components
 * whose name is null are added unchanged.
 */
package component.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.tracing.FirebaseTrace;

import java.util.ArrayList;
import java.util.List;

/** Wraps every named component so that its creation runs inside a trace section. */
public class TracedComponentRegistrar implements ComponentRegistrarProcessor {
  /**
   * The finally block pops the trace even when the factory throws, so pushes and pops stay
   * balanced.
   */
  private static Object traceComponent(String name, Component component, ComponentContainer container) {
    try {
      FirebaseTrace.pushTrace(name);
      return component.getFactory().create(container);
    } finally {
      FirebaseTrace.popTrace();
    }
  }

  @Override
  public List processRegistrar(ComponentRegistrar componentRegistrar) {
    List components = new ArrayList();

    for (Component component : componentRegistrar.getComponents()) {
      Component wrapped;
      String name = component.getName();
      // A null name gives no label to push, so the component keeps its own factory.
      if (name == null) {
        wrapped = component;
      } else {
        // The lambda captures the original component and calls its factory, not the wrapped one,
        // so the call does not loop back into itself.
        wrapped =
            component.withFactory(
                container -> {
                  return traceComponent(name, component, container);
                });
      }
      components.add(wrapped);
    }

    return components;
  }
}
