/*
 * Carries two opt-in strings and an optional ProfileUserIdInput, all set through the Builder.
 * marshaller() writes only the fields that are non-null, so an input built with only optin set
 * sends just that one field. The user id goes in as a nested object, written by its own
 * marshaller.
 */
package type;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;
import java.io.Serializable;

/**
 * The schema's ProfileTermsAndPreferencesUpdateInput. Opt-ins are sent as "1" or "0"; a field that
 * was never set is left out of the input.
 */
public final class ProfileTermsAndPreferencesUpdateInput implements Serializable {
    private final String optin;
    private final String contentRelatedOptIn;
    private final ProfileUserIdInput userId;

    ProfileTermsAndPreferencesUpdateInput(String optin, String contentRelatedOptIn, ProfileUserIdInput userId) {
        this.optin = optin;
        this.contentRelatedOptIn = contentRelatedOptIn;
        this.userId = userId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // Skipping a null leaves the field out of the input entirely, which is not the
                // same as sending it as null; every Builder field starts as null.
                if (optin != null) {
                    writer.writeString("optin", optin);
                }
                if (contentRelatedOptIn != null) {
                    writer.writeString("contentRelatedOptIn", contentRelatedOptIn);
                }
                if (userId != null) {
                    // Because it is nested, userId appears as an object holding a userId string,
                    // not as a plain string.
                    writer.writeObject("userId", userId.marshaller());
                }
            }
        };
    }

    public static final class Builder {
        private String optin;
        private String contentRelatedOptIn;
        private ProfileUserIdInput userId;

        public Builder optin(String optin) {
            this.optin = optin;
            return this;
        }

        public Builder contentRelatedOptIn(String contentRelatedOptIn) {
            this.contentRelatedOptIn = contentRelatedOptIn;
            return this;
        }

        public Builder userId(ProfileUserIdInput userId) {
            this.userId = userId;
            return this;
        }

        /**
         * The opt-in strings are passed through unchanged, so the caller must already supply them
         * in the "1" or "0" form.
         */
        public ProfileTermsAndPreferencesUpdateInput build() {
            return new ProfileTermsAndPreferencesUpdateInput(optin, contentRelatedOptIn, userId);
        }
    }
}
