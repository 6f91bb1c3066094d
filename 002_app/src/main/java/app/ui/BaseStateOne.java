/*
 * Abstract PlaceholderBase subtype without members, extended by EmptyStateF and EnabledFlag.
 */
package app.ui;

public abstract class BaseStateOne extends PlaceholderBase {
}
