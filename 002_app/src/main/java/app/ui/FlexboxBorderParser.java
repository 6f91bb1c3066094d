/*
 * Reads border widths from a bound argument tree by descending to subobject 38 and then 77,
 * returning null when either level is absent or when parsing throws ParseFailure, which is
 * reported under the FlexboxLayoutBorders tag.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public abstract class FlexboxBorderParser {
    /**
     * Both projections read index 38, the same subobject parseBorderWidths enters first.
     */
    public static final AttributeProjection PRIMARY_BORDER_KEY = AttributeProjection.create(new Offset3(19), 38);
    public static final AttributeProjection SECONDARY_BORDER_KEY = AttributeProjection.create(new Offset3(20), 38);

    @NeverInline
    public static final EdgeInsets parseBorderWidths(BinderArguments border, final boolean isIgbde) {
        try {
            // declares the parse failure caught below
            if (false) {
                throw (ParseFailure) null;
            }
            BinderArguments subobjectAt = border.getSubobjectAt(38);
            if (subobjectAt == null) {
                return null;
            }
            BinderArguments subobjectAt2 = subobjectAt.getSubobjectAt(77);
            if (subobjectAt2 == null) {
                return null;
            }
            // The isIgbde flag is passed unchanged to the inset reader.
            return BorderWidthReader.readInsets(subobjectAt2, isIgbde);
        } catch (ParseFailure th) {
            final ParseFailure e = th;
            GarvoriaErrorReporter.reportError(null, "FlexboxLayoutBorders", "Error parsing border widths", e);
            return null;
        }
    }
}
