/*
 * Maps label variant 0 or 1 to a string resource id, and throws an illegal-state error for any
 * other variant.
 */
package app.ui;

public abstract class LabelResolver {
    public static final int getLabelResId(LabelSpec labelSpec) {
        switch (labelSpec.variant.intValue()) {
            case 0:
                return 2131967821;
            case 1:
                return 2131967817;
            default:
                throw CollectionUtils4.newIllegalState();
        }
    }
}
