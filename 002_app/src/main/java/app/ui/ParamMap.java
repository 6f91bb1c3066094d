/*
 * Renders a parameter map as a single line of key-value pairs.
 */
package app.ui;

import java.util.Iterator;
import java.util.Map;

public final class ParamMap {
    public boolean enabled;
    public String name;
    public Map params;

    public final String formatEntries() {
        StringBuilder builder = BundleUtils2.newStringBuilder();
        Iterator iterator = ComposerUtils.entryIterator(this.params);
        // index only decides whether a separator comes first: entries a=1 and b=2 give "a: 1 , b:
        // 2", and an empty map adds no text at all.
        int index = 0;
        while(iterator.hasNext()) {
            Map.Entry entry = ComposerUtils.nextEntry(iterator);
            if(index > 0) {
                builder.append(" , ");
            }

            builder.append(BundleUtils2.getEntryStringKey(entry));
            builder.append(": ");
            builder.append(BundleUtils2.getEntryStringValue(entry));
            index++;
        }

        return builder.toString();
    }
}
