/*
 * Holds one StoryPayload reference, fixed at construction.
 */
package app.ui;

public final class PayloadHolder9 {
   public final StoryPayload payload;

   public PayloadHolder9(StoryPayload payload) {
      this.payload = payload;
   }
}
