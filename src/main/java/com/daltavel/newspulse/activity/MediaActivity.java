/*
 * Plays a single online video, taken from the VIDEO_URL_KEY extra, in a VideoView. onCreate shows
 * a buffering dialog and, when the URL is not blank, wires a MediaController and three callbacks.
 * The prepared callback hides the dialog and starts playback, the completion callback finishes the
 * activity, and the error callback logs and releases. handleReleaseLogic is the shared teardown,
 * reached from back key presses, errors and onDestroy. onResume forces the English locale every
 * time the activity resumes.
 */
package com.daltavel.newspulse.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.MediaController;
import android.widget.VideoView;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.SCMPApplication;
import logging.Logger;

import java.util.Locale;

public class MediaActivity extends Activity {

    private static final String TAG = "MediaFragment";

    public static final String VIDEO_URL_KEY = "VIDEO_URL_KEY";

    VideoView videoView;

    ProgressDialog progressDialog;

    private String videoUrl;

    private MediaController mediaController;

    private void handleGoBackLogic() {
        handleReleaseLogic();
    }

    /**
     * The view and dialog are nulled once freed, so repeated calls skip them. clearPendingTarget
     * still runs on every call.
     */
    final void handleReleaseLogic() {
        // ReleaseResources
        if (videoView != null) {
            videoView.stopPlayback();
            videoView = null;
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        SCMPApplication application = (SCMPApplication) getApplication();
        application.clearPendingTarget();
    }

    /**
     * Plays video from online.
     */
    private void startPlayOnlineVideoLogic() {
        try {
            Logger.d(TAG, "video_url :" + videoUrl);

            mediaController = new MediaController(this);
            // Anchoring to the video view makes the playback controls position themselves over it.
            mediaController.setAnchorView(videoView);

            Uri video = Uri.parse(videoUrl);
            videoView.setMediaController(mediaController);
            // Setting the URI starts asynchronous preparation, and the prepared listener below
            // fires when it completes.
            videoView.setVideoURI(video);

            // 播放完成回调
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    MediaActivity.this.finish();

                }
            });
            // 错误处理回调
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger.e(TAG, "OnErrorListener mp:" + mp + "; what:" + what
                            + "; extra:" + extra);
                    handleReleaseLogic();
                    // Returning false leaves VideoView to show its own error message after the
                    // resources here are released.
                    return false;// true屏蔽错误信息
                }
            });

            // 准备监听回调
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    progressDialog.dismiss();
                    videoView.start();
                }
            });

        } catch (Exception e) {
            // Any exception during setup is only logged, leaving the buffering dialog on screen.
            e.printStackTrace();
            Logger.e(TAG, "Video Play Error :" + e.getMessage());
        }

    }

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT); // 让界面支持透明
        setContentView(R.layout.page_media);

        this.videoUrl = getIntent().getStringExtra(VIDEO_URL_KEY);

        videoView = (VideoView) this.findViewById(R.id.video_view_id);
        // Shown before playback setup so buffering is visible until onPrepared dismisses it; with
        // a blank URL, only the back key's release removes it.
        progressDialog = ProgressDialog.show(MediaActivity.this, "",
                getString(R.string.video_buffering_tip), false);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
                // The back key releases the player and dialog, and returning false leaves the key
                // to normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    handleReleaseLogic();
                }
                return false;
            }
        });

        // A null or blank URL skips playback setup entirely.
        if (this.videoUrl != null && !this.videoUrl.trim().equals("")) {
            this.startPlayOnlineVideoLogic();
        }
    }

    @Override
    protected void onDestroy() {
        this.handleReleaseLogic();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Release runs before super handles the key, which for back finishes the activity;
            // onDestroy then repeats it, which only clears the pending target again.
            handleReleaseLogic();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Resources resources = this.getResources();
        Configuration conf = resources.getConfiguration();
        // Reapplied on every resume, so the activity's resources and the JVM default locale stay
        // English whatever the device setting; passing null keeps the current display metrics.
        conf.locale = Locale.ENGLISH;
        Locale.setDefault(conf.locale);
        resources.updateConfiguration(conf, null);
    }

}
