/*
 * Holds a call-to-action style made of a shape plus a background variant and a thickness variant,
 * and gives it value equality and a hash so it can serve as a key. equals and hashCode both use
 * all three fields, so two specs that compare equal also hash alike.
 */
package app.ui;

public final class AlignmentSpec implements CtaStyle {
    public final Integer pillVariant;
    public final Integer thickVariant;
    public final CtaConfig shape;

    public AlignmentSpec(CtaConfig ctaStyle, Integer bgVariant, Integer thicknessVariant) {
        this.pillVariant = bgVariant;
        this.thickVariant = thicknessVariant;
        this.shape = ctaStyle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AlignmentSpec) {
                AlignmentSpec ctaStyle = (AlignmentSpec) obj;
                return this.pillVariant == ctaStyle.pillVariant && this.thickVariant == ctaStyle.thickVariant && Preconditions.areEqual(this.shape, ctaStyle.shape);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String variantStr;
        int pillVari;
        int thicknessVari;
        String shapeStr = "CHEVRON";

        // The switch unboxes the Integer, so a null pillVariant throws NullPointerException here.
        // 0, 1 and 2 get their own names; any other value, for example 5, falls back to CHEVRON.
        switch (pillVariant) {
            case 0:
                variantStr = "NAKED";
                break;
            case 1:
                variantStr = "PILL";
                break;
            case 2:
                variantStr = "ICON";
                break;
            default:
                variantStr = shapeStr;
                break;
        }
        pillVari = UiHelpers.mixStringHashTimes31(variantStr, pillVariant);

        // Only 0 maps to THIN; every other value, including negatives, hashes with THICK. A null
        // thickVariant also throws on unboxing.
        switch (thickVariant) {
            case 0:
                shapeStr = "THIN";
                break;
            default:
                shapeStr = "THICK";
                break;
        }
        thicknessVari = HashUtils3.combineStringHash(shapeStr, thickVariant, pillVari);

        // The shape's hash is added last, so the result depends on all three fields.
        return HashUtils3.hashOf(shape) + thicknessVari;
    }
}
