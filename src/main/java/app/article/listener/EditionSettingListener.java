/*
 * Receives the EditionSettingConfig of the edition the user selects.
 */
package app.article.listener;

import app.model2.EditionSettingConfig;

public interface EditionSettingListener {
    void onEditionSelected(EditionSettingConfig editionConfig);
}
