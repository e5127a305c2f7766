/*
 * Wraps Android's WebView so that calls into it leave a trace. Each override writes a short
 * message under the tag "webview", then passes the same arguments to the WebView implementation
 * and returns its result unchanged. The subclass keeps no state of its own, so it behaves like a
 * plain WebView apart from the logging. Messages are the method name followed by ">>". getScale
 * also appends the current scale, getSettings writes nothing, and the window attach and detach
 * callbacks use Logger.e where the others use Logger.d. Each method logs first, so the line is
 * written even when the superclass call throws.
 */
package com.daltavel.newspulse.items.other;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.Rect;
import android.net.http.SslCertificate;
import android.os.Bundle;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import logging.Logger;

import java.util.Map;

/**
 * Because it only adds log lines, it can stand in for a WebView wherever one is created, in code
 * or from an XML layout. Removing an override removes only that trace line.
 */
public class SCMPWebView extends WebView {

	/**
	 * Builds the view in code with no XML attributes and leaves all setup to WebView.
	 */
	public SCMPWebView(Context context) {
		super(context);
	}

	/**
	 * Forwards to WebView's four-argument constructor. The last flag requests private browsing
	 * from WebView, and nothing here keeps it.
	 */
	public SCMPWebView(Context context, AttributeSet attrs, int defStyle,
			boolean privateBrowsing) {
		super(context, attrs, defStyle, privateBrowsing);
	}

	/**
	 * Used when a default style attribute is supplied; every argument goes straight to WebView.
	 */
	public SCMPWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * This is the constructor the layout inflater calls for an XML element, passing the parsed
	 * attributes.
	 */
	public SCMPWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The log line records that a JavaScript bridge was registered but not its name or object.
	 * WebView alone sets up the bridge.
	 */
	@Override
	public void addJavascriptInterface(Object object, String name) {
		Logger.d("webview", "addJavascriptInterface>>");
		super.addJavascriptInterface(object, name);
	}

	@Override
	public boolean canGoBack() {
		Logger.d("webview", "canGoBack>>");
		return super.canGoBack();
	}

	/**
	 * steps counts history entries, negative for back and positive for forward. The answer comes
	 * straight from WebView, and the log does not include steps.
	 */
	@Override
	public boolean canGoBackOrForward(int steps) {
		Logger.d("webview", "canGoBackOrForward>>");
		return super.canGoBackOrForward(steps);
	}

	@Override
	public boolean canGoForward() {
		Logger.d("webview", "canGoForward>>");
		return super.canGoForward();
	}

	@Override
	public boolean canZoomIn() {
		Logger.d("webview", "canZoomIn>>");
		return super.canZoomIn();
	}

	@Override
	public boolean canZoomOut() {
		Logger.d("webview", "canZoomOut>>");
		return super.canZoomOut();
	}

	@Override
	public Picture capturePicture() {
		Logger.d("webview", "capturePicture>>");
		return super.capturePicture();
	}

	/**
	 * includeDiskFiles is forwarded as given, but the message does not show which kind of clear
	 * was requested.
	 */
	@Override
	public void clearCache(boolean includeDiskFiles) {
		Logger.d("webview", "clearCache>>");
		super.clearCache(includeDiskFiles);
	}

	@Override
	public void clearFormData() {
		Logger.d("webview", "clearFormData>>");
		super.clearFormData();
	}

	@Override
	public void clearHistory() {
		Logger.d("webview", "clearHistory>>");
		super.clearHistory();
	}

	@Override
	public void clearMatches() {
		Logger.d("webview", "clearMatches>>");
		super.clearMatches();
	}

	@Override
	public void clearSslPreferences() {
		Logger.d("webview", "clearSslPreferences>>");
		super.clearSslPreferences();
	}

	@Override
	public void clearView() {
		Logger.d("webview", "clearView>>");
		super.clearView();
	}

	/**
	 * The compute* scroll overrides feed the scrollbars. They return WebView's own values, so
	 * scrollbar geometry is unchanged.
	 */
	@Override
	protected int computeHorizontalScrollOffset() {
		Logger.d("webview", "computeHorizontalScrollOffset>>");
		return super.computeHorizontalScrollOffset();
	}

	@Override
	protected int computeHorizontalScrollRange() {
		Logger.d("webview", "computeHorizontalScrollRange>>");
		return super.computeHorizontalScrollRange();
	}

