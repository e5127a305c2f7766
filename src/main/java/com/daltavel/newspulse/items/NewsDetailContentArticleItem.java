/*
 * Turns an article's HTML fragment into a complete page and shows it in an embedded WebView, with
 * a row of share icons below it. setNewsDetailContent wraps the fragment in a fixed template of
 * styles and a caption script, then rewrites its video markup. Flash objects that point at YouTube
 * become thumbnail links. On SDK levels below 14, YouTube iframes get the same treatment; on later
 * levels, iframes are wrapped in responsive boxes and other iframes are sized from a stored width.
 * Link taps inside the page are sorted into article, image, video or external cases and reported
 * to the single OnWebViewContentClickListener, as are share-icon taps. The listener should be set
 * before the content appears, and destroyWebView must be the last call, since it nulls the WebView
 * field that setNewsDetailContent uses.
 */
package com.daltavel.newspulse.items;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.SCMPApplication;
import com.daltavel.newspulse.util.AppUtils;
import logging.Logger;
import com.daltavel.newspulse.items.other.SCMPWebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The context passed to either constructor must be an Activity whose application is an
 * SCMPApplication, because initViews casts through both to read the stored web view width.
 */
public class NewsDetailContentArticleItem extends LinearLayout {

    private static final String TAG = "NewsDetailContentArticleItem";

    //	SCMPWebView
    private SCMPWebView news_detail_content_article;
    /**
     * Shown by the page client's onPageFinished once a page has loaded; emptied and nulled by
     * destroyWebView.
     */
    LinearLayout article_share_Layout;
    private ImageView shareFaceBook, shareSMS, shareTitter, shareWhatsapp, shareGooglePlay, shareWeibo;


    /**
     * Set only through setWebViewContentClickListener. The link handlers check it for null, but
     * the share-icon handlers call it directly, so it has to be set before the icons can be
     * tapped.
     */
    OnWebViewContentClickListener webViewContentClickListener;
    /**
     * Both sizes stay 0 until a non-blank width string is read from the preference store, or set
     * through WebAppInterface. setNewsDetailContent writes them into non-YouTube iframes when it
     * builds the page, so a later change only affects pages built afterwards.
     */
    int webViewVideoWidth;
    int webViewVideoHeight;

    /**
     * Callbacks for what happens inside the item. Each one receives the item itself, so one
     * listener can serve several items.
     */
    public static interface OnWebViewContentClickListener {
        public void onNewsClick(NewsDetailContentArticleItem newsDetailContentArticleItem, int itemId);

        public void onSCMPImageClick(NewsDetailContentArticleItem newsDetailContentArticleItem, String imgUrl);

        public void onWebVideoClick(NewsDetailContentArticleItem newsDetailContentArticleItem, String videoCode);

        /**
         * Receives the resource id of the tapped share icon, taken from the clicked view, so the
         * receiver tells the six icons apart by comparing ids.
         */
        public void onWhitchClick(NewsDetailContentArticleItem newsDetailContentArticleItem, int whitchID);
    }

    public NewsDetailContentArticleItem(Context context) {
        super(context);
        Logger.debug(TAG, "NewsDetailContentArticleItem--->>>NewsDetailContentArticleItem--->>>");
        initViews();
    }

    public NewsDetailContentArticleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Called by both constructors. It inflates the layout into this vertical LinearLayout,
     * configures the WebView, wires the share icons and loads the stored video size. JavaScript
     * and DOM storage are turned on here because the page built by setNewsDetailContent relies on
     * an inline script.
     */
    private void initViews() {
        Logger.debug(TAG, "NewsDetailContentArticleItemlifecycle--->>>initViews--->>>");
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_news_detail_content_article, this, true);
        this.setOrientation(LinearLayout.VERTICAL);

        //	webview
        news_detail_content_article = (SCMPWebView) view.findViewById(R.id.news_detail_content_id);
        article_share_Layout = (LinearLayout) view.findViewById(R.id.article_share_layout);
        // WebView timers are process-wide, so this resumes timers for every WebView in the app.
        news_detail_content_article.resumeTimers();
        news_detail_content_article.setWebChromeClient(new WebChromeClient());
        news_detail_content_article.setBackgroundColor(Color.WHITE);

        WebSettings ws = news_detail_content_article.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Plugins are enabled only from SDK level 8 upward; below that they are switched off.
        if (AppUtils.getSdkVersion() < 8) {
            ws.setPluginState(WebSettings.PluginState.OFF);
        } else {
            ws.setPluginState(WebSettings.PluginState.ON);
        }

        shareFaceBook = (ImageView) findViewById(R.id.trending_bottom_share_facebook);
        shareSMS = (ImageView) findViewById(R.id.trending_bottom_share_sms);
        shareTitter = (ImageView) findViewById(R.id.trending_bottom_share_twitter);
        shareWhatsapp = (ImageView) findViewById(R.id.trending_bottom_share_whatsapp);
        shareGooglePlay = (ImageView) findViewById(R.id.trending_bottom_share_google_plus);
        shareWeibo = (ImageView) findViewById(R.id.trending_bottom_share_weibo);

