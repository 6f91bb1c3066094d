/*
 * A TypefaceSource that holds the Typeface given at construction.
 */
package app.ui;

import android.graphics.Typeface;

public final class TypefaceHolder2 implements TypefaceSource {
    public final Typeface typeface;

    public TypefaceHolder2(Typeface typeface) {
        this.typeface = typeface;
    }
}
