/*
 * Forces the TextWithButtonTextFormat enum to load when this class initializes, by calling its
 * values() in a static block.
 */
package app.ui;

import com.meta.hatch.model.TextWithButtonTextFormat;

public abstract class TextWithButtonTextFormatLoader {
    public static final TextWithButtonTextFormatLoader $redex_init_class = null;

    static {
        TextWithButtonTextFormat.values();
    }
}
