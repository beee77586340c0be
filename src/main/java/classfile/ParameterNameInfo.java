/*
 * Collects one matched method's argument names as comma-prefixed text, with the slot range they
 * must fall in.
 */
package classfile;

public final class ParameterNameInfo {
    // First argument slot
    public int firstSlot;
    // Number of argument slots
    public int slotCount;
    public Object names;
    public int nextIndex;
    public boolean hasNonDefaultNames;

    public ParameterNameInfo(int firstSlot, int slotCount) {
        this.firstSlot = firstSlot;
        this.slotCount = slotCount;
        names = new StringBuilder();
        nextIndex = 0;
        // With no argument slots, the names count as non-default.
        hasNonDefaultNames = slotCount == 0;
    }
}
