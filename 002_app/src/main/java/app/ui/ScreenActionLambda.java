/*
 * Merges many no-argument callbacks into one Function0, with kind choosing the case and eight
 * untyped captured slots cast differently in each. Most cases start work on a captured coroutine
 * scope, often behind a busy MutableState that is set true first so that repeated calls launch
 * only once. Cases 0, 11 and 12 build and return an object (a wired handler, JSON metadata, a
 * gesture detector). Cases 15 and 16 leave the switch and return a TaskOutcome for a fixed code,
 * and the rest return Unit. The whole body runs in a try so that any Throwable, checked or not,
 * propagates unchanged through rethrow.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;

import androidx.compose.runtime.MutableState;
import androidx.loader.app.LoaderManager;

import com.facebook.browser.lite.extensions.innerframe.AddToCartAvailabilityChangedHandler;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.topics.usecase.TopicCommunityUseCase;
import com.dalnera.barcelona.yourfeeds.data.YourFeedsRepository;
import com.dalnera.bugreporter.model.BugReport;
import com.dalnera.bugreporter.upload.BugReporterUploader;
import com.dalnera.bugreporter.viewmodel.BugReportComposerViewModel;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.ui.fileviewer.HatchFileReviewSheetKey;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * Each kind reads only the slots it needs, under its own casts; a mismatch between kind and
 * arguments surfaces as ClassCastException.
 */
public final class ScreenActionLambda extends LambdaBase implements Function0 {
   // Selects which of the merged lambda bodies runs.
   public final int kind;
   public final Object subject;
   public final Object owner;
   public final Object holder;
   public final Object item;
   public final Object target;
   public final Object action;
   public final Object source;
   public final Object extra;

   /**
    * kind comes first and the remaining arguments are stored in an order different from the field
    * declarations.
    */
   public ScreenActionLambda(int kind, Object item, Object target, Object action, Object holder, Object owner, Object source, Object subject, Object extra) {
      super(0);
      this.kind = kind;
      this.subject = subject;
      this.owner = owner;
      this.holder = holder;
      this.item = item;
      this.target = target;
      this.action = action;
      this.source = source;
      this.extra = extra;
   }

