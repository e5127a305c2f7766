/*
 * Builds a byline as one wrapping row of texts: an optional prefix, an optional " by ", then the
 * author names with separators between them, then an optional suffix. Each name is an
 * AttributedText with typeface, location-colour and underline spans. Each name has its own click
 * handler, which passes that author to the AuthorInfoClickListener found as a tree prop. The
 * shared createText helper turns empty strings into empty components, so any part can be added to
 * the row unconditionally.
 */
package com.daltavel.scmpapp.view.lithography.component;

import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EmptyComponent;
import com.facebook.litho.Row;
import com.facebook.litho.Wrapper;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaWrap;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.util.CustomTypefaceSpan;
import com.daltavel.scmpapp.view.lithography.widget.AttributedText;

import java.util.ArrayList;
import java.util.List;

import app.article.listener.AuthorInfoClickListener;
import app.ui.ResourceUtilsKt;
import app.ui.TypefaceKt;
import app.ui.model.AuthorUIModel;
import app.ui.model.StyleAttribute;
import style.TextStyle;

@LayoutSpec
public class AuthorNamesSpec {
    /**
     * Defaults apply only when the caller leaves a prop unset; conjunction, prefix and suffix
     * styles fall back to the author-name style at each use.
     */
    @PropDefault static final TextStyle authorNameTextStyle = new TextStyle(R.dimen.child_node_author_name_font_size, R.color.navy_blue, R.font.merriweather_bolditalic, R.dimen.default_text_letter_spacing, R.dimen.default_text_line_height, R.dimen.zero_padding, R.dimen.zero_padding, R.dimen.zero_padding, R.dimen.zero_padding);
    @PropDefault static final int locationColorRes = R.color.dodger_blue;
    @PropDefault static final String prefixText = "";
    @PropDefault static final String suffixText = "";
    @PropDefault static final int maxAuthorDisplay = 5;
    @PropDefault static final boolean isShowArticleSubType = false;
    @PropDefault static final boolean addAuthorUnderLine = false;

