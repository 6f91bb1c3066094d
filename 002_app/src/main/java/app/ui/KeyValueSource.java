/*
 * Maps one string key to a raw List of values.
 */
package app.ui;

import java.util.List;

public interface KeyValueSource extends BaseValueSource {

    String getKey();

    List getValues();
}
