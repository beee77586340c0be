/*
 * Collects per-class object encoders, value encoders and a fallback in the shapes that
 * ProtobufDataEncoder's constructor takes. registerEncoder returns this so that registrations can
 * be chained.
 */
package encoding.proto;

import com.google.firebase.encoders.EncodingException;

import java.util.HashMap;

import encoders.ObjectEncoder;
import encoders.ValueEncoder;
import encoders.config.EncoderConfig;

public final class ProtobufEncoderRegistry implements EncoderConfig {

    /**
     * Fails for any object that reaches it, naming the object's class in the message.
     */
    public static final ObjectEncoder<Object> DEFAULT_FALLBACK_ENCODER =
            (o, dataEncoder) -> {
                throw new EncodingException(
                        "No encoder for " + o.getClass());
            };


    public final HashMap<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
    public final HashMap<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
    public final ObjectEncoder<Object> fallbackEncoder = DEFAULT_FALLBACK_ENCODER;

   
    @Override
    public final <T> EncoderConfig registerEncoder(Class<T> cls, ObjectEncoder<? super T> encoder) {
        objectEncoders.put(cls, encoder);
        // Removing a value encoder for the same class keeps each class registered under one kind
        // here, and encodeObject checks object encoders first anyway.
        valueEncoders.remove(cls);
        return this;
    }


}
