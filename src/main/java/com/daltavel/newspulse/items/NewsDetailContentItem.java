/*
 * Builds the top block of an article page from one inflated layout: cover image pager, title,
 * description, dates, author, font-size icons, share icons, and save and topic-follow controls.
 * Both constructors look up every child once in initViews. The host then fills the content through
 * the set methods and reacts to taps through the listener interfaces. The listener fields are read
 * only when a tap happens, so they may be assigned at any point after construction. Getters hand
 * out several child views so the host can change their state directly, and
 * releaseViewNewsDetailContentItem clears most child references, so it must come last.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.FollowedTopicsManager;
import com.daltavel.newspulse.data.remote.model.TopicItem;
import com.daltavel.newspulse.util.AppUtils;
import com.daltavel.newspulse.items.fonts.SCMPTextView;

import java.util.Date;
import java.util.List;

/***
 * SCMP news detail page top content, include title、describtion tip、publish info tip and share item 
 *
 */
public class NewsDetailContentItem extends LinearLayout{
	private static final String TAG = "NewsDetailContentItem";
	
	/**
	 * Parent of the cover pager; hiding this layout rather than only the pager removes the whole
	 * cover area.
	 */
	private RelativeLayout news_detail_picture_layout;//news detail topline picture
	private ViewPagerDetailItem view_pager_picture_item;//news detail topline picture
	
	private SCMPTextView news_detail_title;//news detail title
	private SCMPTextView news_detail_describe;//news detail describe
	private SCMPTextView news_detail_reuters_tip;//news detail reuters tip
	private SCMPTextView news_detail_publised_date;//news detail publised date
	private SCMPTextView news_detail_update_date;//news detail update date
	private SCMPTextView new_author_tip;//news detail author tip
	/**
	 * The three font icons share one listener, so the receiver tells them apart by comparing the
	 * clicked view with the getProjectFont getters.
	 */
	private ImageView text_font01,text_font02,text_font03;//news project font small、normal、large
	/**
	 * All six share icons report through shareImageClickListener, passing the tapped icon as the
	 * second argument.
	 */
	private ImageView share_facebook,share_twitter,share_sms,share_whatsapp,share_googleplay,share_weibo;//news detail share facebook、twitter、sms、whatsapp、google plus、weibo
	
	private ImageView btn_update,btn_save;
	private TextView popUpSaveTextView;
	private ImageView editBtn;
	private TextView popUpFollowTextView;
	private ArtitleShareCountItem shareCountItem;//share facebook twitter and sms count
	private LinearLayout sectionTopic;
	private TextView topicName;
	
	private SharedPreferences app_preferences;
	
	public NewsDetailContentItem(Context context) {
		super(context);
		initViews();
	}
	
