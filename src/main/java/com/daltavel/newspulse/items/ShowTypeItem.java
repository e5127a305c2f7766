/*
 * Builds a vertical menu of thirteen numbered rows and one video row from a layout, and tracks
 * which numbered row is selected. Each numbered row carries its index 0 to 12 as a tag. One shared
 * click listener reads that tag back, marks that row as the only selected one, and passes
 * AppConfig2.getArticleShowType(index) to the registered OnItemClickListener. The video row has no
 * tag and is routed to the OnVideoItemClickListener instead. Callers can also set the header text
 * and relabel numbered rows by index.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.daltavel.newspulse.AppConfig2;
import com.daltavel.newspulse.ArticleShowType;
import com.daltavel.newspulse.R;
import com.daltavel.newspulse.items.fonts.SCMPTextView;

public class ShowTypeItem extends LinearLayout {

	private SCMPTextView header_tip_label;
	/**
	 * Rows 0 to 12 are reached by index only through the switch statements in
	 * setItemSelectedStatusByIndex and setShowTypeItemText. Adding a row means extending both
	 * switches as well as the lookup, tagging and listener setup in initViews.
	 */
	private TableRowTypeItem show_type_item_0;
	private TableRowTypeItem show_type_item_1;
	private TableRowTypeItem show_type_item_2;
	private TableRowTypeItem show_type_item_3;
	private TableRowTypeItem show_type_item_4;
	private TableRowTypeItem show_type_item_5;
	private TableRowTypeItem show_type_item_6;
	private TableRowTypeItem show_type_item_7;
	private TableRowTypeItem show_type_item_8;
	private TableRowTypeItem show_type_item_9;
	private TableRowTypeItem show_type_item_10;
	private TableRowTypeItem show_type_item_11;
	private TableRowTypeItem show_type_item_12;
	/**
	 * The video row is left out of selection and of setShowTypeItemText; its label is fixed in
	 * initViews.
	 */
	private TableRowTypeItem show_type_item_video;

	OnItemClickListener itemClickListener;
	OnVideoItemClickListener videoItemClickListener;
	private OnSavedArticlesItemClickListener savedArticlesItemClickListener;

	/**
	 * Both constructors build the children at once, so the rows exist as soon as the view is
	 * created, whether from code or from XML.
	 */
	public ShowTypeItem(Context context) {
		super(context);
		initViews();
	}

	public ShowTypeItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public void setHeaderText(String text) {
		header_tip_label.setText(text);

	}

	/**
	 * Unlike the other two listener setters, this one accepts null. Numbered-row clicks then still
	 * change the selection but are not reported.
	 */
	public void setItemClickListener(OnItemClickListener l) {
		itemClickListener = l;

	}

	private void initViews() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With attachToRoot true, the inflated children are added to this layout and inflate
		// returns this layout itself, so the lookups below search its own children.
		View view = inflater.inflate(R.layout.item_show_type, this, true);
		setOrientation(LinearLayout.VERTICAL);
		header_tip_label = (SCMPTextView) view
				.findViewById(R.id.id_header_tip_label);
		show_type_item_0 = (TableRowTypeItem) view
				.findViewById(R.id.id_show_type_item_0);
		// Each row gets a background value that is passed unchanged to changeItemBackground: -1
		// for row 0, 1 for row 6 and the video row, and 0 for the rest.
		show_type_item_0.changeItemBackground(-1);
		show_type_item_1 = (TableRowTypeItem) view
				.findViewById(R.id.id_show_type_item_1);
		show_type_item_1.changeItemBackground(0);
		show_type_item_2 = (TableRowTypeItem) view
				.findViewById(R.id.id_show_type_item_2);
		show_type_item_2.changeItemBackground(0);
		show_type_item_3 = (TableRowTypeItem) view
				.findViewById(R.id.id_show_type_item_3);
		show_type_item_3.changeItemBackground(0);
		show_type_item_4 = (TableRowTypeItem) view
				.findViewById(R.id.id_show_type_item_4);
		show_type_item_4.changeItemBackground(0);

		show_type_item_5 = (TableRowTypeItem) view
				.findViewById(R.id.id_show_type_item_5);
		show_type_item_5.changeItemBackground(0);
		show_type_item_6 = (TableRowTypeItem) view
				.findViewById(R.id.id_show_type_item_6);
		show_type_item_6.changeItemBackground(1);
		show_type_item_7 = (TableRowTypeItem) view
				.findViewById(R.id.id_show_type_item_7);
		show_type_item_7.changeItemBackground(0);
		show_type_item_8 = (TableRowTypeItem) view
				.findViewById(R.id.id_show_type_item_8);
		show_type_item_8.changeItemBackground(0);
		show_type_item_9 = (TableRowTypeItem) view
				.findViewById(R.id.id_show_type_item_9);
		show_type_item_9.changeItemBackground(0);

		show_type_item_10 = (TableRowTypeItem) view
				.findViewById(R.id.id_show_type_item_10);
		show_type_item_10.changeItemBackground(0);
		show_type_item_11 = (TableRowTypeItem) view
				.findViewById(R.id.id_show_type_item_11);
		show_type_item_11.changeItemBackground(0);
		show_type_item_12 = (TableRowTypeItem) view
				.findViewById(R.id.id_show_type_item_12);
		show_type_item_12.changeItemBackground(0);
		
		show_type_item_video = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_video);
		show_type_item_video.changeItemBackground(1);
		show_type_item_video.setItemLabel("Video", Color.BLACK, 15);

		// Each tag is an Integer equal to the row's position, which the click listener turns back
		// into an int. The video row gets no tag.
		show_type_item_0.setTag(0);
		show_type_item_0.setOnClickListener(clickShowTypeItemListener);
		show_type_item_1.setTag(1);
		show_type_item_1.setOnClickListener(clickShowTypeItemListener);
		show_type_item_2.setTag(2);
		show_type_item_2.setOnClickListener(clickShowTypeItemListener);
		show_type_item_3.setTag(3);
		show_type_item_3.setOnClickListener(clickShowTypeItemListener);
		show_type_item_4.setTag(4);
		show_type_item_4.setOnClickListener(clickShowTypeItemListener);
		show_type_item_5.setTag(5);
		show_type_item_5.setOnClickListener(clickShowTypeItemListener);
		show_type_item_6.setTag(6);
		show_type_item_6.setOnClickListener(clickShowTypeItemListener);
		show_type_item_7.setTag(7);
		show_type_item_7.setOnClickListener(clickShowTypeItemListener);
		show_type_item_8.setTag(8);
		show_type_item_8.setOnClickListener(clickShowTypeItemListener);
		show_type_item_9.setTag(9);
		show_type_item_9.setOnClickListener(clickShowTypeItemListener);
		show_type_item_10.setTag(10);
		show_type_item_10.setOnClickListener(clickShowTypeItemListener);
		show_type_item_11.setTag(11);
		show_type_item_11.setOnClickListener(clickShowTypeItemListener);
		show_type_item_12.setTag(12);
		show_type_item_12.setOnClickListener(clickShowTypeItemListener);
		show_type_item_video.setOnClickListener(clickShowTypeItemListener);

	}

	/**
	 * All numbered rows are cleared first, so at most one stays selected. Example: index 5 leaves
	 * only row 5 selected, while 13 or -1 leaves none. The video row's state is never touched.
	 */
	public void setItemSelectedStatusByIndex(int index) {
		show_type_item_0.setItemSelectedStatus(false);
		show_type_item_1.setItemSelectedStatus(false);
		show_type_item_2.setItemSelectedStatus(false);
		show_type_item_3.setItemSelectedStatus(false);
		show_type_item_4.setItemSelectedStatus(false);
		show_type_item_5.setItemSelectedStatus(false);
		show_type_item_6.setItemSelectedStatus(false);
		show_type_item_7.setItemSelectedStatus(false);
		show_type_item_8.setItemSelectedStatus(false);
		show_type_item_9.setItemSelectedStatus(false);
		show_type_item_10.setItemSelectedStatus(false);
		show_type_item_11.setItemSelectedStatus(false);
		show_type_item_12.setItemSelectedStatus(false);
		
		switch (index) {
		case 0:
			show_type_item_0.setItemSelectedStatus(true);
			break;
		case 1:
			show_type_item_1.setItemSelectedStatus(true);
			break;
		case 2:
			show_type_item_2.setItemSelectedStatus(true);
			break;
		case 3:
			show_type_item_3.setItemSelectedStatus(true);
			break;
		case 4:
			show_type_item_4.setItemSelectedStatus(true);
			break;
		case 5:
			show_type_item_5.setItemSelectedStatus(true);
			break;
		case 6:
			show_type_item_6.setItemSelectedStatus(true);
			break;
		case 7:
			show_type_item_7.setItemSelectedStatus(true);
			break;
		case 8:
			show_type_item_8.setItemSelectedStatus(true);
			break;
		case 9:
			show_type_item_9.setItemSelectedStatus(true);
			break;
		case 10:
			show_type_item_10.setItemSelectedStatus(true);
			break;
		case 11:
			show_type_item_11.setItemSelectedStatus(true);
			break;
		case 12:
			show_type_item_12.setItemSelectedStatus(true);
			break;	
		default:
			break;
		}

	}


	public void setSavedArticlesItemClickListener(
			OnSavedArticlesItemClickListener l) {
		if (l != null) {
			savedArticlesItemClickListener = l;
		}

	}

	private View.OnClickListener clickShowTypeItemListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			// Numbered rows take this branch because they have a tag and are not the video row.
			// Example: tapping row 7 turns tag 7 into "7", parses it back to 7, selects row 7 and
			// reports getArticleShowType(7).
			if (view != null && view.getTag() != null
					&& view.getId() != R.id.id_show_type_item_video) {
				String index = String.valueOf(view.getTag());
				// Rejects blank or literal "null" text before parseInt, which would otherwise
				// throw NumberFormatException.
				if (index != null && !index.trim().equals("")
						&& !index.trim().equals("null")) {
					int _index = Integer.parseInt(index);
					setItemSelectedStatusByIndex(_index);
					// The selection is updated before the listener runs, so the listener already
					// sees the new row marked.
					if (itemClickListener != null) {
						itemClickListener.onItemClick(
								ShowTypeItem.this,
								AppConfig2.getArticleShowType(_index));
					}
				}

			} else {
				// Reached for the untagged video row; any other untagged view ends here with no
				// effect.
				if (view.getId() == R.id.id_show_type_item_video) {
					if (videoItemClickListener != null) {
						videoItemClickListener.OnItemClick(view);
					}
				}
			}

		}
	};

	/**
	 * Indexes outside 0 to 12 are ignored, and the video row cannot be relabeled here.
	 */
	public void setShowTypeItemText(int index, String str, int color,
			float textSize) {
		switch (index) {
		case 0:
			show_type_item_0.setItemLabel(str, color, textSize);
			break;
		case 1:
			show_type_item_1.setItemLabel(str, color, textSize);
			break;
		case 2:
			show_type_item_2.setItemLabel(str, color, textSize);
			break;
		case 3:
			show_type_item_3.setItemLabel(str, color, textSize);
			break;
		case 4:
			show_type_item_4.setItemLabel(str, color, textSize);
			break;
		case 5:
			show_type_item_5.setItemLabel(str, color, textSize);
			break;
		case 6:
			show_type_item_6.setItemLabel(str, color, textSize);
			break;
		case 7:
			show_type_item_7.setItemLabel(str, color, textSize);
			break;
		case 8:
			show_type_item_8.setItemLabel(str, color, textSize);
			break;
		case 9:
			show_type_item_9.setItemLabel(str, color, textSize);
			break;
		case 10:
			show_type_item_10.setItemLabel(str, color, textSize);
			break;
		case 11:
			show_type_item_11.setItemLabel(str, color, textSize);
			break;
		case 12:
			show_type_item_12.setItemLabel(str, color, textSize);
			break;
		default:
			break;
		}

	}

	/**
	 * A null listener is ignored, so any earlier listener is kept.
	 */
	public void setVideoItemClickListener(OnVideoItemClickListener l) {
		if (l != null) {
			videoItemClickListener = l;
		}
	}

	// Treats a touch that barely moves between down and up as a click.
	private OnTouchListener onTouchShowTypeItemListener = new View.OnTouchListener() {

		private float DX = 0, UX = 0, DY = 0, UY = 0;
		private float LIMT = 2f;

		@Override
		public boolean onTouch(View view, MotionEvent event) {
			boolean ret = false;
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				DX = event.getX();
				DY = event.getY();
				ret = true;
				break;
			case MotionEvent.ACTION_UP:
				UX = event.getX();
				UY = event.getY();

				if (Math.abs(DX - UX) < LIMT && Math.abs(DY - UY) < LIMT) {
					if (view != null && view.getTag() != null
							&& view.getId() != R.id.id_show_type_item_video) {
						String index = String.valueOf(view.getTag());
						if (index != null && !index.trim().equals("")
								&& !index.trim().equals("null")) {
							int _index = Integer.parseInt(index);
							setItemSelectedStatusByIndex(_index);
							if (itemClickListener != null) {
								itemClickListener.onItemClick(
										ShowTypeItem.this,
										AppConfig2
												.getArticleShowType(_index));
							}
						}

					} else {
						if (videoItemClickListener != null) {
							videoItemClickListener.OnItemClick(view);
						}
					}
				}
				DX = 0;
				UX = 0;
				DY = 0;
				UY = 0;
				break;
			default:
				break;
			}

			return ret;
		}
	};

	public interface OnVideoItemClickListener {
		public void OnItemClick(View view);
	}

	public interface OnSavedArticlesItemClickListener {
		public void OnItemClick(View view);
	}

	/**
	 * Receives the menu itself and the show type mapped from the clicked row's index.
	 */
	public interface OnItemClickListener {
		public void onItemClick(ShowTypeItem showTypeItem, ArticleShowType articleShowType);
	}

}
