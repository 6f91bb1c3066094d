/*
 * The contract a host offers its screens: clearing the session, handling back presses, looking up
 * the navigation target, several logging and analytics hooks, results and state changes, messages
 * and toasts, visibility, error reporting and access to the launching Intent.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

public interface HostCallbacks {
   void clearSession();

   boolean handleBack(boolean force);

   Action3 getNavigationTarget();

   void logTrace(Bundle args, String name, String value);

   void logParams(Bundle args, String name, String value);

   /**
    * Takes ten Boolean flags, four Integer counts, two Long times, fifteen strings and an int
    * mode, all by position, so callers must keep the argument order exactly. Any of the boxed
    * arguments may be passed as null.
    */
   void logSubmission(Boolean flag1, Boolean flag2, Boolean flag3, Boolean flag4, Boolean flag5, Boolean flag6, Boolean flag7, Boolean flag8, Boolean flag9, Boolean flag10, Integer count1, Integer count2, Integer count3, Integer count4, Long time1, Long time2, String text1, String text2, String text3, String text4, String text5, String text6, String text7, String text8, String text9, String text10, String text11, String text12, String text13, String text14, String text15, int mode);

   void onResult(NuxStatus status, Integer code);

   void showMessage(int resId, String message);

   void trackScreen(String name, Bundle args);

   void saveState(Bundle state);

   void showToast(String status);

   void dispatchEvent(Bundle args, NuxStatus status, Integer code, String name, String value);

   void setVisibility(int visibility);

   void onStateChanged(PromptDisplayMode mode, Integer code);

   void reportError(Exception e, boolean fatal);

   Intent getIntent();
}