	//input xml 
	public NewsDetailContentItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}
	
	/***
	 * initliaze
	 */
	private void initViews(){
	    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    // Inflated with attachToRoot true, so the returned view is this item itself; that is why
	    // lookups on view and on this find the same children.
	    View view = inflater.inflate(R.layout.item_news_detail_content, this , true);
	    this.setOrientation(LinearLayout.VERTICAL);
	    
	    news_detail_picture_layout = (RelativeLayout)view.findViewById(R.id.news_detail_picture_layout_id);
	    view_pager_picture_item = (ViewPagerDetailItem)view.findViewById(R.id.news_detail_picture_id);
	    
	    text_font01 = (ImageView)view.findViewById(R.id.txt_font_size_01);
	    text_font02 = (ImageView)view.findViewById(R.id.txt_font_size_02);
	    text_font03 = (ImageView)view.findViewById(R.id.txt_font_size_03);
	    
	    share_facebook = (ImageView)view.findViewById(R.id.trending_title_share_facebook);
	    share_twitter = (ImageView)view.findViewById(R.id.trending_title_share_twitter);
	    share_sms = (ImageView)view.findViewById(R.id.trending_title_share_sms);
	    share_whatsapp = (ImageView)view.findViewById(R.id.trending_title_share_whatsapp);
	    share_googleplay = (ImageView)view.findViewById(R.id.trending_title_share_google_plus);
	    share_weibo = (ImageView)view.findViewById(R.id.trending_title_share_weibo);
	    btn_update = (ImageView)view.findViewById(R.id.news_detail_update_btn);
	    btn_save = (ImageView) view.findViewById(R.id.saved_articles);
	    popUpSaveTextView = (TextView) view.findViewById(R.id.popup_saved);

	    sectionTopic = (LinearLayout) view.findViewById(R.id.topic_section);
	    topicName = (TextView) view.findViewById(R.id.topic_section_name);
	    editBtn = (ImageView) view.findViewById(R.id.topic_edit_btn);
	    popUpFollowTextView = (TextView) view.findViewById(R.id.topic_follow_popup);
	    
	    news_detail_title = (SCMPTextView)view.findViewById(R.id.news_detail_title_id);
	    news_detail_title.changeFontStyleForDroidSerifRegular();

	    news_detail_describe = (SCMPTextView)view.findViewById(R.id.news_detail_describe_id);
	    news_detail_describe.changeFontStyleForRobotoRegular();

	    news_detail_reuters_tip = (SCMPTextView)view.findViewById(R.id.news_detail_reuters_tip_id);
	    news_detail_publised_date = (SCMPTextView)findViewById(R.id.news_detail_publish_time_id);
	    news_detail_update_date = (SCMPTextView)view.findViewById(R.id.news_detail_update_time_id);

	    new_author_tip = (SCMPTextView)findViewById(R.id.news_detail_author_id);
	    new_author_tip.changeFontStyleForRobotoMedium();

	    shareCountItem = (ArtitleShareCountItem)view.findViewById(R.id.news_detail_share_count_id);

	    // The listener field is read inside each handler rather than captured here, so a listener
	    // set later is still used and a null one makes the tap do nothing.
	    text_font01 .setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeFontsizeClickListener != null) {
                    changeFontsizeClickListener.onIconClick(NewsDetailContentItem.this, v);
                }
            }
        });
	    
	    text_font02 .setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(changeFontsizeClickListener != null){
                    changeFontsizeClickListener.onIconClick(NewsDetailContentItem.this, v);
                }
            }
        });
	    
	    text_font03 .setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(changeFontsizeClickListener != null){
                    changeFontsizeClickListener.onIconClick(NewsDetailContentItem.this, v);
                }
            }
        });
	    // Save and topic-edit taps each go to their own listener; this class does not change the
	    // popup views itself.
	    btn_save.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if(savedArticlesClickListener!=null){
					savedArticlesClickListener.onIconClick(NewsDetailContentItem.this, arg0);
				}

			}
		});
	    editBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(followTopicClickListener!=null){
					followTopicClickListener.onIconClick(NewsDetailContentItem.this, v);
				}
			}
		});
	    share_facebook.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(shareImageClickListener != null){
                    shareImageClickListener.onWhichIconClick(NewsDetailContentItem.this, v);
                }
            }
        });
	    
	    share_twitter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(shareImageClickListener != null){
                    shareImageClickListener.onWhichIconClick(NewsDetailContentItem.this, v);
                }
            }
        });
	    
	    share_sms.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	if(shareImageClickListener != null){
            		shareImageClickListener.onWhichIconClick(NewsDetailContentItem.this, v);
            	}
            }
        });
	    
	    share_whatsapp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	if(shareImageClickListener != null){
            		shareImageClickListener.onWhichIconClick(NewsDetailContentItem.this, v);
            	}
            }
        });
	    
	    share_googleplay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	if(shareImageClickListener != null){
            		shareImageClickListener.onWhichIconClick(NewsDetailContentItem.this, v);
            	}
            }
        });
	    
	    share_weibo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	if (shareImageClickListener != null) {
            		shareImageClickListener.onWhichIconClick(NewsDetailContentItem.this, v);
            	}
            }
        });
	    
	}

	public ImageView getFollowTopic(){
		// Returns the field as it is, which is null once releaseViewNewsDetailContentItem has
		// cleared it; the same holds for the other getters whose fields that method clears.
		return editBtn != null ? editBtn : null;
	}
	
	public TextView getFollowedPopup(){
		return popUpFollowTextView != null ? popUpFollowTextView : null;
	}

	public interface OnIscoopIconClickListener{
		void onIconClick(NewsDetailContentItem view);
	}
	
	public interface OnFontsizeIconClickListener{
		void onIconClick(NewsDetailContentItem view);
	}
	
	public interface OnCommentIconClickListener{
		void onIconClick(NewsDetailContentItem view);
	}
	
	
	public interface ShareImageClickListener{
		void onWhichIconClick(NewsDetailContentItem etiv,View view);
	}
	/**
	 * Read at tap time by every share icon handler; while null, share taps are ignored.
	 */
	ShareImageClickListener shareImageClickListener;
	public void setShareImageClickListener(ShareImageClickListener listener){
		shareImageClickListener = listener;
	}

	public interface ChangeFontsizeClickListener{
		void onIconClick(NewsDetailContentItem etiv,View view);
	}
	
	ChangeFontsizeClickListener changeFontsizeClickListener; 

	public void setChangeFontsizeClickListener(ChangeFontsizeClickListener listener){
		changeFontsizeClickListener = listener;
	}
	
	
	
	public interface FollowTopicClickListener{
		void onIconClick(NewsDetailContentItem etiv,View view);
	}
	
	FollowTopicClickListener followTopicClickListener;

	public void setFollowTopicClickListener(FollowTopicClickListener listener){
		followTopicClickListener = listener;
	}

	public ImageView getProjectFontLarge(){
		return text_font03 != null ? text_font03 : null;
	}
	
	
	public ImageView getProjectFontNormal(){
		return text_font02 != null ? text_font02 : null;
	}
	
	
	public ImageView getProjectFontSmall(){
		return text_font01 != null ? text_font01 : null;
	}
	
	
	SavedArticlesClickListener savedArticlesClickListener; 

	public void setSavedArticlesClickListener(SavedArticlesClickListener listener){
		savedArticlesClickListener = listener;
	}
	
	public interface SavedArticlesClickListener{
		void onIconClick(NewsDetailContentItem etiv,View view);
	}
	
	public ImageView getSavedArticles(){
		return btn_save != null ? btn_save : null;
	}

	public TextView getSavedPopup(){
		return popUpSaveTextView != null ? popUpSaveTextView : null;
	}
	
	/**
	 * The Facebook and Twitter counts go to the share count view unchanged; only the SMS count is
	 * turned into text first, so 12 becomes "12".
	 */
	public void setFBShareCount(float count){
		shareCountItem.setFaceBookShareCout(count);
	}
	
	public void setSMSShareCount(int count){
		shareCountItem.setSMSShareCout("" + count);
	}
	
	public void setTwitterShareCount(float count){
		shareCountItem.setTwitterShareCout(count);
	}
	
	/**
	 * Does nothing when the pager reference is null, for example after release.
	 */
	public void setViewPagerCurrentIndexStatus(int currentItem){
		if(view_pager_picture_item != null){
			view_pager_picture_item.setViewPagerCurrentIndexStatus(currentItem);
		}
	}

	public void stopViewPagerAutoItem(){
	}
	
	public void hiddenNewsDetailCoverImageView(){
		news_detail_picture_layout.setVisibility(View.GONE);
	}
	
	public void showNewsDetailCoverImageView(){
		news_detail_picture_layout.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Shows the cover only when the pager exists and at least one page view is given; a null or
	 * empty list hides the whole cover layout instead. The listener and titles are set before the
	 * page views are handed over.
	 */
	public void setNewsDetailCoverImageBitmap(ViewPagerDetailItem.OnChangeCurrentItemListener listener,List<View> pageViews,List<String> coverImageTitles){
		if(view_pager_picture_item != null && pageViews != null && pageViews.size() > 0){
			showNewsDetailCoverImageView();
			view_pager_picture_item.setChangeCurrentItemListener(listener);
			view_pager_picture_item.setPageViewsTitle(coverImageTitles);
			view_pager_picture_item.setPageViews(pageViews);
		}else{
			hiddenNewsDetailCoverImageView();
		}
	}
	
	public void setNewsDetailTitle(String titleContent){
		news_detail_title.setText(titleContent);
	}
	
	public void setNewsDetailDescribe(String describe){
        // Null or empty text clears the view and sets it GONE so it takes no space. Only the exact
        // tags <p> and </p> are removed, so "<p>Rain</p>" becomes "Rain", but "<p class=x>Rain"
        // keeps its opening tag.
        if (describe != null && !describe.equals("")) {
            describe = describe.replaceAll("<p>", "").replaceAll("</p>", "");
            news_detail_describe.setText(describe);
            news_detail_describe.setVisibility(View.VISIBLE);
        } else {
            news_detail_describe.setText("");
            news_detail_describe.setVisibility(View.GONE);
        }
	}
	
	/**
	 * Toggles only the pager; the surrounding picture layout keeps its own visibility.
	 */
	public void setViewPagerVisiable(boolean visable){
		if(visable){
			view_pager_picture_item.setVisibility(View.VISIBLE);
		}else{
			view_pager_picture_item.setVisibility(View.GONE);
		}
	}
	
	public void setNewsDetailReutersTip(String description){
		news_detail_reuters_tip.setText(description);
	}
	
	/**
	 * The shown text is whatever AppUtils.formatDate returns for the date, unchanged.
	 */
	public void setNewsPublishDate(Date date){
		String publishDate = AppUtils.formatDate(date);
		news_detail_publised_date.setText(publishDate);
	}
	
	public void setNewsUpdatedDate(Date date){
		String publishDate = AppUtils.formatDate(date);
		news_detail_update_date.setText(publishDate);
	}
	
	/***
	 * strips HTML tags from the author name
	 */
	public void setAuthor(String authorName_){
		
		// The reluctant .*? ends each match at the first >, so every tag is removed on its own and
		// the text between tags stays: "<b>Staff</b> writer" becomes "Staff writer". authorName_
		// must not be null, since replaceAll runs on it before any check.
		String authorName =	authorName_.replaceAll("\\<.*?>","");
		
		if(new_author_tip != null){
			new_author_tip.setText(authorName);
		}
	}
	
	/***
	 * @function releases the view references
	 */
	public void releaseViewNewsDetailContentItem(){
		// After this call, setters without a null check, such as setNewsDetailTitle or
		// setNewsExtraOperateStatus, throw NullPointerException, so call it only when the item
		// will not be filled again.
		news_detail_picture_layout = null;
		view_pager_picture_item = null;
		news_detail_title = null;
		news_detail_describe = null;
		news_detail_reuters_tip = null;
		news_detail_publised_date = null;
		news_detail_update_date = null;
		new_author_tip = null;
		text_font01 = null;
		text_font02 = null;
		text_font03 = null;
		share_facebook = null;
		share_twitter = null;
		share_sms = null;
		share_whatsapp = null;
		share_googleplay = null;
		share_weibo = null;
		btn_update = null;
		shareCountItem = null;
		btn_save = null;
		popUpSaveTextView = null;
		editBtn = null;
		sectionTopic = null;
		topicName = null;
	}
	
	/**
	 * Shows or hides only the share count block.
	 */
	public void setNewsExtraOperateStatus(boolean status){
		if(status){
			shareCountItem.setVisibility(View.VISIBLE);
		}else{
			shareCountItem.setVisibility(View.GONE);
		}
	}

	public LinearLayout getSectionTopic() {
		return sectionTopic != null ? sectionTopic : null;
	}

	public TextView getTopicName() {
		return topicName != null ? topicName : null;
	}
	
	private String mTid;
	private String mTitle;

	private void updateTopicSectionBar(String tid){
    	// The manager is initialised with this context before each lookup. The section bar is made
    	// visible even when no topic matches tid. The name is set only when one matches, so any
    	// earlier name stays.
    	FollowedTopicsManager.init(getContext());
    	TopicItem topic = FollowedTopicsManager.getTopic(tid);
    	sectionTopic.setVisibility(View.VISIBLE);
    	if(topic != null ) 	topicName.setText(topic.name);
    	if(topic != null ){
    		String description = topic.description;
    	}
    }
}
