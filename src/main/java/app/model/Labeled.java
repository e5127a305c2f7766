/*
 * Contract for items exposing a text label and a long timestamp.
 */
package app.model;

public interface Labeled {
    java.lang.String label();

    long timestamp();
}
