/*
 * Builds a grouped table inside a list view. A TableGroupItemViewAdapter supplies section and row
 * counts, header views, row cells, row styles and click handling, and each section becomes one
 * vertical LinearLayout that is one list item. notifyDataSetChanged drives the build through
 * handleGenerateTableView, which calls handleGenerateSectionView for each section, which calls
 * handleGenerateRowView for each row; each row is handed back through the shared currentRowView
 * field. Built row views are kept per section, so a later refresh with unchanged counts rebinds
 * them in place. An adapter must be set before any refresh or lookup, since both call it without a
 * null check.
 */
package com.daltavel.newspulse.items;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("UseSparseArrays")
public class TableGroupViewItem extends ListViewItem {

	/**
	 * Pixel top margin for a header view that the adapter supplies. A nonzero
	 * heightForHeaderInSection resets it to half that height, and the new value carries over to
	 * later sections.
	 */
	private int header_topmargin = 15;
	/**
	 * Pixel top margin for the blank spacer used when a section has no header view, and the bottom
	 * margin of the spacer after the last section. A nonzero header height replaces it, and that
	 * value also carries over to later sections.
	 */
	private int un_header_topmargin = 24;
	/**
	 * Left and right padding, in pixels, given to each row view whose tag is null.
	 */
	private int row_margin_left_right = 15;
	/**
	 * Index i holds section i's rows, mapped from row index to row view. When its size equals the
	 * section count and no row count changed, handleGenerateTableView only rebinds instead of
	 * building.
	 */
	private List<Map<Integer, Object>> tableDataListMap;
	/**
	 * Row count per section as of the last build, keyed by section index; the next build compares
	 * against it to decide between rebinding and rebuilding.
	 */
	private Map<Integer, Integer> sectionMapRow;
	/**
	 * Section count from the last build; null until the first build.
	 */
	private Integer section;
	private TableGroupAdapter mTableGroupAdapter;
	/**
	 * Client that supplies all table content; every build, lookup and row click reads it.
	 */
	TableGroupItemViewAdapter tableGroupAdapter;
	/**
	 * Extra height passed to AppUtils.applyExtraHeight after a refresh that asks for animation.
	 */
	private int tableGroupExtraHeight;
	/**
	 * Padding applied to each section layout when the list shows it; a value of -1 on a side keeps
	 * that side as it is.
	 */
	Integer tablePaddingLeft;
	Integer tablePaddingTop;
	Integer tablePaddingRight;
	Integer tablePaddingBottom;
	/**
	 * Set by handleGenerateRowView and read right after by handleGenerateSectionView to collect
	 * the row just built.
	 */
	private View currentRowView;
	/**
	 * One vertical layout per section, in section order; these are the items the list adapter
	 * returns.
	 */
	List<LinearLayout> tableGroupLayouList;
	/**
	 * Position of the last clicked row, recorded before didSelectRowAtIndexPath runs so the
	 * adapter can read it back.
	 */
	Integer currentClickSection;
	Integer currentClickRow;

	public enum TABLE_STYLE_TYPE {

		TABLE_STYLE_01, TABLE_STYLE_02, TABLE_STYLE_03, TABLE_STYLE_04;

	}

	/**
	 * Callbacks for table content. cellForRowAtIndexPath receives a null view when a row is first
	 * built, and the stored row view on a rebind or lookup; rows is that section's row count.
	 */
	public interface TableGroupItemViewAdapter {
		public int numberOfSectionsInTableView(TableGroupViewItem view);

		public int numberOfRowsInSection(TableGroupViewItem view, int section);

		public View viewForHeaderInSection(TableGroupViewItem view, int section);

		public Integer heightForHeaderInSection(TableGroupViewItem view, int section);

		public View cellForRowAtIndexPath(TableGroupViewItem view, View view2, int section, int row, int rows);

		public void didSelectRowAtIndexPath(TableGroupViewItem view, View view2, int section, int row);

		public TABLE_STYLE_TYPE styleOfRowsInSection(TableGroupViewItem view, int section);
	}

	/**
	 * Exposes the prebuilt section layouts as list items. convertView is ignored, so each position
	 * always shows its own stored layout.
	 */
	static class TableGroupAdapter extends BaseAdapter {
		final TableGroupViewItem tableGroupItem;

