/*
 * Decodes a string of serialized people tags joined by ␞ into a list. Each field is parsed on its
 * own, and a field that fails is logged and dropped while the remaining fields still load.
 */
package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import X.C4S;

public abstract class PeopleTagListConverter {
    public static final List parsePeopleTags(String str) {
        C4S.A0c(str, 0);
        List list;
        // A null str cannot get past this line without an exception, unlike
        // ImportFallbackListConverter, which returns null; an empty string gives the shared empty
        // list.
        if (str.equals("")) {
            list = EmptyList2.INSTANCE;
        } else {
            List splitOnDelimiter = CollectionUtils4.splitOnDelimiter(str, "␞", 0);
            ArrayList newArrayList = CollectionUtils4.newArrayList();
            // list and newArrayList are the same object, so the additions below appear in the
            // returned list.
            list = newArrayList;
            Iterator iterator = splitOnDelimiter.iterator();
            while (iterator.hasNext()) {
                String nextElement = CollectionUtils4.nextElement(iterator);
                Object parsed;
                try {
                    // the parser throws IOException without declaring it; this lets the catch below compile
                    if (false) {
                        throw (IOException) null;
                    }
                    parsed = JsonReadHelper.parse(PeopleTagParser.INSTANCE, nextElement);
                } catch (IOException e) {
                    ErrorReporter7.INSTANCE.logWithCodeA("PeopleTagListConverter", "Failed to deserialize PeopleTag from Clips draft", e);
                    parsed = null;
                }
                // Example: for "a␞b" where b fails to parse, the result holds only a's tag.
                if (parsed != null) {
                    newArrayList.add(parsed);
                }
            }
        }
        return list;
    }
}
