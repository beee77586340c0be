/*
 * Marks a bytecode position that branches may refer to before it is known. putBranchOffset either
 * writes the final offset or records where to patch it; resolve later fixes the position, patches
 * each recorded reference in the given code array and reports whether any 2-byte offset
 * overflowed.
 */
package classfile;

import com.xiaomi.push.j4_2;
import com.xiaomi.push.service.x0_2;

public final class Label {
    public static final Label EMPTY = new Label();
    public short flags;
    public short status;
    public int bytecodeOffset;
    public j4_2 sourceLocation;
    public Label parent;
    public Label next;
    public StackFrame frame;
    /**
     * Slot 0 holds how many ints follow; the rest are pairs of source offset and reference type
     * OR'd with the patch position.
     */
    public int[] forwardReferences;

    public final void addForwardReference(int sourceOffset, int type, int referenceOffset) {
        if (forwardReferences == null) {
            forwardReferences = new int[6];
        }

        int[] references = forwardReferences;
        int count = references[0];
        // Grows by 6 when no room remains for another pair; the first call allocates 6, stores at
        // [1] and [2] and sets [0] to 2.
        if (count + 2 >= references.length) {
            references = new int[references.length + 6];
            System.arraycopy(forwardReferences, 0, references, 0, forwardReferences.length);
            forwardReferences = references;
        }

        references = forwardReferences;
        count += 1;
        references[count] = sourceOffset;
        references[count + 1] = type | referenceOffset;
        references[0] = count + 1;
    }

    public final void putBranchOffset(x0_2 code, int sourceOffset, boolean wide) {
        if ((flags & 4) == 0) {
            if (wide) {
                // 0x20000000 tags a 4-byte patch and 0x10000000 a 2-byte one; -1 is passed until
                // resolve patches it.
                addForwardReference(sourceOffset, 536870912, code.b_3);
                code.o(-1);
            } else {
                addForwardReference(sourceOffset, 268435456, code.b_3);
                code.p(-1);
            }
        } else if (wide) {
            // Flag 4 means resolved, so the offset is known: target 100 from source 40 gives 60.
            code.o(bytecodeOffset - sourceOffset);
        } else {
            code.p(bytecodeOffset - sourceOffset);
        }
    }

    public final boolean resolve(int offset, byte[] code) {
        flags = (short)(flags | 4);
        bytecodeOffset = offset;
        boolean changed = false;
        int[] references = forwardReferences;
        if (references == null) {
            return false;
        } else {
            // Walks pairs from the last; the low 28 bits give the patch position and the high 4
            // the type.
            for(int index = references[0]; index > 0; index -= 2) {
                int sourceOffset = forwardReferences[index - 1];
                int reference = forwardReferences[index];
                int relative = offset - sourceOffset;
                int position = reference & 268435455;
                if ((reference & -268435456) == 268435456) {
                    // Out of signed 16-bit range, the opcode at sourceOffset is rewritten and true
                    // is returned, yet the low 16 bits are still stored.
                    if (relative < -32768 || relative > 32767) {
                        // Offset does not fit in a signed short: change the opcode to mark the jump
                        int opcode = code[sourceOffset] & 255;
                        if (opcode < 198) {
                            code[sourceOffset] = (byte)(opcode + 49);
                        } else {
                            code[sourceOffset] = (byte)(opcode + 20);
                        }

                        changed = true;
                    }

                    code[position] = (byte)(relative >>> 8);
                    code[position + 1] = (byte)relative;
                } else {
                    code[position] = (byte)(relative >>> 24);
                    code[position + 1] = (byte)(relative >>> 16);
                    code[position + 2] = (byte)(relative >>> 8);
                    code[position + 3] = (byte)relative;
                }
            }

            return changed;
        }
    }
}
