package analytics2;

import android.os.Bundle;

/** Duration tracking bundle for an article; null when no article id is given. */
public final class ArticleDurationBundles {

    public static final ArticleDurationBundles INSTANCE = new ArticleDurationBundles();

    public final Bundle buildArticleBundle(String storyId, boolean isPlus) {
        // Returns null rather than an empty bundle, so callers must check for it.
        if (storyId == null) return null;
        Bundle bundle = new Bundle();
        // Duration is always 5, whatever the caller passes.
        bundle.putInt("duration", 5);
        bundle.putString("article_id", storyId);
        if (isPlus) bundle.putString("product", "plus");
        return bundle;
    }

    private ArticleDurationBundles() {}
}
