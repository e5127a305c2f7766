package com.daltavel.newspulse.items.other;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Text span which is link without line
 * 
 * 
 */
public class NoLineClickSpan extends ClickableSpan {
	private OnHyperLinkClickListener mHyperLinkClickListener;
	private int linkIndex;

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.text.style.ClickableSpan#onClick(android.view.View)
	 */
	@Override
	public void onClick(View view) {
		// A click that comes before a listener is set is ignored, so the span can be attached to
		// text before its listener.
		if (mHyperLinkClickListener != null) {
			mHyperLinkClickListener.onHyperLinkClick(linkIndex);
		}
	}

	public void setHyperLinkClickListener(
			OnHyperLinkClickListener hyperLinkClickListener, int linkIndex) {
		mHyperLinkClickListener = hyperLinkClickListener;
		this.linkIndex = linkIndex;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.text.style.CharacterStyle#updateDrawState(android.text.TextPaint
	 * )
	 */
	@Override
	public void updateDrawState(TextPaint ds) {
		// ClickableSpan's own updateDrawState is not called, so the text gets neither the
		// underline nor the link colour and keeps the paint's colour.
		ds.setUnderlineText(false);
	}

	/**
	 * Interface for call back when hyper link is clicked.
	 * 
	 */
	public interface OnHyperLinkClickListener {
		/**
		 * Call-back method when hyper link is clicked.
		 * 
		 * @param linkIndex
		 *            index of hyper link which is clicked.
		 */
		public void onHyperLinkClick(int linkIndex);
	}
}
