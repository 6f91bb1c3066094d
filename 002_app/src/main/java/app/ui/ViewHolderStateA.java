/*
 * Holds a single ViewHolderState and adds no methods to TextTransformHelper.
 */
package app.ui;

public final class ViewHolderStateA extends TextTransformHelper {

	public ViewHolderState viewHolder;
}
