/*
 * Joins the elements of an Iterable into one string separated by newlines, with no newline before
 * the first element or after the last.
 */
package app.ui;

import java.io.IOException;
import java.util.Iterator;

public final class LineJoiner {
    /**
     * Each element is turned into text by MatrixUtil.toCharSequence. For the elements a, b and c
     * the result is "a\nb\nc"; an empty iterable gives the empty string and one element gives just
     * its text.
     */
    public final String join(Iterable iterable) {
        Iterator it = iterable.iterator();
        StringBuilder builder = ObjectHelpers.newStringBuilder();
        try {
            // Appended through Appendable, whose append declares IOException.
            if (it.hasNext()) {
                Object next = it.next();
                ((Appendable) builder).append(MatrixUtil.toCharSequence(next, next));
                // The separator is written before every element after the first, which is why the
                // first element is handled apart.
                while (it.hasNext()) {
                    ((Appendable) builder).append((CharSequence) "\n");
                    Object next2 = it.next();
                    ((Appendable) builder).append(MatrixUtil.toCharSequence(next2, next2));
                }
            }
            return builder.toString();
        } catch (IOException e) {
            // Turns the checked IOException into an unchecked one so join declares no checked
            // exception.
            throw ValueHelpers.toUncheckedException(e);
        }
    }
}
