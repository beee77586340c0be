/*
 * Backs four unrelated uses with the same four fields, chosen by constructor: a bounded reader
 * over a byte array slice, a min-heap of x1_2 entries keyed on their c field, a pair of symbol
 * indices, or a grid of x0_2 rows. Each method casts data to the type its constructor stored, so
 * it only works on an instance built that way.
 */
package classfile;

import com.xiaomi.push.service.x0_2;
import com.xiaomi.push.service.x1_2;

public final class ByteArrayReader implements com.bumptech.glide.integration.webp.c_2 {
    public Object data;
    public int size;
    public int cursor;
    public int offset;

    public ByteArrayReader() {
        offset = 256;
        data = new x1_2[256];
        size = 0;
        cursor = 0;
    }

    public ByteArrayReader(DeleteClickListener symbols, String first, String second) {
        offset = 1;
        size = symbols.indexOf(first);
        cursor = symbols.indexOf(second);
    }

    /**
     * The readable window is [start, start + length), and cursor begins at its first byte.
     */
    public ByteArrayReader(byte[] bytes, int start, int length) {
        data = bytes;
        offset = start;
        size = length;
        cursor = start;
    }

    public ByteArrayReader(int rows, int width) {
        data = new x0_2[rows];

        int count = ((x0_2[])data).length;

        for(int index = 0; index < count; ++index) {
            ((x0_2[])data)[index] = new x0_2((width + 4) * 17 + 1, 2);
        }

        cursor = 17 * width;
        size = rows;
        offset = -1;
    }

    @Override
    public final int d() {
        // Returns the next byte sign-extended, or -1 once cursor reaches offset + size, leaving
        // cursor unchanged.
        int position = cursor;
        if (position >= offset + size) {
            return -1;
        } else {
            byte[] bytes = (byte[])data;
            cursor = position + 1;
            return bytes[position];
        }
    }

    @Override
    public final int a() {
        // Java evaluates the left d() first, so it supplies the high byte: bytes 0x12 then 0x34
        // give 0x1234.
        return d() << 8 & '\uff00' | d() & 255;
    }

    public final x0_2 current() {
        return ((x0_2[])data)[offset];
    }

    // Skips up to the requested count of bytes
    @Override
    public final long skip(long count) {
        // Clamps to what is left in the window: with offset 10, size 5 and cursor 12, skip(10)
        // moves only 3 bytes and returns 3.
        int skipped = (int)Math.min((long)(offset + size - cursor), count);
        cursor += skipped;
        return (long)skipped;
    }

    public final void removeCancelled() {
        for(int index = 0; index < size; ++index) {
            // Here cursor counts removed entries; index steps back because removeAt moves the last
            // entry into this slot, which must be checked too.
            if (((x1_2[])data)[index].b) {
                ++cursor;
                removeAt(index);
                --index;
            }
        }
    }

    public final void removeAt(int index) {
        // An out-of-range index is ignored; otherwise the last entry fills the hole and sifts
        // down, swapping with its smaller child while that child's c is not larger.
        if (index >= 0 && index < size) {
            int last = size - 1;
            size = last;
            ((x1_2[])data)[index] = ((x1_2[])data)[last];
            ((x1_2[])data)[last] = null;
            int child = index * 2 + 1;

            // Restore the min-heap order
            while(child < size && size > 0) {
                int right = child + 1;
                if (right < size && ((x1_2[])data)[right].c < ((x1_2[])data)[child].c) {
                    child = right;
                }

                if (((x1_2[])data)[index].c < ((x1_2[])data)[child].c) {
                    break;
                }

                x1_2 item = ((x1_2[])data)[index];
                ((x1_2[])data)[index] = ((x1_2[])data)[child];
                ((x1_2[])data)[child] = item;
                index = child;
                child = index * 2 + 1;
            }

        }
    }

    public final byte[][] expandBytes(int horizontalScale, int verticalScale) {
        int rows = size;
        int columns = cursor;
        rows *= verticalScale;
        columns = columns * horizontalScale;
        byte[][] result = new byte[rows][columns];
        int total = size * verticalScale;

        for(int index = 0; index < total; ++index) {
            // Rows are stored bottom-up: with size 2 and verticalScale 3, source row 0 fills
            // result rows 5, 4 and 3.
            int target = total - index - 1;
            x0_2 row = ((x0_2[])data)[index / verticalScale];
            int length = row.c.length * horizontalScale;
            byte[] expanded = new byte[length];

            for(int position = 0; position < expanded.length; ++position) {
                expanded[position] = row.c[position / horizontalScale];
            }

            result[target] = expanded;
        }

        return result;
    }
}
