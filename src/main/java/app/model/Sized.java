/*
 * Contract for items exposing a name and a long size.
 */
package app.model;

public interface Sized {
    java.lang.String name();

    long size();
}
