/*
 * Singleton of shared defaults: one static HashSet, plus the smallest positive double and float.
 * getCache returns that same set to every caller, so all of them see the same mutable contents.
 */
package app.prefs;

import java.util.HashSet;

final class PrefsDefaults {
    // Only the shared instance below is created
    private PrefsDefaults() {}

    // Shared instance
    public static final PrefsDefaults INSTANCE = new PrefsDefaults();

    // Defaults
    private static final HashSet cache = new HashSet();
    
    /**
     * Double.MIN_VALUE and Float.MIN_VALUE are the smallest positive values, not the most negative
     * ones.
     */
    private static final double minDouble = Double.MIN_VALUE;
    private static final float minFloat = Float.MIN_VALUE;

    // Defaults => getters
    public final double getMinDouble() {
        return minDouble;
    }

    public final float getMinFloat() {
        return minFloat;
    }

    public final HashSet getCache() {
        return cache;
    }
}
