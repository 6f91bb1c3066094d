/*
 * Holds two Strings, an untyped List of values and a Set of keys.
 */
package app.ui;

import java.util.List;

public final class NameList {
    public String first;
    public String second;
    public List values;
    public java.util.Set keys;
}
