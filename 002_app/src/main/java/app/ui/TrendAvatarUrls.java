/*
 * Looks up the bundle stored under str inside the trend_template_avatar_urls bundle and copies its
 * string values into a new HashMap keyed the same way.
 */
package app.ui;

import android.os.BaseBundle;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Iterator;

public abstract class TrendAvatarUrls {
    public static final HashMap getTrendTemplateAvatarUrls(Bundle bundle, String str) {
        // Returns null, not an empty map, when the outer bundle, the avatar-url bundle or the
        // entry for str is missing; an entry that exists but is empty gives an empty map.
        if (bundle != null) {
            Bundle bundle2 = bundle.getBundle("trend_template_avatar_urls");
            if (bundle2 != null) {
                BaseBundle bundle3 = bundle2.getBundle(str);
                if (bundle3 != null) {
                    HashMap newHashMap = ModelHelpers.newHashMap();
                    java.util.Set<String> keys = bundle3.keySet();
                    NullChecks.checkNotNullValue(keys);
                    Iterator<String> iterator = keys.iterator();
                    while (iterator.hasNext()) {
                        String key = CollectionUtils4.nextString(iterator);
                        String string = bundle3.getString(key);
                        // Keys whose value is missing or not a String are skipped, because
                        // Bundle.getString returns null for them, so the map can hold fewer
                        // entries than the bundle has keys.
                        if (string != null) {
                            newHashMap.put(key, string);
                        }
                    }
                    return newHashMap;
                }
            }
        }
        return null;
    }
}
