/*
 * Runs one of eight coroutine bodies chosen by the tag, in one suspendable class: a first-page
 * prefetch into a recommendations cache, a shared-feed fetch that updates view state, three draft
 * data-source calls, a paged approval-history request, an email page load, and a task-runs query.
 * create copies the subject, key and limit into a fresh instance with the same tag, invoke then
 * runs invokeSuspend on that copy, and invokeSuspend branches on the tag. Each body uses label as
 * its only resume point: 0 starts the work and sets it to 1 just before the suspending call, and a
 * later resume with label 1 picks up the delivered result. The subject field is cast to a
 * different owner type in each branch, so the tag and the subject's runtime type must match.
 */
package app.ui;

import com.dalnera.barcelona.location.recommendations.ui.MagicWordRecsDependenciesKt$MagicWordRecsPrefetchFirstPageEffect$1$1$isKept$2;
import com.dalnera.barcelona.magicrecs.repository.MagicWordRecsFirstPageCache;
import com.dalnera.barcelona.yourfeeds.data.SharedFeedRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.repository.ClipsDraftRepository;
import com.dalnera.creation.drafts.data.datasource.base.ClipsDraftDataSource;
import com.dalnera.creation.drafts.data.repository.ClipsDraftPreviewItemRepository;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.permissions.HatchApprovalHistoryPageJson;
import com.meta.hatch.ui.chat.permissions.HatchApprovalHistoryRepository;
import com.meta.hatch.ui.status.email.data.EmailRepository;
import com.meta.hatch.ui.status.email.data.EmailViewModel;
import com.meta.hatch.ui.status.upcoming.data.TaskRunResponseEntry;
import com.meta.hatch.ui.status.upcoming.data.TaskRunsResponsePayload;
import com.meta.hatch.ui.status.upcoming.data.TaskVmHttpKt;
import com.meta.hatch.ui.status.upcoming.data.TasksDataSource;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;

public final class FetchContinuation extends SuspendLambda2 implements SuspendFunction2 {
   /**
    * Resume point of the state machine: 0 means the body has not yet suspended, 1 means it is
    * resuming after its single suspending call.
    */
   public int label;
   // selects which of the merged suspend bodies runs
   public final int $tag;
   /**
    * Owner of the work, cast per tag: a prefetch state holder (0), a feed controller (1), a draft
    * repository (2, 3), a draft preview repository (4), an approval history repository (5), an
    * email view model (6) or a tasks data source (other tags).
    */
   public final Object subject;
   /**
    * Per-tag string argument: the fetch key for tags 0 to 4, the page cursor for tag 5, the
    * requested cursor for tag 6, or an optional job filter for the task-runs body.
    */
   public final String key;
   /**
    * Integer input whose role depends on the tag: a page size for tags 0, 5 and the task-runs
    * body, the request id checked against the active request for tag 6, and the value passed to
    * the draft data source for tags 2 to 4.
    */
   public int limit;

   /**
    * Constructor used when the limit is already known; it stores every argument so a copy made by
    * create carries the same inputs.
    */
   public FetchContinuation(Object subject, String key, Continuation completion, int limit, int tag) {
      super(2, completion);
      this.$tag = tag;
      this.subject = subject;
      this.key = key;
      this.limit = limit;
   }

   /**
    * Variant that leaves limit at 0; create fills it in right after construction for tags 2 to 4.
    */
   public FetchContinuation(Object subject, String key, Continuation completion, int tag) {
      super(2, completion);
      this.$tag = tag;
      this.subject = subject;
      this.key = key;
   }