    /**
     * The separators carry their own spaces, so the texts are placed next to each other with
     * nothing added between them.
     */
    private final static String IN = " in ";
    private final static String BY = " by ";
    private final static String AND = " and ";
    private final static String COMMA = ", ";

    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @Prop(optional = true) List<AuthorUIModel> authors,
            @Prop(optional = true) List<String> displayAuthorLocations,
            @Prop(optional = true) int locationColorRes,
            @Prop(optional = true) String prefixText,
            @Prop(optional = true) String suffixText,
            @Prop(optional = true) TextStyle authorNameTextStyle,
            @Prop(optional = true) TextStyle conjunctionTextStyle,
            @Prop(optional = true) TextStyle prefixTextStyle,
            @Prop(optional = true) TextStyle suffixTextStyle,
            @Prop(optional = true) int maxAuthorDisplay,
            @Prop(optional = true) boolean isShowArticleSubType,
            @Prop(optional = true) boolean addAuthorUnderLine){

        Row.Builder rowBuilder = Row.create(c);
        // " by " is shown only after a non-empty prefix and only when isShowArticleSubType is
        // true.
        if(prefixText != null && !prefixText.isEmpty()){
            rowBuilder.child(createText(c, prefixText, prefixTextStyle == null? authorNameTextStyle: prefixTextStyle));
            if (isShowArticleSubType){
                rowBuilder.child(createText(c, BY, authorNameTextStyle));
            }
        }
        if (authors != null ){
            // Names past maxAuthorDisplay are dropped; zero or a negative cap shows no authors.
            int authorSize = Math.min(authors.size(), maxAuthorDisplay);
            for (int i = 0; i < authorSize; i++) {
                AuthorUIModel authorItem = authors.get(i);
                String text = authorItem.getName();
                // With three authors the separators are ", ", " and ", "" (A, B and C); with one
                // author i is authorSize-1, so no separator is added.
                String conjunction = i == authorSize - 2 ? AND : i == authorSize - 1 ? "": COMMA;


                AttributedText.Builder a = AttributedText.create(c);
                ArrayList<StyleAttribute> styles = new ArrayList<>();
                // These fallback fonts are used when the matching style is null.
                int textTypeFace = authorNameTextStyle != null? authorNameTextStyle.getTypefaceRes() : R.font.roboto_bold;
                int placeTypeFace = conjunctionTextStyle != null? conjunctionTextStyle.getTypefaceRes() : R.font.roboto_regular;

                // A location is appended only when the list has a non-empty entry at the same
                // index as the author.
                if(displayAuthorLocations != null && displayAuthorLocations.size() > i && !displayAuthorLocations.get(i).isEmpty()){
                    text += IN + displayAuthorLocations.get(i);
                    // indexOf finds the first " in ", so the split lands inside the name if the
                    // name itself contains " in ". For "Editor in Paris", inIndex is 6: the name
                    // typeface covers 0 to 6 and the location colour covers 6 to 15.
                    int inIndex = text.indexOf(IN);
                    styles.clear();
                    styles.add(new StyleAttribute(new ForegroundColorSpan(ResourceUtilsKt.getComponentColor(c, locationColorRes)), "", inIndex, text.length()));
                    styles.add(new StyleAttribute(new CustomTypefaceSpan("", TypefaceKt.loadComponentTypeface(c, textTypeFace)), "", 0 , inIndex));
                    styles.add(new StyleAttribute(new CustomTypefaceSpan("", TypefaceKt.loadComponentTypeface(c, placeTypeFace)), IN, 0 , 0));
                    // The underline spans only the name's length, never the appended location.
                    if (addAuthorUnderLine) { styles.add(new StyleAttribute(new UnderlineSpan(), "", 0 , authorItem.getName().length()));}
                }else {
                    styles.clear();
                    styles.add(new StyleAttribute(new CustomTypefaceSpan("", TypefaceKt.loadComponentTypeface(c, textTypeFace)), "", 0 , text.length()));
                    if (addAuthorUnderLine) { styles.add(new StyleAttribute(new UnderlineSpan(), "", 0 , authorItem.getName().length()));}
                }

                // Size, colour, letter spacing and line height always come from
                // authorNameTextStyle; only the typeface comes from the spans above.
                a.text(text)
                        .fontSize(authorNameTextStyle.getTextSizeRes())
                        .textColorRes(authorNameTextStyle.getTextColorRes())
                        .letterSpacing(ResourceUtilsKt.getComponentFloatResource(c, authorNameTextStyle.getLetterSpacingRes()))
                        .lineHeightRes(authorNameTextStyle.getLineHeightRes())
                        .styles(styles)
                        .clickHandler(AuthorNames.onAuthorNameClick(c, authorItem));
                rowBuilder.child(a);
                // The last author's separator is "", which createText turns into an empty
                // component.
                rowBuilder.child(createText(c, conjunction, conjunctionTextStyle != null ? conjunctionTextStyle : authorNameTextStyle));
            }
        }

        if (suffixText != null && !suffixText.isEmpty()){
            rowBuilder.child(createText(c, suffixText, suffixTextStyle != null ? suffixTextStyle : authorNameTextStyle));
        }

        // Wrapping lets long bylines flow onto later lines, and baseline alignment keeps mixed
        // font sizes on one text line.
        return rowBuilder.wrap(YogaWrap.WRAP).alignItems(YogaAlign.BASELINE).build();
    }

    /**
     * Null or empty text gives a Wrapper around an EmptyComponent; other text gets all font,
     * colour, spacing and padding values from the given style.
     */
    private static Component.Builder createText(ComponentContext componentContext, CharSequence text, TextStyle textStyle){
        if (text == null || text.length() == 0) return Wrapper.create(componentContext).delegate(new EmptyComponent());
        return Text.create(componentContext)
                .text(text)
                .typeface(TypefaceKt.loadComponentTypeface(componentContext, textStyle.getTypefaceRes()))
                .textSizeRes(textStyle.getTextSizeRes())
                .textColorRes(textStyle.getTextColorRes())
                .letterSpacing(ResourceUtilsKt.getComponentFloatResource(componentContext, textStyle.getLetterSpacingRes()))
                .lineHeightRes(textStyle.getLineHeightRes())
                .paddingRes(YogaEdge.LEFT, textStyle.getPaddingLeft())
                .paddingRes(YogaEdge.RIGHT, textStyle.getPaddingRight())
                .paddingRes(YogaEdge.TOP, textStyle.getPaddingTop())
                .paddingRes(YogaEdge.BOTTOM, textStyle.getPaddingBottom());
    }


    @OnEvent(ClickEvent.class)
    static void onAuthorNameClick(
            ComponentContext context,
            @Param AuthorUIModel author,
            @TreeProp AuthorInfoClickListener listener){
        // With no listener in the tree, the tap does nothing; the author passed is the one bound
        // when the handler was made.
        if(listener != null) listener.onAuthorInfoClick(author);
    }


}
