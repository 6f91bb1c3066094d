/*
 * Coroutine exception handler that carries a tag and reacts by kind. Kind 0 skips
 * CancellationException and otherwise passes the presenter an empty WizardItemState under the tag.
 * Any other kind hands the tag and the throwable to the PluginContext's onError.
 */
package app.ui;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Handles error with a tag.
 */
public final class TaggedErrorHandler extends ContextElementBase implements CoroutineExceptionHandler {
    public final Object target;
    public final String tag;
    public final int kind; // index

    public TaggedErrorHandler(Object target, String tag, ContextKey key, int kind) {
        super(key);
        this.kind = kind;
        this.target = target;
        this.tag = tag;
    }

    @Override
    public void D6p(Throwable exception, AttachmentState2 context) {
        switch (kind) {
            case 0:
                if (!(exception instanceof CancellationException)) {
                    PodcastWizardPresenter presenter = (PodcastWizardPresenter) target;
                    String msg = this.tag;
                    // Every field of the item is null, zero or false, so it carries no detail from
                    // the exception.
                    WizardItemState item = new WizardItemState(null, null, null, null, null, 0.0f, false);
                    PodcastWizardPresenter.updateItem(presenter, msg, item);
                }
                break;
            // Unlike kind 0, this branch also forwards cancellations.
            default:
                PluginContext pc = (PluginContext) target;
                pc.onError.invoke(this.tag, exception);
                break;
        }
    }
}
