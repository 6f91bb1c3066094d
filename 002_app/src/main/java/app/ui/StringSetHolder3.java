/*
 * Base class that keeps its constructor's string arguments as a set of allowed values.
 */
package app.ui;

import java.util.Set;

public abstract class StringSetHolder3 {
    public final Set allowedValues;

    public StringSetHolder3(String... values) {
        this.allowedValues = CollectionUtils.toSet(values);
    }
}
