/*
 * Mutable box for one raw List, stored in a public, initially null field.
 */
package app.ui;

import java.util.List;

public final class ListHolder19 {

    public List value;

}
