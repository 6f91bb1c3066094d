/*
 * Holds the arguments for one thread block and, when invoked with two arguments, passes them to
 * ThreadBlockRenderer.render together with a composer built from those arguments. Only style and
 * spacing change on the way, each through its own BitSpreader call. Every other captured value,
 * including layoutFlags and onReport, reaches the renderer as stored, and the call returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThreadBlockContent extends LambdaBase implements SuspendFunction2 {
    public final DiagnosticsReport composeContext;
    public final Modifier3 modifier;
    public final Integer threadKey;
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final Function0 onClose;
    public final Function1 onMute;
    public final String threadTitle;
    public final Function0 onEdit;
    public final Function0 onShare;
    public final String userName;
    public final String subtitle;
    public final Function0 onBlock;
    public final SubListableList content;
    public final Function1 onReport;
    public final int style;
    public final int spacing;
    public final int layoutFlags;

    public ThreadBlockContent(Modifier3 modifier, DiagnosticsReport composeContext, Integer threadKey, String threadTitle,
                               String userName, String subtitle, Function0 onRetry, Function0 onClose, Function0 onEdit,
                               Function0 onShare, Function0 onBlock, Function1 onSelect, Function1 onMute, Function1 onReport,
                               SubListableList content, int style, int spacing, int layoutFlags) {
        // Passes 2 to LambdaBase, which matches the two-argument invoke below.
        super(2);
        this.composeContext = composeContext;
        this.modifier = modifier;
        this.threadKey = threadKey;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.onMute = onMute;
        this.threadTitle = threadTitle;
        this.onEdit = onEdit;
        this.onShare = onShare;
        this.userName = userName;
        this.subtitle = subtitle;
        this.onBlock = onBlock;
        this.content = content;
        this.onReport = onReport;
        this.style = style;
        this.spacing = spacing;
        this.layoutFlags = layoutFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The composer comes from both invoke arguments together through composerFromArgs; neither
        // argument is cast to it directly.
        UiComposer composer = CollectionUtils4.composerFromArgs(p1, p2);
        DiagnosticsReport composeContext = this.composeContext;
        Modifier3 modifier = this.modifier;
        Integer threadKey = this.threadKey;
        Function1 onSelect = this.onSelect;
        Function0 onRetry = this.onRetry;
        Function0 onClose = this.onClose;
        Function1 onMute = this.onMute;
        String threadTitle = this.threadTitle;
        Function0 onEdit = this.onEdit;
        Function0 onShare = this.onShare;
        String userName = this.userName;
        String subtitle = this.subtitle;
        Function0 onBlock = this.onBlock;
        SubListableList content = this.content;
        // style goes through spreadOddBits and spacing through spreadBits, so stylePacked comes
        // from spacing, not style, despite its name. The two results take the renderer's slots
        // after content, ahead of layoutFlags, which is passed unchanged.
        int styleOdd = BitSpreader.spreadOddBits(this.style);
        int stylePacked = BitSpreader.spreadBits(this.spacing);
        ThreadBlockRenderer.render(composer, modifier, composeContext, threadKey, threadTitle, userName, subtitle, onRetry,
                onClose, onEdit, onShare, onBlock, onSelect, onMute, this.onReport, content, styleOdd, stylePacked,
                this.layoutFlags);
        // Returning Unit.INSTANCE gives Kotlin callers the Unit result that a two-argument
        // function type expects.
        return Unit.INSTANCE;
    }
}
