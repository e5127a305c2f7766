/*
 * Reflection view of something callable: its name, parameters, return type, visibility and
 * modifiers. It can be invoked with positional arguments through call or with a map through
 * callBy.
 */
package app.reflect;

import java.util.List;
import java.util.Map;

public interface KCallable extends KAnnotated {

  String getName();
  List getParameters();
  KType getReturnType();
  List getTypeParameters();
  KVisibility getVisibility();
  boolean isFinal();
  boolean isOpen();
  boolean isAbstract();
  boolean isSuspend();
  Object call(Object... args);
  Object callBy(Map args);
}
