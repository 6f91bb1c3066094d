/*
 * The surface a controller uses to drive its screen: loading and progress display, step, title and
 * subtitle, tab selection, dialogs, navigation and intent handoff. setControllers wires in the
 * host and navigation collaborators.
 */
package app.ui;

import android.content.Intent;

public interface ControllerView {
   void hideLoading();

   void navigateTo(Action3 action);

   void onFinished();

   void onTabSelected(int index, boolean selected);

   void setControllers(HostCallbacks host, NavigationBuilder navigation);

   void setIntent(Intent intent);

   void setProgress(int progress);

   void setProgressBarVisibility(int visibility);

   void setStep(int step);

   void setSubtitle(String subtitle);

   void setTitle(String title);

   void showDialog(String message, DialogOptions options);

   void showLoading();
}
