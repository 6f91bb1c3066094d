/*
 * Appends one element to an Appendable, first applying an optional transform, and otherwise
 * writing it as a CharSequence, a single char or its toString text.
 */
package app.ui;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

public abstract class CharSequenceWriter {
    public static final void appendElement(java.lang.Appendable appendable, Object element, Function1 transform) throws IOException {
        if (transform != null) {
            // The transform's result is cast to CharSequence at the end, so it must be a
            // CharSequence or null.
            element = transform.invoke(element);
        } else if (element == null || (element instanceof CharSequence)) {
            appendable.append((CharSequence) element);
            return;
        } else if (element instanceof Character) {
            appendable.append(((Character) element).charValue());
            return;
        } else {
            element = element.toString();
        }
        appendable.append((CharSequence) element);
    }
}