	/**
	 * The framework calls computeScroll while drawing, so during a scroll or fling this line can
	 * appear once per frame.
	 */
	@Override
	public void computeScroll() {
		Logger.d("webview", "computeScroll>>");
		super.computeScroll();
	}

	@Override
	protected int computeVerticalScrollExtent() {
		Logger.d("webview", "computeVerticalScrollExtent>>");
		return super.computeVerticalScrollExtent();
	}

	@Override
	protected int computeVerticalScrollOffset() {
		Logger.d("webview", "computeVerticalScrollOffset>>");
		return super.computeVerticalScrollOffset();
	}

	@Override
	protected int computeVerticalScrollRange() {
		Logger.d("webview", "computeVerticalScrollRange>>");
		return super.computeVerticalScrollRange();
	}

	@Override
	public WebBackForwardList copyBackForwardList() {
		Logger.d("webview", "copyBackForwardList>>");
		return super.copyBackForwardList();
	}

	/**
	 * The message is logged before super.destroy runs, so it appears while the view is still
	 * intact. The instance should not be used after this call.
	 */
	@Override
	public void destroy() {
		Logger.d("webview", "destroy>>");
		super.destroy();
	}

	/**
	 * Returns WebView's flag telling the parent whether the key was consumed; true stops further
	 * dispatch.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		Logger.d("webview", "dispatchKeyEvent>>");
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void documentHasImages(Message response) {
		Logger.d("webview", "documentHasImages>>");
		super.documentHasImages(response);
	}

	/**
	 * Called for each child view that is drawn, so it can log several times per frame.
	 */
	@Override
	protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
		Logger.d("webview", "drawChild>>");
		return super.drawChild(canvas, child, drawingTime);
	}

	/**
	 * Runs when the garbage collector finalizes the view, on the finalizer thread rather than the
	 * UI thread. This line can therefore appear late and out of order with the rest of the trace.
	 */
	@Override
	protected void finalize() throws Throwable {
		Logger.d("webview", "finalize>>");
		super.finalize();
	}

	/**
	 * Returns the match count WebView reports for find; the search text is not logged.
	 */
	@Override
	public int findAll(String find) {
		Logger.d("webview", "findAll>>");
		return super.findAll(find);
	}

	@Override
	public void findNext(boolean forward) {
		Logger.d("webview", "findNext>>");
		super.findNext(forward);
	}

	@Override
	public void flingScroll(int vx, int vy) {
		Logger.d("webview", "flingScroll>>");
		super.flingScroll(vx, vy);
	}

	@Override
	public void freeMemory() {
		Logger.d("webview", "freeMemory>>");
		super.freeMemory();
	}

	@Override
	public SslCertificate getCertificate() {
		Logger.d("webview", "getCertificate>>");
		return super.getCertificate();
	}

	@Override
	public int getContentHeight() {
		Logger.d("webview", "getContentHeight>>");
		return super.getContentHeight();
	}

	@Override
	public Bitmap getFavicon() {
		Logger.d("webview", "getFavicon>>");
		return super.getFavicon();
	}

	@Override
	public HitTestResult getHitTestResult() {
		Logger.d("webview", "getHitTestResult>>");
		return super.getHitTestResult();
	}

	@Override
	public String[] getHttpAuthUsernamePassword(String host, String realm) {
		Logger.d("webview", "getHttpAuthUsernamePassword>>");
		return super.getHttpAuthUsernamePassword(host, realm);
	}

	@Override
	public String getOriginalUrl() {
		Logger.d("webview", "getOriginalUrl>>");
		return super.getOriginalUrl();
	}

	@Override
	public int getProgress() {
		Logger.d("webview", "getProgress>>");
		return super.getProgress();
	}

	/**
	 * super.getScale is read twice, once to build the message and once for the return value, so
	 * the log shows the scale as it stood when the message was built.
	 */
	@Override
	public float getScale() {
		Logger.d("webview", "getScale>>" + super.getScale());
		return super.getScale();
	}

	/**
	 * The only override that logs nothing; it just returns WebView's settings object.
	 */
	@Override
	public WebSettings getSettings() {
		return super.getSettings();
	}

	@Override
	public String getTitle() {
		Logger.d("webview", "getTitle>>");
		return super.getTitle();
	}

	@Override
	public String getUrl() {
		Logger.d("webview", "getUrl>>");
		return super.getUrl();
	}

	@Override
	public void goBack() {
		Logger.d("webview", "goBack>>");
		super.goBack();
	}

	@Override
	public void goBackOrForward(int steps) {
		Logger.d("webview", "goBackOrForward>>");
		super.goBackOrForward(steps);
	}

	@Override
	public void goForward() {
		Logger.d("webview", "goForward>>");
		super.goForward();
	}

	@Override
	public void invokeZoomPicker() {
		Logger.d("webview", "invokeZoomPicker>>");
		super.invokeZoomPicker();
	}

	@Override
	public boolean isPrivateBrowsingEnabled() {
		Logger.d("webview", "isPrivateBrowsingEnabled>>");
		return super.isPrivateBrowsingEnabled();
	}

	/**
	 * loadData and loadDataWithBaseURL log their names only. The page data, MIME type and encoding
	 * are passed on untouched and never written to the log.
	 */
	@Override
	public void loadData(String data, String mimeType, String encoding) {
		Logger.d("webview", "loadData>>");
		super.loadData(data, mimeType, encoding);
	}

	@Override
	public void loadDataWithBaseURL(String baseUrl, String data,
			String mimeType, String encoding, String failUrl) {
		Logger.d("webview", "loadDataWithBaseURL>>");
		super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, failUrl);
	}

	/**
	 * Both loadUrl overloads write the same message, so the trace cannot show whether extra
	 * headers were sent.
	 */
	@Override
	public void loadUrl(String url) {
		Logger.d("webview", "loadUrl>>");
		super.loadUrl(url);
	}

	@Override
	public void loadUrl(String url, Map<String, String> extraHeaders) {
		Logger.d("webview", "loadUrl>>");
		super.loadUrl(url, extraHeaders);
	}

	/**
	 * Logged through Logger.e, unlike the Logger.d calls in the other overrides.
	 */
	@Override
	protected void onAttachedToWindow() {
		Logger.e("webview", "onAttachedToWindow>>");
		super.onAttachedToWindow();
	}

	@Override
	public void onChildViewAdded(View parent, View child) {
		Logger.d("webview", "onChildViewAdded>>");
		super.onChildViewAdded(parent, child);
	}

	@Override
	public void onChildViewRemoved(View p, View child) {
		Logger.d("webview", "onChildViewRemoved>>");
		super.onChildViewRemoved(p, child);
	}

	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		Logger.d("webview", "onConfigurationChanged>>");
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		Logger.d("webview", "onCreateInputConnection>>");
		return super.onCreateInputConnection(outAttrs);
	}

	/**
	 * Pairs with onAttachedToWindow and is also logged through Logger.e, so attach and detach can
	 * be matched in the trace.
	 */
	@Override
	protected void onDetachedFromWindow() {
		Logger.e("webview", "onDetachedFromWindow>>");
		super.onDetachedFromWindow();
	}

	/**
	 * Runs on every redraw, so this line appears as often as the page repaints.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		Logger.d("webview", "onDraw>>");
		super.onDraw(canvas);
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction,
			Rect previouslyFocusedRect) {
		Logger.d("webview", "onFocusChanged>>");
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
	}

	@Override
	public boolean onGenericMotionEvent(MotionEvent event) {
		Logger.d("webview", "onGenericMotionEvent>>");
		return super.onGenericMotionEvent(event);
	}

	@Override
	public void onGlobalFocusChanged(View oldFocus, View newFocus) {
		Logger.d("webview", "onGlobalFocusChanged>>");
		super.onGlobalFocusChanged(oldFocus, newFocus);
	}

	/**
	 * onKeyDown, onKeyMultiple and onKeyUp each return WebView's consumed flag unchanged, so key
	 * handling matches a plain WebView.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Logger.d("webview", "onKeyDown>>");
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
		Logger.d("webview", "onKeyMultiple>>");
		return super.onKeyMultiple(keyCode, repeatCount, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		Logger.d("webview", "onKeyUp>>");
		return super.onKeyUp(keyCode, event);
	}

	/**
	 * WebView does all the measuring. The log shows how often layout measures the view, which can
	 * be more than once per layout pass.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Logger.d("webview", "onMeasure>>");
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX,
			boolean clampedY) {
		Logger.d("webview", "onOverScrolled>>");
		super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
	}

	/**
	 * onPause and onResume pass straight to WebView. The view does not call them itself; they run
	 * only when the hosting screen calls them.
	 */
	@Override
	public void onPause() {
		Logger.d("webview", "onPause>>");
		super.onPause();
	}

	@Override
	public void onResume() {
		Logger.d("webview", "onResume>>");
		super.onResume();
	}

	/**
	 * Called for each scroll step, so scrolling produces a burst of these lines; the positions
	 * themselves are not logged.
	 */
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		Logger.d("webview", "onScrollChanged>>");
		super.onScrollChanged(l, t, oldl, oldt);
	}

	@Override
	protected void onSizeChanged(int w, int h, int ow, int oh) {
		Logger.d("webview", "onSizeChanged>>");
		super.onSizeChanged(w, h, ow, oh);
	}

	/**
	 * Returns WebView's verdict on the touch. A false result would let the event reach views
	 * underneath, and this override keeps WebView's answer as is.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Logger.d("webview", "onTouchEvent>>");
		return super.onTouchEvent(event);
	}

	@Override
	public boolean onTrackballEvent(MotionEvent event) {
		Logger.d("webview", "onTrackballEvent>>");
		return super.onTrackballEvent(event);
	}

	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		Logger.d("webview", "onVisibilityChanged>>");
		super.onVisibilityChanged(changedView, visibility);

	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		Logger.d("webview", "onWindowFocusChanged>>");
		super.onWindowFocusChanged(hasWindowFocus);
	}

	@Override
	public boolean overlayHorizontalScrollbar() {
		Logger.d("webview", "overlayHorizontalScrollbar>>");
		return super.overlayHorizontalScrollbar();
	}

	@Override
	public boolean overlayVerticalScrollbar() {
		Logger.d("webview", "overlayVerticalScrollbar>>");
		return super.overlayVerticalScrollbar();
	}

	@Override
	public boolean pageDown(boolean bottom) {
		Logger.d("webview", "pageDown>>");
		return super.pageDown(bottom);
	}

	@Override
	public boolean pageUp(boolean top) {
		Logger.d("webview", "pageUp>>");
		return super.pageUp(top);
	}

	/**
	 * pauseTimers and resumeTimers act on every WebView in the process, not only this one; the
	 * override adds just the log line.
	 */
	@Override
	public void pauseTimers() {
		Logger.d("webview", "pauseTimers>>");
		super.pauseTimers();
	}

	@Override
	public boolean performLongClick() {
		Logger.d("webview", "performLongClick>>");
		return super.performLongClick();
	}

	/**
	 * postData is forwarded as given, and the request body is not logged.
	 */
	@Override
	public void postUrl(String url, byte[] postData) {
		Logger.d("webview", "postUrl>>");
		super.postUrl(url, postData);
	}

	@Override
	public void reload() {
		Logger.d("webview", "reload>>");
		super.reload();
	}

	@Override
	public void removeJavascriptInterface(String name) {
		Logger.d("webview", "removeJavascriptInterface>>");
		super.removeJavascriptInterface(name);
	}

	@Override
	public boolean requestChildRectangleOnScreen(View child, Rect rect,
			boolean immediate) {
		Logger.d("webview", "requestChildRectangleOnScreen>>");
		return super.requestChildRectangleOnScreen(child, rect, immediate);
	}

	@Override
	public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
		Logger.d("webview", "requestFocus>>");
		return super.requestFocus(direction, previouslyFocusedRect);
	}

	@Override
	public void requestFocusNodeHref(Message hrefMsg) {
		Logger.d("webview", "requestFocusNodeHref>>");
		super.requestFocusNodeHref(hrefMsg);

	}

	@Override
	public void requestImageRef(Message msg) {
		Logger.d("webview", "requestImageRef>>");
		super.requestImageRef(msg);
	}

	/**
	 * Returns whatever WebView rebuilds from the bundle; the log does not say whether restoring
	 * worked.
	 */
	@Override
	public WebBackForwardList restoreState(Bundle inState) {
		Logger.d("webview", "restoreState>>");
		return super.restoreState(inState);
	}

	@Override
	public void resumeTimers() {
		Logger.d("webview", "resumeTimers>>");
		super.resumeTimers();
	}

	/**
	 * Only the method name goes to the log. Host, user name and password are forwarded to WebView
	 * without being written out, and setHttpAuthUsernamePassword below does the same.
	 */
	@Override
	public void savePassword(String host, String username, String password) {
		Logger.d("webview", "savePassword>>");
		super.savePassword(host, username, password);

	}

	@Override
	public WebBackForwardList saveState(Bundle outState) {
		Logger.d("webview", "saveState>>");
		return super.saveState(outState);
	}

	/**
	 * Both saveWebArchive overloads write one shared message. The second overload reports the
	 * saved file name through the callback WebView invokes.
	 */
	@Override
	public void saveWebArchive(String filename) {
		Logger.d("webview", "saveWebArchive>>");
		super.saveWebArchive(filename);
	}

	@Override
	public void saveWebArchive(String basename, boolean autoname,
			ValueCallback<String> callback) {
		Logger.d("webview", "saveWebArchive>>");
		super.saveWebArchive(basename, autoname, callback);
	}

	@Override
	public void setBackgroundColor(int color) {
		Logger.d("webview", "setBackgroundColor>>");
		super.setBackgroundColor(color);
	}

	@Override
	public void setCertificate(SslCertificate certificate) {
		Logger.d("webview", "setCertificate>>");
		super.setCertificate(certificate);
	}

	@Override
	public void setDownloadListener(DownloadListener listener) {
		Logger.d("webview", "setDownloadListener>>");
		super.setDownloadListener(listener);
	}

	@Override
	public void setHorizontalScrollbarOverlay(boolean overlay) {
		Logger.d("webview", "setHorizontalScrollbarOverlay>>");
		super.setHorizontalScrollbarOverlay(overlay);
	}

	@Override
	public void setHttpAuthUsernamePassword(String host, String realm,
			String username, String password) {
		Logger.d("webview", "setHttpAuthUsernamePassword>>");
		super.setHttpAuthUsernamePassword(host, realm, username, password);

	}

	/**
	 * scaleInPercent is passed as is, and WebView treats 0 as its default scale.
	 */
	@Override
	public void setInitialScale(int scaleInPercent) {
		Logger.d("webview", "setInitialScale>>");
		super.setInitialScale(scaleInPercent);
	}

	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		Logger.d("webview", "setLayoutParams>>");
		super.setLayoutParams(params);
	}

	@Override
	public void setMapTrackballToArrowKeys(boolean setMap) {
		Logger.d("webview", "setMapTrackballToArrowKeys>>");
		super.setMapTrackballToArrowKeys(setMap);
	}

	@Override
	public void setNetworkAvailable(boolean networkUp) {
		Logger.d("webview", "setNetworkAvailable>>");
		super.setNetworkAvailable(networkUp);
	}

	@Override
	public void setOverScrollMode(int mode) {
		Logger.d("webview", "setOverScrollMode>>");
		super.setOverScrollMode(mode);
	}

	@Override
	public void setPictureListener(PictureListener listener) {
		Logger.d("webview", "setPictureListener>>");
		super.setPictureListener(listener);
	}

	@Override
	public void setScrollBarStyle(int style) {
		Logger.d("webview", "setScrollBarStyle>>");
		super.setScrollBarStyle(style);
	}

	@Override
	public void setVerticalScrollbarOverlay(boolean overlay) {
		Logger.d("webview", "setVerticalScrollbarOverlay>>");
		super.setVerticalScrollbarOverlay(overlay);
	}

	/**
	 * Setting a client replaces the previous one inside WebView. Only the act of setting is
	 * logged, not which client was set.
	 */
	@Override
	public void setWebChromeClient(WebChromeClient client) {
		Logger.d("webview", "setWebChromeClient>>");
		super.setWebChromeClient(client);
	}

	@Override
	public void setWebViewClient(WebViewClient client) {
		Logger.d("webview", "setWebViewClient>>");
		super.setWebViewClient(client);
	}

	@Override
	public boolean showFindDialog(String text, boolean showIme) {
		Logger.d("webview", "showFindDialog>>");
		return super.showFindDialog(text, showIme);
	}

	@Override
	public void stopLoading() {
		Logger.d("webview", "stopLoading>>");
		super.stopLoading();
	}

	/**
	 * zoomIn and zoomOut return WebView's result, which tells whether the zoom level changed.
	 */
	@Override
	public boolean zoomIn() {
		Logger.d("webview", "zoomIn>>");
		return super.zoomIn();
	}

	@Override
	public boolean zoomOut() {
		Logger.d("webview", "zoomOut>>");
		return super.zoomOut();
	}
}
