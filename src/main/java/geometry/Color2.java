/*
 * Exposes red, green and blue components as int values.
 */
package geometry;

public interface Color2 {
    int getRed();

    int getGreen();

    int getBlue();
}
