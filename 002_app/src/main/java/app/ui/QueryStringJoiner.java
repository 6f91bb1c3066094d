package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class QueryStringJoiner {
    public static final Set trackingParams = ParcelObjectReader.setOf("fbclid", "gclid", "nbt");

    // Joins the term with the extra term (dropped when blank or matched by the URL rules); null if the result is empty.
    public static final String joinTerms(String str, String str2) {
        String query = str == null ? "" : str;
        // The extra term is kept only when it is non-null, non-blank and not matched by the URL
        // rules against the term. The term itself is kept as given.
        String[] strArr = {str, (str2 == null || StringUtils2.isBlank(str2) || UrlRules.DEFAULT.matches(query, str2)) ? null : str2};
        List listNewArrayList = CollectionUtils4.newArrayList();
        CollectionUtils.addAllArray(listNewArrayList, strArr);
        ArrayList arrayList = CollectionUtils4.newArrayList();
        Iterator it = listNewArrayList.iterator();
        while (it.hasNext()) {
            // Null and empty entries are skipped, so a single surviving term comes back alone
            // without a stray space.
            ComposeRenderHelpers.addNonEmpty(arrayList, it);
        }
        String joinToString = MutableCollectionUtilsKt.joinToString(" ", arrayList);
        if (joinToString.length() == 0) {
            return null;
        }
        return joinToString;
    }
}
