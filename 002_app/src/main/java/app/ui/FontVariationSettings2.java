/*
 * Builds a default font family from four ResourceFontSpec entries. Each entry pairs a TextStyle4
 * style with the R.font variable font resource and two variation axes: wght, set to the given
 * weight, and opsz, fixed at 15.0. createVariationAxis assembles the axis array, checks that each
 * tag occurs once, and wraps the axes in FontVariationAxes for the spec. defaultVariationSettings
 * is computed during class initialization, so an exception from that check would surface as a
 * class-initialization failure.
 */
package app.ui;

import com.dalnera.barcelona.R;

import java.util.AbstractCollection;

public final class FontVariationSettings2 {

    public static final FontVariationSettings2 INSTANCE = new FontVariationSettings2(0);

    /**
     * Weights rise from 196 for the display style through 312 and 451 to 603 for the body style.
     * Only wght differs between the four entries.
     */
    public static final ExpiryFont defaultVariationSettings = FontFamilies.createFontFamily(
        createVariationAxis(TextStyle4.displayStyleDefault, 196),
        createVariationAxis(TextStyle4.subtitleStyleDefault, 312),
        createVariationAxis(TextStyle4.titleStyleDefault, 451),
        createVariationAxis(TextStyle4.bodyStyleDefault, 603)
    );

    public FontVariationSettings2() {}

    public static final ResourceFontSpec createVariationAxis(TextStyle4 fontSource, int weight) {
        FontVariationAxisInt wghtAxis = new FontVariationAxisInt();
        wghtAxis.tag = "wght";
        wghtAxis.value = (int) weight;
        if ("opsz".length() != 4) {
            throw CollectionUtils4.newIllegalArgumentException(
                    StringUtils.concat("Name must be exactly four characters. Actual: '", "opsz'"));
        }
        FontVariationAxis2[] axes = new FontVariationAxis2[2];
        axes[0] = wghtAxis;

        FontVariationAxisFloat opszAxis = new FontVariationAxisFloat();
        opszAxis.tag = "opsz";
        opszAxis.value = (float) 15.0;
        axes[1] = opszAxis;

        FontVariationAxes settings = new FontVariationAxes();
        // Every axis tag has to occur exactly once.
        for (FontVariationAxis2 axis : axes) {
            String tag = axis.getTag();
            // The count includes the axis itself, so a unique tag gives exactly 1. With the tags
            // wght and opsz, each count is 1 and nothing is thrown.
            int occurrences = 0;
            for (FontVariationAxis2 other : axes) {
                if (Preconditions.areEqual(other.getTag(), tag)) {
                    occurrences++;
                }
            }
            if (occurrences != 1) {
                // Gathers every axis that shares the repeated tag, so the exception message can
                // show all the conflicting entries.
                AbstractCollection repeatedValues = CollectionUtils4.newArrayList();
                for (FontVariationAxis2 other : axes) {
                    if (Preconditions.areEqual(other.getTag(), tag)) {
                        repeatedValues.add(other);
                    }
                }
                throw CollectionUtils4.newIllegalArgumentException(
                        CollectionUtils4.joinWith("]", CollectionUtils4.newStringBuilderOf("'", tag)
                                .append("' must be unique. Actual [")
                                .append(repeatedValues)));
            }
        }
        // List order follows the array: wght first, then opsz.
        settings.axes = CollectionUtils.asList(axes);

        ResourceFontSpec spec = new ResourceFontSpec();
        spec.resId = R.font.threads_beta_v5_variable;
        spec.style = fontSource;
        spec.settings = settings;
        return spec;
    }

    public FontVariationSettings2(int i) {}
}
