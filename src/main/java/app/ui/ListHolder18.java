/*
 * Holds one public, mutable list reference with no behaviour.
 */
package app.ui;

import java.util.List;

public final class ListHolder18 {
    public List list;
}
