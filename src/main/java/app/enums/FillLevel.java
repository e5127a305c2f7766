/*
 * Three fill states, ordered from having no element to being totally full.
 */
package app.enums;

public enum FillLevel {
    NO_ELEMENT,
    HALF_LEFT,
    TOTALLY_FULL
}
