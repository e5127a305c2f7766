/*
 * A three-button sort selector: tapping the left, middle or right area selects VIEW, SHARE or
 * COMMENT. Every selection goes through changeButtonStatusByType. It turns at most one icon on and
 * the others off, stores the chosen type in sortByType and, for user taps only, notifies the
 * registered OnItemClickListener. Callers set the selection from code with the one-argument
 * overload, which updates the icons without firing the listener.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daltavel.newspulse.MostSortType;
import com.daltavel.newspulse.R;
import com.daltavel.newspulse.items.fonts.SCMPTextView;

public class SortByItem extends LinearLayout {
	
	private SCMPTextView header_tip_label;
	private RelativeLayout left_layout_id_rl, middle_layout_id_rl, right_layout_id_rl;
	private ImageView sortby_view, sortby_share, sortby_comment;
	
	/**
	 * Optional; when null, selections still update the icons and sortByType, just without a
	 * callback.
	 */
	private OnItemClickListener itemClickListener;
	/**
	 * Null until the first selection switches a button on; a type that matches no case leaves it
	 * unchanged.
	 */
	private MostSortType sortByType;
	
	public SortByItem(Context context) {
        super(context);
        initViews();
    }

    public SortByItem(Context context,AttributeSet attr){
        super(context, attr);
        initViews();
    }
	
	/**
	 * Inflates item_sort_by into this view itself with attachToRoot true, so itemView is the root
	 * for the lookups below. The click listeners can only be attached after the layouts exist.
	 */
	private void initViews(){
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);          
        View itemView = inflater.inflate(R.layout.item_sort_by, this, true);
        
        this.setOrientation(LinearLayout.VERTICAL);
        this.setBackgroundColor(Color.parseColor("#6DA8D0"));

        header_tip_label = (SCMPTextView) itemView.findViewById(R.id.id_header_tip_label);
        left_layout_id_rl = (RelativeLayout) itemView.findViewById(R.id.sort_left_layout_id);
        sortby_view = (ImageView) itemView.findViewById(R.id.sort_left_view_icon);
        sortby_share = (ImageView) itemView.findViewById(R.id.sort_middle_share_icon);
        sortby_comment = (ImageView) itemView.findViewById(R.id.sort_right_comment_icon);
        middle_layout_id_rl = (RelativeLayout) itemView.findViewById(R.id.sort_middle_layout_id);
        right_layout_id_rl = (RelativeLayout) itemView.findViewById(R.id.sort_right_layout_id);

        left_layout_id_rl.setOnClickListener(clickLeftLayoutListener);
        middle_layout_id_rl.setOnClickListener(clickMiddleLayoutListener);
        right_layout_id_rl.setOnClickListener(clickRightLayoutListener);
	}
	
	/**
	 * Each of the three area listeners passes isNeedClick true, so a user tap is reported to
	 * itemClickListener.
	 */
	private final OnClickListener clickLeftLayoutListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			changeButtonStatusByType(MostSortType.VIEW, true);			
		}
	};
	
	private final OnClickListener clickMiddleLayoutListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			changeButtonStatusByType(MostSortType.SHARE, true);			
		}
	};

	private final OnClickListener clickRightLayoutListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			changeButtonStatusByType(MostSortType.COMMENT, true);			
		}
	};
	
	/**
	 * Only the on branch stores the type and may notify; the off branch just restores the plain
	 * icon. A full pass through the three setters therefore fires the listener at most once.
	 */
	private void setLeftButtonStatus(boolean on, boolean isNeedClick) {
		if (on) {
			this.sortByType = MostSortType.VIEW;
			sortby_view.setImageResource(R.drawable.sortby_view_on);
			if (this.itemClickListener != null && isNeedClick) {
				this.itemClickListener.onItemClick(this, this.sortByType);
			}
		} else {
			sortby_view.setImageResource(R.drawable.sortby_view);
		}		
	}

	private void setMiddleButtonStatus(boolean on, boolean isNeedClick) {
		if (on) {
			this.sortByType = MostSortType.SHARE;
			sortby_share.setImageResource(R.drawable.sortby_share_on);
			if (this.itemClickListener != null && isNeedClick) {
				this.itemClickListener.onItemClick(this, this.sortByType);
			}
		} else {
			sortby_share.setImageResource(R.drawable.sortby_share);
		}		
	}

	private void setRightButtonStatus(boolean on, boolean isNeedClick) {
		if (on) {
			this.sortByType = MostSortType.COMMENT;
			sortby_comment.setImageResource(R.drawable.sortby_comment_on);
			if (this.itemClickListener != null && isNeedClick) {
				this.itemClickListener.onItemClick(this, this.sortByType);
			}
			
		} else {
			sortby_comment.setImageResource(R.drawable.sortby_comment);
		}		
	}
	
	/**
	 * Selection from code: isNeedClick false means the icons and sortByType change but no callback
	 * fires.
	 */
	public void changeButtonStatusByType(MostSortType type) {
		changeButtonStatusByType(type, false);
	}
	
	/**
	 * Sets one flag, then applies all three setters in left, middle, right order so the previous
	 * selection is always turned off. Example: SHARE sets middleON, so the view and comment icons
	 * get their plain drawables and only the share setter stores SHARE and may notify. A null type
	 * throws NullPointerException at the switch; an enum value with no case leaves all three icons
	 * off.
	 */
	public void changeButtonStatusByType(MostSortType type, boolean isNeedClick) {

		boolean leftON=false, middleON=false, rightON=false;  
		
		switch (type) {
			case VIEW:
			    leftON = true;
				break;
			case COMMENT:
			    rightON = true;
				break;
			case SHARE:
			    middleON = true;
				break;
		}
		setLeftButtonStatus(leftON, isNeedClick);
		setMiddleButtonStatus(middleON, isNeedClick);
		setRightButtonStatus(rightON, isNeedClick);		
	}
	
	/**
	 * Last type switched on, or null if none has been yet.
	 */
	public MostSortType getSortByType() {
		return this.sortByType;
	}

	public void setHeaderText(String text) {
		header_tip_label.setText(text);
	}
	
	public void setItemClickListener(OnItemClickListener l) {
		this.itemClickListener = l;
	}

	public interface OnItemClickListener {
		
		void onItemClick(SortByItem sortByItem, MostSortType sortType);
	}

}
