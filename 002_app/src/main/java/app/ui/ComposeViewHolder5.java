/*
 * Hosts a Compose UI inside an ordinary view hierarchy and answers the filter picker's lifecycle
 * callbacks. createView builds the ComposeView from the parent's context, sets its content and
 * adds it to the parent. cancel and onStart are forwarded to the delegate, and every other
 * callback does nothing. The delegate must be set before cancel or onStart runs, or those calls
 * throw a NullPointerException.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.dalnera.common.session.UserSession;

import java.util.List;

public final class ComposeViewHolder5 implements FilterPickerCallbacks {
   public List items;
   public ComposeView composeView;
   public boolean enabled;
   public ReminderSettings presenter;
   public ViewDelegate delegate;
   public UserSession session;

   @Override
   public final void cancel() {
      this.delegate.cancel();
   }

   @Override
   public final void onActivityResult2(int requestCode, int resultCode, Intent data) {
   }

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
   }

   @Override
   public final void onCreate() {
   }

   @Override
   public final void onDestroy() {
   }

   @Override
   public final void onPause() {
   }

   @Override
   public final void onSaveState(Bundle state) {
   }

   @Override
   public final void onStart() {
      this.delegate.onStart();
   }

   @Override
   public final void onStop() {
   }

   @Override
   public final void onViewAttached(View view) {
   }

   @Override
   public final void createView(ViewGroup parent) {
      Context context = ViewUtils.contextOf(parent);
      (this.composeView = new ComposeView(context, null, 0)).setViewCompositionStrategy(CompositionStrategies.DEFAULT);
      // Each call replaces composeView, so a second createView adds another view and the field
      // then points only at the newest one.
      ComposeView view = this.composeView;
      // The content lambda is built around this holder and the value 10, then wrapped by
      // ComposableLambdas.create with a fixed key.
      view.setContent(ComposableLambdas.create(new ComposeContentLambda(this, 10), 1075234325));
      parent.addView(this.composeView);
   }

   @Override
   public final void onDetach() {
   }

   @Override
   public final void onResume() {
   }

   @Override
   public final void onRestoreState(Bundle state) {
   }

   @Override
   public final void onViewCreated(View view, Bundle state) {
   }

   @Override
   public final void registerListener() {
   }

   @Override
   public final void unregisterListener() {
   }
}
