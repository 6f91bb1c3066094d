/*
 * Mutable holder for a list of items together with an activity.
 */
package app.ui;

import android.app.Activity;

import java.util.List;

public final class ActivityItemsHolder {
   public List items;
   public Activity activity;
}
