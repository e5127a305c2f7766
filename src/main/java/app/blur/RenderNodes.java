/*
 * Static helper that returns a new RenderNode carrying the given name.
 */
package app.blur;

import android.graphics.RenderNode;

/**
 * Helper to construct RenderNodes.
 * */
public abstract class RenderNodes {

    public static RenderNode createRenderNode(String name) {
        return new RenderNode(name);
    }
}
