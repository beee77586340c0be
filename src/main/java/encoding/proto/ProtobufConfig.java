/*
 * A hand-written value of the Protobuf annotation that carries a field tag and an integer encoding
 * and reports Protobuf.class as its annotation type. It gives value equality, so two configs with
 * the same tag and encoding compare equal and hash alike. ProtobufDataEncoder looks it up by
 * Protobuf.class in a field's properties and casts it to this class.
 */
package encoding.proto;

import com.google.firebase.encoders.proto.Protobuf$IntEncoding;

import java.lang.annotation.Annotation;

/**
 * Configuration of annotation which can be set on every field with a ProtoBuf-Encoder
 * 
 * @see ProtobufDataEncoder
 */
public final class ProtobufConfig implements Protobuf {
    public final int tag;
    public final Protobuf$IntEncoding intEncoding;

    public ProtobufConfig(int tag, Protobuf$IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    public final Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another ProtobufConfig can be equal; a different Protobuf implementation with the
        // same values is not.
        if (!(obj instanceof ProtobufConfig)) {
            return false;
        }
        Protobuf protobuf = (Protobuf) obj;
        return this.tag == ((ProtobufConfig) protobuf).tag &&
                this.intEncoding.equals(((ProtobufConfig) protobuf).intEncoding);
    }

    public final int hashCode() {
        int result = this.tag ^ 0xde0d66;
        return result + (this.intEncoding.hashCode() ^ 0x79ad669e);
    }

    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(" +
                "tag=" + this.tag +
                "intEncoding=" + this.intEncoding +
                ")";
    }
}
