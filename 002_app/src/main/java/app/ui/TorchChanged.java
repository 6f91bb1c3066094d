package app.ui;

/**
 * Device event reporting a torch on/off state; two events are equal exactly when isOn matches.
 */
public final class TorchChanged implements DeviceEvent {
   public boolean isOn;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TorchChanged) {
            TorchChanged that = (TorchChanged)other;
            if (this.isOn == that.isOn) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      return Boolean.hashCode(this.isOn);
   }

   @Override
   public final String toString() {
      return StringUtils.formatBoolean("TorchChanged(isOn=", ")", this.isOn);
   }
}
