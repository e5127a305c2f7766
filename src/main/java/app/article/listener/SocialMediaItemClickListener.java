/*
 * Receives the link URL of a tapped social media item.
 */
package app.article.listener;

public interface SocialMediaItemClickListener {
    void onSocialMediaClick(String linkUrl);
}
