/*
 * Looks up a WebsiteResult by name with a linear scan of its entries, returning the first match or
 * null when none matches.
 */
package app.ui;

import java.util.Iterator;

public abstract class WebsiteResultFinder {
    public static final WebsiteResult findByName(String str) {
        Object obj;
        Iterator it = WebsiteResult.entries.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Preconditions.areEqual(((WebsiteResult) obj).name, str)) {
                break;
            }
        }
        return (WebsiteResult) obj;
    }
}
