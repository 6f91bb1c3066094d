/*
 * Serializable Instruction carrying two public mutable strings, key and tableName, plus a static
 * Companion object created once at class load.
 */
package app.ui;

import com.facebook.flipper.plugins.bloksdebugger.FnTableRead$Companion;
import com.facebook.flipper.plugins.bloksdebugger.Instruction;

import kotlinx.serialization.Serializable;

@Serializable
public final class FnTableReadInstruction implements Instruction {
   public static final FnTableRead$Companion Companion = new FnTableRead$Companion(0);
   public String key;
   public String tableName;
}
