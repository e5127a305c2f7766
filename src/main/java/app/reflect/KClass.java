/*
 * Reflection view of a class that adds its simple name to the Kotlin classifier types.
 */
package app.reflect;

import kotlin.reflect.KClassifier;
import kotlin.reflect.KDeclarationContainer;

public interface KClass extends KDeclarationContainer, KAnnotated, KClassifier {

  String getSimpleName();
}
