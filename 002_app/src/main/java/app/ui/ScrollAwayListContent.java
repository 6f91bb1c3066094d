/*
 * A four-argument composable lambda that holds the header, list and callback values needed to
 * render a scroll-away list. invoke casts its arguments, builds a composer from the last two and
 * calls render. render passes a header builder only when a feature gate is on for the user
 * session. It then builds or reuses remembered lambdas for the leading, item and trailing content,
 * and each lambda is rebuilt only when one of the inputs it captures has changed. Everything is
 * then handed to ScrollAwayListLayout.render, with tracing calls around the work only while
 * tracing is active.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.bds.components.scrollaway.ScrollAwayHeaderState;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ScrollAwayListContent extends LambdaBase implements QuadFunction {
    public final ScrollAwayHeaderState scrollAwayHeaderState;
    public final UserSession userSession;
    public final ActionHandler clickCallback;
    public final HeaderConfig headerConfig;
    public final CommunityController itemListener;
    public final String title;
    public final MutableState expandedState;
    public final QuadFunction contentSlot;
    public final Function0 onClick;
    public final SerpLandingLauncher eventSink;
    public final DisplayMode displayMode;
    public final LazyListState listState;
    public final float headerHeight;
    public final PaddingSpec startPadding;
    public final PaddingSpec endPadding;
    public final boolean showHeader;
    public final SlotProvider slotProvider;

    public ScrollAwayListContent(LazyListState lazyListState, MutableState mutableState, ScrollAwayHeaderState scrollAwayHeaderState, ActionHandler actionHandler, CommunityController communityController, SerpLandingLauncher serpLandingLauncher, HeaderConfig headerConfig, DisplayMode displayMode, UserSession userSession, String str, Function0 function0, PaddingSpec startPaddingSpec, PaddingSpec endPaddingSpec, QuadFunction quadFunction, SlotProvider slotProvider, float f, boolean z) {
        this.scrollAwayHeaderState = scrollAwayHeaderState;
        this.userSession = userSession;
        this.clickCallback = actionHandler;
        this.headerConfig = headerConfig;
        this.itemListener = communityController;
        this.title = str;
        this.expandedState = mutableState;
        this.contentSlot = quadFunction;
        this.onClick = function0;
        this.eventSink = serpLandingLauncher;
        this.displayMode = displayMode;
        this.listState = lazyListState;
        this.headerHeight = f;
        this.startPadding = startPaddingSpec;
        this.endPadding = endPaddingSpec;
        this.showHeader = z;
        this.slotProvider = slotProvider;
        // The arity given to the base is 4, matching the four arguments of invoke.
        super(4);
    }

    public final void render(ComposeScope scope, UiComposer composer, ComposeScopeKey composeScopeKey) {
        // i is 1 if the scope changed and 0 otherwise. It sets how the header group ends and is
        // passed twice more to the layout.
        int i = ComposeUtils.isScopeChanged(scope, composeScopeKey) ? 1 : 0;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(406094227);
        }
        // The header state's snap policy is passed to the layout as its nested-scroll callback.
        NestedScrollCallbackBase nestedScrollCallbackBase = this.scrollAwayHeaderState.snapPolicy;
        Function3 createHeaderComposable;
        // When the gate is off, an empty group with a different key is recorded instead and no
        // header builder is passed, so the composer's slots match whichever branch runs.
        if (FeatureGate.isEnabled(this.userSession)) {
            composer.beginReplaceGroup(-450629928);
            ActionHandler actionHandler = this.clickCallback;
            boolean changedInstance = composer.isChanged(actionHandler);
            Object value = composer.readRememberedValue();
            // The lambda that wraps actionHandler is remembered and reused until the handler
            // instance changes.
            if (changedInstance || value == EmptyMarker.EMPTY) {
                value = new ActionLambda(actionHandler, 10);
                composer.writeRememberedValue(value);
            }
            createHeaderComposable = (Function3) value;
            GroupUtils.endGroup(composer, i != 0);
        } else {
            ChangeTracker.emptyGroup(composer, -449867080, i != 0);
            createHeaderComposable = null;
        }
        HeaderConfig headerConfig = this.headerConfig;
        HeaderStyle headerStyle = headerConfig.style;
        ActionHandler actionHandler = this.clickCallback;
        CommunityController itemListener = this.itemListener;
        String title = this.title;
        MutableState expandedState = this.expandedState;
        QuadFunction contentSlot = this.contentSlot;
        // The change flags are chained: each changedOr ORs the previous result with its own check.
        // The final flag is therefore true if headerConfig, onClick, eventSink or the display mode
        // ordinal changed.
        boolean headerConfigChanged = composer.isChanged(headerConfig);
        Function0 onClick = this.onClick;
        boolean onClickChanged = ComposeUtils.changedOr(composer, onClick, headerConfigChanged);
        SerpLandingLauncher eventSink = this.eventSink;
        boolean eventSinkChanged = ComposeUtils.changedOr(composer, eventSink, onClickChanged);
        DisplayMode displayMode = this.displayMode;
        int ordinal = displayMode.ordinal();
        // The display mode is compared by its ordinal, as an int.
        boolean leadingChanged = GroupUtils.changedIntOr(composer, ordinal, eventSinkChanged);
        Object leadingValue = composer.readRememberedValue();
        if (leadingChanged || leadingValue == EmptyMarker.EMPTY) {
            // The leading and trailing HeaderSlotLambda instances capture the same four values and
            // differ only in the first argument, 11 here and 12 below.
            leadingValue = new HeaderSlotLambda(11, headerConfig, displayMode, eventSink, onClick);
            composer.writeRememberedValue(leadingValue);
        }
        Function3 leadingContent = (Function3) leadingValue;
        SlotProvider slotProvider = this.slotProvider;
        boolean slotProviderChanged = composer.isChanged(slotProvider);
        // Remembered values are read back in call order, so these three remember blocks must keep
        // the same order on every composition.
        Object slotValue = composer.readRememberedValue();
        if (slotProviderChanged || slotValue == EmptyMarker.EMPTY) {
            slotValue = new SlotLambda(slotProvider, 22);
            composer.writeRememberedValue(slotValue);
        }
        QuadFunction itemContent = (QuadFunction) slotValue;
        // The trailing slot checks the same inputs again with its own change calls instead of
        // reusing the leading slot's flag.
        boolean trailingChanged = GroupUtils.changedIntOr(composer, ordinal, ChangeUtils.changedAny(composer, headerConfig, onClick, eventSink));
        Object trailingValue = composer.readRememberedValue();
        if (trailingChanged || trailingValue == EmptyMarker.EMPTY) {
            trailingValue = new HeaderSlotLambda(12, headerConfig, displayMode, eventSink, onClick);
            composer.writeRememberedValue(trailingValue);
        }
        Function3 trailingContent = (Function3) trailingValue;
        LazyListState listState = this.listState;
        float headerHeight = this.headerHeight;
        // headerStyle is read from headerConfig, while the padding specs, header height and
        // showHeader flag come straight from the fields.
        ScrollAwayListLayout.render(listState, composer, expandedState, nestedScrollCallbackBase, actionHandler, headerStyle, itemListener, title, this.startPadding, this.endPadding, leadingContent, createHeaderComposable, trailingContent, contentSlot, itemContent, headerHeight, i, 27648, i, this.showHeader);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(1056712673);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposeScope scope = (ComposeScope) obj;
        ComposeScopeKey composeScopeKey = (ComposeScopeKey) obj2;
        // obj3 and obj4 are combined into the composer, and obj2 is the scope key.
        render(scope, ComposeUtils.toComposer(obj3, obj4), composeScopeKey);
        return Unit.INSTANCE;
    }
}
