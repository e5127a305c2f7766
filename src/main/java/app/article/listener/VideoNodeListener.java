/*
 * Receives the VideoUIModel of a tapped video.
 */
package app.article.listener;

import app.ui.model.VideoUIModel;

public interface VideoNodeListener {
    void onVideoClick(VideoUIModel video);
}
