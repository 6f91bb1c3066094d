/*
 * Mutable holder grouping a header, body, footer and action list.
 */
package app.ui;

public final class ComponentBundle {
    public DefaultConfig8 header;
    public BodyContent body;
    public FooterContent footer;
    public ActionList actions;
}
