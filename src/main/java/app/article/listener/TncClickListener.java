/*
 * Receives terms taps, dismissals and skips. TncClickDefaults supplies a fixed id when a caller
 * leaves out onClick.
 */
package app.article.listener;

public interface TncClickListener {
    void onTncClick(String onClick);

    void onTncDismiss();
    void onTncSkip();

    abstract class TncClickDefaults {
        /**
         * When bit 1 of mask is set, onClick is swapped for the constant below; with mask 0 it is
         * forwarded unchanged. A non-null handler throws before any call.
         */
        public static void onTncClick(TncClickListener obj, String onClick, int mask, Object handler) {
            if(handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onTncClick");
            }

            // id used when the caller gives none
            if((mask & 1) != 0) {
                onClick = "c18b91b9-6e24-45dc-ba05-974848666e4b";
            }

            obj.onTncClick(onClick);
        }
    }
}
