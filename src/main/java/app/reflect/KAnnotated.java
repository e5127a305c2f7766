/*
 * Root of the reflection interfaces: anything that exposes a raw list of annotations.
 */
package app.reflect;

import java.util.List;

public interface KAnnotated
{
  List getAnnotations();
}
