package type;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

/**
 * The schema's CustomContent input: one custom block (its type and the body row it goes in) that
 * the server places into an article body.
 */
public final class CustomContent {
    private final String type;
    private final Integer row;

    public CustomContent(String type, Integer row) {
        this.type = type;
        this.row = row;
    }

    public String type() {
        return type;
    }

    public Integer row() {
        return row;
    }

    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeString("type", type);
                writer.writeInt("row", row);
            }
        };
    }
}
