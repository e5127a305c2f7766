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
   * The trace section is closed in finally, so it ends even when the factory throws.
   */
  private static Object traceComponent(String name, Component lite, ComponentContainer d) {
    try {
      FirebaseTrace.pushTrace(name);
      return lite.getFactory().create(d);
    } finally {
      FirebaseTrace.popTrace();
    }
  }

  @Override
  public List processRegistrar(ComponentRegistrar componentRegistrar) {
    List components = new ArrayList();

    for (Component lite : componentRegistrar.getComponents()) {
      Component wrapped;
      String name = lite.getName();
      // Components with a null name pass through unwrapped, since there is no label for a trace
      // section.
      if (name == null) {
        wrapped = lite;
      } else {
        wrapped =
            lite.withFactory(
                d -> {
                  return traceComponent(name, lite, d);
                });
      }
      components.add(wrapped);
    }

    return components;
  }
}
