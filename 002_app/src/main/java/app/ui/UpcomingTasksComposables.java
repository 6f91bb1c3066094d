/*
 * Compose functions for an upcoming-tasks screen: UpcomingTasksHost builds a TasksArgs (data
 * source, loading state, click and retry callbacks, section lookup, state selector) and passes it
 * with content to ComposeHelpers2 under viewModelKey, while getTasksViewModel reads that TasksArgs
 * back from viewModelKey to create an UpcomingTasksPresenter. TaskDeleteDialog and TaskDetailSheet
 * each get that presenter, collect its tasksState, find the TaskEvent whose id matches their key,
 * and show a confirm dialog or a detail sheet for it. The host also keeps a ToastViewModel per
 * data source and runs an effect for each non-null toast. Each composable starts a group with EtO,
 * computes dirty bits, recomposes or skips with Erx, then registers a restart with the scope from
 * AYy.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.status.upcoming.HatchTaskDeleteDialogKey;
import com.meta.hatch.ui.status.upcoming.HatchTaskDetailSheetKey;
import com.meta.hatch.ui.status.upcoming.data.TasksDataSource;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

import X.C4S;
import X._00Y;
import X._0VN;
import X._0WE;
import X._0WH;
import X._0WO;
import X._0WR;
import X._0WT;
import X._0fE;
import X._0pb;
import X._4oZ;
import X._6lZ;
import X._7vw;

public abstract class UpcomingTasksComposables {
    /**
     * Composition-local key made by ComposeHelpers2.createLocal; UpcomingTasksHost pairs its
     * TasksArgs with it and getTasksViewModel reads TasksArgs from it, so the two sides meet only
     * through this key.
     */
    public static final _4oZ viewModelKey = ComposeHelpers2.createLocal(95);

    /**
     * Builds TasksParams from the TasksArgs under viewModelKey and the session's Context, then
     * asks ComposeUtils3.createViewModel for an UpcomingTasksPresenter tied to the owner;
     * args.sectionLookup goes into labels and args.stateFlow into onRetry.
     */
    public static final UpcomingTasksPresenter getTasksViewModel(_0VN composer) {
        if (_0WT.A02()) {
            _0WT.A01(-33553300);
        }
        TasksArgs args = (TasksArgs) _0WO.A02(viewModelKey, (_6lZ) composer);
        TasksDataSource dataSource = args.dataSource;
        Context context = ViewUtils.getContext(SessionProvider5.getSession(composer));
        Function1 labels = args.sectionLookup;
        Function0 onRetry = args.stateFlow;
        CollectionUtils4.requireNonNull3(dataSource, labels, onRetry);
        TasksParams tasksParams = new TasksParams();
        tasksParams.dataSource = dataSource;
        tasksParams.context = context;
        tasksParams.labels = labels;
        tasksParams.onRetry = onRetry;
        _00Y owner = ComposeUtils.getViewModelStoreOwner(composer);
        // With no view-model store owner there is nowhere to keep the presenter, so the error from
        // ImageUrlFactory.missingOwnerError is thrown rather than returning null.
        if (owner == null) {
            throw ImageUrlFactory.missingOwnerError();
        }
        UpcomingTasksPresenter viewModel = (UpcomingTasksPresenter) ComposeUtils3.createViewModel(tasksParams, owner,
                ComposeChangeBits.resolveCreationExtras(owner), UpcomingTasksPresenter.class);
        if (_0WT.A02()) {
            _0WT.A00(-579218337);
        }
        return viewModel;
    }

    /**
     * Shows a confirm dialog for the task with key.id; the dismiss and confirm actions get the
     * logger, navigator and a section map, and confirm also gets the presenter and key.
     */
    public static final void TaskDeleteDialog(_0VN composer, HatchTaskDeleteDialogKey key, int changed) {
        composer.EtO(-703068366);
        int dirty;
        // The two bits at mask 6 hold the caller's change state for key; when both are clear,
        // changedObject compares key here and its bits are OR'd into dirty, otherwise the caller's
        // bits are used unchanged.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedObject(composer, key) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped through Erx when shouldRecompose rejects dirty; only the low two
        // bits (dirty & 3) feed the mask.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskBits(dirty & 3, 2))) {
            if (_0WT.A02()) {
                _0WT.A01(-589939814);
            }
            UpcomingTasksPresenter viewModel = getTasksViewModel(composer);
            Iterator iterator = ((TasksUiState) _0pb.A01(composer, null, null, viewModel.tasksState, 0, 7).getValue()).tasks.iterator();
            java.util.Map map;
            Object element;
            // Linear search for the first TaskEvent whose id equals key.id under C4S.areEqual; map
            // is reset to null on each pass, so it stays null when the search fails. Example: ids
            // [a, b, c] with key.id b stops at the second element; an empty list leaves task null.
            do {
                boolean hasNext = iterator.hasNext();
                map = null;
                if (!hasNext) {
                    element = null;
                    break;
                }
                element = iterator.next();
            } while (!C4S.areEqual(((TaskEvent) element).id, key.id));
            TaskEvent task = (TaskEvent) element;
            AnalyticsLogger6 logger = UiHelpers.getLocalLogger(composer);
            NavigationController navigator = ModelFactories.getNavigationController(composer);
            // With no matching task, map stays null and both actions receive null instead of a
            // section map.
            if (task != null) {
                map = ModelFactories.toLowercaseMap("section", TaskSection.keyOf(task.section));
            }
            String title = StringResources3.getString(composer, 2131970340);
            String message = StringResources3.getString(composer, 2131970339);
            boolean invalid = UiHelpers.changedLogNav(composer, logger, map, navigator);
            Object onDismiss = composer.EUR();
            // The dismiss action is rebuilt only when logger, map or navigator changed or the slot
            // from EUR holds the _0WH.A00 marker; EzV writes it back so later passes reuse it.
            if (invalid || onDismiss == _0WH.A00) {
                onDismiss = new HatchActionTask2(logger, navigator, map, 47);
                composer.EzV(onDismiss);
            }
            // The confirm action is wrapped by _0WE.A00 and captures task, which may be null,
            // together with the presenter, navigator and key.
            ConfirmDialogs.show(composer, null, title, message, (Function0) onDismiss, null,
                    _0WE.A00(composer, new DeleteDialogLambda(2, task, logger, viewModel, navigator, key, map), -878153401), 196608, 24);
            if (_0WT.A02()) {
                _0WT.A00(1885945529);
            }
        } else {
            composer.Erx();
        }
        // The original changed value, not dirty, is passed with key to the restart scope when AYy
        // returns one.
        _0WR restartScope = composer.AYy();
        if (restartScope != null) {
            ComposeUtils.updateScope(restartScope, key, changed, 127);
        }
    }

    /**
     * Shows a detail sheet for the task with key.id, or runs a close action when none matches; in
     * both cases an effect keyed on the presenter, key, task id and logger runs first.
     */
    public static final void TaskDetailSheet(_0VN composer, HatchTaskDetailSheetKey key, int changed) {
        composer.EtO(2025620165);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedObject(composer, key) | changed;
        } else {
            dirty = changed;
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskBits(dirty & 3, 2))) {
            if (_0WT.A02()) {
                _0WT.A01(-417097594);
            }
            UpcomingTasksPresenter viewModel = getTasksViewModel(composer);
            _7vw uiState = _0pb.A01(composer, null, null, viewModel.tasksState, 0, 7);
            Iterator iterator = ((TasksUiState) uiState.getValue()).tasks.iterator();
            String missingId;
            Object element;
            // Same search as in TaskDeleteDialog; missingId is null, so a failed search puts a
            // null id into effectKeys.
            do {
                boolean hasNext = iterator.hasNext();
                missingId = null;
                if (!hasNext) {
                    element = null;
                    break;
                }
                element = iterator.next();
            } while (!C4S.areEqual(((TaskEvent) element).id, key.id));
            TaskEvent task = (TaskEvent) element;
            AnalyticsLogger6 logger = UiHelpers.getLocalLogger(composer);
            Object scope = EffectHelpers.rememberScope(composer);
            Object[] effectKeys = {viewModel, key, task != null ? task.id : missingId, logger};
            boolean invalid = CollectionUtils4.changedOr(composer, logger, UiHelpers.changedAll(composer, task, viewModel, key, scope));
            Object effect = composer.EUR();
            if (invalid || effect == _0WH.A00) {
                effect = new DetailSheetEffectLambda(17, logger, viewModel, key, scope, task);
                composer.EzV(effect);
            }
            EffectHelpers.runEffectWithKeys(composer, effect, effectKeys);
            // A missing task triggers the close lambda from CloseLambdas.remember, built with
            // scope and logger, instead of showing the sheet.
            if (task == null) {
                composer.EtM(960842711);
                boolean scopeChanged = ChangeChecks.changedBoth(composer, logger, scope);
                Object close = composer.EUR();
                SideEffects.run(composer, (Function0) (scopeChanged || close == _0WH.A00 ? CloseLambdas.remember(composer, scope, logger, 79) : close), EffectPhase.DEFAULT, 0);
            } else {
                // detail is read through replaceGroupValue under its own group key while loading
                // is read straight from uiState; both come from the same TasksUiState.
                TaskDetail detail = ((TasksUiState) ComposeModifierHelpers.replaceGroupValue(composer, uiState, 961150262)).detail;
                boolean loading = ((TasksUiState) uiState.getValue()).loading;
                boolean scopeChanged = composer.ALk(scope);
                Object dismiss = composer.EUR();
                // The close action is rebuilt only when scope changed or the slot holds the
                // _0WH.A00 marker.
                Function0 onDismiss = (Function0) (scopeChanged || dismiss == _0WH.A00 ? GroupHelpers.rememberCloseAction(composer, scope, 127) : dismiss);
                boolean openInvalid = UiHelpers.changedAll(composer, logger, task, scope, key);
                Object onOpen = composer.EUR();
                if (openInvalid || onOpen == _0WH.A00) {
                    onOpen = new OpenTaskLambda(35, logger, key, task, scope);
                    composer.EzV(onOpen);
                }
                TaskDetailSheets.show(composer, null, task, onDismiss, (Function0) onOpen, detail, 0 << 3, 32, loading);
            }
            if (GroupHelpers.endGroupAndCheckTrace(composer, false)) {
                _0WT.A00(-997344689);
            }
        } else {
            composer.Erx();
        }
        _0WR restartScope = composer.AYy();
        if (restartScope != null) {
            ComposeUtils.updateScope(restartScope, key, changed, 128);
        }
    }

    public static final void UpcomingTasksHost(_0VN composer, TasksDataSource tasksDataSource, Function1 onItemClick, Function1 onRetry,
            TasksContent content, int changed, boolean isLoading) {
        ArgumentChecks.checkNotNull(0, tasksDataSource, onItemClick, onRetry);
        composer.EtO(-1438090460);
        int dirty;
        // Each parameter owns a field of dirty: tasksDataSource at 6, isLoading at 0x30,
        // onItemClick at 0x180, onRetry at 0xc00, content at 0x6000; a field is compared here only
        // when the caller left it clear.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedObject(composer, tasksDataSource) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeChecks.changedBooleanBits(composer, isLoading);
        }
        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedFunctionBits(composer, onItemClick);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedCallbackBits(composer, onRetry);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= HashUtils3.changedContentBits(composer, content);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.maskDirty(dirty))) {
            if (_0WT.A02()) {
                _0WT.A01(-550665022);
            }
            Object context = ComposeModifierHelpers.getLocalAndroidContext(composer);
            Object scope = UiHelpers.getLocalScope(composer);
            // Keyed by identity hash, so each distinct TasksDataSource instance gets its own
            // ToastViewModel; a hash of 12345 gives the key hatch_upcoming_toasts_12345.
            String toastViewModelKey = StringUtils2.concatKey("hatch_upcoming_toasts_", System.identityHashCode(tasksDataSource));
            Object rememberedFactory = composer.EUR();
            Object empty = _0WH.A00;
            // The factory is stored once and never rebuilt, since no inputs are checked here.
            if (rememberedFactory == empty) {
                rememberedFactory = new ToastStoreOwner(0);
                ((_6lZ) composer).A0a(rememberedFactory);
            }
            ViewModelFactoryBase factory = (ViewModelFactoryBase) rememberedFactory;
            // ModelFactories.getActivity supplies the owner here, unlike the owner lookup in
            // getTasksViewModel.
            _00Y owner = ModelFactories.getActivity(composer);
            _6lZ group = ImageUrlFactory.beginGroup(composer, false);
            ToastViewModel toastViewModel = (ToastViewModel) ComposeLambdaFactory.getViewModelWith(factory, owner,
                    ComposeChangeBits.resolveCreationExtras(owner), ToastViewModel.class, toastViewModelKey);
            ToastState toast = (ToastState) ComposeHelpers2.collectState(composer, toastViewModel.toastState, 0).getValue();
            // The two branches use different group keys, so switching between no toast and a toast
            // keeps their slots apart.
            if (toast == null) {
                composer.EtM(146499370);
            } else {
                composer.EtM(146499371);
                String message = StringResources3.getString(composer, toast.messageRes);
                boolean invalid = ComposeChangeBits.changedToast(composer, message, toastViewModel, toast, ChangeChecks.changedBoth(composer, scope, context));
                Object toastEffect = composer.EUR();
                if (invalid || toastEffect == empty) {
                    // Rebuilt when message, toastViewModel, toast, scope or context changed;
                    // runEffect is keyed on toast, message and context.
                    toastEffect = new ChatPrefillLambdaB(context, toast, scope, toastViewModel, message, 23);
                    composer.EzV(toastEffect);
                }
                EffectHelpers.runEffect(composer, toastEffect, toast, message, context);
            }
            _6lZ.A0O(group, false);
            MutableState refreshedState = ComposeUtils.rememberMutableState(composer, isLoading);
            MutableState itemClickState = _0fE.A00(composer, onItemClick);
            // Shifts content's bits from 0x6000 down to 0x30 (0x6000 >> 9 = 0x30) for the content
            // call below.
            int contentChanged = dirty >> 9;
            MutableState retryState = _0fE.A00(composer, onRetry);
            _4oZ hostLocal = HostLocals.PROVIDER;
            _6lZ composerImpl = (_6lZ) composer;
            MutableState hostValueState = _0fE.A00(composer, _0WO.A02(hostLocal, composerImpl));
            boolean argsInvalid = ComposeChangeBits.changedSource(composer, tasksDataSource, context, toastViewModel);
            Object argsValue = composer.EUR();
            // TasksArgs is rebuilt only when tasksDataSource, context or toastViewModel changed;
            // the lambdas capture the MutableState objects for onItemClick, onRetry and the host
            // local rather than the values themselves.
            if (argsInvalid || argsValue == empty) {
                ChoiceClickLambda choiceClickLambda = new ChoiceClickLambda(itemClickState, 112);
                ChoiceClickLambda choiceClickLambda2 = new ChoiceClickLambda(retryState, 113);
                SectionLookupLambda sectionLookupLambda = new SectionLookupLambda(toastViewModel, 3);
                StateSelectorFunction stateSelector = new StateSelectorFunction(hostValueState, 149);
                TasksArgs tasksArgs = new TasksArgs();
                argsValue = tasksArgs;
                tasksArgs.dataSource = tasksDataSource;
                tasksArgs.refreshed = refreshedState;
                tasksArgs.onItemClick = choiceClickLambda;
                tasksArgs.onRetry = choiceClickLambda2;
                tasksArgs.sectionLookup = sectionLookupLambda;
                tasksArgs.stateFlow = stateSelector;
                // This volatile write follows the field assignments and precedes storing tasksArgs
                // with A0a, ordering those writes before it is shared.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.A0a(argsValue);
            }
            // argsValue is paired with viewModelKey, the key getTasksViewModel reads, and content
            // gets contentChanged.
            if (ComposeHelpers2.runEffectAndTrue(composer, viewModelKey.A02(argsValue), content, contentChanged)) {
                _0WT.A00(2070161473);
            }
        } else {
            composer.Erx();
        }
        _0WR restartScope = composer.AYy();
        if (restartScope != null) {
            // The restart lambda captures every parameter together with the original changed
            // value.
            restartScope.A06 = new HostRestartLambda(onItemClick, content, onRetry, tasksDataSource, changed, 19, isLoading);
        }
    }
}
