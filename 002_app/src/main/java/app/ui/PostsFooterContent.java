/*
 * Two-argument lambda whose behavior depends on kind. A non-zero kind builds a string key from the
 * timestamp, the header flag and a post's key. Kind 0 renders a footer button in Compose, using a
 * painter, a string resource and the timestamp.
 */
package app.ui;

import X.C4S;
import X._0K4;
import X._0VN;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;

public final class PostsFooterContent extends LambdaBase implements SuspendFunction2 {
    public final int kind;
    public final long timestamp;
    public final boolean showHeader;

    public PostsFooterContent(long timestamp, int kind, boolean showHeader) {
        super(2);
        this.kind = kind;
        this.timestamp = timestamp;
        this.showHeader = showHeader;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Any non-zero kind takes the key path. Only 0 renders.
        if (this.kind != 0) {
            // The first argument is read as an int, but it does not feed into the key.
            ComposeUtils2.consumeInt(first);
            PostItemModel postItem = (PostItemModel) second;
            C4S.A0Z(postItem);
            long time = this.timestamp;
            boolean show = this.showHeader;
            // The prefix is posts_, then the timestamp, an underscore and the flag; for example,
            // 42 and true give posts_42_true. That prefix is passed with the colon separator and
            // the post key.
            return _0K4.A0h(":", postItem.postKey, new StringBuilder("posts_").append(time).append("_").append(show));
        }
        _0VN composer = (_0VN) first;
        // In the render path, the second argument carries the change flags. Its low two bits feed
        // the check that decides whether this call must render.
        int flags = CollectionUtils4.unboxInt(second);
        if (CollectionUtils4.needsRecompose(composer, flags, BooleanHelper.lowBits(flags & 3))) {
            // The trace start and trace end calls run only while tracing is active, so they stay
            // paired.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(45836423);
            }
            Painter3 painter = PainterResources.rememberPainter(composer);
            String label = StringResources3.stringResource(composer, 2131953560);
            boolean withHeader = this.showHeader;
            Alignment4 alignment = SheetModifiers.scaleSmall;
            // With a header, the modifier gets spacing padding. Without one, it gets a visibility
            // modifier set to false, followed by horizontal padding of 18.
            ButtonHelper.render(composer, withHeader ? PaddingModifiers.padSpacing(alignment, TdsSpacing.space2) : SheetModifiers.padHorizontal18(ModifierChain2.visibilityModifier(alignment, false)), painter, label, this.timestamp);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1086965525);
            }
        } else {
            // Runs instead of rendering when the check says no work is needed.
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