		TableGroupAdapter(TableGroupViewItem tableGroupItem) {
			this.tableGroupItem = tableGroupItem;
		}

		@Override
		public int getCount() {
			return tableGroupItem.tableGroupLayouList == null ? 0 : tableGroupItem.tableGroupLayouList.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LinearLayout section = tableGroupItem.tableGroupLayouList.get(position);
			// a padding of -1 keeps the section's own padding on that side
			section.setPadding(tableGroupItem.tablePaddingLeft != -1 ? tableGroupItem.tablePaddingLeft : section
					.getPaddingLeft(), tableGroupItem.tablePaddingTop != -1 ? tableGroupItem.tablePaddingTop : section
					.getPaddingTop(), tableGroupItem.tablePaddingRight != -1 ? tableGroupItem.tablePaddingRight : section
					.getPaddingRight(), tableGroupItem.tablePaddingBottom != -1 ? tableGroupItem.tablePaddingBottom
					: section.getPaddingBottom());
			// The section layout is disabled and not clickable, so taps are handled only by the
			// click listeners on its row views.
			section.setEnabled(false);
			section.setClickable(false);
			return section;
		}
	}

	public TableGroupViewItem(Context context) {
		super(context);
		initViews();
	}

	public TableGroupViewItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public TableGroupViewItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	/**
	 * If the section count and each section's row count equal those already built, each stored
	 * row view is passed back to cellForRowAtIndexPath to refresh in place. The return value is
	 * ignored, so the adapter must update that view rather than return a new one. Otherwise
	 * existing sections are dropped and sections are built in order and appended.
	 */
	private void handleGenerateTableView() {
		// Example: the last build stored counts {0:2, 1:3}, and the adapter now reports 2 sections
		// with 2 and 4 rows; section 1 differs, so the table is rebuilt. A section with no stored
		// count also counts as changed, because Integer.equals(null) is false.
		section = tableGroupAdapter.numberOfSectionsInTableView(this);
		boolean rowsChanged = false;
		for (int i = 0; i < section && !rowsChanged; i++) {
			rowsChanged = !Integer.valueOf(tableGroupAdapter.numberOfRowsInSection(this, i)).equals(sectionMapRow.get(i));
		}
		// The counts are cleared here and refilled in the loop below, so after this method they
		// match the adapter.
		sectionMapRow.clear();
		// A rebuild drops both the stored row views and the section layouts. Otherwise the sizes
		// stay equal, and the loop below rebinds every section.
		if (tableDataListMap.size() != section || rowsChanged) {
			tableDataListMap.clear();
			tableGroupLayouList.clear();
		}
		for (int i = 0; i < section; i++) {
			int row = tableGroupAdapter.numberOfRowsInSection(this, i);
			sectionMapRow.put(i, row);
			// During a rebuild this is never true, because tableDataListMap grows by one per
			// section and reaches the section count only after the last section.
			if (tableDataListMap.size() == section) {
				Map<Integer, Object> row_data_list = tableDataListMap.get(i);
				for (int j = 0; j < row; j++) {
					View currentView = (View) row_data_list.get(j);
					tableGroupAdapter.cellForRowAtIndexPath(this, currentView, i, j, row);
				}
			} else {
				LinearLayout currentSectionLayout = new LinearLayout(getContext());
				currentSectionLayout.setOrientation(LinearLayout.VERTICAL);
				// Example: a height of 30 sets the no-header spacer margin to 30 and the header
				// margin to 15.
				Integer height = tableGroupAdapter.heightForHeaderInSection(this, i);
				if (height != null && height != 0) {
					un_header_topmargin = height;
					header_topmargin = un_header_topmargin / 2;
				}
				View currentView = tableGroupAdapter.viewForHeaderInSection(this, i);
				LinearLayout.LayoutParams params;
				if (currentView != null) {
					// A supplied header must already carry LinearLayout.LayoutParams, which are
					// reused and changed here.
					params = (LinearLayout.LayoutParams) currentView.getLayoutParams();
					params.topMargin = header_topmargin;
				} else {
					params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT);
					// Without a header, an empty view is added so the gap above the section still
					// comes from its top margin.
					currentView = new View(getContext());
					params.topMargin = un_header_topmargin;
				}
				currentView.setLayoutParams(params);
				currentSectionLayout.addView(currentView);
				LinearLayout currentSectionView = handleGenerateSectionView(i,row);
				currentSectionLayout.addView(currentSectionView);
				// Only the last section gets a trailing spacer, so the table ends with the same
				// gap used above headerless sections.
				if (i == section - 1) {
					LinearLayout.LayoutParams bottomParams = new LinearLayout.LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					View bottomView = new View(getContext());
					bottomParams.bottomMargin = un_header_topmargin;
					bottomView.setLayoutParams(bottomParams);
					currentSectionLayout.addView(bottomView);
				}
				tableGroupLayouList.add(currentSectionLayout);
			}
		}
	}

	private void initViews() {
		sectionMapRow = new HashMap<Integer, Integer>();
		tableDataListMap = new ArrayList<Map<Integer, Object>>();
		tableGroupLayouList = new ArrayList<LinearLayout>();
		// Initial padding per side. The list adapter treats a value of -1 as keeping the section
		// layout's own padding.
		tablePaddingLeft = (int) AppUtils.resolvePadding(getContext(), -1);
		tablePaddingTop = (int) AppUtils.resolvePadding(getContext(), -1);
		tablePaddingRight = (int) AppUtils.resolvePadding(getContext(), -1);
		tablePaddingBottom = (int) AppUtils.resolvePadding(getContext(), -1);
		// The list draws no dividers or selector and is not clickable itself; spacing and row
		// backgrounds come from the built views.
		setCacheColorHint(0);
		setVerticalScrollBarEnabled(true);
		setDivider(null);
		setHeaderDividersEnabled(false);
		setFooterDividersEnabled(false);
		setDividerHeight(0);
		setSelector(android.R.color.transparent);
		setClickable(false);
		mTableGroupAdapter = new TableGroupAdapter(this);
		setAdapter(mTableGroupAdapter);
	}

	/**
	 * Returns whatever cellForRowAtIndexPath gives for the stored row view, so calling this also
	 * rebinds that row. It returns null before any build or when the section has no stored rows.
	 * sectionNumber must be below the built section count.
	 */
	public View findSpecifiedViewBySectionAndRow(int sectionNumber, int rowNumber) {
		if (tableDataListMap != null && tableDataListMap.size() > 0) {
			int row = tableGroupAdapter.numberOfRowsInSection(this, sectionNumber);
			Map<Integer, Object> row_data_list = tableDataListMap.get(sectionNumber);
			if (row_data_list == null || row_data_list.isEmpty()) {
				return null;
			}
			View currentView = (View) row_data_list.get(rowNumber);
			View tempView = tableGroupAdapter.cellForRowAtIndexPath(this, currentView, sectionNumber, rowNumber, row);
			return tempView;
		}
		return null;
	}

	public Integer getCurrentClickRow() {
		return currentClickRow;
	}

	public Integer getCurrentClickSection() {
		return currentClickSection;
	}

	/**
	 * Null for a section the last build did not see.
	 */
	public Integer getSectionMapRowValue(Integer section) {
		return sectionMapRow.get(section);
	}

	public Integer getSectionValue() {
		return section;
	}

	/**
	 * Creates one row by asking the adapter for a new cell, then gives the cell a background based
	 * on its place in the section. Example: with rowSize 3, row 0 gets the up drawable, row 1 the
	 * middle and row 2 the down; a lone row gets the all drawable. TABLE_STYLE_04 keeps the cell's
	 * own background. The result is left in currentRowView rather than returned.
	 */
	public void handleGenerateRowView(final int sectionNumber,final int rowNumber, int rowSize) {
		if (tableGroupAdapter != null) {
			final View runtimeView = tableGroupAdapter.cellForRowAtIndexPath(this, null, sectionNumber, rowNumber, rowSize);
			TABLE_STYLE_TYPE type = tableGroupAdapter.styleOfRowsInSection(this, sectionNumber);
			if (type != TABLE_STYLE_TYPE.TABLE_STYLE_04) {
				int all = 0, up = 0, down = 0, middle = 0;
				switch (type) {
					case TABLE_STYLE_01: {
						all = R.drawable.privacy_all;
						up = R.drawable.privacy_up;
						down = R.drawable.privacy_down;
						middle = R.drawable.privacy_middle;
						break;
					}
					case TABLE_STYLE_02: {
						all = R.drawable.content_all;
						up = R.drawable.content_up;
						down = R.drawable.content_down;
						middle = R.drawable.content_mid;
						break;
					}
					case TABLE_STYLE_03: {
						all = R.drawable.show_all;
						up = R.drawable.show_up;
						down = R.drawable.show_down;
						middle = R.drawable.show_middle;
						break;
					}

					default:
						break;
				}
				if (rowSize == 1) {
					runtimeView.setBackgroundResource(all);
				} else if (rowNumber == 0) {
					runtimeView.setBackgroundResource(up);
				} else if (rowNumber == rowSize - 1) {
					runtimeView.setBackgroundResource(down);
				} else {
					runtimeView.setBackgroundResource(middle);
				}
			}

			RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			param.addRule(RelativeLayout.CENTER_IN_PARENT);
			runtimeView.setLayoutParams(param);
			// A tag on the cell opts it out of the default side padding.
			if (runtimeView.getTag() == null) {
				runtimeView.setPadding(row_margin_left_right, 0, row_margin_left_right, 0);
			}
			runtimeView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (tableGroupAdapter != null) {
						currentClickSection = Integer.valueOf(sectionNumber);
						currentClickRow = Integer.valueOf(rowNumber);
						tableGroupAdapter.didSelectRowAtIndexPath(TableGroupViewItem.this, runtimeView,
								sectionNumber, rowNumber);
					}
				}
			});
			currentRowView = runtimeView;
		}
	}

	@SuppressLint("UseSparseArrays")
	public LinearLayout handleGenerateSectionView(final int sectionNumber, int rowSize) {
		
		final LinearLayout sectionView = new LinearLayout(getContext());
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		param.gravity = Gravity.CENTER;
		sectionView.setLayoutParams(param);
		sectionView.setOrientation(LinearLayout.VERTICAL);
		sectionView.setPadding(0, 0, 0, 0);
		Map<Integer, Object> row_data_list = new HashMap<Integer, Object>();
		for (int j = 0; j < rowSize; j++) {
			handleGenerateRowView(sectionNumber,j, rowSize);
			// Rows without a view are neither shown nor stored.
			if (currentRowView != null) {
				sectionView.addView(currentRowView);
				row_data_list.put(j, currentRowView);
			}
		}
		tableDataListMap.add(sectionNumber, row_data_list);
		return sectionView;
	}

	/**
	 * Runs a rebuild or rebind, then tells the list to redraw the section layouts. Extra height is
	 * applied only when hasAnimation is true.
	 */
	public void notifyDataSetChanged(boolean hasAnimation) {
		handleGenerateTableView();
		mTableGroupAdapter.notifyDataSetChanged();
		if (hasAnimation) {
			AppUtils.applyExtraHeight(this, tableGroupExtraHeight);
		}
	}

	@Override
	public void setCanScroll(boolean enabled) {
			super.setCanScroll(enabled);
	}

	public void setCurrentClickRow(Integer currentClickRow) {
		this.currentClickRow = currentClickRow;
	}

	public void setCurrentClickSection(Integer currentClickSection) {
		this.currentClickSection = currentClickSection;
	}

	/**
	 * Setting an adapter refreshes the table with extra height applied; a null adapter is stored
	 * without a refresh.
	 */
	public void setTableGroupAdapter(TableGroupItemViewAdapter adapter) {
		tableGroupAdapter = adapter;
		if (adapter != null) {
			notifyDataSetChanged(true);
		}
	}

	public void setTableGroupAdapter(TableGroupItemViewAdapter adapter, boolean animation) {
		tableGroupAdapter = adapter;
		if (adapter != null) {
			notifyDataSetChanged(animation);
		}
	}

	public void setTableGroupExtraHeight(int extraHeight) {
		tableGroupExtraHeight = extraHeight;
	}
	
	/**
	 * Takes effect the next time the list adapter shows a section, for example after
	 * notifyDataSetChanged. Pass -1 to keep a side unchanged.
	 */
	public void setTablePadding(int left, int top, int right, int bottom){
		tablePaddingLeft = left;
		tablePaddingTop = top;
		tablePaddingRight = right;
		tablePaddingBottom = bottom;
	}
}
