/*
 * Runs a media player command. It finds the player named by the cursor's target argument in the
 * dispatcher's binder context, then calls play, pause, mute or unmute according to the action
 * argument's string. Every path returns null except the one with no target id, which throws.
 */
package app.ui;

public abstract class PlayerCommandHandler {
    public static final Object handleCommand(Dispatcher3 dispatcher, ArrayCursor arrayCursor) {
        BinderContext binderContext = dispatcher.binderContext;
        if (binderContext != null) {
            BinderArguments view = (BinderArguments) arrayCursor.getActionArgument();
            String targetId = ((BinderArguments) arrayCursor.getTargetArgument()).asString();
            if (targetId != null) {
                ContextBinder2 player = AnimatorProvider.findPlayer(binderContext, targetId);
                if (player == null) {
                    return null;
                }
                String action = view.asString();
                if (action != null) {
                    // The hash switch only narrows the choice; equals confirms the exact word. Any
                    // other action, or one whose hash collides, falls through to the final return
                    // null.
                    switch (action.hashCode()) {
                        case -840405966:
                            if (action.equals("unmute")) {
                                Object value = view.getValue();
                                player.unmute(value);
                                return null;
                            }
                            break;
                        case 3443508:
                            // play is the only action called without the argument's value.
                            if (action.equals("play")) {
                                player.play();
                                return null;
                            }
                            break;
                        case 3363353:
                            if (action.equals("mute")) {
                                Object value2 = view.getValue();
                                player.mute(value2);
                                return null;
                            }
                            break;
                        case 106440182:
                            if (action.equals("pause")) {
                                Object value3 = view.getValue();
                                player.pause(value3);
                                return null;
                            }
                            break;
                    }
                }
                return null;
            }
            // A missing target string throws, while a missing context, player or action just
            // returns null.
            throw ViewUtils.nullValueError();
        }
        return null;
    }
}
