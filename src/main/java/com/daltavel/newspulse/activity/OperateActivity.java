/*
 * Shows a full-screen image chosen by AppUtils.getOperateImageResource and leaves when the user
 * taps anywhere on it. When started with the OPERATEPAGE extra set to true, a tap or any key just
 * finishes it. Otherwise a tap opens PageMainActivity with a slide transition before finishing,
 * and only the back key finishes without opening it.
 */
package com.daltavel.newspulse.activity;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.util.AppUtils;

/**
 * The <code>OperateActivity</code>. <br/>
 * <br/>
 * 
 */
public class OperateActivity extends SCMPActivity {

    public static final String OPERATEPAGE = "OPERATEPAGE";

    private RelativeLayout pageOperateLayout;

    private ImageView imageView;

    /**
     * Read from the intent in onResume and false until then; taps and keys only arrive once the
     * activity is resumed.
     */
    private boolean isFromSettingFragment;

    final void gotoNextPage() {
        if (isFromSettingFragment) {
            this.finish();
        } else {
            startActivity(new Intent(this, PageMainActivity.class));
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            this.finish();
        }
    }

    private final View.OnClickListener clickCommandButtonListtener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            gotoNextPage();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.RGBA_8888); // 让界面支持透明
        setContentView(R.layout.page_operate);

        pageOperateLayout = (RelativeLayout) this.findViewById(R.id.page_operate_layout_id);
        imageView = (ImageView) this.findViewById(R.id.image_view_id);

        // Set background image
        imageView.setBackgroundResource(AppUtils.getOperateImageResource());

        pageOperateLayout.setOnClickListener(clickCommandButtonListtener);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // From settings, a volume key also finishes the page and is consumed. From elsewhere, back
        // finishes without opening PageMainActivity, and other keys get default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK && !isFromSettingFragment) {
            return super.onKeyDown(keyCode, event);
        }
        this.finish();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        isFromSettingFragment = this.getIntent().getBooleanExtra(OPERATEPAGE, false);
    }
}
