/*
 * Bundles a follow button's label string, text color and background drawable as resource ids fixed
 * per object. Several objects carry identical triples, so code that must tell them apart has to
 * compare the objects themselves, not their textRes, colorRes or drawableRes.
 */
package app.theme2

import com.daltavel.scmpapp.R

sealed class FollowButtonStyle(val textRes: Int, val colorRes: Int, val drawableRes: Int) {
    // Following, unfollow, followed
    object FollowingStyle: FollowButtonStyle(R.string.following, R.color.solid_black, R.drawable.home_follow_btn_bg)

    object UnfollowStyle: FollowButtonStyle(R.string.add_follow_without_plus, R.color.dodger_blue, R.drawable.home_gba_unfollow_btn_bg)

    object FollowedStyle: FollowButtonStyle(R.string.followed, R.color.pure_white, R.drawable.followed_btn_bg)

    /**
     * Same three ids as FollowingStyle and FollowingDarkStyle; only object identity distinguishes
     * them.
     */
    object FollowingAltStyle: FollowButtonStyle(R.string.following, R.color.solid_black, R.drawable.home_follow_btn_bg)
    /**
     * Same three ids as UnfollowStyle and UnfollowDodgerStyle.
     */
    object UnfollowAltStyle: FollowButtonStyle(R.string.add_follow_without_plus, R.color.dodger_blue, R.drawable.home_gba_unfollow_btn_bg)

    /**
     * The hero pair shares pure_white text and one drawable and differs only in its label.
     */
    object HeroFollowingStyle : FollowButtonStyle(R.string.following,R.color.pure_white, R.drawable.home_hero_follow_btn_bg)
    object HeroAddFollowStyle : FollowButtonStyle(R.string.add_follow,R.color.pure_white, R.drawable.home_hero_follow_btn_bg)

    object FollowingDarkStyle: FollowButtonStyle(R.string.following, R.color.solid_black, R.drawable.home_follow_btn_bg)

    object UnfollowDodgerStyle: FollowButtonStyle(R.string.add_follow_without_plus, R.color.dodger_blue, R.drawable.home_gba_unfollow_btn_bg)
    /**
     * Pairs the add_follow label with unfollow_btn_bg, a drawable no other object uses.
     */
    object AddFollowUnfollowStyle: FollowButtonStyle(R.string.add_follow, R.color.dodger_blue, R.drawable.unfollow_btn_bg)
}
