/*
 * An immutable value of a text, a boxed placement and an int weight, with equality over all three
 * and a hash built from all three.
 */
package app.ui;

/**
 * Label placement data class.
 */
public final class LabelPlacement {
    public final String text;
    public final Integer placement;
    public final int weight;

    /**
     * The second argument is the weight and the third is the placement, which is the reverse of
     * the field order.
     */
    public LabelPlacement(String str, int i, Integer num) {
        this.text = str;
        this.placement = num;
        this.weight = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LabelPlacement)) {
                return false;
            }
            LabelPlacement labelPlacement = (LabelPlacement) obj;
            if (!text.equals(labelPlacement.text) || placement != labelPlacement.placement || weight != labelPlacement.weight) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int textHash = CommonHelpers.hashOf(text);
        int intValue = placement;
        // Placement 0 picks "IN_LABEL", 1 picks "ON_LABEL" and any other value keeps "NONE". The
        // label, the number and the text hash are then combined, and the weight is added on top,
        // so weight 3 adds 3 to the combined value.
        String str = "NONE";
        if (intValue != 0) {
            if (intValue == 1) {
                str = "ON_LABEL";
            }
        } else {
            str = "IN_LABEL";
        }
        return MiscHelpers.combineHash(str, intValue, textHash) + weight;
    }
}
