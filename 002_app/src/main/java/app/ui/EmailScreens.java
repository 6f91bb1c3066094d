/*
 * Composes the email status screens around one EmailRepository handed down through the
 * EMAIL_VIEW_MODEL_KEY local. EmailContent remembers an EmailRepositoryHolder for the repository
 * and its Function3 and provides it while its content runs. EmailScreen and EmailDetailScreen read
 * that holder back, so they must run inside such content. Both screens collect the repository's
 * state flow and show an empty state with a remembered callback while it reads false. Otherwise
 * they remember a factory keyed on the repository (plus the id, for the detail screen), obtain a
 * view model through it and render it. Each function wraps its work in a restart group and, when
 * endRestartGroup returns a scope, attaches a restart block to it.
 */
package app.ui;

import com.meta.hatch.ui.status.email.data.EmailRepository;
import com.meta.hatch.ui.status.email.data.EmailViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class EmailScreens {
    /**
     * Local under which EmailContent provides its EmailRepositoryHolder and from which both
     * screens read the repository.
     */
    public static final LocalKey EMAIL_VIEW_MODEL_KEY = ActionStateHelper.makeIndexState(94);

    /**
     * Has no parameters of its own, so the recompose decision rests on changed alone; when it says
     * no, the body is skipped with skipToGroupEnd.
     */
    public static final void EmailScreen(UiComposer composer, int changed) {
        composer.startRestartGroup(1656732928);
        ScopeUpdate scopeUpdate;
        int blockId;
        if (CollectionUtils.shouldRecompose(composer, changed, ModelHelpers.isNonZero(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(734452435);
            }
            LocalKey key = EMAIL_VIEW_MODEL_KEY;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            // The local's value is cast to EmailRepositoryHolder, so a value of any other type
            // provided under the key fails here.
            EmailRepository emailRepository = ((EmailRepositoryHolder) LocalConsumers.consume(key, composerImpl)).repository;
            Object owner = IteratorUtils.currentOwner(composer);
            // The repository's state flow is collected in this composition and read as a boolean;
            // false takes the early empty-state branch.
            if (!ObjectHelpers.readBoolean(StateCollector.collectState(composer, null, null, emailRepository.getStateFlow(), 0, 7))) {
                // No content yet: show the empty state and finish the group early
                boolean ownerChangedKeyed = ComposeUtils.changedKeyed(composer, owner, -2033286118);
                Object emptyStateCallback = composer.rememberedValue();
                // The empty-state callback is reused from the remembered slot unless the owner
                // changed under this key or nothing was stored yet (EmptyMarker.EMPTY), in which
                // case rememberCallback builds a new one.
                EmailStateViews.renderEmptyState(composer, null, (Function0) (ownerChangedKeyed || emptyStateCallback == EmptyMarker.EMPTY ? ComposerHelpers.rememberCallback(composer, owner, 122) : emptyStateCallback), 0, 2);
                if (ComposerHelpers.skipFrame(composer, false)) {
                    ComposerTracing.traceEnd(-1251839292);
                }
                // The early path still ends the restart group and attaches a restart block,
                // keeping startRestartGroup and endRestartGroup calls paired.
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    blockId = 113;
                    UserLambda.attach(scopeUpdate, changed, blockId);
                    return;
                }
                return;
            }
            ComposerHelpers.switchGroup(composer, -2033216926, false);
            boolean repositoryChanged = composer.changedInstance(emailRepository);
            Object factory = composer.rememberedValue();
            // The factory holder is rebuilt only for a different repository instance or on first
            // composition; otherwise the remembered one is reused, so the factory stays the same
            // object across recompositions.
            if (repositoryChanged || factory == EmptyMarker.EMPTY) {
                RepositoryHolder repositoryHolder = new RepositoryHolder();
                factory = repositoryHolder;
                repositoryHolder.repository = emailRepository;
                composerImpl.updateRememberedValue(factory);
            }
            ViewModelFactory viewModelFactory = (ViewModelFactory) factory;
            ObjectOwner viewModelOwner = ComposerLocalProvider.remember(composer);
            // A view model cannot be obtained without an owner, so a missing owner ends the
            // composition with the exception built by LayoutHelpers.
            if (viewModelOwner == null) {
                throw LayoutHelpers.createException();
            }
            EmailViewModel emailViewModel = (EmailViewModel) ComposeLambdaFactory.viewModel(viewModelFactory, viewModelOwner, ComposeChangeBits.resolveCreationExtras(viewModelOwner), EmailViewModel.class, null);
            boolean ownerChanged = composer.changed(owner);
            Object rememberedCallback = composer.rememberedValue();
            // Both callbacks handed to EmailRow are remembered and rebuilt only when the owner
            // changes or no value was stored yet.
            Function0 function0 = (Function0) (ownerChanged || rememberedCallback == EmptyMarker.EMPTY ? ComposerHelpers.rememberCallback(composer, owner, 123) : rememberedCallback);
            boolean ownerChangedForRow = composer.changed(owner);
            Object rememberedRowLambda = composer.rememberedValue();
            EmailRow.render(composer, null, emailViewModel, function0, (Function1) (ownerChangedForRow || rememberedRowLambda == EmptyMarker.EMPTY ? ActionStateHelper.createRowLambda(composer, owner, 82) : rememberedRowLambda), 0, 8);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1669357150);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        blockId = 114;
        UserLambda.attach(scopeUpdate, changed, blockId);
    }

    public static final void EmailContent(UiComposer composer, EmailRepository emailRepository, ComposableContent content, Function3 function3, int changed) {
        Preconditions.requireNonNull(emailRepository);
        composer.startRestartGroup(-1452358575);
        int dirty;
        // Each parameter owns a slot of bits in changed: mask 6 for the repository, 0x30 for
        // function3 and 0x180 for content. Where the caller left a slot clear, the composer checks
        // that argument itself and ORs the result into dirty.
        if ((changed & 6) == 0) {
            dirty = ObjectHelpers.changedInstanceBits(composer, emailRepository) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectA(composer, function3);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ObjectHelpers.changedFunction(composer, content);
        }
        // dirty & 0x93 keeps bit 0 and bits 1, 4 and 7, the low bit of each of the three slots;
        // 146 equals 0x92, those three slot bits alone.
        if (CollectionUtils.shouldRecompose(composer, dirty, CollectionUtils.maskedBits(dirty & 0x93, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(2123162203);
            }
            // The holder is rebuilt when the repository instance changed or when
            // isSecondParamChanged reports a change in dirty; the rebuilt holder stores both the
            // repository and function3.
            boolean holderChanged = composer.changedInstance(emailRepository) | SessionProvider.isSecondParamChanged(dirty);
            Object rememberedHolder = composer.rememberedValue();
            if (holderChanged || rememberedHolder == EmptyMarker.EMPTY) {
                EmailRepositoryHolder repositoryHolder = new EmailRepositoryHolder();
                rememberedHolder = repositoryHolder;
                repositoryHolder.repository = emailRepository;
                repositoryHolder.function = function3;
                ((UiComposerImpl) composer).updateRememberedValue(rememberedHolder);
            }
            // The holder is provided under EMAIL_VIEW_MODEL_KEY while content runs. Content
            // receives dirty shifted right by 3, which drops bit 0 and the repository's slot and
            // moves function3's slot down to bits 1 to 3.
            if (ActionStateHelper.runEffectAndTrue(composer, EMAIL_VIEW_MODEL_KEY.provide(rememberedHolder), content, dirty >> 3)) {
                ComposerTracing.traceEnd(1338907683);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures every argument together with the original changed bits,
            // not the computed dirty.
            scopeUpdate.block = ScopeUpdateLambda.create(function3, content, emailRepository, changed, 70);
        }
    }

    public static final void EmailDetailScreen(UiComposer composer, String str, int changed) {
        composer.startRestartGroup(2029964559);
        int dirty;
        // The id's slot uses mask 6; its change is checked only when the caller left that slot
        // clear.
        if ((changed & 6) == 0) {
            dirty = ObjectHelpers.changedItems(composer, str) | changed;
        } else {
            dirty = changed;
        }
        ScopeUpdate scopeUpdate;
        int blockId;
        // dirty & 3 keeps bits 0 and 1; 2 is bit 1 alone, the low bit of the id's slot.
        if (CollectionUtils.shouldRecompose(composer, dirty, CollectionUtils.maskedBits(dirty & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-1383141258);
            }
            LocalKey key = EMAIL_VIEW_MODEL_KEY;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            EmailRepository emailRepository = ((EmailRepositoryHolder) LocalConsumers.consume(key, composerImpl)).repository;
            Object owner = IteratorUtils.currentOwner(composer);
            if (!ObjectHelpers.readBoolean(StateCollector.collectState(composer, null, null, emailRepository.getStateFlow(), 0, 7))) {
                // No content yet: show the empty state and finish the group early
                boolean ownerChangedKeyed = ComposeUtils.changedKeyed(composer, owner, 1534887819);
                Object emptyStateCallback = composer.rememberedValue();
                EmailStateViews.renderEmptyState(composer, null, (Function0) (ownerChangedKeyed || emptyStateCallback == EmptyMarker.EMPTY ? ComposerHelpers.rememberCallback(composer, owner, 124) : emptyStateCallback), 0, 2);
                if (ComposerHelpers.skipFrame(composer, false)) {
                    ComposerTracing.traceEnd(727559467);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    blockId = 43;
                    StringTaggedFunction.attach(scopeUpdate, str, changed, blockId);
                    return;
                }
                return;
            }
            ComposerHelpers.switchGroup(composer, 1534957011, false);
            // The args are rebuilt when the repository instance changes or isFirstParamChanged
            // reports a new id. The id is checked with requireNonNullValue only on this rebuild
            // path.
            boolean argsChanged = composer.changedInstance(emailRepository) | SessionProvider.isFirstParamChanged(dirty);
            Object factory = composer.rememberedValue();
            if (argsChanged || factory == EmptyMarker.EMPTY) {
                Preconditions.requireNonNullValue(str);
                RefreshableViewModelArgs args = new RefreshableViewModelArgs();
                factory = args;
                args.repository = emailRepository;
                args.id = str;
                composerImpl.updateRememberedValue(factory);
            }
            ViewModelFactory viewModelFactory = (ViewModelFactory) factory;
            ObjectOwner viewModelOwner = ComposerLocalProvider.remember(composer);
            if (viewModelOwner == null) {
                throw LayoutHelpers.createException();
            }
            RefreshableViewModel refreshableViewModel = (RefreshableViewModel) ComposeLambdaFactory.viewModel(viewModelFactory, viewModelOwner, ComposeChangeBits.resolveCreationExtras(viewModelOwner), RefreshableViewModel.class, null);
            boolean ownerChanged = composer.changed(owner);
            Object rememberedCallback = composer.rememberedValue();
            // The detail view receives the RefreshableViewModel made from the remembered args
            // together with a callback that is remembered per owner.
            EmailStateViews.renderContent(composer, null, refreshableViewModel, (Function0) (ownerChanged || rememberedCallback == EmptyMarker.EMPTY ? ComposerHelpers.rememberCallback(composer, owner, 125) : rememberedCallback), 0, 4);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-164938288);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        blockId = 44;
        StringTaggedFunction.attach(scopeUpdate, str, changed, blockId);
    }
}
