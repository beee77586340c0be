/*
 * Loads a whole class file into memory, indexes its constant pool, then scans the methods to
 * collect parameter names from the LocalVariableTable of the first method whose name and parameter
 * types match a MethodMatcher. The stream constructor fills cpOffsets, maxStringLength and
 * bodyOffset, which readUtf8 and readParameterNames rely on, while readUtf8 fills stringCache
 * lazily. The second constructor puts a comparator and an Object array into the same fields, so
 * the parsing methods cannot run on such an instance.
 */
package classfile;

import com.google.common.base.Preconditions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Modifier;
import java.util.Comparator;
import java.util.HashMap;

public final class ClassReader {
   // Constants pool management
   public final Object cpOffsets;
   /**
    * Longest Utf8 entry in bytes plus 3; it sizes the shared char buffer, which is enough because
    * each decoded char uses at least one byte.
    */
   public final int maxStringLength;
   public Object stringCache;
   public final Object bytes;
   /**
    * Offset of access_flags, the first byte after the constant pool.
    */
   public int bodyOffset;

   public ClassReader(InputStream inputStream) throws IOException {
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      byte[] buffer = new byte[1024];

      while(true) {
         // Reads in 1024-byte chunks until end of stream; only then is the class parsed, and the
         // stream is closed here.
         int read = inputStream.read(buffer);
         if (read == -1) {
            inputStream.close();
            this.bytes = output.toByteArray();
            // constant_pool_count sits at offset 8, after the 4-byte magic and the two version
            // shorts; valid indices run from 1 to count - 1.
            int count = this.readUnsignedShort(8);
            this.cpOffsets = new int[count];
            this.stringCache = new String[count];
            // Offset 10 is the tag of entry 1; cpOffsets keeps the position one past each tag,
            // where that entry's data begins.
            int offset = 10;
            int maxLength = 0;

            for(int index = 1; index < count; ++index) {
               ((int[])this.cpOffsets)[index] = ++offset;
               byte tag = ((byte[])this.bytes)[offset - 1];
               int size;
               switch(tag) {
                  case 1:
                     // Utf8 entry: tag, 2-byte length and its bytes, so a 5-byte string spans 8
                     // bytes.
                     size = readUnsignedShort(offset) + 3;
                     maxLength = Math.max(maxLength, size);
                     break;
                  case 2:
                  case 7:
                  case 8:
                  case 13:
                  case 14:
                  case 16:
                  case 19:
                  case 20:
                  default:
                     // Tags 7, 8, 16, 19 and 20 (Class, String, MethodType, Module, Package) and
                     // any unlisted tag are taken as the tag plus one short.
                     size = 3;
                     break;
                  case 3:
                  case 4:
                  case 9:
                  case 10:
                  case 11:
                  case 12:
                  case 17:
                  case 18:
                     size = 5;
                     break;
                  case 5:
                  case 6:
                     // Long and double entries take two constant pool slots
                     size = 9;
                     ++index;
                     break;
                  case 15:
                     size = 4;
               }

               // size counts the tag, which offset already passed, so this lands on the next tag:
               // from 11, a 3-byte entry moves offset to 13.
               offset += size - 1;
            }

            this.maxStringLength = maxLength;
            this.bodyOffset = offset;
            return;
         }

         if (read > 0) {
            output.write(buffer, 0, read);
         }
      }
   }

   public ClassReader(int k, Comparator comparator) {
      if (comparator == null) {
         throw new NullPointerException("comparator");
      }
      this.bytes = comparator;
      this.maxStringLength = k;
      Preconditions.checkArgument(k >= 0, "k (%s) must be >= 0", k);
      Preconditions.checkArgument(k <= 1073741823, "k (%s) must be <= Integer.MAX_VALUE / 2", k);
      // Room for 2k entries, so k = 5 gives 10 slots; the long product lets OverflowCheck compare
      // it with its int cast.
      long capacity = (long) k * 2;
      int size = (int) capacity;
      math.OverflowCheck.checkNoOverflow(k, 2, "checkedMultiply", capacity == size);
      this.cpOffsets = new Object[size];
      this.bodyOffset = 0;
      this.stringCache = null;
   }

