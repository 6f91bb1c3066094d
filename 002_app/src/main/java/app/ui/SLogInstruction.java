/*
 * Serializable InstructionWithTs record holding a message, an untyped payload and a long
 * timestamp, with a static Companion created at class load.
 */
package app.ui;

import com.facebook.flipper.plugins.bloksdebugger.InstructionWithTs;
import com.facebook.flipper.plugins.bloksdebugger.SLog$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class SLogInstruction implements InstructionWithTs {
   public static final SLog$Companion Companion = new SLog$Companion(0);
   public String message;
   public Object payload;
   public long timestamp;
}
