/*
 * Mutable post metadata: caption, count, enabled flag, locale and a boxed position that may be
 * null.
 */
package app.ui;

public final class PostMetadata {
    public String caption;
    public int count;
    public boolean enabled;
    public String locale;
    public Integer position;
}
