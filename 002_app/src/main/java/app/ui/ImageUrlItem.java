/*
 * An immutable image entry carrying a label, an optional ImageUrl, a verified flag and three
 * integers (index, total, rank). The constructor writes each value both into the
 * ImageDecodeOptions base fields and into this class's own final fields. fromObject turns loose
 * objects into items, idOf extracts a string id, and equals and hashCode both cover all six
 * fields.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

public final class ImageUrlItem extends ImageDecodeOptions {

    public final String label; // primary / id
    public final ImageUrl imageUrl;
    public final boolean verified;
    public final int index;
    public final int total;
    public final int rank;

    public ImageUrlItem(
            ImageUrl imageUrl,
            String label,
            int index,
            int total,
            int rank,
            boolean verified
    ) {
        super();
        // A null label is rejected; imageUrl may be null, as fromObject passes null for strings
        // and unrecognised objects.
        Preconditions.requireNonNull(label);
        super.label = label;
        super.imageUrl = imageUrl;
        super.verified = verified;
        super.index = index;
        super.total = total;
        super.rank = rank;

        this.label = label;
        this.imageUrl = imageUrl;
        this.verified = verified;
        this.index = index;
        this.total = total;
        this.rank = rank;
    }

    /* ---------- Factories ---------- */

    public static ImageUrlItem fromObject(Object item) {
        // Null in, null out.
        if (item == null) {
            return null;
        }

        String label;
        ImageUrl imageUrl = null;

        if (item instanceof TypedImageSource) {
            imageUrl = ((TypedImageSource) item).imageUrl;
            // Typed sources keep their URL and get a fixed label from the string table.
            label = StringTable3.lookupString(424);
        } else if (item instanceof ImageUrlItem) {
            // This test must come before the ImageDecodeOptions one because ImageUrlItem extends
            // it; an existing item is returned as is, not copied.
            return (ImageUrlItem) item;
        } else if (item instanceof ImageDecodeOptions) {
            // Other decode options are copied into a new item through their getters and fields.
            ImageDecodeOptions d = (ImageDecodeOptions) item;
            label = d.getLabel();
            imageUrl = d.getImageUrl();
            boolean verified = item instanceof ImageUrlItem
                    ? ((ImageUrlItem) item).verified
                    : d.verified;
            int index = item instanceof ImageUrlItem
                    ? ((ImageUrlItem) item).index
                    : d.index;
            int total = d.getTotal();
            int rank = d.getRank();
            return new ImageUrlItem(imageUrl, label, index, total, rank, verified);
        } else if (item instanceof ImageUrl) {
            imageUrl = (ImageUrl) item;
            // A bare ImageUrl gets the literal label "ImageUrl".
            label = "ImageUrl";
        } else if (item instanceof String) {
            label = (String) item;
        } else {
            label = item.toString();
        }

        // Inputs other than decode options get defaults: index -1, total 0, rank 0, not verified;
        // for example fromObject("a") yields label "a", no URL, index -1.
        return new ImageUrlItem(imageUrl, label, -1, 0, 0, false);
    }

    /**
     * Unlike fromObject, only items and strings are unwrapped here; any other object, including
     * plain decode options, falls back to toString, and null gives null.
     */
    public static String idOf(Object item) {
        if (item == null) {
            return null;
        }

        if (item instanceof ImageUrlItem) {
            return ((ImageUrlItem) item).label;
        }
        if (item instanceof String) {
            return (String) item;
        }
        return item.toString();
    }

    /* ---------- Equality / Debug ---------- */

    @Override
    public String toString() {
        return label;
    }

    @Override
    public int hashCode() {
        // Label and URL hashes are summed and scaled by 31, then the verified flag, index, total
        // and rank are folded in, each step multiplying by 31 again.
        int result = (CollectionUtils4.hashCodeOf(label) + HashUtils3.hashCodeOrZero(imageUrl)) * 31;
        return ((HashUtils3.mixBoolean(verified, result) + index) * 31 + total) * 31 + rank;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageUrlItem)) {
            return false;
        }
        ImageUrlItem that = (ImageUrlItem) other;
        // Label and URL go through areEqual, the four primitives through ==; objects that are not
        // ImageUrlItem never compare equal.
        return Preconditions.areEqual(label, that.label) && Preconditions.areEqual(imageUrl, that.imageUrl) && verified == that.verified && index == that.index && total == that.total && rank == that.rank;
    }
}
