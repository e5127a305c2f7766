/*
 * Three icon kinds, each bound to a string resource id that getIconRes returns.
 */
package app.enums;

import com.daltavel.scmpapp.R;

public enum IconType {
    PLANE(R.string.icon_airplane),
    COFFEE(R.string.icon_coffee),
    PEOPLE(R.string.icon_two_people);
    
    private final int iconRes;

    private IconType(int iconRes) {
        this.iconRes = iconRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }
}
