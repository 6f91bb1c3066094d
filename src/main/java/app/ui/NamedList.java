/*
 * Groups an untyped list of items under a title string.
 */
package app.ui;

import java.util.List;

public final class NamedList {
    public String title;
    public List items;
}
