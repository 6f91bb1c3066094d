/*
 * Splits a draft string on the U+241E character and parses each piece as JSON with
 * ExtensionDropParser, collecting the results into a new list. Null or empty input returns null
 * rather than an empty list. A piece that throws IOException is logged and skipped, so one bad
 * entry does not lose the others.
 */
package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ExtensionDropListConverter {
    public static final List parseExtensionDrops(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        List split = StringUtils2.split(str, new String[]{"\u241e"}, 0);
        ArrayList newArrayList = CollectionUtils4.newArrayList();
        Iterator iterator = split.iterator();
        while (iterator.hasNext()) {
            String element = CollectionUtils4.nextElement(iterator);
            Object extensionDrop;
            try {
                // Lets the IOException handler compile for callees that do not declare it
                if (false) {
                    throw (IOException) null;
                }
                Preconditions.checkIndex(element, 0);
                extensionDrop = JsonFieldReader.readWith(JsonFieldReader.create(element), ExtensionDropParser.INSTANCE);
            } catch (IOException e) {
                ErrorReporter7.INSTANCE.logWithCodeA("ExtensionDropListConverter", "Failed to deserialize ExtensionDrop from draft", e);
                extensionDrop = null;
            }
            // A piece that parses to null is also left out, so the list never holds nulls and may
            // be shorter than the split.
            if (extensionDrop != null) {
                newArrayList.add(extensionDrop);
            }
        }
        return newArrayList;
    }
}
