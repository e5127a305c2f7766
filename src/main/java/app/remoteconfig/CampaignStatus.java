/*
 * Four campaign states: available to signed-out users, available to signed-in users, not
 * available, or pending.
 */
package app.remoteconfig;

/** Campaign Status */
public enum CampaignStatus {
  CAMPAIGN_AVAILABLE_FOR_NOT_SIGNIN,
  CAMPAIGN_AVAILABLE_FOR_SIGNIN,
  CAMPAIGN_NOT_AVAILABLE,
  PENDING
}
