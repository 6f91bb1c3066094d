/*
 * Runs one of seven background jobs chosen by taskId, with the job's inputs held in firstArg,
 * secondArg and tag. A call goes from invoke through ObjectHelpers.createContinuation to a fresh
 * instance built by create, which places the call argument into the slot the job expects;
 * invokeSuspend then picks the body through a chain of id checks. Task 0 turns a quest-progress
 * response into an update on an event channel, and task 1 applies a share-sheet search event to
 * its view model. Tasks 2 and 3 parse message or thread lists between start and end log markers,
 * task 4 restores or resets the AI coach view model, and task 5 asks a presenter to tear down a
 * limit screen. Any other id writes screenshot bytes into the cache directory.
 */
package app.ui;

import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.avatars.unlockables.data.model.QuestItemKey;
import com.dalnera.avatars.unlockables.data.model.QuestProgressV2;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.store.impl.sqlite.DirectThreadsParser;
import com.dalnera.projects.data.OnlineCreationManager;
import com.dalnera.projects.domain.coach.AICoachViewModel;
import com.dalnera.wellbeing.timetools.presenter.IGPresenterService;
import com.meta.foa.barcelona.performancelogging.search.BcnFOASearchLogger;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

import X.ARP;
import X._2cc;
import X._2cf;
import X._3jz;
import X._4fZ;
import X.kpk;

/**
 * create keeps taskId for 0 through 5 and maps every other id to 6, which runs the same fallback
 * body, so a copy always runs the same body as the instance it came from.
 */
public final class DispatchingSuspendLambda2 extends _2cc implements kpk {
   /**
    * Selects the body: 0 quest progress, 1 share search event, 2 messages, 3 thread list, 4 AI
    * coach, 5 presenter teardown, any other value the screenshot write.
    */
   public final int taskId;
   /**
    * Job input: the event channel for task 0, the search event for task 1, the raw list for tasks
    * 2 and 3, the config for task 4, the requested limit for task 5 and the Context for the
    * screenshot write; for task 1 create fills it from the call argument.
    */
   public Object firstArg;
   /**
    * Per-job string: the quest id for task 0, the filter query for task 1, the log tag for tasks 2
    * and 3, the creation id (null allowed) for task 4, the session key for task 5 and the
    * screenshot file name for the write.
    */
   public final String tag;
   /**
    * Second input: the response for task 0 (set by create from the call argument), the view model,
    * parser or service for tasks 1 through 5, and the image bytes for the write.
    */
   public Object secondArg;

   /**
    * Task 0 constructor; secondArg stays null until create copies the call argument into it.
    */
   public DispatchingSuspendLambda2(String tag, _2cf completion, PrefetchScope scope) {
      super(2, completion);
      this.taskId = 0;
      this.firstArg = scope;
      this.tag = tag;
   }

   /**
    * General constructor used by create for tasks 2 and up; both arguments are kept as given.
    */
   public DispatchingSuspendLambda2(Object first, Object second, String tag, _2cf completion, int taskId) {
      super(2, completion);
      this.taskId = taskId;
      this.firstArg = first;
      this.tag = tag;
      this.secondArg = second;
   }

   /**
    * Task 1 constructor; firstArg stays null until create stores the call argument there.
    */
   public DispatchingSuspendLambda2(ShareSheetViewModel viewModel, String tag, _2cf completion) {
      super(2, completion);
      this.taskId = 1;
      this.secondArg = viewModel;
      this.tag = tag;
   }

