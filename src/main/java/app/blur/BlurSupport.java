/*
 * Abstract holder whose only member, the static init(), does nothing.
 */
package app.blur;

public abstract class BlurSupport {

    public static void init() { }
}
