/*
 * Reads profile picture URL info either one field at a time or all at once. getField accepts three
 * integer hashes, which select url, width or height; any other value throws
 * IllegalArgumentException with the hash in its message. toMap puts the keys height, url and width
 * in that insertion order and returns MapTraverser.copyOf of the result.
 */
package app.ui;

import com.dalnera.api.schemas.ProfilePicUrlInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ProfilePicFieldAccessor {
    public static Object getField(ProfilePicUrlInfo info, int i) {
        if (i == 116079) {
            return info.getUrl();
        }
        if (i != 113126854) {
            if (i == -1221029593) {
                return Integer.valueOf(info.getHeight());
            }
            throw new IllegalArgumentException(StringUtil.joinAround("Requested missing field (hash: ", ")", i));
        }
        return Integer.valueOf(info.getWidth());
    }

    public static Map toMap(ProfilePicUrlInfo info) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("height", Integer.valueOf(info.getHeight()));
        linkedHashMap.put("url", info.getUrl());
        linkedHashMap.put("width", Integer.valueOf(info.getWidth()));
        return MapTraverser.copyOf(linkedHashMap);
    }
}
