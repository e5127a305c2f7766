/*
 * Builds three int tables that turn enum constants into small consecutive case numbers, each table
 * indexed by a constant's ordinal(). One table covers AccountPageSpec.Action (numbers 1 to 4), one
 * covers LoginComponentType (1 to 56) and one covers LoginPageType (1 to 15). All three are
 * allocated and filled once, in textual order, when the class is first initialized, and nothing in
 * this class changes them afterwards. Because the indexes come from ordinal() at load time, a
 * constant's number depends only on where it is listed here, not on where it sits in its enum. Any
 * slot not assigned below reads 0, which is outside every range used here.
 */
package com.daltavel.scmpapp.login.view.lithographic.section;

import accountform.LoginComponentType;
import accountform.LoginPageType;

/**
 * Ordinal lookup tables used by the switch statements in {@link AccountPageSpec}.
 * A constant missing from the enum at runtime is skipped and keeps the value 0.
 */
abstract class AccountPageSwitchMap {
    /**
     * Sized from Action.values().length so every ordinal of the runtime enum has a slot. This
     * initializer runs before the static block below because static initializers execute in the
     * order they are written, so the block can fill the array safely.
     */
    static final int[] $SwitchMap$com$scmp$scmpapp$login$view$lithographic$section$AccountPageSpec$Action = new int[AccountPageSpec.Action.values().length];
    /**
     * Blank final, assigned exactly once inside the static block after the Action entries are
     * written. Its length is taken from the runtime LoginComponentType, so a constant with no
     * entry below still has a slot and reads 0.
     */
    static final int[] $SwitchMap$accountform$LoginComponentType;
    /**
     * Blank final like the one above, allocated last in the static block from
     * LoginPageType.values(). Numbering for it restarts at 1 rather than continuing from the
     * component table.
     */
    static final int[] $SwitchMap$accountform$LoginPageType;

