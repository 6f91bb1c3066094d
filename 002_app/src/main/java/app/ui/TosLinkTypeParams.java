package app.ui;

public abstract class TosLinkTypeParams {
    /**
     * Maps an integer code to a single-entry map under link_type: codes 1 to 6 give fixed values,
     * 7 is read from a lookup table, and any other code gives the default. A null argument fails
     * on unboxing.
     */
    public static final java.util.Map linkTypeParams(Integer num) {
        String str;
        switch (num.intValue()) {
            case 1:
                str = "muse_tos";
                break;
            case 2:
                str = "meta_privacy";
                break;
            case 3:
                str = "meta_tos";
                break;
            case 4:
                str = "meta_ai_tos";
                break;
            case 5:
                str = "learn_more";
                break;
            case 6:
                str = "tos";
                break;
            case 7:
                str = StringLookupTable.lookupString(13);
                break;
            default:
                str = "muse_privacy";
                break;
        }
        return MapFactory2.mapOf("link_type", str);
    }
}
