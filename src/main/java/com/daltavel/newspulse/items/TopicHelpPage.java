/*
 * Shows a tutorial overlay with a title, two image buttons and an overlay container, and sends
 * clicks on all three to one listener. "Not now" stores false under "tutorial" in the default
 * shared preferences and then asks the host activity to hide the help dialog. "Personalise" opens
 * the topic settings and then hides the dialog. Taps on the overlay container are only logged. The
 * listener casts the context to PageMainActivity, so this view must be created from that activity.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.activity.PageMainActivity;

public class TopicHelpPage extends LinearLayout {

    private TextView mTitle;

    private View view;
    private LinearLayout layout;
    private ImageView btnPersonalize;
    private ImageView btnNow;


    public TopicHelpPage(Context context, AttributeSet attrs) {
        super(context,attrs);
        init();
    }

    public TopicHelpPage(Context context) {
        super(context);
        init();
    }

    private void init() {
        initViews();
        // initListener uses the views found by initViews, so the calls must run in this order.
        initListener();
    }

    private void initData() {

    }

    private void initListener() {
        layout.setOnClickListener(clickShowTypeItemListener);
        btnPersonalize.setOnClickListener(clickShowTypeItemListener);
        btnNow.setOnClickListener(clickShowTypeItemListener);
    }

    private void initViews() {
        LayoutInflater layoutInflater = (LayoutInflater)getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.page_topic_tutorial, this, true);
        layout = (LinearLayout)view.findViewById(R.id.llOverlay_fragment);
        btnPersonalize = (ImageView)view.findViewById(R.id.btn_personalise);
        btnNow = (ImageView)view.findViewById(R.id.btn_not_now);
        mTitle = (TextView)view.findViewById(R.id.page_topic_tutorial_title);
        // A color value of 0 is fully transparent, so the content behind the overlay shows
        // through.
        layout.setBackgroundColor(0);
    }

    private View.OnClickListener clickShowTypeItemListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if(v.getId() == R.id.btn_not_now) {
                // commit writes the preference synchronously, so the flag is saved before the
                // dialog is hidden.
                PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putBoolean("tutorial",false).commit();
                ((PageMainActivity)getContext()).hideHelpPageDialog();
            }
            else if(v.getId() == R.id.btn_personalise) {
                ((PageMainActivity)getContext()).showTopicSettingFragment();
                ((PageMainActivity)getContext()).hideHelpPageDialog();
                Log.i("abc", "touch!!!!");

            }
            else{
                // Clicks on the overlay container reach this branch, so tapping outside the
                // buttons does not close the tutorial.
                Log.i("abc", "touch!!!!Out of bound!!!" + v.getId() + " == 2131493388 + 2131493364");
            }

        }
    };
    public void setTitle(String title) {
        mTitle.setText(title);
    }

}
