/*
 * Builds a Litho layout for a panel that shows one of several grouped data displays, chosen by a
 * row of tab icons and framed by two black separators. onCreateLayout reads the selected IconType
 * from component state. It passes that value to the tab row, to createInnerComponentByState for
 * the body and to createOuterComponentByState for the sources footer. A tab click runs
 * onPanelTabClick, which enqueues updateCovidPanelState through the generated CovidPanel class and
 * then notifies the PanelTabListener prop; the state change triggers a new layout pass. Plane and
 * coffee items are grouped by category in insertion order and laid out two per row, while people
 * items are packed into rows by getPeopleRowLayout.
 */
package com.daltavel.scmpapp.view.lithography.component;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Pair;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EmptyComponent;
import com.facebook.litho.Row;
import com.facebook.litho.StateValue;
import com.facebook.litho.Wrapper;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.State;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.SolidColor;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.daltavel.scmpapp.R;

import app.enums.FillLevel;
import app.enums.IconType;
import app.enums.InfoTab;
import app.enums.PeopleRow;
import app.article.listener.LinkClickListener;
import app.article.listener.PanelTabListener;
import app.model2.CovidCoffeeConfig;
import app.model2.CovidPanelConfig;
import app.model2.CovidPeopleConfig;
import app.model2.CovidPlaneConfig;
import app.ui.TypefaceKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Litho generates the CovidPanel component from this spec; the static methods here are its layout,
 * event and state callbacks, and CovidPanel.onPanelTabClick, CovidPanel.onLinkClick and
 * CovidPanel.updateCovidPanelState are the generated entry points used below.
 */
@LayoutSpec
public class CovidPanelSpec {

    /**
     * Negative left margins in dip used by createSinglePeopleIcon so that each person glyph after
     * the first overlaps the one before it; the third and later glyphs overlap more (-17) than the
     * second (-12).
     */
    private static final float PEOPLE_ICON_LEFT_MARGIN_LARGE = -17f;
    private static final float PEOPLE_ICON_LEFT_MARGIN = -12f;
    /**
     * Glyphs per group in createMultiPeopleIcon: a count of 14 gives two groups of 6 and one group
     * of 2.
     */
    private static final int PEOPLE_GROUP_SIZE_COUNT = 6;
    /**
     * Items per row in the plane and coffee layouts: a category of 5 items gives 2 paired rows and
     * one row holding only the last item.
     */
    private static final int ROW_ELEMENT_COUNT = 2;
    /**
     * Dots stacked per column in createCoffeeSemiGroup: 5 people give two full columns and one
     * column whose lower dot is transparent.
     */
    private static final int DOTS_PER_COLUMN = 2;
    @OnCreateInitialState
    static void onCreateInitialState(ComponentContext c,
        StateValue<IconType> selectedIconType) {
        // Starting on PLANE means the first layout shows the plane display and the switches on
        // selectedIconType never see an unset value.
        selectedIconType.set(IconType.PLANE);
    }

    /**
     * Body order inside the white padded column: title, tab row, black divider, the
     * state-dependent inner display, another black divider, then the state-dependent sources and
     * FAQ footer. All three group lists are passed through, but only the one matching the selected
     * tab is read in a given pass.
     */
    @OnCreateLayout
    static Component onCreateLayout(
        ComponentContext c,
        @Prop CovidPanelConfig covidPanelConfig,
        @Prop List<CovidPlaneConfig> planeGroups,
        @Prop List<CovidCoffeeConfig> coffeeGroups,
        @Prop List<CovidPeopleConfig> peopleGroups,
        @Prop Integer topDividerHeight,
        @Prop Integer bottomDividerHeight,
        @State IconType selectedIconType
    ) {
        return Column.create(c)
            .widthPercent(100f)
            .child(createSeparator(c, topDividerHeight))
            .child(
                Column.create(c)
                    .widthPercent(100f)
                    .backgroundRes(R.color.pure_white)
                    .paddingRes(YogaEdge.HORIZONTAL, R.dimen.covid_panel_padding)
                    .paddingRes(YogaEdge.TOP, R.dimen.covid_panel_padding)
                    .child(createWidgetTitle(c, covidPanelConfig.getTitle()))
                    .child(createTabRow(c, selectedIconType, covidPanelConfig.getDetailsText()))
                    .child(getOuterDividerLine(c))
                    .child(
                        createInnerComponentByState(
                            c,
                            selectedIconType,
                            covidPanelConfig,
                            planeGroups,
                            coffeeGroups,
                            peopleGroups)
                    )
                    .child(getOuterDividerLine(c))
                    .child(createOuterComponentByState(c, selectedIconType, covidPanelConfig))
            )
            .child(createSeparator(c, bottomDividerHeight))
            .build();
    }

    @OnEvent(ClickEvent.class)
    static void onPanelTabClick(
        ComponentContext c,
        @Param IconType iconType,
        @State IconType selectedIconType,
        @Prop PanelTabListener panelTabListener
    ) {
        // Tapping the tab that is already selected does nothing, so the listener hears only real
        // changes. Otherwise the state update is enqueued first and the listener is called right
        // after; the new selection appears on the next layout pass, not inside this call.
        if (!iconType.equals(selectedIconType)) {
            CovidPanel.updateCovidPanelState(c, iconType);
            panelTabListener.onPanelTabSelected(iconType);
        }
    }

