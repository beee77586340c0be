/*
 * Writes objects in protobuf wire format to an OutputStream, and its add methods drop default
 * values. encodeObject picks the wire form from the runtime type and writes strings, bytes,
 * doubles and floats directly. Integers and booleans go through encodeInt32 or encodeInt64, and
 * collections and maps are written once per element. Other classes go to registered object
 * encoders, then value encoders, then numbered types and enums, then the fallback. Nested messages
 * go through encodeNestedMessage, which swaps the shared output field to measure their length
 * first. Each field key is the configured tag shifted left by three, joined with the wire type.
 */
package encoding.proto;

import com.google.firebase.encoders.EncodingException;
import com.xiaomi.push.j4_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

import encoders.Encoder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;
import protobuf.ProtobufAnnotationBuilder;

public final class ProtobufDataEncoder implements ObjectEncoderContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final FieldDescriptor keyTag;
    public static final FieldDescriptor valueTag;

    // Map 条目按 key(tag 1) 与 value(tag 2) 两个字段编码
    public static final ObjectEncoder<Map.Entry<?, ?>> DEFAULT_ENCODER;

    static {
        j4_2 keyBuilder = new j4_2("key");
        ProtobufAnnotationBuilder keyProtobuf = ProtobufAnnotationBuilder.builder();
        keyProtobuf.tag = 1;
        keyBuilder.C(keyProtobuf.build());
        keyTag = keyBuilder.x();
        j4_2 valueBuilder = new j4_2("value");
        ProtobufAnnotationBuilder valueProtobuf = ProtobufAnnotationBuilder.builder();
        valueProtobuf.tag = 2;
        valueBuilder.C(valueProtobuf.build());
        valueTag = valueBuilder.x();
        // Both halves go through add, so a zero key or an empty value is left out of the entry
        // message while the entry itself is still written.
        DEFAULT_ENCODER = (entry, context) -> {
            context.add(keyTag, entry.getKey());
            context.add(valueTag, entry.getValue());
        };
    }

    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;

    /**
     * One value context is reused for every value-encoder call, and encodeObject resets it before
     * each use.
     */
    public final ProtobufValueContext valueContext = new ProtobufValueContext(this);

    /**
     * Not final because encodeNestedMessage replaces it with a counting stream while it measures a
     * nested message.
     */
    public OutputStream output;


    public ProtobufDataEncoder(
            ByteArrayOutputStream output,
            Map<Class<?>, ObjectEncoder<?>> objectEncoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders,
            ObjectEncoder<Object> fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Throws EncodingException instead of falling back to a default tag when the field has no
     * config.
     */
    public static int tagOf(FieldDescriptor field) {
        ProtobufConfig ProtobufConfig =
                (ProtobufConfig) field.properties.get(Protobuf.class);
        if (ProtobufConfig != null) {
            return ProtobufConfig.tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        // Always skips zero, so a long field of 0 writes nothing.
        encodeInt64(field, value, true);
        return this;
    }

    public final ProtobufDataEncoder encodeObject(FieldDescriptor field, Object o, boolean rejectFieldOfDefaultValue) throws IOException {
        // Null writes nothing, whatever the flag says.
        if (o == null) {
            return this;
        } else if (o instanceof CharSequence) {
            final CharSequence charSequence = (CharSequence) o;
            if (rejectFieldOfDefaultValue && charSequence.length() == 0) {
                return this;
            }
            // Wire type 2, length-delimited. For tag 1 and "hi" the output is 10, then 2, then the
            // two UTF-8 bytes.
            writeVarint32((tagOf(field) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);

            writeVarint32(bytes.length);
            output.write(bytes);
            return this;
        } else if (o instanceof Collection) {
            // Each element is written as its own field with the same tag. Defaults are kept here,
            // so empty strings or zeros inside the list are not dropped.
            for (Object collectionItem : (Collection) o) {
                encodeObject(field, collectionItem, false);
            }
            return this;
        } else if (o instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) o;
            for (Map.Entry entry : map.entrySet()) {
                encodeNestedMessage(
                        DEFAULT_ENCODER, field, entry, false);
            }
            return this;
        } else if (o instanceof Double) {
            Double value = (Double) o;
            if (rejectFieldOfDefaultValue && value == 0d) {
                return this;
            }
            // Wire type 1 followed by eight little-endian bytes.
            writeVarint32((tagOf(field) << 3) | 1);
            output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
            return this;
        } else if (o instanceof Float) {
            Float value = (Float) o;
            if (rejectFieldOfDefaultValue && value == 0f) {
                return this;
            }
            // Wire type 5 followed by four little-endian bytes.
            writeVarint32((tagOf(field) << 3) | 5);
            output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(value).array());
            return this;
        } else if (o instanceof Number) {
            Number value = (Number) o;
            // Every other Number, Integer included, is widened to long and goes through
            // encodeInt64.
            encodeInt64(field, value.longValue(), rejectFieldOfDefaultValue);
            return this;
        } else if (o instanceof Boolean) {
            boolean value2 = (Boolean) o;
            // A boolean becomes 1 or 0, so false is skipped when defaults are rejected.
            encodeInt32(field, value2 ? 1 : 0, rejectFieldOfDefaultValue);
            return this;
        } else if (o instanceof byte[]) {
            byte[] bytes = (byte[]) o;
            if (rejectFieldOfDefaultValue && bytes.length == 0) {
                return this;
            }
            writeVarint32((tagOf(field) << 3) | 2);
            writeVarint32(bytes.length);
            output.write(bytes);
            return this;
        }
        // The lookup uses the exact runtime class, so a subclass of a registered class does not
        // match.
        ObjectEncoder objectEncoder = objectEncoders.get(o.getClass());
        if (objectEncoder != null) {
            encodeNestedMessage(
                    objectEncoder, field, o, rejectFieldOfDefaultValue);
            return this;
        }
        Encoder valueEncoder = valueEncoders.get(o.getClass());
        if (valueEncoder != null) {
            // Resets the one-value guard and hands the field and flag to the shared context before
            // the value encoder writes through it.
            valueContext.skipDefault = false;
            valueContext.field = field;
            valueContext.inlineValue = rejectFieldOfDefaultValue;
            valueEncoder.encode(o, valueContext);
            return this;
        }
        // Numbered types write their own number and enums write their ordinal. Both always skip
        // zero, whatever flag the caller passed.
        if (o instanceof CheckChangeListener) {
            encodeInt32(field, ((CheckChangeListener) o).getNumber(), true);
            return this;
        }
        if (o instanceof Enum) {
            encodeInt32(field, ((Enum) o).ordinal(), true);
            return this;
        }
        // Anything left goes to the fallback encoder, which throws EncodingException when it is
        // ProtobufEncoderRegistry's default.
        encodeNestedMessage(fallbackEncoder, field, o, rejectFieldOfDefaultValue);
        return this;
    }
    public final void encodeInt32(FieldDescriptor field, int value, boolean rejectFieldOfDefaultValue)
            throws IOException {
        if (rejectFieldOfDefaultValue && value == 0) {
            return;
        }
        ProtobufConfig ProtobufConfig =
                (ProtobufConfig) field.properties.get(Protobuf.class);
        if (ProtobufConfig == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        int tag = ProtobufConfig.tag;

        // DEFAULT writes the int as a varint, SIGNED zig-zags it first, and FIXED writes four
        // bytes with wire type 5.
        switch (ProtobufConfig.intEncoding) {
            case DEFAULT:
                writeVarint32(tag << 3);
                // A negative int takes five bytes here, because writeVarint32 shifts zeros in from
                // the top.
                writeVarint32(value);
                return;
            case SIGNED:
                // ZigZag 编码
                writeVarint32(tag << 3);
                // Zig-zag maps small magnitudes to small codes: 0 to 0, -1 to 1, 1 to 2 and -2 to
                // 3.
                writeVarint32((value << 1) ^ (value >> 31));
                return;
            case FIXED:
                writeVarint32((tag << 3) | 5);
                output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
        }
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object o) throws IOException {
        // This public entry point rejects defaults. Only collection elements, map entries and the
        // flag a value context carries can pass false.
        encodeObject(field, o, true);
        return this;
    }
    /**
     * Mirrors encodeInt32 but writes 64-bit varints, uses a 63-bit shift for zig-zag, and for
     * FIXED writes wire type 1 with eight bytes.
     */
    public final void encodeInt64(FieldDescriptor field, long value, boolean rejectFieldOfDefaultValue)
            throws IOException {
        if (rejectFieldOfDefaultValue && value == 0) {
            return;
        }
        ProtobufConfig ProtobufConfig =
                (ProtobufConfig) field.properties.get(Protobuf.class);
        if (ProtobufConfig == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        int tag = ProtobufConfig.tag;

        switch (ProtobufConfig.intEncoding) {
            case DEFAULT:
                writeVarint32(tag << 3);
                writeVarint64(value);
                return;
            case SIGNED:
                // ZigZag 编码
                writeVarint32(tag << 3);
                writeVarint64((value << 1) ^ (value >> 63));
                return;
            case FIXED:
                writeVarint32((tag << 3) | 1);
                output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
        }
    }

    public final void encodeNestedMessage(
            ObjectEncoder encoder,
            FieldDescriptor field,
            Object o,
            boolean rejectFieldOfDefaultValue) throws IOException {
        long size;
        // 先只计算嵌套消息的长度，再写入长度前缀和实际内容
        try (LengthCountingOutputStream cos = new LengthCountingOutputStream()) {
            OutputStream previousOut = output;
            output = cos;
            try {
                encoder.encode(o, this);
            } finally {
                output = previousOut;
            }
            size = cos.length;
        }
        // An empty nested message is left out only when defaults are rejected. Map entries pass
        // false, so they are always written.
        if (rejectFieldOfDefaultValue && size == 0) {
            return;
        }
        writeVarint32((tagOf(field) << 3) | 2);
        writeVarint64(size);
        // Second pass: the same object is encoded again for real, so the encoder must produce the
        // same bytes both times.
        encoder.encode(o, this);
    }


    /**
     * Base-128 varint with the low seven bits first and the high bit set on every byte except the
     * last; 300 becomes 0xAC, 0x02.
     */
    public final void writeVarint32(int value) throws IOException {
        while (true) {
            if ((value & -128) == 0) {
                output.write(value & 127);
                return;
            } else {
                output.write((value & 127) | 128);
                // The unsigned shift makes a negative value end after five bytes instead of
                // looping forever.
                value >>>= 7;
            }
        }
    }

    public final void writeVarint64(long value) throws IOException {
        while (true) {
            if ((value & -128) == 0) {
                output.write((int) value & 127);
                return;
            } else {
                output.write(((int) value & 127) | 128);
                // The unsigned shift means a negative long always ends after ten bytes.
                value >>>= 7;
            }
        }
    }
}
