/*
 * Renders a protobuf-lite message as indented text by reflection. printMessage finds the getter,
 * setter and has-methods of the message class, decides which fields to emit, and hands each value
 * to printField. printField writes a newline, the indentation and the name, then quotes strings
 * and bytes and recurses into nested messages and map entries two spaces deeper. Lists and maps
 * become repeated entries under one name. Unknown fields are printed last under numeric names, and
 * all output goes into the caller's StringBuilder.
 */
package app.ui;

import com.google.repack.protobuf.MessageLite;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class TextFormatPrinter {

   /**
    * Shared source of blanks for indentation; printField copies at most 80 characters from it per
    * step, so deeper indents take several steps.
    */
   public static final char[] spaces = new char[80];

   static {
      Arrays.fill(spaces, ' ');
   }

   public static void printMessage(MessageLite messageLite, StringBuilder buffer, int indent) {
      AbstractCollection setters = BundleUtils2.newHashSet();
      AbstractMap methodsByName = MapFactory.newHashMap();
      TreeMap gettersByName = new TreeMap();

      // Setter names go into a set for lookup by name. Every other non-static method with a name
      // of three or more characters is passed to collectPublicAccessors, which fills methodsByName
      // and gettersByName.
      for(Method method : messageLite.getClass().getDeclaredMethods()) {
         int modifiers = method.getModifiers();
         if(!Modifier.isStatic(modifiers) && method.getName().length() >= 3) {
            if(method.getName().startsWith("set")) {
               String setterName = method.getName();
               setters.add(setterName);
            } else {
               MiscUtils2.collectPublicAccessors(method, methodsByName, gettersByName);
            }
         }
      }

      // gettersByName is a TreeMap, so fields are printed in name order.
      Iterator iterator = CollectionUtils4.entryIterator(gettersByName);

      while(iterator.hasNext()) {
         Map.Entry entry = CollectionUtils4.nextElement(iterator);
         // The first three characters of the getter name are dropped; suffix then serves as the
         // field name and as the key for the set and has lookups.
         String suffix = BundleUtils2.getEntryStringKey(entry).substring(3);
         Method getter;
         // For repeated fields, a getter ending in List that returns List prints each element
         // under the name without List, so getTagsList gives Tags. OrBuilderList getters and a
         // bare List name are excluded.
         if(suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && !suffix.equals("List") && (getter = ValueHelpers.getMethodValue(entry)) != null && getter.getReturnType().equals(List.class)) {
            String fieldName = suffix.substring(0, suffix.length() - 4);
            Object value = R3g.A03(messageLite, getter);
            printField(value, fieldName, buffer, indent);
         } else if(suffix.endsWith("Map") && !suffix.equals("Map") && (getter = ValueHelpers.getMethodValue(entry)) != null && getter.getReturnType().equals(Map.class) && !getter.isAnnotationPresent(Deprecated.class) && DataHelpers.isPublicMember(getter)) {
            String fieldName = suffix.substring(0, suffix.length() - 3);
            Object value = R3g.A03(messageLite, getter);
            printField(value, fieldName, buffer, indent);
         } else {
            String setterName = StringUtils.concat("set", suffix);
            // Scalar and message fields print only when a matching setter exists. A name ending in
            // Bytes is skipped when MatrixUtil.hasMatchingField finds a match in gettersByName.
            if(setters.contains(setterName) && (!suffix.endsWith("Bytes") || !MatrixUtil.hasMatchingField(suffix, gettersByName))) {
               Method valueGetter = ValueHelpers.getMethodValue(entry);
               Method hasMethod = (Method)methodsByName.get(StringUtils.concat("has", suffix));
               if(valueGetter != null) {
                  Object value = R3g.A03(messageLite, valueGetter);
                  // Without a has-method, fields holding their default value are skipped.
                  checked: {
                     if(hasMethod == null) {
                        boolean isDefault;
                        compared: {
                           // Values treated as default and skipped: false, 0, float raw bits 0,
                           // double raw bits 0, "", ByteStringParent.EMPTY, the default message
                           // instance and enum ordinal 0. Any other type prints. Because raw bits
                           // are tested, -0.0 counts as set and prints.
                           if(!(value instanceof Boolean)) {
                              int sign;
                              if(value instanceof Integer) {
                                 sign = CollectionUtils4.unboxInt(value);
                              } else if(value instanceof Float) {
                                 sign = Float.floatToRawIntBits(CollectionUtils4.unboxFloat(value));
                              } else if(!(value instanceof Double)) {
                                 if(value instanceof String) {
                                    isDefault = value.equals("");
                                    break compared;
                                 }

                                 if(value instanceof ByteStringParent) {
                                    isDefault = value.equals(ByteStringParent.EMPTY);
                                    break compared;
                                 }

                                 if(value instanceof MessageLite) {
                                    R3g message = (R3g)value;
                                    // The test is by identity, so only the exact instance returned
                                    // by akU.A06 is skipped; an equal but distinct empty message
                                    // still prints.
                                    if(value == akU.A06(RQu.GET_DEFAULT_INSTANCE, message)) {
                                       continue;
                                    }
                                    break checked;
                                 }

                                 if(!(value instanceof Enum)) {
                                    break checked;
                                 }

                                 sign = ((Enum)value).ordinal();
                              } else {
                                 long bits = ValueHelpers.unboxDoubleRawBits(value);
                                 sign = bits < 0L?-1:(bits == 0L?0:1);
                              }

                              if(sign == 0) {
                                 continue;
                              }
                              break checked;
                           }

                           isDefault = !CollectionUtils4.isTrueValue(value);
                        }

                        if(isDefault) {
                           continue;
                        }
                     } else if(!CollectionUtils4.isTrueValue(R3g.A03(messageLite, hasMethod))) {
                        continue;
                     }
                  }

                  printField(value, suffix, buffer, indent);
               }
            }
         }
      }

      XkF unknownFields = ((R3g)messageLite).unknownFields;
      if(unknownFields != null) {
         // Unknown fields are printed under their field number (tag without wire type).
         for(int i = 0; i < unknownFields.A00; ++i) {
            // Example: tag 26 gives field number 3.
            String fieldNumber = String.valueOf(unknownFields.A03[i] >>> 3);
            printField(unknownFields.A04[i], fieldNumber, buffer, indent);
         }
      }

   }

   public static void printField(Object object, String name, StringBuilder buffer, int indent) {
      // Lists and maps print one entry per element under the same name; Map.Entry elements from
      // mapIterator become key/value blocks.
      if(object instanceof List) {
         Iterator iterator = MathUtil.getIterator(object);

         while(iterator.hasNext()) {
            Object element = iterator.next();
            printField(element, name, buffer, indent);
         }
      } else if(object instanceof Map) {
         Iterator iterator = CollectionUtils4.mapIterator((Map)object);

         while(iterator.hasNext()) {
            Object element = iterator.next();
            printField(element, name, buffer, indent);
         }
      } else {
         buffer.append('\n');
         int remaining = indent;

         // Each step copies min(80, remaining) spaces, and appendChars supplies the new remaining
         // count, which must reach 0 for the loop to end.
         while(remaining > 0) {
            char[] chars = spaces;
            int count = 80;
            if(remaining <= 80) {
               count = remaining;
            }

            remaining = DataHelpers.appendChars(buffer, chars, count, remaining);
         }

         // An empty name is written as it is. Otherwise each character from position 1 onward is
         // passed through MatrixUtil.charAtIndex and lowercased before it is appended.
         if(!name.isEmpty()) {
            StringBuilder builder = MatrixUtil.newBuilder(name);
            int position = 1;

            while(true) {
               if(position >= name.length()) {
                  name = builder.toString();
                  break;
               }

               builder.append(Character.toLowerCase(MatrixUtil.charAtIndex(name, builder, position)));
               ++position;
            }
         }

         buffer.append(name);
         if(object instanceof String) {
            buffer.append(": \"");
            String text = (String)object;
            ByteStringSupport support = ByteStringParent.SUPPORT;
            // Strings are encoded with EncodingConstants.CHARSET and escaped byte by byte, the
            // same way as ByteStringParent values, so both print alike.
            byte[] bytes = text.getBytes(EncodingConstants.CHARSET);
            String escaped = ByteEscaper.escapeBytes(new LiteralBytes(bytes));
            buffer.append(escaped);
            buffer.append('\"');
            return;
         } else if(object instanceof ByteStringParent) {
            buffer.append(": \"");
            String escaped = ByteEscaper.escapeBytes((ByteStringParent)object);
            buffer.append(escaped);
            buffer.append('\"');
            return;
         } else if(object instanceof R3g) {
            // A nested message or map entry opens a block with " {", prints its children at indent
            // + 2, then falls through to the closing newline, indentation and "}".
            buffer.append(" {");
            printMessage((akU)object, buffer, indent + 2);
         } else if(object instanceof Map.Entry) {
            buffer.append(" {");
            Map.Entry entry = (Map.Entry)object;
            int entryIndent = indent + 2;
            printField(entry.getKey(), "key", buffer, entryIndent);
            printField(entry.getValue(), "value", buffer, entryIndent);
         } else {
            // Any other value, such as a number, boolean or enum, is written by appendKeyValue
            // with no block.
            DataHelpers.appendKeyValue(buffer, object);
            return;
         }

         buffer.append("\n");

         int closingRemaining = indent;
         while(closingRemaining > 0) {
            char[] chars = spaces;
            int count = 80;
            if(closingRemaining <= 80) {
               count = closingRemaining;
            }

            closingRemaining = DataHelpers.appendChars(buffer, chars, count, closingRemaining);
         }

         buffer.append("}");
      }

   }
}
