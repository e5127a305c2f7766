/*
 * A horizontal row that inflates a single breaking-news title cell and lets callers set its text.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.items.fonts.SCMPTextView;

public class BreakingNewsSingleTitleItem extends LinearLayout {
	private SCMPTextView titleView;

    public BreakingNewsSingleTitleItem(Context context) {
        super(context);
        initView();
    }

    public BreakingNewsSingleTitleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
       
    }

    /**
     * Inflates the cell into this view and keeps the title view. It also pads the row by 10 raw
     * pixels above and 5 below.
     */
    private void initView() {
    	setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater inflate = (LayoutInflater) this.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflate.inflate(
                R.layout.item_breakingnews_single_title_cell, this, true);

        titleView = (SCMPTextView) view.findViewById(R.id.item_breakingnews_single_title_titleview);
        
        // set left,top,right ,bottom
        setPadding(0,10,0,5);
    }
    
    public void setTitleText(String titleStr) {
    	// A null title is ignored, so the previous text stays on screen.
    	if (titleStr != null) {
    		titleView.setText(titleStr);
    	}
    }
}
