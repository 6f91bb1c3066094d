/*
 * Decodes a draft field holding names joined by the U+241E character into a list of entries from
 * DraftSaveAppRegistry.appsByName. Null or empty input returns the shared EmptyList2 instance.
 * Each split piece is looked up by name, and a piece is dropped when it has no entry or its lookup
 * throws.
 */
package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class DraftSaveAppListConverter {
    public static final List parseAppList(String str) {
        List list;
        if (str != null && !str.equals("")) {
            List split = StringUtils2.split(str, new String[]{"\u241e"}, 0);
            ArrayList newArrayList = CollectionUtils4.newArrayList();
            list = newArrayList;
            for (Object element : split) {
                Object obj;
                try {
                    // Lets the IOException handler compile for callees that do not declare it
                    if (false) {
                        throw (IOException) null;
                    }
                    Preconditions.checkIndex(element, 0);
                    obj = DraftSaveAppRegistry.appsByName.get(element);
                } catch (IOException e) {
                    ErrorReporter7.INSTANCE.logWithCodeA("DraftSaveAppListConverter", "Failed to deserialize List<DraftSaveAppEnum> from Clips draft", e);
                    obj = null;
                }
                if (obj != null) {
                    newArrayList.add(obj);
                }
            }
        } else {
            list = EmptyList2.INSTANCE;
        }
        return list;
    }
}
