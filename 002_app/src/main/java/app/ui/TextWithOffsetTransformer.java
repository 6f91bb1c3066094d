/*
 * Prepends text, pushed with style, to the annotated text. It returns the result with a
 * ShiftOffsetMapping by the prefix length, so with a 4-character prefix an original offset 3 maps
 * to 7.
 */
package app.ui;

import redex.$StoreFenceHelper;

import X._0ZS;
import X._1Hx;

public final class TextWithOffsetTransformer implements OffsetTransformer {
    public String text;
    public _0ZS style;

    @Override
    public final _1Hx transform(AnnotatedText annotatedText) {
        Preconditions.checkNotNull(annotatedText);
        TextBuilder builder = ComposerFactory.newTextBuilder();
        int styleIndex = builder.pushStyle(this.style);
        String str;
        try {
            str = this.text;
            builder.appendText(str);
        } finally {
            // Popping in finally keeps the style stack balanced even when appendText throws.
            builder.pop(styleIndex);
        }
        builder.appendAnnotated(annotatedText);
        AnnotatedText transformed = builder.build();
        ShiftOffsetMapping mapping = new ShiftOffsetMapping();
        mapping.offset = str.length();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return new _1Hx(transformed, mapping);
    }
}
