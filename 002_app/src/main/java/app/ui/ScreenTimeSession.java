/*
 * Fakes a foreground-time session. setState opens or closes a running interval timed with
 * elapsedRealtime, and each closed interval adds to accumulatedTime. Each completed setState call,
 * and each session start, reports the total to the reporter, and snapshot turns the total into a
 * CallerInfo tagged as fake. In this class every access to the two time fields holds lock.
 */
package app.ui;

import android.os.SystemClock;

import dalvik.annotation.optimization.NeverInline;

import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class ScreenTimeSession implements Session4 {

   public long accumulatedTime;
   public Scheduler3 stateSink;
   public Reporter reporter;
   public Object lock;
   public Long resumedAt;


   // Accumulated time plus the running interval, if one is open.
   @NeverInline
   public static final long getTotalTime(ScreenTimeSession session) {
      long total;
      synchronized(session.lock) {
         long accumulated = session.accumulatedTime;
         Number resumed = session.resumedAt;
         total = accumulated + (resumed != null ? TempError.durationOf(resumed.longValue()) : 0L);
      }
      return total;
   }

   public static final CallerInfo createFakeResult(long totalTime) {
      long now = System.currentTimeMillis();
      // The total is converted by millisToSeconds and narrowed to int for the result.
      int seconds = (int)CoreUtils.millisToSeconds(totalTime);
      String sessionId = CollectionUtils4.newSessionId();
      Date date = new Date(now);
      ClockSource clockSource = new ClockSource(0);
      Clock clock = new Clock(clockSource, date);
      return new CallerInfo(clock, null, null, "FAKE_FOREGROUND_TIME", sessionId, "ScreenTimeApiFake", null, null, seconds, now);
   }

   private final void notifyReporter() {
      long totalTime;
      boolean running;
      synchronized(this.lock) {
         // The total and the running flag are read under one lock, so they describe the same
         // moment; the report call runs outside it.
         totalTime = getTotalTime(this);
         running = CollectionUtils4.isPresent(this.resumedAt);
      }
      this.reporter.report(null, "FAKE_FOREGROUND_TIME", "fake-session", totalTime, running);
   }

   @Override
   public final void clearTag(String tag) {}

   @Override
   public final void onSessionError(String error) {
      throw ExceptionFactory.createAndThrow();
   }

   @Override
   public final void setState(Integer state) {
      synchronized(this.lock) {
         long now = SystemClock.elapsedRealtime();
         int stateValue = state.intValue();
         // States 0 and 2 open an interval if none is open; 1, 3 and 4 close it and add its length
         // to accumulatedTime; any other value throws. Example: an interval opened at 1000 and
         // closed at 4000 adds 3000.
         if(stateValue != 0 && stateValue != 2) {
            if(stateValue != 1 && stateValue != 4 && stateValue != 3) {
               throw CollectionUtils4.illegalState();
            }
            Number resumed = this.resumedAt;
            if(resumed != null) {
               this.accumulatedTime += now - resumed.longValue();
            }
            this.resumedAt = null;
         } else if(this.resumedAt == null) {
            this.resumedAt = now;
         }
      }

      // The report is sent after the lock is released; notifyReporter takes the lock again to read
      // a consistent total.
      this.notifyReporter();
   }

   @Override
   public final Operation startSession(TestSessionType sessionType, OffsiteCallback callback, Headers headers, Function1 onResult) {
      Preconditions.requireNonNull(sessionType);
      Preconditions.requireNonNullValue(headers);
      Operation operation = SessionStarter.INSTANCE.start(sessionType, this.reporter, callback, headers, "FAKE_FOREGROUND_TIME", new SessionCallback(this, 30), new SessionCallback(this, 31), ObjectHelpers.newIntHolderB(689), onResult);
      this.notifyReporter();
      return operation;
   }

   @Override
   public final CallerInfo snapshot(TestSessionType sessionType) {
      return createFakeResult(getTotalTime(this));
   }
}
