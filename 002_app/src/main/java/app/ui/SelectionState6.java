/*
 * Mutable selection state with three slots and three flags. extras is a final map created with the
 * object, and index starts at -1 rather than 0.
 */
package app.ui;

public final class SelectionState6 {
   public AffinityGroup leftSlot;
   public AffinityGroup rightSlot;
   public AffinityGroup topSlot;
   public boolean isOpen;
   public boolean isPinned;
   public boolean isLocked;
   public final java.util.Map extras = MapFactory.newHashMap();
   public int index = -1;
}
