/*
 * Supplies a Validation object on request.
 */
package app.article.listener;

public interface ValidationProvider {
    Validation getValidation();
}
