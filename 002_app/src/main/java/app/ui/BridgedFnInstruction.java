/*
 * Serializable Instruction holding a single mutable text field, with a static Companion instance
 * created once at class load.
 */
package app.ui;

import com.facebook.flipper.plugins.bloksdebugger.BridgedFn$Companion;
import com.facebook.flipper.plugins.bloksdebugger.Instruction;

import kotlinx.serialization.Serializable;

@Serializable
public final class BridgedFnInstruction implements Instruction {
   public static final BridgedFn$Companion Companion = new BridgedFn$Companion(0);
   public String text;
}
