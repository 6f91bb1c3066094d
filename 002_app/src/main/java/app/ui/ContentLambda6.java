/*
 * A three-argument composable lambda taking a modifier, a composer and flags. It captures a header
 * visibility state, a layout, a style, a count, five callbacks, the outer dirty flags and two
 * booleans. When it composes, it shows an animated visibility block that enters with fade plus
 * expand and exits with fade plus shrink. Inside is an inner content lambda built from the same
 * captured values. When the composer reports nothing to do, it skips to the group end and keeps
 * the previous output.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContentLambda6 extends LambdaBase implements Function3
{
    public final AnimationState4 header;
    public final Integer count;
    public final FolderEvent style;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final Function1 onTap;
    public final Function1 onLongPress;
    public final Function1 onDismiss;
    public final Function1 onEdit;
    public final Function1 onShare;
    /**
     * The enclosing composable's changed flags, handed unchanged to the inner lambda so it can
     * judge its own inputs.
     */
    public final int $dirty;
    public final EventLogger10 layout;
    
    public ContentLambda6(final AnimationState4 header, final EventLogger10 layout, final FolderEvent style, final Integer count, final Function1 onTap, final Function1 onLongPress, final Function1 onDismiss, final Function1 onEdit, final Function1 onShare, final int dirty, final boolean isEnabled, final boolean isSelected) {
        // An arity of 3 matches the Function3 contract of invoke.
        super(3);
        this.header = header;
        this.style = style;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.count = count;
        this.layout = layout;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.onDismiss = onDismiss;
        this.onEdit = onEdit;
        this.onShare = onShare;
        this.$dirty = dirty;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final Modifier3 p = (Modifier3)o;
        final UiComposer composer = (UiComposer)o2;
        // The incoming flags come from the third argument.
        int n = ComposerHelpers.unboxFlags(o3, p);
        // When the two low bits give no answer about the modifier, the composer is asked whether
        // it changed.
        if ((n & 6) == 0) {
            n |= HashUtils3.changedFlags(composer, p);
        }
        // The skip test uses these flags. In the else branch, skipToGroupEnd keeps the slot table
        // aligned when nothing is emitted.
        if (CollectionUtils4.shouldCompose(composer, n, HashUtils3.isNotSkippable(n))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(2002795825);
            }
            // Captured fields are copied to locals so the inner lambda receives the values as they
            // are at this moment.
            final AnimationState4 header = this.header;
            final EnterSpec enter = PagingBuilder.enterFade(null, 15).plus(PagingBuilder.enterExpand());
            final ExitSpec exit = PagingBuilder.exitFade(null, 15).plus(PagingBuilder.exitShrink());
            final FolderEvent style = this.style;
            final boolean isEnabled = this.isEnabled;
            final boolean isSelected = this.isSelected;
            final Integer count = this.count;
            final EventLogger10 layout = this.layout;
            final Function1 onTap = this.onTap;
            final Function1 onLongPress = this.onLongPress;
            final Function1 onDismiss = this.onDismiss;
            final Function1 onEdit = this.onEdit;
            final Function1 onShare = this.onShare;
            final int dirty = this.$dirty;
            // The header state drives visibility. The inner content is wrapped as a keyed
            // composable lambda, and the flags are merged via withFlags before being passed on.
            VisibilityAnimations.show(enter, exit, header, composer, p, null,
                    ComposableLambdaFactory.create(composer,
                    new InnerContentLambda(layout, style, count, onTap, onLongPress, onDismiss, onEdit, onShare, dirty, isEnabled, isSelected),
                    1997942422), ComposeUtils2.withFlags(n, 200064), 16);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1343630608);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        // Returns Unit to satisfy the Kotlin function type.
        return Unit.INSTANCE;
    }
}
