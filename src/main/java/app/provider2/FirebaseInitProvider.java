package app.provider2;

import android.content.ContentProvider;

import com.google.firebase.o_2;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FirebaseInitProvider extends ContentProvider {

    public static o_2 getApp() {
        return app;
    }

    /**
     * Assigned once when the class loads, so getApp returns the same instance on every call.
     */
    private static o_2 app = o_2.e();

    private static AtomicBoolean initialized = new AtomicBoolean(false);

    public static boolean isInitialized() {
        return initialized.get();
    }

}
