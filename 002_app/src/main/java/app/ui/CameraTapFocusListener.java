/*
 * Turns a single tap on the camera view into metering and focus requests on the camera driver,
 * after mapping the tap from view coordinates to driver coordinates; the other gesture callbacks
 * do nothing. The two flags are read at tap time, so they can be changed between taps.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class CameraTapFocusListener implements GestureDetector.OnGestureListener {
   public CameraViewHost cameraController;
   public boolean tapFocusEnabled;
   public boolean tapMeteringEnabled;

   @Override
   public final boolean onDown(MotionEvent e) {
      return false;
   }

   @Override
   public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      return false;
   }

   @Override
   public final void onLongPress(MotionEvent e) {
   }

   @Override
   public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      return false;
   }

   @Override
   public final void onShowPress(MotionEvent e) {
   }

   @Override
   public final boolean onSingleTapUp(MotionEvent e) {
      // cameraController must be set before the first tap, because it is dereferenced without a
      // null check.
      CameraViewHost host = this.cameraController;
      float x = e.getX();
      float y = e.getY();
      boolean focusEnabled = this.tapFocusEnabled;
      boolean meteringEnabled = this.tapMeteringEnabled;
      CameraDriver driver = host.driver;
      // With no connected driver the tap is still consumed but nothing is requested.
      if (driver.isConnected()) {
         // Mapped in place from view coordinates to driver coordinates
         float[] point = {x, y};
         if (!driver.mapViewPointToDriverPoint(point)) {
            android.util.Log.e("CameraViewController",
                    "mapViewPointToDriverPoint called before initialiseViewToDriverMatrix");
         } else {
            // The casts truncate toward zero, e.g. a mapped point of 55.9, 80.4 becomes 55, 80.
            int driverX = (int)point[0];
            int driverY = (int)point[1];
            // When both flags are on, metering is requested before focus.
            if (meteringEnabled) {
               driver.meterAt(new ControllerCallback(host, 8), driverX, driverY);
            }
            if (focusEnabled) {
               driver.focusAt(driverX, driverY);
            }
         }
      }
      // True is returned whether or not any request was sent.
      return true;
   }
}
