/*
 * Sends text from the launching intent to the Weibo client for sharing and reports what the client
 * returns. onCreate creates the share API, registers the app, offers a store link when the client
 * is not installed, and sends one request on first creation. sendMessage picks a multi-message or
 * single-message request from the client's supported API level, and both wrap the text built by
 * getTextObj. The client's reply comes through onNewIntent, or through the current intent after
 * re-creation, and handleWeiboResponse hands it to onResponse, which toasts the result and
 * finishes. mWeiboShareAPI is set only in onCreate, so the request and response paths must not run
 * before it.
 */
package com.daltavel.newspulse.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.util.ActivityAsyncTask;
import com.daltavel.newspulse.util.DialogUtils;
import com.daltavel.newspulse.AppConfig2;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMessage;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;

public class WBShareResponseActivity extends Activity implements IWeiboHandler.Response {
	
    private static final String TAG = "WBShareActivity";
	private Button mSharedBtn;
	private TextView mTitleView;
	private ImageView mImageView;
    /**
     * Null until onCreate assigns it; sendMessage, onNewIntent and the re-creation path
     * dereference it without a check.
     */
    private IWeiboShareAPI mWeiboShareAPI = null;
	
    
    /**
     * Reads the share text from the "shareContent" string extra; the launching intent must carry
     * an extras bundle, and the result is null when that key is absent.
     */
    private String getSharedText() {
        String url = getString(R.string.weibo_app_url);
        Bundle extras = getIntent().getExtras();
        return extras.getString("shareContent");
    }

    private TextObject getTextObj() {
        TextObject textObject = new TextObject();
        textObject.text = getSharedText();
        return textObject;
    }
        
    /**
     * Opens the weibo_app_url resource with an ACTION_VIEW intent; any exception while starting
     * it, such as no app able to handle the link, is caught and shown as a long toast instead of
     * ending the activity.
     */
    final void goToPlayStore(){
    	try{
        	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.weibo_app_url))));	  
	    }
		catch(Exception exception){
			Toast.makeText(this, "Unable to Connect Try Again...",
                    Toast.LENGTH_LONG).show();
			exception.printStackTrace();
		}
	}
    
    /**
     * @param text     分享的文本内容
     * @param image    分享的图片内容
     * @param video    分享的视频内容
     * @param audio    分享的音乐内容
     * @param webpage  分享的链接内容
     * @param voice    分享的语音内容
     */
    private void sendMessage(boolean text, boolean image, boolean video, boolean audio,
            boolean webpage, boolean voice) {

        // Only a client that reports API support gets a request; otherwise the user sees a short
        // toast and nothing is sent. This check also runs when the client is missing, since
        // onCreate calls sendMessage regardless of its install check.
        if (mWeiboShareAPI.isWeiboAppSupportAPI()) {
            int supportApi = mWeiboShareAPI.getWeiboAppSupportAPI();
            // For example, a reported level of 10351 or higher takes the multi-message path, while
            // 10350 falls back to the single-message request.
            if (supportApi >= 10351) {
                sendMultiMessage(text, image, video, audio, webpage, voice);
            } else {
                sendSingleMessage(text, image, video, audio, webpage);
            }
        } else {
            Toast.makeText(this, R.string.weibosdk_demo_not_support_api_hint, Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * 第三方应用发送请求消息到微博，唤起微博分享界面。
     * 当微博客户端支持的 API 版本 >= 10351 时使用此方法。
     * @param hasText    分享的内容是否有文本
     * @param hasImage   分享的内容是否有图片
     * @param hasVideo   分享的内容是否有视频
     * @param hasMusic   分享的内容是否有音乐
     * @param hasWebpage 分享的内容是否有网页
     * @param hasVoice   分享的内容是否有声音
     */
    private void sendMultiMessage(boolean hasText, boolean hasImage, boolean hasVideo,
    		boolean hasMusic, boolean hasWebpage, boolean hasVoice) {

        // 1. 初始化微博的分享消息
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        if (hasText) {
            weiboMessage.textObject = getTextObj();
        }

        
        // 2. 初始化从第三方到微博的消息请求
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // 用transaction唯一标识一个请求
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;

        // 3. 发送请求消息到微博，唤起微博分享界面
        mWeiboShareAPI.sendRequest(request);
    }
    
    /**
     * @see #sendMultiMessage
     * 该方法只分享文本消息，用于较旧版本的微博客户端
     */
    private void sendSingleMessage(boolean hasText, boolean hasImage, boolean hasVideo,
    		boolean hasMusic, boolean hasWebpage) {

        // 1. 初始化微博的分享消息
        WeiboMessage weiboMessage = new WeiboMessage();
        // The single-message form holds one media object, set here to the text object.
        weiboMessage.mediaObject = getTextObj();
        
        // 2. 初始化从第三方到微博的消息请求
        SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
        // 用transaction唯一标识一个请求
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.message = weiboMessage;
        
        // 3. 发送请求消息到微博，唤起微博分享界面
        mWeiboShareAPI.sendRequest(request);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        // 创建微博分享接口实例
        mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(this, AppConfig2.APP_KEY);
        
        // 注册第三方应用到微博客户端中
        mWeiboShareAPI.registerApp();
        
		// Nothing here returns early, so the share request below is still attempted while the
		// dialog is up.
		if (!mWeiboShareAPI.isWeiboAppInstalled()) {
			DialogUtils.showDialog(this, getString(R.string.dialogue_wb_not_install),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
				        ActivityAsyncTask.setDialogShowing(false);
				        goToPlayStore();
					}
				});
		}
        
        // A text-only request is sent on first creation only, not on re-creation after a restart.
        if (savedInstanceState == null) {
            sendMessage(true, true, false, false, false, false);
        }
        
        // After re-creation no new request is sent; instead the activity's current intent is
        // passed to the SDK so that a reply it holds reaches onResponse.
        if (savedInstanceState != null) {
            mWeiboShareAPI.handleWeiboResponse(this.getIntent(), this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // 从当前应用唤起微博并进行分享后，返回到当前应用时，需要在此处调用该函数
        // 来接收微博客户端返回的数据
        mWeiboShareAPI.handleWeiboResponse(intent, this);
    }

    /**
     * 接收微博客户端返回的分享结果。
     * 
     * @param baseResp 微博响应数据对象
     */
	@Override
	public void onResponse(BaseResponse baseResp) {
        // Codes 0, 1 and 2 pick the success, cancelled and failed toasts, the last with the
        // client's error message appended; any other code shows no toast.
        switch (baseResp.errCode) {
		case 0:
			Toast.makeText(this, R.string.weibosdk_demo_toast_share_success, Toast.LENGTH_LONG).show();
			break;
		case 1:
			Toast.makeText(this, R.string.weibosdk_demo_toast_share_canceled, Toast.LENGTH_LONG).show();
			break;
		case 2:
			Toast.makeText(this, 
				getString(R.string.weibosdk_demo_toast_share_failed) + "Error Message: " + baseResp.errMsg, 
				Toast.LENGTH_LONG).show();
			break;
		}
		// Runs for every code, including unmatched ones, so each reply closes the share screen.
		finish();
	}
}
