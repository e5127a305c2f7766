/*
 * Maps a color theme mode plus content descriptors (article types, widget types, page, section or
 * media names, paywall types and boolean flags) to a newly constructed style object for one kind
 * of UI component. The functions are stateless: each call builds a fresh instance and reads no
 * shared state, so calls may happen in any order. Every function first switches on colorThemeMode.
 * In DARK mode it returns one fixed style and ignores the other arguments; in any other mode it
 * walks an ordered chain of checks where the first match wins. createArticleStyle and
 * createTaggedArticleLayout forward to createArticleLayout, and the rest decide on their own.
 */
package app.factory

import app.model2.ArticleType2
import app.model2.ItemType
import app.theme.BaseButtonColors
import app.theme.ButtonColors
import app.theme.LogoTheme
import app.theme.PaletteSpec
import app.theme.ThemePalette
import app.theme2.ArticleWidget
import app.theme2.BaseColorScheme
import app.theme2.BaseSubscribeItemStyle
import app.theme2.HeaderTextStyle
import app.theme2.Insets
import app.theme2.SectionBarStyle
import app.theme2.TextColorTheme
import app.ui.model.ArticleType
import app.ui.model.ChannelSections
import app.ui.model.PaywallType
import app.ui.model.WidgetType2
import app.metrics.BorderTheme
import app.metrics.Bounds
import app.metrics.ButtonTheme
import app.metrics.ColorScheme
import app.metrics.ColorStateProvider
import app.metrics.Layout2
import app.metrics.TagTheme
import app.metrics.ToneColors
import app.metrics.ViewMetrics
import geometry.ButtonColors as BaseViewport
import geometry.CardColors
import geometry.ChipColors
import geometry.TextColors
import geometry.ThemeColors
import geometry.Viewport
import rail.RailItemType
import ui.theme.BorderPalette
import ui.theme.ButtonPalette
import ui.theme.ColorPalette
import ui.theme.IconPalette

/** Picks the style objects for each UI component from the color theme mode and the content shown. */
object ThemeComponentFactory {
    /**
     * Only the non-DARK branch looks at sectionName, using exact string equality, so null or any
     * other spelling falls through to BorderThemeDark; DARK mode gives BorderThemeLight whatever
     * the section.
     */
    fun createSectionStyle(colorThemeMode: ColorThemeMode, sectionName: String?): BorderTheme {
        return when (colorThemeMode) {
            ColorThemeMode.DARK -> {
                BorderTheme.BorderThemeLight()
            }

            else -> {
                if (sectionName == "series_articles") {
                    BorderTheme.BorderThemeMarigold()
                } else if (sectionName == "knowledge") {
                    BorderTheme.BorderThemePink()
                } else {
                    BorderTheme.BorderThemeDark()
                }
            }
        }
    }

    /**
     * Returns a TextColorTheme. The inverted theme comes back only when the mode is not DARK and
     * isDark is true; every other combination, including DARK with isDark true, gets
     * DefaultTextColorTheme.
     */
    fun createBorderStyle(colorThemeMode: ColorThemeMode, isDark: Boolean): TextColorTheme {
        return when (colorThemeMode) {
            ColorThemeMode.DARK -> {
                TextColorTheme.DefaultTextColorTheme()
            }

            else -> {
                if (isDark) {
                    TextColorTheme.InvertedTextColorTheme()
                } else {
                    TextColorTheme.DefaultTextColorTheme()
                }
            }
        }
    }

