/*
 * Builds a vertical form block from a layout: a header label, hint labels, up to four editable
 * form rows and one clickable normal row. Callers pick which rows appear and their background
 * style with changeBackgroundBySumRow, fill the header with setHeaderText, and can turn the fourth
 * row into a hinted field with setEdittextAbovetTextview. A click on the normal row is turned into
 * an onItemClick callback whose position is parsed from the row's tag. About 100 ms after
 * construction, every form row's label is set to the widest label width among the first three
 * rows.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.items.fonts.SCMPTextView;

import java.util.Arrays;

public class FormRowItem extends LinearLayout {

    /**
     * Rows 0 to 2 are the ones changeBackgroundBySumRow shows; row 3 is only shown by
     * setEdittextAbovetTextview.
     */
    private TableRowFormItem form_row_item_0;
    private TableRowFormItem form_row_item_1;
    private TableRowFormItem form_row_item_2;
    private TableRowFormItem form_row_item_3;

    private TableRowNormalItem normal_row_item_0;
    private SCMPTextView header_tip_label;
    private SCMPTextView header_tip_hint_label;
    private SCMPTextView header_tip_hint_txt;
    private LinearLayout layout_margin_top;
    private LinearLayout edittext_abovet_textview_layout;
    /**
     * Package-private and may stay null, in which case normal-row clicks are ignored.
     */
    OnItemClickListener itemClickListener;

    /**
     * Parses the clicked view's tag as the position to report; the only view wired here is
     * normal_row_item_0 with tag 0, so the position passed on is 0.
     */
    private View.OnClickListener clickNormalRowItemListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v != null && v.getTag() != null) {
                String tag = String.valueOf(v.getTag());
                // Blank tags and the text "null" are skipped before parsing; a tag that is not an
                // integer would make Integer.parseInt throw NumberFormatException.
                if (tag != null && !tag.trim().equals("") && !tag.trim().equals("null")) {
                    int position = Integer.parseInt(tag);
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(FormRowItem.this, position);
                    }
                }
            }
        }
    };

    public FormRowItem(Context context) {
        super(context);
        this.initViews();
    }

    public FormRowItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews();
    }

    private void initViews() {
        String infService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(infService);
        // With attachToRoot true the inflated children are added to this view, so the lookups
        // below search them through view.
        View view = li.inflate(R.layout.item_form_row, this, true);
        this.setOrientation(VERTICAL);

        this.header_tip_label = (SCMPTextView) view.findViewById(R.id.id_header_tip_label);

        this.header_tip_hint_label = (SCMPTextView) view.findViewById(R.id.id_header_tip_hint_label);
        this.header_tip_hint_label.changeFontStyleForRobotoLight();

        this.header_tip_hint_txt = (SCMPTextView) view.findViewById(R.id.id_header_tip_hint_txt);
        this.header_tip_hint_txt.changeFontStyleForRobotoLight();

        this.layout_margin_top = (LinearLayout) view.findViewById(R.id.id_layout_margin_top);

        this.edittext_abovet_textview_layout = (LinearLayout) view.findViewById(R.id.edittext_abovet_textview_layout);

        this.form_row_item_0 = (TableRowFormItem) view.findViewById(R.id.id_form_row_item_0);
        this.form_row_item_1 = (TableRowFormItem) view.findViewById(R.id.id_form_row_item_1);
        this.form_row_item_2 = (TableRowFormItem) view.findViewById(R.id.id_form_row_item_2);
        this.normal_row_item_0 = (TableRowNormalItem) view.findViewById(R.id.id_normal_row_item_0);

        this.form_row_item_3 = (TableRowFormItem) view.findViewById(R.id.id_form_row_item_3);

        // This tag is what clickNormalRowItemListener parses into the reported position.
        this.normal_row_item_0.setTag(0);
        this.normal_row_item_0.setOnClickListener(this.clickNormalRowItemListener);

        // Align the label widths once the rows have been laid out
        Handler handler = new Handler();
        // The Handler binds to the Looper of the constructing thread, so construction must happen
        // on a thread with a Looper. getWidth only returns real values after layout, and the delay
        // gives a layout pass time to run first.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                resetFormRowWithByMaxWith();
            }
        }, 100);

    }

    /**
     * Measures only rows 0 to 2, sorts the widths and takes the last entry as the maximum, then
     * applies it to all four labels, including row 3. Example: widths 80, 120, 95 sort to 80, 95,
     * 120, so every label gets 120 px. Does nothing if any row is null.
     */
    final void resetFormRowWithByMaxWith() {
        if (null != this.form_row_item_0 && null != this.form_row_item_1 && null != this.form_row_item_2
                && null != this.form_row_item_3) {
            int[] widthArray = new int[]{this.form_row_item_0.getItemLabelTextView().getWidth(),
                    this.form_row_item_1.getItemLabelTextView().getWidth(),
                    this.form_row_item_2.getItemLabelTextView().getWidth()};
            Arrays.sort(widthArray);
            int maxWidth = widthArray[widthArray.length - 1];
            this.form_row_item_0.getItemLabelTextView().setWidth(maxWidth);
            this.form_row_item_1.getItemLabelTextView().setWidth(maxWidth);
            this.form_row_item_2.getItemLabelTextView().setWidth(maxWidth);
            this.form_row_item_3.getItemLabelTextView().setWidth(maxWidth);
        }

    }

    /**
     * Rows are only made visible here, never hidden, so a second call with a smaller sumRow leaves
     * earlier rows showing. When isActiveRowItem is true the last slot is the clickable normal row
     * rather than a form row. The number passed to changeItemBackground picks a style defined in
     * the row classes: sumRow 1 uses 3 or 2 for a lone row, and longer forms use -1 for the top
     * row, 0 for middle rows and 1 for the bottom row.
     */
    public void changeBackgroundBySumRow(int sumRow, boolean isActiveRowItem) {
        if (sumRow == 1) {
            if (isActiveRowItem) {
                this.normal_row_item_0.setVisibility(VISIBLE);
                this.normal_row_item_0.changeItemBackground(3);
            } else {
                this.form_row_item_0.setVisibility(VISIBLE);
                this.form_row_item_0.changeItemBackground(2);
            }
        } else if (sumRow == 2) {
            this.form_row_item_0.setVisibility(VISIBLE);
            this.form_row_item_0.changeItemBackground(-1);
            if (isActiveRowItem) {
                this.normal_row_item_0.setVisibility(VISIBLE);
                this.normal_row_item_0.changeItemBackground(1);
            } else {
                this.form_row_item_1.setVisibility(VISIBLE);
                this.form_row_item_1.changeItemBackground(1);
            }
        } else {
            // For sumRow 3 or more, i = 0 is the top row and i = sumRow - 1 is the bottom row.
            // Every index in between maps to the same form_row_item_1, so sumRow 5 still shows at
            // most three rows. A sumRow of 0 or less skips the loop and changes nothing.
            for (int i = 0; i < sumRow; i++) {
                if (i == 0) {
                    this.form_row_item_0.setVisibility(VISIBLE);
                    this.form_row_item_0.changeItemBackground(-1);
                } else if (i == sumRow - 1) {
                    if (isActiveRowItem) {
                        this.normal_row_item_0.setVisibility(VISIBLE);
                        this.normal_row_item_0.changeItemBackground(1);
                    } else {
                        this.form_row_item_2.setVisibility(VISIBLE);
                        this.form_row_item_2.changeItemBackground(1);
                    }
                } else {
                    this.form_row_item_1.setVisibility(VISIBLE);
                    this.form_row_item_1.changeItemBackground(0);
                }
            }
        }

    }

    /**
     * Any index outside 0 to 3 returns null.
     */
    public TableRowFormItem getFormRowItemByViewIndex(int viewIndex) {
        TableRowFormItem rowItem = null;
        switch (viewIndex) {
            case 0:
                rowItem = this.form_row_item_0;
                break;
            case 1:
                rowItem = this.form_row_item_1;
                break;
            case 2:
                rowItem = this.form_row_item_2;
                break;
            case 3:
                rowItem = this.form_row_item_3;
                break;
            default:
                break;
        }
        return rowItem;
    }

    public TableRowNormalItem getNormalRowItem() {
        return this.normal_row_item_0;
    }

    /**
     * Acts only when both strings are non-null; otherwise nothing changes. Shows the hint text
     * above row 3 and turns row 3 into a field with an empty label, the given background and
     * detail as its input hint.
     */
    public void setEdittextAbovetTextview(String hint, String detail, Drawable background) {
        if (detail != null && hint != null) {
            edittext_abovet_textview_layout.setVisibility(View.VISIBLE);
            header_tip_hint_txt.setVisibility(View.VISIBLE);
            header_tip_hint_txt.setText(hint);
            // View.setPadding takes raw pixels, so this spacing does not scale with screen
            // density.
            header_tip_hint_txt.setPadding(11, 15, 11, 8);

            form_row_item_3.setVisibility(VISIBLE);
            form_row_item_3.setBackgroundDrawable(background);
            form_row_item_3.setItemLabel("");
            form_row_item_3.setItemFormEtHint(detail);
            form_row_item_3.setEditViewHintTextColor(-6710887);
            form_row_item_3.setTextSize(18.0F);
        }
    }

    /**
     * Passes a null hint, so the hint label keeps its current text and visibility.
     */
    public void setHeaderText(String title) {
        this.setHeaderText(title, null);
    }

    public void setHeaderText(String title, String titleHint) {
        //header
        if (title != null && !"".equals(title)) {
            header_tip_label.setText(title);
            header_tip_label.setVisibility(VISIBLE);
        } else {
            // Here title is null or empty. An empty title hides the header label and the top
            // margin row; a null one leaves the label as it is and shows the margin row.
            if ("".equals(title)) {
                header_tip_label.setVisibility(GONE);
                layout_margin_top.setVisibility(GONE);
            } else {
                layout_margin_top.setVisibility(VISIBLE);
            }
        }

        // A null titleHint leaves the hint label untouched; this method never hides it.
        if (null != titleHint) {
            this.header_tip_hint_label.setText(titleHint);
            this.header_tip_hint_label.setVisibility(VISIBLE);
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * position is the integer parsed from the clicked row's tag.
     */
    public static interface OnItemClickListener {
        void onItemClick(FormRowItem formItem, int position);
    }

}