   public final void readParameterNames(MethodMatcher target) {
      char[] buffer = new char[this.maxStringLength];
      int start = this.bodyOffset;
      // After access_flags, this_class and super_class comes interfaces_count at +6, then 2 bytes
      // per interface index.
      int interfaceCount = this.readUnsignedShort(start + 6);
      int offset = start + 8;
      for (int index = 0; index < interfaceCount; index++) {
         offset += 2;
      }

      // Walk over fields, methods and class attributes
      int fieldCount = this.readUnsignedShort(offset);
      int memberOffset = offset + 2;
      int scan = memberOffset;
      for (; fieldCount > 0; fieldCount--) {
         int attributeCount = this.readUnsignedShort(scan + 6);
         scan += 8;
         for (; attributeCount > 0; attributeCount--) {
            scan += this.readInt(scan + 2) + 6;
         }
      }
      int methodCount = this.readUnsignedShort(scan);
      scan += 2;
      for (; methodCount > 0; methodCount--) {
         int attributeCount = this.readUnsignedShort(scan + 6);
         scan += 8;
         for (; attributeCount > 0; attributeCount--) {
            scan += this.readInt(scan + 2) + 6;
         }
      }
      int classAttributeCount = this.readUnsignedShort(scan);
      scan += 2;
      for (; classAttributeCount > 0; classAttributeCount--) {
         scan += this.readInt(scan + 2) + 6;
      }

      // Skip the fields to reach the methods
      for (int remainingFields = this.readUnsignedShort(offset); remainingFields > 0; remainingFields--) {
         int attributeCount = this.readUnsignedShort(memberOffset + 6);
         memberOffset += 8;
         for (; attributeCount > 0; attributeCount--) {
            memberOffset += this.readInt(memberOffset + 2) + 6;
         }
      }

      int remainingMethods = this.readUnsignedShort(memberOffset);
      memberOffset += 2;
      for (; remainingMethods > 0; remainingMethods--) {
         int access = this.readUnsignedShort(memberOffset);
         String name = this.readUtf8(buffer, memberOffset + 2);
         String descriptor = this.readUtf8(buffer, memberOffset + 4);
         int attributeCount = this.readUnsignedShort(memberOffset + 6);
         memberOffset += 8;
         int codeOffset = 0;
         for (; attributeCount > 0; attributeCount--) {
            String attributeName = this.readUtf8(buffer, memberOffset);
            int length = this.readInt(memberOffset + 2);
            memberOffset += 6;
            if ("Code".equals(attributeName)) {
               // Points at the Code attribute's body, just past its 6-byte header; 0 means the
               // method has no Code attribute.
               codeOffset = memberOffset;
            }
            memberOffset += length;
         }

         ParameterNameInfo info;
         match: {
            // Once target.collector is set, later methods are skipped, so only the first matching
            // overload is collected.
            if (target.collector == null && name.equals(target.methodName)) {
               TypeDescriptor[] argumentTypes = TypeDescriptor.argumentTypes(descriptor);
               // long and double arguments occupy two local variable slots each.
               int wideCount = 0;
               for (TypeDescriptor type : argumentTypes) {
                  String className = type.className();
                  if ("long".equals(className) || "double".equals(className)) {
                     wideCount++;
                  }
               }
               int length = argumentTypes.length;
               Class[] parameterTypes = target.parameterTypes;
               if (length == parameterTypes.length) {
                  int index = 0;
                  while (true) {
                     if (index >= argumentTypes.length) {
                        // Instance methods keep this in slot 0: an instance method (int, long)
                        // gets firstSlot 1 and slotCount 3.
                        info = target.collector = new ParameterNameInfo(!Modifier.isStatic(access) ? 1 : 0, argumentTypes.length + wideCount);
                        break match;
                     }
                     TypeDescriptor type = argumentTypes[index];
                     String expected = parameterTypes[index].getName();
                     String actual = type.className();
                     // Convert array type names to the form returned by Class.getName()
                     StringBuilder builder = new StringBuilder();
                     // For example, a name X[][] becomes [[LX;, and int[] becomes [ plus the
                     // primitiveDescriptors entry for int; non-array names are compared unchanged.
                     for (; actual.endsWith("[]"); actual = actual.substring(0, actual.length() - 2)) {
                        builder.append('[');
                     }
                     if (builder.length() != 0) {
                        HashMap primitives = MethodMatcher.primitiveDescriptors;
                        if (primitives.containsKey(actual)) {
                           actual = builder.append((String) primitives.get(actual)).toString();
                        } else {
                           actual = builder.append('L').append(actual).append(';').toString();
                        }
                     }
                     if (!actual.equals(expected)) {
                        break;
                     }
                     index++;
                  }
               }
            }
            // Reached when the name, the argument count or any type differs, or a method was
            // already collected.
            info = null;
         }

         if (info != null && codeOffset != 0) {
            // Code begins with max_stack and max_locals, so code_length is at +4 and the bytecode
            // at +8.
            int codeLength = this.readInt(codeOffset + 4);
            codeOffset += 8;
            int exceptionTable = codeOffset + codeLength;
            int exceptionCount = this.readUnsignedShort(exceptionTable);
            int attributeOffset = exceptionTable + 2;
            for (; exceptionCount > 0; exceptionCount--) {
               attributeOffset += 8;
            }
            int codeAttributeCount = this.readUnsignedShort(attributeOffset);
            attributeOffset += 2;
            int localVariableTable = 0;
            int localVariableTypeTable = 0;
            for (; codeAttributeCount > 0; codeAttributeCount--) {
               String attributeName = this.readUtf8(buffer, attributeOffset);
               if ("LocalVariableTable".equals(attributeName)) {
                  // +6 skips the attribute header to the table's entry count.
                  localVariableTable = attributeOffset + 6;
               } else if ("LocalVariableTypeTable".equals(attributeName)) {
                  localVariableTypeTable = attributeOffset + 6;
               }
               attributeOffset += this.readInt(attributeOffset + 2) + 6;
            }
            if (localVariableTable != 0) {
               if (localVariableTypeTable != 0) {
                  int entries = this.readUnsignedShort(localVariableTypeTable) * 3;
                  localVariableTypeTable += 2;
                  int[] typeTable = new int[entries];
                  while (entries > 0) {
                     entries--;
                     typeTable[entries] = localVariableTypeTable + 6;
                     int slotEntry = entries - 1;
                     typeTable[slotEntry] = this.readUnsignedShort(localVariableTypeTable + 8);
                     entries = slotEntry - 1;
                     typeTable[entries] = this.readUnsignedShort(localVariableTypeTable);
                     localVariableTypeTable += 10;
                  }
               }
               int variableCount = this.readUnsignedShort(localVariableTable);
               localVariableTable += 2;
               for (; variableCount > 0; variableCount--) {
                  // Each entry is 10 bytes: start_pc, length, name_index at +4, descriptor_index,
                  // and the slot index at +8.
                  int slot = this.readUnsignedShort(localVariableTable + 8);
                  String variableName = this.readUtf8(buffer, localVariableTable + 4);
                  int firstSlot = info.firstSlot;
                  // Only variables in the argument slot range count; each appends ,name in table
                  // order, giving text such as ,a,b.
                  if (slot >= firstSlot && slot < firstSlot + info.slotCount) {
                     // A name other than arg followed by its position, such as arg0 for the first,
                     // sets hasNonDefaultNames.
                     if (!variableName.equals("arg" + info.nextIndex)) {
                        info.hasNonDefaultNames = true;
                     }
                     ((StringBuilder) info.names).append(',');
                     ((StringBuilder) info.names).append(variableName);
                     info.nextIndex++;
                  }
                  localVariableTable += 10;
               }
            }
         }
      }
   }

