/*
 * Mutable holder for an overlay: its container, view, adapter and host, show and hide callbacks,
 * and the global layout listener.
 */
package app.ui;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function0;

public final class OverlayLayoutState {
	public EventListener5 host;
	public ViewGroup container;
	public Function0 onShow;
	public ListAdapter adapter;
	public BottomSheetHost5 view;
	public Function0 onHide;
	public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
}
