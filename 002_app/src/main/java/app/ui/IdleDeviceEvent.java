/*
 * Field-less device event shared through INSTANCE; with no equals override, instances compare by
 * identity.
 */
package app.ui;

public final class IdleDeviceEvent implements DeviceEvent {
   public static final IdleDeviceEvent INSTANCE = new IdleDeviceEvent(0);

   public IdleDeviceEvent() {
   }

   public IdleDeviceEvent(int marker) {
   }
}
