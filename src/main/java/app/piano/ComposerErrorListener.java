/*
 * Callback that receives a ComposerException from the Piano Composer SDK.
 */
package app.piano;

import io.piano.android.composer.ComposerException;

public interface ComposerErrorListener {
    void onError(ComposerException error);
}
