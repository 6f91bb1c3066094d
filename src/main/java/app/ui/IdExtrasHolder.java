/*
 * Mutable holder pairing a boxed Long id with a Map of extras.
 */
package app.ui;

import java.util.Map;

public final class IdExtrasHolder {
    public Long id;
    public Map extras;
    public IdExtrasHolder() {
    }
}
