/*
 * Mutable set of references for laying out a clip view group: its views, adapter, controller,
 * global layout listener, listener set and a cancellable callback.
 */
package app.ui;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.List;

public final class ClipsLayoutState {
   public StateView scope;
   public StateFlow2 state;
   public ViewGroup container;
   public List views;
   public LayoutAdapter adapter;
   public LayoutController controller;
   public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
   public java.util.Set listeners;
   public Cancellable7 callback;
}
