/*
 * Renders a post feed as a restartable composable. It works out which parameters changed, and when
 * the body must run it gets a feed view model scoped to the current store owner, remembers list,
 * refresh, load-more, scroll and interaction state, and hands them all to a content lambda. When
 * nothing needs work it skips to the end of the group. On either path it closes the restart group
 * and gives the recompose scope a lambda carrying the arguments and both masks.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.feed.post.toast.PostToastHelper;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public abstract class PostFeedRenderer {
   public static final void renderPostFeed(ComposerHandle composer, UiModifier modifier, ActionHandler actionHandler, CommunityController controller, Function0 firstAction, Function0 secondAction, int changed, int defaults) {
      UiModifier currentModifier = modifier;
      NullChecks.checkNotNullParameter(firstAction);
      NullChecks.checkNotNullAt(secondAction, 3);
      composer.startRestartGroup(-2143866320);
      int dirty;
      // Each bit slot of changed covers one parameter: 0x6 actionHandler, 0x30 controller, 0x180
      // firstAction, 0xc00 secondAction, 0x6000 modifier. A zero slot means the caller gave no
      // information, so the composer is asked whether that value changed.
      if ((changed & 6) == 0) {
         dirty = FlagHelpers.changedFlagActions(composer, actionHandler) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= FlagHelpers.changedFlagController(composer, controller);
      }

      if ((changed & 0x180) == 0) {
         dirty |= FlagHelpers.changedFlagFunction(composer, firstAction);
      }

      if ((changed & 0xc00) == 0) {
         dirty |= ComposeChecks.changedFlagCallback(composer, secondAction);
      }

      // bit 0x10 of defaults means the modifier was left at its default
      int modifierDefault = defaults & 0x10;
      if (modifierDefault != 0) {
         // A defaulted modifier has its slot filled in directly, so it is never compared.
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= ComposeChecks.changedFlagModifier(composer, modifier);
      }

      // The body runs only when shouldExecute agrees, given the dirty mask and whether it reports
      // changed parameters; otherwise the group is skipped.
      if (CommonHelpers.shouldExecute(composer, dirty, ComposeChecks.hasChangedParams(dirty))) {
         if (modifierDefault != 0) {
            currentModifier = UiModifier.EMPTY;
         }

         if (TraceHelpers.isTracing()) {
            TraceHelpers.traceStart(-1497517546);
         }

         UserSession session = SessionLocals.currentSession(composer);
         LocalKey moduleKey = AnalyticsLocals.LOCAL_MODULE;
         ComposerState composerState = (ComposerState) composer;
         // The analytics module local is read twice: this first read registers module tracking,
         // and the second is given to the view model factory.
         AnalyticsModule module = (AnalyticsModule) LocalReader.read(moduleKey, composerState);
         ModuleTracking.register(composer, module.getModuleName());
         AnalyticsModule factoryModule = (AnalyticsModule) LocalReader.read(moduleKey, composerState);
         NullChecks.checkNotNullAt(session, 0);
         NullChecks.checkNotNullAt(factoryModule, 1);
         FeedViewModelFactory factory = new FeedViewModelFactory();
         factory.session = session;
         factory.module = factoryModule;
         StoreOwner owner = ComposeLocalsHelpers.currentStoreOwner(composer);
         // Without a store owner in the composition no view model can be scoped, so rendering
         // throws.
         if (owner == null) {
            throw EffectHelpers.missingStoreOwner();
         }

         FeedViewModel viewModel = (FeedViewModel) ViewModelLoader.load(factory, owner, ComposeChecks.defaultExtras(owner), null, KotlinHelpers.kotlinClass(FeedViewModel.class));
         LazyListState listState = LazyListHelpers.rememberListState(composer, 0, 0, 3);
         StateValue uiState = FlowCollectors.collectAsState(composer, null, null, viewModel.uiState, 0, 7);
         Context context = ContextLocals.currentContext(composer);
         Object rememberedScope = composer.rememberedValue();
         Object noValue = Sentinels.NO_VALUE;
         ToastScope toastScope = (ToastScope) RememberHelpers.rememberScope(composer, rememberedScope, noValue);
         PostToastHelper toastHelper = ToastHelpers.rememberToastHelper(composer, toastScope, 6);
         // The interaction handler is rebuilt when session, module or the view model changed, when
         // the dirty mask matches 4, which lies inside the actionHandler slot, or when nothing is
         // remembered yet on first composition.
         boolean handlerInvalid = ComposeChecks.changedAny(composer, session, module, composer.changed(viewModel), MaskHelpers.matchesFlag(dirty, 4));
         Object interactionHandler = composer.rememberedValue();
         if (handlerInvalid || interactionHandler == noValue) {
            ViewModelContextAction contextAction = new ViewModelContextAction(16, viewModel, context);
            interactionHandler = new PostInteractionHandler(context, actionHandler, toastHelper, controller, session, module, null, contextAction, null, null, null, null, null, 130944, false, false, false);
            composerState.rememberValue(interactionHandler);
         }

         Object rememberedDerived = composer.rememberedValue();
         // The derived state built from uiState is created only when nothing is remembered; later
         // compositions reuse the remembered instance.
         StateValue derivedState = (StateValue) (rememberedDerived == noValue ? ComposeLocalsHelpers.rememberDerivedState(composer, new StateDerivation(uiState, 4)) : rememberedDerived);
         boolean derivedValue = FlagHelpers.booleanValueOf(derivedState);
         boolean viewModelChanged = composer.changedInstance(viewModel);
         Object rememberedRefresh = composer.rememberedValue();
         // The refresh callback is recreated only when the view model instance changes, and the
         // derived boolean is passed in alongside it.
         PullRefreshState refreshState = PullRefresh.rememberRefreshState(composer, (Function0) (viewModelChanged || rememberedRefresh == noValue ? LambdaFactories.refreshCallback(composer, viewModel, 60) : rememberedRefresh), derivedValue);
         // The load-more callback is rebuilt whenever the item count changes; for example growing
         // from 20 to 40 items creates a new one.
         boolean sizeChanged = composer.changedInt(((FeedUiState) uiState.getValue()).items.size());
         Object loadMore = composer.rememberedValue();
         if (sizeChanged || loadMore == noValue) {
            loadMore = LambdaFactories.loadMoreCallback(composer, viewModel, 56);
         }

         Boolean itemsFlag = ListChecks.emptyFlag(((FeedUiState) uiState.getValue()).items);
         // The scroll effect is rebuilt when uiState or listState change, and it is launched keyed
         // on whether the item list is empty.
         boolean scrollChanged = CommonHelpers.changedEither(composer, uiState, listState);
         Object scrollEffect = composer.rememberedValue();
         if (scrollChanged || scrollEffect == noValue) {
            scrollEffect = new ScrollEffect(listState, uiState, null, 42);
            composer.updateRememberedValue(scrollEffect);
         }

         EffectHelpers.launchedEffect(composer, scrollEffect, itemsFlag);
         TitleEffect.apply(composer, viewModel.store.current.header.title, 0);
         if (RememberHelpers.renderContent(composer, ModifierHelpers.materialize(composer, currentModifier), new FeedContentLambda(2, listState, uiState, derivedState, viewModel, toastScope, interactionHandler, actionHandler, session, refreshState, module, firstAction, loadMore, secondAction), -342305120)) {
            TraceHelpers.traceEnd(587812908);
         }
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup gives no scope when there is nothing to restart; otherwise the scope
      // stores a lambda holding the arguments and both masks.
      ScopeUpdater updater = composer.endRestartGroup();
      if (updater != null) {
         updater.block = new RecomposeLambda(currentModifier, controller, actionHandler, firstAction, secondAction, defaults, changed, 30);
      }
   }
}
