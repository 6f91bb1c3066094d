/*
 * Pairs a string key with a raw, untyped list of values.
 */
package app.ui;

import java.util.List;

public final class StringListHolder {
    public String key;
    public List values;
}
