/*
 * Holds two untyped Lists, items and extras, plus an untyped Map index.
 */
package app.ui;

import java.util.List;

public final class ListPair4 {
    public List items;
    public List extras;
    public java.util.Map index;
}
