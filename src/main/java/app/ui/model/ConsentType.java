/*
 * Three consent levels as plain constants with no attached data.
 */
package app.ui.model;

public enum ConsentType {
    ESSENTIAL,
    ALL,
    PERSONALISED
}
