/*
 * Provides a display name alongside a plain name.
 */
package app.ui;

public interface NameSource extends BaseValueSource {

    String getDisplayName();

    String getName();
}
