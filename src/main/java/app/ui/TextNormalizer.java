/*
 * Appends each accepted code point to the shared StringBuilder, dropping line breaks and some
 * invisible characters and turning whitespace into spaces.
 */
package app.ui;

import java.util.function.IntConsumer;

public final class TextNormalizer implements IntConsumer {
    public final StringBuilder builder;

    public TextNormalizer(StringBuilder sb) {
        this.builder = sb;
    }

    @Override
    public final void accept(int i) {
        // Drops CR, LF, the line and paragraph separators, the object replacement character and
        // private-use code points (type 18).
        if (i != 13 && i != 10 && i != 0x2028 && i != 0x2029 && i != 0xfffc && Character.getType(i) != 18) {
            // Type 12 is the space separator category. Each matching code point adds one space, so
            // two tabs give two spaces.
            if (Character.isWhitespace(i) || Character.getType(i) == 12) {
                // Normalize all kinds of whitespace to single space
                this.builder.append(' ');
                return;
            }
            this.builder.appendCodePoint(i);
        }
    }
}
