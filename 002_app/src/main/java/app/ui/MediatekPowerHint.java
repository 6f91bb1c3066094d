/*
 * Power policy that turns a request's frequency list into a power session through PowerHalBridge.
 * createPowerSession accepts only two or four values and sends each one to the bridge under a
 * newly acquired handle. It then wraps the bridge, values, priority and handle into a session
 * object. toString reports the backend as JSON.
 */
package app.ui;

import android.content.Context;

import org.json.JSONObject;

public final class MediatekPowerHint implements PerfPolicy {
   public MediatekPowerHint() {
   }

   public static boolean isValid(Context context) {
      // The context isn't consulted; validity depends only on PowerHalBridge.isAvailable().
      return PowerHalBridge.isAvailable();
   }

   @Override
   public DelayedTask createPowerSession(PerfContext perfContext, PerfRequest request) {
      MediatekPowerSession session = null;
      int[] freqs = perfContext.getFreqs(request);
      int count = freqs.length;
      if (count < 2) {
         return null;
      } else {
         PowerHalBridge bridge = new PowerHalBridge();
         int handle = bridge.acquireHandle();
         if (handle != -1) {
            // Two values go out with third argument 0. Four values send the first pair with 1 and
            // the second pair with 0, using the same second arguments 1 and 3. Three values, or
            // more than four, return null.
            if (count != 2) {
               if (count != 4) {
                  return null;
               }

               bridge.setParam(handle, 1, 1, freqs[0]);
               bridge.setParam(handle, 3, 1, freqs[1]);
               bridge.setParam(handle, 1, 0, freqs[2]);
               bridge.setParam(handle, 3, 0, freqs[3]);
            } else {
               bridge.setParam(handle, 1, 0, freqs[0]);
               bridge.setParam(handle, 3, 0, freqs[1]);
            }

            session = new MediatekPowerSession(bridge, freqs, request.priority, handle);
         }

         return session;
      }
   }

   @Override
   public int getMaxVersion() {
      return 4;
   }

   @Override
   public int getMinVersion() {
      return 10;
   }

   @Override
   public String toString() {
      JSONObject json = new JSONObject();

      // Any exception while building the JSON makes toString return an empty string.
      try {
         json.put("name", "mediatek");
         json.put("framework", "PowerHalMgr");
         json.put("extra", "");
         json.put("access", PowerHalBridge.m_libinstance.isAccessible());
      } catch (Exception e) {
         return "";
      }

      return json.toString();
   }

   public MediatekPowerHint(int unused) {
   }
}
