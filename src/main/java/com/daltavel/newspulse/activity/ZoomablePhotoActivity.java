/*
 * Shows one image in a PhotoFragment placed directly in the window content. createIntent stores
 * the URL under "IMAGE_URL_KEY" and onCreate reads that same key, so the activity must be started
 * with an intent that carries this extra.
 */
package com.daltavel.newspulse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.daltavel.newspulse.fragment.photo.PhotoFragment;

public class ZoomablePhotoActivity extends SCMPActivity {

	public static Intent createIntent(Context context, String url) {
		Intent intent = new Intent(context, ZoomablePhotoActivity.class);
		intent.putExtra("IMAGE_URL_KEY", url);
		return intent;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		PhotoFragment fragment = PhotoFragment.newInstance(this.getIntent().getExtras().getString("IMAGE_URL_KEY"));
		getSupportFragmentManager().beginTransaction()
				.replace(android.R.id.content, fragment)
				.commit();
	}

}
