/*
 * Models the JSON body of an app config entity, with each key mapped by Gson to an optional
 * section such as push channels, onboarding alert lists, campaign banners, pop-ups, paywalls,
 * subscription ids, trial campaigns, sharing and A/B tests.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ScmpAppConfigEntityJson(
    @Expose
    @SerializedName("push_channels")
    val pushChannels: PushChannels? = null,
    @Expose
    @SerializedName("onboarding_alert_setting")
    val settingList: List<OnboardingAlertSetting>? = null,
    @Expose
    @SerializedName("home_campaign_banner")
    val homeCampaignBanner: HomeCampaignBanner? = null,
    @Expose
    @SerializedName("simple_popup")
    val simplePopUp: SimplePopUp? = null,
    @Expose
    @SerializedName("my_news_survey")
    val myNewsSurvey: MyNewsSurvey? = null,
    @Expose
    @SerializedName("plus_onboarding_alert_setting")
    val plusOnboardingAlertSetting: List<OnboardingAlertSetting>? = null,
    @Expose
    @SerializedName("plus_paywalls")
    val plusPaywalls: PlusPaywalls? = null,
    @Expose
    @SerializedName("web_sub_resource_ids")
    val webSubResourceIds: WebSubResourceIds? = null,

    @SerializedName("mobile_term_ids")
    val mobileTermIds: MobileTermIds? = null,

    @SerializedName("trial_campaigns")
    val trialCampaigns: TrialCampaigns? = null,

    @SerializedName("article_share")
    val articleShare: ArticleShare? = null,

    @SerializedName("my_news_pref")
    val myNewsPerfList: List<MyNewsPerf>? = null,

    @SerializedName("active_ab_tests")
    val activeAbTests: ActiveABTests? = null,
)