   @Override
   public final Object invoke() {
      try {
         int code;
         switch(this.kind) {
         case 0:
            {
               // Builds and returns a new availability handler wired to the inner-frame manager's
               // state, scope, logger and settings plus the captured callbacks; nothing is shared
               // with handlers from earlier calls.
               FrameContext frameContext = (FrameContext)((ValueProvider)this.source).getValue();
               InnerFrameManager manager = (InnerFrameManager)this.subject;
               FrameState frameState = (FrameState)manager.frameState.getValue();
               CoroutineScopeHolder scope = manager.scope;
               FrameLogger logger = manager.logger;
               ThreadConfig2 config = manager.settings;
               // Both limits go through the same string-parameter lookup on the settings source
               // and differ only in the key constant passed.
               long primaryLimit = CollectionUtils4.getLongParam(CollectionUtils4.getStringParam(config.source, false), 36603334797301328L);
               long secondaryLimit = CollectionUtils4.getLongParam(CollectionUtils4.getStringParam(config.source, false), 36603334797497938L);
               WrappedValue wrappedValue = ValueUtils.wrap(this.owner, 1);
               Function0 function = (Function0)this.action;
               // The close callback is stored twice, once raw and once wrapped in a
               // FunctionAdapter.
               FunctionAdapter closeAdapter = new FunctionAdapter(function, 1);
               CodeCallback codeCallback = new CodeCallback(66);
               ResultWrapper2 managerCallback = new ResultWrapper2(manager, 26);
               Object targetValue = this.target;
               ThreadLambda targetCallback = new ThreadLambda(3, targetValue, manager);
               FrameOptions options = (FrameOptions)this.item;
               AtomicReference reference = (AtomicReference)this.holder;
               FrameTask frameTask = new FrameTask(manager, 9);
               Object extraValue = this.extra;
               ResultWrapper2 extraCallback = new ResultWrapper2(extraValue, 27);
               Handler handler = HandlerUtils.mainHandler();
               CollectionUtils4.checkAllNotNull(frameContext, frameState, scope);
               AddToCartAvailabilityChangedHandler availabilityHandler = new AddToCartAvailabilityChangedHandler();
               availabilityHandler.frameContext = frameContext;
               availabilityHandler.frameState = frameState;
               availabilityHandler.scope = scope;
               availabilityHandler.logger = logger;
               availabilityHandler.primaryLimit = primaryLimit;
               availabilityHandler.secondaryLimit = secondaryLimit;
               availabilityHandler.onClose = function;
               availabilityHandler.closeAdapter = closeAdapter;
               availabilityHandler.codeCallback = codeCallback;
               availabilityHandler.managerCallback = managerCallback;
               availabilityHandler.targetCallback = targetCallback;
               availabilityHandler.handler = handler;
               availabilityHandler.options = options;
               availabilityHandler.reference = reference;
               availabilityHandler.frameTask = frameTask;
               availabilityHandler.extraCallback = extraCallback;
               availabilityHandler.wrappedValue = wrappedValue;
               // The binding shares the main-thread handler with the availability handler and
               // starts with no pending value.
               HandlerBinding binding = new HandlerBinding(0);
               binding.handler = handler;
               binding.pending = new AtomicReference<>(null);
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               availabilityHandler.handlerBinding = binding;
               // The container, the five maps, the key set and both slots start empty on each
               // call.
               availabilityHandler.container = ObjectHelpers.newContainer();
               availabilityHandler.firstMap = Factories.newMap();
               availabilityHandler.secondMap = Factories.newMap();
               availabilityHandler.thirdMap = Factories.newMap();
               availabilityHandler.fifthMap = Factories.newMap();
               availabilityHandler.fourthMap = Factories.newMap();
               // The key set is a Set view backed by a fresh map from Factories.
               java.util.Set set = Collections.newSetFromMap(Factories.newMap());
               Checks.checkResult(set);
               availabilityHandler.keySet = set;
               availabilityHandler.secondSlot = new AtomicReference<>(null);
               availabilityHandler.firstSlot = new AtomicReference<>(null);
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return availabilityHandler;
            }
         case 1:
            {
               CoroutineScopeHolder scope = (CoroutineScopeHolder)this.subject;
               // Seven captured values go to the launch block, which is started on the subject
               // scope without waiting for it.
               CollectionUtils4.launch(new LaunchBlock(this.extra, this.action, this.holder, this.owner, this.source, this.target, this.item, null, 1), scope);
               return Unit.INSTANCE;
            }
         case 2:
            {
               // For the THREADS_BUDDIES audience the close-threads entry is removed and the pager
               // moves to page 1; this path skips the busy guard and the launch entirely.
               if(((ChatEntryState)CollectionUtils4.getValueOf(this.owner)).audience == AudienceType.THREADS_BUDDIES) {
                  ((NewThreadViewModel)this.subject).onAction(ThreadAction2.RemoveCloseThreads, Constants2.DEFAULT_ENTRY, null);
                  ((PagerController)this.target).setPosition(1);
                  return Unit.INSTANCE;
               }

               MutableState busyState = (MutableState)this.source;
               // The busy flag makes repeated calls launch only one coroutine.
               if(!ComposeFactory.isTrue(busyState)) {
                  StateUpdates.setTrue(busyState);
                  MutableState flagState = (MutableState)this.holder;
                  NewThreadViewModel model = (NewThreadViewModel)this.subject;
                  // The flag is read from session config, stored in holder and read back at once,
                  // so the launch block sees the same state object.
                  flagState.setValue(ConfigReader.readFlag(CollectionUtils4.getStringParam(model.userSession, false), 36329350242067796L));
                  if(ComposeFactory.isTrue(flagState)) {
                     ((PagerController)this.target).setPosition(1);
                     // Focus is cleared only when a second config flag is also on, and always
                     // after the pager moves.
                     if(CollectionUtils4.getBooleanParam(NewThreadViewModel.configSource(model), 36329350242264407L)) {
                        FocusUtils.clearFocus((FocusTarget)this.item);
                     }
                  }

                  CoroutineScopeHolder scope = (CoroutineScopeHolder)this.extra;
                  CollectionUtils4.launch(new ThreadLaunchBlock(this.item, flagState, busyState, this.target, model, this.action, null, 6), scope);
               }

               return Unit.INSTANCE;
            }
         case 3:
         case 4:
            {
               // Kinds 3 and 4 share this body; all of the work happens in CreationActions.submit
               // with the four field states.
               PickerSheet sheet = (PickerSheet)this.target;
               GroupCreationState creationState = (GroupCreationState)this.item;
               CoroutineScopeHolder scope = (CoroutineScopeHolder)this.extra;
               MutableState state = (MutableState)this.subject;
               CreationActions.submit((FieldState)this.source, (FieldState)this.owner, (FieldState)this.holder, (FieldState)this.action, state, sheet, creationState, scope);
               return Unit.INSTANCE;
            }
         case 5:
            {
               GroupCreationState creationState = (GroupCreationState)this.item;
               Function0 function = (Function0)this.action;
               CoroutineScopeHolder scope = (CoroutineScopeHolder)this.extra;
               // Nothing happens while creation is in progress or the busy flag is set. Otherwise
               // the captured callback runs synchronously before the coroutine launches.
               if(creationState.status.getValue() != CreationStatus.CREATING) {
                  MutableState busyState = creationState.busy;
                  if(!ComposeFactory.isTrue(busyState)) {
                     StateUpdates.setTrue(busyState);
                     function.invoke();
                     CollectionUtils4.launch(new CreateLaunchBlock(this.holder, this.owner, this.target, this.source, this.subject, null, 3), scope);
                  }
               }

               return Unit.INSTANCE;
            }
         case 6:
            {
               UserSession session = (UserSession)this.owner;
               // The tap is logged with the media id at the index held in extra before either
               // branch runs.
               String mediaId = ((PostState)this.subject).getMediaId(CollectionUtils.getIntValue(this.extra));
               ClipsController.logTap(session, (AdClickContext)this.holder, mediaId, "single_tap", 0);
               StateHolder screenState = (StateHolder)this.item;
               boolean loading = ((ScreenCallbacks)screenState.getValue()).content instanceof LoadingState12;
               MutableState state = (MutableState)this.source;
               TapState tapState = (TapState)this.action;
               // While loading, a pending value overrides the current state and is consumed; for
               // example a state of true with pending false becomes false, pending becomes null,
               // and then onTap runs.
               if(loading) {
                  boolean value = ComposeFactory.isTrue(state);
                  Boolean pending = tapState.pendingValue;
                  if(pending != null) {
                     value = pending;
                     tapState.pendingValue = null;
                  }

                  CollectionUtils4.setBoolean(state, value);
                  ((ScreenCallbacks)screenState.getValue()).onTap.invoke();
                  return Unit.INSTANCE;
               }

               // When not loading, the state becomes the negation of the target flow, any pending
               // value is dropped and onTap is not called.
               boolean value = !ComposeUtils3.getBooleanFlow(this.target);
               tapState.pendingValue = null;
               CollectionUtils4.setBoolean(state, value);
               return Unit.INSTANCE;
            }
         case 7:
            {
               String value = (String)ObjectHelpers.getStateValue(this.target);
               // A null value skips selection and logging, but the callback and the launch below
               // still run.
               if(value != null) {
                  LoggingContext loggingContext = (LoggingContext)this.subject;
                  ModuleInfo module = (ModuleInfo)this.item;
                  MutableState state = (MutableState)this.action;
                  StateHolder ownerState = (StateHolder)this.owner;
                  // Presence is checked before the state is replaced, so the select event is
                  // logged only when the value was not already present.
                  boolean present = ValueUtils.contains(state.getValue(), value);
                  state.setValue(((OptionArray)state.getValue()).withItem(value));
                  if(!present) {
                     String hostId = Factories.stateOf(ownerState).hostId;
                     AnalyticsEvent8 event = SessionProvider2.createEvent(module, loggingContext);
                     // The event is filled in and logged only if it passes the sampling check.
                     if(ObjectHelpers.isSampled(event)) {
                        event.setExtra(MapUtils.getSessionKey(event, module));
                        ApiParamsBuilder.addParams(ActionType7.SELECT_ITEM, event, hostId, value);
                        event.log();
                     }
                  }
               }

               ComposerFlags.invokeCallback(this.extra);
               CoroutineScopeHolder scope = (CoroutineScopeHolder)this.holder;
               BooleanHelper2.launchAction(this.source, scope, 40);
               return Unit.INSTANCE;
            }
         case 8:
            {
               MutableState dialogState = (MutableState)this.target;
               // Opens the dialog at most once. It requires no current dialog, shownState false, a
               // RESUMED lifecycle, a running session and an eligible user. shownState is set true
               // before the launch, so a second call returns early.
               if(dialogState.getValue() == null) {
                  MutableState shownState = (MutableState)this.extra;
                  if(!ComposeFactory.isTrue(shownState)) {
                     LifecycleTracker tracker = (LifecycleTracker)this.action;
                     if(tracker.getState() == LifecycleState.RESUMED) {
                        UserSession session = (UserSession)this.subject;
                        if(!session.isStopped() && AccountCheckRegistry.INSTANCE.isEligible(session.userId)) {
                           CollectionUtils4.setBoolean(shownState, true);
                           CoroutineScopeHolder scope = (CoroutineScopeHolder)this.owner;
                           DialogController controller = (DialogController)this.source;
                           StateHolder firstState = (StateHolder)this.item;
                           StateHolder secondState = (StateHolder)this.holder;
                           CollectionUtils4.launch(new DialogLaunchBlock(controller, dialogState, shownState, firstState, secondState, tracker, session, null),
                                   scope);
                        }
                     }
                  }
               }

               return Unit.INSTANCE;
            }
         case 9:
            {
               UserSession session = (UserSession)this.owner;
               ModuleInfo module = (ModuleInfo)this.item;
               TrayViewModel tray = (TrayViewModel)this.holder;
               String communityId = tray.communityId;
               // The join is logged and the state reset to EmptyState7 before the coroutine
               // starts, so the log does not depend on the outcome.
               JoinLogger.logJoin(JoinAction.JOIN, module, session, communityId);
               MutableState state = (MutableState)this.action;
               state.setValue(EmptyState7.INSTANCE);
               CoroutineScopeHolder scope = (CoroutineScopeHolder)this.target;
               TopicCommunityUseCase useCase = (TopicCommunityUseCase)this.extra;
               YourFeedsRepository repository = (YourFeedsRepository)this.subject;
               EventBus6 eventBus = (EventBus6)this.source;
               CollectionUtils4.launch(new JoinCommunityBlock(state, tray, useCase, repository, module, eventBus, session, null), scope);
               return Unit.INSTANCE;
            }
         case 10:
            {
               ItemList2 itemType = (ItemList2)this.item;
               Function1 function = (Function1)this.action;
               MutableState state = (MutableState)this.holder;
               TextCallback firstCallback = (TextCallback)this.subject;
               TextCallback secondCallback = (TextCallback)this.owner;
               // The text is read from target and submitted before the editor is dismissed and
               // extra is reset.
               AttachmentInput.submitText(state, (String)CollectionUtils4.getValueOf(this.target), function, firstCallback, secondCallback, itemType, false);
               ((Editor)this.source).dismiss();
               CollectionUtils4.setEmpty(this.extra);
               return Unit.INSTANCE;
            }
         case 11:
            {
               BugReport report = (BugReport)this.holder;
               JSONObject object;
               // Cached metadata is reused as it is; otherwise it is collected fresh from the
               // context, device config, lists and attachments.
               if(report.hasCachedMetadata) {
                  java.util.Map map = report.cachedMetadata;
                  object = new JSONObject(map);
               } else {
                  BugReporterUploader uploader = BugReporterUploader.INSTANCE;
                  DeviceConfig deviceConfig = (DeviceConfig)this.owner;
                  Context context = (Context)this.target;
                  BugReportComposerViewModel model = (BugReportComposerViewModel)this.subject;
                  // The view model's diagnostics choice wins when a view model exists, otherwise
                  // the report's own flag is used.
                  boolean includeDiagnostics = model != null ? model.includeDiagnostics : report.includeDiagnostics;
                  List list = (List)this.item;
                  Collection collection = (Collection)this.action;
                  // The extra iterable and the action collection are merged into one list for
                  // collection.
                  ArrayList combined = ListUtils5.combine((Iterable)this.extra, collection);
                  List attachments = (List)this.source;
                  object = ObjectHelpers.newJsonObject();
                  // Each collected entry is copied into a new JSONObject under its entry key.
                  Iterator iterator = CollectionUtils4.entryIterator(uploader.collectMetadata(context, report, deviceConfig, list, combined, attachments, includeDiagnostics));
                  while(iterator.hasNext()) {
                     java.util.Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                     object.put(ObjectHelpers.entryKey(entry), entry.getValue());
                  }
               }

               // A send timestamp from Date.toString is added under Send_Time in both paths, and
               // the result of putJson is returned.
               return CollectionUtils.putJson(new Date().toString(), "Send_Time", object);
            }
         case 12:
            {
               GestureConfig config = (GestureConfig)this.subject;
               GestureTracker tracker = (GestureTracker)this.target;
               MediaViewer viewer = (MediaViewer)this.owner;
               ConnectionManager firstConnection = (ConnectionManager)this.item;
               CompletionSignal firstSignal = (CompletionSignal)this.holder;
               ConnectionManager secondConnection = (ConnectionManager)this.source;
               CompletionSignal secondSignal = (CompletionSignal)this.extra;
               ConnectionManager thirdConnection = (ConnectionManager)this.action;
               // The listener receives the viewer, both signals, all three connections, the
               // tracker and the config; the detector is returned, not Unit.
               GestureListener listener = new GestureListener(viewer, firstSignal, secondSignal, firstConnection, secondConnection, thirdConnection, tracker, config);
               Context context = viewer.host.context;
               GestureDetector detector = new MediaGestureDetector(context, listener);
               // Long press is enabled or disabled from the configured long-press mode.
               detector.setIsLongpressEnabled(GestureSettings.isLongPressEnabled(config.longPressMode));
               return detector;
            }
         case 15:
            // The signal is completed with the shared instance only when the connection check is
            // true, neither phase is LOADING and the signal is not already complete.
            if(BooleanHelper2.isTrue((ConnectionManager)this.target)) {
               Object phase = this.source;
               LoadingPhase loading = LoadingPhase.LOADING;
               if(phase != loading && this.subject != loading) {
                  CompletionSignal signal = (CompletionSignal)this.holder;
                  if(!CompletionSignal.isComplete(signal)) {
                     signal.complete(CollectionUtils4.getSharedInstance());
                  }
               }
            }

            // Whether or not anything was completed, this case falls through to the TaskOutcome
            // built after the switch.
            code = 473;
            break;
         case 16:
            // Extra work happens only when more pages exist, the subject is not empty and neither
            // phase is LOADING; the case then falls through like case 15.
            if(((PaginationState)this.source).hasMore && !ValueUtils.isEmpty(this.subject)) {
               Object phase = this.target;
               LoadingPhase loading = LoadingPhase.LOADING;
               if(phase != loading && this.action != loading) {
                  CollectionUtils4.setEmpty(this.owner);
               }
            }

            code = 474;
            break;
         case 17:
            {
               CompletionSignal signal = (CompletionSignal)this.holder;
               // The holder signal guards against running twice: once it is complete, later calls
               // do nothing. Otherwise extra is reset and both signals complete with true, the
               // item signal first.
               if(!CompletionSignal.isComplete(signal)) {
                  CollectionUtils4.setEmpty(this.extra);
                  CompletionSignal otherSignal = (CompletionSignal)this.item;
                  Boolean done = true;
                  otherSignal.complete(done);
                  signal.complete(done);
               }

               return Unit.INSTANCE;
            }
         case 18:
            {
               MutableState busyState = (MutableState)this.item;
               // The busy flag makes repeated calls launch only one coroutine.
               if(!ComposeFactory.isTrue(busyState)) {
                  StateUpdates.setTrue(busyState);
                  CoroutineScopeHolder scope = (CoroutineScopeHolder)this.subject;
                  CollectionUtils4.launch(new SubmitLaunchBlock(this.holder, busyState, this.source, this.action, this.extra, this.owner, this.target, null, 8), scope);
               }

               return Unit.INSTANCE;
            }
         case 19:
            {
               BusLogger logger = (BusLogger)this.source;
               AnalyticsTag tag = AnalyticsTag.VIEWER;
               // The click is logged on every call, before either branch.
               logger.logEvent(AnalyticsEventName.CLICK, tag, (java.util.Map)this.item);
               StateHolder chatState = (StateHolder)this.subject;
               // When the chat can submit and has changes, busy is set true and the submit
               // coroutine starts; the review sheet opens only when that path is not taken.
               if(((ChatState2)chatState.getValue()).canSubmit && ((ChatState2)chatState.getValue()).hasChanges) {
                  MutableState busyState = (MutableState)this.holder;
                  StateUpdates.setTrue(busyState);
                  CoroutineScopeHolder scope = (CoroutineScopeHolder)this.owner;
                  CollectionUtils4.launch(new FileLaunchBlock(busyState, this.target, this.extra, this.action, null, 49), scope);
                  return Unit.INSTANCE;
               }

               HatchFileViewerViewModel model = (HatchFileViewerViewModel)this.action;
               if(model.canReview()) {
                  NavigationController navigation = (NavigationController)this.extra;
                  String fileId = model.fileId;
                  // The file id is checked before the review sheet key is built and navigated to.
                  Checks.checkParam(fileId, 0);
                  HatchFileReviewSheetKey key = new HatchFileReviewSheetKey();
                  key.fileId = fileId;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  navigation.navigate(key, false);
               }

               return Unit.INSTANCE;
            }
         default:
            {
               // Kinds 13 and 14, and any value not listed, end up here.
               ExpandedPreviewController controller = (ExpandedPreviewController)this.subject;
               UserSession session = (UserSession)this.owner;
               ModuleInfo module = (ModuleInfo)this.holder;
               ExpandedPreviewController.open((Activity)this.item, (FragmentHost)this.target, (LoaderManager)this.action, module, session, (AdClickContext)this.source, controller, (ComposerCallback)this.extra);
               return Unit.INSTANCE;
            }
         }

         // Only cases 15 and 16 reach this point; every other case returns inside the switch.
         TaskResult result = ObjectHelpers.resultFor(code);
         return new TaskOutcome(result);
      } catch (Throwable throwable) {
         // rethrow never returns; the throw statement here only satisfies the compiler's flow
         // analysis.
         throw rethrow(throwable);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown as it is, without
      // wrapping.
      throw (T)thrown;
   }
}
