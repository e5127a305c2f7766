package app.navigation

/** The subscription plans, by the plan id that the feature list's plans carry ([FeaturePlans.planId]). */
enum class SubscriptionPlan(val value: Int) {
    STANDARD(1),
    PLUS(2)
}
