/*
 * Mutable pair of an actor string and a long clock, with equality, hashing and text built from
 * both fields.
 */
package app.ui;

public final class FeedDraftActorClock {
   public String actor;
   public long clock;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof FeedDraftActorClock)) {
            return false;
         }

         FeedDraftActorClock actorClock = (FeedDraftActorClock)other;
         // Besides the identity case above, the actors must compare equal and the clocks must be
         // identical.
         if (!Preconditions.areEqual(this.actor, actorClock.actor) || this.clock != actorClock.clock) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Because both fields are public and mutable, changing one while the object sits in a hashed
      // collection leaves it under a stale hash.
      return ComposerUtils.hashOrZero(this.actor) + ComposerUtils.hashLong(this.clock);
   }

   @Override
   public final String toString() {
      return StringUtils2.concatFieldsLong("FeedDraftActorClock(actor=", this.actor, ", clock=", ")", this.clock);
   }
}
