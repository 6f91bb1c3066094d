/*
 * Adds a ViewStub, which inflates its layout on demand, with the given id, layout and inflater to
 * a FrameLayout.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewStub;
import android.widget.FrameLayout;

public abstract class StubViewFactory {
   // Inserts a ViewStub at the counter's position and advances the counter.
   public static final void addStubView(Context context, LayoutInflater inflater, FrameLayout.LayoutParams params, FrameLayout parent, ActionDispatcher37 indexCounter, int id, int layoutResource) {
      ViewStub stub = new ViewStub(context, layoutResource);
      stub.setId(id);
      stub.setLayoutInflater(inflater);
      // With count 2 the stub becomes child index 2 and count becomes 3, so repeated calls keep
      // the call order.
      parent.addView(stub, indexCounter.count++, params);
   }
}
