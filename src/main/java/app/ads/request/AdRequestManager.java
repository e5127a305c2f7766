package app.ads.request;

import android.os.AsyncTask;

import com.smaato.soma.exception.UnableToNotifyAdListener;
import com.smaato.soma.ReceivedBannerInterface;

import app.ads.AdResponse;

import requester.AdRequester;
import listener.AdListener2;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * A singleton implementation of the AdRequester interface.  Ads are fetched on an AsyncTask and the
 * registered listener is notified with the result.
 */
public class AdRequestManager implements AdRequester {


    public final static int DEFAULT_CODE = 0;

    /**
     * The singleton instance
     */
    private static AdRequestManager instance = null;

    private List adList = new ArrayList();

    private int requestCount = 0;

    /**
     * The listener that gets notified when the fetch task completes
     */
    private AdListener2 listener = null;

    /**
     * The stored response handed out by fetchAd
     */
    private AdResponse lastResponse = null;


    /**
     * private Constructor
     */
    private AdRequestManager(String appName) {
    }


    /**
     * Returns the instance of the singleton
     *
     * @return AdRequestManager the instance of the singleton
     */
    public static AdRequestManager getInstance() {
        // Created lazily on the first call. The constructor ignores its argument.
        if (instance == null) {
            instance = new AdRequestManager("");
        }
        return instance;
    }


    /**
     * Returns the stored response; the url is not used.
     *
     * @param url the url object corresponding to the ad tag
     * @return the stored response
     */
    public ReceivedBannerInterface fetchAd(URL url) {

        // The url is not used. The same stored response, possibly null, is returned for every url.
        if (lastResponse != null) {
            // the message is built but never logged
            new StringBuilder().append("Returning ").append(lastResponse.e());
        }
        
        return lastResponse;

    }


    /**
     * Fetches the ad on a background task and notifies the registered listener when it completes.
     *
     * @param url the url object corresponding to the ad tag
     * @return boolean always true
     */
    @Override
    public boolean requestAd(URL url) {
        // A new task is made for every request because an AsyncTask instance can execute only
        // once. The method returns true before the fetch has finished.
        AdFetchTask task = new AdFetchTask();
        // A null url throws NullPointerException here, on the calling thread, before any task
        // starts.
        task.execute(url.toString());
        return true;
    }


    /**
     * Registers the listener that gets notified when the fetch task completes
     *
     * @param listener the listener that gets notified of the result
     */
    @Override
    public void setListener(AdListener2 listener) {
        this.listener = listener;
    }


    /**
     * Returns the stored response
     *
     * @return the stored AdResponse
     */
    public AdResponse getLastResponse() {
        return lastResponse;
    }


    /**
     * An Async task used to fetch the ad
     */
    private class AdFetchTask extends AsyncTask<String, Void, ReceivedBannerInterface> {

        protected ReceivedBannerInterface fetchInBackground(String... urls) {

            int code = DEFAULT_CODE;

            try {
                // Any failure, including a malformed url string, falls back to the stored response
                // rather than reaching the listener as an error.
                URL url = new URL(urls[0]);
                ReceivedBannerInterface response = fetchAd(url);
                return response;
            } catch (Exception e) {
                int failureCode = DEFAULT_CODE;
                return lastResponse;
            }

        }

        /**
         * The listener is read when the task completes, not when the request is made. A
         * setListener call made in between therefore receives this result, and a null listener
         * gets nothing.
         */
        protected void notifyListener(ReceivedBannerInterface result) {

            int code = DEFAULT_CODE;

            // Notify listener when the fetch completes
            if (listener != null) {
                // UnableToNotifyAdListener is swallowed so that super.onPostExecute still runs.
                try {
                    listener.onAdResponse(result);
                } catch (UnableToNotifyAdListener e) {
                    int failureCode = DEFAULT_CODE;
                }
            }

            super.onPostExecute(result);

        }

        @Override
        protected ReceivedBannerInterface doInBackground(String... urls) {
            return fetchInBackground(urls);
        }

        @Override
        protected void onPostExecute(ReceivedBannerInterface result) {
            // AsyncTask calls onPostExecute on the main thread, so the listener is notified there.
            notifyListener(result);
        }
    }


}
