/*
 * Orders folders by the position of each folder's id in the order list, putting unlisted folders
 * after all listed ones. Ties are broken by lower-cased name, with a null name treated as empty.
 */
package app.ui;

import com.dalnera.ui.widget.mediapicker.Folder;

import java.util.Comparator;
import java.util.List;

public final class FolderComparator implements Comparator {
    public List order;

    @Override
    public final int compare(Object obj, Object obj2) {
        int i;
        Folder folder = (Folder) obj;
        Folder folder2 = (Folder) obj2;
        Preconditions.requireNonNull(folder);
        Preconditions.requireNonNullValue(folder2);
        List list = this.order;
        int indexOf = list.indexOf(folder.id);
        // An id missing from order gets index size(). For example, with order [a, b], an unlisted
        // folder gets index 2 and sorts after b.
        if (indexOf == -1) {
            i = list.size();
        } else {
            i = indexOf;
        }
        List list2 = this.order;
        int indexOf2 = list2.indexOf(folder2.id);
        if (indexOf2 == -1) {
            indexOf2 = list2.size();
        }
        // The index difference is reduced to -1, 0 or 1, since the two +1 terms cancel. The name
        // comparison decides only when both indices are equal.
        int i2 = (i + 1) - (indexOf2 + 1);
        if (i2 != 0) {
            i2 /= Math.abs(i2);
        }
        String str = folder.name;
        if (str == null) {
            str = "";
        }
        String lowerLocale = AppHelpers.toLowerLocale(str);
        String str2 = folder2.name;
        if (str2 == null) {
            str2 = "";
        }
        int compareTo = lowerLocale.compareTo(AppHelpers.toLowerLocale(str2));
        if (i2 != 0) {
            return i2;
        }
        return compareTo;
    }
}
