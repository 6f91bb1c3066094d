/*
 * Decodes a string of JSON entries joined by the ␞ character into a list of import fallbacks. Each
 * entry is parsed on its own, and an entry that fails to parse is logged and dropped rather than
 * failing the whole list.
 */
package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import X.C4S;

public abstract class ImportFallbackListConverter {
    public static final List parseImportFallbacks(String str) {
        Object obj = null;
        // Null input and an empty string both return null, not an empty list, so callers must
        // handle null.
        if (str != null) {
            if (str.length() != 0) {
                List splitFields = StringUtils2.splitFields(str, new String[]{"␞"}, 0);
                ArrayList newArrayList = CollectionUtils4.newArrayList();
                Iterator iterator = splitFields.iterator();
                while (iterator.hasNext()) {
                    String nextElement = CollectionUtils4.nextElement(iterator);
                    Object parseWith;
                    try {
                        // the parser throws IOException without declaring it; this lets the catch below compile
                        if (false) {
                            throw (IOException) null;
                        }
                        C4S.A0c(nextElement, 0);
                        parseWith = JsonFieldReader.parseWith(JsonFieldReader.createParser(nextElement), ImportFallbackParser.INSTANCE);
                    } catch (IOException e) {
                        ErrorReporter7.INSTANCE.logWithCodeA("ImportFallbackListConverter", "Failed to deserialize ImportFallback from draft", e);
                        parseWith = null;
                    }
                    // Only non-null results are kept, in input order. Example: for "A␞bad␞B", the
                    // middle entry fails and the list holds the results for A and B.
                    if (parseWith != null) {
                        newArrayList.add(parseWith);
                    }
                }
                obj = newArrayList;
            }
        }
        return (List) obj;
    }
}
