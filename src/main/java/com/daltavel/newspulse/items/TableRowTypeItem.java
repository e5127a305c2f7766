/*
 * Draws one selectable option row in a relative layout, with a text label and a checkmark image
 * inflated from a layout resource. Callers set the label's text, color and size, show an icon
 * through setImageRes, and recolor the label to mark the row as selected or not. Nothing in this
 * class hides the checkmark again once setImageRes has made it visible.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.items.fonts.SCMPTextView;

public class TableRowTypeItem extends RelativeLayout {

    private SCMPTextView item_label_tv;
    private ImageView checkmark_icon;

    public TableRowTypeItem(Context context) {
        super(context);
        initViews();
    }

    public TableRowTypeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TableRowTypeItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.item_table_row_type, this, true);
        checkmark_icon = (ImageView) view.findViewById(R.id.checkmark_icon);
        item_label_tv = (SCMPTextView) view.findViewById(R.id.item_label);
    }

    // Every row position currently uses the same background.
    public void changeItemBackground(int position) {

        switch (position) {
            case -1:
                setBackgroundResource(R.drawable.show_middle);
                break;
            case 0:
                setBackgroundResource(R.drawable.show_middle);
                break;
            case 1:
                setBackgroundResource(R.drawable.show_middle);
                break;
            default:
                setBackgroundResource(R.drawable.show_middle);
                break;
        }
    }

    /**
     * This makes the image visible before setting it, so a checkmark hidden by the layout shows
     * once any image is given.
     */
    public void setImageRes(int imageId) {
        checkmark_icon.setVisibility(VISIBLE);
        checkmark_icon.setImageResource(imageId);
    }

    /**
     * The size is read in scaled pixels, so 16f gives 16 sp, and that value is still scaled by the
     * user's font-size setting.
     */
    public void setItemLabel(String txt, int color, float textSize) {
        item_label_tv.setText(txt);
        item_label_tv.setTextColor(color);
        item_label_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /**
     * This replaces the color passed to setItemLabel, so whichever of the two calls runs last
     * decides the label color.
     */
    public void setItemSelectedStatus(boolean isSelected) {
        if (isSelected) {
            item_label_tv.setTextColor(getResources().getColor(R.color.setting_item_highlight_color));
        } else {
            item_label_tv.setTextColor(getResources().getColor(R.color.black_color));
        }
    }
}
