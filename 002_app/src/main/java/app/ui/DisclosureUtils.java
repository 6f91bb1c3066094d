/*
 * Reads disclosure data from a DisclosureSource: a long parsed from its string value, and a status
 * derived from two fields of its model.
 */
package app.ui;

public abstract class DisclosureUtils {
    public static final long readLongValue(final DisclosureSource source) {
        final Number parseNumber = NumberParser.parseNumber(TreeNode4.readStringValue(source));
        if (parseNumber != null) {
            return parseNumber.longValue();
        }
        // A value that does not parse to a number yields 0.
        return 0L;
    }

    public static final DisclosureStatus getDisclosureStatus(final DisclosureSource source) {
        final ModelBase4 model = source.getModel();
        DisclosureStatus disclosureStatus = null;
        if (model != null) {
            final TreeNode4 fieldReader = model.fieldReader;
            final Boolean selfDisclosed = fieldReader.getBooleanValue(-929048246);
            final Boolean expected = CollectionUtils4.trueValue();
            // The self-disclosed field takes precedence. DETECTED is tested only when it does not
            // match, and null results when neither matches or the model is null.
            if (expected.equals(selfDisclosed)) {
                disclosureStatus = DisclosureStatus.SELF_DISCLOSED;
            } else if (ViewUtils.matchesNode(fieldReader, expected, 1054993597)) {
                return DisclosureStatus.DETECTED;
            }
        }
        return disclosureStatus;
    }
}
