/*
 * Empty BottomSheetHolder subclass that adds no fields or behavior.
 */
package app.ui;

public final class PlaceholderHolder extends BottomSheetHolder {
}
