/*
 * Turns a string into the text form of its parsed result. When parsing fails, it returns the text
 * of the fallback carried by the exception instead of propagating the error.
 */
package app.ui;

public final class FormattedStringTransformer implements StringTransformer {
    public FormattedStringTransformer() {
    }

    @Override
    public final String transform(String str) {
        try {
            // Declares the checked parse failure for the catch below
            if (false) {
                throw (TextParseException) null;
            }
            return TextParser.parse(str).toString();
        } catch (TextParseException e) {
            return e.fallback.asText();
        }
    }

    public FormattedStringTransformer(int i) {
    }
}
