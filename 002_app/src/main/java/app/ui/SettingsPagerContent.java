/*
 * Box-scoped content lambda for a pager. From the box's maximum height it works out a page size
 * and the remaining space, optionally remembers a callback built from the secondary list, and
 * hands everything to PagerLayout. The page lambda it passes captures every constructor value plus
 * the derived numbers. The instance is built once with its state, lists and callbacks. The
 * composer then calls invoke with the box scope, itself and the change flags, and invoke always
 * returns Unit.
 */
package app.ui;

import androidx.compose.foundation.pager.PagerState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SettingsPagerContent extends LambdaBase implements Function3 {
    public final ContentPadding contentPadding;
    public final List items;
    public final List secondaryItems;

    public final PagerState pagerState;
    public final int selectedIndex;
    public final Function1 onPageChanged;
    public final Function3 pageContent;
    public final ValueChangeNotifier flingBehavior;
    public final FlowSource3 coroutineScope;
    public final Function1 onPageClick;
    public final QuadFunction itemProvider;

    /**
     * The argument order differs from the field order: pagerState comes first, then the
     * FlowSource3, the notifier, padding, both lists, the two Function1 callbacks, the page
     * content, the item provider and the selected index. super(3) matches the three arguments
     * invoke takes.
     */
    public SettingsPagerContent(PagerState pagerState, FlowSource3 flowSource3, ValueChangeNotifier valueChangeNotifier, ContentPadding contentPadding, List list,
                                List list2, Function1 function1, Function1 function12, Function3 function3, QuadFunction quadFunction, int i) {
        super(3);
        this.contentPadding = contentPadding;
        this.items = list;
        this.secondaryItems = list2;
        this.pagerState = pagerState;
        this.selectedIndex = i;
        this.onPageChanged = function1;
        this.pageContent = function3;
        this.flingBehavior = valueChangeNotifier;
        this.coroutineScope = flowSource3;
        this.onPageClick = function12;
        this.itemProvider = quadFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SizedBoxScope boxScope = (SizedBoxScope) obj;
        ComposerHandle composer = (ComposerHandle) obj2;
        // obj3 is the boxed change mask. If the box scope's bits under mask 6 are unset, the
        // composer is asked whether the scope changed.
        int changed = ComposeChecks.unboxInt(obj3);

        ArgChecks.checkNotNullArg(boxScope, 0);
        if ((changed & 6) == 0) {
            changed |= ChangeBits.objectBits(composer, boxScope);
        }
        if (ComposeChecks.shouldCompose(composer, changed, ChangeBits.hasChangesLow(changed))) {
            if (TraceMarkers.isTracing()) {
                TraceMarkers.beginTrace(-1876461712);
            }
            float boxHeight = boxScope.getMaxHeight();
            ContentPadding contentPadding = this.contentPadding;
            float padding = contentPadding.padding;
            // An unspecified (NaN) padding counts as 0 in the page size, but it also changes
            // newSizeBounds below.
            boolean paddingUnspecified = DpMath.equalsDp(padding, Float.NaN);
            float adjustedPadding = 0.0F;
            if (!paddingUnspecified) {
                adjustedPadding = padding;
            }
            float pageSize = Float.NaN;
            if (DpMath.equalsDp(Float.NaN, Float.NaN)) {
                // The page height is the box height minus the padding minus 41. For example, a 600
                // box with padding 16 gives 543, and with unspecified padding it gives 559.
                pageSize = UiBuilders.dp(boxHeight - adjustedPadding - 41.0F).value;
            }
            List list = this.items;
            int size = ComposeSupport.sizeOf(list);
            // remainingSpace combines the box height with the page size and is clamped so it never
            // drops below 0.
            float remainingSpace = ComposeFactories.atLeast(ComposeSupport.toDp(ComposeSupport.combine(boxHeight, pageSize)), 0.0F).value;
            // With padding set this is remainingSpace minus the padding. With unspecified padding
            // it subtracts remainingSpace from itself, so it is always 0.
            float newSizeBounds = remainingSpace - (!paddingUnspecified ? padding : remainingSpace);
            Function1 function1 = null;
            PagerConfig pagerConfig = new PagerConfig(pageSize);
            PaddingSpec sizeBounds = ComposeOps.paddingOf(remainingSpace, 0.0F);
            List list2 = this.secondaryItems;
            // A null secondaryItems list still emits an empty group under its own key, matching
            // the non-null branch's group, and leaves function1 null.
            if (list2 == null) {
                GroupMarkers.emptyGroup(composer, 736201658, false);
            } else {
                // The DelayedCallback is remembered against list2 and rebuilt only when the list
                // changed or the slot is empty.
                boolean changed2 = ComposeScopes.startGroupChanged(composer, list2, 736201659);
                Object obj4 = composer.rememberedValue();
                if (changed2 || obj4 == Slots.EMPTY) {
                    obj4 = new DelayedCallback(list2, 17);
                    composer.updateRememberedValue(obj4);
                }
                function1 = (Function1) obj4;
                ComposeSupport.closeGroup(composer, false);
            }
            Alignment4 layoutGravityMapping = SheetModifiers.scaleLarge;
            PagerState pagerState = this.pagerState;
            int selectedIndex = this.selectedIndex;
            Function1 function12 = this.onPageChanged;
            Function3 function3 = this.pageContent;
            ValueChangeNotifier flingBehavior = this.flingBehavior;
            FlowSource3 coroutineScope = this.coroutineScope;
            Function1 onPageClick = this.onPageClick;
            QuadFunction quadFunction = this.itemProvider;
            // sizeBounds carries the remaining space and pagerConfig the page size. The page
            // lambda receives newSizeBounds, the item count and selectedIndex as computed here,
            // together with every field.
            PagerLayout.layout(sizeBounds, pagerConfig, pagerState, composer, null, layoutGravityMapping, function1,
                    ComposableLambdas.create(composer,
                    new PagerContentLambda(pagerState, coroutineScope, flingBehavior, contentPadding, list, list2, function12, onPageClick, function3, quadFunction, newSizeBounds, size, selectedIndex),
                    68410825), 8.0F, 2, 24624, 15296);
            if (TraceMarkers.isTracing()) {
                TraceMarkers.endTrace(1996501429);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
