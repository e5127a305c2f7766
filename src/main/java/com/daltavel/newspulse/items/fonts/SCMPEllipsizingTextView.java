package com.daltavel.newspulse.items.fonts;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * A text view that ends its text with an ellipsis when it runs past its lines.
 */
public class SCMPEllipsizingTextView extends SCMPTextView {

    public SCMPEllipsizingTextView(Context context) {
        super(context);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public SCMPEllipsizingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public SCMPEllipsizingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
