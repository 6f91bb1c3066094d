/*
 * A shared zero-argument function instance that reports SystemClock.elapsedRealtime with
 * descriptor ()J as its target, while invoke returns StringResolver2.elapsedRealtime as an Object.
 */
package app.ui;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

public final class ElapsedRealtimeReader extends FunctionReferenceBase implements Function0 {
   public static final ElapsedRealtimeReader INSTANCE = new ElapsedRealtimeReader();

   public ElapsedRealtimeReader() {
      super(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
   }

   @Override
   public final Object invoke() {
      return StringResolver2.elapsedRealtime();
   }
}
