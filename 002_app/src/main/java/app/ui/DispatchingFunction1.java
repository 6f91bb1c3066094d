/*
 * Runs one of many small callbacks, chosen by the integer tag fixed at construction, against a
 * bound target object and the single argument passed to invoke. Each branch casts the target and
 * the argument to the types it expects. It then does one of these: forwards a value or error to an
 * emitter; builds a navigation key and dispatches it through a host; adds error details to a
 * PointEditor; updates flags on a holder, gate or logger; or answers a yes/no test. Branches with
 * no result of their own return Unit.INSTANCE. Any throwable, checked or not, is rethrown
 * unchanged.
 */
package app.ui;

import com.facebook.quicklog.PointEditor;
import com.dalnera.barcelona.feed.post.navigation.key.EditSaveFolderKey;
import com.dalnera.barcelona.feed.post.navigation.key.MediaSearchKey;
import com.dalnera.barcelona.login.data.LoggedOutIgThOnboardingRepository;
import com.dalnera.barcelona.login.navigation.key.LoggedOutIgThOnboardingSetUpKey;
import com.dalnera.barcelona.login.navigation.key.LoggedOutIgThOnboardingTermsKey;
import com.dalnera.barcelona.login.navigation.key.LoggedOutOnboardingProfileKey;
import com.dalnera.barcelona.login.navigation.key.ToaAccountSwitchSheetKey;
import com.dalnera.barcelona.settings.navigation.key.FxThreadsUnifiedACUpsellBottomSheetKey;
import com.dalnera.barcelona.topics.navigation.key.NuxCommunityPickerV2CommunityDetailKey;
import com.meta.hatch.ui.activation.HatchActivationViewModel;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The tag and the target type must agree, because each branch casts the target blindly and a
 * mismatch fails with ClassCastException only when invoke runs.
 */
public final class DispatchingFunction1 extends LambdaBase implements Function1 {
   public final int tag;
   public final Object target;

   public DispatchingFunction1(Object target, int tag) {
      super(1);
      this.tag = tag;
      this.target = target;
   }