   /**
    * Builds the copy that runs: for task 0 the argument becomes secondArg, for task 1 it becomes
    * firstArg, and for every other id the argument is ignored and all three inputs are copied.
    * Example: an instance with taskId 1 given a SearchSuccess yields a new instance whose firstArg
    * is that event and whose secondArg is the same view model.
    */
   @Override
   public final _2cf create(Object value, _2cf completion) {
      int id = this.taskId;
      if (id != 0) {
         if (id != 1) {
            int newTaskId;
            Object first;
            String tagValue;
            Object second;
            if (id != 2) {
               if (id != 3) {
                  if (id != 4) {
                     if (id != 5) {
                        newTaskId = 6;
                        first = this.firstArg;
                        tagValue = this.tag;
                        second = this.secondArg;
                     } else {
                        newTaskId = 5;
                        second = this.secondArg;
                        tagValue = this.tag;
                        first = this.firstArg;
                     }
                  } else {
                     newTaskId = 4;
                     second = this.secondArg;
                     tagValue = this.tag;
                     first = this.firstArg;
                  }
               } else {
                  newTaskId = 3;
                  second = this.secondArg;
                  tagValue = this.tag;
                  first = this.firstArg;
               }
            } else {
               newTaskId = 2;
               second = this.secondArg;
               tagValue = this.tag;
               first = this.firstArg;
            }

            // Ids 2 to 5 keep their number; any other id reaching here is rewritten to 6, which
            // still lands in the fallback branch of invokeSuspend.
            return new DispatchingSuspendLambda2(first, second, tagValue, completion, newTaskId);
         }

         ShareSheetViewModel viewModel = (ShareSheetViewModel)this.secondArg;
         String tagValue = this.tag;
         DispatchingSuspendLambda2 lambda = new DispatchingSuspendLambda2(viewModel, tagValue, completion);
         lambda.firstArg = value;
         return lambda;
      } else {
         PrefetchScope scope = (PrefetchScope)this.firstArg;
         String tagValue = this.tag;
         DispatchingSuspendLambda2 lambda = new DispatchingSuspendLambda2(tagValue, completion, scope);
         lambda.secondArg = value;
         return lambda;
      }
   }

