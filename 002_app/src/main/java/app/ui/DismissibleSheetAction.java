/*
 * Handles a request to close a bottom sheet by hiding the sheet and then picking one outcome. A
 * dismissible sheet runs the skip callback when one is set. So does a view model whose action
 * state is NULLSTATE and whose URL state is enabled, which also logs the back tap first. Otherwise
 * the UI event handler is called with null and its result goes to onCancel. When that result is
 * NULLSTATE and both list-state readings are zero, a header-state task is launched in the captured
 * scope.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.bds.components.scrollaway.ScrollAwayHeaderState;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissibleSheetAction extends LambdaBase implements Function0 {
    public final ComposerLifecycle $bottomSheet;
    public final boolean $isDismissible;
    public final Function0 $onSkip;
    public final UserSession $otherPressAudioHandler;
    public final ActionBarConfigurable $this_apply;
    public final Function1 $uiEventHandler;
    public final Function1 $onCancel;
    public final LazyListState $listState;
    public final CoroutineScopeHolder $scope;
    public final StateHolder31 this$0;
    public final ScrollAwayHeaderState $headerUIState;

    public DismissibleSheetAction(LazyListState lazyListState, StateHolder31 viewModel, ComposerLifecycle composerLifecycle, ScrollAwayHeaderState scrollAwayHeaderState, UserSession userSession, ActionBarConfigurable actionBarConfigurable, Function0 onSkip, Function1 uiEventHandler, Function1 onCancel, CoroutineScopeHolder coroutineScope, boolean isDismissible) {
        super(0);
        this.$bottomSheet = composerLifecycle;
        this.$isDismissible = isDismissible;
        this.$onSkip = onSkip;
        this.$otherPressAudioHandler = userSession;
        this.$this_apply = actionBarConfigurable;
        this.$uiEventHandler = uiEventHandler;
        this.$onCancel = onCancel;
        this.$listState = lazyListState;
        this.$scope = coroutineScope;
        this.this$0 = viewModel;
        this.$headerUIState = scrollAwayHeaderState;
    }

    @Override
    public final Object invoke() {
        // The sheet is hidden before any branch, so every outcome below, including each early
        // return, leaves it invisible.
        this.$bottomSheet.setVisible(false);
        // A null $onSkip does not end the call here; control falls through to the view-model check
        // and then to the event handler.
        if (this.$isDismissible) {
            Function0 function0 = this.$onSkip;
            if (function0 != null) {
                function0.invoke();
                return Unit.INSTANCE;
            }
        }
        StateHolder31 viewModel = this.this$0;
        // Both conditions must hold, and $onSkip must be non-null, for the tap to be logged and
        // skip to run; otherwise the event handler path follows.
        if (ComposeUtils.getActionState(viewModel) == ActionState5.NULLSTATE && ImageUrlFactory.getUrlState(viewModel).isEnabled) {
            Function0 function02 = this.$onSkip;
            if (function02 != null) {
                SearchLogger2.logBackButtonTap(this.$this_apply, this.$otherPressAudioHandler);
                function02.invoke();
                return Unit.INSTANCE;
            }
        }
        // The handler's result is always passed to $onCancel; only the NULLSTATE comparison
        // afterwards decides whether more work follows.
        Object result = this.$uiEventHandler.invoke(null);
        this.$onCancel.invoke(result);
        if (result != ActionState5.NULLSTATE) {
            return Unit.INSTANCE;
        }
        LazyListState lazyListState = this.$listState;
        // A nonzero value from either A01() or A02() returns without touching the header; the
        // launch below is reached only when both read zero.
        if (lazyListState.A01() != 0 || lazyListState.A02() != 0) {
            return Unit.INSTANCE;
        }
        CoroutineScopeHolder coroutineScopeHolder = this.$scope;
        ScrollAwayHeaderState scrollAwayHeaderState = this.$headerUIState;
        HeaderStateLaunch launchBlock = new HeaderStateLaunch(scrollAwayHeaderState, null, 54);
        CollectionUtils4.launchTask(launchBlock, coroutineScopeHolder);
        return Unit.INSTANCE;
    }
}
