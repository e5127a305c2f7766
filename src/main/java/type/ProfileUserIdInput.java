/*
 * Wraps one account id string that is set through the Builder. marshaller() writes it as the
 * single field userId, and ProfileTermsAndPreferencesUpdateInput nests that object under its own
 * userId field.
 */
package type;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;
import java.io.Serializable;

/**
 * The schema's ProfileUserIdInput: the account a terms profile belongs to.
 */
public final class ProfileUserIdInput implements Serializable {
    private final String userId;

    ProfileUserIdInput(String userId) {
        this.userId = userId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // There is no null check here, so the field is written even when the builder never
                // set it.
                writer.writeString("userId", userId);
            }
        };
    }

    public static final class Builder {
        private String userId;

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public ProfileUserIdInput build() {
            return new ProfileUserIdInput(userId);
        }
    }
}
