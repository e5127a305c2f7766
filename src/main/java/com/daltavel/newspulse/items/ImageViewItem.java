/*
 * Image view with a loading animation that fetches a picture through an AnalyticsTracker and shows
 * either the decoded file or a fallback bitmap. The download callback only posts a message, and
 * the handler, bound to the thread that created the view, decodes the file, updates the image and
 * then calls whichever listener fits. Both listener setters also store the image index, so the
 * last call to either one decides the index that both listeners receive.
 */
package com.daltavel.newspulse.items;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import com.daltavel.newspulse.download.AnalyticsTracker;
import com.daltavel.newspulse.download.callback.ImageDownloadCallback;
import com.daltavel.newspulse.util.AppUtils;

public class ImageViewItem  extends LoadingViewItem{
	OnImageDownloadCompletListener mOnImageDownloadCompletListener;
	public static interface OnImageDownloadCompletListener{
		public void onImageDownloadComplet(ImageViewItem v, int imageIndex);
	}
	public static interface OnImageDownloadFailListener{
		public void onImageDownloadFail(ImageViewItem v, int imageIndex);
	}
	OnImageDownloadFailListener mOnImageDownloadFailListener;
	int currentImageIndex;
	Bitmap errorBitmap;

	private static final int MSG_SUCCESS = 0;
	private static final int MSG_FAIL = 1;
	
	/**
	 * Passing true starts the loading animation and passing false stops it.
	 */
	public void changeLoadingAnimationStatus(boolean isHidden)
	{
		if (isHidden)
		{
			startLoadingAnimation();
		}
		else
		{
			stopLoadingAnimation();
		}
	}
	
	public ImageViewItem(Context context) {	
		super(context);
	}

	public ImageViewItem(Context context, AttributeSet attrs) {	
		super(context, attrs);	
	}

	public ImageViewItem(Context context, AttributeSet attrs, int defStyle) {	
		super(context, attrs, defStyle);	
	}
	
	public void downloadImage(String path_, final String cachePath_,final AnalyticsTracker apiDownloader_)
	{
		downloadImage(path_, cachePath_, apiDownloader_, null);
	}
	/**
	 * The fallback bitmap is held in a field until the result arrives, so a second call made
	 * before then replaces it for both downloads.
	 */
	public void downloadImage(String path_, final String cachePath_,final AnalyticsTracker apiDownloader_, Bitmap errorBitmap_)
	{
		errorBitmap = errorBitmap_;
		apiDownloader_.downloadImage(path_, cachePath_, new ImageDownloadCallback(){
			@Override
			public void onImageDownloadComplet(boolean isSuccess,
					String imageFilePath_, Exception exception) {
				if (isSuccess)
				{
					// Both outcomes go through the handler, so the view changes happen on the
					// handler's thread whatever thread this callback runs on.
					Message msg = handler.obtainMessage(MSG_SUCCESS, imageFilePath_);
					handler.sendMessage(msg);
				}
				else {
					Message msg = handler.obtainMessage(MSG_FAIL, imageFilePath_);
					handler.sendMessage(msg);
				}
			}
		});		
	}
	@Override
	public void resetLoadingViewItem()
	{
		super.resetLoadingViewItem();
	}
	
	public void setOnImageDownloadCompletListener(OnImageDownloadCompletListener l_, int currentImageIndex_)
	{
		mOnImageDownloadCompletListener = l_;
		currentImageIndex = currentImageIndex_;
	}
	public void setOnImageDownloadFailListener(OnImageDownloadFailListener l_, int currentImageIndex_)
	{
		mOnImageDownloadFailListener = l_;
		currentImageIndex = currentImageIndex_;
	}
    
	
	/**
	 * Created without a Looper, so it uses the looper of the thread that constructs the view.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg){
			
			if (msg.what == MSG_SUCCESS)
			{
				String imageFilePath_ = (String) msg.obj;

				// If the decode returns null, that null is still set as the image and the failure
				// listener fires instead of the completion listener.
				Bitmap bitmap = AppUtils.getBitmap(getContext(), imageFilePath_);
				if (errorBitmap != null){
					setImageBitmap(null, errorBitmap);
					errorBitmap = null;
				}
				setImageBitmap(null, bitmap);
				if (bitmap == null){ 
					if (mOnImageDownloadFailListener != null){
						mOnImageDownloadFailListener.onImageDownloadFail(ImageViewItem.this, currentImageIndex);
					}
				}else{
					if (mOnImageDownloadCompletListener != null){
						mOnImageDownloadCompletListener.onImageDownloadComplet(ImageViewItem.this, currentImageIndex);
					}
				}
				
			}else{
				// After a failure the fallback stays in the field; the next downloadImage call
				// overwrites it.
				if (errorBitmap != null){
					setImageBitmap(null, errorBitmap);
				}
				if (mOnImageDownloadFailListener != null){
					mOnImageDownloadFailListener.onImageDownloadFail(ImageViewItem.this, currentImageIndex);
				}
			}
		}
	};
	
}
