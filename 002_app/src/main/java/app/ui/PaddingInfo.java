/*
 * Original width and height, a target size and a ContentRect, compared and hashed over all four.
 * The text form also reports paddedWidth and paddedHeight.
 */
package app.ui;

public final class PaddingInfo {

    public int originalWidth;

    public int originalHeight;

    public int targetSize;

    public ContentRect rect;

    @Override
    public boolean equals(Object other) {
        return (this == other) || ((other instanceof PaddingInfo)
                && (originalWidth == ((PaddingInfo) other).originalWidth)
                && (originalHeight == ((PaddingInfo) other).originalHeight)
                && (targetSize == ((PaddingInfo) other).targetSize)
                && Preconditions.areEqual(rect, ((PaddingInfo) other).rect));
    }

    @Override
    public int hashCode() {
        // originalWidth and originalHeight are mixed with 31, and that goes with targetSize into
        // mixIntPair. The result is scaled by 31 and the rect hash is added.
        return (HashUtils3.nullableHash(rect) +
                UiHelpers.mixIntPair(((originalWidth * 31) + originalHeight) * 31, targetSize) * 31);
    }

    @Override
    public String toString() {
        // paddedWidth and paddedHeight are printed as the literal 0, not read from any field. The
        // labels for originalHeight and rect come from string-table lookups.
        return HashUtils3.finishWith(
            rect,
            StringLookup4.lookupString(259),
            CollectionUtils4.startBuilder(originalWidth, "PaddingInfo(originalWidth=").append(StringTable5.getString(31))
                .append(originalHeight).append(", targetSize=").append(targetSize).append(", paddedWidth=").append(0)
                .append(", paddedHeight=").append(0)
        );
    }
}
