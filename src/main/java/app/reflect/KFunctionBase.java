/*
 * Shared base for the Setter interfaces; it declares nothing of its own.
 */
package app.reflect;

public interface KFunctionBase extends KFunction {

}
