/*
 * Abstract content provider base that exposes a default FirebaseApp, fetched once when the class
 * loads, and a shared flag that starts false.
 */
package app.provider2;

import android.content.ContentProvider;

import com.google.firebase.FirebaseApp;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FirebaseInitProvider extends ContentProvider {

    public static FirebaseApp getApp() {
        return app;
    }

    private static FirebaseApp app = FirebaseApp.getInstance();

    private static AtomicBoolean initialized = new AtomicBoolean(false);

    public static boolean isInitialized() {
        return initialized.get();
    }

}
