/*
 * Builder for the engine's hand-raise reaction message, started from that message type's default
 * instance.
 */
package app.ui;

import com.meta.hera.engine.reactions.Reactions$SetHandRaise;

public final class SetHandRaiseFactory extends GeneratedMessageBuilder
        implements EngineMessageBuilder {
    public SetHandRaiseFactory() {
        super(Reactions$SetHandRaise.DEFAULT_INSTANCE);
    }
}
