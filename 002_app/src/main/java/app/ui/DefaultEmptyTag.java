/*
 * Stateless tag with a shared INSTANCE; both constructors do nothing.
 */
package app.ui;

public final class DefaultEmptyTag extends ComponentTag {
    public static final DefaultEmptyTag INSTANCE = new DefaultEmptyTag(0);

    public DefaultEmptyTag() {
    }

    public DefaultEmptyTag(int i) {
    }
}
