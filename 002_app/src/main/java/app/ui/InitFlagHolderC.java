/*
 * Holds one process-wide AtomicBoolean, created by StringResolver2 when the class loads and shared
 * by all callers through initialized.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InitFlagHolderC {
   public static final InitFlagHolderC INSTANCE = new InitFlagHolderC(0);
   public static final AtomicBoolean initialized = StringResolver2.createAtomicBoolean();

   public InitFlagHolderC() {
   }

   public InitFlagHolderC(int i) {
   }
}
