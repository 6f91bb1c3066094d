/*
 * Version value made of dot-separated non-negative integers, ordered by comparing components
 * numerically from left to right.
 */
package app.ui;

public final class AppVersion implements Comparable {
    public String versionString;

    public AppVersion(String str) {
        // Accepts digit groups joined by single dots, such as 1.2.3, while an empty string, 1..2
        // or a leading letter throws.
        if (BundleUtils2.newNamedHolder("[0-9]+(\\.[0-9]+)*").matches(str)) {
            this.versionString = str;
            return;
        }
        throw CollectionUtils4.newInvalidFormat("Invalid version format");
    }

    /**
     * Shorter versions are padded with zeros, so 1.2 against 1.2.1 compares 0 with 1 at the third
     * component and returns -1, while 1.10 exceeds 1.9 numerically. A component beyond int range
     * makes parseInt throw NumberFormatException.
     */
    public final int compareVersion(AppVersion appVersion) {
        Preconditions.checkIndex(appVersion, 0);
        String[] stringArray = ModelHelpers.toStringArray(CollectionUtils4.splitToList(this.versionString, ".", 0), 0);
        String[] stringArray2 = ModelHelpers.toStringArray(CollectionUtils4.splitToList(appVersion.versionString, ".", 0), 0);
        int length = stringArray.length;
        int length2 = stringArray2.length;
        int max = Math.max(length, length2);
        // Missing components count as zero
        for (int i = 0; i < max; i++) {
            int parseInt = i < length ? Integer.parseInt(stringArray[i]) : 0;
            int parseInt2 = i < length2 ? Integer.parseInt(stringArray2[i]) : 0;
            if (parseInt < parseInt2) {
                return -1;
            }
            if (parseInt > parseInt2) {
                return 1;
            }
        }
        return 0;
    }

    @Override
    public final int compareTo(Object other) {
        // Casts the argument, so a non-AppVersion throws ClassCastException.
        return compareVersion((AppVersion) other);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares the raw strings, so 1.0 and 1 compare as 0 yet are not equal, and
        // hashCode follows the same string rule.
        if (this != obj) {
            Class cls = getClass();
            Class cls2;
            if (obj != null) {
                cls2 = obj.getClass();
            } else {
                cls2 = null;
            }
            if (cls.equals(cls2)) {
                String str = this.versionString;
                AppVersion appVersion = null;
                if (obj instanceof AppVersion) {
                    appVersion = (AppVersion) obj;
                }
                String str2;
                if (appVersion == null) {
                    str2 = null;
                } else {
                    str2 = appVersion.versionString;
                }
                return Preconditions.areEqual(str, str2);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.versionString.hashCode();
    }
}
