/*
 * Presents preview content through Compose and answers the MediaPlaybackConfig queries with
 * settings fixed in code; most getters return literals or shared constants. The only mutable state
 * is visibilityState: onRangeChanged sets it true when the first index is zero or below, and
 * onDestroyView resets it to false. onCreateView builds a ComposeView from a PreviewContent lambda
 * holding this fragment, checked against the session, inside a trace begin/end pair. Selection
 * events are forwarded to SelectionDelegate, while addListener and resetPlayer do nothing.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;

public final class EventMapPreviewFragment extends UserSessionFragment implements MediaPlaybackConfig {
   public static final String __redex_internal_original_name = "EventMapPreviewFragment";
   /**
    * Starts false and is written only by onRangeChanged and onDestroyView.
    */
   public final MutableState visibilityState = ComposeHelpers.parcelableStateOf(false);

   @Override
   public final void addListener(BottomSheetHost5 host) {
   }

   @Override
   public final Integer computePresentationMode() {
      return Constants2.PRESENTATION_MODE;
   }

   @Override
   public final int getFeatureCount() {
      return 0;
   }

   @Override
   public final int getFeatureLimit() {
      return 0;
   }

   @Override
   public final float getFeatureOffsetFloat() {
      return 3500.0F;
   }

   @Override
   public final double getFeatureOffsetDouble() {
      return (double)0.0F;
   }

   @Override
   public final float getFeatureScaleFloat() {
      return 3500.0F;
   }

   @Override
   public final double getFeatureScaleDouble() {
      return (double)0.5F;
   }

   @Override
   public final double getFeatureRatio() {
      return (double)0.5F;
   }

   @Override
   public final String getModuleName() {
      return StringTable.get(2108);
   }

   @Override
   public final Integer getRetryCount() {
      return Constants2.RETRY_COUNT;
   }

   @Override
   public final boolean isAutoplay() {
      return false;
   }

   @Override
   public final boolean isBuffering() {
      return false;
   }

   @Override
   public final boolean isFeatureEighteenEnabled() {
      return true;
   }

   @Override
   public final boolean isFeatureFiveEnabled() {
      return false;
   }

   @Override
   public final boolean isFeatureFourEnabled() {
      return false;
   }

   @Override
   public final boolean isFeatureNineteenEnabled() {
      return false;
   }

   @Override
   public final boolean isFeatureOneEnabled() {
      return false;
   }

   @Override
   public final boolean isFeatureSeventeenEnabled() {
      return false;
   }

   @Override
   public final boolean isFeatureSixEnabled() {
      return false;
   }

   @Override
   public final boolean isFeatureThreeEnabled() {
      return false;
   }

   @Override
   public final boolean isFeatureTwoEnabled() {
      return false;
   }

   @Override
   public final boolean isLooping() {
      return true;
   }

   @Override
   public final boolean isMuted() {
      return false;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      // The token from begin is handed to end, so the pair brackets only the ComposeView creation.
      int token = TraceTokens.begin(1198467466);
      ComposeView view = ComposeViewFactory.create(this, ComposableLambdas.instance(new PreviewContent(this, 3), 366045770), CollectionUtils4.checkSession(this.session, Constants2.SESSION_MODE));
      TraceTokens.end(-1219209595, token);
      return view;
   }

   @Override
   public final void onDestroyView() {
      int token = TraceTokens.begin(-799995638);
      // The superclass teardown runs first; visibility is then reset so a re-created view starts
      // from false, not the last range.
      super.onDestroyView();
      CollectionUtils4.setValue(this.visibilityState, false);
      TraceTokens.end(183729673, token);
   }

   @Override
   public final void onItemSelected(IntTripleKey item) {
      // Adds no handling of its own and passes the fragment with the item.
      SelectionDelegate.dispatch(this, item);
   }

   @Override
   public final void onRangeChanged(int first, int second) {
      boolean visible;
      // Only the first index matters: onRangeChanged(0, 5) gives true and onRangeChanged(3, 8)
      // gives false, and second is never read.
      if (first <= 0) {
         visible = true;
      } else {
         visible = false;
      }

      CollectionUtils4.setValue(this.visibilityState, visible);
   }

   @Override
   public final void resetPlayer() {
   }
}
