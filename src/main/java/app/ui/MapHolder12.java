/*
 * Holds one raw Map in a public field, null until a caller sets it.
 */
package app.ui;

import java.util.Map;

public final class MapHolder12 {

    public Map value;

}
