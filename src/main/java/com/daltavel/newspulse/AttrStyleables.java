package com.daltavel.newspulse;

/**
 * The attribute sets that the other version's list items read from their layouts; the items read
 * each attribute by its index in the set.
 */
public final class AttrStyleables {

    public static final int[] ListViewItem = R.styleable.ListViewItem;
    public static final int[] PromptContentItem = R.styleable.PromptContentItem;
    public static final int[] IconDetailItem = R.styleable.IconDetailItem;
    public static final int[] TabbarItem = R.styleable.TabbarItem;
    public static final int[] commentExtraOperateItem = R.styleable.commentExtraOperateItem;
    public static final int[] LabelledAmountItem = R.styleable.LabelledAmountItem;
    public static final int[] tableRowNormalItem = R.styleable.tableRowNormalItem;

    private AttrStyleables() {
    }
}
