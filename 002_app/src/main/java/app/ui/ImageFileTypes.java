/*
 * Lists the supported image formats both as MIME types and as file extensions, and tests a file
 * name's suffix against the extension list.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class ImageFileTypes {
    public static final Set imageMimeTypes = StringResolver2.asSet("image/png", "image/webp", "image/gif");
    public static final List imageExtensions = InteropHelpers.listOf3(".png", ".webp", ".gif");

    /**
     * Lowercases str and returns true at the first listed extension it ends with: "photo.PNG"
     * matches ".png", while "photo.jpg" returns false. An empty extension list also returns false.
     */
    public static final boolean hasImageExtension(String str) {
        Preconditions.checkIndex(str, 0);
        List list = imageExtensions;
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                String nextString = CollectionUtils4.nextString(iterator);
                String lowerCaseLocale = ObjectHelpers.toLowerCaseLocale(str);
                Preconditions.requireNonNullValue(nextString);
                if (lowerCaseLocale.endsWith(nextString)) {
                    return true;
                }
            }
        }
        return false;
    }
}
