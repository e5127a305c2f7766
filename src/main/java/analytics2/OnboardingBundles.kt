/*
 * Builds Bundles of parameters for onboarding steps, follow actions, free-trial prompts and user
 * types. Unlike the nullable builders elsewhere, each function here always returns a Bundle,
 * possibly an empty one, and adds each optional key only when its argument is non-null. The
 * step-based builders turn a FollowStep into a numeric step and a cta_type string. The free-trial
 * plan bundle starts from the free-trial bundle and adds its action and plan keys.
 */
package analytics2

import android.os.Bundle
import app.analytics.OnboardingFollowEvent.FollowStep

/**
 * Onboarding event parameter bundles.
 * Onboarding, follow, and user type parameter bundles.
 */
object OnboardingBundles {

    /**
     * Creates a step bundle for onboarding events.
     *
     * @param step The onboarding step
     * @param sectionNotification The section/topic name
     * @param product The subscription product
     * @param ctaType The call-to-action type used for the free trial step
     * @param followActionType The action type
     */
    fun createStepBundle(
        step: FollowStep?,
        sectionNotification: String?,
        product: String?,
        ctaType: String?,
        followActionType: String?
    ): Bundle {
        return Bundle().apply {
            if (step != null) {
                // FLEXI_NAV gets a cta_type but no numeric step entry, so its bundle has no step
                // key.
                if (step != FollowStep.FLEXI_NAV) {
                    putInt("step", step.step)
                }
                // FREE_TRAIL is the only step whose cta_type comes from the caller, so a null
                // ctaType is stored as a null cta_type value, because Bundle.putString accepts
                // null. Any step not listed falls through to alert_notification.
                val stepCtaType = when (step) {
                    FollowStep.FOLLOW -> "follow"
                    FollowStep.LOGIN_REGISTER -> "login_register"
                    FollowStep.FREE_TRAIL -> ctaType
                    FollowStep.FLEXI_NAV -> "flexi_nav"
                    else -> "alert_notification"
                }
                putString("cta_type", stepCtaType)
            }
            if (followActionType != null) {
                putString("action_type", followActionType)
            }
            if (sectionNotification != null) {
                putString("section_notification", sectionNotification)
            }
            if (followActionType != null) {
                putString("action_type", followActionType)
            }
            if (product != null) {
                putString("product", product)
            }
        }
    }

    /**
     * Creates a trigger bundle for onboarding events.
     */
    fun createTriggerBundle(triggerPoint: String?, sectionName: String?): Bundle {
        return Bundle().apply {
            if (triggerPoint != null) {
                putString("trigger_point", triggerPoint)
            }
            if (sectionName != null) {
                putString("section_name", sectionName)
            }
        }
    }

    /**
     * Creates a follow bundle for my news onboarding.
     */
    fun createFollowBundle(
        triggerPoint: String?,
        followType: String?,
        topicId: String?,
        sectionId: String?
    ): Bundle {
        return Bundle().apply {
            // action_type and onboarding_type are fixed, so this bundle always has these two keys
            // even when every argument is null.
            putString("action_type", "follow")
            putString("onboarding_type", "my_news")
            if (triggerPoint != null) {
                putString("trigger_point", triggerPoint)
            }
            if (followType != null) {
                putString("follow_type", followType)
            }
            if (topicId != null) {
                putString("topic_id", topicId)
            }
            if (sectionId != null) {
                putString("section_id", sectionId)
            }
        }
    }

    /**
     * Creates a follow action bundle.
     */
    fun createFollowActionBundle(
        actionType: String?,
        triggerPoint: String?,
        followType: String?,
        topicId: String?,
        sectionId: String?
    ): Bundle {
        return Bundle().apply {
            // Every key is optional here, so all-null arguments give an empty Bundle;
            // createFollowBundle, by contrast, fixes action_type.
            if (actionType != null) {
                putString("action_type", actionType)
            }
            if (triggerPoint != null) {
                putString("trigger_point", triggerPoint)
            }
            if (followType != null) {
                putString("follow_type", followType)
            }
            if (topicId != null) {
                putString("topic_id", topicId)
            }
            if (sectionId != null) {
                putString("section_id", sectionId)
            }
        }
    }

    /**
     * Creates free trial bundle.
     */
    fun createFreeTrialBundle(): Bundle {
        return Bundle().apply {
            // The step value is the numeric step of FREE_TRAIL, so it follows whatever that enum
            // entry holds.
            putInt("step", FollowStep.FREE_TRAIL.step)
            putString("cta_type", "app_free_trial")
        }
    }

    /**
     * Creates free trial plan bundle with action type and plan type.
     */
    fun createFreeTrialPlanBundle(startTrial: Boolean, sku: String): Bundle {
        // Starts from createFreeTrialBundle, so step and cta_type are already set before this
        // block runs. The result carries four keys: step, cta_type, action_type and plan_type.
        return createFreeTrialBundle().apply {
            putString("cta_type", "app_free_trial")
            putInt("step", FollowStep.FREE_TRAIL.step)
            // startTrial true gives action_type "start my free trial" and false gives "try 7 days
            // for free"; sku is stored unchanged as plan_type.
            putString("action_type", if (startTrial) "start my free trial" else "try 7 days for free")
            putString("plan_type", sku)
        }
    }

    /**
     * Creates user type bundle.
     */
    fun createUserTypeBundle(
        userType: String?,
        step: FollowStep?,
        product: String?
    ): Bundle {
        return Bundle().apply {
            if (userType != null) {
                putString("user_type", userType)
            }
            if (step != null) {
                if (step != FollowStep.FLEXI_NAV) {
                    putInt("step", step.step)
                }
                // Same step mapping as createStepBundle except FREE_TRAIL, which here always uses
                // the fixed app_free_trial instead of a value supplied by the caller.
                putString("cta_type", when (step) {
                    FollowStep.FOLLOW -> "follow"
                    FollowStep.LOGIN_REGISTER -> "login_register"
                    FollowStep.FREE_TRAIL -> "app_free_trial"
                    FollowStep.FLEXI_NAV -> "flexi_nav"
                    else -> "alert_notification"
                })
            }
            if (product != null) {
                putString("product", product)
            }
        }
    }

}