        // All six icons share the same handler body, so the receiver decides what to share from
        // the view id alone.
        shareFaceBook.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                webViewContentClickListener.onWhitchClick(NewsDetailContentArticleItem.this, v.getId());
            }
        });

        shareSMS.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                webViewContentClickListener.onWhitchClick(NewsDetailContentArticleItem.this, v.getId());
            }
        });

        shareTitter.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                webViewContentClickListener.onWhitchClick(NewsDetailContentArticleItem.this, v.getId());
            }
        });

        shareWhatsapp.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                webViewContentClickListener.onWhitchClick(NewsDetailContentArticleItem.this, v.getId());
            }
        });

        shareGooglePlay.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                webViewContentClickListener.onWhitchClick(NewsDetailContentArticleItem.this, v.getId());
            }
        });

        shareWeibo.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                webViewContentClickListener.onWhitchClick(NewsDetailContentArticleItem.this, v.getId());
            }
        });

        // Parses the width with Integer.parseInt, so a non-numeric stored string throws
        // NumberFormatException. An empty, blank or null value leaves both video sizes at 0.
        String getWebViewWidth = ((SCMPApplication) ((Activity) getContext()).getApplication()).getPreferenceStore().getWebViewWidth();
        if (getWebViewWidth != null && !getWebViewWidth.trim().equals("")) {
            int screenWidth = Integer.parseInt(getWebViewWidth);
            webViewVideoWidth = screenWidth;
            // Integer arithmetic, left to right: a width of 360 gives 360*16910 = 6087600, then /3
            // = 2029200, then /10000 = 202. The product stays within int range only for widths up
            // to about 126995.
            webViewVideoHeight = (screenWidth * 16910) / 3 / 10000;
        }

    }

    /**
     * Tears the WebView down in order: it pauses and stops loading, swaps in an empty document,
     * turns off scripting, detaches both clients and removes the view from its parent before
     * destroy(), then drops every reference. Each block is null-guarded, so a second call does
     * nothing.
     */
    public void destroyWebView() {
        Logger.debug(TAG, "NewsDetailContentArticleItemlifecycle--->>>destroyWebView()--->>>start");
        if (news_detail_content_article != null) {
            news_detail_content_article.freeMemory();
            // onPause pauses only this WebView, not the JavaScript timers of every WebView.
            news_detail_content_article.onPause();
            news_detail_content_article.stopLoading();
            // Replacing the page with an empty document before destroy() stops the old article's
            // scripts and media from running while the view is being released.
            news_detail_content_article.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            WebSettings ws = news_detail_content_article.getSettings();
            ws.setJavaScriptEnabled(false);
            ws.setDomStorageEnabled(false);
            news_detail_content_article.setVisibility(View.GONE);
            news_detail_content_article.setWebViewClient(null);
            news_detail_content_article.setWebChromeClient(null);
            news_detail_content_article.removeAllViews();
            // The view is taken out of its parent first, so destroy() runs on a WebView that is no
            // longer attached.
            if (news_detail_content_article.getParent() instanceof ViewGroup) {
                ((ViewGroup) news_detail_content_article.getParent()).removeView(news_detail_content_article);
            }
            news_detail_content_article.destroy();
            news_detail_content_article = null;

            Logger.info(TAG, "destroy news_detail_content_article webview!!");
            Logger.debug(TAG, "NewsDetailContentArticleItemlifecycle--->>>destroyWebView()--->>>end");

        }
        // Clearing the click listeners removes the anonymous handlers, which hold a reference back
        // to this item.
        if (shareFaceBook != null) {
            shareFaceBook.setOnClickListener(null);
            shareFaceBook = null;
        }
        if (shareSMS != null) {
            shareSMS.setOnClickListener(null);
            shareSMS = null;
        }
        if (shareTitter != null) {
            shareTitter.setOnClickListener(null);
            shareTitter = null;
        }
        if (shareWhatsapp != null) {
            shareWhatsapp.setOnClickListener(null);
            shareWhatsapp = null;
        }
        if (shareGooglePlay != null) {
            shareGooglePlay.setOnClickListener(null);
            shareGooglePlay = null;
        }
        if (shareWeibo != null) {
            shareWeibo.setOnClickListener(null);
            shareWeibo = null;
        }
        if (article_share_Layout != null) {
            article_share_Layout.removeAllViews();
            article_share_Layout = null;
        }
    }

    /**
     * Builds the page string in stages. It cleans image URLs, wraps the content in the template,
     * normalizes YouTube embed sources, converts Flash objects, then handles iframes by SDK level.
     * After that it resets the WebView and loads the result. Each stage reads the string left by
     * the one before, so their order matters. The id parameter is not read in this method.
     */
    public void setNewsDetailContent(int id, String htmlContent) {
        Logger.debug(TAG, "NewsDetailContentArticleItem--->>>setNewsDetailContent--->>>fullHTML--->>>" + htmlContent);

        String contentStrArticle = "";

        // A null or blank fragment becomes an empty string, so the template still loads, only with
        // an empty newsContainer.
        htmlContent = htmlContent == null || htmlContent.trim().equals("") ? contentStrArticle : htmlContent;

        // Drops a backslash before the '?' that follows these image extensions, e.g. a.jpg\?w=1
        // becomes a.jpg?w=1, since the web view reads a backslash in a URL as a path separator.
        htmlContent = htmlContent.replace(".jpg\\?", ".jpg?");
        htmlContent = htmlContent.replace(".jpeg\\?", ".jpeg?");
        htmlContent = htmlContent.replace(".png\\?", ".png?");
        htmlContent = htmlContent.replace(".gif\\?", ".gif?");
        htmlContent = htmlContent.replace(".bmp\\?", ".bmp?");
        htmlContent = htmlContent.replace(".pcx\\?", ".pcx?");
        htmlContent = htmlContent.replace(".tiff\\?", ".tiff?");
        htmlContent = htmlContent.replace(".tga\\?", ".tga?");

        // Built in two parts. The head styles set the play-button images, the videoWrapper boxes
        // and the full-width images. A second style block after the content holds the article
        // typography, quote and caption rules.
        String htmlTemplate = "";
        htmlTemplate += "<!DOCTYPE html>";
        htmlTemplate += "<html>";
        htmlTemplate += "<head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" /><meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1\"/><style>";
        htmlTemplate += "#btn{ background:url(\"file:///android_asset/btn_play_off.png\") no-repeat center;  margin:0; padding:0; z-index:100; position:absolute; width:100%; height:100%;}";
        htmlTemplate += "#btn:hover{ background:url(\"file:///android_asset/btn_play_on.png\") no-repeat center; margin:0; padding:0; position:absolute;width:100%; height:100%;}";
        // The videoWrapper box has a height of 0 and a bottom padding of 56.25% of its width. An
        // iframe or image positioned absolutely inside it fills that box, so videos scale with the
        // screen width.
        htmlTemplate += "* {font-family: Arial,Helvetica,\"Nimbus Sans L\",sans-serif;-webkit-text-size-adjust: none;}"
                + ".videoWrapper {position: relative;padding-bottom: 56.25%;padding-top: 0px;height: 0;}"
                + ".videoWrapper iframe {position: absolute;top: 0;left: 0;width: 100%;height: 100%;}"
                + ".videoWrapper img {"
                + "\tposition: absolute;"
                + "\ttop: 0;"
                + "\tleft: 0;"
                + "\twidth: 100%;"
                + "\theight: 100%;"
                + "}"
                + "img {"
                + "width: 100%;"
                + "}"
                + "div.container {"
                + "padding: 5px 10px;"
                + "margin: 0px;"
                + "}"
                + "body {"
                + "margin: 0px;"
                + "padding: 0px;"
                + "}"
                + "</style>";
        htmlTemplate += "</head>";
        // Text selection is switched off on the body through both CSS and onselectstart.
        htmlTemplate += "<body style='-moz-user-select: none;-webkit-user-select: none;' onselectstart='return false;'>"
                + "<div class=\"container\">";
        htmlTemplate += "<div id=\"newsContainer\">";
        htmlTemplate += htmlContent;
        htmlTemplate += "</div>";
        htmlTemplate += "<style>";
        htmlTemplate += "#newsContainer{font-family:\"helvetica neue bold\",Helvetica,Arial,\"Nimbus Sans L\",sans-serif;font-size:18px}#newsContainer a{text-decoration:none;color:#004f74}#newsContainer img{display:block}#newsContainer frame{width:100%;max-width:100%;min-height:195px}.blockquote-quote,.blockquote-author{clear:both;color:#666}.blockquote-quote{margin-top:25px;padding:24px 0 0 0;font-size:22px;line-height:28px;font-family:Georgia,\"Times New Roman\",\"DejaVu Serif\",serif;font-weight:normal;background-image:url(data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAFoAAAAqCAYAAAAzikzDAAAAGXRFWHRTb2Z0d2FyZQBBZG9iZSBJbWFnZVJlYWR5ccllPAAAAyJpVFh0WE1MOmNvbS5hZG9iZS54bXAAAAAAADw/eHBhY2tldCBiZWdpbj0i77u/IiBpZD0iVzVNME1wQ2VoaUh6cmVTek5UY3prYzlkIj8+IDx4OnhtcG1ldGEgeG1sbnM6eD0iYWRvYmU6bnM6bWV0YS8iIHg6eG1wdGs9IkFkb2JlIFhNUCBDb3JlIDUuMy1jMDExIDY2LjE0NTY2MSwgMjAxMi8wMi8wNi0xNDo1NjoyNyAgICAgICAgIj4gPHJkZjpSREYgeG1sbnM6cmRmPSJodHRwOi8vd3d3LnczLm9yZy8xOTk5LzAyLzIyLXJkZi1zeW50YXgtbnMjIj4gPHJkZjpEZXNjcmlwdGlvbiByZGY6YWJvdXQ9IiIgeG1sbnM6eG1wPSJodHRwOi8vbnMuYWRvYmUuY29tL3hhcC8xLjAvIiB4bWxuczp4bXBNTT0iaHR0cDovL25zLmFkb2JlLmNvbS94YXAvMS4wL21tLyIgeG1sbnM6c3RSZWY9Imh0dHA6Ly9ucy5hZG9iZS5jb20veGFwLzEuMC9zVHlwZS9SZXNvdXJjZVJlZiMiIHhtcDpDcmVhdG9yVG9vbD0iQWRvYmUgUGhvdG9zaG9wIENTNiAoV2luZG93cykiIHhtcE1NOkluc3RhbmNlSUQ9InhtcC5paWQ6NzRCNkJCMzY5NDU0MTFFM0I4RTNBRTZDNTY2MjAyOTEiIHhtcE1NOkRvY3VtZW50SUQ9InhtcC5kaWQ6NzRCNkJCMzc5NDU0MTFFM0I4RTNBRTZDNTY2MjAyOTEiPiA8eG1wTU06RGVyaXZlZEZyb20gc3RSZWY6aW5zdGFuY2VJRD0ieG1wLmlpZDo3NEI2QkIzNDk0NTQxMUUzQjhFM0FFNkM1NjYyMDI5MSIgc3RSZWY6ZG9jdW1lbnRJRD0ieG1wLmRpZDo3NEI2QkIzNTk0NTQxMUUzQjhFM0FFNkM1NjYyMDI5MSIvPiA8L3JkZjpEZXNjcmlwdGlvbj4gPC9yZGY6UkRGPiA8L3g6eG1wbWV0YT4gPD94cGFja2V0IGVuZD0iciI/PtigpRwAAAKuSURBVHja7JvPS5NxHMe/+7qtcBAECVYIIo6QsDDEgxedHiXFLhIs6DikdrFDBDt1EGUdOnUVI3Qj0YMyuoigRNEO/QFiA4WgNqIgiETm+2tfRbfx/FjPnufzkecNLx7cL157+/l+fR51gXK5LKzk9/P2yptCoAcM6GMnaAERIMEfUAK74DN4Dz7q22wnkiqI/4nX/sE6ntMLHoBhcNPksdfBLTCiv/4KNsAKWAIHwv144i9tCEbBIvgAkhYka+UquA8yYAuMuliwp/4Bs60DSy6sxZ6Byw0o4LV+7b1GbB1U/A2LhmQbDnNgqMHTppbkpF6SjhVNyV8aSHbjsO6C5PGSzOpl6Uio+UsDyZz+SexW1FnAGzDlUMmk/Ku2Dkhew2ETdAjvMl65DK1uHVT9ZYXkBf1d8VJS5RW4Ucckk/Wv3Doeg0HhfVrBPAjbfB5Zf3lqGtR+lhJ00gcSNqaZtP/piZ4BlwStPLHhRNpf6mlQl5ljgl7UeXDcwjST9z+e6AnQJGjmEbho8hjy/lJfot4TdNMF+k0uscn7q4m+Xc+plMu5a3AfC39VdExduBAXjZncR95fFX1H0E+bwX0s/FXRUQaiRhPLwl8VfYWBqNEvzVn4q6KbBe+w8JfC3p+zqL4HX9KPX7Rf9DkcCMnlDZSYF13iUnSeedF5LkWvMi96lUPR38Ea45KP/DkUnY2kCj8YF33kT73oX+AF45JP/KkXncE0fGFc9Ik/5aK/gWnGJZ/xp1x0gvk0n/GnWnQaksuMS67yp1j0AnjKuOSa/pKg5ENMwwHjkmv6Uyo6DeKQ/Mt1uzDyDxIQVP8tn4TgW6YFW/L3suif4t+Hd2YhucOwYFv+quiQBxOgPjr2EoLbDrweC/+gPrHeb7BcEXwC70AOgkWHLwzI+x8KMADDod0LiEzCmwAAAABJRU5ErkJggg==);background-size:45px 21px;background-repeat:no-repeat}.blockquote-author{margin:7px 0 25px 0;text-transform:uppercase;font-size:12px;line-height:14px;font-family:\"helvetica neue bold\",Helvetica,Arial,\"Nimbus Sans L\",sans-serif;font-weight:bold}.captionFrame>span{clear:both;display:block;height:auto !important;margin:0 !important;padding:8px;font-size:12px;line-height:16px;text-align:left;color:#000;background-color:#e7e7e7}.captionFrame>img{width:100% !important;height:auto !important;margin:0 !important;border-width:0 !important;border-style:none !important}.captionFrame,.colorbox,colorbox-insert-image{border-width:0 !important;border-style:none !important;overflow:hidden}.captionFrame{display:block;width:100%;margin:10px auto !important}.bubble{width:170px !important;height:170px !important}";
        htmlTemplate += "</style><script type=\"text/javascript\">";
        // The script sits after the newsContainer div and calls captionHandler right where the
        // listener is registered, so the article's images are already parsed when it runs. For
        // each image whose class contains "caption", it wraps the image in an
        // article.captionFrame, and adds a title span when the image has a title. Other JPEG and
        // GIF images are stretched to full width. On load, a PNG or GIF whose width and height
        // differ by less than 10 pixels gets the bubble class, so a 48x50 PNG is drawn at 170x170.
        htmlTemplate += "document.addEventListener('DOMContentLoaded',captionHandler('newsContainer'),false);function captionHandler(id){var container=document.getElementById(id),newsImages=container.getElementsByTagName('img'),newsVideo=container.getElementsByTagName('iframe'),screenSize={},getImageType=function(targetSrc){var type=null;if(/\\.jpe?g/i.test(targetSrc)){type='jpg';}else if(/\\.gif/i.test(targetSrc)){type='gif';}else if(/\\.png/i.test(targetSrc)){type='png';}return type;},getImageSize=function(target){var targetTitle=target.getAttribute('title'),targetSrc=target.getAttribute('src'),targetClass=target.getAttribute('class'),imageType=getImageType(targetSrc),imageSize={};if(targetClass&&/caption/i.test(targetClass)){if(targetTitle){var org_html=target.outerHTML,new_html='';new_html+='<article class=\"captionFrame\">'+org_html;new_html+='<span>'+targetTitle+'</span>';new_html+='</article>';target.outerHTML=new_html;}else{if(imageType=='jpg'){var org_html=target.outerHTML,new_html='';new_html+='<article class=\"captionFrame\">'+org_html;new_html+='</article>';target.outerHTML=new_html;}}}else{if(imageType=='jpg'||imageType=='gif'){target.style['width']='100%';target.style['height']='auto';target.style['margin']='10px auto';}}target.onload=function(){if(target.width&&target.width!=0){imageSize.width=target.width;}else if(target.naturalWidth&&target.naturalWidth!=0){imageSize.width=target.naturalWidth;}else if(target.offsetWidth&&target.offsetWidth!=0){imageSize.width=target.offsetWidth;}if(target.height&&target.height!=0){imageSize.height=target.height;}else if(target.naturalHeight&&target.naturalHeight!=0){imageSize.height=target.naturalHeight;}else if(target.offsetHeight&&target.offsetHeight!=0){imageSize.height=target.offsetHeight;}var gap=Math.abs(imageSize.width-imageSize.height)<10?true:false;if(gap&&(imageType=='png'||imageType=='gif')){if(targetClass){target.className=target.className+' bubble';}else{target.className='bubble';}}};};screenSize.width=document.getElementById('newsContainer').offsetWidth;screenSize.height=window.innerHeight;for(var i=0;i<newsImages.length;i++){var target=newsImages[i];getImageSize(target);}}";
        htmlTemplate += "</script>";
        htmlTemplate += "</div></body></html>";

        // Runs only when no src already uses the exact http embed form. If even one does, any
        // other forms in the same page are left as they are.
        if (htmlTemplate.indexOf("src=\"http://www.youtube.com/embed/") == -1) {
            String youtobeLinkContent = "src=\"[^\"]*?";
            youtobeLinkContent += "www.youtube.com/embed/";
            Logger.debug(TAG, "NewsDetailContentArticleItem--->>>test_youtobe--->>>\u00e7\u00a1\u00ae\u00e5\u00ae\u0161\u00e4\u00b8\ufffd\u00e5\u00ad\u02dc\u00e5\u0153\u00a8\u00e5\u00ae\u0152\u00e6\u2022\u00b4\u00e7\u0161\u201eyoutobe_link--->>>");
            if (htmlTemplate.indexOf("www.youtube.com/embed/") != -1) {
                Logger.debug(TAG, "NewsDetailContentArticleItem--->>>test_youtobe--->>>\u00e6\u0153\u2030\u00e4\u00b8\ufffd\u00e5\u00ae\u0152\u00e6\u2022\u00b4\u00e7\u0161\u201eyoutobe_link--->>>");
                // The regex makes a src that reaches the embed path through any prefix start with
                // the http form. A protocol-relative or https embed src ends up with the http
                // prefix, which later stages search for literally.
                htmlTemplate = htmlTemplate.replaceAll(youtobeLinkContent, "src=\"http://www.youtube.com/embed/");
            }
        }


        // htmlTemplate works as a scratch copy: each object handled is cut out of it, so searching
        // again from the same index finds the next object. All real edits go into resultStr, which
        // becomes the page when the loop ends.
        int index = 0;
        String resultStr = htmlTemplate;
        while (true) {
            index = htmlTemplate.indexOf("<object", index);
            if (index != -1) {
                // Searching from the start of the string finds the current object's closing tag,
                // because every earlier object has already been cut from the scratch copy.
                int endIndex = htmlTemplate.indexOf("</object>") + "</object>".length();
                String tempObject = htmlTemplate.substring(index, endIndex);
                // An object with no embed tag is removed only from the scratch copy, so it stays
                // in the page unchanged.
                if (tempObject.indexOf("<embed") == -1) {
                    htmlTemplate = htmlTemplate.replace(tempObject, "");
                    continue;
                }
                //剔除带youtube标签的embed内容
                String tempEmbedStart = tempObject.substring(0, tempObject.indexOf("<embed"));
                // Removes the object wrapper before <embed and from the first "</" to its end, so
                // only the embed tag remains. Objects without an <embed are skipped above.
                resultStr = resultStr.replace(tempEmbedStart, "");
                String tempEmbedEnd = tempObject.substring(tempObject.indexOf("</"), tempObject.length());
                resultStr = resultStr.replace(tempEmbedEnd, "");

                String tempEmbed = tempObject.replace(tempEmbedStart, "").replace(tempEmbedEnd, "");
                // Example: an embed whose src ends in /v/abc123?version=3 gives url
                // "abc123?version=3" and searchParam "abc123". The link points to
                // localhost?videoID=abc123, and the src is replaced by that video's default
                // thumbnail.
                if (!tempEmbed.trim().isEmpty() && tempEmbed.indexOf("src=\"http://www.youtube.com/v/") != -1) {

                    String url = tempEmbed.substring(tempEmbed.indexOf("src=\"http://www.youtube.com/v/") + "src=\"http://www.youtube.com/v/".length(), tempEmbed.length());
                    url = url.substring(0, url.indexOf("\""));
                    String searchParam = null;
                    if (url.contains("?")) {
                        searchParam = url.substring(0, url.indexOf("?"));
                    } else {
                        searchParam = url;
                    }
                    String divStart = "<div class=\"videoWrapper\"><a href=\"localhost?videoID="
                            + searchParam + "\" target=\"_blank\"><div style=\"padding-bottom: 60.00%; height:0;position: relative;\"><div id=\"btn\"></div>";
                    // Only the src text is swapped, and the tag is still an embed here. The
                    // replace of "<embed " with "<img " below turns it into an image inside the
                    // play-button box.
                    String videoId = tempEmbed.replace("src=\"http://www.youtube.com/v/" + url, "src=\"http://i1.ytimg.com/vi/%imagePath%/default.jpg".replace("%imagePath%", searchParam));//视频图片自适应div高宽大小处理
                    resultStr = resultStr.replace(tempEmbed, divStart + videoId + "</div></a></div>");//多加div修饰，使内容居中
                }
                htmlTemplate = htmlTemplate.replace(tempObject, "");
                // The loop also stops when the scratch copy becomes blank. Otherwise it ends when
                // indexOf returns -1.
                if (htmlTemplate.trim().isEmpty()) {
                    break;
                }
            } else {
                break;
            }
        }
        htmlTemplate = resultStr;
        // This runs on every embed tag left in the page, YouTube or not, so all of them are
        // rendered as images.
        htmlTemplate = htmlTemplate.replace("<embed ", "<img ");

        // These Flash attributes mean nothing on an img tag, so they are deleted. Each pattern is
        // matched exactly, including the trailing space where one is given.
        htmlTemplate = htmlTemplate.replace("type=\"application/x-shockwave-flash\" ", "");
        htmlTemplate = htmlTemplate.replace("allowscriptaccess=\"always\" ", "");
        htmlTemplate = htmlTemplate.replace("allowfullscreen=\"true\"", "");
        htmlTemplate = htmlTemplate.replace("allowfullscreen=\"false\"", "");

        // Below SDK level 14, YouTube iframes are turned into thumbnail links that report a video
        // id when tapped, using the same scratch-copy loop and markup as the object stage. This
        // branch runs only when the page has at least one http YouTube embed src.
        if (AppUtils.getSdkVersion() < 14 && !htmlTemplate.trim().isEmpty()
                && htmlTemplate.indexOf("src=\"http://www.youtube.com/embed/") != -1) {
            int iframeStart = 0, iframeEnd = 0;
            String resultStrIF = htmlTemplate;
            while (true) {
                iframeStart = htmlTemplate.indexOf("<iframe", iframeStart);
                if (iframeStart != -1) {
                    // As in the object loop, the first remaining closing tag belongs to the
                    // current iframe, because earlier ones were cut from the scratch copy.
                    iframeEnd = htmlTemplate.indexOf("</iframe>") + "</iframe>".length();
                    String iframeContent = htmlTemplate.substring(iframeStart, iframeEnd);
                    if (!iframeContent.trim().isEmpty() && iframeContent.indexOf("src=\"http://www.youtube.com/embed/") != -1) {
                        String url = iframeContent.substring(iframeContent.indexOf("src=\"http://www.youtube.com/embed/") + "src=\"http://www.youtube.com/embed/".length(), iframeContent.length());
                        url = url.substring(0, url.indexOf("\""));
                        String searchParam = null;
                        if (url.contains("?")) {
                            searchParam = url.substring(0, url.indexOf("?"));
                        } else {
                            searchParam = url;
                        }
                        String divStart = "<div class=\"videoWrapper\"><a href=\"localhost?videoID="
                                + searchParam + "\" target=\"_blank\"><div style=\"padding-bottom: 60.00%; height:0;position: relative;\"><div id=\"btn\"></div>";
                        String videoId = iframeContent.replace("src=\"http://www.youtube.com/embed/" + url, "src=\"http://i1.ytimg.com/vi/%imagePath%/default.jpg".replace("%imagePath%", searchParam));//视频图片自适应div高宽大小处理
                        resultStrIF = resultStrIF.replace(iframeContent, divStart + videoId + "</div></a></div>");//多加div修饰，使内容居中
                    }
                    htmlTemplate = htmlTemplate.replace(iframeContent, "");
                    if (htmlTemplate.trim().isEmpty()) {
                        break;
                    }
                } else {
                    break;
                }
            }
            htmlTemplate = resultStrIF;
            // These replaces apply to every iframe in the page, so in this branch non-YouTube
            // iframes are also turned into img tags.
            htmlTemplate = htmlTemplate.replace("<iframe ", "<img ");
            htmlTemplate = htmlTemplate.replace("allowfullscreen=\"\" ", "");
            htmlTemplate = htmlTemplate.replace("frameborder=\"0\" ", "");
            htmlTemplate = htmlTemplate.replace("></iframe>", "/>");
        } else {
            // open a videoWrapper div before every iframe
            int tempIndex = 0;
            while (true) {
                tempIndex = htmlTemplate.indexOf("<iframe", tempIndex);
                if (tempIndex != -1) {
                    String tempResultPart1 = htmlTemplate.substring(0, tempIndex);
                    String tempResultPart2 = htmlTemplate.substring(tempIndex, htmlTemplate.length());
                    htmlTemplate = tempResultPart1 + "<div class=\"videoWrapper\">" + tempResultPart2;
                    // The search resumes one character past where the iframe now starts. Example:
                    // an iframe at 100 moves to 126 after the 26-character div is inserted, so the
                    // next search starts at 127 and skips it.
                    tempIndex++;
                    tempIndex += ("<div class=\"videoWrapper\">".length());
                } else {
                    break;
                }
            }

            // close the videoWrapper div after every iframe
            int closeIndex = 0;
            while (true) {
                closeIndex = htmlTemplate.indexOf("</iframe>", closeIndex);
                if (closeIndex != -1) {
                    String tempResultPart1 = htmlTemplate.substring(0, closeIndex + "</iframe>".length());
                    String tempResultPart2 = htmlTemplate.substring(closeIndex + "</iframe>".length(), htmlTemplate.length());
                    htmlTemplate = tempResultPart1 + "</div>" + tempResultPart2;
                    // Resuming 7 characters into the closing tag found lands inside that same tag,
                    // so it cannot match again, and the next search finds the following one.
                    closeIndex++;
                    closeIndex += ("</div>".length());
                } else {
                    break;
                }
            }

            // give iframes that are not youtube videos the stored video size
            int iframeStart = 0;
            while (true) {
                iframeStart = htmlTemplate.indexOf("<iframe", iframeStart);
                if (iframeStart == -1) {
                    break;
                }
                // The content taken runs up to, but not including, the closing tag, so the replace
                // below leaves the closing tag in place.
                int iframeEnd = htmlTemplate.indexOf("</iframe>", iframeStart);
                if (iframeEnd == -1) {
                    break;
                }
                String tempIframeContent = htmlTemplate.substring(iframeStart, iframeEnd);
                Logger.debug(TAG, "NewsDetailContentArticleItem--->>>iframeContent--->>>tempIframeContent" + tempIframeContent);
                if (tempIframeContent != null && !tempIframeContent.isEmpty()
                        && tempIframeContent.indexOf("src=\"http://www.youtube.com/embed/") == -1
                        && tempIframeContent.indexOf("src=\"http://www.youtube.com/v/") == -1
                        && tempIframeContent.indexOf("src=\"http://i1.ytimg.com/vi/%imagePath%/default.jpg") == -1) {
                    Logger.debug(TAG, "NewsDetailContentArticleItem--->>>webview--->>>getWebViewWidth---old>>>" + webViewVideoWidth);

                    Logger.debug(TAG, "NewsDetailContentArticleItem--->>>webview--->>>webViewVideoWidth---old>>>" + webViewVideoWidth);
                    Logger.debug(TAG, "NewsDetailContentArticleItem--->>>webview--->>>webViewVideoHeight--->>>" + webViewVideoHeight);

                    // If no width has been stored, both values are 0 and the iframe gets width="0"
                    // and height="0".
                    String tempWidth = "width=\"" + webViewVideoWidth + "\"";
                    String tempHeight = "height=\"" + webViewVideoHeight + "\"";
                    String resizedContent = tempIframeContent.replaceAll("width=\".*?\"", tempWidth);
                    resizedContent = resizedContent.replaceAll("height=\".*?\"", tempHeight);

                    int tempIndex2 = 0;
                    tempIndex2 = resizedContent.indexOf("src=", 0);
                    // Takes the src attribute without its closing quote, so the size parameters
                    // can be added to the URL itself. An iframe must have a src attribute here,
                    // because a missing one gives an index of -1 and substring throws.
                    String srcConetnt = resizedContent.substring(tempIndex2, resizedContent.indexOf("\"", tempIndex2 + 5));
                    // Example: a src ending in /p with a width of 360 becomes
                    // /p?width=360&height=202 plus the closing quote. A src that already has a
                    // query gets "&" instead of "?".
                    srcConetnt = srcConetnt + (srcConetnt.contains("?") ? "&" : "?") + "width=" + webViewVideoWidth + "&height=" + webViewVideoHeight + "\"";
                    String newWidth = resizedContent.replaceAll("src=\".*?\"", srcConetnt);

                    Logger.debug(TAG, "NewsDetailContentArticleItem--->>>iframeContent--->>>srcConetnt--->>>" + srcConetnt);
                    Logger.debug(TAG, "NewsDetailContentArticleItem--->>>iframeContent--->>>tempIframeContent--->>>newWidth--->>>" + newWidth + "--->>>webViewVideoWidth--->>>" + webViewVideoWidth);

                    // String.replace swaps every identical copy of this iframe text, so duplicate
                    // iframes are all resized in one pass.
                    htmlTemplate = htmlTemplate.replace(tempIframeContent, newWidth);
                }
                // Positions after the edit have shifted, but "<iframe" cannot match inside
                // "</iframe>", so the search from here still reaches the next iframe.
                iframeStart = iframeEnd + 1;
            }
        }

        // The previous page's view, cache, history and session cookies are cleared before the new
        // HTML is loaded, so nothing from an earlier article carries over.
        news_detail_content_article.clearView();
        news_detail_content_article.requestLayout();
        news_detail_content_article.clearCache(true);
        news_detail_content_article.clearHistory();
        CookieManager.getInstance().removeSessionCookie();

        Logger.info(TAG, "NewsDetailContentArticleItem" + "fullHTML + temp>>>" + htmlTemplate);
        news_detail_content_article.loadDataWithBaseURL(null, htmlTemplate, "text/html", "utf-8", null);
        Logger.debug("adc", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        Logger.debug("adc", "news_detail_content>>" + news_detail_content_article.getContentHeight());

        news_detail_content_article.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // True means the WebView does not open the URL itself. Only the branch that calls
                // super can return anything else.
                boolean returnValue = true;

                Logger.debug(TAG, "shouldOverrideUrlLoading url>>" + url);
                if (url == null) return super.shouldOverrideUrlLoading(view, url);

                // An article link yields its trailing number as the id, so a path ending
                // /article/12345 gives 12345.
                Pattern pattern = Pattern.compile("^[a-z]+://www\\.scmp\\.com/.+/article/([0-9]+)");
                Matcher matcher = pattern.matcher(url);
                if (matcher.find()) {
                    // Integer.valueOf throws NumberFormatException when the digit string is larger
                    // than Integer.MAX_VALUE.
                    int id = Integer.valueOf(matcher.group(1));

                    Logger.debug(TAG, "-> article detail ID " + matcher.group(1) + " " + id);
                    if (webViewContentClickListener != null) {
                        webViewContentClickListener.onNewsClick(NewsDetailContentArticleItem.this, id);
                    }
                } else {

                    // The whole URL, from any subdomain of the same site and with a jpg, jpeg or
                    // png path, is passed on as group 0.
                    pattern = Pattern.compile("^[a-z]+://[^\\.]+\\.scmp\\.com/.+\\.(jpg|jpeg|png).*");
                    matcher = pattern.matcher(url);
                    if (matcher.find()) {
                        String imgUrl = matcher.group(0);

                        Logger.debug(TAG, "-> image url " + imgUrl);
                        if (webViewContentClickListener != null) {
                            webViewContentClickListener.onSCMPImageClick(NewsDetailContentArticleItem.this, imgUrl);
                        }
                    } else if (url.indexOf("https://") == -1 && url.indexOf("http://") == -1 && url.indexOf("mailto:") == -1 && url.indexOf("tel:") == -1 || url.indexOf("http://www.youtube.com/embed/") != -1 || url.indexOf("videoID=") != -1) {

                        // Only below SDK level 14 is the id after "videoID=" given to the
                        // listener. On later levels the same link goes to the default handling.
                        if (AppUtils.getSdkVersion() < 14 && url.indexOf("videoID=") != -1) {
                            int videoIDIndex = url.indexOf("videoID=") + "videoID=".length();
                            String temp = url.substring(videoIDIndex);
                            Logger.debug(TAG, "videoID>>" + temp);

                            if (webViewContentClickListener != null) {
                                webViewContentClickListener.onWebVideoClick(NewsDetailContentArticleItem.this, temp);
                            }

                        } else {
                            // The default WebViewClient returns false, so the WebView loads the
                            // URL itself.
                            returnValue = super.shouldOverrideUrlLoading(view, url);
                        }
                    } else {
                        // Every other URL, including external http, mailto and tel links, is
                        // handed to an ACTION_VIEW intent, so another app opens it and the article
                        // stays on screen.
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
                        getContext().startActivity(intent);
                    }
                }
                return returnValue;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The share icons stay hidden until a page has finished loading.
                article_share_Layout.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Holds its owning item so it can update that item's video size from a width string.
     */
    public static class WebAppInterface {
        final NewsDetailContentArticleItem owner;
        Context mContext;

        WebAppInterface(NewsDetailContentArticleItem owner, Context c) {

            this.owner = owner;
            mContext = c;
        }

        /**
         * Stores the width in the preference store so that later items read it in initViews. It
         * then recomputes the owner's sizes with the same arithmetic, so a width of 360 gives a
         * height of 202. A blank or null width changes nothing, and a non-numeric one throws
         * NumberFormatException.
         */
        public void getWebViewWidth(String getWebViewWidth) {
            Logger.debug(TAG, "NewsDetailContentArticleItem--->>>webview--->>>getWebViewWidth---new>>>" + getWebViewWidth);
            if (getWebViewWidth != null && !getWebViewWidth.trim().equals("")) {
                ((SCMPApplication) ((Activity) owner.getContext()).getApplication()).getPreferenceStore().setWebViewWidth(getWebViewWidth);
                int screenWidth = Integer.parseInt(getWebViewWidth);
                owner.webViewVideoWidth = screenWidth;
                owner.webViewVideoHeight = (screenWidth * 16910) / 3 / 10000;
            }
        }
    }

    /**
     * Replaces any earlier listener, because only one is kept. Passing null stops the link
     * callbacks, but a share-icon tap would then fail.
     */
    public void setWebViewContentClickListener(OnWebViewContentClickListener webViewContentClickListener) {
        this.webViewContentClickListener = webViewContentClickListener;
    }
}