    static {
        // Each assignment has its own try so that a missing constant only leaves its own slot at 0
        // while later assignments still run. For example, if RESEND_EMAIL were absent at runtime,
        // SHOW_LOGIN_PAGE would still get 4.
        try {
            // Worked lookup: a switch over Action.SIGN_IN reads this array at SIGN_IN.ordinal()
            // and gets 2, REGISTER gets 1, and an Action constant not listed in these four entries
            // gets 0.
            $SwitchMap$com$scmp$scmpapp$login$view$lithographic$section$AccountPageSpec$Action[AccountPageSpec.Action.REGISTER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$scmp$scmpapp$login$view$lithographic$section$AccountPageSpec$Action[AccountPageSpec.Action.SIGN_IN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$scmp$scmpapp$login$view$lithographic$section$AccountPageSpec$Action[AccountPageSpec.Action.RESEND_EMAIL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$scmp$scmpapp$login$view$lithographic$section$AccountPageSpec$Action[AccountPageSpec.Action.SHOW_LOGIN_PAGE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        // Allocated only after all Action entries are set. The 56 numbers assigned below cover
        // only the constants named here, and any other LoginComponentType constant reads 0.
        $SwitchMap$accountform$LoginComponentType = new int[LoginComponentType.values().length];
        try {
            // Numbers rise by one in the order the constants are written here, independent of
            // their enum ordinals. SCMP_LOGO reads 1 whatever its position in LoginComponentType,
            // and PAGE_TITLE reads 2.
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.SCMP_LOGO.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.PAGE_TITLE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.PAGE_SUBTITLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.INAPP_PURCHASE_HEADER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.INAPP_PURCHASE_SUB_HEADER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.INAPP_PURCHASE_LOGIN_CARD.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.INAPP_PURCHASE_ACCOUNT_ICON.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.INAPP_PURCHASE_ACCOUNT_SKIP.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.LAST_STEP_HEADER.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.LAST_STEP_TITLE.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.FOLLOW_HEADER.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.FOLLOW_TITLE.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            // FACEBOOK_LOGIN gets 13 in this table, while the LoginPageType constant with the same
            // name gets 2 further down. The two enums are distinct types, so a lookup must use the
            // table that belongs to its constant's enum.
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.FACEBOOK_LOGIN.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.FACEBOOK_REGISTER.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            // GOOGLE_LOGIN likewise reads 15 here but 3 in the page-type table. The number only
            // has meaning together with the table it came from.
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.GOOGLE_LOGIN.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.GOOGLE_REGISTER.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.EMAIL_LOGIN_BUTTON.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.TNC.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.SEPARATOR.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.RESET_PWD_DESC.ordinal()] = 20;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.EMAIL_INPUT.ordinal()] = 21;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.USERNAME_INPUT.ordinal()] = 22;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.PASSWORD_INPUT.ordinal()] = 23;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.CONFIRM_PWD_INPUT.ordinal()] = 24;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.RESET_PWD.ordinal()] = 25;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.REGISTER_DISCLAIMER.ordinal()] = 26;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.REGISTER_AGREEMENT.ordinal()] = 27;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.SIGN_IN_BUTTON.ordinal()] = 28;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.CREATE_ACC_BUTTON.ordinal()] = 29;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.SIGN_IN_WITH_THIRD_PARTY_BUTTON.ordinal()] = 30;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.ATTR_LABEL_SIGN_IN.ordinal()] = 31;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.ATTR_LABEL_CREATE_ACC.ordinal()] = 32;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.DIALOG_IMAGE.ordinal()] = 33;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.DIALOG_TITLE.ordinal()] = 34;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.DIALOG_DESC.ordinal()] = 35;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.DIALOG_TITLE_EXPANDED.ordinal()] = 36;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.DIALOG_DESC_EXPANDED.ordinal()] = 37;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.ENABLE_BUTTON.ordinal()] = 38;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.SOCIAL_LOGIN_ROW.ordinal()] = 39;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.ADDITION_FUNC_ROW.ordinal()] = 40;
        } catch (NoSuchFieldError ignored) {}
        // The DIALOG_COLLAPSED_PAGE and DIALOG_EXPANDED_PAGE entries (41 and 42) follow the
        // DIALOG_TITLE and DIALOG_DESC group (33 to 37). Number order follows the listing order
        // here, not any grouping inside the enum.
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.DIALOG_COLLAPSED_PAGE.ordinal()] = 41;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.DIALOG_EXPANDED_PAGE.ordinal()] = 42;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.DIALOG_CLOSE_BUTTON.ordinal()] = 43;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.INPUTTED_EMAIL_LABEL.ordinal()] = 44;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.CONFIRM_EMAIL_SUB_HEADER.ordinal()] = 45;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.ACTIVATION_SUB_HEADER.ordinal()] = 46;
        } catch (NoSuchFieldError ignored) {}
        try {
            // RESEND_EMAIL here is the LoginComponentType constant and reads 47. The Action
            // constant with the same name reads 3 in the first table.
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.RESEND_EMAIL.ordinal()] = 47;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.NEXT_BUTTON.ordinal()] = 48;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.OK_BUTTON.ordinal()] = 49;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.NEWSLETTERS_CARD.ordinal()] = 50;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.MARKETING_CHECK_BOX.ordinal()] = 51;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.COMPLETE_BUTTON.ordinal()] = 52;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.BOTTOM_TNC_VIEW.ordinal()] = 53;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.GOOGLE_LOGIN_DIALOG.ordinal()] = 54;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.FACEBOOK_LOGIN_DIALOG.ordinal()] = 55;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Last component entry, 56. Adding a constant to this table means appending an
            // assignment with the next number in its own try block. This keeps every existing
            // number unchanged, so readers that expect those values keep working.
            $SwitchMap$accountform$LoginComponentType[LoginComponentType.RESET_PWD_DIALOG.ordinal()] = 56;
        } catch (NoSuchFieldError ignored) {}
        // Third table, sized from the runtime LoginPageType constant count. A value of 3 here
        // means GOOGLE_LOGIN, while a value of 3 in the component table means PAGE_SUBTITLE.
        $SwitchMap$accountform$LoginPageType = new int[LoginPageType.values().length];
        try {
            // RESET_PASSWORD reads 1 in this table. A page type not assigned in this block reads
            // 0, the same default as in the other two tables.
            $SwitchMap$accountform$LoginPageType[LoginPageType.RESET_PASSWORD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginPageType[LoginPageType.FACEBOOK_LOGIN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginPageType[LoginPageType.GOOGLE_LOGIN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginPageType[LoginPageType.PERSONALIZATION_LOGIN.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginPageType[LoginPageType.MY_NEWS_ADD_BUTTON_LOGIN.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginPageType[LoginPageType.BIND_ACCOUNT_LOGIN.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginPageType[LoginPageType.SUBSCRIPTION_FORCE_LOGIN.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            // EMAIL_INPUT_PAGE reads 8 here, and the component constant EMAIL_INPUT reads 21 in
            // its own table. The names are similar, but they belong to different enums and
            // different tables.
            $SwitchMap$accountform$LoginPageType[LoginPageType.EMAIL_INPUT_PAGE.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginPageType[LoginPageType.PASSWORD_INPUT_PAGE.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginPageType[LoginPageType.CONFIRM_EMAIL.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginPageType[LoginPageType.ACTIVATION.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            // The three social login page entries get consecutive numbers 12, 13 and 14 in the
            // order written. A reader can tell them apart only by number, because each constant
            // has its own slot.
            $SwitchMap$accountform$LoginPageType[LoginPageType.SOCIAL_LOGIN_PAGE.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginPageType[LoginPageType.SOCIAL_LOGIN_PAGE_FACEBOOK.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$accountform$LoginPageType[LoginPageType.SOCIAL_LOGIN_PAGE_GOOGLE.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        // Last page-type entry, 15. A LoginPageType constant that exists at runtime but is not
        // assigned here, including one declared after this block was written, reads 0.
        try {
            $SwitchMap$accountform$LoginPageType[LoginPageType.UPDATE_PREFERENCES.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
    }
}
