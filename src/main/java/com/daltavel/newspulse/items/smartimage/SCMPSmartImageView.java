package com.daltavel.newspulse.items.smartimage;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The image view of the other version's list items: it loads the image at a URL through Fresco,
 * as the current program's images do.
 */
public class SCMPSmartImageView extends SimpleDraweeView {

    public SCMPSmartImageView(Context context) {
        super(context);
    }

    public SCMPSmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrlForSCMPLoadingType(String url) {
        setImageURI(url == null ? null : Uri.parse(url));
    }
}
