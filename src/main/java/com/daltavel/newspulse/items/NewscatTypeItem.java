/*
 * A coloured header bar for a news list. Its left label names the current section or show type,
 * and its right labels show either a "MOST ..." sort mode or an update day and date. Which label
 * array to use is chosen once at construction from PageMainActivity.getSETTINGTYPE().
 * changeNewsCatTypeLabelByType then indexes that array by the ordinal of the enum it is given, so
 * the array order must match that enum's declaration order. Two switch tables turn ArticleShowType
 * and ArticleSection values into background colours. A tap on the left label is passed to
 * OnItemClickListener.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.activity.PageMainActivity;
import com.daltavel.newspulse.ArticleShowType;
import com.daltavel.newspulse.MostSortType;
import com.daltavel.newspulse.fragment.BaseFragment;
import com.daltavel.newspulse.utils.AppUtils;
import com.daltavel.newspulse.items.fonts.SCMPTextView;
import com.daltavel.newspulse.ArticleSection;

import java.util.Date;

public class NewscatTypeItem extends RelativeLayout {

    private SCMPTextView newscat_type_left_label_tv;
    private SCMPTextView newscat_type_left_label_tv_topStories;

    private SCMPTextView newscat_type_right_01_label_tv;
    private SCMPTextView newscat_type_right_02_label_tv;

    private ImageView leftViImageView;

    /**
     * Labels indexed by enum ordinal. They are fixed in initViews, so changing the setting type
     * afterwards does not affect this instance.
     */
    private String[] currentValueData;

    //===Construct
    public NewscatTypeItem(Context context) {
        super(context);
        initViews();
    }

    public NewscatTypeItem(Context context, AttributeSet attrs) {
        super(context,attrs);
        initViews();
    }

    public NewscatTypeItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }
    //----- Construct

    private int colorFromSectionTrending(Context context,ArticleShowType currentType){
        // Groups show types by colour: for example SPORT maps to bg_orange and CHINA to bg_red.
        // Any value not listed falls through to bg_blue.
        int color = 0;
        switch (currentType) {
            case ALL:
                color = context.getResources().getColor(R.color.show_type_color_06);
                break;
            case WORLD:
            case BUSINESS:
            case COMMENT:
            case OPINION:
            case BLOGS:
                color = context.getResources().getColor(R.color.show_type_color_07);
                break;
            case HONG_KONG:
            case LIFESTYLE:
            case SPORT:
                color = context.getResources().getColor(R.color.bg_orange);
                break;
            case CHINA:
            case CHINAINSIDER:
                color = context.getResources().getColor(R.color.bg_red);
                break;
            case ASIA:
            case PROPERTY:
                color = context.getResources().getColor(R.color.show_type_color_08);
                break;
            default:
                color = context.getResources().getColor(R.color.bg_blue);
                break;
        }

        return color;
    }
    /**
     * Same idea for sections, with a larger table. All MY_TOPICS values share show_type_color_07,
     * the magazine-style sections use dark_background_color, and anything unlisted gets bg_blue.
     */
    private int colorFromSectionLatestNews(Context context,ArticleSection currentSection){
        int color = 0;
        switch (currentSection) {
            case TOP_STORIES:
            case SAVED_ARTICLES:
                color = context.getResources().getColor(R.color.show_type_color_06);
                break;
            case WORLD:
            case BUSINESS:
            case COMPANIES:
            case MARKETS:
            case GLOBAL_ECONOMY:
            case COMMENT:
            case INSIGHT_AND_OPINION:
            case BLOGS:
            case LETTERS:
            case LISTS:
            case MY_TOPICS:
            case MY_TOPICS1:
            case MY_TOPICS2:
            case MY_TOPICS3:
            case MY_TOPICS4:
            case MY_TOPICS5:
            case MY_TOPICS6:
            case MY_TOPICS7:
            case MY_TOPICS8:
            case MY_TOPICS9:
            case MY_TOPICS10:
                color = context.getResources().getColor(R.color.show_type_color_07);
                break;
            case HONG_KONG:
            case HONG_KONG_POLITICS:
            case LAW_AND_CRIME:
            case TECH:
            case ENTERPRISE:
            case SOCIAL_GADGETS:
            case LIFESTYLE:
            case FILM_TV:
            case HEALTH_BEAUTY:
            case SPORT:
            case RACING:
            case RUGBY:
            case SOCCER:
                color = context.getResources().getColor(R.color.bg_orange);
                break;
            case CHINA:
            case CHINA_POLITICS:
            case CHINA_WEALTH:
            case DIPLOMACY_DEFENCE:
                color = context.getResources().getColor(R.color.bg_red);
                break;
            case ASIA:
            case PROPERTY:
                color = context.getResources().getColor(R.color.show_type_color_08);
                break;
            case POST_MAGAZINE:
            case FORTY_EIGHT_HOURS:
            case STYLE:
                color = context.getResources().getColor(R.color.dark_background_color);
                break;
            default:
                color = context.getResources().getColor(R.color.bg_blue);
                break;
        }

        return color;
    }

    private void initViews() {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.item_newscat_type, this,true);
        // Padding is given in raw pixels. The background resource set here is replaced by a plain
        // colour once changeNewsCatTypeLabelByType runs.
        setPadding(5, 4, 5, 4);
        setBackgroundResource(R.drawable.bg_top_blue);

        leftViImageView = (ImageView)root.findViewById(R.id.newscat_type_icon);
        newscat_type_left_label_tv = (SCMPTextView)root.findViewById(R.id.newscat_type_left_label);
        newscat_type_left_label_tv.changeFontStyleForRobotoLight();
        newscat_type_left_label_tv_topStories = (SCMPTextView)root.findViewById(R.id.newscat_type_left_label_topstory);
        newscat_type_left_label_tv_topStories.changeFontStyleForRobotoMedium();

        newscat_type_right_01_label_tv = (SCMPTextView)root.findViewById(R.id.newscat_type_right_01_label);
        newscat_type_right_01_label_tv.changeFontStyleForRobotoLight();
        newscat_type_right_02_label_tv = (SCMPTextView)root.findViewById(R.id.newscat_type_right_02_label);
        newscat_type_right_02_label_tv.changeFontStyleForRobotoMedium();
        // equals is called on the returned setting type, so it must not be null. Only the exact
        // key "SETTINGFRAGMENT_KEY" selects the trending labels; any other value selects the
        // latest-news labels.
        if(PageMainActivity.getSETTINGTYPE().equals("SETTINGFRAGMENT_KEY")){
            currentValueData = getResources().getStringArray(R.array.Trending_Setting_Show_items);
        }
        else{
            currentValueData = getResources().getStringArray(R.array.LastestNews_Setting_Show_items);
        }

        // Only the left label is clickable, not the whole bar.
        newscat_type_left_label_tv.setOnClickListener(clickItemLayoutListener);

    }

    private final View.OnClickListener clickItemLayoutListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if(mOnItemClickListener != null){
                mOnItemClickListener.onItemClick();
            }
        }
    };

    /**
     * Reads the label by ordinal. For example, a constant with ordinal 3 reads element 3, and an
     * ordinal past the array's end throws ArrayIndexOutOfBoundsException. An enum that is neither
     * ArticleShowType nor ArticleSection keeps customBgColor at 0, which is a fully transparent
     * colour.
     */
    public void changeNewsCatTypeLabelByType(BaseFragment fragment,Enum catType ){
        String labelText = currentValueData[catType.ordinal()];
        Log.i("", "changeNewsCatTypeLabelByType  >>>. catType["+ labelText +"]" +  " >> ordinal[" + catType.ordinal() + "] "  );
        int customBgColor = 0;
        if(catType instanceof ArticleShowType){
            ArticleShowType currentType = (ArticleShowType)catType;

            customBgColor = colorFromSectionTrending(getContext(), currentType);
        }
        else if(catType instanceof ArticleSection){
           ArticleSection currentSection = (ArticleSection)catType;
           // Only TOP_STORIES gets the " : " suffix and the edition name in the second left label.
           // With a null fragment neither is set, and the second label keeps whatever text it had
           // before.
           if(currentSection == ArticleSection.TOP_STORIES){
               if(fragment != null){
                   if( fragment.getApplication().getEditionSettings().isInternationalEdition()){
                       labelText = labelText + " : ";
                       newscat_type_left_label_tv_topStories.setText(fragment.getString(R.string.Setting_International).toUpperCase());
                   }else{
                       labelText = labelText + " : ";
                       newscat_type_left_label_tv_topStories.setText(fragment.getString(R.string.Setting_Hong_Kong).toUpperCase());
                   }
               }

           }

           customBgColor = colorFromSectionLatestNews(getContext(), currentSection);
        }

        // Upper-casing happens after the suffix is added, so the whole label including " : " is
        // upper case.
        newscat_type_left_label_tv.setText(labelText.toUpperCase());
        setBackgroundColor(customBgColor);
    }

    /**
     * Hides or shows the icon and the main left label together. The top-stories label is not
     * affected.
     */
    public void setLeftLabelVisiable(boolean visable){
        if(visable){
            leftViImageView.setVisibility(View.VISIBLE);
            newscat_type_left_label_tv.setVisibility(View.VISIBLE);
        }else{
            leftViImageView.setVisibility(View.GONE);
            newscat_type_left_label_tv.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the label from the constant's string form: SHARE gets "D", and every other value gets
     * "ED". So a value printing as SHARE gives "MOST SHARED". A non-null type also clears the
     * first right label, while null clears only the second one.
     */
    public void setMostSortType(MostSortType sortType){
        if(sortType != null){
            String textLabel = "";
            if(sortType.equals(MostSortType.SHARE)){
                textLabel = "MOST " + sortType + "D";
                newscat_type_right_02_label_tv.setText(textLabel);
            }else{
                textLabel = "MOST " + sortType + "ED";
                newscat_type_right_02_label_tv.setText(textLabel);
            }

            newscat_type_right_01_label_tv.setText("");
        }else{
            newscat_type_right_02_label_tv .setText( "" );
        }
    }

    /**
     * Expects formatUpdateDate to return two parts joined by a pipe. The pipe is escaped because
     * split takes a regular expression. A result such as "A|B" puts "A|" in the first label and
     * "B" in the second. A null result, or any count of parts other than two, drops to the fixed
     * text below.
     */
    public void setNewsCatUpdateDate(Date date){
        String helperDateString = AppUtils.formatUpdateDate(date);
        if(helperDateString != null){
            String[] textArry = helperDateString.split("\\|");
            if(textArry != null && textArry.length == 2 ){
                newscat_type_right_01_label_tv.setText(textArry[0]+ "|");
                newscat_type_right_02_label_tv.setText(textArry[1]);
                return;
            }
        }
        // fallback label when the date cannot be formatted as "day|date"
        newscat_type_right_01_label_tv.setText( "WED" );
        newscat_type_right_02_label_tv.setText(  "14 SEP, 2014");

    }

    /**
     * Stays null until setOnItemClickListener is called, and until then taps on the left label are
     * ignored.
     */
    NewscatTypeItem.OnItemClickListener mOnItemClickListener ;

    public  interface OnItemClickListener{
        public void onItemClick();
    }
    public void setOnItemClickListener(NewscatTypeItem.OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }
}
