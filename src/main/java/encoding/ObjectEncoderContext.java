/*
 * Receives the fields of one object, each named by a FieldDescriptor and typed as double, int,
 * long, boolean or object; each add returns a context, so calls can chain, and any may throw
 * IOException.
 */
package encoding;

import java.io.IOException;

public interface ObjectEncoderContext {
    ObjectEncoderContext addDouble(FieldDescriptor fieldDescriptor, double value) throws IOException;

    ObjectEncoderContext addInt(FieldDescriptor fieldDescriptor, int value) throws IOException;

    ObjectEncoderContext addLong(FieldDescriptor fieldDescriptor, long value) throws IOException;

    ObjectEncoderContext addBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException;

    ObjectEncoderContext addObject(FieldDescriptor fieldDescriptor, Object value) throws IOException;
}
