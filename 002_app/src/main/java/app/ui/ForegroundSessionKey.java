/*
 * Value key pairing a session type with a start time. equals compares startTime by value and
 * session by reference, and hashCode folds the long to an int, multiplies it by 31 and adds the
 * session's hash, so a null session makes hashCode throw.
 */
package app.ui;

public final class ForegroundSessionKey {
   public final SessionType session;
   public final long startTime;

   public ForegroundSessionKey(SessionType session, long startTime) {
      this.startTime = startTime;
      this.session = session;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         return other instanceof ForegroundSessionKey
                 && this.startTime == ((ForegroundSessionKey) other).startTime
                 && this.session == ((ForegroundSessionKey) other).session;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      long time = this.startTime;
      return this.session.hashCode() + (int)(time ^ time >>> 32) * 31;
   }

   public final String toString() {
      long time = this.startTime;
      return "ActiveForegroundSession(startTime=" + time + StringLookup3.lookupString(59) + this.session + ")";
   }
}
