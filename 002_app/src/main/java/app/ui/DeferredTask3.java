/*
 * Runs one of many small deferred actions, picked by an integer task type and applied to four
 * untyped object slots plus an integer position. A constructor fills the slots, and invoke() later
 * casts them to whatever its switch case expects, so each caller must place objects of the right
 * types in the right slots. Most cases log an analytics or audit event, update UI or view-model
 * state, or hand work to a callback, coroutine scope, navigator or executor. Every case returns
 * Unit.INSTANCE, and none of them returns a computed value.
 */
package app.ui;

import android.graphics.Point;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.facebook.systrace.Systrace;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.common.session.UserSession;
import com.dalnera.projects.domain.ProjectDetailViewModel;
import com.meta.hatch.model.IdeaWidgetData;
import com.meta.hatch.model.ImageOptionsWidgetData;
import com.meta.hatch.ui.chat.rentalcars.RentalCarDetailsScreenKey;
import com.meta.hatch.ui.chat.rentalcars.RentalCarResultsScreenKey;
import com.meta.hatch.ui.settings.bugreport.data.HatchBugReportSender;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

// Deferred action whose behaviour is selected by taskType.
public final class DeferredTask3 extends LambdaBase implements Function0 {
   /**
    * Selects the branch in invoke(). Values 0 to 23 each have a dedicated case, and any other
    * value falls through to the default frame-loading branch.
    */
   public final int taskType;
   /**
    * Integer argument whose meaning depends on the case: a list index, a log position, a delay
    * argument, a seek scale, a counter step or a comparison threshold.
    */
   public final int position;
   /**
    * The four object slots carry no fixed type. Each case casts them differently, so a wrong type
    * for the chosen taskType fails with a ClassCastException only when invoke() runs.
    */
   public final Object context;
   public final Object target;
   public final Object source;
   public final Object callback;

   /**
    * Arguments arrive as position, taskType, target, callback, context, source. This order differs
    * from the field declaration order, so callers must follow this signature exactly.
    */
   public DeferredTask3(int position, int taskType, Object target, Object callback, Object context, Object source) {
      super(0);
      this.taskType = taskType;
      this.position = position;
      this.context = context;
      this.target = target;
      this.source = source;
      this.callback = callback;
   }

   /**
    * Typed constructor for the frame-extraction tasks. Case 23 and the default branch store the
    * generator, segment, request and lambda in the same slots, so the switch only mirrors the two
    * matching cases in invoke().
    */
   public DeferredTask3(FrameRequest request, VideoSegment segment, ClipsTimelineBitmapGenerator generator, SelectFromGalleryLambda lambda, int position, int taskType) {
      super(0);
      this.taskType = taskType;
      switch (taskType) {
         case 23:
            this.context = generator;
            this.source = segment;
            this.position = position;
            this.target = request;
            this.callback = lambda;
            break;
         default:
            this.source = segment;
            this.target = request;
            this.context = generator;
            this.position = position;
            this.callback = lambda;
      }
   }

   /**
    * Shared by cases 11 to 13. It first sets state on the source controller at the task's
    * position, using the session key derived from the session in context. It then returns the
    * stored callback, which may be null, so callers check before invoking it.
    */
   public static Function1 applyAndGetCallback(DeferredTask3 task) {
      ((StateController) task.source).setState(task.position, SessionUtils.getSessionKey((UserSession) task.context));
      return (Function1) task.callback;
   }

