/*
 * An ImageView that carries an integer index chosen by the caller and read back through getIndex;
 * index is 0 until setIndex runs, and initView does nothing.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FollowEditItem extends ImageView {

    int                     index;

    public FollowEditItem(Context context) {
        super(context);
        initView();
    }

    public FollowEditItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {

    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

}
