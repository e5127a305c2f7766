package manager

/**
 * Whether a trial campaign is on offer, and to whom: PENDING until the first campaign check ends.
 */
enum class CampaignState {
    PENDING,
    CAMPAIGN_NOT_AVAILABLE,
    CAMPAIGN_AVAILABLE_FOR_NOT_SIGNIN,
    CAMPAIGN_AVAILABLE_FOR_SIGNIN
}
