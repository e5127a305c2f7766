/*
 * Both setters return BlurOptions, so calls can be chained together.
 */
package app.blur;

public interface BlurOptions {
    BlurOptions setRadius(float radius);
    BlurOptions setOpaque(boolean opaque);
}
