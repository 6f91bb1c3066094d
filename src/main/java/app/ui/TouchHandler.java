/*
 * Declares touch hooks for down, motion events, mode setting, reset and destroy.
 */
package app.ui;

import android.view.MotionEvent;

public interface TouchHandler {

   void reset();

   void setMode(int mode);

   void onDown();

   void onTouch(MotionEvent event);

   void destroy();


}
