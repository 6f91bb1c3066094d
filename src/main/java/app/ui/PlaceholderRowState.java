/*
 * Row state for placeholders that adds nothing to AbstractSeedState.
 */
package app.ui;

public final class PlaceholderRowState extends AbstractSeedState {
}