   /**
    * Passes the argument, the completion and this instance to ObjectHelpers.createContinuation,
    * casts the result back to this class and runs its body with Unit as the resumed result;
    * whatever invokeSuspend returns is returned unchanged.
    */
   @Override
   public final Object invoke(Object value, Object completion) {
      return ((DispatchingSuspendLambda2)ObjectHelpers.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * Tasks 2, 3 and 5 and the fallback return their computed value; tasks 0, 1 and 4 fall through
    * to return Unit. Every branch hands the resumed result to _3jz.A01 before using its inputs.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      int id = this.taskId;
      if (id != 0) {
         if (id != 1) {
            if (id == 2) {
               _3jz.A01(result);
               DirectThreadsParser parser = (DirectThreadsParser)this.secondArg;
               SimpleMessageLogger logger = parser.logger;
               String queryTag = this.tag;
               // The start and end markers bracket only the parse call; if parseMessages throws,
               // the end marker is never sent.
               Collector.sendFormattedMessage(logger, "messages", queryTag, "_query_parser_start");
               // The parser cache is looked up per session, and firstArg must be a List or the
               // cast fails.
               ArrayList messages = MessageParserCache.getInstance(parser.session).parseMessages(logger, (List)this.firstArg);
               Collector.sendFormattedMessage(logger, "messages", queryTag, "_query_parser_end");
               return messages;
            }

            if (id == 3) {
               _3jz.A01(result);
               DirectThreadsParser parser = (DirectThreadsParser)this.secondArg;
               SimpleMessageLogger logger = parser.logger;
               String queryTag = this.tag;
               // Same bracketing as the message branch, under the thread_list category and with
               // the thread parser cache.
               Collector.sendFormattedMessage(logger, "thread_list", queryTag, "_query_parser_start");
               ArrayList threads = ThreadListParserCache.getInstance(parser.session).parseThreads(logger, (List)this.firstArg);
               Collector.sendFormattedMessage(logger, "thread_list", queryTag, "_query_parser_end");
               return threads;
            }

            if (id != 4) {
               if (id != 5) {
                  _3jz.A01(result);
                  Context context = (Context)this.firstArg;
                  String screenshotId = this.tag;
                  // Both the context and the id must be non-null before the path is built.
                  Preconditions.requireNonNull(context);
                  Preconditions.requireNonNullValue(screenshotId);
                  // The file goes under the app cache directory; for screenshotId "s1" the path is
                  // <cacheDir>/bug_report_screenshots/s1.jpg.
                  File file = FileHelpers.newFile(context.getCacheDir(), StringUtils.concatParts("bug_report_screenshots/", screenshotId, ".jpg"));
                  byte[] bytes = (byte[])this.secondArg;
                  // The subdirectory may not exist yet, so it is created before the write; the
                  // result of mkdirs is not checked.
                  File parentFile = file.getParentFile();
                  if (parentFile != null) {
                     parentFile.mkdirs();
                  }

                  FileWriteHelpers.writeBytes(file, bytes);
                  return file;
               }

               _3jz.A01(result);
               IGPresenterService service = (IGPresenterService)this.secondArg;
               // Teardown is attempted only when all of these hold: the service has a session for
               // tag, a presenter state exists, its limit type equals the requested one, and a
               // runtime is present; otherwise the result stays false.
               boolean hasSession = IGPresenterService.hasSession(service, this.tag);
               boolean tornDown = false;
               if (hasSession) {
                  PresenterState state = service.presenterState;
                  if (state != null) {
                     LimitType currentLimit = state.limitType;
                     LimitType requestedLimit = (LimitType)this.firstArg;
                     if (currentLimit == requestedLimit) {
                        ScreenTimeRuntime runtime = (ScreenTimeRuntime)service.runtimeHolder.getValue();
                        if (runtime != null) {
                           // While the presenter is still in STATE_NONE no teardown is requested;
                           // a critical event quoting the requested limit is reported instead and
                           // false is returned.
                           if (state.status == Constants2.STATE_NONE) {
                              ConfigManager reporter = ConfigManager.INSTANCE;
                              String message = ObjectHelpers.appendAndBuild("'",
                                      ObjectHelpers.newBuilderWith(requestedLimit,
                                      "V2 fullscreen teardown asked for before the screen arrived: '"));
                              reporter.reportCriticalEvent(Constants2.EVENT_TEARDOWN_PENDING, message, ErrorHelpers.defaultErrorBlock());
                           } else {
                              // This is the only place the result can become true, and only when
                              // requestTeardown reports success.
                              tornDown = runtime.requestTeardown(requestedLimit);
                           }
                        }
                     }
                  }
               }

               return tornDown;
            }

            _3jz.A01(result);
            AICoachViewModel model = (AICoachViewModel)this.secondArg;
            // The previous busy flag is captured before being set to true, so the reset rule below
            // sees the value from before this run.
            boolean wasBusy = model.wasBusy;
            model.wasBusy = true;
            String creationId = this.tag;
            int restored;
            // A null creation id skips the restore path and counts as not restored.
            if (creationId != null) {
               OnlineCreationManager manager = model.creationManager;
               OnlineCreation creation;
               // Only the map lookup runs under the manager's lock; the creation is used after the
               // lock is released.
               synchronized (manager.lock) {
                  creation = (OnlineCreation)manager.creations.get(creationId);
               }

               // A stored creation restores the screen: pending work is cleared, any open cancel
               // handle is cancelled with CancelledResult, and the stored response and history are
               // put back into the state.
               if (creation != null) {
                  AICoachViewModel.clearPending(model);
                  CancelledResult cancelled = CancelledResult.INSTANCE;
                  CancelHandle handle = model.cancelHandle;
                  if (handle != null) {
                     AICoachViewModel.cancelWith(handle, model, cancelled);
                  }

                  String responseText = creation.responseText;
                  // A null response text leaves parsedResponse null instead of being parsed.
                  ParsedContent parsedResponse = responseText != null ? ContentParser.parseContent(responseText, model.parserContext) : null;
                  SubListableList exchanges;
                  // Only online sources rebuild the message list and exchanges from history; other
                  // sources get an empty exchange list.
                  if (model.isOnlineSource) {
                     String history = creation.messageHistory;
                     // A null result from loadMessages leaves model.messages untouched; otherwise
                     // its contents are replaced in place.
                     List messages = AICoachViewModel.loadMessages(history);
                     if (messages != null) {
                        List currentMessages = model.messages;
                        currentMessages.clear();
                        currentMessages.addAll(messages);
                     }

                     // History is parsed again for pairing; a null result gives an empty exchange
                     // list.
                     List parsedMessages = AICoachViewModel.loadMessages(history);
                     if (parsedMessages != null) {
                        ArrayList pairs = ObjectHelpers.newArrayList();
                        int index = 0;
                        String nextRole;
                        // Pair each user message with the coach reply that directly follows it.
                        while (true) {
                           // Example with roles user, ai_coach, user, user, ai_coach: index 0
                           // pairs with 1 and jumps to 2; index 2 is followed by a user message,
                           // so it steps to 3; index 3 pairs with 4 and jumps to 5, ending the
                           // loop with two pairs. A null element stops the scan early.
                           int size = parsedMessages.size();
                           nextRole = null;
                           if (index >= size) {
                              break;
                           }

                           CoachMessage message = (CoachMessage)ListUtils4.getOrNull(parsedMessages, index);
                           if (message == null) {
                              break;
                           }

                           // A user message with no coach reply right after it, or one that is
                           // last, is passed over one step at a time, as are messages with any
                           // other role.
                           if ("user".equals(message.role)) {
                              CoachMessage reply = (CoachMessage)ListUtils4.getOrNull(parsedMessages, index + 1);
                              if (reply != null) {
                                 nextRole = reply.role;
                              }

                              // reply is non-null here, since nextRole can only be ai_coach after
                              // a reply was found.
                              if ("ai_coach".equals(nextRole)) {
                                 String question = message.text;
                                 ParsedContent answer = ContentParser.parseContent(reply.text, model.parserContext);
                                 // question must be non-null; it is checked before the exchange is
                                 // built.
                                 Preconditions.checkNotNullParam(question, 0);
                                 CoachExchange exchange = new CoachExchange();
                                 exchange.question = question;
                                 exchange.answer = answer;
                                 exchange.attachment = null;
                                 exchange.suggestions = null;
                                 exchange.source = null;
                                 exchange.metadata = null;
                                 $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                 pairs.add(exchange);
                                 index += 2;
                                 continue;
                              }
                           }

                           ++index;
                        }

                        // Drop the last pair when the history ends with a coach reply.
                        if (!pairs.isEmpty()) {
                           CoachMessage last = (CoachMessage)ListUtils4.lastOrNull(parsedMessages);
                           if ("ai_coach".equals(last != null ? last.role : nextRole)) {
                              pairs.remove(pairs.size() - 1);
                           }
                        }

                        exchanges = ImmutableListFactory.create(pairs);
                     } else {
                        exchanges = EmptyItemList.INSTANCE;
                     }
                  } else {
                     exchanges = EmptyItemList.INSTANCE;
                  }

                  ARP stateFlow = model.stateFlow;
                  Object current;
                  QueryState state;
                  Integer loadedState;
                  // The loop reads the state, builds the restored copy from it and retries until
                  // ANV returns true for that read value and its replacement.
                  do {
                     Object value;
                     current = value = stateFlow.getValue();
                     state = (QueryState)value;
                     loadedState = Constants2.DEFAULT_STATE;
                  } while (!stateFlow.ANV(current,
                          QueryState.copyWith(new QueryParams(null, null, loadedState, creationId, "ONLINE_CREATION", parsedResponse, null, true, true, false),
                          state, null, exchanges, 131005, false, false, false)));

                  // The stored request id, session data and history are applied after the state
                  // update, and restored is set so the reset branch below is skipped.
                  AICoachViewModel.applyResult(null, model, creationId, creation.requestId, responseText, creation.sessionData, creation.messageHistory);
                  restored = 1;
               } else {
                  restored = 0;
               }
            } else {
               restored = 0;
            }

            // config is checked after the restore attempt, so a null config still fails even when
            // restoring succeeded.
            Object config = this.firstArg;
            boolean isActive = ((QueryState)model.queryState.getValue()).isActive;
            Preconditions.checkNotNullParam(config, 0);
            // Reset runs only when nothing was restored and one of these holds: the query state is
            // active, config is a ProjectCreationConfig, or config is an AiCoachConfig while the
            // model was already busy. Example: an inactive state with an AiCoachConfig and wasBusy
            // false leaves the model as it is.
            if (restored == 0 && (isActive || config instanceof ProjectCreationConfig || config instanceof AiCoachConfig && wasBusy)) {
               // The pending job is handed to ALA and dropped, and the loading, send, pause and
               // cancel flags are cleared before the session reset.
               _4fZ job = model.pendingJob;
               if (job != null) {
                  job.ALA(null);
               }

               model.pendingJob = null;
               model.isLoadingMore = false;
               model.hasPendingSend = false;
               model.isPaused = false;
               model.isCancelled = false;
               AICoachViewModel.resetSession(model);
               // Offline models skip both this cancel call and the source update below.
               if (!model.isOffline) {
                  CancelledResult cancelled = CancelledResult.INSTANCE;
                  CancelHandle handle = model.cancelHandle;
                  if (handle != null) {
                     AICoachViewModel.cancelWith(handle, model, cancelled);
                  }
               }

               model.messages.clear();
               ARP stateFlow = model.stateFlow;
               Object current;
               QueryState state;
               EmptyItemList emptyList;
               QueryParams params;
               do {
                  Object value;
                  current = value = stateFlow.getValue();
                  state = (QueryState)value;
                  emptyList = EmptyItemList.INSTANCE;
                  // The enabled, verified ProjectCreationConfig case differs from the other only
                  // in two booleans passed as true instead of false; both use STATE_NONE and pass
                  // an empty string and EmptyItemList to copyWith, retried until ANV returns true.
                  if (model.isEnabled && model.isVerified && model.sourceProvider instanceof ProjectCreationConfig) {
                     Integer idleState = Constants2.STATE_NONE;
                     params = new QueryParams(null, null, idleState, null, null, null, null, true, true, false);
                  } else {
                     Integer idleState = Constants2.STATE_NONE;
                     params = new QueryParams(null, null, idleState, null, null, null, null, false, false, false);
                  }
               } while (!stateFlow.ANV(current, QueryState.copyWith(params, state, "", emptyList, 16063, false, false, false)));

               if (!model.isOffline) {
                  // The intro flag is consumed here; the source is refreshed when the intro had
                  // been shown or the session is no longer active.
                  boolean introShown = model.wasIntroShown;
                  model.wasIntroShown = false;
                  if (introShown || !AICoachViewModel.isSessionActive(model)) {
                     AbstractStringProvider source = model.sourceProvider;
                     // The second argument tells whether the source is an AiCoachConfig, converted
                     // from 1 or 0.
                     AICoachViewModel.updateSource(model, source.getFirst(), ComposerHelpers.toBoolean(source instanceof AiCoachConfig ? 1 : 0), false);
                  }
               }
            }
         } else {
            // The event is read before _3jz.A01, and only SearchSuccess and SearchFailure are
            // handled; any other type throws.
            SearchEvent event = (SearchEvent)this.firstArg;
            _3jz.A01(result);
            if (event instanceof SearchSuccess) {
               ShareSheetViewModel viewModel = (ShareSheetViewModel)this.secondArg;
               SearchSuccess success = (SearchSuccess)event;
               String query = success.query;
               // The logged count is the size of the filtered items, not of the raw result.
               int resultCount = ShareSheetViewModel.filterTargets(viewModel, success.items).size();
               Preconditions.checkNotNullParam(query, 0);
               // Either logger may be absent; each one present gets the same query and count.
               BcnFOASearchLogger searchLogger = SlideSharesheetSearchPerf.getSearchLogger();
               if (searchLogger != null) {
                  searchLogger.onQuerySuccess(query, resultCount);
               }

               BcnFOASearchLogger fallbackLogger = SearchLoggerHolder.getLogger();
               if (fallbackLogger != null) {
                  fallbackLogger.onQuerySuccess(query, resultCount);
               }

               SubListableList excludedItems = ShareSheetViewModel.filterTargets(viewModel, success.excludedItems);
               ThreadItemUtils itemUtils = ThreadItemUtils.INSTANCE;
               SubListableList allTargets = viewModel.allTargets;
               String filterQuery = this.tag;
               // Candidate pipeline: targets matching the query, then only those that map to a
               // ThreadRequest, minus the excluded items, without duplicates.
               List matchingTargets = ContinuationSink.filterByQuery(filterQuery, allTargets);
               AbstractCollection threadTargets = ObjectHelpers.newArrayList();
               for (Object item : matchingTargets) {
                  if (itemUtils.toThreadRequest((ShareItem2)item, null) instanceof ThreadRequest) {
                     threadTargets.add(item);
                  }
               }

               List distinctTargets = ThreadItemUtils.distinctItems(ListUtils4.subtract(threadTargets, excludedItems));
               SubListableList excludedTargets = ContinuationSink.filterByQuery(filterQuery, viewModel.excludedTargets);
               AbstractCollection remainingTargets = ObjectHelpers.newArrayList();
               targets:
               for (Object item : distinctTargets) {
                  ShareItem2 shareItem = (ShareItem2)item;
                  // An empty excluded collection skips the scan; otherwise an item is dropped as
                  // soon as nextHasSameKey matches it against any excluded target.
                  if (!(excludedTargets instanceof Collection) || !excludedTargets.isEmpty()) {
                     Iterator iterator = excludedTargets.iterator();
                     while (iterator.hasNext()) {
                        if (Collector.nextHasSameKey(shareItem, iterator)) {
                           continue targets;
                        }
                     }
                  }

                  remainingTargets.add(item);
               }

               // After the drop by key, the excluded targets are subtracted once more and
               // duplicates removed, giving the list that is shown and logged.
               SubListableList finalTargets = ThreadItemUtils.distinctItems(ListUtils4.subtractOther(remainingTargets, excludedTargets));
               ARP viewState = viewModel.viewState;
               // Result logging happens only when the view state has a non-empty query and the
               // event is not a forced update.
               if (!TextChecks.isNullOrEmpty(ShareMessageBuilder.getQuery(viewState)) && !success.forceUpdate) {
                  SearchResultLogger resultLogger = SearchResultLogger.INSTANCE;
                  UserSession session = viewModel.userSession;
                  AdClickContext moduleInfo = viewModel.moduleInfo;
                  String currentQuery = ShareMessageBuilder.getQuery(viewState);
                  String lastSearchQuery = viewModel.lastSearchQuery;
                  String sessionId = success.sessionId;
                  List searchIds = ListUtils4.copyList(viewModel.searchUseCase.ids);
                  ArrayList targetIds = ObjectHelpers.newArrayList();
                  // Ids that do not parse as a long are left out; for ids "42" and "x9" only 42 is
                  // logged.
                  Iterator iterator = finalTargets.iterator();
                  while (iterator.hasNext()) {
                     Long targetId = NumberParser.parseLongOrNull(((ShareItem2)ContinuationSink.nextItem(iterator)).id);
                     if (targetId != null) {
                        targetIds.add(targetId);
                     }
                  }

                  viewModel.searchResultsFlow.getValue();
                  List targetList = SearchResultHolder.toTargetList(finalTargets);
                  SuggestionSource source = SuggestionSource.SUGGESTED;
                  // The entry surface depends only on whether a target is already selected.
                  resultLogger.logResults(viewModel.selectedTarget != null ? SearchEntrySurface.WITH_SELECTION : SearchEntrySurface.DEFAULT, source, moduleInfo, session,
                          "ig_text_feed_slide_sharesheet_search_typeahead", currentQuery, lastSearchQuery, sessionId, searchIds, targetIds, targetList,
                          EmptySearchExtras.INSTANCE, null, null);
               }

               ((SearchResultHolder)viewModel.searchResultsFlow.getValue()).update(finalTargets);
               // The results holder has just been updated, so computeResult works on finalTargets;
               // the view state is then rebuilt and retried until ANV returns true, with the
               // forceUpdate flag passed through.
               Object value;
               while (!viewState.ANV(value = viewState.getValue(),
                       ShareMessageBuilder.copyWithFilter((ShareMessageBuilder)value, ((SearchResultHolder)viewModel.searchResultsFlow.getValue()).computeResult(finalTargets, null), finalTargets, -311489, success.forceUpdate))) {}
            } else {
               if (!(event instanceof SearchFailure)) {
                  throw ObjectHelpers.newIllegalStateException();
               }

               ShareSheetViewModel viewModel = (ShareSheetViewModel)this.secondArg;
               SearchFailure failure = (SearchFailure)event;
               String errorType = failure.errorType;
               String errorMessage = failure.errorMessage;
               // Both error fields must be non-null before they are logged.
               Preconditions.requireNonNull(errorType);
               Preconditions.requireNonNullValue(errorMessage);
               BcnFOASearchLogger searchLogger = SlideSharesheetSearchPerf.getSearchLogger();
               if (searchLogger != null) {
                  searchLogger.onQueryFail(errorType, errorMessage);
               }

               BcnFOASearchLogger fallbackLogger = SearchLoggerHolder.getLogger();
               if (fallbackLogger != null) {
                  fallbackLogger.onQueryFail(errorType, errorMessage);
               }

               ARP viewState = viewModel.viewState;
               Object current;
               ShareMessageBuilder state;
               // The view state is rebuilt from its current value, with one flag taken from
               // whether any items are still selected, and retried until ANV returns true.
               do {
                  Object value;
                  current = value = viewState.getValue();
                  state = (ShareMessageBuilder)value;
               } while (!viewState.ANV(current,
                       ShareMessageBuilder.copyState(null, state, null, null, null, null, null, -311297, 2047, false, state.selectedItems.isEmpty(), false,
                       false, false)));
            }
         }
      } else {
         // The response is read before _3jz.A01 and must be a ResultSuccess2 or an ApiError2;
         // anything else throws.
         Result4 response = (Result4)this.secondArg;
         _3jz.A01(result);
         EventChannel channel;
         Object update;
         // Every path out of this block sets channel and update: a progress state on the full
         // success path, otherwise an error wrapped in a ModelValueHolder.
         buildUpdate: {
            Throwable error;
            if (response instanceof ResultSuccess2) {
               PluginDataWrapper root = (PluginDataWrapper)CommonUtils.unwrapData(response);
               if (root != null) {
                  GraphQLData rootData = root.innerData;
                  Class rootClass = root.getClass();
                  // Each level of the response is read the same way: a stored value comes back
                  // from BTy, with NullSentinel standing for a stored null; when nothing is
                  // stored, the raw child from C54 is wrapped and written back with ER4, null
                  // included.
                  Object questField = rootData.BTy(-1439954929, rootClass);
                  QuestRootData questData = null;
                  if (questField != null) {
                     if (questField == NullSentinel.INSTANCE) {
                        questField = null;
                     }
                  } else {
                     GraphQLData data = rootData.C54(-1439954929);
                     if (data != null) {
                        questData = new QuestRootData(data);
                     }

                     questField = questData;
                     rootData.ER4(rootClass, questData, -1439954929);
                  }

                  PluginDataWrapper quest = (PluginDataWrapper)questField;
                  if (quest != null) {
                     GraphQLData questInnerData = quest.innerData;
                     Class questClass = quest.getClass();
                     // Second level, read the same way from the quest object.
                     Object nodeField = questInnerData.BTy(-588115144, questClass);
                     QuestNodeData nodeData = null;
                     if (nodeField != null) {
                        if (nodeField == NullSentinel.INSTANCE) {
                           nodeField = null;
                        }
                     } else {
                        GraphQLData data = questInnerData.C54(-588115144);
                        if (data != null) {
                           nodeData = new QuestNodeData(data);
                        }

                        nodeField = nodeData;
                        questInnerData.ER4(questClass, nodeData, -588115144);
                     }

                     PluginDataWrapper node = (PluginDataWrapper)nodeField;
                     if (node != null) {
                        GraphQLData nodeInnerData = node.innerData;
                        Class nodeClass = node.getClass();
                        // Third level; a progress state is built only when root, quest, node and
                        // progress are all present.
                        Object progressField = nodeInnerData.BTy(-233188745, nodeClass);
                        QuestProgressData progressData = null;
                        if (progressField != null) {
                           if (progressField == NullSentinel.INSTANCE) {
                              progressField = null;
                           }
                        } else {
                           GraphQLData data = nodeInnerData.C54(-233188745);
                           if (data != null) {
                              progressData = new QuestProgressData(data);
                           }

                           progressField = progressData;
                           nodeInnerData.ER4(nodeClass, progressData, -233188745);
                        }

                        PluginDataWrapper progressInfo = (PluginDataWrapper)progressField;
                        if (progressInfo != null) {
                           channel = (EventChannel)this.firstArg;
                           String questId = this.tag;
                           // The quest id must be a non-null string, since it becomes the key of
                           // the state.
                           Preconditions.requireNonNullString(questId);
                           QuestItemKey.of(questId);
                           // Both numbers are narrowed to int by cast before QuestProgressV2 is
                           // built with the timestamp.
                           int progressValue = (int)progressInfo.innerData.B0s(-1001078227);
                           int goalValue = (int)progressInfo.innerData.B0s(-1545477013);
                           Timestamp updatedAt = Timestamp.Companion.fromMillis(progressInfo.innerData.B0t(-546679566), 0L);
                           QuestProgressV2 progress = new QuestProgressV2(updatedAt, progressValue, goalValue);
                           QuestProgressState state = new QuestProgressState();
                           update = state;
                           state.questId = questId;
                           state.progress = progress;
                           break buildUpdate;
                        }
                     }
                  }
               }

               // Any missing level on a success response lands here and becomes an error built
               // from the fixed message and the quest id.
               channel = (EventChannel)this.firstArg;
               String questId = this.tag;
               Preconditions.requireNonNullString(questId);
               error = ErrorHelpers.newErrorWithMessage("Quest progress info is null for ", questId);
            } else {
               if (!(response instanceof ApiError2)) {
                  throw ObjectHelpers.newIllegalStateException();
               }

               channel = (EventChannel)this.firstArg;
               // An API error's throwable is taken from the response and wrapped the same way as
               // the missing-data case.
               error = CoreUtils.getThrowable(response);
            }

            ErrorWrapper2 failure = new ErrorWrapper2(error);
            ModelValueHolder holder = new ModelValueHolder();
            update = holder;
            holder.value = failure;
         }

         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         // Exactly one update is dispatched per run, after the volatile write that follows
         // building it.
         channel.dispatch(update);
      }

      return Unit.INSTANCE;
   }
}
