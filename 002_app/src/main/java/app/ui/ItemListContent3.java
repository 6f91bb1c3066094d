/*
 * Lays out a list of items in a row-measured container and renders each one through
 * ChatMessageRenderer2, deciding per item whether its top and bottom parts are visible. invoke
 * takes a modifier, the composer and change bits; on recomposition it pads the modifier's top,
 * updates the layout node, then walks the items under a composer key. The boolean fields steer
 * visibility and styling of each item, and the same theme is passed to every item.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ItemListContent3 extends LambdaBase implements Function3 {
    /**
     * Used as the VerticalAlignment argument of the row measure policy.
     */
    public final VerticalAlignment colors;
    /**
     * Only its emptiness is read: an empty list lets the first item's top visibility fall back to
     * showBottom.
     */
    public final List dividers;
    public final List items;
    public final AgentPresentation theme;
    public final float padding;
    public final boolean dimmed;
    public final boolean highlighted;
    /**
     * Part of each item's render key together with the two computed visibility flags.
     */
    public final boolean selectable;
    /**
     * Consulted only for the first item, and only when showTop is false and dividers is empty.
     */
    public final boolean showBottom;
    /**
     * Decides bottom visibility for items whose index reaches ImageUrlFactory.sizeOf(items).
     */
    public final boolean showHeader;
    public final boolean showTop;

    public ItemListContent3(final VerticalAlignment colors, final AgentPresentation theme, final List list, final List list2, final float f, final boolean b, final boolean b2, final boolean b3, final boolean b4, final boolean b5, final boolean b6) {
        super(3);
        this.padding = f;
        this.colors = colors;
        this.items = list;
        this.showTop = b;
        this.dividers = list2;
        this.showBottom = b2;
        this.showHeader = b3;
        this.theme = theme;
        this.selectable = b4;
        this.highlighted = b5;
        this.dimmed = b6;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final Modifier2 modifier2 = (Modifier2) o;
        final Composer composer = (Composer) o2;
        int changed = ComposerUtils.readChangedBits(o3);
        Preconditions.checkIndex(modifier2, 0);
        // Bits 0x6 hold the modifier's change state; when the caller supplied none, the composer
        // is queried and the result merged in.
        if ((changed & 0x6) == 0x0) {
            changed |= ChangeTracker.changedOrFlag(composer, modifier2);
        }
        if (ComposerUtils.shouldRecompose(composer, changed, ChangeTracker.anyChanged(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-911310460);
            }
            // The padding field is applied to the top edge only.
            final Modifier2 padTop = SizeModifiers.padTop(modifier2, this.padding);
            final PaddingSpec2 defaultPadding = PaddingFactory.defaultPadding();
            final MeasurePolicy measurePolicy = RowLayout.measurePolicy(defaultPadding, composer, this.colors);
            final int currentCompositeKeyHash = CompositionLocals2.currentCompositeKeyHash(composer);
            final ComposerImpl composerImpl = (ComposerImpl) composer;
            final CompositionLocalMap currentCompositionLocals = ComposerImpl.currentCompositionLocals(composerImpl);
            final Modifier2 materialize = ModifierChain.materialize(composer, padTop);
            final Function0 emptyBlock = ComposeLambdas.emptyBlock;
            // The layout node can be updated only when the composer has an applier; without one,
            // throwNoApplier runs and execution ends at the final throw.
            if (composerImpl.applier != null) {
                ComposerSetter.updateNode(composer, composerImpl, emptyBlock);
                NodeUpdater.updateNodeAll(composer, measurePolicy, currentCompositionLocals, materialize, currentCompositeKeyHash);
                // Keyed iteration gives each item its own group so items can be matched across
                // recompositions.
                final Iterator iterator = ComposeFactory.iterateWithKey(composer, this.items, 1655309789);
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        // The loop's only normal exit; the trace end runs only when
                        // rememberSkipFrameCached returns true.
                        if (ComposerHelpers.rememberSkipFrameCached(composerImpl, false)) {
                            ComposerTracing.traceEventEnd(1490879585);
                        }
                        return Unit.INSTANCE;
                    }
                    final Object next = iterator.next();
                    final int n2 = index + 1;
                    // index becomes negative only after wrapping past Integer.MAX_VALUE items.
                    if (index < 0) {
                        // An index overflow leaves the loop and ends in the throw below.
                        ListFactory4.throwIndexOverflow();
                        break;
                    }
                    boolean topVisible;
                    // Example: for the first item with showTop false and dividers empty,
                    // topVisible equals showBottom; for every later item, or when showTop is true
                    // or dividers is non-empty, it is true.
                    if (index <= 0 && !this.showTop && this.dividers.isEmpty()) {
                        topVisible = this.showBottom;
                    } else {
                        topVisible = true;
                    }
                    boolean bottomVisible;
                    // Items at or past the value returned by ImageUrlFactory.sizeOf(items) take
                    // showHeader; all earlier items show their bottom.
                    if (index >= ImageUrlFactory.sizeOf(this.items)) {
                        bottomVisible = this.showHeader;
                    } else {
                        bottomVisible = true;
                    }
                    final AgentPresentation theme = this.theme;
                    // Each item is wrapped in a ChatItemLambda carrying theme, the item,
                    // highlighted and dimmed, and rendered under a key built from selectable and
                    // the two visibility flags.
                    ChatMessageRenderer2.renderMessageContent(ChatMessageRenderer2.chatLocalKey(composer, this.selectable, topVisible, bottomVisible), composer, theme, ComposableLambdaFactory.createComposable(composer, new ChatItemLambda(theme, next, 4, this.highlighted, this.dimmed), 1329089099), 384);
                    index = n2;
                }
            } else {
                CompositionLocals2.throwNoApplier();
            }
            throw ExceptionFactory2.createAndThrow();
        }
        // No input changed, so the previous output of the group is kept.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
