/*
 * Records a guidance key, its AIGuidanceReaction and whether it was dismissed, with equality over
 * all three fields.
 */
package app.ui;

import com.dalnera.insights.accountinsights.guidance.state.AIGuidanceReaction;

public final class GuidanceReactionState {
   public boolean dismissed;
   public AIGuidanceReaction reaction;
   public String key;

   @Override
   public boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof GuidanceReactionState) {
            GuidanceReactionState that = (GuidanceReactionState)obj;
            // The reaction is compared by reference with == rather than with equals, so two
            // reactions count as equal only when they are the same object.
            if (Checks.areEqual(this.key, that.key)
               && this.reaction == that.reaction
               && this.dismissed == that.dismissed) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return HashSteps.lastBooleanHash(this.dismissed, HashSteps.nextObjectHash(this.reaction, HashSteps.firstStringHash(this.key)));
   }
}
