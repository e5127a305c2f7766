/*
 * Shows an article's share figures as two bars whose widths scale with a fraction, plus a text
 * count. initView inflates the row into this view and then picks a step count from the screen
 * width. Each bar setter splits the space beside its icon into that many steps and sizes the bar
 * by the given fraction. The context must be an Activity, because initView casts it to read the
 * display metrics.
 */
package com.daltavel.newspulse.items;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.utils.AppUtils;
import com.daltavel.newspulse.items.fonts.SCMPTextView;

public class ArtitleShareCountItem extends LinearLayout {
	private ImageView faceBookCount;
    private ImageView faceBookImageView;
	private ImageView twitterCount ;
    private ImageView twitterImageView ;
	private int fbCount_width;
	private int twitterCount_width;
	/**
	 * Number of steps a full bar is split into: 20 on screens wider than 600 px, otherwise 15.
	 */
	private int index_count;
	private SCMPTextView SMSShareCount;
    private LinearLayout faceBookLayout;
    private LinearLayout twitterLayout;

    public ArtitleShareCountItem(Context context) {
        super(context);
       initView();
    }
    public ArtitleShareCountItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    private void initView() {
    	setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater inflate = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflate.inflate(R.layout.item_artitle_shared_count, this, true);
        DisplayMetrics mDis = new DisplayMetrics();
        ((Activity)this.getContext()).getWindowManager().getDefaultDisplay().getMetrics(mDis);
        
        faceBookCount = (ImageView) view.findViewById(R.id.atitle_fbshare_text);
        faceBookImageView =(ImageView) view.findViewById(R.id.artitle_fb_share_icon);
        faceBookLayout = (LinearLayout) view.findViewById(R.id.artitle_facebook_layout);
        
        twitterCount = (ImageView) view.findViewById(R.id.artitle_eys_share_count);
        twitterImageView = (ImageView) view.findViewById(R.id.artitle_eye_img);
        twitterLayout = (LinearLayout) view.findViewById(R.id.artitle_twitter_layout);
        
        SMSShareCount = (SCMPTextView) view.findViewById(R.id.artitle_comment_text);
        SMSShareCount.changeFontStyleForRobotoRegular();

        // wide screens get fixed-width share layouts and a finer bar scale
        if (mDis.widthPixels > 600) {
            // One params object is shared by both layouts: 90 dp wide, with a right margin of 16
            // raw pixels rather than dp.
            LinearLayout.LayoutParams fblp = new LinearLayout.LayoutParams((int)AppUtils.dpToPx(getContext(), 90), LinearLayout.LayoutParams.WRAP_CONTENT);
            fblp.rightMargin = 16;
            faceBookLayout.setLayoutParams(fblp);
            twitterLayout.setLayoutParams(fblp);

            index_count = 20;
        } else {
            index_count = 15;
        }
    }
    
    @SuppressWarnings("unused")
	public void setFaceBookShareCout(float persent) {
        if (faceBookLayout == null || faceBookImageView == null) {
            return;
        }
    	// The space for the bar is the layout's declared width minus the icon's declared width,
    	// both read from layout params. Both must hold real pixel widths rather than MATCH_PARENT
    	// or WRAP_CONTENT.
    	fbCount_width =  faceBookLayout.getLayoutParams().width - faceBookImageView.getLayoutParams().width;
    	ViewGroup.LayoutParams params = faceBookCount.getLayoutParams();
    	
    	// Rounds the fraction to a step count, and counts of 10 or more lose two steps. Example on
    	// a wide screen with 240 px free: the step is 240 / 20 = 12 (integer division, so it is
    	// truncated). A persent of 0.6 gives 12 steps, which is cut to 10, so the bar is 120 px
    	// wide.
    	int count = (int)Math.rint(index_count * persent);
    	count = count >= 10 ? count - 2 : count;
    	params.height = faceBookCount.getLayoutParams().height;
    	params.width = count * (int) Math.rint( fbCount_width / index_count);
    	faceBookCount.setLayoutParams(params);
    }


    public void setSMSShareCout(String count) {
    	// Shows the string as given; no formatting is applied.
    	SMSShareCount.setText(count);
    }


    @SuppressWarnings("unused")
    public void setTwitterShareCout(float persent) {
        if (twitterLayout == null || twitterImageView == null) {
            return;
        }
    	// Same sizing as the Facebook bar, using the twitter layout and icon widths and the shared
    	// step count.
    	twitterCount_width = twitterLayout.getLayoutParams().width - twitterImageView.getLayoutParams().width;
    	ViewGroup.LayoutParams params = twitterCount.getLayoutParams();
    	
    	int count = (int) Math.rint(index_count * persent);
    	count = count >= 10 ? count - 2 : count;
    	params.height = twitterCount.getLayoutParams().height;
    	params.width = count * (int) Math.rint( twitterCount_width / index_count);
    	twitterCount.setLayoutParams(params);
    }
}
