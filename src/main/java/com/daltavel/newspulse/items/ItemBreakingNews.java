/*
 * Breaking-news row that inflates its layout, caps the title at two lines and shows a formatted
 * date in Roboto Bold. Callers fill it through setTitle and setDate.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.util.AppUtils;
import com.daltavel.newspulse.items.fonts.SCMPEllipsizingTextView;
import com.daltavel.newspulse.items.fonts.SCMPTextView;

import java.util.Date;

public class ItemBreakingNews extends LinearLayout {
	private SCMPEllipsizingTextView titleView;
	private SCMPTextView dateView;

	public ItemBreakingNews(Context context) {
		super(context);
		setUpViews();
	}

	public ItemBreakingNews(Context context, AttributeSet attrs) {
		super(context, attrs);
		setUpViews();
	}

	public ItemBreakingNews(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setUpViews();
	}

	private void setUpViews() {
		LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout =  li.inflate(R.layout.item_breaking_news, this, true);
		
		titleView = (SCMPEllipsizingTextView) layout.findViewById(R.id.ItemBreakingNews_titleView);
		titleView.setMaxLines(2);
		
		dateView = (SCMPTextView) layout.findViewById(R.id.ItemBreakingNews_dateView);
		dateView.changeFontStyleForRobotoBold();
	}

	/**
	 * A null date is ignored, so the view keeps whatever date text it already had; if the view is
	 * reused, the earlier date stays on screen.
	 */
	public void setDate(Date date) {
		if (date != null) {
			String t_dateString = AppUtils.formatDate(date, true);
			dateView.setText(t_dateString);
		}
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}
}