   /**
    * The unchecked cast to T lets a checked Throwable escape without a throws clause. The
    * RuntimeException return type lets callers write throw rethrow(...) so the compiler treats the
    * branch as ending, although the method never returns.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         // Breaking out of this outer block goes straight to returning Unit.INSTANCE with no
         // further work.
         label721: {
            AccountSwitcher2 host;
            NavigationKey key;
            // Breaking out of this inner block runs the shared navigation dispatch below, using
            // the host and key that only tags 10 and 11 assign.
            label720: {
               PointEditor screenshotEditor;
               String source;
               // Tags 34 and 39 use a plain break to leave the switch and reach the shared
               // screenshot-failure annotation after it; every other case returns or leaves a
               // labelled block. Tags with no case of their own, such as 25 or 38, run the default
               // branch.
               switch(this.tag) {
               case 0: {
                  Throwable error = (Throwable)arg;
                  NullChecks.requireNonNull(error);
                  // The handler's result is returned as is, not replaced by Unit.
                  return RequestContext4.handle(((RequestContext4)this.target).handler, error);
               }
               case 1: {
                  SnapshotResult snapshot = (SnapshotResult)arg;
                  NullChecks.requireNonNull(snapshot);
                  EmptyResult3 deferred = (EmptyResult3)this.target;
                  // Only a status equal to Constants2.defaultValue counts as success; any other
                  // status completes the same deferred result with an IOException instead.
                  if (snapshot.status == Constants2.defaultValue) {
                     deferred.emit(Unit.INSTANCE);
                     break label721;
                  }
                  deferred.emitError(ObjectHelpers.newIOException("Inbox snapshot failed"));
                  break label721;
               }
               // The argument becomes the cause of the IOException, so it must be a Throwable or
               // null.
               case 2:
                  ((EmptyResult3)this.target).emitError(new IOException("Inbox snapshot failed", (Throwable)arg));
                  break label721;
               case 3: {
                  Object description = ComponentDescriptor.describe(CollectionUtils4.toInt(arg));
                  // When no description exists, the holder's flag is cleared and an empty string
                  // is returned in its place, so this branch never returns null.
                  if (description == null) {
                     ((FlagHolder20)this.target).flag = false;
                     return "";
                  }

                  return description;
               }
               // These tags forward the argument unchecked; tags 16, 17 and 40 do the same but
               // reject a null argument first.
               case 4:
               case 5:
               case 8:
               case 68:
                  ((ContentFetcher)this.target).emit(arg);
                  break label721;
               case 6:
                  // Tags 6 and 7 differ only in the third ChartSummary argument, altValue here and
                  // defaultValue below.
                  return new ChartSummary(Alignment2.CENTER, (CharSequence)this.target, Constants2.altValue, Constants2.defaultValue);
               case 7:
                  return new ChartSummary(Alignment2.CENTER, (CharSequence)this.target, Constants2.defaultValue, Constants2.defaultValue);
               case 9: {
                  NullChecks.requireNonNull(arg);
                  // The same boolean is both stored on the holder and returned to the caller.
                  boolean isError = arg instanceof ErrorMarker;
                  ((FlagHolder20)this.target).flag = isError;
                  return isError;
               }
               case 10: {
                  boolean switchFlag = CollectionUtils4.toBoolean(arg);
                  host = ((OnboardingHostA)this.target).host;
                  // Only the host and key are set here; the dispatch happens after the inner
                  // block.
                  key = new ToaAccountSwitchSheetKey(switchFlag);
                  break label720;
               }
               case 11: {
                  String route = CollectionUtils4.toStringValue(arg);
                  host = ((OnboardingRouteHost)this.target).host;
                  Object nextKey;
                  label719: {
                     // The set-up and terms routes are tried only while a repository instance
                     // exists. Without one, or when neither matches, only the default route leads
                     // anywhere. For example, with no instance and a route that matches termsRoute
                     // but not defaultValue, nothing is dispatched.
                     if (LoggedOutIgThOnboardingRepository.instance != null) {
                        if (RouteMatcher.matches(Constants2.setUpRoute, route)) {
                           nextKey = LoggedOutIgThOnboardingSetUpKey.INSTANCE;
                           break label719;
                        }

                        // Either of two route constants leads to the same terms key.
                        if (RouteMatcher.matches(Constants2.termsRoute, route) || RouteMatcher.matches(Constants2.termsRouteAlt, route)) {
                           nextKey = LoggedOutIgThOnboardingTermsKey.INSTANCE;
                           break label719;
                        }
                     }

                     // An unmatched route leaves through the outer block, so no navigation happens
                     // and Unit is returned.
                     if (!RouteMatcher.matches(Constants2.defaultValue, route)) {
                        break label721;
                     }

                     nextKey = LoggedOutOnboardingProfileKey.INSTANCE;
                  }

                  key = (NavigationKey)nextKey;
                  break label720;
               }
               case 12: {
                  String folderName = CollectionUtils4.toStringValue(arg);
                  // Blank folder names are ignored and cause no navigation.
                  if (!StringUtils2.isBlank(folderName)) {
                     AccountSwitcher2 folderHost = ((FolderNavigationHost)this.target).host;
                     EditSaveFolderKey folderKey = new EditSaveFolderKey();
                     folderKey.folderName = folderName;
                     ContextActions.dispatch(folderHost, folderKey);
                  }
                  break label721;
               }
               case 13: {
                  String query = CollectionUtils4.toStringValue(arg);
                  AccountSwitcher2 searchHost = ((TextMediaActionListModule)this.target).loader;
                  MediaSearchKey searchKey = new MediaSearchKey();
                  searchKey.query = query;
                  // The filter is cleared explicitly, so the search runs on the query alone.
                  searchKey.filter = null;
                  ContextActions.dispatch(searchHost, searchKey);
                  break label721;
               }
               case 14: {
                  String markupText = CollectionUtils4.toStringValue(arg);
                  // The third argument of the markup key is passed as null.
                  ContextActions.dispatch(((TextMediaActionListModule)this.target).loader, NavigationKeyFactory.createMarkupKey(EntryPointSource2.defaultEntryPoint, markupText, null));
                  break label721;
               }
               case 15: {
                  String communityId = CollectionUtils4.toStringValue(arg);
                  AccountSwitcher2 communityHost = ((NuxCommunityPickerV2Module)this.target).config;
                  NuxCommunityPickerV2CommunityDetailKey communityKey = new NuxCommunityPickerV2CommunityDetailKey();
                  communityKey.communityId = communityId;
                  ContextActions.dispatch(communityHost, communityKey);
                  break label721;
               }
               case 16:
               case 17:
               case 40:
                  NullChecks.requireNonNull(arg);
                  ((ContentFetcher)this.target).emit(arg);
                  break label721;
               // Tag 18 sets the gate state unconditionally, unlike tag 19, which resets it only
               // before the gate has fired.
               case 18:
                  ((ProfileEditorTrigger)this.target).gate.state = Constants2.termsRoute;
                  break label721;
               case 19: {
                  TriggerGate gate = ((ProfileEditorTrigger)this.target).gate;
                  // Once the gate has fired, tag 19 no longer resets its state.
                  if (!gate.fired) {
                     gate.state = Constants2.defaultValue;
                  }
                  break label721;
               }
               case 20: {
                  TriggerGate gate = ((ProfileEditorTrigger)this.target).gate;
                  // The fired flag is set before the action runs, so the action runs at most once
                  // per gate, even if it leads back into this branch.
                  if (!gate.fired) {
                     gate.fired = true;
                     gate.action.invoke();
                  }
                  break label721;
               }
               case 21: {
                  SessionArgs session = (SessionArgs)arg;
                  NullChecks.requireNonNull(session);
                  // Session statuses other than ENDED are ignored.
                  if (session.status == SessionStatus.ENDED) {
                     CollectionUtils4.onEnded(this.target);
                  }
                  break label721;
               }
               case 22: {
                  String upsellSource = CollectionUtils4.toStringValue(arg);
                  AccountSwitcher2 upsellHost = ((ResultSource)this.target).getPrimary();
                  FxThreadsUnifiedACUpsellBottomSheetKey upsellKey = new FxThreadsUnifiedACUpsellBottomSheetKey();
                  upsellKey.source = upsellSource;
                  ContextActions.dispatch(upsellHost, upsellKey);
                  break label721;
               }
               case 23: {
                  // The same string is used both to find the source and to select within it.
                  String sourceName = CollectionUtils4.toStringValue(arg);
                  ((ResultSource)this.target).findSource(sourceName).select(sourceName);
                  break label721;
               }
               case 24: {
                  AttachableView view = (AttachableView)arg;
                  NullChecks.requireNonNull(view);
                  // Nothing is emitted while the view is detached.
                  if (view.isAttached()) {
                     ((ContentFetcher)this.target).emit(Unit.INSTANCE);
                  }
                  break label721;
               }
               // These tags record the target's toString as error_message, exactly as the default
               // branch does, so the target must be non-null.
               case 28:
               case 29:
               case 37: {
                  PointEditor editor = (PointEditor)arg;
                  NullChecks.requireNonNull(editor);
                  editor.addPointData("error_message", this.target.toString());
                  break label721;
               }
               case 30: {
                  PointEditor editor = (PointEditor)arg;
                  NullChecks.requireNonNull(editor);
                  editor.addPointData("source", "TakeScreenshotHelper");
                  editor.addPointData("error_message", this.target.toString());
                  break label721;
               }
               case 34:
                  screenshotEditor = (PointEditor)arg;
                  NullChecks.requireNonNull(screenshotEditor);
                  // Tags 34 and 39 differ only in the source label they set before the shared
                  // annotation below.
                  source = "RageshakeBottomSheetFragment";
                  break;
               case 35:
               case 36: {
                  PointEditor editor = (PointEditor)arg;
                  NullChecks.requireNonNull(editor);
                  editor.addPointData("error", this.target.toString());
                  break label721;
               }
               case 39:
                  screenshotEditor = (PointEditor)arg;
                  NullChecks.requireNonNull(screenshotEditor);
                  source = StringTable.lookup(2700);
                  break;
               case 41:
                  // Tags 41 and 42 wrap the same target in a DisposableAction2 and differ only in
                  // its tag.
                  return new DisposableAction2(this.target, 4);
               case 42:
                  return new DisposableAction2(this.target, 6);
               case 43: {
                  int chartIndex = CollectionUtils4.toInt(arg);
                  ChartTouchListener listener = (ChartTouchListener)this.target;
                  // With no listener bound, the chart tap is not logged.
                  if (listener != null) {
                     listener.logEvent(InsightsEvent.CHART_TAP, Constants2.termsRouteAlt, ObjectHelpers.newJsonObject().put("chart_index", chartIndex));
                  }
                  break label721;
               }
               case 44: {
                  Object value = ((CallbackParams)arg).value;
                  FlagHolder20 holder = (FlagHolder20)this.target;
                  Object emptyValue = ComposeUtils.createEmpty();
                  // A FailureValue is replaced by ComposeUtils.createEmpty() before conversion, so
                  // a failed result yields whatever boolean that empty value converts to. When the
                  // flag ends up false, the failure's exception, or null, is reported.
                  holder.flag = CollectionUtils4.toBoolean(value instanceof FailureValue ? emptyValue : value);
                  if (!holder.flag) {
                     ModelHelpers.logError(ErrorReporter3.INSTANCE, "ProfileAndBrowseModalSheet_launch", CallbackParams.exceptionOrNull(value), 817899378);
                  }
                  break label721;
               }
               case 45:
               case 61:
                  ((FlagHolder20)this.target).flag = CollectionUtils4.toBoolean(arg);
                  break label721;
               case 46: {
                  // The target is wrapped in a new EmptyResult3 that has already emitted it, and
                  // that result is returned to the caller.
                  ContentFetcher deferred = new EmptyResult3(null);
                  deferred.emit(this.target);
                  return deferred;
               }
               case 47: {
                  Scope2 scope = (Scope2)arg;
                  NullChecks.requireNonNull(scope);
                  OnboardingFactLogger logger = (OnboardingFactLogger)this.target;
                  // While the logger is paused by tag 50, tags 47, 48, 49, 51 and 52 skip both
                  // their logging and any field update.
                  if (!logger.isPaused) {
                     logger.isReady = true;
                     OnboardingFactLogger.logFactWithoutStatus(scope, logger, "operation_start", "activation_status", null);
                  }
                  break label721;
               }
               case 48: {
                  Scope2 scope = (Scope2)arg;
                  NullChecks.requireNonNull(scope);
                  OnboardingFactLogger logger = (OnboardingFactLogger)this.target;
                  if (!logger.isPaused) {
                     OnboardingFactLogger.logFact(scope, logger, null, "operation_state_change", "activation_readiness", "success", null, "cache");
                  }
                  break label721;
               }
               case 49: {
                  Scope2 scope = (Scope2)arg;
                  NullChecks.requireNonNull(scope);
                  OnboardingFactLogger logger = (OnboardingFactLogger)this.target;
                  if (!logger.isPaused) {
                     logger.hasStarted = true;
                     OnboardingFactLogger.logFactWithoutStatus(scope, logger, "operation_start", "onboarding_complete", null);
                  }
                  break label721;
               }
               // The pause is set here and nothing in this class clears it.
               case 50:
                  ((OnboardingFactLogger)this.target).isPaused = true;
                  break label721;
               case 51: {
                  Scope2 scope = (Scope2)arg;
                  NullChecks.requireNonNull(scope);
                  OnboardingFactLogger logger = (OnboardingFactLogger)this.target;
                  if (!logger.isPaused) {
                     // The counter grows by one for each onboarding start logged while the logger
                     // is not paused.
                     ++logger.counter;
                     OnboardingFactLogger.logFactWithoutStatus(scope, logger, "operation_start", "onboarding_start", null);
                  }
                  break label721;
               }
               case 52: {
                  Scope2 scope = (Scope2)arg;
                  NullChecks.requireNonNull(scope);
                  OnboardingFactLogger logger = (OnboardingFactLogger)this.target;
                  if (!logger.isPaused) {
                     logger.isClosed = true;
                     OnboardingFactLogger.logFactWithoutStatus(scope, logger, "operation_start", "lease", null);
                  }
                  break label721;
               }
               case 53:
                  ((ContentFetcher)this.target).emit(EmptyUnit.INSTANCE);
                  break label721;
               case 54:
                  // A null argument is ignored; otherwise it is queued on the fact logger inside a
                  // DeferredAction with tag 25.
                  if (arg != null) {
                     OnboardingFactLogger factLogger = ((HatchActivationViewModel)this.target).factLogger;
                     OnboardingFactLogger.enqueueFact(factLogger, new DeferredAction(25, arg, factLogger));
                  }
                  break label721;
               case 55: {
                  Object value = ((CallbackParams)arg).value;
                  HatchConnectorViewModel model = (HatchConnectorViewModel)this.target;
                  String resultLabel = StringTable4.lookupString(49);
                  // Tag 55 passes a looked-up label and false; tag 56 below passes no label and
                  // true.
                  HatchConnectorViewModel.handleResult(model.sink, model, value, resultLabel, null, false, false);
                  break label721;
               }
               case 56: {
                  Object value = ((CallbackParams)arg).value;
                  HatchConnectorViewModel model = (HatchConnectorViewModel)this.target;
                  HatchConnectorViewModel.handleResult(model.sink, model, value, null, null, true, false);
                  break label721;
               }
               case 57:
                  // This returns a new factory bound to the target and creates nothing else.
                  return new LambdaFactory(this.target, 10);
               case 58: {
                  // This returns true only for a failure whose error key differs from the
                  // looked-up string. A failure that is not a ComputerEventException has a null
                  // key and so returns true, while a success returns false.
                  Throwable failure = CallbackParams.exceptionOrNull(((CallbackParams)arg).value);
                  if (failure != null) {
                     String errorKey = failure instanceof ComputerEventException ? ((ComputerEventException)failure).errorKey : null;
                     if (!StringTable4.lookupString(367).equals(errorKey)) {
                        return true;
                     }
                  }

                  return false;
               }
               case 59: {
                  ScreenshotState state = (ScreenshotState)this.target;
                  // The capture flag is set before the disposable is handed back.
                  state.screenshotCaptured = true;
                  return new DisposableAction2(state, 18);
               }
               case 60: {
                  ContentFetcher fetcher = ((ScreenshotState)this.target).telemetryFetcher;
                  // With no telemetry fetcher, the argument is dropped.
                  if (fetcher != null) {
                     fetcher.emit(arg);
                  }
                  break label721;
               }
               case 62: {
                  // A null error emits Unit; a non-null one is wrapped in ErrorResult6 with false
                  // before emitting.
                  Throwable error = (Throwable)arg;
                  ((ContentFetcher)((ErrorChannelHolder)this.target).channel).emit(error == null ? Unit.INSTANCE : new ErrorResult6(error, false));
                  break label721;
               }
               case 63: {
                  Object value = ((CallbackParams)arg).value;
                  // A FailureValue leads to onEmpty and a non-null success value leads to
                  // onSuccess. A null callback does nothing either way, and a success whose value
                  // is null throws the exception from ViewUtils.createException.
                  boolean failed = value instanceof FailureValue;
                  SuccessCallback2 callback = (SuccessCallback2)this.target;
                  if (!failed) {
                     if (callback != null) {
                        if (failed || value == null) {
                           throw ViewUtils.createException();
                        }

                        callback.onSuccess(value);
                     }
                     break label721;
                  }

                  if (callback != null) {
                     callback.onEmpty();
                  }
                  break label721;
               }
               case 64: {
                  IdentifiableResult item = (IdentifiableResult)arg;
                  NullChecks.requireNonNull(item);
                  return ViewMathUtils.negate(item.id.equals(((CalendarConfig)this.target).targetId));
               }
               case 65:
               case 66:
               case 67: {
                  ResultHolder2 holder = (ResultHolder2)arg;
                  NullChecks.requireNonNull(holder);
                  // The comparison uses ==, so it matches only the identical state object, not an
                  // equal one.
                  return holder.state == this.target;
               }
               // The default branch covers every tag without a case of its own and needs a
               // non-null target for toString.
               default: {
                  PointEditor editor = (PointEditor)arg;
                  NullChecks.requireNonNull(editor);
                  editor.addPointData("error_message", this.target.toString());
                  break label721;
               }
               }

               // Screenshot failure events share the error message taken from the capture result.
               screenshotEditor.addPointData("source", source);
               CallbackParams screenshotResult = (CallbackParams)this.target;
               Throwable failure;
               String message;
               // A missing result, a result with no exception, or a null message falls back to "No
               // screenshots".
               if (screenshotResult == null || (failure = CallbackParams.exceptionOrNull(screenshotResult.value)) == null || (message = failure.toString()) == null) {
                  message = "No screenshots";
               }

               screenshotEditor.addPointData("error_message", message);
               break label721;
            }

            // This line runs only for tags 10 and 11.
            ContextActions.dispatch(host, key);
         }

         // Every branch that leaves a labelled block ends here with Unit.INSTANCE.
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
