/*
 * Collects key/value entries in a singly linked list and renders them as className{key=value,
 * ...}. head is a sentinel node: appendNode links each new entry after tail, and toString starts
 * reading at head.next. So head and tail must both be set before the first append or the first
 * toString.
 */
package app.ui;

import java.util.Arrays;

public final class ObjectToStringBuilder {
    public String className;
    public LinkedEntry head;
    public LinkedEntry tail;

    public final void appendBoolean(String str, boolean z) {
        appendNode(this, String.valueOf(z), str);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(32);
        sb.append(this.className);
        sb.append('{');
        LinkedEntry linkedEntry = this.head.next;
        String str = "";
        // The separator is empty before the first entry and ", " after it, so no comma leads or
        // trails. An entry with a null key prints its value alone, without "=".
        while (linkedEntry != null) {
            Object obj = linkedEntry.value;
            sb.append(str);
            String str2 = linkedEntry.key;
            if (str2 != null) {
                sb.append(str2);
                sb.append('=');
            }
            if (obj != null && obj.getClass().isArray()) {
                // Wrap the array so deepToString handles primitive arrays too, then strip the outer brackets.
                Object[] objArr = {obj};
                String deepToString = Arrays.deepToString(objArr);
                // For an int array {1, 2}, the wrapper gives deepToString "[[1, 2]]", and slicing
                // from 1 to length - 1 keeps "[1, 2]".
                sb.append((CharSequence) deepToString, 1, deepToString.length() - 1);
            } else {
                sb.append(obj);
            }
            linkedEntry = linkedEntry.next;
            str = ", ";
        }
        return ClassUtils.builderToString(sb);
    }

    public static void appendNode(ObjectToStringBuilder objectToStringBuilder, Object obj, String str) {
        LinkedEntry linkedEntry = new LinkedEntry(0);
        // The new node becomes the tail, so entries print in the order they were appended.
        objectToStringBuilder.tail.next = linkedEntry;
        objectToStringBuilder.tail = linkedEntry;
        linkedEntry.value = obj;
        linkedEntry.key = str;
    }
}
