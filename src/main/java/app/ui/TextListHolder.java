/*
 * Mutable holder of a title, a subtitle and a raw List of items.
 */
package app.ui;

import java.util.List;

public final class TextListHolder {
    public String title;
    public String subtitle;
    public List items;
}
