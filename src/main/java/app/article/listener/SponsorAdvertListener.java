/*
 * Receives a tapped sponsor advert, with its position passed as a String.
 */
package app.article.listener;

import app.ui.model.AdvertUIModel;

public interface SponsorAdvertListener {
    void onSponsorAdvertClick(String itemPosition, AdvertUIModel advert);
}
