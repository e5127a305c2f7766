/*
 * Holds an email, an opt-in flag and a list of NewsletterSubscriptionInput, all set through the
 * Builder. marshaller() writes email and optIn directly, and writes the list as one object per
 * item, each through that item's own marshaller.
 */
package type;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * The schema's NewsletterSubscriberInput: a subscriber's email, opt-in and newsletters.
 */
public final class SubscribeInput implements Serializable {
    private final String email;
    private final Boolean optIn;
    private final List<NewsletterSubscriptionInput> newsletters;

    SubscribeInput(String email, Boolean optIn, List<NewsletterSubscriptionInput> newsletters) {
        this.email = email;
        this.optIn = optIn;
        this.newsletters = newsletters;
    }

    public static Builder builder() {
        return new Builder();
    }

    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeString("email", email);
                // optIn is a Boolean object, so a builder that never sets it leaves null, and that
                // null is still passed to writeBoolean.
                writer.writeBoolean("optIn", optIn);
                // A null list reaches writeList as null rather than as an empty list writer; this
                // happens only when newsletters(null) is called.
                writer.writeList("newsletters", newsletters == null ? null : new InputFieldWriter.ListWriter() {
                    @Override
                    public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                        // Items are written in list order. A null item throws NullPointerException
                        // here on its marshaller() call.
                        for (NewsletterSubscriptionInput newsletter : newsletters) {
                            listItemWriter.writeObject(newsletter.marshaller());
                        }
                    }
                });
            }
        };
    }

    public static final class Builder {
        private String email;
        private Boolean optIn;
        /**
         * Defaults to an empty list, so a builder that never sets newsletters writes an empty
         * list, not null.
         */
        private List<NewsletterSubscriptionInput> newsletters = Collections.emptyList();

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public Builder optIn(Boolean optIn) {
            this.optIn = optIn;
            return this;
        }

        public Builder newsletters(List<NewsletterSubscriptionInput> newsletters) {
            this.newsletters = newsletters;
            return this;
        }

        public SubscribeInput build() {
            return new SubscribeInput(email, optIn, newsletters);
        }
    }
}
