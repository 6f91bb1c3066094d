/*
 * Copies the primary and secondary strings of product details into a tag/text pair. A string that
 * is null or that isBlank reports as blank becomes null, so callers test one case. Non-blank
 * strings are kept unchanged, without trimming.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class TrimmedSagFactory {
    public static final TagTextPair createSag(ProductItemDetails productItemDetails) {
        String str;
        String str2 = productItemDetails.primary;
        if (str2 == null || StringUtils2.isBlank(str2)) {
            str = null;
        } else {
            str = str2;
        }
        String str3 = productItemDetails.secondary;
        if (str3 == null || StringUtils2.isBlank(str3)) {
            str3 = null;
        }
        TagTextPair pair = new TagTextPair();
        pair.tag = str;
        pair.text = str3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return pair;
    }
}
