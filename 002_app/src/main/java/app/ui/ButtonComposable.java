/*
 * Builds a media-info screen and its helper pieces with Jetpack Compose. MediaInfoScreen gets a
 * MediaInfoViewModel from the current store owner and collects its state stream. The current
 * LaunchRequest value in that state drives several effects: a transition, a clear-top message,
 * pending results, a for-result callback and an activity launch of its intent. It then renders
 * MediaInfoContent and an ActionIconButton that hosts banners. MediaInfoRows renders a column with
 * a message chosen by Android version, a second text and a full-width primary button. Each
 * composable builds a dirty mask of per-parameter change bits, runs its body or skips to the group
 * end, and registers a restart block carrying its original arguments.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.loader.app.LoaderManager;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ButtonComposable {
   // Picks the message resource that matches the running Android version.
   public static final int getSdkVersionMessageRes() {
      int sdkInt = Build.VERSION.SDK_INT;
      // Thresholds are tested from highest to lowest, so API 33 and above never reaches the 30
      // branch. For example, SDK 31 returns the second resource and SDK 29 falls through to the
      // last.
      if (sdkInt >= 33) {
         return 2131961654;
      }
      if (sdkInt >= 30) {
         return 2131961631;
      }
      return 2131961675;
   }

   public static final void MediaInfoScreen(Composer composer, Modifier modifier, LoaderManager loaderManager,
         Listener listener, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onResultChanged,
         SuspendFunction2 mediaHandler, AnimatedMediaResults mediaResults, int changed, int defaults,
         boolean allowMultipleSelect) {
      Modifier currentModifier = modifier;
      // These null checks run before the restart group opens, so a null callback, handler or
      // result object throws before anything is composed.
      ArgumentChecks.requireAllNonNull(onPrimaryAction, mediaHandler, onSecondaryAction);
      Preconditions.requireNonNullCallback(onResultChanged);
      Preconditions.requireNonNullResults(mediaResults);
      composer.startRestartGroup(-443186839);
      // Each parameter owns its own bit group in dirty. A group is computed from the composer only
      // when the caller left that group zero in changed; otherwise the caller's bits are kept as
      // they are.
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ChangeBits.changedBitsA(composer, loaderManager) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= ParamChangeBits.changedBitForObjectA(composer, onPrimaryAction);
      }
      if ((changed & 0x180) == 0) {
         dirty |= ChangeBits.changedBitsB(composer, mediaHandler);
      }
      if ((changed & 0xc00) == 0) {
         dirty |= ParamChangeBits.changedBitForObjectB(composer, onSecondaryAction);
      }
      if ((changed & 0x6000) == 0) {
         dirty |= ChangeBits.changedBitsC(composer, onResultChanged);
      }
      if ((0x30000 & changed) == 0) {
         dirty |= ParamChangeBits.changedBitForObjectK(composer, mediaResults);
      }
      // Starts as the caller's listener and is replaced only in the null branch below; the restart
      // block still receives the original listener, so a null listener is rebuilt on every run.
      Listener currentListener = listener;
      if ((0x180000 & changed) == 0) {
         dirty |= EffectHelpers.changeFlagHigh(
               ParamChangeBits.readChangedObjectMaskedD(composer, listener, 2097152, changed) ? 1 : 0);
      }
      if ((changed & 0xc00000) == 0) {
         dirty |= ComposeOps.booleanChangeBitsHigh(composer, allowMultipleSelect);
      }
      // Bit 0x100 of defaults marks the modifier as defaulted. In that case its slot gets fixed
      // bits (100663296, which is 0x6000000) instead of a composer comparison, and
      // Modifier.Companion is substituted inside the body.
      int modifierDefault = defaults & 0x100;
      int modifierBits = 100663296;
      if (modifierDefault == 0) {
         if ((changed & 0x6000000) == 0) {
            modifierBits = ParamChangeBits.changedBitForObjectN(composer, modifier);
            dirty |= modifierBits;
         }
      } else {
         dirty |= modifierBits;
      }
      // When shouldExecute declines, skipToGroupEnd keeps the previous output and slots, and no
      // view model, effect or child is touched.
      if (SkipChecks.shouldExecute(composer, dirty, ParamChangeBits.isDirtyNineParams(dirty))) {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(715428373);
         }
         CompositionLocalKey localContext = AndroidCompositionLocals_androidKt.LocalContext;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         Context context = (Context) Locals.current(localContext, composerImpl);
         CompositionLocalKey sessionLocal = SessionLocal.key;
         UserSession session = LocalReaders.userSessionLocal(composer, sessionLocal);
         ComposerImpl listenerGroup;
         // Without a listener, one is built from the current session.
         if (listener == null) {
            currentListener = ListenerFactory.create(
                  (UserSession) LocalReaders.readLocalAt(composer, sessionLocal, -700763224), 0, false, false);
            // Both branches produce listenerGroup, which every later branch passes to finishGroup.
            listenerGroup = ComposeUtils.closeGroup(composer, false);
         } else {
            listenerGroup = GroupHelpers.skipGroup(composer, -700763534, false);
         }
         // Context and session are read from composition locals and checked here, before they go
         // into the view-model arguments.
         Preconditions.requireNonNullAt(context, 0);
         Preconditions.requireNonNullValue(session);
         // The view model receives these arguments: context, session, loader manager, results, the
         // resolved listener and the multi-select flag.
         MediaInfoArgs args = new MediaInfoArgs();
         args.context = context;
         args.session = session;
         args.loaderManager = loaderManager;
         args.mediaResults = mediaResults;
         args.listener = currentListener;
         args.flag = allowMultipleSelect;
         StoreOwner owner = ComposeExtras.getStoreOwner(composer);
         // The view model needs a store owner to be scoped to, so composing outside of one fails
         // with an exception here.
         if (owner == null) {
            throw ComposeUtils.newIllegalStateException();
         }
         MediaInfoViewModel viewModel = (MediaInfoViewModel) ViewModels.getOrCreate(args, owner,
               ParamChangeBits.resolveCreationExtras(owner), null, ClassRefs.kotlinClass(MediaInfoViewModel.class));
         Object currentContext = Locals.current(localContext, composerImpl);
         StateStream stateStream;
         // state is the observed copy used for the effect keys and reads below. stateStream is
         // kept as well, so its latest value can be read directly near the end.
         ObservedState state = StateCollector.collectState(composer, null, null, stateStream = viewModel.stateFlow, 0, 7);
         Object scope = LocalReaders.currentScope(composer);
         Unit unit = Unit.INSTANCE;
         boolean loaderKeysChanged = ChangeChecks.changedScopeKeys(composer, scope, viewModel, currentContext);
         Object loaderBlock = composer.rememberedValue();
         // The loader block is rebuilt whenever the scope, the view model or the context changes,
         // and also on first composition, when the slot still holds EMPTY.
         if (loaderKeysChanged || loaderBlock == ComposerHelpers.EMPTY) {
            loaderBlock = LoaderBlocks.create(currentContext, scope, viewModel, null, 19);
            composer.updateRememberedValue(loaderBlock);
         }
         // Only a FadeTransition launches TransitionEffect. Each branch opens a replace group with
         // its own key, so the slot table stays aligned when the transition type switches between
         // compositions.
         if (((LaunchRequest) EffectHelpers.produceValue(composer, state, loaderBlock, unit)).transition instanceof FadeTransition) {
            composer.startReplaceGroup(-248288061);
            boolean transitionKeysChanged = ComposeOps.changedBoth(composer, currentContext, viewModel);
            Object transitionEffect = composer.rememberedValue();
            if (transitionKeysChanged || transitionEffect == ComposerHelpers.EMPTY) {
               transitionEffect = new TransitionEffect(currentContext, viewModel, null, 6);
               composer.updateRememberedValue(transitionEffect);
            }
            ComposeUtils.launchEffect(composer, transitionEffect, unit);
            ComposerImpl.finishGroup(listenerGroup, false);
         } else {
            composer.startReplaceGroup(-247867143);
            ComposerImpl.finishGroup(listenerGroup, false);
         }
         // When clearTop is set, a string resource is handed to ContextEffect; otherwise an empty
         // group keeps the structure matching.
         if (((LaunchRequest) state.getValue()).clearTop) {
            composer.startReplaceGroup(-247830036);
            ContextEffect.run(composer, StringResources.getString(composer, 2131967727), 0, 0);
            ComposerImpl.finishGroup(listenerGroup, false);
         } else {
            composer.startReplaceGroup(-247756039);
            ComposerImpl.finishGroup(listenerGroup, false);
         }
         AnimatedMediaResults pendingResults = ((LaunchRequest) state.getValue()).enterAnim;
         // With no pending results only an empty group is emitted. Otherwise a StateEffect is
         // built from mediaHandler, the pending results and the state, and it is rebuilt when
         // those keys or the handler's dirty bits change.
         if (pendingResults == null) {
            composer.startReplaceGroup(-247727086);
            ComposerImpl.finishGroup(listenerGroup, false);
         } else {
            composer.startReplaceGroup(-247727085);
            boolean resultKeysChanged = ComposeOps.changedPairOr(composer, pendingResults, state,
                  ParamChangeBits.isChangedBitsEqualC(dirty));
            Object resultEffect = composer.rememberedValue();
            if (resultKeysChanged || resultEffect == ComposerHelpers.EMPTY) {
               resultEffect = new StateEffect(mediaHandler, pendingResults, state, null, 1);
               composer.updateRememberedValue(resultEffect);
            }
            ComposeUtils.launchEffect(composer, resultEffect, unit);
            ComposerImpl.finishGroup(listenerGroup, false);
         }
         Boolean forResult = ((LaunchRequest) state.getValue()).forResult;
         // forResult is the effect key, so the effect relaunches each time that Boolean value
         // changes. The remembered callback is rebuilt only when the state or the onResultChanged
         // bits change.
         boolean forResultChanged = composer.changed(state) | ParamChangeBits.isChangedBitsEqualO(dirty);
         Object forResultEffect = composer.rememberedValue();
         ComposeUtils.launchEffect(composer, forResultChanged || forResultEffect == ComposerHelpers.EMPTY
               ? ResultEffects.rememberCallback(composer, onResultChanged, state, 16) : forResultEffect, forResult);
         Object launcherHolder = composer.rememberedValue();
         Object empty = ComposerHelpers.EMPTY;
         // The launcher holder is created only once, with a counter starting at 0 and a fresh
         // contract. It is cached without keys, so it survives every recomposition.
         if (launcherHolder == empty) {
            ResultContract contract = ActivityLaunchers.INSTANCE.createContract();
            CounterHolder counter = new CounterHolder(0);
            launcherHolder = new LauncherState(counter, contract);
            composerImpl.cacheValue(launcherHolder);
         }
         LauncherCallback launcherCallback = (LauncherCallback) launcherHolder;
         // The result handler is rebuilt when either the view model or the context changes, so the
         // launcher always reports to the current pair.
         boolean handlerKeysChanged = SkipChecks.changedBoth(composer, viewModel, currentContext);
         Object resultHandler = composer.rememberedValue();
         if (handlerKeysChanged || resultHandler == empty) {
            resultHandler = new ResultHandler(1, currentContext, viewModel);
            composer.updateRememberedValue(resultHandler);
         }
         ActivityLauncher launcher = LocalReaders.rememberFunctionState(launcherCallback, composer, resultHandler);
         // The LaunchRequest intent is the effect key, so a new intent relaunches the effect that
         // connects the state, the launcher and the view model.
         Intent intent = ((LaunchRequest) state.getValue()).intent;
         boolean launchKeysChanged = ChangeChecks.changedLaunchKeys(composer, state, viewModel, launcher);
         Object launchEffect = composer.rememberedValue();
         if (launchKeysChanged || launchEffect == empty) {
            launchEffect = new StateEffect(state, launcher, viewModel, null, 2);
            composer.updateRememberedValue(launchEffect);
         }
         ComposeUtils.launchEffect(composer, launchEffect, intent);
         // Here dirty >> 24 & 0xe moves the modifier's change bits down into the low slot. For
         // example, the defaulted value 0x6000000 becomes 0x6, which is combined with 0xc00000 for
         // the container.
         ComposeContainer.render(composer, currentModifier,
               ComposableLambdaFactory.composableLambda(composer,
                     new MediaInfoContent(0, currentContext, state, viewModel, onPrimaryAction, onSecondaryAction),
                     1381631737),
               dirty >> 24 & 0xe | 0xc00000, 126, 0L, false);
         // This value is read straight from the stream rather than through the observed state.
         LaunchRequest value = (LaunchRequest) stateStream.getValue();
         boolean newTask = value.newTask;
         Integer flags = value.flags;
         boolean viewModelChanged = composer.changed(viewModel);
         Object dismissCallback = composer.rememberedValue();
         // The dismiss callback is rebuilt only when the view model instance changes; otherwise
         // the remembered one is reused.
         ActionIconButton(composer, flags, (Function0) (CallbackLambda) (viewModelChanged || dismissCallback == empty
               ? EffectHelpers.createCallback(composer, viewModel, 16) : dismissCallback), 0, newTask);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-2134584824);
         }
      } else {
         composer.skipToGroupEnd();
      }
      // When a scope is returned, its block re-invokes the composable with the same arguments.
      // This includes currentModifier, which is Companion when the modifier was defaulted.
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new MediaInfoRestart(currentModifier, loaderManager, listener, onPrimaryAction,
               onSecondaryAction, onResultChanged, mediaHandler, mediaResults, changed, defaults, 3,
               allowMultipleSelect);
      }
   }

   public static final void MediaInfoRows(Composer composer, Modifier modifier, Function0 onButtonClick, int changed,
         int defaults) {
      Modifier currentModifier = modifier;
      composer.startRestartGroup(-1732340154);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | ChangeBits.changedBitsA(composer, onButtonClick);
      } else {
         dirty = changed;
      }
      // Bit 2 of defaults marks the modifier as defaulted. Its slot is then set to 0x30 instead of
      // being compared.
      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= ChangeBits.changedBitsE(composer, modifier);
      }
      // A masked value of 18 (0x12) is the only case where this argument is false. Any other
      // combination of these bits counts as a change.
      if (SkipChecks.shouldExecute(composer, dirty, SkipChecks.notEqual(dirty & 0x13, 18))) {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(580755711);
         }
         CompositionLocalKey localContext = AndroidCompositionLocals_androidKt.LocalContext;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         Locals.current(localContext, composerImpl);
         // The version-specific resource from getSdkVersionMessageRes becomes the title, which is
         // later formatted into the body text.
         String title = StringResources.getString(composer, getSdkVersionMessageRes());
         Modifier padded = PaddingModifiers.paddingXY(currentModifier, TdsSpacing.space8, TdsSpacing.space7);
         LayoutPolicy measurePolicy = LayoutPolicies.columnPolicy(Arrangements.VERTICAL, composer);
         int compositeKey = NodeHelpers.compositeKeyHash(composer);
         LocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
         Modifier materialized = ModifierChain.materializeModifier(composer, padded);
         Function0 nodeFactory = NodeFactories.CONSTRUCTOR;
         // A node cannot be emitted without an applier, so composing this column in a composer
         // that has none throws.
         if (composerImpl.applier == null) {
            NodeHelpers.throwUninitialized();
            throw ExceptionFactory.createAndThrow();
         }
         ComposerSetter.setNodeFactory(composer, composerImpl, nodeFactory);
         NodeUpdater.updateNode(composer, measurePolicy, localMap, materialized, compositeKey);
         // The body is a second resource formatted with the title, so it changes together with the
         // SDK branch.
         String body = ComposeExtras.formatString(composer, title, 2131961676);
         TextStyleRef bodyStyle = LayoutPolicies.captionTextStyle(composer);
         long bodyColor = ComposeUtils.primaryTextColor(composer);
         ModifierCompanion companion = Modifier.Companion;
         Modifier bodyPadding = PaddingModifiers.paddingAll(companion, TdsSpacing.space2);
         // The semantics value is remembered on first composition and reused after that.
         Object semantics = composer.rememberedValue();
         TextComposable.renderText(composer, ComposeUtils.wrapModifier(bodyPadding, semantics == ComposerHelpers.EMPTY
               ? ComposeExtras.rememberDefaultValue(composer, 61) : semantics, false), bodyStyle, body, bodyColor);
         String secondary = StringResources.getString(composer, 2131954087);
         TextStyleRef secondaryStyle = ComposeUtils.contentTextStyle(composer);
         long secondaryColor = ComposeUtils.textColor(composer);
         TextComposable.renderText(composer, PaddingModifiers.paddingAll(companion, TdsSpacing.space4), secondaryStyle,
               secondary, secondaryColor);
         String buttonLabel = StringResources.getString(composer, 2131961677);
         // The button fills the width and calls onButtonClick.
         // LocalReaders.buttonChangeFlags(dirty) forwards that callback's change bits.
         ButtonComposables.renderButton(composer, ButtonModifiers.fillWidth(composer, null, companion, 1),
               ButtonStyles.primary(composer), buttonLabel, onButtonClick, LocalReaders.buttonChangeFlags(dirty));
         if (ComposerTracing.isTraceRequiredAfter(composerImpl, true)) {
            ComposerTracing.traceEnd(468392729);
         }
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The restart block stores currentModifier and the callback so the column can recompose
         // on its own.
         scopeUpdate.block = new RowsRestart(currentModifier, onButtonClick, changed, defaults, 43);
      }
   }

   /**
    * Always renders a banner host at the bottom center, padded by 64, with a remembered queue.
    * Only when enabled does it launch a BannerEffect that can post to that queue.
    */
   public static final void ActionIconButton(Composer composer, Integer flags, Function0 callback, int changed,
         boolean enabled) {
      composer.startRestartGroup(1679024297);
      int dirty;
      if ((changed & 6) == 0) {
         // The boolean enabled takes the lowest bit group, then flags and callback take the next
         // two groups.
         dirty = ComposeOps.booleanChangeBitsLow(composer, enabled) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= ChangeBits.changedBitsE(composer, flags);
      }
      if ((changed & 0x180) == 0) {
         dirty |= ChangeBits.changedBitsB(composer, callback);
      }
      // The mask 0x93 covers one check bit from each of the three groups; the value 146 (0x92)
      // alone lets the body be skipped.
      if (SkipChecks.shouldExecute(composer, dirty, SkipChecks.notEqual(dirty & 0x93, 146))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-1385284953);
         }
         // The callback is kept in remembered state, so the running effect can reach the newest
         // callback even when the effect itself is not rebuilt.
         MutableState callbackState = MutableStateFactory.rememberUpdated(composer, callback);
         Object remembered = composer.rememberedValue();
         Object empty = ComposerHelpers.EMPTY;
         BannerQueue queue = (BannerQueue) RememberHelpers.rememberQueue(composer, remembered, empty);
         BannerHost.render(composer,
               PaddingModifiers.paddingAll(SafeAreas.align(composer, Alignments.bottomCenter), 64.0F), queue);
         // The disabled path opens an empty replace group with its own key. This keeps group
         // structure stable when enabled toggles.
         if (enabled) {
            composer.startReplaceGroup(624170999);
            Object scope = LocalReaders.rememberedScope(composer);
            Object localUser = Locals.current(LocalUser.KEY, (ComposerImpl) composer);
            Unit unit = Unit.INSTANCE;
            // The effect is rebuilt when the callback state, the current user local or the scope
            // changes, or when the flags bits in dirty show a change.
            boolean keysChanged = ChangeChecks.changedBannerKeys(composer, callbackState, localUser, scope)
                  | SessionLocals.isFlagsChanged(dirty);
            Object bannerEffect = composer.rememberedValue();
            if (keysChanged || bannerEffect == empty) {
               bannerEffect = new BannerEffect(scope, localUser, flags, queue, callbackState, null, 2);
               composer.updateRememberedValue(bannerEffect);
            }
            ComposeUtils.launchEffect(composer, bannerEffect, unit);
         } else {
            composer.startReplaceGroup(624603449);
         }
         if (GroupHelpers.endAndIsTracing(composer)) {
            ComposerTracing.traceEnd(655605252);
         }
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The restart block carries the original changed value, the callback, flags and enabled,
         // so the banner host can recompose independently.
         scopeUpdate.block = new ActionButtonRestart(changed, 3, callback, flags, enabled);
      }
   }
}