    @OnEvent(ClickEvent.class)
    static void onLinkClick(
        ComponentContext c,
        @Param InfoTab infoTab,
        @Prop LinkClickListener linkClickListener
    ) {
        // The tab row's details text sends DETAILS and the footer's FAQ text sends FAQS, so the
        // listener can tell the two links apart.
        linkClickListener.onInfoTabClick(infoTab);
    }

    @OnUpdateState
    static void updateCovidPanelState(
        StateValue<IconType> selectedIconType,
        @Param IconType iconType
    ) {
        // Runs for the update queued by onPanelTabClick; the new value replaces the selection, and
        // Litho rebuilds the layout with it.
        selectedIconType.set(iconType);
    }

    /**
     * Returns an empty builder for null or empty input so callers can pass nullable config strings
     * straight in. The whole text gets one bold StyleSpan; SPAN_INCLUSIVE_INCLUSIVE means text
     * later inserted at either end would also be bold.
     */
    private static SpannableStringBuilder createBoldString(String text) {
        if (text == null || text.isEmpty()) {
            return new SpannableStringBuilder("");
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(text);
        spannableStringBuilder
            .setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, text.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * Fills one padded column with the display for the selected tab: PLANE reads planeGroups,
     * COFFEE reads the catering text and coffeeGroups, and every other IconType falls to the
     * people display with the social text and peopleGroups.
     */
    private static Component createInnerComponentByState(
        ComponentContext c,
        IconType selectedIconType,
        CovidPanelConfig covidPanelConfig,
        List<CovidPlaneConfig> planeGroups,
        List<CovidCoffeeConfig> coffeeGroups,
        List<CovidPeopleConfig> peopleGroups
    ) {
        Column.Builder innerComponents = Column.create(c)
            .paddingRes(YogaEdge.ALL, R.dimen.covid_panel_inner_padding);
        switch (selectedIconType) {
            case PLANE:
                createPlaneDisplay(c, innerComponents, planeGroups);
                break;
            case COFFEE:
                createCoffeeDisplay(c, innerComponents,
                    covidPanelConfig.getCateringText(), coffeeGroups);
                break;
            default:
                createPeopleDisplay(c, innerComponents,
                    covidPanelConfig.getSocialText(), peopleGroups);
        }
        return innerComponents.build();
    }

    private static Component createOuterComponentByState(
        ComponentContext c,
        IconType selectedIconType,
        CovidPanelConfig covidPanelConfig
    ) {

        // first is the sources line for the tab and second an optional remarks line; only the
        // plane tab fills second (with the travel remarks), so coffee and people show a single
        // line.
        Pair<String, String> sourcePair;
        switch (selectedIconType) {
            case PLANE:
                sourcePair = Pair
                    .create(covidPanelConfig.getSourcesForTravel(),
                        covidPanelConfig.getRemarksForTravel());
                break;
            case COFFEE:
                sourcePair = Pair.create(covidPanelConfig.getSourcesForCatering(), null);
                break;
            default:
                sourcePair = Pair.create(covidPanelConfig.getSourcesForSocial(), null);
        }
        // The sources value is the format argument of the covid_source_from string resource.
        Column.Builder outerComponents = Column.create(c)
            .child(Text.create(c)
                .text(c.getString(R.string.covid_source_from, sourcePair.first))
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_regular))
                .textSizeRes(R.dimen.covid_quarantine_text_10)
                .textColorRes(R.color.brown_grey)
            );

        // The remarks line is added only when present, so a null second leaves no empty text row.
        if (sourcePair.second != null) {
            outerComponents.child(Text.create(c)
                .marginRes(YogaEdge.TOP, R.dimen.covid_quarantine_margin_2)
                .text(sourcePair.second)
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_regular))
                .textSizeRes(R.dimen.covid_quarantine_text_10)
                .textColorRes(R.color.brown_grey)
            );
        }

        // The source column sits at the left and the bold FAQ link at the right of a full-width
        // row, pushed apart by SPACE_BETWEEN; the empty fixed-height row below adds bottom space
        // to the panel.
        return Column.create(c)
            .marginRes(YogaEdge.TOP, R.dimen.covid_quarantine_margin_8)
            .child(Row.create(c)
                .widthPercent(100f)
                .justifyContent(YogaJustify.SPACE_BETWEEN)
                .child(outerComponents)
                .child(Text.create(c)
                    .text(createBoldString(covidPanelConfig.getFAQText()))
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                    .textSizeRes(R.dimen.covid_panel_details_size)
                    .textColorRes(R.color.covid_link_blue)
                    .clickHandler(CovidPanel.onLinkClick(c, InfoTab.FAQS))
                )
            ).child(
                Row.create(c).widthPercent(100f).heightRes(R.dimen.covid_quarantine_margin_20)
            ).build();
    }

    /**
     * Returns a builder rather than a built component so callers can add a top margin to the line.
     */
    private static Row.Builder createLightGreyDivider(ComponentContext c) {
        return Row.create(c)
            .widthPercent(100f)
            .heightRes(R.dimen.covid_quarantine_margin_1)
            .backgroundRes(R.color.whisper_grey);
    }

    /**
     * Groups plane items by category in first-seen order and renders each category in one of two
     * styles, chosen by whether its first item has a null sector. Sectored categories become rows
     * of two half-width groups with thin grey dividers between rows, closed by a brown-grey line;
     * sectorless categories become one full-width line per item.
     */
    private static void createPlaneDisplay(ComponentContext c, Column.Builder rootComponent,
        List<CovidPlaneConfig> planeGroups) {
        LinkedHashMap<String, ArrayList<CovidPlaneConfig>> planeConfigByCategory = getPlaneConfigByCategory(planeGroups);
        final ArrayList<String> categoryKeys = new ArrayList<>(planeConfigByCategory.keySet());
        for (int categoryIndex = 0; categoryIndex < categoryKeys.size(); categoryIndex++) {
            String categoryKey = categoryKeys.get(categoryIndex);
            final List<CovidPlaneConfig> items = planeConfigByCategory.get(categoryKey);
            // Lists from getPlaneConfigByCategory always hold at least one item, so get(0) is in
            // range; only the first item's sector decides the style for the whole category.
            boolean isFullWidth = items.get(0).getSector() == null;

            if (!isFullWidth) {
                int configItemSize = items.size();
                // Example with 5 items: decorativeRowNumber 2 and remainder 1, so the paired rows
                // hold items 0–1 and 2–3 and the remainder block shows item 4 alone.
                int decorativeRowNumber = configItemSize / ROW_ELEMENT_COUNT;
                int remainder = configItemSize % ROW_ELEMENT_COUNT;

                for (int i = 0; i < decorativeRowNumber; i++) {
                    // The category header is emitted once, before the first paired row; its top
                    // margin is 0 for the first category in the panel and 8 for later ones.
                    if (i == 0) {
                        rootComponent.child(
                            createEarthYellowText(c, items.get(0).getCategory())
                                .marginRes(YogaEdge.TOP,
                                    categoryIndex == 0 ? R.dimen.covid_size_0 : R.dimen.covid_size_8)
                        );
                    }
                    // The first row of a category gets the wider top margin and later rows the
                    // narrower one.
                    int marginTopId = i == 0 ? R.dimen.covid_quarantine_margin_8
                        : R.dimen.covid_quarantine_margin_4;

                    // The bottom margin widens only when this row closes the category, meaning it
                    // is the last pair and no item is left over. With 4 items row 1 ends with
                    // margin 8; with 5 items it keeps 4 because item 4 follows.
                    int marginBottomId =
                        (i == decorativeRowNumber - 1 && remainder == 0) ? R.dimen.covid_quarantine_margin_8
                            : R.dimen.covid_quarantine_margin_4;

                    // Pair i uses items 2i and 2i+1, which both exist because i stays below size /
                    // 2.
                    Row.Builder colLayout = Row.create(c)
                        .marginRes(YogaEdge.TOP, marginTopId)
                        .marginRes(YogaEdge.BOTTOM, marginBottomId)
                        .widthPercent(100f)
                        .child(
                            createPlaneSemiGroup(c,
                                items.get(i * ROW_ELEMENT_COUNT),
                                true)
                        )
                        .child(
                            createPlaneSemiGroup(c,
                                items.get(i * ROW_ELEMENT_COUNT + 1),
                                false)
                        );
                    rootComponent.child(colLayout);
                    // A grey divider follows every paired row except the one that closes the
                    // category, where the brown-grey line added below takes its place.
                    if (i != decorativeRowNumber - 1 || remainder != 0) {
                        rootComponent.child(createLightGreyDivider(c));
                    }
                }

                if (remainder != 0) {
                    // With a single sectored item there are no paired rows, so the category header
                    // has to be emitted here instead.
                    if (decorativeRowNumber == 0) {
                        rootComponent.child(
                            createEarthYellowText(c, items.get(0).getCategory())
                                .marginRes(YogaEdge.TOP,
                                    categoryIndex == 0 ? R.dimen.covid_size_0 : R.dimen.covid_size_8)
                        );
                    }
                    // The leftover row gets the wide top margin only when it is the first row
                    // shown for the category.
                    int marginTopId = decorativeRowNumber == 0 ? R.dimen.covid_quarantine_margin_8
                        : R.dimen.covid_quarantine_margin_4;

                    int marginBottomId = R.dimen.covid_quarantine_margin_8;

                    // The odd item is rendered as a left half, leaving the right half of the row
                    // empty.
                    Row.Builder colLayout = Row.create(c)
                        .marginRes(YogaEdge.TOP, marginTopId)
                        .marginRes(YogaEdge.BOTTOM, marginBottomId)
                        .widthPercent(100f)
                        .child(
                            createPlaneSemiGroup(c,
                                items.get(configItemSize - 1),
                                true)
                        );
                    rootComponent.child(colLayout);
                }

                // Brown-grey line closing each sectored category, after its last row.
                rootComponent.child(
                    Row.create(c)
                        .widthPercent(100f)
                        .heightRes(R.dimen.covid_quarantine_margin_1)
                        .backgroundRes(R.color.brown_grey));
            } else {
                // isPlaneBottomComponent
                for (CovidPlaneConfig config : items) {
                    // Sectorless categories skip the pairing entirely; each item gets its own
                    // full-width line.
                    rootComponent.child(createPlaneBottomComponent(c, config));
                }
            }
        }
    }

    /**
     * Half-width block: a bold sector title above a row with the needle icon, the with-vaccine
     * value, an optional slash and without-vaccine value, and the days unit. isColLeft true gives
     * zero left padding and false gives 4, so the right half is inset from the left one.
     */
    private static Component createPlaneSemiGroup(ComponentContext c, CovidPlaneConfig config,
        boolean isColLeft) {
        int leftPaddingId = isColLeft ? R.dimen.covid_quarantine_margin_0
            : R.dimen.covid_quarantine_margin_4;

        Row.Builder sectorHeader = Row.create(c).alignItems(YogaAlign.CENTER);
        sectorHeader.child(createMidBoldBlackText(c, config.getSector()));

        Row.Builder bigNumGroup = Row.create(c).alignItems(YogaAlign.CENTER);
        // A missing without-vaccine value becomes an empty wrapper, so the row shows only the
        // with-vaccine number; otherwise a faint slash and a second large number follow it.
        if (config.getWithoutVaccine() == null) {
            bigNumGroup.child(Wrapper.create(c).delegate(new EmptyComponent()));
        } else {
            bigNumGroup.child(
                Text.create(c)
                    .paddingRes(YogaEdge.LEFT, R.dimen.covid_quarantine_margin_4)
                    .text("/")
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_regular))
                    .textSizeRes(R.dimen.covid_quarantine_day_text_size)
                    .textColorRes(R.color.solid_black_alpha33))
                .child(createLargeBlackText(c, config.getWithoutVaccine())
                    .paddingRes(YogaEdge.LEFT, R.dimen.covid_quarantine_margin_4));

        }

        return Column.create(c)
            .widthPercent(50f)
            .paddingRes(YogaEdge.LEFT, leftPaddingId)
            .child(sectorHeader)
            .child(Row.create(c)
                .marginRes(YogaEdge.TOP, R.dimen.covid_quarantine_margin_1)
                .alignItems(YogaAlign.CENTER)
                .child(
                    Text.create(c)
                        .textRes(R.string.icon_needle)
                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_app_v6))
                        .textSizeRes(R.dimen.covid_tab_icon_size)
                        .textColorRes(R.color.covid_needle_black)
                )
                .child(createLargeBlackText(c, config.getWithVaccine()))
                .child(bigNumGroup)
                .child(
                    createMidBlackText(c, c.getString(R.string.covid_days))
                        .alignSelf(YogaAlign.CENTER)
                        .paddingRes(YogaEdge.LEFT, R.dimen.covid_quarantine_day_unit_margin)
                )
            ).build();
    }

    /**
     * Full-width line for sectorless plane items: the bold category label followed, 12 to its
     * right, by the with-vaccine text in a larger plain font.
     */
    private static Row.Builder createPlaneBottomComponent(ComponentContext c,
        CovidPlaneConfig planeConfig) {
        Row.Builder planeBottomComponent = Row.create(c)
            .alignItems(YogaAlign.CENTER)
            .widthPercent(100f)
            .paddingRes(YogaEdge.TOP, R.dimen.covid_quarantine_margin_8)
            .child(createEarthYellowText(c, planeConfig.getCategory()));

        planeBottomComponent.child(
            Text.create(c)
                .marginRes(YogaEdge.LEFT, R.dimen.covid_quarantine_margin_12)
                .text(planeConfig.getWithVaccine())
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_regular))
                .textSizeRes(R.dimen.covid_quarantine_text_20)
                .textColorRes(R.color.solid_black));

        return planeBottomComponent;
    }

    /**
     * Renders the coffee display: a header row with the source label on the left and a legend
     * (grey dot plus the per-table string) on the right, then each category as a bold title
     * followed by pairs of sector groups, an odd last item alone, and a grey divider between
     * categories.
     */
    private static void createCoffeeDisplay(ComponentContext c, Column.Builder rootComponent,
        String source, List<CovidCoffeeConfig> coffeeGroups) {

        rootComponent
            .child(
                Row.create(c)
                    .justifyContent(YogaJustify.SPACE_BETWEEN)
                    .child(createEarthYellowText(c, source))
                    .child(
                        Row.create(c)
                            .alignItems(YogaAlign.CENTER)
                            .child(
                                Image.create(c)
                                    .widthRes(R.dimen.covid_size_5)
                                    .heightRes(R.dimen.covid_size_5)
                                    .drawableRes(R.drawable.circle_covid_grey)
                            )
                            .child(
                                Text.create(c)
                                    .textRes(R.string.covid_person_per_table)
                                    .typeface(
                                        TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_regular))
                                    .textSizeRes(R.dimen.covid_size_12)
                                    .textColorRes(R.color.brown_grey)
                                    .marginRes(YogaEdge.LEFT, R.dimen.covid_size_4)
                            )
                    )
            );

        final LinkedHashMap<String, ArrayList<CovidCoffeeConfig>> categoryCoffeeMap = getCoffeeConfigByCategory(coffeeGroups);

        ArrayList<String> categories = new ArrayList<>(categoryCoffeeMap.keySet());
        for (int categoryIndex = 0; categoryIndex < categories.size(); categoryIndex++) {
            String category = categories.get(categoryIndex);
            int topMarginId =
                categoryIndex == 0 ? R.dimen.covid_size_8 : R.dimen.covid_size_7;
            rootComponent
                .child(
                    createMidBoldBlackText(c, category).marginRes(YogaEdge.TOP, topMarginId)
                );

            ArrayList<CovidCoffeeConfig> sectorConfigList = categoryCoffeeMap.get(category);
            final int configItemSize = sectorConfigList.size();
            int decorativeRowNumber = configItemSize / ROW_ELEMENT_COUNT;
            int remainder = configItemSize % ROW_ELEMENT_COUNT;

            for (int i = 0; i < decorativeRowNumber; i++) {
                // Rows 0 and 1 of a category get top margin size_1 and later rows size_2, because
                // the test is i <= 1; with 6 items rows 0, 1 and 2 get 1, 1 and 2.
                int marginTopId = i <= ROW_ELEMENT_COUNT - 1 ? R.dimen.covid_size_1
                    : R.dimen.covid_size_2;
                // The first item of the pair is passed false and the second true, which in
                // createCoffeeSemiGroup gives zero left padding to the left half and a 4 inset to
                // the right half.
                Row.Builder colLayout = Row.create(c)
                    .widthPercent(100f)
                    .marginRes(YogaEdge.TOP, marginTopId)
                    .child(
                        createCoffeeSemiGroup(c, sectorConfigList.get(i * ROW_ELEMENT_COUNT),
                            false)
                    )
                    .child(
                        createCoffeeSemiGroup(c, sectorConfigList.get(i * ROW_ELEMENT_COUNT + 1),
                            true)
                    );
                rootComponent.child(colLayout);
            }

            if (remainder != 0) {
                // A leftover item with no pairs before it takes the first-row margin; otherwise it
                // takes the later-row margin.
                int marginTopId = decorativeRowNumber < 1 ? R.dimen.covid_size_1
                    : R.dimen.covid_size_2;
                Row.Builder colLayout = Row.create(c)
                    .widthPercent(100f)
                    .marginRes(YogaEdge.TOP, marginTopId)
                    .child(
                        createCoffeeSemiGroup(c, sectorConfigList.get(configItemSize - 1), false)
                    );
                rootComponent.child(colLayout);
            }

            // No divider after the last category, so the display ends on its last row.
            if (categoryIndex != categories.size() - 1) {
                rootComponent.child(
                    createLightGreyDivider(c).marginRes(YogaEdge.TOP, R.dimen.covid_size_7));
            }
        }
    }

    /**
     * Half-width coffee group: the sector followed by a colon, the closing hour in a box with
     * minimum width and height so values line up across rows, then one dot per person in columns
     * of two.
     */
    private static Component createCoffeeSemiGroup(ComponentContext c, CovidCoffeeConfig coffeeConfig,
        Boolean isColLeft) {
        int leftPaddingID =
            isColLeft ? R.dimen.covid_quarantine_margin_4 : R.dimen.covid_quarantine_margin_0;
        Row.Builder dotContainer = Row.create(c);
        dotContainer.marginRes(YogaEdge.LEFT, R.dimen.covid_size_5);
        // Integer.parseInt throws NumberFormatException when the people value is null or not
        // whole-number text, so this field must hold digits for the panel to build.
        int peopleNumber = Integer.parseInt(coffeeConfig.getPeople());
        // Example: 5 people give dotColNumber 2 and remainder 1, so two full columns and one
        // column with a transparent lower dot; 0 people give no dots at all.
        int dotColNumber = peopleNumber / DOTS_PER_COLUMN;
        int remainder = peopleNumber % DOTS_PER_COLUMN;

        for (int i = 0; i < dotColNumber; i++) {
            // The first column sits flush and each later one is spaced 3 from the previous.
            int marginLeftID = i == 0 ? R.dimen.covid_quarantine_margin_0 : R.dimen.covid_size_3;
            Column.Builder dotColumn = createSingleBlackDotColumn(c, false)
                .marginRes(YogaEdge.LEFT, marginLeftID);
            dotContainer.child(dotColumn);
        }

        if (remainder != 0) {
            // The leftover column follows the same spacing rule, flush only when it is the only
            // column.
            int marginLefId = dotColNumber == 0 ? R.dimen.covid_quarantine_margin_0
                : R.dimen.covid_size_3;
            Column.Builder dotColumn = createSingleBlackDotColumn(c, true)
                .marginRes(YogaEdge.LEFT, marginLefId);
            dotContainer.child(dotColumn);
        }

        Row.Builder semiGroup = Row.create(c).alignItems(YogaAlign.CENTER).widthPercent(50f);
        return semiGroup.paddingRes(YogaEdge.LEFT, leftPaddingID)
            .child(
                createMidBlackText(c, coffeeConfig.getSector() + ":")
            )
            .child(
                Row.create(c)
                    .alignItems(YogaAlign.CENTER)
                    .minWidthRes(R.dimen.covid_size_45)
                    .minHeightRes(R.dimen.covid_size_23)
                    .paddingRes(YogaEdge.LEFT, R.dimen.covid_size_5)
                    .child(
                        createLargeBlackText(c, coffeeConfig.getClosingHour())
                    )
            )
            .child(dotContainer)
            .build();
    }

    @SuppressWarnings("DuplicatedCode")
    private static Column.Builder createSingleBlackDotColumn(ComponentContext c, boolean isLeft) {
        Column.Builder dotColumn = Column.create(c)
            .child(
                Image.create(c)
                    .widthRes(R.dimen.covid_size_5)
                    .heightRes(R.dimen.covid_size_5)
                    .drawableRes(R.drawable.circle_covid_black)
            );
        int drawableRes;

        if (isLeft) {
            drawableRes = R.drawable.circle_covid_transparent;
        } else {
            drawableRes = R.drawable.circle_covid_black;
        }

        dotColumn.child(
            Image.create(c)
                .marginRes(YogaEdge.TOP, R.dimen.covid_size_3)
                .widthRes(R.dimen.covid_size_5)
                .heightRes(R.dimen.covid_size_5)
                .drawableRes(drawableRes)
        );
        return dotColumn;
    }

    /**
     * Renders the people display: the source label, then each row from getPeopleRowLayout, with a
     * grey divider between rows but not after the last.
     */
    private static void createPeopleDisplay(ComponentContext c, Column.Builder rootComponent,
        String source,
        List<CovidPeopleConfig> peopleGroups) {
        List<PeopleRow> peopleRows = getPeopleRowLayout(peopleGroups);

        rootComponent.child(createEarthYellowText(c, source));

        for (int i = 0; i < peopleRows.size(); i++) {
            PeopleRow row = peopleRows.get(i);
            // One-element rows use the full-width component, which covers both type-one rows and a
            // half row left unpaired; two-element rows become two half columns.
            if (Objects.requireNonNull(row.getElementList()).size() == 1) {
                // The category title shows for the first row and whenever this row's title differs
                // from the previous row's, so consecutive full rows of one category share a single
                // heading.
                rootComponent.child(
                    createPeopleFullRowComponent(c, row.getElementList().get(0),
                        i == 0 || !Objects.equals(row.getTitle(),
                            peopleRows.get(i - 1).getTitle())));
            } else {
                // The left half gets no inset and the right half the 4 inset.
                rootComponent.child(
                    Row.create(c)
                        .widthPercent(100f)
                        .marginRes(YogaEdge.TOP, R.dimen.covid_quarantine_margin_8)
                        .child(
                            createPeopleHalfRowComponent(c, row.getElementList().get(0), false)
                        )
                        .child(
                            createPeopleHalfRowComponent(c, row.getElementList().get(1), true)
                        )
                );
            }

            if (i != peopleRows.size() - 1) {
                rootComponent.child(createLightGreyDivider(c).marginRes(YogaEdge.TOP, R.dimen.covid_size_8));
            }
        }
    }

    /**
     * Bold earth-yellow text for category and source headers; a null value becomes empty text.
     */
    private static Text.Builder createEarthYellowText(ComponentContext c, String str) {
        String text = str == null ? "" : str;
        return Text.create(c)
            .text(createBoldString(text))
            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_regular))
            .textSizeRes(R.dimen.covid_quarantine_inbound_text_size)
            .textColorRes(R.color.covid_earth_yellow);
    }

    /**
     * Large plain black text for the headline numbers; a null value becomes empty text.
     */
    private static Text.Builder createLargeBlackText(ComponentContext c, String str) {
        String text = str == null ? "" : str;
        return Text.create(c)
            .text(text)
            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_regular))
            .textSizeRes(R.dimen.covid_quarantine_day_text_size)
            .textColorRes(R.color.solid_black);
    }

    /**
     * Mid-size plain black text for labels and units; a null value becomes empty text.
     */
    private static Text.Builder createMidBlackText(ComponentContext c, String str) {
        String text = str == null ? "" : str;
        return Text.create(c)
            .text(text)
            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_regular))
            .textSizeRes(R.dimen.covid_quarantine_group_title)
            .textColorRes(R.color.solid_black);
    }

    /**
     * Same size and colour as createMidBlackText but bold, for sector and category titles.
     */
    private static Text.Builder createMidBoldBlackText(ComponentContext c, String str) {
        String text = str == null ? "" : str;
        return Text.create(c)
            .text(createBoldString(text))
            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_regular))
            .textSizeRes(R.dimen.covid_quarantine_group_title)
            .textColorRes(R.color.solid_black);
    }

    /**
     * Full-width people entry: an 8-high spacer, an optional bold category title, then a row of
     * prefix text, limitation, suffix text and, when the icon flag is set, person glyphs counted
     * from the limitation string. Each text gets a 5 right margin only when its value is non-null,
     * so missing parts leave no gap.
     */
    private static Column.Builder createPeopleFullRowComponent(ComponentContext c,
        CovidPeopleConfig config, boolean isShowTitle) {
        return Column.create(c)
            .widthPercent(100f)
            .child(
                Row.create(c)
                    .widthPercent(100f)
                    .heightRes(R.dimen.covid_quarantine_margin_8)
            )
            .child(
                isShowTitle ? createMidBoldBlackText(c, config.getCategory()) :
                    Wrapper.create(c).delegate(new EmptyComponent())
            )
            .child(
                Row.create(c)
                    .widthPercent(100f)
                    .marginRes(YogaEdge.TOP, R.dimen.covid_size_1)
                    .alignItems(YogaAlign.CENTER)
                    .child(
                        createMidBlackText(c, config.getPrevText())
                            .marginRes(YogaEdge.RIGHT,
                                config.getPrevText() == null ? R.dimen.covid_size_0
                                    : R.dimen.covid_size_5)
                    )
                    .child(
                        createLargeBlackText(c, config.getLimitation())
                            .marginRes(YogaEdge.RIGHT,
                                config.getLimitation() == null ? R.dimen.covid_size_0
                                    : R.dimen.covid_size_5)
                    ).
                    child(
                        createMidBlackText(c, config.getPostText())
                            .marginRes(YogaEdge.RIGHT,
                                config.getPostText() == null ? R.dimen.covid_size_0
                                    : R.dimen.covid_size_5)
                    )
                    .child(
                        config.getGetIsIcon() ? createMultiPeopleIcon(c, config.getLimitation())
                            : Wrapper.create(c).delegate(new EmptyComponent()).build()
                    )
            );
    }

    /**
     * Half-width people entry: the bold category is always shown, then the prefix text, a needle
     * icon only when the prefix is non-null and the icon flag is set, and the limitation number.
     * rightColumn true insets the column by 4.
     */
    private static Column.Builder createPeopleHalfRowComponent(ComponentContext c,
        CovidPeopleConfig config, boolean rightColumn) {

        return Column.create(c)
            .widthPercent(50f)
            .paddingRes(YogaEdge.LEFT,
                rightColumn ? R.dimen.covid_size_4 : R.dimen.covid_size_0)
            .child(
                createMidBoldBlackText(c, config.getCategory())
            )
            .child(
                Row.create(c)
                    .marginRes(YogaEdge.TOP, R.dimen.covid_size_1)
                    .alignItems(YogaAlign.CENTER)
                    .child(
                        createMidBlackText(c, config.getPrevText())
                    )
                    .child(
                        (config.getPrevText() == null || !config.getGetIsIcon()) ?
                            Wrapper.create(c).delegate(new EmptyComponent()) :
                            Text.create(c)
                                .textRes(R.string.icon_needle)
                                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_app_v6))
                                .textSizeRes(R.dimen.covid_tab_icon_size)
                                .textColorRes(R.color.solid_black)
                    )
                    .child(
                        createLargeBlackText(c, config.getLimitation())
                    )
            );
    }

    /**
     * Turns a count string into groups of person glyphs: full groups of six, then one group for
     * the rest. Null or non-digit text counts as 0. Example: "14" gives flagNumber 2 and
     * restIconNumber 2, so groups of 6, 6 and 2.
     */
    @SuppressWarnings({"NegativeDimension", "ConstantConditions"})
    private static Component createMultiPeopleIcon(ComponentContext c, String peopleNumber) {
        int number;
        if (peopleNumber != null && TextUtils.isDigitsOnly(peopleNumber)) {
            number = Integer.parseInt(peopleNumber);
        } else number = 0;

        int flagNumber = number / PEOPLE_GROUP_SIZE_COUNT;
        int restIconNumber = number % PEOPLE_GROUP_SIZE_COUNT;

        Row.Builder row = Row.create(c);

        for (int i = 0; i < flagNumber; i++) {
            row.child(
                createSinglePeopleIcon(c, PEOPLE_GROUP_SIZE_COUNT));
        }
        // The trailing group is always added; when restIconNumber is 0, as for "12",
        // createSinglePeopleIcon returns an empty row.
        row.child(createSinglePeopleIcon(c, restIconNumber));

        return row.build();
    }

    /**
     * Draws singleIconNumber glyphs in a row: the first is a whole-person glyph with no margin,
     * each later one a half-person glyph pulled left by a negative dip margin so they overlap. A
     * count of 0 or less yields an empty row.
     */
    @SuppressWarnings({"NegativeDimension"})
    private static Component createSinglePeopleIcon(ComponentContext c, int singleIconNumber) {
        float iconSpacing;
        Row.Builder row = Row.create(c);

        for (int i = 1; i <= singleIconNumber; i++) {
            // Glyph 2 gets -12 dip and glyphs 3 onward get -17 dip.
            if (i == 2) iconSpacing = PEOPLE_ICON_LEFT_MARGIN;
            else if (i > 2) iconSpacing = PEOPLE_ICON_LEFT_MARGIN_LARGE;
            else iconSpacing = 0f;
            row.child(
                Text.create(c)
                    .textRes(i == 1 ? R.string.icon_one_person : R.string.icon_half_person)
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_app_v6))
                    .textSizeRes(R.dimen.covid_tab_icon_size)
                    .textColorRes(R.color.solid_black)
                    .marginDip(YogaEdge.LEFT, iconSpacing)
            );
        }
        return row.build();
    }

    /**
     * Thick black full-width line that frames the inner display above and below.
     */
    private static Component getOuterDividerLine(ComponentContext c) {
        return Row.create(c)
            .widthPercent(100f)
            .heightRes(R.dimen.covid_panel_outer_divider_line)
            .backgroundRes(R.color.solid_black)
            .build();
    }

    /**
     * One fixed-size square per IconType value, in enum declaration order, sits on the left and
     * the bold details link on the right. The selected tab uses the selected background and a
     * white icon; the others use the unselected background and a grey icon. Each square's click
     * handler carries its own IconType to onPanelTabClick.
     */
    private static Component createTabRow(ComponentContext c,
        IconType selectedIconType,
        String detailText) {

        Row.Builder tabs = Row.create(c).justifyContent(YogaJustify.SPACE_BETWEEN);

        Row.Builder icons = Row.create(c);

        for (IconType iconType : IconType.values()) {
            Row.Builder iconContainer = Row.create(c)
                .widthRes(R.dimen.covid_panel_tab_size)
                .heightRes(R.dimen.covid_panel_tab_size)
                .alignItems(YogaAlign.CENTER)
                .justifyContent(YogaJustify.CENTER)
                .marginRes(YogaEdge.RIGHT, getTabSpace(iconType))
                .backgroundRes(getTabBackground(iconType.equals(selectedIconType)));
            icons.child(
                iconContainer.child(
                    Text.create(c)
                        .textRes(iconType.getIconRes())
                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_app_v6))
                        .textSizeRes(R.dimen.covid_tab_icon_size)
                        .textColorRes(getIconColor(iconType.equals(selectedIconType)))
                ).clickHandler(CovidPanel.onPanelTabClick(c, iconType)));
        }

        Text.Builder detailBtn = Text.create(c)
            .alignSelf(YogaAlign.CENTER)
            .text(createBoldString(detailText))
            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
            .textSizeRes(R.dimen.covid_panel_details_size)
            .textColorRes(R.color.covid_link_blue)
            .clickHandler(CovidPanel.onLinkClick(c, InfoTab.DETAILS));

        tabs.child(icons)
            .child(detailBtn);

        return tabs.build();
    }

    /**
     * Kept in step with getTabBackground so the icon stays visible on whichever background the tab
     * uses.
     */
    private static int getIconColor(boolean isSelected) {
        return isSelected ? R.color.pure_white : R.color.covid_icon_grey;
    }

    private static int getTabBackground(boolean isSelected) {
        return isSelected ? R.drawable.bg_covid_tab_select : R.drawable.bg_covid_tab_unselected;
    }

    // Full-width entries take a row alone; other entries are paired two per row.
    private static List<PeopleRow> getPeopleRowLayout(List<CovidPeopleConfig> peopleGroups) {
        // Packs people items in input order. Type-one items always get their own TOTALLY_FULL row
        // titled by their category. Other items fill the last row when it is HALF_LEFT, else open
        // a new HALF_LEFT row titled by their category. Example: half A, half B, one C, half D
        // gives [A, B], [C], [D]. An open half row followed by a type-one item stays single,
        // because the next half item sees a full last row.
        List<PeopleRow> rows = new ArrayList<>();

        for (CovidPeopleConfig config : peopleGroups) {
            if (config.getGetPeopleType().equals(CovidPeopleConfig.PeopleType.PeopleTypeOne.INSTANCE)) {
                // An immutable singleton list is enough here because a TOTALLY_FULL row is never
                // added to; HALF_LEFT rows get a mutable ArrayList since they may take a second
                // item.
                rows.add(new PeopleRow(
                    config.getCategory(),
                    FillLevel.TOTALLY_FULL,
                    Collections.singletonList(config)));
                continue;
            }

            int lastIndex = rows.size() - 1;
            // With no rows yet, the item opens the first half row.
            if (lastIndex == -1) {
                rows.add(new PeopleRow(
                    config.getCategory(),
                    FillLevel.HALF_LEFT,
                    new ArrayList<>(Collections.singletonList(config))
                ));
                continue;
            }

            // Filling the second slot marks the row full, so the next half item opens a new row.
            if (rows.get(lastIndex).getCapacity() == FillLevel.HALF_LEFT) {
                PeopleRow lastRow = rows.get(lastIndex);
                lastRow.setCapacity(FillLevel.TOTALLY_FULL);
                Objects.requireNonNull(lastRow.getElementList())
                    .add(config);
                continue;
            }

            rows.add(new PeopleRow(
                config.getCategory(),
                FillLevel.HALF_LEFT,
                new ArrayList<>(Collections.singletonList(config))));
        }

        return rows;
    }

    /**
     * Groups coffee items by category in order of first appearance, keeping input order within
     * each group: [A1, B1, A2] gives A → [A1, A2] and B → [B1]. Every list holds at least one
     * item.
     */
    private static LinkedHashMap<String, ArrayList<CovidCoffeeConfig>> getCoffeeConfigByCategory(
        List<CovidCoffeeConfig> configs) {

        LinkedHashMap<String, ArrayList<CovidCoffeeConfig>> map = new LinkedHashMap<>();
        for (CovidCoffeeConfig config : configs) {
            if (map.containsKey(config.getCategory())) {
                ArrayList<CovidCoffeeConfig> list = map.get(config.getCategory());
                Objects.requireNonNull(list).add(config);
            } else {
                ArrayList<CovidCoffeeConfig> list = new ArrayList<>();
                list.add(config);
                map.put(config.getCategory(), list);
            }
        }
        return map;
    }

    /**
     * Same grouping for plane items; the non-empty lists let createPlaneDisplay read get(0)
     * without a check.
     */
    private static LinkedHashMap<String, ArrayList<CovidPlaneConfig>> getPlaneConfigByCategory(List<CovidPlaneConfig> configs) {
        LinkedHashMap<String, ArrayList<CovidPlaneConfig>> map = new LinkedHashMap<>();
        for (CovidPlaneConfig config : configs) {
            if (map.containsKey(config.getCategory())) {
                ArrayList<CovidPlaneConfig> list = map.get(config.getCategory());
                Objects.requireNonNull(list).add(config);
            } else {
                ArrayList<CovidPlaneConfig> list = new ArrayList<>();
                list.add(config);
                map.put(config.getCategory(), list);
            }
        }
        return map;
    }

    /**
     * Black full-width strip whose height is the given dip value; a null height gives a 0 height.
     */
    private static SolidColor.Builder createSeparator(ComponentContext c, Integer height) {
        return SolidColor.create(c)
            .widthPercent(100f)
            .heightDip((height == null) ? 0 : height)
            .colorRes(R.color.solid_black);
    }

    /**
     * Bold panel title shown above the tab row, with a bottom margin separating the two.
     */
    private static Component createWidgetTitle(ComponentContext c, String title) {
        return Text.create(c)
            .marginRes(YogaEdge.BOTTOM, R.dimen.covid_panel_title_bottom_margin)
            .text(createBoldString(title))
            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
            .textSizeRes(R.dimen.covid_panel_title_size)
            .textColorRes(R.color.solid_black)
            .build();
    }

    /**
     * Right margin for each tab square: PLANE and COFFEE get the tab spacing, and every other
     * IconType gets the zero spacing.
     */
    private static int getTabSpace(IconType type) {
        switch (type) {
            case PLANE:
            case COFFEE:
                return R.dimen.covid_panel_tab_space;
            default:
                return R.dimen.covid_panel_zero_space;
        }
    }
}
