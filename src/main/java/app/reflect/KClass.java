package app.reflect;

/**
 * Joins the container, annotated and classifier views, adding only getSimpleName.
 */
public interface KClass extends KDeclarationContainer, KAnnotated, KClassifier {

  String getSimpleName();
}
