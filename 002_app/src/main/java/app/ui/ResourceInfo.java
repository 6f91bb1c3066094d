/*
 * Mutable holder for a resource's name, hash and url, with a readable toString.
 */
package app.ui;

import com.facebook.common.stringformat.StringFormatUtil;

public final class ResourceInfo {
    public String hash;
    public String name;
    public String url;

    public ResourceInfo() {
    }

    /**
     * The int argument is ignored.
     */
    public ResourceInfo(int i) {
    }

    @Override
    public final String toString() {
        Object[] objArr = {this.name, this.hash, this.url};
        // Formatting uses the locale-safe formatter, and the result is checked for null before it
        // is returned.
        String formatStrLocaleSafe = StringFormatUtil.formatStrLocaleSafe("Name %s, hash %s, url %s", objArr);
        Preconditions.checkNotNull(formatStrLocaleSafe);
        return formatStrLocaleSafe;
    }
}
