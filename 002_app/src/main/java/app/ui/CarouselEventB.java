/*
 * Stateless event type whose two constructors do nothing; the int argument is ignored.
 */
package app.ui;

public final class CarouselEventB extends EventBase {
   public CarouselEventB() {
   }

   public CarouselEventB(int unused) {
   }
}
