/*
 * Preference screen for one promotion, chosen by the surface_id and promotion_id arguments.
 * onCreateView puts the preference list under a toolbar that has back navigation and three menu
 * actions. onViewCreated then calls loadPromotion, which adds a loading row while no view model
 * exists, cancels any earlier load job and launches a new request job in the view lifecycle's
 * scope. The toolbar reference is held only between view creation and destruction.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.dalnera.barcelona.R;

public abstract class PromotionPreferenceFragment extends BasePreferenceFragment {
   /**
    * Built in the constructor from the fragment's own lifecycle, unlike loadJob, which uses the
    * view lifecycle.
    */
   public final LifecycleScopeHolder lifecycleScope;
   /**
    * The most recent load; it is cancelled before each new launch so an older request does not
    * keep running beside the new one.
    */
   public Cancellable7 loadJob;
   public Toolbar toolbar;
   /**
    * While this is null, loadPromotion clears the group and shows the placeholder row.
    */
   public PromotionViewModel viewModel;

   public PromotionPreferenceFragment() {
      // The fragment's own lifecycle is available in the constructor, before any view exists.
      CoroutineScope2 scope = LifecycleUtils.coroutineScope(this.getLifecycle());
      this.lifecycleScope = new LifecycleScopeHolder(scope);
   }

   /**
    * Returns without doing anything when there is no view lifecycle owner or either ID argument is
    * missing.
    */
   public static final void loadPromotion(PromotionPreferenceFragment fragment) {
      _00V owner = (_00V)fragment.mViewLifecycleOwnerLiveData.A02();
      if (owner != null) {
         String surfaceId = fragment.requireArguments().getString("surface_id");
         if (surfaceId != null) {
            String promotionId = fragment.requireArguments().getString("promotion_id");
            if (promotionId != null) {
               Context context = fragment.requireContext();
               PreferenceGroup group = ((BasePreferenceFragment)fragment).preferenceHost.preferenceScreen;
               // Clearing the group and adding one row means the user sees only the loading text
               // until the job fills the screen.
               if (fragment.viewModel == null) {
                  // Show a placeholder row until the promotion has loaded.
                  group.A0S();
                  Preference placeholder = new Preference(context, null);
                  placeholder.A0I("Loading promotion…");
                  placeholder.A0H(null);
                  // Each of the two flags is cleared only if it was set, and A06 runs only after
                  // an actual change.
                  if (placeholder.A0Q) {
                     placeholder.A0Q = false;
                     placeholder.A06();
                  }

                  if (placeholder.A0M) {
                     placeholder.A0M = false;
                     placeholder.A06();
                  }

                  group.A0T(placeholder);
               }

               // Cancelling first means a repeated call leaves only the newest request running.
               Cancellable7 previousJob = fragment.loadJob;
               if (previousJob != null) {
                  previousJob.cancel(null);
               }

               // The scope comes from the view lifecycle owner rather than the fragment's own
               // lifecycle.
               CoroutineScope2 scope = LifecycleUtils.coroutineScope(owner.getLifecycle());
               // The job gets the same group that received the placeholder, along with both IDs.
               fragment.loadJob = ObjectHelpers.launch(new SuggestionsRequestJob(context, group, fragment, promotionId, surfaceId, null, 0), scope);
            }
         }

      }
   }

   @Override
   public final void createPreferenceScreen() {
      // The new screen starts with no preferences; loadPromotion and its job add rows to the
      // host's screen.
      PreferenceHost host = super.preferenceHost;
      Context context = host.context;
      PreferenceScreen screen = new PreferenceScreen(context, null);
      screen.A0F(host);
      this.setPreferenceScreen(screen);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The trace marker opened here is closed with the same token just before returning.
      int traceToken = TraceTokens.markerStart(-2139202788);
      C4S.A0c(inflater, 0);
      View content = super.onCreateView(inflater, container, savedInstanceState);
      Context context = this.requireContext();
      Toolbar bar = new Toolbar(context, null);
      // The title is the promotion_id argument; requireArguments throws if the fragment has no
      // arguments.
      bar.setTitle(this.requireArguments().getString("promotion_id"));
      bar.setNavigationIcon(DrawableLoader.load(context, R.drawable.abc_ic_ab_back_material));
      bar.setNavigationContentDescription(2131952047);
      bar.setNavigationOnClickListener(new ClickBinder2(this, 20));
      // One listener class serves all three menu items, with the index picking the action: 0 force
      // mode, 1 reset counters, 2 view JSON.
      bar.getMenu().add("Force Mode Options").setOnMenuItemClickListener(new PromotionMenuItemListener(context, this, 0));
      bar.getMenu().add("Reset Counters").setOnMenuItemClickListener(new PromotionMenuItemListener(context, this, 1));
      bar.getMenu().add("View JSON").setOnMenuItemClickListener(new PromotionMenuItemListener(context, this, 2));
      // Kept so the toolbar can be reached while the view exists; onDestroyView clears it.
      this.toolbar = bar;
      LinearLayout layout = new LinearLayout(context);
      // Orientation 1 is vertical. The toolbar takes full width and wrap-content height (-1, -2),
      // and the list gets height 0 with weight 1.0, so it fills the rest.
      layout.setOrientation(1);
      layout.addView(bar, -1, -2);
      layout.addView(content, new LinearLayout.LayoutParams(-1, 0, 1.0F));
      // The insets listener is attached to the whole column, so the toolbar and the list are
      // padded together.
      ViewAttachHelper.attach(layout, PaddingInsetsListener.INSTANCE);
      TraceTokens.markerEnd(-792899829, traceToken);
      return layout;
   }

   @Override
   public final void onDestroyView() {
      int traceToken = TraceTokens.markerStart(-276399351);
      // Dropping the toolbar means the fragment no longer holds the destroyed view's widgets.
      this.toolbar = null;
      super.onDestroyView();
      TraceTokens.markerEnd(-1155622909, traceToken);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      C4S.A0Y(view);
      // super runs first; loading starts only once the view and its lifecycle owner exist, which
      // loadPromotion needs.
      super.onViewCreated(view, savedInstanceState);
      loadPromotion(this);
   }
}
