/*
 * Reports whether a tag starts with one of four reserved prefixes. For example, "#internal-x"
 * gives true and "x#internal" gives false, because only the start of the tag is checked.
 */
package app.ui;

public abstract class InternalTagUtils {
    public static final boolean isInternalOnly(String tag) {
        Preconditions.checkIndex(tag, 0);
        return StringUtils2.startsWith(tag, "#metaonly", false) ||
               StringUtils2.startsWith(tag, "@metaonly", false) ||
               StringUtils2.startsWith(tag, "#internal", false) ||
               StringUtils2.startsWith(tag, "@internal", false);
    }
}
