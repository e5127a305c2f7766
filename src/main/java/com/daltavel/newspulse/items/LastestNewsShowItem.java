/*
 * Builds a vertical navigation menu from the item_show_type layout. It holds thirty-five section
 * rows tagged 0 to 34, a video row, and ten followed-topic rows tagged 35 to 44, each topic row
 * paired with a small presented icon. Every row shares one click listener. That listener first
 * highlights the row through setItemSelectedStatusByIndex, then passes the event to the matching
 * callback: the section listener (with the ArticleSection that AppConfig2 returns), or the
 * saved-articles, topic or video listener. Topic rows also store the chosen topic's tid and name
 * in the default SharedPreferences. The row tag is the shared key for selection, labelling and
 * section lookup, so tags, switch cases and getSection indexes must stay aligned.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.daltavel.newspulse.AppConfig2;
import com.daltavel.newspulse.ArticleSection;
import com.daltavel.newspulse.FollowedTopicsManager;
import com.daltavel.newspulse.R;
import com.daltavel.newspulse.data.topic.model.TopicItem;
import logging.Logger;
import com.daltavel.newspulse.items.fonts.SCMPTextView;

/**
 * The layout's children come from item_show_type, and both constructors end in initViews, so every
 * view field below is assigned once construction returns. Instance field initializers such as
 * clickShowTypeItemListener and metaHolder run after super() and before the constructor body. That
 * order is why initViews can already attach the click listener to each row.
 */
public class LastestNewsShowItem extends LinearLayout {
    
    /**
     * Header text shown above the rows; initViews switches it to the Roboto Light style and
     * setHeaderText replaces its text.
     */
    private SCMPTextView header_tip_label;
    
    /**
     * First of the section rows 0 to 34. initViews gives each row a tag equal to its numeric
     * suffix. That same number is the index passed to AppConfig2.getSection, to
     * setItemSelectedStatusByIndex and to setShowTypeItemText, so a row's suffix, tag and switch
     * case must all agree.
     */
    private TableRowTypeItem show_type_item_0;
    
    private TableRowTypeItem show_type_item_1;
    
    private TableRowTypeItem show_type_item_2;
    
    private TableRowTypeItem show_type_item_3;
    
    private TableRowTypeItem show_type_item_4;
    
    private TableRowTypeItem show_type_item_5;
    
    private TableRowTypeItem show_type_item_6;
    
    private TableRowTypeItem show_type_item_7;
    
    private TableRowTypeItem show_type_item_8;
    
    private TableRowTypeItem show_type_item_9;
    
    private TableRowTypeItem show_type_item_10;
    
    private TableRowTypeItem show_type_item_11;
    
    private TableRowTypeItem show_type_item_12;
    
    private TableRowTypeItem show_type_item_13;
    
    private TableRowTypeItem show_type_item_14;
    
    private TableRowTypeItem show_type_item_15;
    
    private TableRowTypeItem show_type_item_16;
    
    private TableRowTypeItem show_type_item_17;
    
    private TableRowTypeItem show_type_item_18;
    
    private TableRowTypeItem show_type_item_19;
    
    private TableRowTypeItem show_type_item_20;
    
    private TableRowTypeItem show_type_item_21;
    
    private TableRowTypeItem show_type_item_22;
    
    private TableRowTypeItem show_type_item_23;
    
    private TableRowTypeItem show_type_item_24;
    
    private TableRowTypeItem show_type_item_25;
    
    private TableRowTypeItem show_type_item_26;
    
    private TableRowTypeItem show_type_item_27;
    
    private TableRowTypeItem show_type_item_28;
    
    private TableRowTypeItem show_type_item_29;
    
    private TableRowTypeItem show_type_item_30;
    
    private TableRowTypeItem show_type_item_31;
    
    private TableRowTypeItem show_type_item_32;
    
    private TableRowTypeItem show_type_item_33;
    
    private TableRowTypeItem show_type_item_34;
    
    /**
     * The video row gets no tag in initViews. Because of that, the click listener's first branch
     * rejects it and only the dedicated video branch handles it; it never changes the highlighted
     * row.
     */
    private TableRowTypeItem show_type_item_video;

    /**
     * Topic rows 1 to 10 carry tags 35 to 44. Row n stands for the followed topic at zero-based
     * position n - 1: tag 35 is position 0 and tag 44 is position 9. That offset of 35 is applied
     * in updateTopicItemWithIndex, and the positions are passed explicitly to getTopicTid in the
     * click listener.
     */
    private TableRowTypeItem show_topic_1;
    private TableRowTypeItem show_topic_2;
    private TableRowTypeItem show_topic_3;
    private TableRowTypeItem show_topic_4;
    private TableRowTypeItem show_topic_5;
    private TableRowTypeItem show_topic_6;
    private TableRowTypeItem show_topic_7;
    private TableRowTypeItem show_topic_8;
    private TableRowTypeItem show_topic_9;
    private TableRowTypeItem show_topic_10;
    
    private TableRowTypeItem[] tableRowItemList;
    
    /**
     * Receives the selected index on every selection change through setSwicthTextBG. Outside
     * callers reach it only through setSwicthButtonListener and setSwicthState.
     */
    private SwitchButtonItem switchButtonItem;
    
    /**
     * Topic settings button found in the inflated layout and made visible in initViews. Its two
     * listeners are set through setTopicSettingButtonListener and
     * setTopicBackSettingButtonListener.
     */
    private SettingsButtonItem settingsButtonItem;
    /**
     * Presented icons, one per topic row in the same order: item1_presented belongs to
     * show_topic_1, up to item10_presented for show_topic_10. Each is shown together with its row
     * in initViews, swapped to an "on" image when its row is selected, and hidden by
     * updateTopicItemWithIndex for EDITORIAL topics.
     */
    private ImageView item1_presented;
    private ImageView item2_presented;
    private ImageView item3_presented;
    private ImageView item4_presented;
    private ImageView item5_presented;
    private ImageView item6_presented;
    private ImageView item7_presented;
    private ImageView item8_presented;
    private ImageView item9_presented;
    private ImageView item10_presented;
    /**
     * Snapshot of the drawables the layout gave the ten presented icons at inflation. Index i
     * belongs to item(i+1)_presented. setItemSelectedStatusByIndex puts these back on every call,
     * which undoes the "on" image a previous topic selection swapped in.
     */
    private Drawable[] presentedOffDrawables;
    
