/*
 * Wraps one or more font entries in a FontFamilyHolder and throws the error from
 * ComposerUtils.newIllegalState when no entry is passed.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class FontFamilies {
    public static final FontFamilyHolder createFontFamily(FontEntry... fonts) {
        TextAlignment2 style = ExpiryFont.DEFAULT;
        List list = Arrays.asList(fonts);
        FontFamilyHolder fontFamilyHolder = new FontFamilyHolder();
        fontFamilyHolder.fonts = list;
        // The list is stored first, but an empty call still fails before the holder is returned.
        if (list.isEmpty()) {
            throw ComposerUtils.newIllegalState("At least one font should be passed to FontFamily");
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return fontFamilyHolder;
    }
}
