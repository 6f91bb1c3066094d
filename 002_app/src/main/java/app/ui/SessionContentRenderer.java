/*
 * Composable that builds a SessionViewModel for the current owner and collects its state flow. It
 * passes the Android context, the callbacks, the session argument, the view model and the
 * collected state to a content lambda run through rememberRunnable. Change bits for five
 * parameters are folded into dirty, and a defaulted session is resolved inside a defaults block. A
 * restart lambda registered at the end carries the same arguments.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public abstract class SessionContentRenderer {
   public static final void renderSessionContent(UiComposer composer, UiModifier modifier, UserSession session, Function0 action, Function0 secondAction, Function0 thirdAction, int _changed, int _default) {
      Object currentSession = session;
      ArgChecks.checkIndex(action, 0);
      ValidationHelper.validateArgs(1, secondAction, thirdAction, modifier);
      composer.startRestartGroup(-1585949701);
      int dirty;
      // The slots are mask 6 for action, 48 for secondAction, 384 for thirdAction, 3072 for
      // modifier and 24576 for session.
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
         dirty |= ComposerHelpers.changedBitForObjectI(composer, modifier);
      }

      // Session is compared by instance. It sets 16384 when changedInstance reports a different
      // object, and 8192 when it is the same object or when bit 16 of _default marks it omitted.
      if ((_changed & 24576) == 0) {
         int sessionBits;
         if ((_default & 16) == 0) {
            boolean sessionChanged = composer.changedInstance(session);
            sessionBits = 16384;
            if (!sessionChanged) {
               sessionBits = 8192;
            }
         } else {
            sessionBits = 8192;
         }

         dirty |= sessionBits;
      }

      if (ComposerUtils.shouldRecompose(composer, dirty, ComposerHelpers.isChangedBitsDifferentF(dirty))) {
         composer.startDefaults();
         // When bit 0 of _changed is set and the stored defaults are still valid, defaults are
         // skipped. Otherwise an omitted session is filled from defaultSession.
         if ((_changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         } else if ((_default & 16) != 0) {
            currentSession = RestartLambdas.defaultSession(composer);
         }

         if (ComposeFactory.hasChanged(composer)) {
            TraceEvents.traceEventStart(-2051082574);
         }

         // The view model's session comes from the composition through getUserSession. The session
         // parameter reaches only the content lambda.
         UserSession localSession = ChatViewModelProvider.getUserSession(composer, 0);
         SessionParams params = new SessionParams();
         params.session = localSession;
         ViewModelOwner owner = ComposeFactory.currentOwner(composer);
         // Having no view model owner in scope is an illegal state, and the method throws.
         if (owner == null) {
            throw ImageUrlFactory.createIllegalState();
         }

         SessionViewModel viewModel = (SessionViewModel) ViewModelProvider2.createViewModel(params, owner, ComposerHelpers.resolveCreationExtras(owner), null, BundleUtils2.newClassHolder(SessionViewModel.class));
         Object context = ModifierChain2.getLocalAndroidContext(composer);
         StateHolder stateHolder = StateCollector.collectStateFlow(composer, null, null, viewModel.state, 0, 7);
         if (BooleanHelper.rememberRunnable(composer, ColorResolver.resolveColor(composer, modifier), new ComposeScreenLambda(8, context, secondAction, currentSession, thirdAction, viewModel, stateHolder, action), -1257785237)) {
            TraceEvents.traceEventEnd(277787061);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new ComposeContentLambda3(secondAction, modifier, currentSession, action, thirdAction, _default, _changed, 72);
      }

   }
}
