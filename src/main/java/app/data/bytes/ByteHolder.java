/*
 * Holds one mutable byte array reference, which starts out null.
 */
package app.data.bytes;

public final class ByteHolder {

    public byte[] bytes = null;

}
