/*
 * Mutable holder for one List reference, null until assigned.
 */
package app.ui;

import java.util.List;

public final class ListHolder11 {
    public List items;
}
