/*
 * Sets up the autofill source bar inside a root view, then gives a new KeyboardPromptState to the
 * InspectorState. When run, it finds the bar and fills a fresh prompt state with the owner, bar,
 * root and a starting position. If the bar exists, it attaches a built component tree to it. It
 * then schedules an OnLayoutAction on the root, and only at the end stores the prompt state in
 * stateMap.
 */
package app.ui;

import android.view.View;

import com.facebook.litho.LithoView;
import com.dalnera.barcelona.R;

import redex.$StoreFenceHelper;

public final class AutofillBarSetupRunnable implements Runnable {
   public final View view;
   public final InspectorState state;

   public AutofillBarSetupRunnable(View view, InspectorState state) {
      this.view = view;
      this.state = state;
   }

   @Override
   public final void run() {
      View root = this.view;
      LithoView bar = (LithoView)root.findViewById(R.id.iab_autofill_src_bar);
      InspectorState inspectorState = this.state;
      KeyboardPromptState promptState = new KeyboardPromptState();
      promptState.owner = inspectorState;
      promptState.barView = bar;
      promptState.rootView = root;
      // The prompt state starts at position -1 and is handed in this form to the OnLayoutAction
      // scheduled below.
      promptState.position = -1;
      // The bar may be missing from the layout. In that case no component tree is attached, but
      // the layout action is still scheduled and the state is still published.
      if (bar != null) {
         LithoTreeFactory treeBuilder = LithoTrees.newBuilder(ViewUtils.getContext(bar));
         ViewOwner owner = ViewOwners.findOwner(bar);
         if (owner != null) {
            // Lifecycle callbacks are attached only when the bar has a ViewOwner; otherwise the
            // tree is built without a listener.
            treeBuilder.lifecycleListener = new ScreenCallbacks2(owner, false);
         }

         bar.setComponentTree(treeBuilder.buildComponentTree());
      }

      View rootView = promptState.rootView;
      if (rootView != null) {
         ViewHelper.schedule(rootView, new OnLayoutAction(1, rootView, promptState));
      }

      // Store fence before the prompt state is published to the owner.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      inspectorState.stateMap = promptState;
   }
}
