/*
 * Composable that builds a SessionFlowViewModel from the user session and module info supplied by
 * composition locals, and collects its configValue flow. Before the main content it emits at most
 * one overlay: an action bar while actionBarVisible is true, otherwise a fallback section while
 * fallbackVisible is true. Both flags are remembered boolean states that start false. The main
 * content lambda receives both flags along with the view model, the collected state, the locals, a
 * highlighter built from the session and every callback. A restart lambda re-invokes the function
 * with the same arguments.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SessionFlowRenderer {
   public static final void renderSessionFlow(UiComposer composer, UiModifier modifier, Function0 action, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Function1 onResult, int _changed) {
      ArgChecks.checkIndex(action, 0);
      ValidationHelper.validateArgs(1, secondAction, thirdAction, fourthAction);
      ArgChecks.requireNotNull(fifthAction);
      // fallbackFlags is derived from sixthAction and onResult, and is later passed as the
      // fallback section's flags argument.
      int fallbackFlags = ActionStateHelper.defaultSixBits(sixthAction, onResult);
      ArgChecks.checkIndex(modifier, 7);
      composer.startRestartGroup(800536245);
      int dirty;
      // There are eight two-bit slots: 6 for action, 48 for secondAction, 384 for thirdAction,
      // 3072 for fourthAction, 24576 for fifthAction, 196608 for sixthAction, 1572864 for onResult
      // and 12582912 for modifier. Each is compared only when the caller left it zero.
      if ((_changed & 6) == 0) {
         dirty = ChangeTracker.changedBitForFunction(composer, action) | _changed;
      } else {
         dirty = _changed;
      }

      if ((_changed & 48) == 0) {
         dirty |= ComposerHelpers.changedBitForObjectA(composer, secondAction);
      }

      if ((_changed & 384) == 0) {
         dirty |= ChangeTracker.changedBitForFunctionB(composer, thirdAction);
      }

      if ((_changed & 3072) == 0) {
         dirty |= ComposerHelpers.changedBitForObjectB(composer, fourthAction);
      }

      if ((_changed & 24576) == 0) {
         dirty |= ChangeTracker.changedBitForFunctionC(composer, fifthAction);
      }

      if ((196608 & _changed) == 0) {
         dirty |= ComposerHelpers.changedBitForObjectC(composer, sixthAction);
      }

      if ((1572864 & _changed) == 0) {
         dirty |= ComposerHelpers.changedBitForObjectD(composer, onResult);
      }

      if ((12582912 & _changed) == 0) {
         dirty |= ComposerHelpers.changedBitForObjectM(composer, modifier);
      }

      if (ComposerUtils.shouldRecompose(composer, dirty, ComposerHelpers.isChangedBitsDifferentG(dirty))) {
         if (TraceEvents.isTraceInProgress()) {
            TraceEvents.traceEventStart(1547268631);
         }

         // Session and module info are read from composition locals and checked before they become
         // the view model's arguments.
         LocalKey sessionKey = UserSessionLocal.KEY;
         UserSession session = ModifierChain2.getUserSessionLocal(composer, sessionKey);
         LocalKey moduleKey = ModuleInfoLocal.KEY;
         UiComposerImpl composerImpl = (UiComposerImpl) composer;
         ModuleInfo moduleInfo = (ModuleInfo) CompositionLocalReader.readLocal(moduleKey, composerImpl);
         ArgChecks.checkIndex(session, 0);
         ArgChecks.checkIndex(moduleInfo, 1);
         ModelArgs args = new ModelArgs();
         args.session = session;
         args.info = moduleInfo;
         ViewModelOwner owner = ComposeFactory.currentOwner(composer);
         // Without a view model owner, the method throws instead of rendering.
         if (owner == null) {
            throw ImageUrlFactory.createIllegalState();
         }

         SessionFlowViewModel viewModel = (SessionFlowViewModel) ViewModelProvider2.createViewModel(args, owner, ComposerHelpers.resolveCreationExtras(owner), null, BundleUtils2.newClassHolder(SessionFlowViewModel.class));
         Context context = ActionStateHelper.getLocalContext(composer);
         // The locals are read a second time here, and these reads feed the highlighter and the
         // content lambda.
         UserSession currentSession = ModifierChain2.getUserSessionLocal(composer, sessionKey);
         ModuleInfo currentInfo = (ModuleInfo) CompositionLocalReader.readLocal(moduleKey, composerImpl);
         StateHolder stateHolder = StateCollector.collectStateFlow(composer, null, null, viewModel.configValue, 0, 7);
         Object remembered = composer.rememberedValue();
         Object empty = ComposerSentinels.EMPTY;
         // Action bar visibility is remembered across recompositions and is created as false when
         // nothing is stored.
         MutableState actionBarVisible = (MutableState) (remembered == empty ? ComposerHelpers.rememberBooleanState(composer, false) : remembered);
         MutableState fallbackVisible = (MutableState) ComposerHelpers.rememberBooleanStateCached(composer, empty, false);
         DefaultHolderState holderState = DefaultHolder.create(composer, 0, 1);
         ChallengeItem highlighter = HighlighterSession.createHighlighter(currentSession);
         // The action bar wins when both flags are true, and the fallback shows only while the
         // action bar is hidden. The last branch opens an empty replace group so each case keeps
         // its own key.
         if (ChangeTracker.isStateTrue(actionBarVisible)) {
            // visible is read through readStateAt, while enabled is read directly from the
            // holder's current value.
            boolean visible = ((StateValue) ModifierChain2.readStateAt(composer, stateHolder, -1177039417)).visible;
            boolean enabled = ((StateValue) stateHolder.getValue()).enabled;
            Object rememberedDismiss = composer.rememberedValue();
            // The dismiss callback is remembered once and bound to actionBarVisible.
            Function0 dismiss = (Function0) (rememberedDismiss == empty ? ComposeChangeHelper.rememberCallback(composer, actionBarVisible, 319) : rememberedDismiss);
            boolean inputsChanged = ComposerFlags.changedObjectAndInt(composer, viewModel, stateHolder);
            Object rememberedAction = composer.rememberedValue();
            // The menu action is rebuilt and stored when the view model or the state holder
            // changed, or when nothing was remembered yet.
            if (inputsChanged || rememberedAction == empty) {
               rememberedAction = new MenuItemAction(7, stateHolder, viewModel);
               composer.updateRememberedValue(rememberedAction);
            }

            ActionBar.renderActionBar(composer, dismiss, (Function0) rememberedAction, 384, visible, enabled);
         } else if (ChangeTracker.isStateTrue(fallbackVisible)) {
            // The fallback's dismiss callback is likewise remembered once and bound to
            // fallbackVisible.
            Object rememberedDismiss = ImageUrlFactory.rememberCachedState(composer, -1176692155);
            FallbackSection.renderFallback(composer, (Function0) (rememberedDismiss == empty ? ComposeFactory.rememberPageAction(composer, fallbackVisible, 320) : rememberedDismiss), fallbackFlags);
         } else {
            composer.startReplaceGroup(-1176622963);
         }

         ImageUrlFactory.endBoolGroup(composer, false);
         // The main content receives the modifier's resolved colour and a lambda capturing every
         // state and callback; a true result ends the trace event.
         if (BooleanHelper.rememberRunnable(composer, ColorResolver.resolveColor(composer, modifier),
               new SessionFlowLambda(context, holderState, fallbackVisible, actionBarVisible, stateHolder, viewModel, currentInfo, currentSession, highlighter, action, thirdAction, secondAction,
               fifthAction, fourthAction, sixthAction, onResult), -1692869851)) {
            TraceEvents.traceEventEnd(2006066572);
         }
      } else {
         composer.skipToGroupEnd();
      }

      // The restart lambda passes every input and _changed back, so an invalidated group re-runs
      // with the same arguments.
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new PickerContentLambda(modifier, secondAction, fourthAction, sixthAction, thirdAction, onResult, action, fifthAction, _changed, 2);
      }
   }
}
