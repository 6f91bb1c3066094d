/*
 * Mutable holder of a playback controller, a text view and a selection flag.
 */
package app.ui;

import android.widget.TextView;

public final class ViewHolderState extends TextTransformHelper {

	public PlaybackController controller;
	public TextView textView;
	public boolean selected;
}
