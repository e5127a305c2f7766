/*
 * A video list row that shows a preview image, a title, a date, a duration and a colored category
 * label, with click hooks for play and share. setVideoImgParams sizes the image and stores the
 * given height, which setTitle later reads to choose the title's line limit. Calling it before
 * setTitle therefore gives the intended limit; until then the stored height is zero, so titles get
 * two lines. Share clicks can be wired in two ways: setShareLitener attaches a plain click
 * listener directly, while setOnBtnClickListener stores an OnBtnClickListener and routes clicks
 * through an internal adapter that calls OnClickShare. Whichever of the two is called last owns
 * the share icon's click.
 */
package com.daltavel.newspulse.items;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.utils.AppUtils;
import com.daltavel.newspulse.items.fonts.SCMPTextView;
import com.daltavel.newspulse.items.smartimage.SCMPSmartImageView;

import java.util.Date;

/**
 * 指南主题的视频播放的item 
 */
public class ItemVideoView extends LinearLayout { 
	//视频预览图
	private SCMPSmartImageView videoImage;
	/**
	 * Callback reached through the internal listener below; only setOnBtnClickListener sets it.
	 */
	OnBtnClickListener shareLitener;
	
	//分享按钮
	private ImageView shareView;
	private SCMPTextView textView1;
	private SCMPTextView textView2;
	//视频播放界面的layout
	private RelativeLayout video_image_Layout;
	private SCMPTextView category;
	private SCMPTextView durationTime;
	/**
	 * Holds the layout height given to setVideoImgParams, not the display height; it is zero until
	 * that call.
	 */
	private int screenHeight;
	/**
	 * Divisor in setVideoImgParams: the image height is one third of the usable layout height.
	 */
	private static final int SUB_VIEW_COUNT = 3;//子视图层数
	
	/**
	 * Adapter from the platform click callback to OnBtnClickListener; it is attached to the share
	 * icon only after shareLitener has been set.
	 */
	private OnClickListener listener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			shareLitener.OnClickShare(v);
			
		}
	};

	public ItemVideoView(Context context) {
		super(context);
		setUpViews();
	}

	public ItemVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setUpViews();
	}

	@SuppressLint("NewApi")
	public ItemVideoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setUpViews();
	}
	
	/**
	 * 初始化具体的视图内容
	 * */
	private void setUpViews() {
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.item_video_view, this, true);
		//设置默认的视频播放区域
		video_image_Layout = (RelativeLayout)view.findViewById(R.id.video_layout_id);
		//直接设置视频播放的图片
		videoImage = (SCMPSmartImageView)view.findViewById(R.id.video_img_id);
		//分享的视图
		shareView = (ImageView)view.findViewById(R.id.guide_share_icon_id);
		//具体的guide标题
		textView1 = (SCMPTextView)view.findViewById(R.id.guide_type_id);
		textView1.changeFontStyleForDroidSerifRegular();
		//具体时间
		textView2 = (SCMPTextView)view.findViewById(R.id.guide_date_id);
		textView2.changeFontStyleForRobotoRegular();
		//设计具体的每一个item的类型
		category = (SCMPTextView)view.findViewById(R.id.where_type_id);
		category.changeFontStyleForRobotoBold();
		//设计视频播放的时长
		durationTime = (SCMPTextView)view.findViewById(R.id.guide_date_id_hour);
	}
	
	/**
	 * 相对指南主页居于上方分享位置
	 * @param listener 为点击事件的监听器
	 * */
	//分享的点击事件
	public void setShareLitener(OnClickListener listener) {
		if(null != listener){
			shareView.setOnClickListener(listener);
		}
	}
	
	/**
	 * 相对于主页对于上方的标题的分类
	 * @param type,相对应的类型
	 * */
	public void setCategory(String type){
		if (type!=null) {
			// The upper-cased string is used both as the color lookup key and as the shown text,
			// so the lookup sees the same case the user sees.
			String tempStr = type.toUpperCase();
			int temp = AppUtils.getCategoryColor(this.getContext(), tempStr);  
			category.setTextColor(temp); 
			category.setText(tempStr);	
		}
	}
	
	/**
	 * 视频点击播放的监听
	 * @param onClickListener 视频播放的点击监听器
	 * */
	public void setPlayListenner(OnClickListener  onClickListener){
		if(onClickListener != null){
			video_image_Layout.setOnClickListener(onClickListener);
		}
	}
	
	/**
	 * 设置标题
	 * @param titleText,标题内容
	 * */
	public void setTitle(String titleText) {
		if (titleText != null){
			// 具体设置了高度
			if(screenHeight < 700){
				textView1.setMaxLines(2);
			}else{
				textView1.setMaxLines(3);
			}
			textView1.setText(titleText);
		}
	}
	/**
	 * 设置时间显示
	 * @param date,时间内容
	 * */
	public void setDate(Date date) {
		if (date != null) {
			textView2.setText(AppUtils.formatVideoDate(date));
		}
	}

	//设置具体的时间要显示的
	public void setDurationTime(String content) {
		durationTime.setText(content);
	}
	
	/**
	 * 播放的视频图片的尺寸
	 * @param layoutHeight 指定高度
	 * @param screenWidth 视图的宽度
	 * */
	public void setVideoImgParams(int layoutHeight,int screenWidth) {
		this.screenHeight = layoutHeight;
	//设置图片显示的常量
		RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Eight dip are converted to pixels and subtracted before dividing by three; for example,
		// a height of 600 px with 8 dip equal to 16 px gives (600 - 16) / 3 = 194 px.
		mLayoutParams.height = (layoutHeight - (int)AppUtils.dipToPx(getContext(), 8)) / SUB_VIEW_COUNT;
		// Width is 28 percent of the given width, truncated; for example, 720 gives 201.
		mLayoutParams.width = (int)(screenWidth * 0.28);

		videoImage.setLayoutParams(mLayoutParams);
		videoImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
	}
	
	/**
	 * 设置要显示的图片地址
	 * @param urlKey,要显示的地址
	 * */
	//设置图片路径
	public void setVideoImg(String urlKey) {
	// 只是显示了新的图片
		videoImage.setImageDrawable(null);
		videoImage.setImageUrlForSCMPLoadingType(urlKey);
	}
	
	public interface OnBtnClickListener {
		public void OnClickShare(View v);
	}
	
	public void setOnBtnClickListener(OnBtnClickListener listener){
		if (listener != null){
			this.shareLitener=listener;
			// The internal adapter is attached rather than the given listener, which is why the
			// given one must be stored first.
			shareView.setOnClickListener(this.listener);
		}
	}
	
	
}
