/*
 * Substitutes {name} placeholders in a template with values from name-value pairs, scanning left
 * to right and copying the text between placeholders unchanged. For example, "{w}x{h}" with w=3
 * and h=4 becomes "3x4".
 */
package app.ui;

public abstract class NamedFormatter {
    public static final String format(String template, Pair2... args) {
        Object value;
        int length = args.length;
        StringBuilder builder = new StringBuilder(template.length() + 32);
        int start = 0;
        while (start < template.length()) {
            int openBrace = StringUtils2.indexOf(template, '{', start);
            if (openBrace < 0) {
                break;
            }
            // An opening brace with no later closing brace stops the loop, and the final append
            // copies the rest of the template, brace included.
            int closeBrace = StringUtils2.indexOf(template, '}', openBrace + 1);
            if (closeBrace < 0) {
                break;
            }
            builder.append(template, start, openBrace);
            // Braces do not nest: in "{a{b}" the name taken is "a{b".
            String name = template.substring(openBrace + 1, closeBrace);
            int index = 0;
            // Linear scan of the pairs. The first pair whose first matches the name wins, so later
            // duplicates are ignored.
            while (true) {
                if (index >= length) {
                    value = null;
                    break;
                }
                Pair2 pair = args[index];
                if (Preconditions.areEqual(pair.first, name)) {
                    value = pair.second;
                    break;
                }
                index++;
            }
            if (value != null) {
                builder.append(value);
            } else {
                // Unknown placeholders and null values keep the "{name}" text as is
                builder.append(template, openBrace, closeBrace + 1);
            }
            start = closeBrace + 1;
        }
        builder.append(template, start, template.length());
        return builder.toString();
    }
}
