/*
 * Parses a rate table from a space-separated string whose entries are a key, a slash and an
 * integer, dropping rates below 1 and letting a later duplicate key overwrite an earlier one.
 * SizeConfig.getSizeFor then reads sizesByKey and defaultSize to answer lookups.
 */
package app.ui;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;

/**
 * Parses a space-separated list of "key/rate" entries into a map of downsample rates.
 */
public final class ImageDownsampleConfig extends SizeConfig {

    public final java.util.Map<String, Integer> sizesByKey;
    public final int defaultSize;

    public ImageDownsampleConfig(String configString, int defaultSize) {
        // Defaults to 10 if the configured default is invalid.
        this.defaultSize = defaultSize < 1 ? 10 : defaultSize;
        java.util.Map<String, Integer> parsedMap;
        try {
            java.util.Map<String, Integer> map = new HashMap<>();
            parsedMap = map;
            TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(' ');
            splitter.setString(configString);
            for (String entry; splitter.hasNext();) {
                if ((entry = splitter.next()) == null) {
                    break;
                }
                // Splitting at the last slash lets keys hold slashes, so "a/b/4" gives key "a/b"
                // and rate 4. An entry with no slash, or with a slash first, is skipped.
                int idx = entry.lastIndexOf('/');
                if (idx >= 1) {
                    String key = entry.substring(0, idx);
                    // A non-numeric rate throws here, and the catch replaces the whole map with an
                    // empty one, discarding entries already parsed.
                    int val = Integer.parseInt(entry.substring(idx + 1));
                    if (val >= 1) {
                        map.put(key, val);
                    }
                }
            }
        } catch (Exception e) {
            DebugLog.logError(
                    AbstractSampler.class, "Failed to parse downsample string: %s", e, new Object[]{configString});
            // fall back to an empty configuration
            parsedMap = Collections.emptyMap();
        }
        this.sizesByKey = parsedMap;
    }
}
