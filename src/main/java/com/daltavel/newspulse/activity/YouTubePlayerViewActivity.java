/*
 * Plays the video whose ID arrives in the VIDEO_ID_KEY extra, using the base class for failure
 * recovery and the English locale. onCreate starts player initialization, onInitializationSuccess
 * loads the video into a fresh player and records success, and onResume starts initialization
 * again while no success is recorded. videoID survives re-creation through onSaveInstanceState and
 * onCreate.
 */
package com.daltavel.newspulse.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.YouTubePlayer;
import com.daltavel.newspulse.R;
import logging.Logger;

import java.util.Locale;

public class YouTubePlayerViewActivity extends
		YouTubeFailureRecoveryActivity {
	public static final String VIDEO_ID_KEY = "VIDEO_ID_KEY";
	
	private String videoID;
	private YouTubePlayerView youTubeView;
	private boolean isInitVideoSuccess;
	
	@Override
	protected YouTubePlayer.Provider getYouTubePlayerProvider() {
		return (YouTubePlayerView) findViewById(R.id.youtube_view);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.youtobe_playerview);
		
		videoID = getIntent().getStringExtra(VIDEO_ID_KEY);
		
		isInitVideoSuccess = false;
		youTubeView = (YouTubePlayerView) findViewById(R.id.youtube_view);
		youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);
		// A saved ID takes precedence over the intent extra.
		if (savedInstanceState != null) {
			videoID = savedInstanceState.getString("videoID");
		}
		
	    Logger.debug("videoID", "videoID ============ " + videoID);
	}
	
	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider,
			YouTubePlayer player, boolean wasRestored) {
		// A restored player keeps its previous state, so only a fresh player loads the video and
		// sets the success flag.
		if (!wasRestored) {
			isInitVideoSuccess = true;
			player.loadVideo(videoID);
		}
	}
	
	@Override
	protected void onResume() {
        super.onResume();
        Resources res = getResources(); // resource handle
        Configuration conf = res.getConfiguration(); // config handle
        conf.locale = Locale.ENGLISH; //switched locale
        Locale.setDefault(conf.locale);
        res.updateConfiguration(conf, null); // updated config
        
        // The flag is set only by a fresh load, so a restored player also reaches this initialize
        // call.
        if(!isInitVideoSuccess && youTubeView != null){
        	youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);
        }
	}
	
	@Override 
	protected void onSaveInstanceState(Bundle outState){
		super.onSaveInstanceState(outState);
	    outState.putString("videoID", videoID);
	}
}
