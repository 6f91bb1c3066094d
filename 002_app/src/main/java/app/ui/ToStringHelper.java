/*
 * Builds the given text followed by braces that list every node after chainLink, separated by
 * commas. A node's name, when present, is written through appendName before its value, and arrays
 * are expanded by Arrays.deepToString.
 */
package app.ui;

import java.util.Arrays;

public abstract class ToStringHelper {
    public static String describeChain(LinkedNode chainLink, String text) {
        StringBuilder builder = ErrorFactory.newBuilder(32);
        builder.append(text);
        builder.append('{');
        String separator = "";
        // The head node itself is never printed; the listing starts at its successor.
        LinkedNode linkedNode = chainLink.next;
        while (linkedNode != null) {
            Object value = linkedNode.value;
            builder.append(separator);

            String name = linkedNode.name;
            if (name != null) {
                EntryValues.appendName(builder, name);
            }

            if (value != null && (value.getClass()).isArray()) {
                // deepToString wraps the array in an outer pair of brackets that is cut off here.
                String str = Arrays.deepToString(new Object[]{value});
                // An int array {1, 2} gives "[[1, 2]]", which is trimmed to "[1, 2]".
                builder.append(str, 1, str.length() - 1);
            } else {
                builder.append(value);
            }

            separator = ", ";
            linkedNode = linkedNode.next;
        }
        return AnimatorFactory.finish(builder);
    }
}
