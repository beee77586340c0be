/*
 * Lets a value encoder write exactly one string or boolean for the field that ProtobufDataEncoder
 * set. The value is sent back through the parent's encodeObject or encodeInt32, and the parent
 * resets the fields before each value-encoder call.
 */
package encoding.proto;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

import encoders.FieldDescriptor;
import encoders.ValueEncoderContext;

public final class ProtobufValueContext implements ValueEncoderContext {

    /**
     * Set after the first write, so a second add within the same call throws EncodingException.
     */
    public boolean skipDefault = false;

    public FieldDescriptor field;

    /**
     * Passed on as the parent's reject-default flag, so an empty string or false may write
     * nothing.
     */
    public boolean inlineValue = false;

    public final ProtobufDataEncoder parent;

    public ProtobufValueContext(ProtobufDataEncoder parent) {
        this.parent = parent;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        if (skipDefault) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        skipDefault = true;
        parent.encodeObject(field, value, inlineValue);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        if (skipDefault) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        skipDefault = true;
        parent.encodeInt32(field, value ? 1 : 0, inlineValue);
        return this;
    }
}
