/*
 * Maps small integer codes to a scale factor and to a hash value.
 */
package app.ui;

public abstract class ScaleUtils {
    /**
     * Codes 1 and 2 share the scale 1.0, code 3 gives 1.8 and code 0 gives 0; any other code
     * throws.
     */
    public static final float scaleFor(Integer num) {
        switch (num.intValue()) {
            case 0:
                return 0.0f;
            case 1:
            case 2:
                return 1.0f;
            case 3:
                return 1.8f;
            default:
                throw CollectionUtils4.newNoBranchException();
        }
    }

    /**
     * Codes outside 1 to 3 share the default label, so only the added int keeps codes such as 0
     * and 7 apart.
     */
    public static int hashCodeOf(Integer num) {
        String str;
        switch (num.intValue()) {
            case 1:
                str = "INSTAGRAM";
                break;
            case 2:
                str = "FACEBOOK";
                break;
            case 3:
                str = "INSTAGRAM_AND_FACEBOOK";
                break;
            default:
                str = "NONE";
                break;
        }
        return num.intValue() + str.hashCode();
    }
}
