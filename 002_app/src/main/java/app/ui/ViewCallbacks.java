/*
 * The callback surface for a screen: loading and progress display, title and subtitle, badge,
 * column count, height, per-index enabling, position, dialogs, tooltips, navigation, activity
 * launches with a request code, and reads of the count and current index.
 */
package app.ui;

import android.content.Intent;

public interface ViewCallbacks {
   void hideLoading();

   void navigateTo(Action3 action);

   void refreshView();

   void resetView();

   void setAdapter(ContentAdapter adapter);

   void setBadge(Integer badge);

   void setColumns(int columns);

   void setEnabledAt(int index, boolean enabled);

   void setHeight(int height);

   void setPosition(Integer position);

   void setProgress(int progress);

   void setProgressBarVisibility(int visibility);

   void setSubtitle(String subtitle);

   void setTitle(String title);

   void showDialog(String message, DialogOptions options);

   void showTooltip(String text);

   void startActivityFor(Intent intent, String source, int requestCode);

   int getCount();

   int getIndex();
}
