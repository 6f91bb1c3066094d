/*
 * Models a script-execution event for the Flipper Bloks debugger as a kotlinx-serializable Event,
 * carrying the script's name, URL, hash and id, its log lines, stack frames, result and error
 * payloads, status and timestamp.
 */
package app.ui;

import com.facebook.flipper.plugins.bloksdebugger.Event;
import com.facebook.flipper.plugins.bloksdebugger.ScriptExecuted$Companion;
import com.facebook.flipper.plugins.bloksdebugger.ScriptStatus;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class ScriptExecutedEvent extends Event {
    public static final ScriptExecuted$Companion Companion = new ScriptExecuted$Companion(0);
    public static final LazyValue3[] childSerializers;

    static {
        LazyValue3 serializerAt1 = ComposeLambdaFactory.createSerializer(19);
        LazyValue3 serializerAt3 = ComposeLambdaFactory.createSerializer(20);
        LazyValue3 serializerAt5 = ModelFactories.createSerializerAtIndex(6);
        // Built once in the static initializer with ten slots, of which only indices 1, 3 and 5
        // hold a serializer; the others are null.
        childSerializers = new LazyValue3[] { null, serializerAt1, null, serializerAt3, null, serializerAt5, null, null, null, null };
    }

    public String scriptName;
    public String scriptUrl;
    public String scriptHash;
    public String scriptId;
    public List logLines;
    public List stackFrames;
    public Object resultPayload;
    public Object errorPayload;
    public ScriptStatus status;
    public long timestampMs;

    public ScriptExecutedEvent() {
        super(0);
    }
}
