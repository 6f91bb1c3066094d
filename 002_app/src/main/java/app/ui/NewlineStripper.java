/*
 * Returns the input with every carriage return and line feed removed and other characters kept in
 * order, e.g. a, CR, LF, b becomes ab; a null input throws.
 */
package app.ui;

public abstract class NewlineStripper {
    public static final String stripNewlines(String input) {
            StringBuilder builder = ObjectHelpers.newStringBuilder();
            for (int i = 0; i < input.length(); i++) {
                char currentChar = input.charAt(i);

                // Skip newline characters (\n and \r)
                if (currentChar == '\n' || currentChar == '\r') {
                    continue;
                }
                builder.append(currentChar);
            }

        return ComposeUtils.stringOf(builder.toString());

    }
}
