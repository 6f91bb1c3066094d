/*
 * Its static initializer calls values() on two enums, forcing both to initialize whenever
 * EnumLoader initializes.
 */
package app.ui;

import com.meta.hatch.model.TextWithButtonHeaderIcon;
import com.meta.hatch.model.TextWithButtonTextFormat;

public abstract class EnumLoader {
    public static final EnumLoader $redex_init_class = null;

    static {
        TextWithButtonTextFormat.values();
        TextWithButtonHeaderIcon.values();
    }
}
