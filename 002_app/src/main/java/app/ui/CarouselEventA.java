/*
 * Stateless event type whose two constructors do nothing; the int argument is ignored.
 */
package app.ui;

public final class CarouselEventA extends EventBase {
   public CarouselEventA() {
   }

   public CarouselEventA(int unused) {
   }
}