    /**
     * Outside DARK mode the header style is resolved in three tiers: articleContentType first,
     * then widgetType, then the flags. Because the content type is tested first, a child article
     * inside an OPINION_WIDGET still gets WhiteHeaderStyle. itemType matters only for BOX, and
     * isFeatured and isCompact matter only for widget types not listed in the inner when.
     */
    fun createArticleWidget(
        colorThemeMode: ColorThemeMode,
        widgetType: WidgetType2,
        articleContentType: ArticleType? = null,
        itemType: ItemType? = null,
        isFeatured: Boolean = false,
        isCompact: Boolean = true,
    ): ArticleWidget {
        return when (colorThemeMode) {
            ColorThemeMode.DARK -> {
                HeaderTextStyle.BaseHeaderTextStyle()
            }

            else -> {
                // articleContentType defaults to null, and a null subject matches no enum branch,
                // so it drops to the widgetType switch.
                when (articleContentType) {
                    ArticleType.LT_CHILD_ARTICLE, ArticleType.RT_CHILD_ARTICLE -> {
                        HeaderTextStyle.WhiteHeaderStyle()
                    }

                    ArticleType.PHOTO_ESSAY -> {
                        HeaderTextStyle.BrownishHeaderStyle()
                    }

                    else -> {
                        when (widgetType) {
                            WidgetType2.OPINION_WIDGET -> {
                                HeaderTextStyle.LightTealHeaderStyle()
                            }

                            WidgetType2.BOX -> {
                                // A BOX holding an AUTHOR item is teal; any other itemType,
                                // including the null default, gets the transparent header.
                                if (itemType == ItemType.AUTHOR) {
                                    HeaderTextStyle.TealHeaderStyle()
                                } else {
                                    HeaderTextStyle.TransparentHeaderStyle()
                                }
                            }

                            // Widget types share styles in pairs: search history and popular
                            // searches are navy, trending topics and menu sections marigold, video
                            // and photo midnight.
                            WidgetType2.SEARCH_HISTORY ->
                                HeaderTextStyle.NavyHeaderStyle()

                            WidgetType2.POPULAR_SEARCHES ->
                                HeaderTextStyle.NavyHeaderStyle()

                            WidgetType2.TRENDING_TOPICS ->
                                HeaderTextStyle.MarigoldHeaderStyle()

                            WidgetType2.MENU_SECTIONS ->
                                HeaderTextStyle.MarigoldHeaderStyle()

                            WidgetType2.VIDEO ->
                                HeaderTextStyle.MidnightHeaderStyle()

                            WidgetType2.PHOTO ->
                                HeaderTextStyle.MidnightHeaderStyle()

                            else -> {
                                // The featured test runs before the ARTICLE_RECOMMEND and
                                // PLUS_ARCHIVE_LIST checks, so isFeatured = true and isCompact =
                                // false with widgetType ARTICLE_RECOMMEND yields HomeHeaderStyle.
                                // With the defaults (isFeatured false, isCompact true) this branch
                                // does not fire.
                                if (isFeatured && !isCompact) {
                                    HeaderTextStyle.HomeHeaderStyle()
                                } else if (widgetType == WidgetType2.ARTICLE_RECOMMEND) {
                                    HeaderTextStyle.ArticleRecommendHeaderStyle()
                                } else if (widgetType == WidgetType2.PLUS_ARCHIVE_LIST) {
                                    HeaderTextStyle.PlusArchiveHeaderStyle()
                                } else {
                                    HeaderTextStyle.BaseHeaderTextStyle()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Outside DARK mode, mediaType "embed_gallery" is tested first. Next, a set of media strings
     * or content types maps to LightPalette. Only when neither matched does isDark choose between
     * the two dark palettes. DARK mode gives LightPalette regardless of the other arguments.
     */
    fun createMediaStyle(
        colorThemeMode: ColorThemeMode,
        articleContentType: ArticleType? = null,
        mediaType: String? = null,
        isDark: Boolean = false,
    ): ColorPalette {
        return when (colorThemeMode) {
            ColorThemeMode.DARK -> {
                ColorPalette.LightPalette()
            }

            else -> {

                // Because this runs before the content-type test, an "embed_gallery" inside a
                // GALLERY article gets LightPaletteAlt rather than LightPalette.
                if (mediaType == "embed_gallery") {
                    ColorPalette.LightPaletteAlt()
                }else if (
                    mediaType == "photos_latest"
                    || mediaType == "photos_section"
                    || mediaType == "video"
                    || mediaType == "video_latest"
                    || mediaType == "video_section"
                    || articleContentType == ArticleType.LT_CHILD_ARTICLE
                    || articleContentType == ArticleType.RT_CHILD_ARTICLE
                    || articleContentType == ArticleType.GALLERY
                    || articleContentType == ArticleType.VIDEO
                ) {
                    ColorPalette.LightPalette()
                }  else if (isDark) {
                    // isDark is consulted last: a VIDEO article with isDark true still gets
                    // LightPalette, because the previous branch already matched.
                    ColorPalette.DarkPaletteAlt()
                } else {
                    ColorPalette.DarkPalette()
                }
            }
        }
    }

    /**
     * Forwards to createArticleLayout with isTablet, isLandscape and pageName at their defaults.
     * The tablet and personalization branches cannot fire through this path. A paid non-teaser
     * article gets FilledWhiteColorScheme, because a null pageName is not "home".
     */
    fun createArticleStyle(
        colorThemeMode: ColorThemeMode,
        articleContentType: ArticleType,
        isPaid: Boolean,
        isTeaser: Boolean,
    ): Insets {
        return createArticleLayout(colorThemeMode, articleContentType, isPaid, isTeaser)
    }

    /**
     * Outside DARK mode, tablet or landscape short-circuits to PinkColorScheme before the content
     * type is examined. Otherwise the inner when takes the first matching rule, in the order child
     * article, paid, personalization, default.
     */
    fun createArticleLayout(
        colorThemeMode: ColorThemeMode,
        articleContentType: ArticleType,
        isPaid: Boolean = false,
        isTeaser: Boolean = false,
        isTablet: Boolean = false,
        isLandscape: Boolean = false,
        pageName: String? = null,
    ): Insets {
        return when (colorThemeMode) {
            ColorThemeMode.DARK ->
                BaseColorScheme.DefaultColorScheme()

            else -> {
                if (isTablet || isLandscape) {
                    BaseColorScheme.PinkColorScheme()
                } else {
                    when {
                        articleContentType == ArticleType.LT_CHILD_ARTICLE ||
                        articleContentType == ArticleType.RT_CHILD_ARTICLE ->
                            BaseColorScheme.WhiteColorScheme()
                        // An article counts as paid when it is flagged isPaid or
                        // ArticleType.isPaidType accepts its type; teasers and the home page are
                        // excluded. Example: isPaid = true, isTeaser = false, pageName = null
                        // gives FilledWhiteColorScheme. The same inputs with pageName = "home"
                        // fall to DefaultColorScheme, since "home" also fails the personalization
                        // test.
                        !isTeaser && (isPaid || ArticleType.isPaidType(articleContentType)) &&
                        pageName != "home" ->
                            BaseColorScheme.FilledWhiteColorScheme()
                        // Reached only after the paid rule failed, so a paid non-teaser article on
                        // the personalization page gets FilledWhiteColorScheme, not
                        // HotIconColorScheme.
                        pageName == "personalization" ->
                            BaseColorScheme.HotIconColorScheme()
                        else ->
                            BaseColorScheme.DefaultColorScheme()
                    }
                }
            }
        }
    }

    /**
     * Forwards with isPaid, isTeaser, isTablet and isLandscape all false. The paid branch can
     * still fire through ArticleType.isPaidType when pageName is not "home", and the
     * personalization branch is reachable.
     */
    fun createTaggedArticleLayout(
        colorThemeMode: ColorThemeMode,
        articleContentType: ArticleType,
        pageName: String?,
    ): Insets {
        return createArticleLayout(colorThemeMode, articleContentType, pageName = pageName)
    }

    /**
     * Outside DARK mode, isGrey overrides the content type, so a grey request for a child article
     * returns GreyPalette. Here paid status comes only from ArticleType.isPaidType, with no
     * separate paid flag.
     */
    fun createArticleHeader(
        colorThemeMode: ColorThemeMode,
        articleContentType: ArticleType,
        isGrey: Boolean,
    ): PaletteSpec {
        return when (colorThemeMode) {
            ColorThemeMode.DARK ->
                ThemePalette.DefaultPalette()

            else -> {
                if (isGrey) {
                    ThemePalette.GreyPalette()
                } else when {
                    articleContentType == ArticleType.LT_CHILD_ARTICLE ||
                    articleContentType == ArticleType.RT_CHILD_ARTICLE ->
                        ThemePalette.MidnightPalette()
                    ArticleType.isPaidType(articleContentType) ->
                        ThemePalette.BlackPalette()
                    else ->
                        ThemePalette.DefaultPalette()
                }
            }
        }
    }

    /**
     * Both branches build ButtonPaletteDefault, so the result depends neither on the mode nor on
     * articleContentType.
     */
    fun createListStyle(colorThemeMode: ColorThemeMode, articleContentType: ArticleType?): ButtonPalette {
        return when (colorThemeMode) {
            ColorThemeMode.DARK ->
                ButtonPalette.ButtonPaletteDefault()

            else ->
                ButtonPalette.ButtonPaletteDefault()
        }
    }

    /**
     * Returns DefaultButtonColors from the geometry package, imported under the alias
     * BaseViewport, for every mode.
     */
    fun createSimpleStyle(colorThemeMode: ColorThemeMode): Viewport {
        return when (colorThemeMode) {
            ColorThemeMode.DARK ->
                BaseViewport.DefaultButtonColors()

            else ->
                BaseViewport.DefaultButtonColors()
        }
    }

    /**
     * Here and in several functions below, articleType2 comes before colorThemeMode, so positional
     * calls must follow this order. Outside DARK mode, the two child-article types map to distinct
     * DimScheme variants ahead of the articleType2 check, so a child article whose articleType2 is
     * COLUMN still gets a dim scheme.
     */
    fun createCardLayout(
        articleType2: ArticleType2?,
        colorThemeMode: ColorThemeMode,
        articleContentType: ArticleType?,
    ): ViewMetrics {
        return when (colorThemeMode) {
            ColorThemeMode.DARK ->
                ColorScheme.LightScheme()

            else -> {
                when {
                    articleContentType == ArticleType.LT_CHILD_ARTICLE ->
                        ColorScheme.DimScheme.DimSchemeHighlight()

                    articleContentType == ArticleType.RT_CHILD_ARTICLE ->
                        ColorScheme.DimScheme.DimSchemeAccent()

                    articleType2 == ArticleType2.COLUMN
                    || articleType2 == ArticleType2.OPINION ->
                        ColorScheme.CompactDarkScheme()

                    else ->
                        ColorScheme.DarkScheme()
                }
            }
        }
    }

    /**
     * The mode comes first here, then articleType2, the reverse of createCardLayout. Both
     * child-article kinds share ToneDarkPale and take precedence over articleType2. A null
     * articleType2 falls through to ToneDark.
     */
    fun createCardContent(
        colorThemeMode: ColorThemeMode,
        articleType2: ArticleType2?,
        articleContentType: ArticleType?,
    ): Bounds {
        return when (colorThemeMode) {
            ColorThemeMode.DARK ->
                ToneColors.ToneLight()

            else -> {
                if (articleContentType == ArticleType.LT_CHILD_ARTICLE ||
                    articleContentType == ArticleType.RT_CHILD_ARTICLE
                ) {
                    ToneColors.ToneDarkPale()
                } else {
                    when (articleType2) {
                        ArticleType2.COLUMN, ArticleType2.OPINION -> ToneColors.ToneDarkTint()
                        ArticleType2.PHOTO_ESSAY -> ToneColors.ToneDarkAlt()
                        else -> ToneColors.ToneDark()
                    }
                }
            }
        }
    }

    fun createSectionNav(colorThemeMode: ColorThemeMode, sectionName: String?): CardColors {
        return when (colorThemeMode) {
            ColorThemeMode.DARK ->
                CardColors.BaseCardColors()

            else -> {
                // Exact string matching on sectionName; null or any unlisted name, such as "home",
                // gets PlainCardColors.
                when (sectionName) {
                    "section",
                    "sub_section",
                    "section_opinion",
                    "topic",
                    "opinion" ->
                        CardColors.OutlinedCardColors()

                    "video_latest",
                    "photos_latest",
                    "photos_section",
                    "video_section" ->
                        CardColors.MidnightCardColors()

                    "search" ->
                        CardColors.GreyCardColors()

                    else ->
                        CardColors.PlainCardColors()
                }
            }
        }
    }

    /**
     * Outside DARK mode, isInverse is checked before anything else, so an inverse teaser for a
     * VIDEO article returns TagThemeInverse. sectionName matters only when no content-type branch
     * matched, so a child article in the "search" section keeps its TagThemeStandard variant.
     */
    fun createTeaserLayout(
        articleType2: ArticleType2?,
        colorThemeMode: ColorThemeMode,
        articleContentType: ArticleType?,
        sectionName: String? = null,
        isInverse: Boolean = false,
    ): ColorStateProvider {
        return when (colorThemeMode) {
            ColorThemeMode.DARK ->
                TagTheme.TagThemeBase()

            else -> {
                when {
                    isInverse ->
                        TagTheme.TagThemeInverse()

                    articleContentType == ArticleType.LT_CHILD_ARTICLE ->
                        TagTheme.TagThemeStandard.TagThemeStandardHover()

                    articleContentType == ArticleType.RT_CHILD_ARTICLE ->
                        TagTheme.TagThemeStandard.TagThemeStandardPressed()

                    articleContentType == ArticleType.VIDEO
                    || articleContentType == ArticleType.GALLERY ->
                        TagTheme.TagThemeOutlined()

                    sectionName == "search" ->
                        TagTheme.TagThemeSearch()

                    else ->
                        TagTheme.TagThemeBase()
                }
            }
        }
    }

    /**
     * Outside DARK mode, isLightItem forces WhiteTheme. Otherwise child articles and articleType2
     * PHOTO_ESSAY get DarkTheme, the same style DARK mode returns. Everything else, including null
     * types, gets LightTheme.
     */
    fun createImageLayout(
        articleType2: ArticleType2?,
        colorThemeMode: ColorThemeMode,
        articleContentType: ArticleType?,
        isLightItem: Boolean,
    ): ThemeColors {
        return when (colorThemeMode) {
            ColorThemeMode.DARK ->
                ThemeColors.DarkTheme()

            else -> {
                if (isLightItem) {
                    ThemeColors.WhiteTheme()
                } else when {
                    articleContentType == ArticleType.LT_CHILD_ARTICLE ->
                        ThemeColors.DarkTheme()
                    articleContentType == ArticleType.RT_CHILD_ARTICLE ->
                        ThemeColors.DarkTheme()
                    articleType2 == ArticleType2.PHOTO_ESSAY ->
                        ThemeColors.DarkTheme()
                    else ->
                        ThemeColors.LightTheme()
                }
            }
        }
    }

    /**
     * Precedence outside DARK mode is isDarkItem, then isSoft, then content type, then
     * articleType2. Example: isDarkItem = false and isSoft = true with an LT_CHILD_ARTICLE returns
     * ButtonThemeSolid, because isSoft is tested before the content type.
     */
    fun createHeadlineLayout(
        articleType2: ArticleType2?,
        colorThemeMode: ColorThemeMode,
        articleContentType: ArticleType?,
        isDarkItem: Boolean,
        isSoft: Boolean,
    ): Layout2 {
        return when (colorThemeMode) {
            ColorThemeMode.DARK ->
                ButtonTheme.ButtonThemeMidnight()

            else -> {
                if (isDarkItem) {
                    ButtonTheme.ButtonThemeDarkGrey()
                } else if (isSoft) {
                    ButtonTheme.ButtonThemeSolid()
                } else when {
                    articleContentType == ArticleType.LT_CHILD_ARTICLE ->
                        ButtonTheme.ButtonThemeDark.ButtonThemeDarkLight()
                    articleContentType == ArticleType.RT_CHILD_ARTICLE ->
                        ButtonTheme.ButtonThemeDark.ButtonThemeDarkTealish()
                    articleType2 == ArticleType2.DEBATE ->
                        ButtonTheme.ButtonThemeWhite()
                    else ->
                        ButtonTheme.ButtonThemeDefault()
                }
            }
        }
    }

    /**
     * DarkLogoTheme is returned in DARK mode and also outside it when isDarkLogo is true. Only a
     * non-DARK mode with isDarkLogo false gets LightLogoTheme.
     */
    fun createTitleStyle(colorThemeMode: ColorThemeMode, isDarkLogo: Boolean): LogoTheme {
        return when (colorThemeMode) {
            ColorThemeMode.DARK ->
                LogoTheme.DarkLogoTheme()

            else -> {
                if (isDarkLogo) {
                    LogoTheme.DarkLogoTheme()
                } else {
                    LogoTheme.LightLogoTheme()
                }
            }
        }
    }

    /**
     * In DARK mode, only THREE_MONTHS_WALL is singled out, as MidnightIapStyle; every other
     * paywall type becomes NavyIapStyle, and isLT plays no part. Outside DARK mode the paywall
     * type is checked first. isLT then affects only THREE_MONTHS_WALL and the types not matched by
     * the earlier branches.
     */
    fun createPaywallPage(
        articleType2: ArticleType2?,
        colorThemeMode: ColorThemeMode,
        articleContentType: ArticleType?,
        iapPageType: PaywallType,
    ): BaseSubscribeItemStyle {
        // Child articles and photo essays use the navy/midnight variants
        val isLT = (articleContentType == ArticleType.LT_CHILD_ARTICLE)
        || (articleContentType == ArticleType.RT_CHILD_ARTICLE)
        || (articleType2 == ArticleType2.PHOTO_ESSAY)

        return when (colorThemeMode) {
            ColorThemeMode.DARK -> {
                when {
                    iapPageType == PaywallType.THREE_MONTHS_WALL ->
                        BaseSubscribeItemStyle.MidnightIapStyle()

                    else ->
                        BaseSubscribeItemStyle.NavyIapStyle()
                }
            }

            else -> {
                when {
                    // Branches are tried top to bottom and the first true one wins, so
                    // PLUS_FULL_PAGE resolves to RecommendedIapStyle here.
                    iapPageType == PaywallType.PLUS_DIALOG ->
                        BaseSubscribeItemStyle.RecommendedRoundedIapStyle()

                    iapPageType == PaywallType.PLUS_FULL_PAGE ->
                        BaseSubscribeItemStyle.RecommendedIapStyle()

                    iapPageType == PaywallType.WELCOME ->
                        BaseSubscribeItemStyle.DodgerBlueIapStyle()

                    iapPageType == PaywallType.FULL_PAGE ||
                    iapPageType == PaywallType.SETTING_FULL_PAGE ||
                    iapPageType == PaywallType.PLUS_FULL_PAGE ||
                    iapPageType == PaywallType.MULTI_PLAN_FULL_PAGE ->
                        BaseSubscribeItemStyle.WhiteIapStyle()

                    iapPageType == PaywallType.ARTICLE_ARCHIVE_WALL ->
                        BaseSubscribeItemStyle.ArchiveIapStyle()

                    iapPageType == PaywallType.SETTING_PAGE ->
                        BaseSubscribeItemStyle.AlphaIapStyle()

                    iapPageType == PaywallType.ARTICLE_VELOCITY_WALL ->
                        BaseSubscribeItemStyle.VelocityIapStyle()

                    // Worked cases for THREE_MONTHS_WALL outside DARK mode: with an
                    // RT_CHILD_ARTICLE, isLT is true and MidnightIapStyle is returned; with a
                    // plain article, the next branch gives NavyDarkIapStyle. Any type not listed
                    // above becomes NavyIapStyle when isLT is true, else WhiteIapAltStyle.
                    isLT && iapPageType == PaywallType.THREE_MONTHS_WALL ->
                        BaseSubscribeItemStyle.MidnightIapStyle()

                    iapPageType == PaywallType.THREE_MONTHS_WALL ->
                        BaseSubscribeItemStyle.NavyDarkIapStyle()

                    isLT ->
                        BaseSubscribeItemStyle.NavyIapStyle()

                    else ->
                        BaseSubscribeItemStyle.WhiteIapAltStyle()
                }
            }
        }
    }

    /**
     * Outside DARK mode, IconPaletteDefault covers both child-article types and photo essays,
     * whether the photo essay is flagged through articleContentType or articleType2. Every other
     * combination, including both types null, gets IconPaletteAlt.
     */
    fun createCaptionStyle(
        articleType2: ArticleType2?,
        colorThemeMode: ColorThemeMode,
        articleContentType: ArticleType?,
    ): IconPalette {
        return when (colorThemeMode) {
            ColorThemeMode.DARK ->
                IconPalette.IconPaletteDefault()

            else -> {
                when {
                    articleContentType == ArticleType.LT_CHILD_ARTICLE ->
                        IconPalette.IconPaletteDefault()
                    articleContentType == ArticleType.RT_CHILD_ARTICLE ->
                        IconPalette.IconPaletteDefault()
                    articleContentType == ArticleType.PHOTO_ESSAY ->
                        IconPalette.IconPaletteDefault()
                    articleType2 == ArticleType2.PHOTO_ESSAY ->
                        IconPalette.IconPaletteDefault()
                    else ->
                        IconPalette.IconPaletteAlt()
                }
            }
        }
    }

    /**
     * Outside DARK mode, the four free and plus page names are checked first, then child articles,
     * then the remaining page names, and only then the video and gallery group. So an
     * LT_CHILD_ARTICLE on "home" gets MidnightButtonColors, while one on "plus_home" gets the soft
     * white outline style. articleType2 is never read.
     */
    fun createFeedItem(
        colorThemeMode: ColorThemeMode,
        articleType2: ArticleType2? = null,
        articleContentType: ArticleType? = null,
        pageName: String? = null,
        sectionStyle: String? = null,
        isSoft: Boolean = true,
    ): ButtonColors {
        return when (colorThemeMode) {
            ColorThemeMode.DARK ->
                BaseButtonColors.DefaultButtonColors()

            else -> {
                when {
                    pageName == "free_to_read" ->
                        BaseButtonColors.WhiteShadedButtonColors()

                    pageName == "plus_home" ->
                        BaseButtonColors.SoftWhiteShadedOutlineButtonColors()

                    pageName == "plus_archive" ->
                        BaseButtonColors.SoftWhiteShadedButtonColors()

                    pageName == "plus_article" ->
                        BaseButtonColors.SoftWhiteButtonColors()

                    articleContentType == ArticleType.LT_CHILD_ARTICLE ->
                        BaseButtonColors.MidnightButtonColors()

                    articleContentType == ArticleType.RT_CHILD_ARTICLE ->
                        BaseButtonColors.MidnightButtonColors()

                    // isSoft defaults to true, so callers get WhisperGrey on the home page unless
                    // they pass false to get FaintBlack.
                    pageName == "home" ->
                        if (isSoft) {
                            BaseButtonColors.WhisperGreyButtonColors()
                        } else {
                            BaseButtonColors.FaintBlackButtonColors()
                        }

                    pageName == "section" ||
                    pageName == "section_opinion" ||
                    pageName == "sub_section" ||
                    pageName == "topic" -> {
                        // A null or non-matching sectionStyle keeps WhisperGrey. Only an exact
                        // match with the value of the STYLE_MAG section id switches to WarmGrey.
                        if (sectionStyle != null && sectionStyle == ChannelSections.SectionId.STYLE_MAG.value) {
                            BaseButtonColors.WarmGreyButtonColors()
                        } else {
                            BaseButtonColors.WhisperGreyButtonColors()
                        }
                    }

                    pageName == "personalization" ->
                        BaseButtonColors.WhisperGreyButtonColors()

                    pageName == "opinion" ->
                        BaseButtonColors.WhisperGreyOutlineButtonColors()

                    pageName == "live" ->
                        BaseButtonColors.ShadedBlackButtonColors()

                    pageName == "author" ->
                        BaseButtonColors.LightGreyButtonColors()

                    pageName == "bookmark" ->
                        BaseButtonColors.PlainButtonColors()

                    pageName == "history" ->
                        BaseButtonColors.TransparentButtonColors()

                    pageName == "search" ->
                        BaseButtonColors.MidnightWarmButtonColors()

                    // A VIDEO or GALLERY article lands here only if its pageName matched none of
                    // the branches above. The same article on "search", for example, gets
                    // MidnightWarmButtonColors.
                    pageName == "video_latest" ||
                    pageName == "photos_latest" ||
                    pageName == "video_section" ||
                    pageName == "photos_section" ||
                    pageName == "video" ||
                    articleContentType == ArticleType.VIDEO ||
                    articleContentType == ArticleType.GALLERY ->
                        BaseButtonColors.MidnightAltButtonColors()

                    pageName == "menu" ->
                        BaseButtonColors.MidnightWarmOutlineButtonColors()

                    else ->
                        BaseButtonColors.DefaultButtonColors()
                }
            }
        }
    }

    fun createMediaCard(colorThemeMode: ColorThemeMode, mediaType: String?): TextColors {
        return when (colorThemeMode) {
            ColorThemeMode.DARK ->
                TextColors.BaseTextColors()

            else -> {
                // The four listed media strings share InvertedTextColors. Anything else gets
                // BaseTextColors, including null, "video" and "embed_gallery", which
                // createMediaStyle treats specially.
                when (mediaType) {
                    "photos_latest" ->
                        TextColors.InvertedTextColors()

                    "photos_section" ->
                        TextColors.InvertedTextColors()

                    "video_latest" ->
                        TextColors.InvertedTextColors()

                    "video_section" ->
                        TextColors.InvertedTextColors()

                    else ->
                        TextColors.BaseTextColors()
                }
            }
        }
    }

    /**
     * LightSectionBarStyle is used in DARK mode and for light requests; DarkSectionBarStyle comes
     * back only for a non-DARK mode with isLight false.
     */
    fun createToggleItem(colorThemeMode: ColorThemeMode, isLight: Boolean): SectionBarStyle {
        return when (colorThemeMode) {
            ColorThemeMode.DARK ->
                SectionBarStyle.LightSectionBarStyle()

            else -> {
                if (isLight) {
                    SectionBarStyle.LightSectionBarStyle()
                } else {
                    SectionBarStyle.DarkSectionBarStyle()
                }
            }
        }
    }

    fun createRailItem(colorThemeMode: ColorThemeMode, customRailItemType: RailItemType): ChipColors {
        return when (colorThemeMode) {
            ColorThemeMode.DARK ->
                ChipColors.BaseChipColors()

            else -> {
                // Groups the photo and video latest and section rail items the same way
                // createMediaCard groups its media strings; they get FilledChipColors, and every
                // other RailItemType gets PlainChipColors.
                when (customRailItemType) {
                    RailItemType.PHOTOS_LATEST,
                    RailItemType.PHOTOS_SECTION,
                    RailItemType.VIDEO_LATEST,
                    RailItemType.VIDEO_SECTION ->
                        ChipColors.FilledChipColors()

                    else ->
                        ChipColors.PlainChipColors()
                }
            }
        }
    }

    /**
     * The parameter articleType2 is typed ArticleType here and compared with
     * ArticleType.PHOTO_ESSAY. Outside DARK mode, isCompact wins over the type, so a compact photo
     * essay gets TransparentBorderPalette. GreyBorderPalette serves both DARK mode and the
     * fallback.
     */
    fun createPhotoStyle(
        colorThemeMode: ColorThemeMode,
        articleType2: ArticleType? = null,
        isCompact: Boolean = false,
    ): BorderPalette {
        return when (colorThemeMode) {
            ColorThemeMode.DARK ->
                BorderPalette.GreyBorderPalette()

            else -> {
                when {
                    isCompact -> {
                        BorderPalette.TransparentBorderPalette()
                    }
                    articleType2 == ArticleType.PHOTO_ESSAY ->
                        BorderPalette.BrownishBorderPalette()
                    else ->
                        BorderPalette.GreyBorderPalette()
                }
            }
        }
    }
}
