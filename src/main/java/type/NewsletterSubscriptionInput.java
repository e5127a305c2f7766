/*
 * Holds four strings that are set through the Builder. marshaller() writes them as same-named
 * input fields in the order newsletterId, status, source, updatedAt. The constructor is
 * package-private, so callers outside the package get an instance from builder().build().
 * SubscribeInput writes each item of its newsletters list through this marshaller.
 */
package type;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;
import java.io.Serializable;

/**
 * The schema's NewsletterSubscriptionInput: one newsletter and its subscription status.
 */
public final class NewsletterSubscriptionInput implements Serializable {
    private final String newsletterId;
    private final String status;
    private final String source;
    private final String updatedAt;

    NewsletterSubscriptionInput(String newsletterId, String status, String source, String updatedAt) {
        this.newsletterId = newsletterId;
        this.status = status;
        this.source = source;
        this.updatedAt = updatedAt;
    }

    public static Builder builder() {
        return new Builder();
    }

    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // writeString is called for every field, null or not; unlike
                // ProfileTermsAndPreferencesUpdateInput, nothing is left out when unset.
                writer.writeString("newsletterId", newsletterId);
                writer.writeString("status", status);
                writer.writeString("source", source);
                writer.writeString("updatedAt", updatedAt);
            }
        };
    }

    /**
     * Each setter returns the same builder, so calls can be chained in any order; a second call to
     * the same setter replaces the earlier value.
     */
    public static final class Builder {
        private String newsletterId;
        private String status;
        private String source;
        private String updatedAt;

        public Builder newsletterId(String newsletterId) {
            this.newsletterId = newsletterId;
            return this;
        }

        public Builder status(String status) {
            this.status = status;
            return this;
        }

        public Builder source(String source) {
            this.source = source;
            return this;
        }

        public Builder updatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        /**
         * build() checks nothing, so any setter that was never called leaves null in that field.
         */
        public NewsletterSubscriptionInput build() {
            return new NewsletterSubscriptionInput(newsletterId, status, source, updatedAt);
        }
    }
}