   public final int readInt(int offset) {
      byte[] data = (byte[])this.bytes;
      int high = (data[offset] & 255) << 24 | (data[offset + 1] & 255) << 16 | (data[offset + 2] & 255) << 8;
      return data[offset + 3] & 255 | high;
   }

   public final String readUtf8(char[] buffer, int offset) {
      // The short at offset is a constant pool index; its String is cached per index, so later
      // reads return the same instance.
      int index = this.readUnsignedShort(offset);
      String[] cache = (String[])this.stringCache;
      String cached = cache[index];
      if (cached != null) {
         return cached;
      }
      int start = ((int[])this.cpOffsets)[index];
      int position = start + 2;
      int end = this.readUnsignedShort(start) + position;
      byte[] data = (byte[])this.bytes;
      int length = 0;
      // Number of continuation bytes still expected
      int state = 0;
      char pending = '\0';
      int next;
      for (; position < end; position = next) {
         next = position + 1;
         byte value = data[position];
         int partial;
         // In a multi-byte sequence, pending holds the high bits gathered so far.
         if (state != 0) {
            if (state == 1) {
               buffer[length] = (char) (value & 63 | pending << 6);
               length++;
               state = 0;
               continue;
            }
            if (state != 2) {
               continue;
            }
            // Middle byte of a three-byte sequence: its 6 bits join pending and one byte remains.
            partial = value & 63 | pending << 6;
         } else {
            int unsigned = value & 255;
            if (unsigned < 128) {
               buffer[length] = (char) unsigned;
               length++;
               continue;
            }
            // Lead bytes from 0xE0 keep 4 bits and expect two more bytes; 0xC0 to 0xDF keep 5 bits
            // and expect one. For example, 0xC3 0xA9 gives pending 3, then 0x29 | 3 << 6 = 0xE9.
            if (unsigned >= 224 || unsigned <= 191) {
               pending = (char) (unsigned & 15);
               state = 2;
               continue;
            }
            partial = unsigned & 31;
         }
         pending = (char) partial;
         state = 1;
      }
      return cache[index] = new String(buffer, 0, length);
   }

   public final int readUnsignedShort(int offset) {
      byte[] data = (byte[])this.bytes;
      return (data[offset] & 255) << 8 | data[offset + 1] & 255;
   }
}
