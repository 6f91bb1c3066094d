package app.ui;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

public abstract class CharSequenceWriter {
    /**
     * With a transform, its result must be null or a CharSequence, or the final cast throws
     * ClassCastException.
     */
    public static final void appendElement(java.lang.Appendable appendable, Object obj, Function1 function1) throws IOException {
        if (function1 != null) {
            obj = function1.invoke(obj);
        } else if (obj == null || (obj instanceof CharSequence)) {
            // Appendable writes "null" for a null sequence.
            appendable.append((CharSequence) obj);
            return;
        } else if (obj instanceof Character) {
            appendable.append(((Character) obj).charValue());
            return;
        } else {
            obj = obj.toString();
        }
        appendable.append((CharSequence) obj);
    }
}
