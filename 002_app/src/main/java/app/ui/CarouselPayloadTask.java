/*
 * Runnable that, when run, passes its stored publisher and payload to CarouselPublisher.publish,
 * so a publish can be queued as a task.
 */
package app.ui;

public final class CarouselPayloadTask implements Runnable {
   public final CarouselPublisher owner;
   public final CarouselPayload payload;

   public CarouselPayloadTask(CarouselPublisher owner, CarouselPayload payload) {
      this.owner = owner;
      this.payload = payload;
   }

   @Override
   public void run() {
      CarouselPublisher.publish(this.owner, this.payload);
   }
}