   @Override
   public final Continuation create(Object key, Continuation completion) {
      FetchContinuation continuation;
      switch ($tag) {
         case 0:
            return new FetchContinuation(this.subject, this.key, completion, this.limit, 0);
         case 5:
            return new FetchContinuation(this.subject, this.key, completion, this.limit, 5);
         case 6:
            return new FetchContinuation(this.subject, this.key, completion, this.limit, 6);
         default:
            return new FetchContinuation(this.subject, this.key, completion, this.limit, 7);
         case 1:
            return new FetchContinuation(this.subject, this.key, completion, this.limit, 1);
         case 2:
            continuation = new FetchContinuation(this.subject, this.key, completion, 2);
            continuation.limit = CollectionUtils4.castToInt(key);
            return continuation;
         case 3:
            continuation = new FetchContinuation(this.subject, this.key, completion, 3);
            continuation.limit = CollectionUtils4.castToInt(key);
            return continuation;
         case 4:
            continuation = new FetchContinuation(this.subject, this.key, completion, 4);
            continuation.limit = CollectionUtils4.castToInt(key);
            return continuation;
      }
   }

   @Override
   public final Object invoke(Object key, Object completion) {
      switch ($tag) {
         case 0:
            return ((FetchContinuation)CollectionUtils4.recreate(completion, key, this)).invokeSuspend(Unit.INSTANCE);
         case 5:
            return ((FetchContinuation)CollectionUtils4.recreate(completion, key, this)).invokeSuspend(Unit.INSTANCE);
         case 6:
            return ((FetchContinuation)CollectionUtils4.recreate(completion, key, this)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((FetchContinuation)CollectionUtils4.recreate(completion, key, this)).invokeSuspend(Unit.INSTANCE);
         case 1:
            return ((FetchContinuation)CollectionUtils4.recreate(completion, key, this)).invokeSuspend(Unit.INSTANCE);
         case 2:
            return ((FetchContinuation)ComposeChangeBits.invokeIntCreator(key, completion, this)).invokeSuspend(Unit.INSTANCE);
         case 3:
            return ((FetchContinuation)ComposeChangeBits.invokeIntCreator(key, completion, this)).invokeSuspend(Unit.INSTANCE);
         case 4:
            return ((FetchContinuation)ComposeChangeBits.invokeIntCreator(key, completion, this)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         switch ($tag) {
            case 0: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               // Resume path: a failed page fetch is swallowed and the body just finishes, while
               // cancellation still propagates.
               if (label != 0) {
                  try {
                     ResultUtils.throwIfFailure($result);
                  } catch (CancellationException e) {
                     throw e;
                  } catch (Exception e) {
                     return Unit.INSTANCE;
                  }
               } else {
                  ResultUtils.throwIfFailure($result);
                  PrefetchStateHolder holder = (PrefetchStateHolder)subject;
                  MagicWordRecsFirstPageCache value = (MagicWordRecsFirstPageCache)holder.state.getValue();
                  // No cache is available yet, so there is nothing to prefetch and the body ends
                  // without suspending.
                  if (value == null) {
                     return Unit.INSTANCE;
                  }
                  try {
                     int pageLimit = limit;
                     ValueMapper3 mapper = new ValueMapper3(459);
                     MagicWordRecsDependenciesKt$MagicWordRecsPrefetchFirstPageEffect$1$1$isKept$2 isKept =
                        new MagicWordRecsDependenciesKt$MagicWordRecsPrefetchFirstPageEffect$1$1$isKept$2(holder, key, null, pageLimit);
                     // Set before fetchPage so that a suspension resumes into the label-1 branch
                     // above rather than starting the fetch again.
                     label = 1;
                     Object page = value.fetchPage(key, this, mapper, isKept, pageLimit);
                     if (page == suspended) {
                        return suspended;
                     }
                  } catch (CancellationException e) {
                     throw e;
                  } catch (Exception e) {
                     return Unit.INSTANCE;
                  }
               }
               return Unit.INSTANCE;
            }
            case 1: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               Object result = $result;
               // On resume the fetched result arrives in $result, already held in result, so both
               // paths fall through to the same result handling below.
               if (label != 0) {
                  ResultUtils.throwIfFailure($result);
               } else {
                  ResultUtils.throwIfFailure($result);
                  SharedFeedRepository repository = ((FeedController)subject).feedRepository;
                  label = 1;
                  result = repository.fetchFeed(key, this);
                  if (result == suspended) {
                     return suspended;
                  }
               }

               if (result instanceof RepositoryResultSuccess) {
                  FeedController controller = (FeedController)subject;
                  MutableStateFlow stateFlow = controller.stateFlow;
                  Object expected;
                  ViewState4 state;
                  EditItem updatedEdit;
                  boolean enabled;
                  // Compare-and-set retry loop: it reads the current state, builds the new state
                  // from it, and retries if another writer changed the flow in between, so no
                  // concurrent update is lost. The edit item, when present, is rebuilt with the
                  // fourteenth argument set to 0 and the nineteenth set to true, and the toggles
                  // keep their enabled flag while the second flag becomes true.
                  do {
                     expected = stateFlow.getValue();
                     state = (ViewState4)expected;
                     EditItem edit = state.editItem;
                     if (edit != null) {
                        updatedEdit = new EditItem(
                           edit.header,
                           edit.caption,
                           edit.title,
                           edit.subtitle,
                           edit.description,
                           edit.imageUrl,
                           edit.iconUrl,
                           edit.actionText,
                           edit.items,
                           edit.members,
                           edit.tags,
                           edit.itemCount,
                           edit.memberCount,
                           0,
                           edit.limit,
                           edit.isPinned,
                           edit.isMuted,
                           edit.isOwner,
                           true,
                           edit.keepScrollPosition,
                           edit.removeExtraSpacing,
                           edit.hideBottomDivider,
                           edit.showHeader,
                           edit.showFooter,
                           edit.isLoading
                        );
                     } else {
                        updatedEdit = null;
                     }
                     enabled = state.toggles.enabled;
                  } while (!stateFlow.compareAndSet(expected, ViewState4.copyWithDefaults(updatedEdit, new ToggleState(enabled, true), state, 4083)));

                  // After the state is committed, a request event carrying the key and limit is
                  // published and a "confirm" action is logged for the current session; these
                  // steps run only on success.
                  EventBus eventBus = controller.eventBus;
                  String requestKey = key;
                  int requestLimit = limit;
                  Preconditions.requireNonNull(requestKey);
                  FetchRequestEvent requestEvent = new FetchRequestEvent();
                  requestEvent.key = requestKey;
                  requestEvent.limit = requestLimit;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  eventBus.publish(requestEvent);
                  UserSession session = controller.session;
                  FeedActionLogger.logAction(controller.logger, session, requestKey, "confirm");
                  return Unit.INSTANCE;
               }
               // Only success and error results are expected; any other result type is reported as
               // unexpected.
               if (!(result instanceof RepositoryResultError)) {
                  throw CollectionUtils4.unexpectedResult();
               }

               MutableStateFlow stateFlow = ((FeedController)subject).stateFlow;
               Object expected;
               ViewState4 state;
               boolean enabled;
               // Error path: the same retry loop, but only the toggles are replaced, setting the
               // second flag to true while keeping enabled, and the edit item is left untouched.
               do {
                  expected = stateFlow.getValue();
                  state = (ViewState4)expected;
                  enabled = state.toggles.enabled;
               } while (!stateFlow.compareAndSet(expected, ViewState4.withToggles(new ToggleState(enabled, true), state)));
               return Unit.INSTANCE;
            }
            case 2: {
               int draftLimit = limit;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               // On resume the delete has completed; its result is not used and the body returns
               // Unit.
               if (label != 0) {
                  ResultUtils.throwIfFailure($result);
                  return Unit.INSTANCE;
               }
               ResultUtils.throwIfFailure($result);
               ClipsDraftDataSource dataSource = ((ClipsDraftRepository)subject).dataSource;
               // Writes the limit back to the field before suspending, so the value is still held
               // on this continuation when it resumes.
               limit = draftLimit;
               label = 1;
               if (dataSource.deleteDraft(key, this, draftLimit) == suspended) {
                  return suspended;
               }
               return Unit.INSTANCE;
            }
            case 3: {
               int draftLimit = limit;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               // Resume path returns the delivered result as is, so the caller receives the items
               // fetched by the data source.
               if (label != 0) {
                  ResultUtils.throwIfFailure($result);
                  return $result;
               }
               ResultUtils.throwIfFailure($result);
               ClipsDraftDataSource dataSource = ((ClipsDraftRepository)subject).dataSource;
               limit = draftLimit;
               label = 1;
               Object items = dataSource.fetchDraftItems(key, this, draftLimit);
               if (items == suspended) {
                  return suspended;
               }
               return items;
            }
            case 4: {
               int draftLimit = limit;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               // Same shape as the tag 3 body, but against the preview item repository's data
               // source; on resume the previews arrive as $result and are returned directly.
               if (label != 0) {
                  ResultUtils.throwIfFailure($result);
                  return $result;
               }
               ResultUtils.throwIfFailure($result);
               ClipsDraftDataSource dataSource = ((ClipsDraftPreviewItemRepository)subject).dataSource;
               limit = draftLimit;
               label = 1;
               Object previews = dataSource.fetchPreviews(key, this, draftLimit);
               if (previews == suspended) {
                  return suspended;
               }
               return previews;
            }
            case 5: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               Object result = $result;
               // The failure check runs here only on the first entry; the resume path checks
               // inside the try so a failed request ends up in the wrapped-error result below.
               if (label == 0) {
                  ResultUtils.throwIfFailure($result);
               }
               HistoryPage historyPage;
               try {
                  if (label != 0) {
                     ResultUtils.throwIfFailure($result);
                  } else {
                     // Builds the query: limit as a string, a fixed record schema, and the cursor
                     // only when it is non-null and not blank. For example a limit of 20 with a
                     // blank cursor sends just limit and record_schema, which requests the first
                     // page.
                     int pageLimit = limit;
                     String cursor = key;
                     ParamMap2 params = ComposeUtils2.newCollector();
                     UiHelpers.putIntAsString("limit", params, pageLimit);
                     params.put("record_schema", "snapshot_v1");
                     if (cursor != null && !StringUtils2.isBlank(cursor)) {
                        params.put("cursor", cursor);
                     }
                     ParamMap2 query = params.build();
                     HatchNoiseNetworkClient client = ((HatchApprovalHistoryRepository)subject).client;
                     NetworkRequest2 request = ModelFactories.createRequestWithHeaders(ApiPaths.approvalHistory, query);
                     label = 1;
                     result = client.send(request, this);
                     if (result == suspended) {
                        return suspended;
                     }
                  }

                  NetworkResponse2 response = (NetworkResponse2)result;
                  response.consume();
                  JsonSerializer2 json = CacheKeyHolder.cacheLoader;
                  JsonElement element = SessionProvider5.parseJson(response, json);
                  // The response must be a JSON object; an object whose "ok" field is false is
                  // rejected, and a missing or JSON-null result is reported as a distinct error,
                  // so each case yields its own error key.
                  if (!(element instanceof JsonObject)) {
                     throw ComputerEventException.withResponse(response, "hatch.approvals_invalid_response");
                  }
                  JsonObject object = (JsonObject)element;
                  Object ok = object.get("ok");
                  if (ok instanceof JsonPrimitive && UiHelpers.isFalseJsonPrimitive((JsonPrimitive)ok)) {
                     throw ComputerEventException.fromMessage("hatch.approvals_rejected");
                  }
                  JsonElement resultElement = SessionProvider5.extractResult(object);
                  if (resultElement == null || resultElement instanceof JsonNull) {
                     throw ComputerEventException.withResponse(response, "hatch.approvals_missing_result");
                  }
                  LazyValue3[] serializers = HatchApprovalHistoryPageJson.childSerializers;
                  HatchApprovalHistoryPageJson page = (HatchApprovalHistoryPageJson)json.decode(HistoryPageDecoder.DECODER, resultElement);
                  List items = page.items;
                  String nextCursor = page.cursor;
                  // The decoded page must have a non-null item list; its cursor may be null and is
                  // passed through, presumably marking the last page.
                  Preconditions.requireNonNull(items);
                  historyPage = new HistoryPage();
                  historyPage.items = items;
                  historyPage.cursor = nextCursor;
               } catch (CancellationException e) {
                  throw e;
               } catch (Exception e) {
                  return ComposeUtils2.newCell(ObjectHelpers.newWrappedError(e));
               }
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return ComposeUtils2.newCell(historyPage);
            }
            case 6: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               Object result = $result;
               // As in tag 5, failures of the first entry are checked outside the try, while a
               // failed load delivered on resume is handled by the catch blocks below.
               if (label == 0) {
                  ResultUtils.throwIfFailure($result);
               }
               try {
                  try {
                     if (label != 0) {
                        ResultUtils.throwIfFailure($result);
                     } else {
                        EmailRepository repository = ((EmailViewModel)subject).repository;
                        label = 1;
                        result = repository.loadEmails(key, this);
                        if (result == suspended) {
                           return suspended;
                        }
                     }

                     EmailPage page = (EmailPage)result;
                     int requestId = limit;
                     EmailViewModel model = (EmailViewModel)subject;
                     // only the most recent request may update the state
                     if (requestId == model.activeRequest) {
                        // Counts each accepted page. The loop then merges the new page with the
                        // emails already shown and keeps one entry per email id, so an email
                        // present in both does not appear twice.
                        model.pageCount++;
                        MutableStateFlow stateFlow = model.uiState;
                        String requestedCursor = key;
                        Object expected;
                        ItemList emails;
                        String nextCursor;
                        boolean isConnected;
                        boolean isAuthorized;
                        boolean isSyncing;
                        boolean hasError;
                        EmailStatus status;
                        do {
                           expected = stateFlow.getValue();
                           EmailListState state = (EmailListState)expected;
                           ItemList existing = state.emails;
                           AbstractCollection combined = CollectionOps.plus(page.emails, existing);
                           HashSet seenIds = ObjectHelpers.newHashSet();
                           ArrayList distinct = CollectionUtils4.newArrayList();
                           for (Object item : combined) {
                              DistinctHelper.addIfNew(((EmailItem)item).id, item, seenIds, distinct);
                           }
                           emails = ItemLists.fromList(distinct);
                           String pageCursor = page.cursor;
                           nextCursor = null;
                           // If the page reports the same cursor that was requested, nextCursor
                           // becomes null and paging stops; for example requesting "a" and getting
                           // "a" back clears the cursor, while getting "b" stores "b" for the next
                           // request.
                           if (!Preconditions.areEqual(pageCursor, requestedCursor)) {
                              nextCursor = pageCursor;
                           }
                           isConnected = state.isConnected;
                           isAuthorized = state.isAuthorized;
                           isSyncing = state.isSyncing;
                           hasError = state.hasError;
                           status = state.status;
                           Preconditions.checkNotNullExpression(emails);
                        } while (!stateFlow.compareAndSet(expected,
                              new EmailListState(status, null, nextCursor, emails, isConnected, isAuthorized, isSyncing, hasError)));
                     }
                  } catch (CancellationException e) {
                     throw e;
                  } catch (Exception e) {
                     // Errors are acted on only for the active request, so a stale request's
                     // failure cannot overwrite the screen. A 403 response while the repository
                     // reports that reauthorization is needed asks for reauthorization; any other
                     // failure shows the load error.
                     int requestId = limit;
                     EmailViewModel model = (EmailViewModel)subject;
                     if (requestId == model.activeRequest) {
                        if (e instanceof HttpStatusException && ((HttpStatusException)e).statusCode == 403
                              && BooleanHelpers.isTrue(model.repository.needsReauth())) {
                           model.requestReauthorization();
                        } else {
                           EmailViewModel.showLoadError(model);
                        }
                     }
                  }
               } catch (Throwable e) {
                  MutableStateFlow stateFlow = ((EmailViewModel)subject).uiState;
                  Object expected;
                  do {
                     expected = stateFlow.getValue();
                  } while (!EmailListState.updateLoading((EmailListState)expected, expected, stateFlow, false));
                  throw e;
               }

               // Normal exit: clears the loading flag with a retry loop, whether the page was
               // applied, ignored as stale, or its error handled.
               MutableStateFlow stateFlow = ((EmailViewModel)subject).uiState;
               Object expected;
               do {
                  expected = stateFlow.getValue();
               } while (!EmailListState.updateLoading((EmailListState)expected, expected, stateFlow, false));
               return Unit.INSTANCE;
            }
            default: {
               Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               Object result;
               if (label != 0) {
                  // Resume path: the delivered value is checked and becomes the result handled
                  // below.
                  result = CollectionUtils4.checkResult($result, $result);
               } else {
                  ResultUtils.throwIfFailure($result);
                  HatchNoiseNetworkClient client = ((TasksDataSource)subject).client;
                  int runLimit = limit;
                  String jobId = key;
                  ParamMap2 params = ComposeUtils2.newCollector();
                  UiHelpers.putIntAsString("limit", params, runLimit);
                  // The job filter is optional; with a null key only the limit is sent, so runs
                  // are not filtered by job.
                  if (jobId != null) {
                     params.put("job_id", jobId);
                  }
                  ParamMap2 query = params.build();
                  label = 1;
                  result = TaskVmHttpKt.fetchRuns(client, HttpMethod.GET, "tasks/runs", query, this, null, true);
                  if (result == suspended) {
                     return suspended;
                  }
               }

               // A non-failure result is decoded into the runs payload; a decoding error is turned
               // into a wrapped error so it goes through the same failure check as a request
               // failure.
               if (!(result instanceof Failure4)) {
                  try {
                     JsonElement element = (JsonElement)result;
                     JsonSerializer2 json = CacheKeyHolder.cacheLoader;
                     LazyValue3[] serializers = TaskRunsResponsePayload.childSerializers;
                     result = (TaskRunsResponsePayload)json.decode(TaskRunsDecoder.DECODER, element);
                  } catch (Throwable e) {
                     result = ObjectHelpers.newWrappedError(e);
                  }
               }

               Throwable failure = Result4.exceptionOf(result);
               // Each run becomes a status item. Message, detail and url are normalized so that
               // null, blank and the text "null" in any case all become null; for example a
               // message of "  " or "NULL" is stored as null.
               if (failure == null) {
                  List runs = ((TaskRunsResponsePayload)result).runs;
                  if (runs != null) {
                     ArrayList items = ListFactory2.copyOf(runs);
                     for (TaskRunResponseEntry item : (List<TaskRunResponseEntry>)runs) {
                        String taskId = item.taskId;
                        String title = item.title;
                        long timestamp = item.timestamp;
                        String status = item.status;
                        // blank values and the literal "null" are treated as missing
                        String message = item.message;
                        if (message == null || StringUtils2.isBlank(message) || message.equalsIgnoreCase("null")) {
                           message = null;
                        }
                        int attempt = item.attempt;
                        String detail = item.detail;
                        if (detail == null || StringUtils2.isBlank(detail) || detail.equalsIgnoreCase("null")) {
                           detail = null;
                        }
                        String url = item.url;
                        if (url == null || StringUtils2.isBlank(url) || url.equalsIgnoreCase("null")) {
                           url = null;
                        }
                        // Each run's id, title and status are passed to the recorder before its
                        // item is built, so every run is recorded in list order.
                        StringResolver2.recordRun(taskId, title, status);
                        TaskStatusItem statusItem = new TaskStatusItem();
                        statusItem.taskId = taskId;
                        statusItem.title = title;
                        statusItem.timestamp = timestamp;
                        statusItem.status = status;
                        statusItem.message = message;
                        statusItem.attempt = attempt;
                        statusItem.detail = detail;
                        statusItem.url = url;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        items.add(statusItem);
                     }
                     return items;
                  }
               } else if (!(failure instanceof StopSignal)) {
                  return null;
               }
               return EmptyList2.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
