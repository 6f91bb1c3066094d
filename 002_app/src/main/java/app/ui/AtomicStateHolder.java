/*
 * Public mutable holder of an index, a frame count and an AtomicReference whose value is read and
 * replaced atomically.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

public final class AtomicStateHolder {
   public int lastIndex;
   public int frameCount;
   public final AtomicReference ref = new AtomicReference<>();

   static {
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }
}
