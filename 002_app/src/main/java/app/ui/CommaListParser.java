/*
 * Parses a comma-separated string into an immutable list, one entry added per part by
 * ApiParamsBuilder.addParsedLong; a null input or a null result from the split returns null.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CommaListParser {
    public static final ItemList2 parseCommaList(String value) {
        if (value != null) {
            List parts = StringUtils3.split(value, new String[]{","});
            if (parts != null) {
                ArrayList newArrayList = ComposerUtils.newArrayList();
                Iterator iterator = parts.iterator();
                // Each pass hands over the iterator itself, so addParsedLong must advance it or
                // this loop never ends.
                while (iterator.hasNext()) {
                    ApiParamsBuilder.addParsedLong(newArrayList, iterator);
                }
                return ImmutableList2.copyOf(newArrayList);
            }
        }
        return null;
    }
}
