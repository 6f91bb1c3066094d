/*
 * Mutable holder for binding items into a parent view group: binder, renderer, context, and
 * pending, primary and secondary item lists.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

public final class ViewBinderState {
	public AnalyticsLogger10 binder;
	public ItemRenderer renderer;
	public Context context;
	public ViewGroup parent;
	public List pendingItems;
	public List primaryItems;
	public List secondaryItems;
}
