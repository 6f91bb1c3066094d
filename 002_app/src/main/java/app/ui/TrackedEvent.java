/*
 * Immutable analytics event record whose equality covers all eight fields, with hashCode built
 * from the same fields.
 */
package app.ui;

public final class TrackedEvent {
   public final String eventName;
   public final String moduleName;
   public final float sampleRate;
   public final Integer eventType;
   public final long timestampMs;
   public final String sessionId;
   public final Scoped scope;
   public final String payload;

   public TrackedEvent(Scoped scope, Integer eventType, String eventName, String moduleName, String sessionId, String payload, float sampleRate, long timestampMs) {
      Preconditions.checkIndex(eventName, 0);
      Preconditions.checkIndex(moduleName, 1);
      this.eventName = eventName;
      this.moduleName = moduleName;
      this.sampleRate = sampleRate;
      this.eventType = eventType;
      this.timestampMs = timestampMs;
      this.sessionId = sessionId;
      this.scope = scope;
      this.payload = payload;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TrackedEvent)) {
         return false;
      } else {
         TrackedEvent event = (TrackedEvent) other;
         if (!this.eventName.equals(event.eventName)) {
            return false;
         } else if (!this.moduleName.equals(event.moduleName)) {
            return false;
         } else if (Float.compare(this.sampleRate, event.sampleRate) != 0) {
            return false;
         } else if (this.eventType != event.eventType) {
            return false;
         } else if (this.timestampMs != event.timestampMs) {
            return false;
         } else if (!this.sessionId.equals(event.sessionId)) {
            return false;
         } else if (!Preconditions.areEqual(this.scope, event.scope)) {
            return false;
         } else {
            return Preconditions.areEqual(this.payload, event.payload);
         }
      }
   }

   @Override
   public int hashCode() {
      int payloadHash = 0;
      // A 31-multiplier chain over the fields, in the same order as equals.
      int hash = this.eventName.hashCode() * 31 + this.moduleName.hashCode();
      int sampleBits = Float.floatToIntBits(this.sampleRate);
      int typeKey;
      // eventType picks one of three StringTable entries, for 0, for 1 and for any other value.
      // That entry's hash plus the eventType itself is mixed in.
      switch (this.eventType.intValue()) {
         case 0:
            typeKey = 584;
            break;
         case 1:
            typeKey = 586;
            break;
         default:
            typeKey = 647;
      }

      hash = (hash * 31 + sampleBits) * 31 + (StringTable.lookup(typeKey).hashCode() + this.eventType.intValue());
      int timeHash = Long.hashCode(this.timestampMs);
      hash = ((hash * 31 + timeHash) * 31 + this.sessionId.hashCode()) * 31;
      Scoped scope = this.scope;
      int scopeHash;
      if (scope == null) {
         scopeHash = 0;
      } else {
         scopeHash = scope.hashCode();
      }

      // With scope and payload both null, each adds 0, so the result is the hash after sessionId
      // multiplied by 31 twice, that is by 961.
      hash = (hash + scopeHash) * 31;
      String payload = this.payload;
      if (payload != null) {
         payloadHash = payload.hashCode();
      }

      return hash + payloadHash;
   }
}