    /**
     * Used when the menu is declared in XML. The attributes go to LinearLayout, and all rows are
     * then built by initViews.
     */
    public LastestNewsShowItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }
    
    /**
     * Used when the menu is created in code. It builds exactly the same rows as the XML
     * constructor.
     */
    public LastestNewsShowItem(Context context) {
        super(context);
        initViews();
    }
    
    /**
     * The one OnClickListener attached to every row. The order inside each branch matters: the
     * highlight is updated first, then the callback runs, so a callback that reads the row state
     * already sees the new selection. When a callback is missing, the tap still changes the
     * highlight but notifies nobody.
     */
    private OnClickListener clickShowTypeItemListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
        	
            // This accepts only tagged, non-video views. The video row has no tag, so it falls
            // through to the else-if at the bottom.
            if (v != null && v.getTag() != null && v.getId() != R.id.id_show_type_item_video) {
                String tag = String.valueOf(v.getTag());
                // Rejects tags whose text is blank or the literal "null". All tags set in
                // initViews are Integers 0 to 44, so they pass this check.
                if (tag != null && !tag.trim().equals("") && !tag.trim().equals("null")) {
                	
                	Logger.d("MYTOPIC", "viewId:"+v.getId());
                	// Row 33 is matched by id before the generic tag branch. Its tap therefore
                	// goes to the saved-articles listener and never to the section listener or
                	// AppConfig2.
                	if(v.getId() == R.id.id_show_type_item_33)
                	{
                		setItemSelectedStatusByIndex(33);
                		if (savedArticlesItemClickListener != null)
                		{
                			savedArticlesItemClickListener.OnItemClick(v);
                		}
                	}
            		else if(v.getId() ==R.id.id_show_type_item_34)
            		{
            			// Index 34 has no case in setItemSelectedStatusByIndex, so this call
            			// clears every highlight, forwards 34 to the switch button and marks
            			// nothing. The tap then goes to the topic listener instead of the section
            			// listener.
            			setItemSelectedStatusByIndex(34);
            			if (topicItemClickListener != null)
            			{
            				topicItemClickListener.OnItemClick(v);
            			}
            		}
            		else if(v.getId() ==R.id.id_show_topic_1)
            		{
            			// For topic row 1, the highlight index is 35 (its tag), the section passed
            			// is getSection(34), and getTopicTid receives position 0. Each following
            			// topic branch shifts all three numbers up by one. Row 10 ends with
            			// highlight 44, getSection(43) and position 9.
            			setItemSelectedStatusByIndex(35);
            			if (itemClickListener != null)
            			{
            				itemClickListener.onItemClick(LastestNewsShowItem.this, AppConfig2.getSection(34));
            			}
            			// The preferences are written after the section listener has returned.
            			// Code running inside that listener therefore finds TOPIC_TID and
            			// TOPIC_TITLE still holding whatever the previous write stored.
            			getTopicTid(0);
            		}
                	else if(v.getId() ==R.id.id_show_topic_2)
                	{
                		setItemSelectedStatusByIndex(36);
                		if (itemClickListener != null)
                		{
                			itemClickListener.onItemClick(LastestNewsShowItem.this, AppConfig2.getSection(35));
                		}
                		getTopicTid(1);
                	}
                	else if(v.getId() ==R.id.id_show_topic_3)
                	{
                		setItemSelectedStatusByIndex(37);
                		if (itemClickListener != null)
                		{
                			itemClickListener.onItemClick(LastestNewsShowItem.this, AppConfig2.getSection(36));
                		}
                		getTopicTid(2);
                	}
                	else if(v.getId() ==R.id.id_show_topic_4)
                	{
                		setItemSelectedStatusByIndex(38);
                		if (itemClickListener != null)
                		{
                			itemClickListener.onItemClick(LastestNewsShowItem.this, AppConfig2.getSection(37));
                		}
                		getTopicTid(3);
                	}
                	else if(v.getId() ==R.id.id_show_topic_5)
                	{
                		setItemSelectedStatusByIndex(39);
                		if (itemClickListener != null)
                		{
                			itemClickListener.onItemClick(LastestNewsShowItem.this, AppConfig2.getSection(38));
                		}
                		getTopicTid(4);
                	}
                	else if(v.getId() ==R.id.id_show_topic_6)
                	{
                		setItemSelectedStatusByIndex(40);
                		if (itemClickListener != null)
                		{
                			itemClickListener.onItemClick(LastestNewsShowItem.this, AppConfig2.getSection(39));
                		}
                		getTopicTid(5);
                	}
                	else if(v.getId() ==R.id.id_show_topic_7)
                	{
                		setItemSelectedStatusByIndex(41);
                		if (itemClickListener != null)
                		{
                			itemClickListener.onItemClick(LastestNewsShowItem.this, AppConfig2.getSection(40));
                		}
                		getTopicTid(6);
                	}
                	else if(v.getId() ==R.id.id_show_topic_8)
                	{
                		setItemSelectedStatusByIndex(42);
                		if (itemClickListener != null)
                		{
                			itemClickListener.onItemClick(LastestNewsShowItem.this, AppConfig2.getSection(41));
                		}
                		getTopicTid(7);
                	}
                	else if(v.getId() ==R.id.id_show_topic_9)
                	{
                		setItemSelectedStatusByIndex(43);
                		if (itemClickListener != null)
                		{
                			itemClickListener.onItemClick(LastestNewsShowItem.this, AppConfig2.getSection(42));
                		}
                		getTopicTid(8);
                	}
                	else if(v.getId() ==R.id.id_show_topic_10)
                	{
                		setItemSelectedStatusByIndex(44);
                		if (itemClickListener != null)
                		{
                			itemClickListener.onItemClick(LastestNewsShowItem.this, AppConfig2.getSection(43));
                		}
                		getTopicTid(9);
                	}
                	else
                	{
                		// Reached only by section rows 0 to 32, because rows 33, 34, the video row
                		// and all ten topic rows are matched by id above. parseInt would throw
                		// NumberFormatException for a non-numeric tag, so any new row routed here
                		// needs an integer tag.
                		int index = Integer.parseInt(tag);
                    	setItemSelectedStatusByIndex(index);
                        // The same index drives both the highlight and the section lookup. For
                        // example, tapping row 12 highlights index 12 and passes getSection(12).
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(
                                    LastestNewsShowItem.this, AppConfig2.getSection(index));
                        }
                	}

                }
            }
            else if (v.getId() == R.id.id_show_type_item_video && videoItemClickListener != null)
            {
            	// The video tap does not call setItemSelectedStatusByIndex, so whichever row was
            	// highlighted before stays highlighted.
            	videoItemClickListener.OnItemClick(v);
            }
        }
    };
    
    // Treats a touch whose down and up points lie within LIMT pixels as a tap on the item.
    private OnTouchListener onTouchShowTypeItemListener = new OnTouchListener() {
        // Down and up coordinates live in this anonymous listener instance. Every view it is
        // attached to shares them, so one gesture's ACTION_DOWN is matched with the next ACTION_UP
        // delivered to this object.
        float DX = 0.0f;
        float UX = 0.0f;
        float DY = 0.0f;
        float UY = 0.0f;
        // Compared with a strict less-than on each axis separately. Down at (10, 10) and up at
        // (11.5, 10.5) gives differences of 1.5 and 0.5, which counts as a tap. An up at (12, 10)
        // gives 2.0, which is not below the limit, so it is ignored.
        float LIMT = 2.0f;
        
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only ACTION_DOWN returns true. Claiming the down event is what lets the view go on
            // to receive the matching ACTION_UP. Every other action, including UP, reports false.
            boolean handled = false;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    DX = event.getX();
                    DY = event.getY();
                    handled = true;
                    break;
                
                case MotionEvent.ACTION_UP:
                    UX = event.getX();
                    UY = event.getY();
                    if (Math.abs(DX - UX) < LIMT && Math.abs(DY - UY) < LIMT) {
                        // The else branch takes every case the first condition rejects: a null
                        // view, any view without a tag, and the video row. Each of these reaches
                        // the video listener when one is set.
                        if (v != null && v.getTag() != null && v.getId() != R.id.id_show_type_item_video) {
                            String tag = String.valueOf(v.getTag());
                            if (tag != null && !tag.trim().equals("") && !tag.trim().equals("null")) {
                                // Here every tagged row is treated as a plain section. Rows 33 and
                                // 34 and the topic rows go to itemClickListener with
                                // getSection(tag). There is no saved-articles or topic callback
                                // and no getTopicTid call, unlike the click path.
                                int index = Integer.parseInt(tag);
                                setItemSelectedStatusByIndex(index);
                                if (itemClickListener != null) {
                                    itemClickListener.onItemClick(
                                            LastestNewsShowItem.this, AppConfig2.getSection(index));
                                }
                            }
                        } else if (videoItemClickListener != null) {
                            videoItemClickListener.OnItemClick(v);
                        }
                    }
                    // All four coordinates are reset after every UP, tap or not. The next gesture
                    // therefore starts from zeros until its own ACTION_DOWN records fresh values.
                    DX = 0.0f;
                    UX = 0.0f;
                    DY = 0.0f;
                    UY = 0.0f;
                    break;
                
                default:
                    break;
            }
            return handled;
        }
    };
    
    /**
     * 初始化视图.
     */
    private void initViews() {
        // Because attachToRoot is true, inflate adds the layout's views as children of this layout
        // and returns this layout itself. view.findViewById and the plain findViewById calls used
        // later for the settings and switch items therefore search the same tree.
        LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.item_show_type, this, true);
        
        // Stacks the inflated children top to bottom; LinearLayout otherwise defaults to
        // horizontal.
        setOrientation(VERTICAL);
        
        header_tip_label = (SCMPTextView) view.findViewById(R.id.id_header_tip_label);
        header_tip_label.changeFontStyleForRobotoLight();
        
        show_type_item_0 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_0);
        // Background variants passed here: row 0 gets -1; rows 6, 21 to 34, every topic row and
        // the video row get 1; all other section rows get 0. What each value draws is decided
        // inside TableRowTypeItem.
        show_type_item_0.changeItemBackground(-1);
        
        show_type_item_1 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_1);
        show_type_item_1.changeItemBackground(0);
        
        show_type_item_2 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_2);
        show_type_item_2.changeItemBackground(0);
        
        show_type_item_3 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_3);
        show_type_item_3.changeItemBackground(0);
        
        show_type_item_4 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_4);
        show_type_item_4.changeItemBackground(0);
        
        show_type_item_5 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_5);
        show_type_item_5.changeItemBackground(0);
        
        show_type_item_6 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_6);
        show_type_item_6.changeItemBackground(1);
        
        show_type_item_7 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_7);
        show_type_item_7.changeItemBackground(0);
        
        show_type_item_8 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_8);
        show_type_item_8.changeItemBackground(0);
        
        show_type_item_9 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_9);
        show_type_item_9.changeItemBackground(0);
        
        show_type_item_10 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_10);
        show_type_item_10.changeItemBackground(0);
        
        show_type_item_11 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_11);
        show_type_item_11.changeItemBackground(0);
        
        show_type_item_12 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_12);
        show_type_item_12.changeItemBackground(0);
        
        show_type_item_13 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_13);
        show_type_item_13.changeItemBackground(0);
        
        show_type_item_14 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_14);
        show_type_item_14.changeItemBackground(0);
        
        show_type_item_15 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_15);
        show_type_item_15.changeItemBackground(0);
        
        show_type_item_16 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_16);
        show_type_item_16.changeItemBackground(0);
        
        show_type_item_17 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_17);
        show_type_item_17.changeItemBackground(0);
        
        show_type_item_18 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_18);
        show_type_item_18.changeItemBackground(0);
        
        show_type_item_19 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_19);
        show_type_item_19.changeItemBackground(0);
        
        show_type_item_20 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_20);
        show_type_item_20.changeItemBackground(0);
        
        show_type_item_21 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_21);
        show_type_item_21.changeItemBackground(1);
        
        show_type_item_22 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_22);
        show_type_item_22.changeItemBackground(1);
        
        show_type_item_23 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_23);
        show_type_item_23.changeItemBackground(1);
        
        show_type_item_24 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_24);
        show_type_item_24.changeItemBackground(1);
        
        show_type_item_25 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_25);
        show_type_item_25.changeItemBackground(1);
        
        show_type_item_26 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_26);
        show_type_item_26.changeItemBackground(1);
        
        show_type_item_27 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_27);
        show_type_item_27.changeItemBackground(1);
        
        show_type_item_28 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_28);
        show_type_item_28.changeItemBackground(1);
        
        show_type_item_29 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_29);
        show_type_item_29.changeItemBackground(1);
        
        show_type_item_30 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_30);
        show_type_item_30.changeItemBackground(1);
        
        show_type_item_31 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_31);
        show_type_item_31.changeItemBackground(1);
        
        show_type_item_32 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_32);
        show_type_item_32.changeItemBackground(1);
        
        show_type_item_33 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_33);
        show_type_item_33.changeItemBackground(1);
        
        show_type_item_34 = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_34);
        show_type_item_34.changeItemBackground(1);


        // Topic rows start with background variant 1. Once setShowTypeItemText is called for a
        // topic type, updateTopicItemWithIndex replaces that background with the flat color
        // #EEEEEE.
        show_topic_1 = (TableRowTypeItem) view.findViewById(R.id.id_show_topic_1);
        show_topic_1.changeItemBackground(1);
        
        show_topic_2 = (TableRowTypeItem) view.findViewById(R.id.id_show_topic_2);
        show_topic_2.changeItemBackground(1);
        
        show_topic_3 = (TableRowTypeItem) view.findViewById(R.id.id_show_topic_3);
        show_topic_3.changeItemBackground(1);
        
        show_topic_4 = (TableRowTypeItem) view.findViewById(R.id.id_show_topic_4);
        show_topic_4.changeItemBackground(1);
        
        show_topic_5 = (TableRowTypeItem) view.findViewById(R.id.id_show_topic_5);
        show_topic_5.changeItemBackground(1);
        
        show_topic_6 = (TableRowTypeItem) view.findViewById(R.id.id_show_topic_6);
        show_topic_6.changeItemBackground(1);
        
        show_topic_7 = (TableRowTypeItem) view.findViewById(R.id.id_show_topic_7);
        show_topic_7.changeItemBackground(1);
        
        show_topic_8 = (TableRowTypeItem) view.findViewById(R.id.id_show_topic_8);
        show_topic_8.changeItemBackground(1);
        
        show_topic_9 = (TableRowTypeItem) view.findViewById(R.id.id_show_topic_9);
        show_topic_9.changeItemBackground(1);
        
        show_topic_10 = (TableRowTypeItem) view.findViewById(R.id.id_show_topic_10);
        show_topic_10.changeItemBackground(1);
        
        item1_presented 	 = (ImageView) view.findViewById(R.id.item1_presented);
        item2_presented 	 = (ImageView) view.findViewById(R.id.item2_presented);
        item3_presented 	 = (ImageView) view.findViewById(R.id.item3_presented);
        item4_presented 	 = (ImageView) view.findViewById(R.id.item4_presented);
        item5_presented 	 = (ImageView) view.findViewById(R.id.item5_presented);
        item6_presented 	 = (ImageView) view.findViewById(R.id.item6_presented);
        item7_presented 	 = (ImageView) view.findViewById(R.id.item7_presented);
        item8_presented 	 = (ImageView) view.findViewById(R.id.item8_presented);
        item9_presented 	 = (ImageView) view.findViewById(R.id.item9_presented);
        item10_presented 	 = (ImageView) view.findViewById(R.id.item10_presented);
        // This snapshot must be taken before the first setItemSelectedStatusByIndex call, because
        // that method swaps in the "on" image for a selected topic. The order of the array has to
        // match item1 to item10, since the method restores by fixed position.
        presentedOffDrawables = new Drawable[] {
                item1_presented.getDrawable(), item2_presented.getDrawable(),
                item3_presented.getDrawable(), item4_presented.getDrawable(),
                item5_presented.getDrawable(), item6_presented.getDrawable(),
                item7_presented.getDrawable(), item8_presented.getDrawable(),
                item9_presented.getDrawable(), item10_presented.getDrawable() };
        
        // The video row's icon and "Video" label are set here in code. It has no tag and no case
        // in setShowTypeItemText, so callers cannot relabel it through that method.
        show_type_item_video = (TableRowTypeItem) view.findViewById(R.id.id_show_type_item_video);
        show_type_item_video.changeItemBackground(1);
        show_type_item_video.setImageRes(R.drawable.icons_videos);
        show_type_item_video.setItemLabel("Video", Color.BLACK, 15.0f);
        
        // Found on this layout rather than on view. Since inflate returned this layout, both
        // lookups give the same result.
        settingsButtonItem = (SettingsButtonItem) findViewById(R.id.item_settings);
        settingsButtonItem.setVisibility(VISIBLE);
        
        switchButtonItem = (SwitchButtonItem) findViewById(R.id.item_switch);
        switchButtonItem.setVisibility(VISIBLE);
        
        // Rows 13 to 34 are forced visible here. Rows 0 to 12 keep whatever visibility the layout
        // gave them.
        show_type_item_13.setVisibility(VISIBLE);
        show_type_item_14.setVisibility(VISIBLE);
        show_type_item_15.setVisibility(VISIBLE);
        show_type_item_16.setVisibility(VISIBLE);
        show_type_item_17.setVisibility(VISIBLE);
        show_type_item_18.setVisibility(VISIBLE);
        show_type_item_19.setVisibility(VISIBLE);
        show_type_item_20.setVisibility(VISIBLE);
        show_type_item_21.setVisibility(VISIBLE);
        show_type_item_22.setVisibility(VISIBLE);
        show_type_item_23.setVisibility(VISIBLE);
        show_type_item_24.setVisibility(VISIBLE);
        show_type_item_25.setVisibility(VISIBLE);
        show_type_item_26.setVisibility(VISIBLE);
        show_type_item_27.setVisibility(VISIBLE);
        show_type_item_28.setVisibility(VISIBLE);
        show_type_item_29.setVisibility(VISIBLE);
        show_type_item_30.setVisibility(VISIBLE);
        show_type_item_31.setVisibility(VISIBLE);
        show_type_item_32.setVisibility(VISIBLE);
        show_type_item_33.setVisibility(VISIBLE);
        show_type_item_34.setVisibility(VISIBLE);
        
        
        //******** for topic items
        int numTopic = FollowedTopicsManager.getInstance(getContext()).getTopics().size();
        Logger.d("MYTOPIC", "numTopic:"+numTopic);
        // Shows topic rows and their presented icons from the top, one per followed topic. With 3
        // topics, rows 1 to 3 and item1 to item3 become visible. The count is read only here
        // during construction, and nothing in initViews hides a row, so visibility only ever goes
        // from the layout state to VISIBLE.
        if(numTopic > 0 )
        {
        	show_topic_1.setVisibility(VISIBLE);
        	item1_presented.setVisibility(VISIBLE);
        }
        if(numTopic >= 2 )
        {
        	show_topic_2.setVisibility(VISIBLE);
        	item2_presented.setVisibility(VISIBLE);
        }
        if(numTopic >= 3 )
        {
        	show_topic_3.setVisibility(VISIBLE);
        	item3_presented.setVisibility(VISIBLE);
        }
        if(numTopic >= 4 )
        {
        	show_topic_4.setVisibility(VISIBLE);
        	item4_presented.setVisibility(VISIBLE);
        }
        if(numTopic >= 5 )
        {
        	show_topic_5.setVisibility(VISIBLE);
        	item5_presented.setVisibility(VISIBLE);
        }
        if(numTopic >= 6 )
        {
        	show_topic_6.setVisibility(VISIBLE);
        	item6_presented.setVisibility(VISIBLE);
        }
        if(numTopic >= 7 )
        {
        	show_topic_7.setVisibility(VISIBLE);
        	item7_presented.setVisibility(VISIBLE);
        }
        if(numTopic >= 8 )
        {
        	show_topic_8.setVisibility(VISIBLE);
        	item8_presented.setVisibility(VISIBLE);
        }
        if(numTopic >= 9 )
        {
        	show_topic_9.setVisibility(VISIBLE);
        	item9_presented.setVisibility(VISIBLE);
        }
        // This check is an equality rather than >=. Row 10 and its icon become visible only when
        // the count is exactly 10; with 11, rows 1 to 9 are shown.
        if(numTopic == 10 )
        {
        	show_topic_10.setVisibility(VISIBLE);
        	item10_presented.setVisibility(VISIBLE);
        }
        
      //******** end ******** for topic items
        
        
        show_type_item_0.setTag(0);
        // Tags are boxed Integers. The click listener reads them back through String.valueOf and
        // parseInt, so any tag given to a row must print as a decimal number.
        show_type_item_0.setOnClickListener(clickShowTypeItemListener);
        show_type_item_1.setTag(1);
        show_type_item_1.setOnClickListener(clickShowTypeItemListener);
        show_type_item_2.setTag(2);
        show_type_item_2.setOnClickListener(clickShowTypeItemListener);
        show_type_item_3.setTag(3);
        show_type_item_3.setOnClickListener(clickShowTypeItemListener);
        show_type_item_4.setTag(4);
        show_type_item_4.setOnClickListener(clickShowTypeItemListener);
        show_type_item_5.setTag(5);
        show_type_item_5.setOnClickListener(clickShowTypeItemListener);
        show_type_item_6.setTag(6);
        show_type_item_6.setOnClickListener(clickShowTypeItemListener);
        show_type_item_7.setTag(7);
        show_type_item_7.setOnClickListener(clickShowTypeItemListener);
        show_type_item_8.setTag(8);
        show_type_item_8.setOnClickListener(clickShowTypeItemListener);
        show_type_item_9.setTag(9);
        show_type_item_9.setOnClickListener(clickShowTypeItemListener);
        show_type_item_10.setTag(10);
        show_type_item_10.setOnClickListener(clickShowTypeItemListener);
        show_type_item_11.setTag(11);
        show_type_item_11.setOnClickListener(clickShowTypeItemListener);
        show_type_item_12.setTag(12);
        show_type_item_12.setOnClickListener(clickShowTypeItemListener);
        show_type_item_13.setTag(13);
        show_type_item_13.setOnClickListener(clickShowTypeItemListener);
        show_type_item_14.setTag(14);
        show_type_item_14.setOnClickListener(clickShowTypeItemListener);
        show_type_item_15.setTag(15);
        show_type_item_15.setOnClickListener(clickShowTypeItemListener);
        show_type_item_16.setTag(16);
        show_type_item_16.setOnClickListener(clickShowTypeItemListener);
        show_type_item_17.setTag(17);
        show_type_item_17.setOnClickListener(clickShowTypeItemListener);
        show_type_item_18.setTag(18);
        show_type_item_18.setOnClickListener(clickShowTypeItemListener);
        show_type_item_19.setTag(19);
        show_type_item_19.setOnClickListener(clickShowTypeItemListener);
        show_type_item_20.setTag(20);
        show_type_item_20.setOnClickListener(clickShowTypeItemListener);
        show_type_item_21.setTag(21);
        show_type_item_21.setOnClickListener(clickShowTypeItemListener);
        show_type_item_22.setTag(22);
        show_type_item_22.setOnClickListener(clickShowTypeItemListener);
        show_type_item_23.setTag(23);
        show_type_item_23.setOnClickListener(clickShowTypeItemListener);
        show_type_item_24.setTag(24);
        show_type_item_24.setOnClickListener(clickShowTypeItemListener);
        show_type_item_25.setTag(25);
        show_type_item_25.setOnClickListener(clickShowTypeItemListener);
        show_type_item_26.setTag(26);
        show_type_item_26.setOnClickListener(clickShowTypeItemListener);
        show_type_item_27.setTag(27);
        show_type_item_27.setOnClickListener(clickShowTypeItemListener);
        show_type_item_28.setTag(28);
        show_type_item_28.setOnClickListener(clickShowTypeItemListener);
        show_type_item_29.setTag(29);
        show_type_item_29.setOnClickListener(clickShowTypeItemListener);
        show_type_item_30.setTag(30);
        show_type_item_30.setOnClickListener(clickShowTypeItemListener);
        show_type_item_31.setTag(31);
        show_type_item_31.setOnClickListener(clickShowTypeItemListener);
        show_type_item_32.setTag(32);
        show_type_item_32.setOnClickListener(clickShowTypeItemListener);
        show_type_item_33.setTag(33);
        show_type_item_33.setOnClickListener(clickShowTypeItemListener);
        show_type_item_34.setTag(34);
        show_type_item_34.setOnClickListener(clickShowTypeItemListener);
        
        // The video row gets the shared click listener but no tag. That absence is what routes it
        // to the video branch.
        show_type_item_video.setOnClickListener(clickShowTypeItemListener);
        
        // Topic tags continue right after 34. The values 35 to 44 must match the topic cases in
        // setItemSelectedStatusByIndex and setShowTypeItemText, and the index - 35 offset in
        // updateTopicItemWithIndex.
        show_topic_1.setTag(35);
        show_topic_1.setOnClickListener(clickShowTypeItemListener);
        show_topic_2.setTag(36);
        show_topic_2.setOnClickListener(clickShowTypeItemListener);
        show_topic_3.setTag(37);
        show_topic_3.setOnClickListener(clickShowTypeItemListener);
        show_topic_4.setTag(38);
        show_topic_4.setOnClickListener(clickShowTypeItemListener);
        show_topic_5.setTag(39);
        show_topic_5.setOnClickListener(clickShowTypeItemListener);
        show_topic_6.setTag(40);
        show_topic_6.setOnClickListener(clickShowTypeItemListener);
        show_topic_7.setTag(41);
        show_topic_7.setOnClickListener(clickShowTypeItemListener);
        show_topic_8.setTag(42);
        show_topic_8.setOnClickListener(clickShowTypeItemListener);
        show_topic_9.setTag(43);
        show_topic_9.setOnClickListener(clickShowTypeItemListener);
        show_topic_10.setTag(44);
        show_topic_10.setOnClickListener(clickShowTypeItemListener);
        
    }
    
    /**
     * Passes the raw selection index to the switch button unchanged. This includes 34 and the
     * topic indexes 35 to 44, which select no section row.
     */
    private void setSwicthTextBG(int selectType) {
        switchButtonItem.setTextViewBG(selectType);
    }
    
    /************************************************* for Packed Topic ****************************/
    static class TextMeta {
         int color;
         float size;
    }
    
    /**
     * A single instance reused by every topic case of setShowTypeItemText. Its fields are
     * overwritten before each call and read within that same call, so no values carry over between
     * calls.
     */
    TextMeta metaHolder = new TextMeta();

    /**
     * Expects index in 35 to 44 and subtracts 35 to get the followed topic's position. For
     * example, index 38 looks up getTopic(3), the fourth followed topic, for show_topic_4 and
     * item4_presented.
     */
    private void updateTopicItemWithIndex(TableRowTypeItem item,ImageView img,int index,TextMeta meta)
    {
    	TopicItem itemTopic = FollowedTopicsManager.getInstance(getContext()).getTopic(index - 35);
		// Fallbacks used when getTopic returns null for that position: the row then shows "News"
		// and is treated as section EDITORIAL.
		String topicName = "News";
		String topicSection = "EDITORIAL";
			
		if(itemTopic!=null)
		{
			topicName = itemTopic.name;
		}	
		if(itemTopic!=null)
		{
			topicSection = itemTopic.section;
		}	
		
		// Overrides the background chosen by changeItemBackground in initViews with the fixed
		// color #EEEEEE.
		item.setBackgroundColor(Color.parseColor("#EEEEEE"));
		// The label text always comes from the topic lookup. The color and size come from the
		// caller through meta.
		item.setItemLabel(topicName, meta.color, meta.size);
		// Hides the presented icon for EDITORIAL topics, including the fallback case when no topic
		// exists at that position. Nothing in this method sets the icon VISIBLE again, so once
		// hidden it stays hidden through later calls.
		if(topicSection.equals("EDITORIAL"))
		{
			img.setVisibility(View.GONE);
		}
		
		Logger.d("abc", "abcindex: "+index+" "+topicName+" "+topicSection);
    }
    
    /**
     * Looks up the followed topic at zero-based position index and saves its tid and name under
     * TOPIC_TID and TOPIC_TITLE in the default shared preferences. With no topic at that position,
     * it stores the fixed default tid below and the title "News". The click listener calls it with
     * positions 0 to 9 for topic rows 1 to 10.
     */
    public void getTopicTid(int index)
    {
    	TopicItem itemTopic = FollowedTopicsManager.getInstance(getContext()).getTopic(index);
    	String topicName = "News";
    	String topicSection = "EDITORIAL";
    	String topicTid = "306917";
    	
    	if(itemTopic!=null)
    	{
    		topicName = itemTopic.name;
    	}	
    	if(itemTopic!=null)
    	{
    		topicSection = itemTopic.section;
    	}
    	
    	if(itemTopic!=null){
    		topicTid = itemTopic.tid;
    	}
    	
    	// Uses the app-wide default preferences file, so any component reading TOPIC_TID or
    	// TOPIC_TITLE from getDefaultSharedPreferences sees these values.
    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
		SharedPreferences.Editor e = prefs.edit();
		e.putString("TOPIC_TID", topicTid);
		e.putString("TOPIC_TITLE", topicName);
		// commit writes synchronously, so both keys are stored together before this method
		// returns. When called from the click listener, that write happens on the thread
		// delivering the click.
		e.commit();
    }
    
    
    /*************************************************end for Packed Topic ****************************/
    public void setHeaderText(String label) {
        header_tip_label.setText(label);
    }
    
    /**
     * Marks exactly one row as selected. It first resets all forty-five rows to unselected with
     * their off icons, restores the ten presented icons from the snapshot and updates the switch
     * button. Only then does it turn on the row matching index. Index 34, negative values and
     * anything above 44 leave every row unselected.
     */
    public void setItemSelectedStatusByIndex(int index) {
        show_type_item_0.setItemSelectedStatus(false);
        show_type_item_1.setItemSelectedStatus(false);
        show_type_item_2.setItemSelectedStatus(false);
        show_type_item_3.setItemSelectedStatus(false);
        show_type_item_4.setItemSelectedStatus(false);
        show_type_item_5.setItemSelectedStatus(false);
        show_type_item_6.setItemSelectedStatus(false);
        show_type_item_7.setItemSelectedStatus(false);
        show_type_item_8.setItemSelectedStatus(false);
        show_type_item_9.setItemSelectedStatus(false);
        show_type_item_10.setItemSelectedStatus(false);
        show_type_item_11.setItemSelectedStatus(false);
        show_type_item_12.setItemSelectedStatus(false);
        show_type_item_13.setItemSelectedStatus(false);
        show_type_item_14.setItemSelectedStatus(false);
        show_type_item_15.setItemSelectedStatus(false);
        show_type_item_16.setItemSelectedStatus(false);
        show_type_item_17.setItemSelectedStatus(false);
        show_type_item_18.setItemSelectedStatus(false);
        show_type_item_19.setItemSelectedStatus(false);
        show_type_item_20.setItemSelectedStatus(false);
        show_type_item_21.setItemSelectedStatus(false);
        show_type_item_22.setItemSelectedStatus(false);
        show_type_item_23.setItemSelectedStatus(false);
        show_type_item_24.setItemSelectedStatus(false);
        show_type_item_25.setItemSelectedStatus(false);
        show_type_item_26.setItemSelectedStatus(false);
        show_type_item_27.setItemSelectedStatus(false);
        show_type_item_28.setItemSelectedStatus(false);
        show_type_item_29.setItemSelectedStatus(false);
        show_type_item_30.setItemSelectedStatus(false);
        show_type_item_31.setItemSelectedStatus(false);
        show_type_item_32.setItemSelectedStatus(false);
        show_type_item_33.setItemSelectedStatus(false);
        show_type_item_34.setItemSelectedStatus(false);
        
        // Topic rows are cleared along with the section rows, so choosing a section after a topic
        // removes the topic highlight.
        show_topic_1.setItemSelectedStatus(false);
        show_topic_2.setItemSelectedStatus(false);
        show_topic_3.setItemSelectedStatus(false);
        show_topic_4.setItemSelectedStatus(false);
        show_topic_5.setItemSelectedStatus(false);
        show_topic_6.setItemSelectedStatus(false);
        show_topic_7.setItemSelectedStatus(false);
        show_topic_8.setItemSelectedStatus(false);
        show_topic_9.setItemSelectedStatus(false);
        show_topic_10.setItemSelectedStatus(false);
        
        // Resets every row to its off icon. Each case below then swaps in the matching "_on"
        // drawable for just one row, so the icon pairs listed here and in the switch must be kept
        // in step.
        show_type_item_0.setImageRes(R.drawable.icon_top_stories);
        show_type_item_1.setImageRes(R.drawable.icon_hk);
        show_type_item_2.setImageRes(R.drawable.icon_hk_politics);
        show_type_item_3.setImageRes(R.drawable.icon_law_crime);
        show_type_item_4.setImageRes(R.drawable.icon_china);
        show_type_item_5.setImageRes(R.drawable.icon_china_politics);
        show_type_item_6.setImageRes(R.drawable.icon_money);
        show_type_item_7.setImageRes(R.drawable.icon_diplomacy_defence);
        show_type_item_8.setImageRes(R.drawable.icon_asia);
        show_type_item_9.setImageRes(R.drawable.icon_world);
        show_type_item_10.setImageRes(R.drawable.icon_business);
        show_type_item_11.setImageRes(R.drawable.icon_companies);
        show_type_item_12.setImageRes(R.drawable.icon_markets);
        show_type_item_13.setImageRes(R.drawable.icon_global_economy);
        show_type_item_14.setImageRes(R.drawable.icon_property);
        show_type_item_15.setImageRes(R.drawable.icon_tech);
        show_type_item_16.setImageRes(R.drawable.icon_enterprises);
        show_type_item_17.setImageRes(R.drawable.icon_social_gadgets);
        show_type_item_18.setImageRes(R.drawable.icon_comment);
        show_type_item_19.setImageRes(R.drawable.icon_insight);
        show_type_item_20.setImageRes(R.drawable.icon_blogs);
        show_type_item_21.setImageRes(R.drawable.icon_letters);
        show_type_item_22.setImageRes(R.drawable.icon_lifesytle);
        show_type_item_23.setImageRes(R.drawable.icon_film_tv);
        show_type_item_24.setImageRes(R.drawable.icon_health_beauty);
        show_type_item_25.setImageRes(R.drawable.icon_sport);
        show_type_item_26.setImageRes(R.drawable.icon_racing);
        show_type_item_27.setImageRes(R.drawable.icon_rugby);
        show_type_item_28.setImageRes(R.drawable.icon_soccer);
        show_type_item_29.setImageRes(R.drawable.icon_lists);
        show_type_item_30.setImageRes(R.drawable.icon_post);
        show_type_item_31.setImageRes(R.drawable.icon_48hrs);
        show_type_item_32.setImageRes(R.drawable.icon_style);
        show_type_item_33.setImageRes(R.drawable.btn_menu_saved_articles_off);
        show_type_item_34.setImageRes(R.drawable.btn_menu_my_topics_off);
        
        show_topic_1.setImageRes(R.drawable.btn_menu_add_off);
        show_topic_2.setImageRes(R.drawable.btn_menu_add_off);
        show_topic_3.setImageRes(R.drawable.btn_menu_add_off);
        show_topic_4.setImageRes(R.drawable.btn_menu_add_off);
        show_topic_5.setImageRes(R.drawable.btn_menu_add_off);
        show_topic_6.setImageRes(R.drawable.btn_menu_add_off);
        show_topic_7.setImageRes(R.drawable.btn_menu_add_off);
        show_topic_8.setImageRes(R.drawable.btn_menu_add_off);
        show_topic_9.setImageRes(R.drawable.btn_menu_add_off);
        show_topic_10.setImageRes(R.drawable.btn_menu_add_off);
        
        // Restores the icons captured at inflation rather than a fixed resource. This undoes the
        // presented_channel_on image put on by an earlier topic selection.
        item1_presented.setImageDrawable(presentedOffDrawables[0]);
        item2_presented.setImageDrawable(presentedOffDrawables[1]);
        item3_presented.setImageDrawable(presentedOffDrawables[2]);
        item4_presented.setImageDrawable(presentedOffDrawables[3]);
        item5_presented.setImageDrawable(presentedOffDrawables[4]);
        item6_presented.setImageDrawable(presentedOffDrawables[5]);
        item7_presented.setImageDrawable(presentedOffDrawables[6]);
        item8_presented.setImageDrawable(presentedOffDrawables[7]);
        item9_presented.setImageDrawable(presentedOffDrawables[8]);
        item10_presented.setImageDrawable(presentedOffDrawables[9]);
        
        // Runs before the switch, so the switch button is updated even for indexes with no case.
        setSwicthTextBG(index);
        
        // Cases 0 to 33 handle section rows, and cases 35 to 44 handle topic rows 1 to 10. There
        // is deliberately no case 34, so selecting row 34 leaves it unmarked.
        switch (index) {
            case 0:
            {
                show_type_item_0.setItemSelectedStatus(true);
                show_type_item_0.setImageRes(R.drawable.icon_top_stories_on);
            }
                break;
            
            case 1:
            {
                show_type_item_1.setItemSelectedStatus(true);
                show_type_item_1.setImageRes(R.drawable.icon_hk_on);
            }
                break;
            
            case 2:
            {
                show_type_item_2.setImageRes(R.drawable.icon_hk_politics_on);
                show_type_item_2.setItemSelectedStatus(true);
            }
                break;
            
            case 3:
            {
                show_type_item_3.setImageRes(R.drawable.icon_law_crime_on);
                show_type_item_3.setItemSelectedStatus(true);
            }
                break;
            
            case 4:
            {
                show_type_item_4.setImageRes(R.drawable.icon_china_on);
                show_type_item_4.setItemSelectedStatus(true);
            }
                break;
            
            case 5:
            {
                show_type_item_5.setImageRes(R.drawable.icon_china_politics_on);
                show_type_item_5.setItemSelectedStatus(true);
            }
                break;
            
            case 6:
            {
                show_type_item_6.setImageRes(R.drawable.icon_money_on);
                show_type_item_6.setItemSelectedStatus(true);
            }
                break;
                
            case 7:
            {
                show_type_item_7.setImageRes(R.drawable.icon_diplomacy_defence_on);
                show_type_item_7.setItemSelectedStatus(true);
            }
                break;
                
            case 8:
            {
                show_type_item_8.setImageRes(R.drawable.icon_asia_on);
                show_type_item_8.setItemSelectedStatus(true);
            }
                break;
                
            case 9:
            {
                show_type_item_9.setImageRes(R.drawable.icon_world_on);
                show_type_item_9.setItemSelectedStatus(true);
            }
                break;
            
            case 10:
            {
                show_type_item_10.setImageRes(R.drawable.icon_business_on);
                show_type_item_10.setItemSelectedStatus(true);
            }
                break;
                
            case 11:
            {
                show_type_item_11.setImageRes(R.drawable.icon_companies_on);
                show_type_item_11.setItemSelectedStatus(true);
            }
                break;
                
            case 12:
            {
                show_type_item_12.setImageRes(R.drawable.icon_markets_on);
                show_type_item_12.setItemSelectedStatus(true);
            }
                break;
                
            case 13:
            {
                show_type_item_13.setImageRes(R.drawable.icon_global_economy_on);
                show_type_item_13.setItemSelectedStatus(true);
            }
                break;
                
            case 14:
            {
                show_type_item_14.setImageRes(R.drawable.icon_property_on);
                show_type_item_14.setItemSelectedStatus(true);
            }
                break;
                
            case 15:
            {
                show_type_item_15.setImageRes(R.drawable.icon_tech_on);
                show_type_item_15.setItemSelectedStatus(true);
            }
                break;
                
            case 16:
            {
                show_type_item_16.setImageRes(R.drawable.icon_enterprises_on);
                show_type_item_16.setItemSelectedStatus(true);
            }
                break;
                
            case 17:
            {
                show_type_item_17.setImageRes(R.drawable.icon_social_gadgets_on);
                show_type_item_17.setItemSelectedStatus(true);
            }
                break;
                
            case 18:
            {
                show_type_item_18.setImageRes(R.drawable.icon_comment_on);
                show_type_item_18.setItemSelectedStatus(true);
            }
                break;
                
            case 19:
            {
                show_type_item_19.setImageRes(R.drawable.icon_insight_on);
                show_type_item_19.setItemSelectedStatus(true);
            }
                break;
                
            case 20:
            {
                show_type_item_20.setImageRes(R.drawable.icon_blogs_on);
                show_type_item_20.setItemSelectedStatus(true);
            }
                break;
                
            case 21:
            {
                show_type_item_21.setImageRes(R.drawable.icon_letters_on);
                show_type_item_21.setItemSelectedStatus(true);
            }
                break;
                
            case 22:
            {
                show_type_item_22.setImageRes(R.drawable.icon_lifesytle_on);
                show_type_item_22.setItemSelectedStatus(true);
            }
                break;
                
            case 23:
            {
                show_type_item_23.setImageRes(R.drawable.icon_film_tv_on);
                show_type_item_23.setItemSelectedStatus(true);
            }
                break;
                
            case 24:
            {
                show_type_item_24.setImageRes(R.drawable.icon_health_beauty_on);
                show_type_item_24.setItemSelectedStatus(true);
            }
                break;
            
            case 25:
            {
                show_type_item_25.setImageRes(R.drawable.icon_sport_on);
                show_type_item_25.setItemSelectedStatus(true);
            }
                break;
            
            case 26:
            {
                show_type_item_26.setImageRes(R.drawable.icon_racing_on);
                show_type_item_26.setItemSelectedStatus(true);
            }
                break;
            
            case 27:
            {
                show_type_item_27.setImageRes(R.drawable.icon_rugby_on);
                show_type_item_27.setItemSelectedStatus(true);
            }
                break;
            
            case 28:
            {
                show_type_item_28.setImageRes(R.drawable.icon_soccer_on);
                show_type_item_28.setItemSelectedStatus(true);
            }
                break;
            
            case 29:
            {
                show_type_item_29.setImageRes(R.drawable.icon_lists_on);
                show_type_item_29.setItemSelectedStatus(true);
            }
                break;
            
            case 30:
            {
                show_type_item_30.setImageRes(R.drawable.icon_post_on);
                show_type_item_30.setItemSelectedStatus(true);
            }
                break;
            
            case 31:
            {
                show_type_item_31.setImageRes(R.drawable.icon_48hrs_on);
                show_type_item_31.setItemSelectedStatus(true);
            }
                break;
            
            case 32:
            {
                show_type_item_32.setImageRes(R.drawable.icon_style_on);
                show_type_item_32.setItemSelectedStatus(true);
            }
                break;
            
            case 33:
            {
                show_type_item_33.setImageRes(R.drawable.btn_menu_saved_articles_on);
                show_type_item_33.setItemSelectedStatus(true);
            }
                break;
            	
            // Selecting a topic changes three things: its row icon, its paired presented icon, and
            // its selected status. For example, index 35 updates show_topic_1 and item1_presented.
            case 35:
            {
            	show_topic_1.setImageRes(R.drawable.btn_menu_add_on);
            	item1_presented.setImageResource(R.drawable.btn_menu_presented_channel_on);
            	show_topic_1.setItemSelectedStatus(true);
            }
            break;
            	
            case 36:
            {
            	show_topic_2.setImageRes(R.drawable.btn_menu_add_on);
            	item2_presented.setImageResource(R.drawable.btn_menu_presented_channel_on);
            	show_topic_2.setItemSelectedStatus(true);
            }
            break;
            	
            case 37:
            {
            	show_topic_3.setImageRes(R.drawable.btn_menu_add_on);
            	item3_presented.setImageResource(R.drawable.btn_menu_presented_channel_on);
            	show_topic_3.setItemSelectedStatus(true);
            }
            break;
            	
            case 38:
            {
            	show_topic_4.setImageRes(R.drawable.btn_menu_add_on);
            	item4_presented.setImageResource(R.drawable.btn_menu_presented_channel_on);
            	show_topic_4.setItemSelectedStatus(true);
            }
            break;
            	
            case 39:
            {
            	show_topic_5.setImageRes(R.drawable.btn_menu_add_on);
            	item5_presented.setImageResource(R.drawable.btn_menu_presented_channel_on);
            	show_topic_5.setItemSelectedStatus(true);
            }
            break;
            	
            case 40:
            {
            	show_topic_6.setImageRes(R.drawable.btn_menu_add_on);
            	item6_presented.setImageResource(R.drawable.btn_menu_presented_channel_on);
            	show_topic_6.setItemSelectedStatus(true);
            }
            break;
            	
            case 41:
            {
            	show_topic_7.setImageRes(R.drawable.btn_menu_add_on);
            	item7_presented.setImageResource(R.drawable.btn_menu_presented_channel_on);
            	show_topic_7.setItemSelectedStatus(true);
            }
            break;
            	
            case 42:
            {
            	show_topic_8.setImageRes(R.drawable.btn_menu_add_on);
            	item8_presented.setImageResource(R.drawable.btn_menu_presented_channel_on);

            	show_topic_8.setItemSelectedStatus(true);
            }
            break;
            	
            case 43:
            {
            	show_topic_9.setImageRes(R.drawable.btn_menu_add_on);
            	item9_presented.setImageResource(R.drawable.btn_menu_presented_channel_on);
            	show_topic_9.setItemSelectedStatus(true);
            }
            break;
            	
            case 44:
            {
            	show_topic_10.setImageRes(R.drawable.btn_menu_add_on);
            	item10_presented.setImageResource(R.drawable.btn_menu_presented_channel_on);
            	show_topic_10.setItemSelectedStatus(true);
            }
            break;
            	
            // Any other index falls through here, leaving every row in the cleared state set
            // above.
            default:
                break;
        }
        
    }
    
    /**
     * Receives this menu and the ArticleSection that AppConfig2.getSection returned for the tapped
     * row's index.
     */
    public interface OnLastNewsItemClickListener {
        void onItemClick(LastestNewsShowItem item, ArticleSection section);
    }
    
    /**
     * May be null. Both listeners check it before every call, and without it section taps only
     * change the highlight.
     */
    OnLastNewsItemClickListener itemClickListener;
    
    /**
     * Unlike the other listener setters, this one accepts null. Passing null stops section
     * notifications.
     */
    public void setOnLastNewsItemClickListener(OnLastNewsItemClickListener listener) {
        itemClickListener = listener;
    }
    
    /**
     * 设置tage类型的文字.
     * 
     * @param type
     * @param text
     */
    public void setShowTypeItemText(int type, String text, int color, float size) {

        // For types 0 to 34, the given text, color and size go straight onto that section row. For
        // 35 to 44, the text argument is not used: the label comes from the followed topic, and
        // only color and size are taken from the caller. Types outside 0 to 44, including the
        // untagged video row, are ignored.
        switch (type) {
            case 0:
                show_type_item_0.setItemLabel(text, color, size);
                break;
            
            case 1:
                show_type_item_1.setItemLabel(text, color, size);
                break;
            
            case 2:
                show_type_item_2.setItemLabel(text, color, size);
                break;
            
            case 3:
                show_type_item_3.setItemLabel(text, color, size);
                break;
            
            case 4:
                show_type_item_4.setItemLabel(text, color, size);
                break;
            
            case 5:
                show_type_item_5.setItemLabel(text, color, size);
                break;
            
            case 6:
                show_type_item_6.setItemLabel(text, color, size);
                break;
            
            case 7:
                show_type_item_7.setItemLabel(text, color, size);
                break;
            
            case 8:
                show_type_item_8.setItemLabel(text, color, size);
                break;
            
            case 9:
                show_type_item_9.setItemLabel(text, color, size);
                break;
            
            case 10:
                show_type_item_10.setItemLabel(text, color, size);
                break;
            
            case 11:
                show_type_item_11.setItemLabel(text, color, size);
                break;
            
            case 12:
                show_type_item_12.setItemLabel(text, color, size);
                break;
            
            case 13:
                show_type_item_13.setItemLabel(text, color, size);
                break;
            
            case 14:
                show_type_item_14.setItemLabel(text, color, size);
                break;
            
            case 15:
                show_type_item_15.setItemLabel(text, color, size);
                break;
            
            case 16:
                show_type_item_16.setItemLabel(text, color, size);
                break;
            
            case 17:
                show_type_item_17.setItemLabel(text, color, size);
                break;
            
            case 18:
                show_type_item_18.setItemLabel(text, color, size);
                break;
            
            case 19:
                show_type_item_19.setItemLabel(text, color, size);
                break;
            
            case 20:
                show_type_item_20.setItemLabel(text, color, size);
                break;
            
            case 21:
                show_type_item_21.setItemLabel(text, color, size);
                break;
            
            case 22:
                show_type_item_22.setItemLabel(text, color, size);
                break;
            
            case 23:
                show_type_item_23.setItemLabel(text, color, size);
                break;
            
            case 24:
                show_type_item_24.setItemLabel(text, color, size);
                break;
            
            case 25:
                show_type_item_25.setItemLabel(text, color, size);
                break;
            
            case 26:
                show_type_item_26.setItemLabel(text, color, size);
                break;
            
            case 27:
                show_type_item_27.setItemLabel(text, color, size);
                break;
            
            case 28:
                show_type_item_28.setItemLabel(text, color, size);
                break;
            
            case 29:
                show_type_item_29.setItemLabel(text, color, size);
                break;
            
            case 30:
                show_type_item_30.setItemLabel(text, color, size);
                break;
            
            case 31:
                show_type_item_31.setItemLabel(text, color, size);
                break;
            
            case 32:
                show_type_item_32.setItemLabel(text, color, size);
                break;
            
            case 33:
                show_type_item_33.setItemLabel(text, color, size);
                break;
	            
        	case 34:
	            show_type_item_34.setItemLabel(text, color, size);
	            break;
	            
	        // Topic types pass their own value to updateTopicItemWithIndex. That method subtracts
	        // 35 from it, so type 35 labels show_topic_1 with the topic at position 0.
	        case 35:
	        {
	        	metaHolder.color = color;
	        	metaHolder.size = size;
	        	updateTopicItemWithIndex(show_topic_1,item1_presented,type,metaHolder);
	        }
	        break;
            case 36:
            {
            	metaHolder.color = color;
            	metaHolder.size = size;
            	updateTopicItemWithIndex(show_topic_2,item2_presented,type,metaHolder);
            }
            break;
            case 37:
            {
            	metaHolder.color = color;
            	metaHolder.size = size;
            	updateTopicItemWithIndex(show_topic_3,item3_presented,type,metaHolder);
            }
            break;
            
            case 38:
            {
            	metaHolder.color = color;
            	metaHolder.size = size;
            	updateTopicItemWithIndex(show_topic_4,item4_presented,type,metaHolder);
            }
            break;
            
            case 39:
            {
            	metaHolder.color = color;
            	metaHolder.size = size;
            	updateTopicItemWithIndex(show_topic_5,item5_presented,type,metaHolder);
            }
            break;
            case 40:
            {
            	metaHolder.color = color;
            	metaHolder.size = size;
            	updateTopicItemWithIndex(show_topic_6,item6_presented,type,metaHolder);
            }
            break;
            
            case 41:
            {
            	metaHolder.color = color;
            	metaHolder.size = size;
            	updateTopicItemWithIndex(show_topic_7,item7_presented,type,metaHolder);
            }
            break;
            
            case 42:
            {
            	metaHolder.color = color;
            	metaHolder.size = size;
            	updateTopicItemWithIndex(show_topic_8,item8_presented,type,metaHolder);
            }
            break;
            
            case 43:
            {
            	metaHolder.color = color;
            	metaHolder.size = size;
            	updateTopicItemWithIndex(show_topic_9,item9_presented,type,metaHolder);
            }
            break;
            
            case 44:
            {
            	metaHolder.color = color;
            	metaHolder.size = size;
            	updateTopicItemWithIndex(show_topic_10,item10_presented,type,metaHolder);
            }
            break;
            
            default:
                break;
        }
        
    }
    
    /**
     * Forwards the listener to the switch button, which handles the switch changes itself.
     */
    public void setSwicthButtonListener(
            SwitchButtonItem.OnCheckSwitchChangeListener chngListener) {
        switchButtonItem.setOnCheckSwitchChangeListener(chngListener);
    }
    
    /**
     * Sets the switch button's on/off state directly. That state is separate from the highlight
     * index that setSwicthTextBG passes on selection changes.
     */
    public void setSwicthState(boolean status) {
        switchButtonItem.setSwicthState(status);
    }
    
    /**
     * Registers the callback for the settings button's topic-setting action.
     */
    public void setTopicSettingButtonListener(
            SettingsButtonItem.OnCheckTopicSettingListener listener) {
        settingsButtonItem.setOnCheckTopicSettingListener(listener);
    }
    
    /**
     * Registers the callback for the settings button's back action.
     */
    public void setTopicBackSettingButtonListener(
            SettingsButtonItem.OnCheckTopicBackSettingListener listener) {
        settingsButtonItem.setOnCheckTopicBackSettingListener(listener);
    }
    
    /**
     * Called only from the click listener's row-34 branch, after that row index has been passed to
     * setItemSelectedStatusByIndex.
     */
    OnTopicItemClickListener topicItemClickListener;
    /**
     * Called for the video row from the click listener. Through the touch listener, it is also
     * called for any untagged view.
     */
    OnVideoItemClickListener videoItemClickListener;
    
    /**
     * Called only from the click listener's row-33 branch, after row 33 has been highlighted.
     */
    OnSavedArticlesItemClickListener savedArticlesItemClickListener;

    /**
     * Receives the tapped row view itself rather than a section.
     */
    public interface OnTopicItemClickListener {
        void OnItemClick(View view);
    }
    
    public interface OnSavedArticlesItemClickListener {
        void OnItemClick(View view);
    }
    
    public interface OnVideoItemClickListener {
    	void OnItemClick(View view);
    }
    
    /**
     * A two-argument switch callback type that the shown code neither stores nor calls.
     */
    public interface OnSwitchClickListener{
    	void onSwitchClick(View v, boolean check);
    }
    
    /**
     * A null argument is ignored, so an earlier listener stays in place. Once set, it cannot be
     * cleared through this setter.
     */
    public void setSavedArticlesItemClickListener(OnSavedArticlesItemClickListener listener) {
    	if(listener!=null)
    		savedArticlesItemClickListener = listener;
    }
    
    /**
     * A null argument is ignored, so an earlier listener stays in place. Once set, it cannot be
     * cleared through this setter.
     */
    public void setTopicItemClickListener(OnTopicItemClickListener listener) {
    	if(listener!=null)
    		topicItemClickListener = listener;
    }
    
    /**
     * A null argument is ignored, so an earlier listener stays in place. Once set, it cannot be
     * cleared through this setter.
     */
    public void setVideoItemClickListener(OnVideoItemClickListener listener) {
    	if(listener!=null)
    		videoItemClickListener = listener;
    }
    
}
