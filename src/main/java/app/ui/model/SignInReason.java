/*
 * Four sign-in reasons as plain constants with no attached data.
 */
package app.ui.model;

public enum SignInReason {
    SELECTION,
    EMAIL,
    LOGGED_IN,
    SUBSCRIBED
}
