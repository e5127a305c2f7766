/*
 * Eleven menu entries, from sign-in to subscription, plus one constant for closing the menu.
 */
package com.daltavel.scmpapp.common.global;

public enum NavMenuItem {
    SIGN_IN_UP,
    EDITION,
    NEWSLETTERS,
    ALERT,
    BOOKMARKS,
    FOLLOWING,
    COMMENTS,
    HISTORY,
    SETTINGS,
    SEARCH,
    SUBSCRIPTION,
    CLOSE_MENU,
}
