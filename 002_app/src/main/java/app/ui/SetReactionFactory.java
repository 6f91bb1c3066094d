/*
 * Builder for the engine's set-reaction message, started from that message type's default
 * instance.
 */
package app.ui;

import com.meta.hera.engine.reactions.Reactions$SetReaction;

public final class SetReactionFactory extends GeneratedMessageBuilder
        implements EngineMessageBuilder {
    public SetReactionFactory() {
        super(Reactions$SetReaction.DEFAULT_INSTANCE);
    }
}
