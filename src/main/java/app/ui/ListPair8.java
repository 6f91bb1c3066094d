/*
 * Two mutable List fields, first and second, both starting null.
 */
package app.ui;

import java.util.List;

public final class ListPair8 {

    public List first;
    public List second;
}