   @Override
   public final Object invoke() {
      switch (this.taskType) {
         case 0: {
            GarvoriaPerformanceLogger logger = (GarvoriaPerformanceLogger) this.context;
            int index = this.position;
            // Marks the logger as started through the shared AtomicBoolean before the action is
            // dispatched, so the mark comes first.
            PerformanceLoggerUtils.markStarted(logger, (AtomicBoolean) this.callback, index);
            Dispatcher3 dispatcher = (Dispatcher3) this.source;
            Navigator2.dispatch((Action) this.target, new Builder().build(), dispatcher);
            return Unit.INSTANCE;
         }
         case 1: {
            // Opens a performance marker, logs the continue action for the session, and then
            // launches a suspend task in the coroutine scope held in callback. The launch is
            // asynchronous, so this case returns before that work finishes.
            PerfMarkers.start(StringTable4.lookupString(297));
            UserSession session = (UserSession) this.source;
            CommunityComposables composables = CommunityComposablesProvider.composables;
            CommunityPickerNuxLogger.logScreenAction(InterestType2.CONTINUE, composables, session);
            int index = this.position;
            CoroutineScopeHolder scope = (CoroutineScopeHolder) this.callback;
            CollectionUtils4.launch(new SusTaskRef(session, this.context, this.target, null, index, 1), scope);
            return Unit.INSTANCE;
         }
         case 2: {
            UserSession session = (UserSession) this.source;
            AnalyticsLogger10 logger = CommunityPickerNuxLogger.analyticsLogger;
            List selected = ((SearchState) CollectionUtils4.unwrap(this.target)).selected;
            String userId = ((ResultUserInfo) this.callback).userId;
            // The toggle direction is read before the list changes. A userId that is already
            // selected is logged as TOGGLE_OFF, and one that is not yet selected is logged as
            // TOGGLE_ON.
            ToggleAction3 toggle = selected.contains(userId) ? ToggleAction3.TOGGLE_OFF : ToggleAction3.TOGGLE_ON;
            CommunityPickerNuxLogger.logSuggestionClick(EntryPoint.PROFILE, toggle, logger, session, this.position, NumberParser.parseLong(userId), null);
            BulkSelectionViewModel viewModel = (BulkSelectionViewModel) this.context;
            StateCell stateFlow = viewModel.stateFlow;
            // Records the SINGLE source only when the user is being added. Deselecting leaves the
            // selections map untouched.
            if (!((SearchState) stateFlow.getValue()).selected.contains(userId)) {
               viewModel.selections.put(userId, SourceKind.SINGLE);
            }

            Object expected;
            SearchState state;
            SubListableList updated;
            // Optimistic update loop: each pass rereads the current state and rebuilds the list
            // from it. The loop repeats until accept returns true, so a change that lands between
            // the read and the write causes a recompute and is not overwritten.
            do {
               expected = stateFlow.getValue();
               state = (SearchState) expected;
               List current = state.selected;
               ArrayList next;
               // A present userId goes through addIfNotEqual for each element of a fresh list,
               // which drops it. An absent one is appended with withItem. The result is copied
               // into an immutable list before the new state is built.
               if (current.contains(userId)) {
                  next = CollectionUtils4.newArrayList();
                  Iterator iterator = current.iterator();

                  while (iterator.hasNext()) {
                     ApiParamsBuilder.addIfNotEqual(userId, next, iterator);
                  }
               } else {
                  next = ListUtils4.withItem(userId, current);
               }

               updated = ImmutableListFactory.copyOf(next);
            } while (!stateFlow.accept(expected, SearchState.copy(state.page, updated, state.cursor)));

            return Unit.INSTANCE;
         }
         case 3:
            ((QuadFunction) this.target).invoke(this.position, this.context, this.source, this.callback);
            return Unit.INSTANCE;
         case 4: {
            long millis = ((TimeSource) this.context).getMillis();
            // The current time in milliseconds is turned into a float and a velocity, and the two
            // values are packed into one long. That long is used both as the animation goal and as
            // the size written back below.
            long packed = ApiParamsBuilder.packFloatsHiLoAlt(CollectionUtils4.toFloat(millis), VelocityModel.toVelocity(millis));
            AnimationTarget animationTarget = (AnimationTarget) this.target;
            AnimationSpecHandle spec = AnimationSpecsHolder.springSpec;
            CardLayoutInfo layoutInfo = (CardLayoutInfo) this.source;
            // When the animated offset, starting from the card width, ends above position, the
            // packed value goes to the callback and the layout size is left unchanged. Otherwise
            // the layout size is set directly from the packed value.
            if (OffsetValue.toFloat(((OffsetValue) AnimationRunner.animate(animationTarget, spec, MathUtil.wrapLong(layoutInfo.getWidth()), MathUtil.wrapLong(packed))).packed) > this.position) {
               ComposeUtils.invokeWithLong((Function1) this.callback, packed);
               return Unit.INSTANCE;
            }

            layoutInfo.setSize(packed);
            return Unit.INSTANCE;
         }
         case 5: {
            SubListableList items = ((FollowListState) CollectionUtils4.unwrap(this.callback)).details.items;
            SelectableItem item;
            String itemName;
            // The item name falls back to null when the details list is missing or has no item at
            // position. It is used only as an argument to the launched task.
            if (items != null && (item = (SelectableItem) ListUtils4.getItemAt(items, this.position)) != null) {
               itemName = item.name;
            } else {
               itemName = null;
            }

            FollowListViewModel viewModel = (FollowListViewModel) this.context;
            Object payload = this.target;
            String userId = ((ResultUserInfo) this.source).userId;
            LinkedAccount account = SegmentationUtils.findById(viewModel.accounts, userId);
            // The background task is launched only for an account found by userId. If no account
            // matches, only the state update below can still run.
            if (account != null) {
               JobScope scope = ScopeProvider2.scopeFor(viewModel);
               CollectionUtils4.launch(new SuspendTaskLambda8(payload, viewModel, account, itemName, null, 2), scope);
            }

            // The account is looked up again after the launch. If it is no longer found, the ids
            // list is left untouched.
            LinkedAccount refreshed = SegmentationUtils.findById(viewModel.accounts, userId);
            if (refreshed != null) {
               // If the follow status is neither following nor requested, the loop rebuilds ids
               // without userId. Otherwise the second loop adds userId when it is missing. Both
               // loops retry until accept returns true.
               if (ContainerFactory.getStatus(ProductKeyHelper.keyOf(refreshed)) != FollowStatus.FOLLOWSTATUSFOLLOWING
                     && ContainerFactory.getStatus(ProductKeyHelper.keyOf(refreshed)) != FollowStatus.FOLLOWSTATUSREQUESTED) {
                  StateCell stateFlow = viewModel.stateFlow;
                  Object expected;
                  FollowListState state;
                  SubListableList updated;
                  do {
                     expected = stateFlow.getValue();
                     state = (FollowListState) expected;
                     List ids = state.ids;
                     ArrayList remaining = CollectionUtils4.newArrayList();
                     Iterator iterator = ids.iterator();

                     while (iterator.hasNext()) {
                        ApiParamsBuilder.addIfNotEqual(userId, remaining, iterator);
                     }

                     updated = ImmutableListFactory.copyOf(remaining);
                  } while (!stateFlow.accept(expected, FollowListState.copy(state.details, state.filters, state.cursor, updated, state.tempFilters, state.timeGranularity)));
               } else {
                  StateCell stateFlow = viewModel.stateFlow;
                  Object expected;
                  FollowListState state;
                  SubListableList updated;
                  do {
                     expected = stateFlow.getValue();
                     state = (FollowListState) expected;
                     updated = state.ids;
                     if (!updated.contains(userId)) {
                        updated = SessionProvider5.addIfMissing(userId, updated);
                     }
                  } while (!stateFlow.accept(expected, FollowListState.copy(state.details, state.filters, state.cursor, updated, state.tempFilters, state.timeGranularity)));
               }
            }

            return Unit.INSTANCE;
         }
         case 6: {
            FlagHolder20 pending = (FlagHolder20) this.target;
            // Acts only once per pending flag, because the flag is cleared at once. If source's
            // flag is set, the callback flag is raised. Otherwise the counter is incremented with
            // position + 1, so position 0 gives 1 and position 4 gives 5.
            if (pending.flag) {
               pending.flag = false;
               if (((FlagHolder20) this.source).flag) {
                  ((FlagHolder20) this.callback).flag = true;
               } else {
                  Counter.increment((Counter) this.context, this.position + 1);
               }
            }

            return Unit.INSTANCE;
         }
         case 7: {
            Function1 onClick = (Function1) this.callback;
            FeedRequestKey requestKey = (FeedRequestKey) this.source;
            // The click handler runs before any logging, so it still runs when the event is not
            // sampled.
            onClick.invoke(requestKey);
            SessionContext6 sessionContext = (SessionContext6) this.context;
            AnalyticsLogger10 logger = (AnalyticsLogger10) this.target;
            long pos = this.position;
            NavigationEventBuilder event = ObjectHelpers.createEntry(CollectionUtils.obtainViewState(logger, sessionContext).withEvent("ig_non_feed_activation_click"), 386);
            // Fields are added and the event is logged only when the event is sampled. The card
            // kind, the enabled flag as "completed", the module name, the nav chain and the
            // position are recorded.
            if (ObjectHelpers.isSampled(event)) {
               event.putString("card_type", requestKey.kind.toString());
               event.putBoolean("completed", requestKey.enabled);
               AnalyticsSessionHelper.logModuleName(event, logger);
               event.setNavChain(ApiParamsBuilder.getActiveSessionIdForLog(event, logger));
               event.putLong("pos", pos);
               event.logEvent();
            }

            return Unit.INSTANCE;
         }
         case 8: {
            ((Function1) this.target).invoke(this.context);
            CoroutineScopeHolder scope = (CoroutineScopeHolder) this.source;
            BooleanUtils.launchWithDelay(this.callback, scope, this.position, 15);
            return Unit.INSTANCE;
         }
         case 9: {
            FlairSubmitState submitState = (FlairSubmitState) this.context;
            AnalyticsLogger10 logger = (AnalyticsLogger10) this.callback;
            CommunityBadge2 badge = (CommunityBadge2) this.target;
            int index = this.position;
            UserSession session = submitState.session;
            RecommendedEntityType entityType = RecommendedEntityType.COMMUNITY_TOPIC;
            String topicId = badge.topicId;
            String topicName = badge.topicName;
            // Logs the tap with the badge's topic and position, updates the repository's stored
            // topic name, and finally passes topicName and topicId to the source callback, in that
            // order.
            CommunityTracker.logTap(entityType, logger, session, topicId, topicName, index);
            CommunityRepository.getRepository(session).updateTopic(badge, topicName);
            IteratorUtils.invokeCallback(this.source, topicName, topicId);
            return Unit.INSTANCE;
         }
         case 10: {
            // The float value of source is multiplied by position, and the cast to int truncates
            // toward zero. For example, 0.5 times 2001 gives 1000.5, which becomes 1000.
            int seekPosition = (int) (MathUtil.toFloatValue(this.source) * this.position);
            PlayerHolder holder = (PlayerHolder) this.target;
            PlayerState2 player = holder.player;
            // Seeking is skipped when no player is attached, but the state in callback is still
            // set to false in either case.
            if (player != null) {
               player.seekTo(seekPosition, true);
            }

            CollectionUtils4.setState((MutableState) this.callback, false);
            // The "seek_end" event is sent only when the boolean state in context is true. The
            // holder's player is read again, so it is sent only if a player is still attached.
            if (ComposeUtils3.getBooleanState(this.context)) {
               PlayerState2 current = holder.player;
               if (current != null) {
                  current.notifyEvent("seek_end", false);
               }
            }

            return Unit.INSTANCE;
         }
         case 11: {
            Function1 function = applyAndGetCallback(this);
            if (function != null) {
               // Passes the wrapped value of the target result to the callback, after
               // applyAndGetCallback has updated the controller state.
               function.invoke(((EntityHolder) (EntityResult) this.target)._value);
            }

            return Unit.INSTANCE;
         }
         case 12: {
            Function1 function = applyAndGetCallback(this);
            if (function != null) {
               function.invoke(((ItemHolder) (ItemResult) this.target)._value);
            }

            return Unit.INSTANCE;
         }
         case 13: {
            Function1 function = applyAndGetCallback(this);
            if (function != null) {
               // Unlike cases 11 and 12, the target object itself is passed to the callback,
               // without being unwrapped.
               function.invoke(this.target);
            }

            return Unit.INSTANCE;
         }
         case 14:
            // While a timeout id is pending, the callback runs only if position still equals the
            // dispatcher's current count. With no pending timeout it always runs.
            if (((TimeoutController) this.context).timeoutId != null && this.position != ((ActionDispatcher37) this.target).count) {
               return Unit.INSTANCE;
            }

            ((Function1) this.callback).invoke(this.source);
            return Unit.INSTANCE;
         case 15: {
            Function3 function = (Function3) this.callback;
            Object item = this.target;
            // The three-argument function gets context, position and the item, and then the source
            // callback gets the same item.
            function.invoke(this.context, this.position, item);
            ObjectHelpers.invokeFunction1(this.source, item);
            return Unit.INSTANCE;
         }
         case 16: {
            ChannelItem item = ((SlideState3) this.context).item;
            String key = ((SubKey) this.target).key;
            int index = this.position;
            // Updates the channel item under the sub-key with the looked-up string and position,
            // and then binds the gallery lambda to source at the same index.
            JsonUtils.updateChannel(item, key, StringLookup.lookupString(52), index);
            ComposeUtils.bindCallback(this.source, (SelectFromGalleryLambda) this.callback, index);
            return Unit.INSTANCE;
         }
         case 17: {
            ProjectDetailViewModel viewModel = (ProjectDetailViewModel) this.callback;
            String projectId = ((ProjectRef) this.context).projectId;
            // The range string is built from the prefix "[0,", position and the suffix "]" by
            // StringUtils.surround. It is stored for the project before the source lambda receives
            // the project id and target.
            String range = StringUtils.surround("[0,", "]", this.position);
            viewModel.dataManager.update(projectId, range);
            ((SelectFromGalleryLambda) this.source).invoke(projectId, this.target);
            return Unit.INSTANCE;
         }
         case 18: {
            ClientSideAuditLogger logger = (ClientSideAuditLogger) this.callback;
            AnalyticsEventName eventName = AnalyticsEventName.VIEW;
            ClientAuditEntryPoint entryPoint = ClientAuditEntryPoint.DEFAULT;
            TaskSnapshot snapshot = (TaskSnapshot) this.target;
            // Logs a VIEW audit event with the default entry point for the key and snapshot, and
            // then passes position to the source callback as an int.
            ApprovalHelpers.logApprovalEvent(eventName, logger, entryPoint, (ThreeFieldKey2) this.context, snapshot, null, 1);
            CollectionUtils.invokeInt((Function1) this.source, this.position);
            return Unit.INSTANCE;
         }
         case 19: {
            ClientSideAuditLogger logger = (ClientSideAuditLogger) this.target;
            int index = this.position;
            ClientAuditEntryPoint entryPoint = ClientAuditEntryPoint.CARD;
            // The click is logged with the card's absolute position before the details key is
            // built from the results key and the search request.
            logger.logWithParams(AnalyticsEventName.ITEM_CLICK, entryPoint, MapFactory2.singletonMap("absolute_position", String.valueOf(index)));
            NavigationController navigator = (NavigationController) this.callback;
            RentalCarResultsScreenKey resultsKey = (RentalCarResultsScreenKey) this.context;
            String location = resultsKey.location;
            String startDate = resultsKey.startDate;
            String endDate = resultsKey.endDate;
            CarSearchRequest request = (CarSearchRequest) this.source;
            String carId = request.carId;
            String currencyCode = request.pricing.currency;
            // Computed once from the start and end dates and stored as sameDay on the details key.
            boolean sameRange = StringResolver2.isSameRange(startDate, endDate);
            RentalCarDetailsScreenKey detailsKey = new RentalCarDetailsScreenKey();
            detailsKey.location = location;
            detailsKey.startDate = startDate;
            detailsKey.endDate = endDate;
            detailsKey.position = index;
            detailsKey.carId = carId;
            detailsKey.currencyCode = currencyCode;
            detailsKey.sameDay = sameRange;
            // Store fence so the key's fields are published before it is handed on.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            navigator.navigate(detailsKey, false);
            return Unit.INSTANCE;
         }
         case 20: {
            ClientSideAuditLogger logger = (ClientSideAuditLogger) this.context;
            AnalyticsEventName eventName = AnalyticsEventName.IDEA_CARD_CLICK;
            Map baseParams = ThreadParams.threadParams;
            Pair2 cardIdParam = CollectionUtils4.pairOf("idea_card_id", ((IdeaWidgetData) this.source).ideaCardId);
            // The shared thread parameters are merged with the absolute position and the idea card
            // id, and the click is logged before the sheet action is registered.
            logger.logWithMap(eventName, MapMerger.merge(baseParams, CommonUtils.createMap("absolute_position", String.valueOf(this.position), cardIdParam)));
            ((SessionRegistry2) this.callback).register((IdeaSheetAction) this.target);
            return Unit.INSTANCE;
         }
         case 21: {
            ImageOptionsWidgetUi.applyDefaultRole((ClientSideAuditLogger) this.callback);
            ImageOptionsWidgetData data = (ImageOptionsWidgetData) this.target;
            List options = data.options;
            int index = this.position;
            // options.get throws for a position outside the options list. The caption is read with
            // getItemAt instead, and unlike in case 5 its result is passed on without a null
            // check.
            Object option = options.get(index);
            ObjectHelpers.invokeFunction1(this.context, option);
            ((Function3) this.source).invoke(StringUtils.concat("Option ", index + 1), option, ListUtils4.getItemAt(data.captions, index));
            return Unit.INSTANCE;
         }
         case 22: {
            ((ClientSideAuditLogger) this.callback).log(AnalyticsEventName.SELECT);
            MutableState attachments = (MutableState) this.target;
            LazyListStateKey stateKey = BugReportComponents.attachmentImage;
            List current = ModifierChain2.getListState(attachments);
            int removedIndex = this.position;
            AbstractCollection remaining = CollectionUtils4.newArrayList();
            int index = 0;

            // Copies every attachment except the one at removedIndex.
            for (Object attachment : current) {
               int nextIndex = index + 1;
               // index goes negative only if the count wraps past Integer.MAX_VALUE. In that case
               // an exception is thrown, and the loop does not keep using a wrong index.
               if (index < 0) {
                  ListFactory4.throwOverflow();
                  throw ExceptionFactory.createAndThrow();
               }

               // Drops only the element at removedIndex. A removedIndex beyond the list leaves
               // every attachment in place.
               if (index != removedIndex) {
                  remaining.add(attachment);
               }

               index = nextIndex;
            }

            // The reduced list is written back before the bug-report task for the URI is queued on
            // the sender's executor.
            attachments.setValue(remaining);
            HatchBugReportSender sender = (HatchBugReportSender) this.source;
            Uri uri = (Uri) this.context;
            sender.executor.execute(new BugReportTask(uri, sender));
            return Unit.INSTANCE;
         }
         case 23: {
            ClipsTimelineBitmapGenerator generator = (ClipsTimelineBitmapGenerator) this.context;
            VideoSegment segment = (VideoSegment) this.source;
            int index = this.position;
            FrameRequest request = (FrameRequest) this.target;
            String key = RequestKeyBuilder.buildKey(request, segment);
            SelectFromGalleryLambda lambda = (SelectFromGalleryLambda) this.callback;
            // The retry policy is built around the same generator. Thumbnail extraction is then
            // requested for the request and segment under the key derived from both.
            RetryPolicy4 retryPolicy = new RetryPolicy4(generator, 53);
            ClipsTimelineBitmapGenerator.extractFrame(ProcessingPriority.THUMBNAIL_EXTRACTION, request, segment, generator, key, retryPolicy, lambda, index, false, true);
            return Unit.INSTANCE;
         }
         default: {
            VideoSegment segment = (VideoSegment) this.source;
            FrameRequest request = (FrameRequest) this.target;
            ClipsTimelineBitmapGenerator generator = (ClipsTimelineBitmapGenerator) this.context;
            int index = this.position;
            Object frameCallback = this.callback;
            boolean enabled = FeatureFlags9.enabled;
            // Trace sections are opened and closed only while tracing is enabled. Each exit path
            // has its own end marker.
            if (Systrace.A0F()) {
               TraceMarkers.begin("ClipsTimelineBitmapGenerator.loadFrameFromDisk.callback", 804469527);
            }

            try {
               GeneratedSourceVideo sourceVideo = segment.sourceVideo;
               // Scales the source video's width and height, taking its rotation into account, to
               // fit within the request's maximum width and height. The result is the frame size
               // to request.
               Point size = ClipsTimelineBitmapGenerator.computeScaledSize(sourceVideo.width, sourceVideo.height, sourceVideo.rotation, request.maxWidth, request.maxHeight);
               FrameRetriever retriever = generator.frameRetriever;
               // A nested deferred action with task type 22 receives the frame, carrying the same
               // index, generator, callback, request and segment.
               SwitchLambda9 onFrame = new SwitchLambda9(index, 22, generator, frameCallback, request, segment);
               int x = size.x;
               int y = size.y;
               retriever.requestFrame(request.quality, segment, onFrame, index, x, y);
            } catch (Throwable e) {
               // On failure the trace section is closed before the exception is rethrown, so a
               // thrown error still ends the section.
               if (Systrace.A0F()) {
                  TraceMarkers.end(-737250086);
               }

               throw e;
            }

            if (Systrace.A0F()) {
               TraceMarkers.end(1568172301);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
