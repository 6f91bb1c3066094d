/*
 * Pairs a string key with a raw, untyped set of values.
 */
package app.ui;

import java.util.Set;

public final class StringSetHolder2 {
    public String key;
    public Set values;
}
