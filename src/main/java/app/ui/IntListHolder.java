/*
 * Holds a raw List of items and a nullable Integer count, with no behavior.
 */
package app.ui;

import java.util.List;

public final class IntListHolder {
    public List items;
    public Integer count;
}
