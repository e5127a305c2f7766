/*
 * A tab bar entry that holds a portrait and a landscape copy of the same text and icon and shows
 * one of them. The constructor inflates both copies and reads the text, icon and background
 * resources from the styled attributes. It then shows the chosen layout and starts in the off
 * state. setOn and changeTextWithCurrentLanguage always update both copies, so they stay in step
 * whichever one is visible.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daltavel.newspulse.AttrStyleables;
import com.daltavel.newspulse.R;
import com.daltavel.newspulse.items.fonts.SCMPTextView;

/**
 * TabbarItem Manager.
 * Inflate item tabbar item xml layout.
 * Change the image resource of ON and OFF status
 *
 */
public class TabbarItem extends RelativeLayout{
    
    private LinearLayout portraitLayout;
    private SCMPTextView textView;
    private ImageView imageView;
    private LinearLayout landscapeLayout;
    private SCMPTextView landscapeTextView;
    private ImageView landscapeImageView;
    /**
     * String resource id of the label, or -1 when the attribute was not given; -1 means absent for
     * all five resource fields.
     */
    private int textResource;
    private int onIconResource;
    private int offIconResource;
    private int onImageResource;
    private int offImageResource;
    /**
     * Read once from the attributes, defaulting to true; nothing here changes it afterwards, so
     * showPortraitLayout always shows the same copy.
     */
    private boolean isPortraitLayout;

    public TabbarItem(Context context) {
        this(context, null);
    }

    public TabbarItem(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }
    
    /**
     * init must run before the attributes are read, because setting the label needs textView and
     * landscapeTextView to exist.
     */
    public TabbarItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //initialize
        init();
        
        //set resource value
        TypedArray a = context.obtainStyledAttributes(attrs, AttrStyleables.TabbarItem);
        // Attributes are read by position in AttrStyleables.TabbarItem; a missing resource
        // attribute yields -1, and a missing label leaves both texts as inflated.
        textResource = a.getResourceId(0, -1);
        if(textResource != -1) {
            textView.setText(getResources().getString(textResource));
            landscapeTextView.setText(getResources().getString(textResource));
        }
        isPortraitLayout = a.getBoolean(5, true);
        onIconResource = a.getResourceId(3, -1);
        offIconResource = a.getResourceId(4, -1);
        onImageResource = a.getResourceId(1, -1);
        offImageResource = a.getResourceId(2, -1);
        // Recycled only after every value has been copied into fields.
        a.recycle();
        showPortraitLayout();
        // Starts off, so the off icon and background apply until a caller selects this tab.
        setOn(false);
    }
    
    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);          
        View view = inflater.inflate(R.layout.item_tabbar_item, this, true);
        
        //portrait layout
        portraitLayout = (LinearLayout)view.findViewById(R.id.ItemTabbarItem_portraitLayout);
        textView = (SCMPTextView)view.findViewById(R.id.ItemTabbarItem_text);
        imageView = (ImageView)view.findViewById(R.id.ItemTabbarItem_image);
        
        //landscape layout
        landscapeLayout = (LinearLayout)view.findViewById(R.id.ItemTabbarItem_landscapeLayout);
        landscapeTextView = (SCMPTextView)view.findViewById(R.id.ItemTabbarLandscapeItem_text);
        landscapeImageView = (ImageView)view.findViewById(R.id.ItemTabbarLandscapeItem_image);
    }
    
    /**
     * Reload the item's text from its string resource in the current language.
     */
    public void changeTextWithCurrentLanguage() {
        // Skips items without a label; otherwise re-reads the string so both copies get the text
        // for the current resource configuration.
        if(textResource != -1) {
            textView.setText(getResources().getString(textResource));
            landscapeTextView.setText(getResources().getString(textResource));
        }
    }
    
    /**
     * Change the highlight or normal selected status of the item.    

     * @param on true - change to highlight status 
     *           false - change to normal selected status
     */
    public void setOn(boolean on) {
        if(on) {
            imageView.setImageResource(onIconResource);
            landscapeImageView.setImageResource(onIconResource);
            // Without an on background the previous background stays, whereas the off branch below
            // falls back to a fixed colour.
            if(onImageResource != -1) {
                setBackgroundResource(onImageResource);
            }
            
        } else {
            imageView.setImageResource(offIconResource);
            landscapeImageView.setImageResource(offIconResource);
            if(offImageResource != -1) {
                setBackgroundResource(offImageResource);
            } else {
                setBackgroundColor(Color.parseColor("#00000000"));
            }
        }
    }
    
    /**
     * Display portrait layout or landscape layout
     */
    public void showPortraitLayout() {
       if(isPortraitLayout) {
            portraitLayout.setVisibility(View.VISIBLE);
            landscapeLayout.setVisibility(View.GONE);
        } else {
            portraitLayout.setVisibility(View.GONE);
            landscapeLayout.setVisibility(View.VISIBLE);
        }
    }
}
