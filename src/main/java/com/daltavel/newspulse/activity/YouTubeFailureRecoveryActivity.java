/*
 * Base for YouTube player screens that retries after recoverable initialization failures. A
 * recoverable error shows the library's error dialog under request code 1; when that returns,
 * onActivityResult re-initializes through the provider the subclass supplies. Other errors show a
 * toast with the reason formatted into the error_player string. Every resume also switches the
 * resources and the default Locale to English.
 */
package com.daltavel.newspulse.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.daltavel.newspulse.R;

import java.util.Locale;

public abstract class YouTubeFailureRecoveryActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
	private static final int RECOVERY_DIALOG_REQUEST = 1;

    protected abstract YouTubePlayer.Provider getYouTubePlayerProvider();
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the recovery dialog's request code triggers a retry, and the result code is not
		// checked, so a retry happens however the user left the dialog.
		if (requestCode == RECOVERY_DIALOG_REQUEST) {
			// Retry initialization if user performed a recovery action
			getYouTubePlayerProvider().initialize("YOUR_YOUTUBE_API_KEY", this);
		}
	}

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
		if (errorReason.isUserRecoverableError()) {
			// Recovery can be possible.  Show the error dialog
			errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST)
					.show();
		} else {
			// Recovery is not possible.  Display a toast.
			String errorMessage = String.format(getString(R.string.error_player), errorReason.toString());
			Toast.makeText(this, errorMessage, Toast.LENGTH_LONG)
					.show();
		}
	}

	@Override
	protected void onResume() {
        super.onResume();
        Resources res = getResources(); //resource handle
        Configuration conf = res.getConfiguration(); //config handle
        conf.locale = Locale.ENGLISH; //switched locale
        Locale.setDefault(conf.locale);
        res.updateConfiguration(conf, null);//updated config
	}
	
}
