/*
 * Android resource ids for themes and styles, one static int per style name, passed wherever a
 * theme or style resource id is expected.
 */
package com.daltavel.scmpapp;

/**
 * The values are non-final and ascending with gaps, for example ActionButton is 2131886080 and
 * AppTheme is 2131886089, so compare them only for equality.
 */
public final class R$style {
    public static int ActionButton = 2131886080;
    public static int AppTheme = 2131886089;
    public static int AppTheme_NoActionBarStatusBar = 2131886090;
    public static int AppTheme_Toolbar_Title = 2131886091;
    public static int BottomDialogAnim = 2131886319;
    public static int CustomBottomSheetDialogRound = 2131886323;
    public static int CustomBottomSheetRoundStyle = 2131886324;
    public static int NonBackgroundDialog = 2131886385;
    public static int OldSplashTheme = 2131886386;
    public static int RoundedCorner4ImageView = 2131886401;
    public static int ShareBottomSheetDialogTheme = 2131886440;
    public static int SplashTheme = 2131886441;
    public static int StatusBarNoActionBar = 2131886442;
    public static int Theme_Transparent = 2131886625;
    public static int TransBottomSheetDialogStyle = 2131886675;
    public static int WhiteTopRound = 2131886676;

    private R$style() {
    }
}
