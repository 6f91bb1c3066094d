/*
 * Holds one deferred action with behaviour chosen by kind. Kinds 0 and 1 push caption text into an
 * AmaCaptionHandler for a list item. Kind 2 reports a warning to a player's render listener and
 * cause reporter, and any other kind reports an error to the listener. The constructors decide
 * what goes into holder and target, and invoke casts them back by kind, so the kind must suit the
 * constructor used.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorCaptionAction extends LambdaBase implements Function0 {
    public final int kind;
    public final Object holder;
    public final Object target;
    public final String tag;
    public final String message;
    public final String detail;

    /**
     * Used for the player kinds. The controller becomes holder and the error code becomes target.
     * The strings are stored crosswise: message goes into tag, detail into message and tag into
     * detail. invoke reads them back by field name.
     */
    public ErrorCaptionAction(ErrorCode errorCode, PlayerController3 playerController,
                              String message, String detail, String tag, int kind) {
        super(0);
        this.kind = kind;
        this.holder = playerController;
        this.tag = message;
        this.message = detail;
        this.detail = tag;
        this.target = errorCode;
    }

    public ErrorCaptionAction(AmaCaptionHandler handler, ListItem9 item,
                              String captionText, String detail, String dimension, int kind) {
        super(0);
        this.kind = kind;
        // Both branches store the same values, with item as holder and handler as target.
        if (kind != 0) {
            this.holder = item;
            this.target = handler;
            this.message = captionText;
            this.detail = detail;
            this.tag = dimension;
        } else {
            this.target = handler;
            this.message = captionText;
            this.detail = detail;
            this.tag = dimension;
            this.holder = item;
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                AmaCaptionHandler handler = (AmaCaptionHandler) target;
                String captionText = this.message;
                String detail = this.detail;
                String dimension = this.tag;
                ListItemState state = (ListItemState) holder;
                // Kind 0 applies the caption unconditionally, using the pending entry's id and the
                // state's position.
                handler.applyDefaultCaption(state.pending.id, captionText, detail, dimension,
                        state.position);
                break;
            }

            case 1: {
                ListItemState state = (ListItemState) holder;
                // Kind 1 applies nothing once the pending entry's done flag is set.
                if (!state.pending.done) {
                    AmaCaptionHandler handler = (AmaCaptionHandler) target;
                    String captionText = this.message;
                    String detail = this.detail;
                    String dimension = this.tag;
                    handler.applyCaption(state.pending.id, captionText, detail, dimension,
                            state.position);
                }
                break;
            }

            case 2: {
                PlayerController3 controller = (PlayerController3) holder;
                VideoRenderListener listener = controller.listener;
                // The listener and the reporter are checked separately, so a null listener still
                // lets the cause reporter record the warning, and the reverse.
                if (listener != null) {
                    String dimension = this.tag;
                    // tag and detail go through requireNotEmpty before the listener call. message
                    // is passed on without that check.
                    Preconditions.requireNotEmpty(dimension);
                    String captionText = this.message;
                    String detail = this.detail;
                    Preconditions.requireNotEmpty(detail);
                    listener.onWarning((ErrorCode) target, dimension, captionText, detail);
                }
                CauseReporter reporter = controller.causeReporter;
                if (reporter != null) {
                    reporter.setErrorOrWarningCause(this.tag, this.message, this.detail);
                    break;
                }
                break;
            }

            // Every kind other than 0, 1 and 2 lands here and is reported as an error.
            default: {
                PlayerController3 controller = (PlayerController3) holder;
                VideoRenderListener listener = controller.listener;
                if (listener != null) {
                    String dimension = this.tag;
                    Preconditions.requireNotEmpty(dimension);
                    String captionText = this.message;
                    String detail = this.detail;
                    Preconditions.requireNotEmpty(detail);
                    listener.onError((ErrorCode) target, dimension, captionText, detail);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
