/*
 * Serializable Instruction that carries only a mutable text string, plus a static Companion object
 * initialized once when the class loads.
 */
package app.ui;

import com.facebook.flipper.plugins.bloksdebugger.CoreInstruction$Companion;
import com.facebook.flipper.plugins.bloksdebugger.Instruction;

import kotlinx.serialization.Serializable;

@Serializable
public final class CoreInstruction implements Instruction {
   public static final CoreInstruction$Companion Companion = new CoreInstruction$Companion(0);
   public String text;
}
