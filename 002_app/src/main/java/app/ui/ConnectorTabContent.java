/*
 * Holds two composable lambdas in one class, and caseIndex picks which one invoke runs. With case
 * 0, invoke reads a MessageSender and renders product details for one of three tab contents chosen
 * by the sender's ordinal. With any other value, invoke reads a boolean and draws either a sized
 * placeholder box or a layout node holding a browser tab item. The same Object fields are cast to
 * different types in each branch, so what a caller must store in them depends on caseIndex.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Fields are typed Object because their real type depends on caseIndex. For example,
 * thirdTabContent is a SubListableList in case 0 but a MessageAttachments otherwise.
 */
public final class ConnectorTabContent extends LambdaBase implements QuadFunction {
    public final int caseIndex;
    public final Object secondTabContent;
    public final Object thirdTabContent;
    public final Object firstTabContent;
    public final Object listState;
    public final Object scrollState;
    public final Object sheetState;
    public final String title;
    public final Object headerContent;
    public final Object onTabSelected;
    public final Object pagerState;
    public final Object onDismiss;

    /**
     * Apart from the title, all arguments are untyped, so a wrong type surfaces only as a
     * ClassCastException inside invoke.
     */
    public ConnectorTabContent(Object listState, Object pagerState, Object sheetState, Object scrollState, Object onTabSelected, Object onDismiss, Object secondTabContent, Object thirdTabContent, Object firstTabContent, Object headerContent, String str, int i) {
        super(4);
        this.caseIndex = i;
        this.secondTabContent = secondTabContent;
        this.thirdTabContent = thirdTabContent;
        this.firstTabContent = firstTabContent;
        this.listState = listState;
        this.scrollState = scrollState;
        this.sheetState = sheetState;
        this.title = str;
        this.headerContent = headerContent;
        this.onTabSelected = onTabSelected;
        this.pagerState = pagerState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object first, Object second, Object composerArg, Object changedArg) {
        // Any non-zero caseIndex takes this branch, and its first argument must be non-null.
        if (this.caseIndex != 0) {
            boolean boolValue = CollectionUtils4.toBoolean(second);
            Composer composer = (Composer) composerArg;
            int changed = CollectionUtils4.toInt(changedArg);
            ArgumentChecks.checkNotNull(first, 0);
            if ((changed & 48) == 0) {
                // Only the boolean's bits, under mask 48, feed the skip check.
                changed |= ChangedFlags.booleanFlagHigh(composer, boolValue);
            }
            if (!CollectionUtils4.shouldRecompose(composer, changed, DirtyFlags.isDirtySecond(changed))) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1351675250);
                }
                // When the boolean is true, only a box of the medium spacing size is drawn.
                if (boolValue) {
                    BoxLayout.box(composer, PaddingModifiers.size(IteratorUtils.getDismissAction(composer, 627376805), FilterBarAnimations.mediumSpacing), 6);
                } else {
                    Modifier modifier = ShapeModifier.apply(IteratorUtils.getDismissAction(composer, 627754695));
                    Object scroll = this.scrollState;
                    boolean scrollChanged = composer.changed(scroll);
                    Object pager = this.pagerState;
                    Object firstTab = this.firstTabContent;
                    Object remembered = composer.rememberedValue();
                    // The lambda passed to applyOnLayout is rebuilt only when scrollState changes.
                    // firstTabContent and pagerState are captured from the first build.
                    if (scrollChanged || remembered == EmptyMarker19.EMPTY) {
                        remembered = new ComposeLambda9(4, firstTab, scroll, pager);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier paddedModifier = PaddingModifiers.padding(ComposeIconButton.applyTo(composer, IteratorUtils.applyOnLayout(modifier, remembered)), 8.0f);
                    MessageAttachments messageAttachments = (MessageAttachments) this.thirdTabContent;
                    Function1 function1 = (Function1) this.onTabSelected;
                    String str = this.title;
                    Object header = this.headerContent;
                    Object list = this.listState;
                    Object sheet = this.sheetState;
                    Object dismiss = this.onDismiss;
                    Object secondTab = this.secondTabContent;
                    // The next steps follow the layout-node sequence: take the measure policy, key
                    // and locals, materialise the modifier, create the node, update it, render the
                    // child, then end the node.
                    MeasurePolicy measurePolicy = ComposeUtils.measurePolicy(composer, 0);
                    int compositeKey = ComposeNodeHelper.compositeKey(composer);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    PersistentFeedMap localMap = ComposerImpl.currentLocals(composerImpl);
                    Modifier materialized = ModifierChain.materialize(composer, paddedModifier);
                    Function0 function0 = EmptyLambda.FACTORY;
                    // A node can only be emitted while an applier is attached
                    if (composerImpl.applier == null) {
                        ComposeNodeHelper.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposeNodeSetter.createNode(composer, composerImpl, function0);
                    NodeUpdater3.update(composer, measurePolicy, localMap, materialized, compositeKey);
                    // The browser tab's body comes from a ThreadsCottonBrowserSheet built over the
                    // attachments, list, header, sheet, second tab, dismiss callback and title.
                    BrowserTabItem.render(composer, null, ContentSlot.NONE, messageAttachments.mediaPreview, messageAttachments.title, messageAttachments.ctaText, function1, ComposableLambdaFactory.create(composer, new ThreadsCottonBrowserSheet(messageAttachments, list, header, sheet, secondTab, dismiss, str, 0), 360832950), messageAttachments.badgeCount, 100884480, 128, false);
                    ComposerImpl.endNode(composerImpl, true);
                }
                // endGroupAndIsTracing closes the group opened for this branch before the trace is
                // ended.
                if (ComposerHelpers.endGroupAndIsTracing(composer, false)) {
                    ComposerKt.traceEventEnd(1402669221);
                }
            }
        } else {
            // In case 0 the first argument is consumed as an int and not used further, while the
            // second must be a non-null MessageSender.
            IteratorUtils.consumeInt(first);
            MessageSender messageSender = (MessageSender) second;
            Composer composer2 = (Composer) composerArg;
            int changed = CollectionUtils4.toInt(changedArg);
            ArgumentChecks.checkNotNull(messageSender, 1);
            if ((changed & 48) == 0) {
                // The sender's change bits are derived by enumFlagHigh when the caller left mask
                // 48 at zero.
                changed |= DirtyFlags.enumFlagHigh(composer2, messageSender);
            }
            if (!CollectionUtils4.shouldRecompose(composer2, changed, DirtyFlags.isDirtySecond(changed))) {
                composer2.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1613320153);
                }
                Object tabContent;
                // Ordinals 0, 1 and 2 map to the first, second and third tab contents. Any other
                // ordinal throws.
                switch (messageSender.ordinal()) {
                    case 0:
                        tabContent = this.firstTabContent;
                        break;
                    case 1:
                        tabContent = this.secondTabContent;
                        break;
                    case 2:
                        tabContent = this.thirdTabContent;
                        break;
                    default:
                        throw CollectionUtils4.noWhenBranchMatched();
                }
                SubListableList selectedContent = (SubListableList) tabContent;
                LazyListState lazyListState = (LazyListState) this.listState;
                TabListController controller = (TabListController) this.scrollState;
                ActionHandler15 actionHandler15 = (ActionHandler15) this.sheetState;
                String str2 = this.title;
                SubListableList header = (SubListableList) this.headerContent;
                Function1 function12 = (Function1) this.onTabSelected;
                // changed & 112 | 6 keeps the sender's bit field and marks the first slot. For
                // example, changed 48 gives 48 | 6 = 54.
                ProductDetailsSheetContent.render(lazyListState, composer2, (BannerQueue) this.pagerState, actionHandler15, controller, messageSender, str2, function12, (Function1) this.onDismiss, selectedContent, header, changed & 112 | 6, 0, 0, true);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd(-1323050906);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
