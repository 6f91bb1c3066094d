/*
 * Runs one of many suspendable tasks, chosen by caseId. The tasks are collecting event flows into
 * connector collectors, showing a toast banner, building thread metadata, waiting on consent,
 * working out which emojis to hide, saving a clip draft, starting item loads, fetching link
 * previews, sending permission-settings requests and decoding the JSON reply, and polling until a
 * result can be loaded. Constructors put a task's inputs into the untyped slots valueA to valueD
 * and tag. create copies them into a fresh instance bound to a new completion, and invoke starts
 * that copy through invokeSuspend. Each case is a resumable state machine: flags holds the resume
 * point and is set just before a suspending call. When that call returns COROUTINE_SUSPENDED,
 * invokeSuspend returns the marker at once, and the next call resumes with the outcome in $result.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.magicrecs.repository.MagicWordRecsRecommendationRepository;
import com.dalnera.barcelona.messaging.merger.BcnMergedDataProvider;
import com.dalnera.barcelona.metaai.BcnMetaAIConsentGate;
import com.dalnera.barcelona.topics.discovery.emoji.data.CommunityEmojiRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.ClipsSharingDraftViewModel;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.session.ClipsDraftSessionManager;
import com.dalnera.creation.sharesheet.helper.ClipsDraftPendingMediaHelper;
import com.dalnera.ui.emoji.Emoji;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.view.HatchChatLinkPreviews;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowViewModel;
import com.meta.hatch.ui.settings.devices.HatchConnectedDevicesViewModel;
import com.meta.hatch.ui.settings.permissions.ActivePermissionsGroupedPageJson;
import com.meta.hatch.ui.settings.permissions.ActivePermissionsPageJson;
import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;
import com.meta.hatch.ui.settings.permissions.PermissionConnectorPageJson;
import com.meta.hatch.ui.settings.permissions.RecipientPermissionsPageJson;
import com.meta.hatch.ui.settings.permissions.SkillPermissionsResponseJson;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;

/**
 * Each instance keeps one task's inputs in four untyped slots plus tag, and caseId fixes which
 * branch of create and invokeSuspend reads them. What each slot holds differs by case, so a cast
 * that fits one case throws ClassCastException in another.
 */
public final class PermissionsSettingsContinuation extends SuspendLambda2 implements SuspendFunction2 {
   /**
    * Branch selector, fixed at construction. Values 0 to 24 each have their own branch in
    * invokeSuspend. Any other value reaches the default branch, and create rebuilds it as 25.
    */
   public final int caseId;
   /**
    * Untyped slot whose content depends on caseId: a lazy repository holder, a query map, an item
    * list, a session, a preview source or a target. Several cases also use it to keep a value
    * across a suspension.
    */
   public Object valueA;
   /**
    * Untyped slot whose content depends on caseId, such as a scope, a callback, a pending job, a
    * request body or a context. Some cases clear it once its value has been used.
    */
   public Object valueB;
   /**
    * Per-task string key, read as a banner title, URL, request path, draft id, query id or lookup
    * key depending on the case.
    */
   public final String tag;
   /**
    * In most cases this is the resume label: 0 on the first run, then set to the next resume point
    * just before each suspending call. Case 7 instead stores an item count here and never changes
    * it.
    */
   public int flags;
   /**
    * Untyped slot holding, by case, a toast spec, a query map, an HTTP method, a preview state, a
    * pending async load or a saved result.
    */
   public Object valueC;
   /**
    * Untyped slot that most often holds the owning object, such as a repository, view model or
    * provider, or a scope set through create. Some cases also keep a value here across a
    * suspension.
    */
   public Object valueD;

   /**
    * Three-value constructor, used for caseId 1, 8 and the default branch. The slot order is
    * crossed: first goes to valueB and second to valueA, and create mirrors this by passing valueB
    * first.
    */
   public PermissionsSettingsContinuation(Object first, Object second, Object third, String tag, SuspendContinuation completion, int caseId) {
      super(2, completion);
      this.caseId = caseId;
      this.tag = tag;
      this.valueC = third;
      this.valueB = first;
      this.valueA = second;
   }

   /**
    * Constructor for case 7. Here flags carries the count handed to each child load, not a resume
    * label. The scope arrives later through create and lands in valueD.
    */
   public PermissionsSettingsContinuation(Context context, String tag, List items, java.util.Map extras, SuspendContinuation completion, int count) {
      super(2, completion);
      this.caseId = 7;
      this.valueA = items;
      this.valueB = context;
      this.tag = tag;
      this.flags = count;
      this.valueC = extras;
   }

   /**
    * Four-value constructor for the other numbered cases. first, second, third and fourth land in
    * valueB, valueC, valueA and valueD. create passes the slots back in that same crossed order,
    * so a copy matches its source.
    */
   public PermissionsSettingsContinuation(Object first, Object second, Object third, Object fourth, String tag, SuspendContinuation completion, int caseId) {
      super(2, completion);
      this.caseId = caseId;
      this.valueD = fourth;
      this.valueC = second;
      this.valueA = third;
      this.valueB = first;
      this.tag = tag;
   }

   /**
    * Constructor for case 6. The optional job to wait for goes in valueB and the view model in
    * valueD, which leaves valueA and valueC free for values saved across suspensions.
    */
   public PermissionsSettingsContinuation(ClipsSharingDraftViewModel viewModel, String tag, SuspendContinuation completion, PendingJob pendingJob) {
      super(2, completion);
      this.caseId = 6;
      this.valueB = pendingJob;
      this.valueD = viewModel;
      this.tag = tag;
   }

   /**
    * Constructor for case 5. The repository sits in valueD, and the coroutine scope reaches valueB
    * only through create.
    */
   public PermissionsSettingsContinuation(CommunityEmojiRepository repository, String tag, SuspendContinuation completion) {
      super(2, completion);
      this.caseId = 5;
      this.tag = tag;
      this.valueD = repository;
   }

   /**
    * Constructor for case 9. The preview source goes in valueB, and create puts its value argument
    * into valueC, where invokeSuspend reads it as the state that receives the preview.
    */
   public PermissionsSettingsContinuation(HatchChatLinkPreviews previews, String tag, SuspendContinuation completion) {
      super(2, completion);
      this.caseId = 9;
      this.valueB = previews;
      this.tag = tag;
   }

   /**
    * Error raised by cases 12 to 24 when a parsed response object carries a rejected flag that
    * reads as true. Every other constructor argument is null.
    */
   public static ComputerEventException createRejectedError() {
      return new ComputerEventException(null, null, "hatch.permissions.rejected", null, null, null);
   }

   /**
    * First step of cases 12 to 24 on a fresh start: it rethrows any failure carried in the
    * incoming result, then returns the repository stored in valueD.
    */
   public static HatchPermissionsSettingsRepository requireRepository(Object result, PermissionsSettingsContinuation continuation) {
      ResultUtils.throwOnFailure(result);
      return (HatchPermissionsSettingsRepository)continuation.valueD;
   }

   /**
    * Thrown by cases 12 to 24 before any network work when the repository is marked closed.
    * Because it is a CancellationException, coroutine machinery treats it as cancellation rather
    * than an ordinary failure.
    */
   public static CancellationException closedException() {
      return new CancellationException("Permissions settings closed");
   }

   /**
    * Turns a network response into JSON. throwIfError runs first, so an error response is never
    * parsed. A blank body becomes JsonNull instead of reaching the parser: a body of only spaces
    * yields JsonNull, while a body holding an object is parsed by the shared Json instance.
    */
   public static JsonElement parseResponseJson(Object response) {
      NetworkResponse networkResponse = (NetworkResponse)response;
      networkResponse.throwIfError();
      String responseData = networkResponse.body();
      if (StringUtils2.isBlank(responseData)) {
         return JsonNull.INSTANCE;
      }
      return CacheKeyHolder.json.parse(responseData);
   }

   /**
    * Returns the child under the "result" key when isObject is nonzero and that key exists;
    * otherwise the element comes back unchanged. An object whose result key holds a page decodes
    * just the page. An object without that key, an array, or JsonNull passes through as it is.
    */
   public static JsonElement unwrapResult(JsonElement element, int isObject) {
      if (isObject != 0) {
         JsonObject object = (JsonObject)element;
         if (object != null) {
            JsonElement result = (JsonElement)object.get("result");
            if (result != null) {
               return result;
            }
         }
      }

      return element;
   }

   @Override
   public final SuspendContinuation create(Object value, SuspendContinuation completion) {
      switch(this.caseId) {
         case 1:
         case 8:
            // The slots are passed as valueB, valueA, valueC so that the three-value constructor
            // puts each one back where it was.
            return new PermissionsSettingsContinuation(this.valueB, this.valueA, this.valueC, this.tag, completion, this.caseId);
         case 5: {
            PermissionsSettingsContinuation copy = new PermissionsSettingsContinuation((CommunityEmojiRepository)this.valueD, this.tag, completion);
            // The scope given at launch becomes valueB, where case 5 reads it to start the async
            // emoji load.
            copy.valueB = value;
            return copy;
         }
         case 6:
            // Case 6 does not use value. The copy starts at label 0 with empty save slots.
            return new PermissionsSettingsContinuation((ClipsSharingDraftViewModel)this.valueD, this.tag, completion, (PendingJob)this.valueB);
         case 7: {
            PermissionsSettingsContinuation copy = new PermissionsSettingsContinuation((Context)this.valueB, this.tag, (List)this.valueA, (java.util.Map)this.valueC, completion, this.flags);
            // value becomes valueD, the scope into which case 7 launches its children.
            copy.valueD = value;
            return copy;
         }
         case 9: {
            PermissionsSettingsContinuation copy = new PermissionsSettingsContinuation((HatchChatLinkPreviews)this.valueB, this.tag, completion);
            // value lands in valueC, the state that case 9 fills with the fetched preview.
            copy.valueC = value;
            return copy;
         }
         case 0:
         case 2:
         case 3:
         case 4:
         case 10:
         case 11:
         case 12:
         case 13:
         case 14:
         case 15:
         case 16:
         case 17:
         case 18:
         case 19:
         case 20:
         case 21:
         case 22:
         case 23:
         case 24:
            // These cases copy all four slots through the crossed four-value constructor. flags is
            // not copied, so every copy starts at label 0.
            return new PermissionsSettingsContinuation(this.valueB, this.valueC, this.valueA, this.valueD, this.tag, completion, this.caseId);
         default:
            // Any caseId not listed is rebuilt as 25, which invokeSuspend still sends to the
            // default polling branch.
            return new PermissionsSettingsContinuation(this.valueB, this.valueA, this.valueC, this.tag, completion, 25);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Entry point for a two-argument call. The object that createFor returns is cast back to
      // this class and started with Unit as its first result.
      return ((PermissionsSettingsContinuation)CollectionUtils4.createFor(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         switch(this.caseId) {
            // Collects the recommendations flow with collector mode 0, handing the collector
            // valueB, valueC, valueD and tag.
            case 0: {
               SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
               if (this.flags != 0) {
                  ResultUtils.throwOnFailure($result);
               } else {
                  ResultUtils.throwOnFailure($result);
                  // The repository is taken from the lazy holder in valueA only when this branch
                  // first runs, so it is resolved when collection begins and not at construction.
                  ConfigValueProvider2 recommendations = ((MagicWordRecsRecommendationRepository)((LazyRepositoryHolder)this.valueA).repository.getValue()).recommendationsFlow;
                  String key = this.tag;
                  Object target = this.valueD;
                  Object first = this.valueB;
                  Object second = this.valueC;
                  HatchConnectorCollector collector = new HatchConnectorCollector(first, second, target, key, 0);
                  // flags is set before collect, so a resume lands in the first branch, which only
                  // checks the result.
                  this.flags = 1;
                  if (recommendations.collect(collector, this) == suspended) {
                     return suspended;
                  }
               }
               // Reaching this point, either right after collect returns or on a later resume,
               // throws the error built by ObjectHelpers.resumeBeforeInvoke. This branch therefore
               // never completes with a value.
               throw ObjectHelpers.resumeBeforeInvoke();
            }
            // Shows a banner for the toast spec in valueC, titled by tag, then runs the callback
            // from valueB once showing completes.
            case 1: {
               SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
               Function0 onShown;
               if (this.flags != 0) {
                  onShown = (Function0)this.valueD;
                  ResultUtils.throwOnFailure($result);
               } else {
                  ResultUtils.throwOnFailure($result);
                  ToastSpec toast = (ToastSpec)this.valueC;
                  // With no toast spec, or no title below, nothing is shown and the callback is
                  // not run.
                  if (toast == null) {
                     return Unit.INSTANCE;
                  }
                  String title = this.tag;
                  BannerQueue queue = (BannerQueue)this.valueA;
                  onShown = (Function0)this.valueB;
                  if (title == null) {
                     return Unit.INSTANCE;
                  }
                  Object shown;
                  // Three kinds of spec are told apart. Icon specs are shown with an icon. Any
                  // spec other than the default and empty singletons is shown by its severity.
                  // Those two singletons are shown plain. Each sets its own label (1, 3 or 2), but
                  // all three resume the same way.
                  if (toast instanceof IconToastSpec) {
                     Integer style = Constants2.ICON_TYPE;
                     String message = MessageErrorKt.format(((IconToastSpec)toast).body);
                     // onShown is kept in valueD because locals are lost across a suspension; the
                     // resume branch reads it back from there.
                     this.valueD = onShown;
                     this.flags = 1;
                     shown = queue.showWithIcon(Constants2.DEFAULT_TYPE, style, title, message, this);
                  } else if (!toast.equals(DefaultToastSpec.INSTANCE) && !toast.equals(EmptyToastSpec.INSTANCE)) {
                     Severity severity = toast.getSeverity();
                     String message = MessageErrorKt.format(toast.getBody());
                     this.valueD = onShown;
                     this.flags = 3;
                     Integer style = Constants2.DEFAULT_TYPE;
                     // The default style is passed for both style arguments of the severity call.
                     shown = queue.showWithSeverity(severity, style, style, title, message, this);
                  } else {
                     String message = MessageErrorKt.format(toast.getBody());
                     this.valueD = onShown;
                     this.flags = 2;
                     Integer style = Constants2.DEFAULT_TYPE;
                     // Default and empty specs go through the full show call with BannerStyle.None
                     // and mostly null arguments. Only the title, message, style and the trailing
                     // numeric and boolean settings are filled in.
                     shown = queue.show(null, null, null, null, null, BannerStyle.None, style, style, title,
                           null, null, message, this, null, null, null, null, null, 16.0F, true,
                           true, true, false, true);
                  }
                  if (shown == suspended) {
                     return suspended;
                  }
               }
               // Runs once the banner call has completed, whether it finished at once or after a
               // resume.
               onShown.invoke();
               return Unit.INSTANCE;
            }
            // Logs the recipient ids from valueC, fetches participants for the thread in valueA,
            // builds thread metadata from them, and hands the metadata to valueB.
            case 2: {
               SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
               Object participants = $result;
               if (this.flags != 0) {
                  ResultUtils.throwOnFailure($result);
               } else {
                  ResultUtils.throwOnFailure($result);
                  BcnMergedDataProvider provider = (BcnMergedDataProvider)this.valueD;
                  provider.logger.i("BcnMergedDataProvider",
                        HashUtils3.concat("thread metadata updated for thread with recipientIds: ", this.valueC));
                  SessionArgs thread = (SessionArgs)this.valueA;
                  this.flags = 1;
                  // On resume the participant map arrives as $result, which is why participants
                  // starts out as $result.
                  participants = provider.fetchParticipants(thread, null, this, false);
                  if (participants == suspended) {
                     return suspended;
                  }
               }
               java.util.Map participantMap = (java.util.Map)participants;
               ThreadMetadataBuilder builder = ThreadMetadataBuilder.INSTANCE;
               UserSession session = ((BcnMergedDataProvider)this.valueD).userSession;
               // The builder receives the thread, the provider's session, tag and the participant
               // map. The result goes to whatever valueB holds, through ObjectHelpers.deliver.
               ThreadMetadata metadata = builder.build((SessionArgs)this.valueA, session, this.tag, participantMap);
               ObjectHelpers.deliver(this.valueB, metadata);
               return Unit.INSTANCE;
            }
            // Waits on the consent gate in valueD for the key in tag, then runs either the granted
            // action in valueB or the declined action in valueC.
            case 3: {
               SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
               Object consent = $result;
               if (this.flags != 0) {
                  ResultUtils.throwOnFailure($result);
               } else {
                  ResultUtils.throwOnFailure($result);
                  BcnMetaAIConsentGate gate = (BcnMetaAIConsentGate)this.valueD;
                  String key = this.tag;
                  this.flags = 1;
                  consent = BcnMetaAIConsentGate.awaitConsent(gate, key, "before_continuation", this);
                  if (consent == suspended) {
                     return suspended;
                  }
               }
               boolean granted = CollectionUtils4.unboxBoolean(consent);
               // The shared AtomicBoolean lets at most one callback run. Whichever path first
               // flips it from false to true wins, so if another holder of the same flag has
               // already acted, neither callback runs here.
               AtomicBoolean handled = (AtomicBoolean)this.valueA;
               if (granted) {
                  if (handled.compareAndSet(false, true)) {
                     CollectionUtils4.invokeFunction(this.valueB);
                  }
                  return Unit.INSTANCE;
               }
               Function0 onDeclined = (Function0)this.valueC;
               if (handled.compareAndSet(false, true)) {
                  onDeclined.invoke();
               }
               return Unit.INSTANCE;
            }
            // Builds a flow from valueA, wraps it in TaggedFlow, and collects it with collector
            // mode 1. Unlike cases 0, 10 and 11, a normal end of collect returns Unit.
            case 4: {
               SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
               if (this.flags == 0) {
                  ResultUtils.throwOnFailure($result);
                  Object source = this.valueA;
                  Flow5 flow = StateHelpers.toFlow(new ConfigGateThunk(source, 557));
                  TaggedFlow taggedFlow = new TaggedFlow(flow, 8);
                  Object first = this.valueB;
                  Object target = this.valueD;
                  Object second = this.valueC;
                  String key = this.tag;
                  HatchConnectorCollector collector = new HatchConnectorCollector(first, second, target, key, 1);
                  this.flags = 1;
                  Object collected = taggedFlow.collect(collector, this);
                  if (collected == suspended) {
                     return suspended;
                  }
                  return Unit.INSTANCE;
               }
               ResultUtils.throwOnFailure($result);
               return Unit.INSTANCE;
            }
            // Fetches emoji update info for the id in tag. An async emoji load runs alongside a
            // query, and the two results combine into a tag name, an optional language pack and
            // the list of emojis to hide. Label 0 starts both, label 1 resumes after the query,
            // and label 2 resumes after awaiting the async load. Any missing or unsuccessful piece
            // makes the branch return null.
            case 5: {
               CoroutineScopeHolder scope = (CoroutineScopeHolder)this.valueB;
               SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
               int label = this.flags;
               LanguagePackInfo languagePack = null;
               ApiResult queryResult;
               Object current = $result;
               // Label 2 restores the query result saved in valueA before the await. Labels 0 and
               // 1 go through the start and await steps in the else branch.
               if (label != 0 && label != 1) {
                  queryResult = (ApiResult)this.valueA;
                  ResultUtils.throwOnFailure($result);
               } else {
                  DeferredResult pendingEmojis;
                  if (label == 1) {
                     pendingEmojis = (DeferredResult)this.valueC;
                     ResultUtils.throwOnFailure($result);
                  } else {
                     ResultUtils.throwOnFailure($result);
                     CommunityEmojiRepository repository = (CommunityEmojiRepository)this.valueD;
                     ProfileSuspendLambda loadEmojis = new ProfileSuspendLambda(repository, null, 9);
                     // The emoji load starts first, on the background dispatcher and in the scope
                     // from valueB, so it runs while the query below is in flight.
                     pendingEmojis = CoroutineLauncher.async(DispatcherHolder.background, loadEmojis, scope);
                     ParamsBuilder queryParams = ObjectHelpers.newParamsBuilder();
                     ParamsBuilder extraParams = ObjectHelpers.newParamsBuilder();
                     String id = this.tag;
                     // The query carries a single "id" parameter taken from tag; the extra
                     // parameter set stays empty.
                     PandoConfig config = QueryParams.put(queryParams, "id", id);
                     TreeMap queryValues = queryParams.values.toTreeMap();
                     TreeMap extraValues = extraParams.values.toTreeMap();
                     EmojiUpdateInfoParser parser = EmojiUpdateInfoParser.INSTANCE;
                     PandoGraphQLRequest request = PandoRequestFactory.create(config, "BcnCommunityEmojiUpdateInfoQuery",
                           "fetch__XDTTextAppTagDict", CollectionUtils4.emptyOptions(), queryValues, extraValues, parser);
                     UserSession session = repository.userSession;
                     // The scope is not needed once the async load has started, so valueB is
                     // cleared. The pending load is kept in valueC for the resume at label 1.
                     this.valueB = null;
                     this.valueC = pendingEmojis;
                     this.flags = 1;
                     current = LayoutInflaterUtils.execute(request, session, this);
                     if (current == suspended) {
                        return suspended;
                     }
                  }
                  queryResult = (ApiResult)current;
                  // Before the await, the query result moves to valueA and the other slots are
                  // cleared, so a resume at label 2 finds just what it needs.
                  this.valueB = null;
                  this.valueC = null;
                  this.valueA = queryResult;
                  this.flags = 2;
                  current = ObjectHelpers.await(pendingEmojis, this);
                  if (current == suspended) {
                     return suspended;
                  }
               }

               // current now holds the awaited emoji result. It must be a success with non-null
               // data, and so must the query result, or the whole task returns null.
               if (!(current instanceof ApiSuccess)) {
                  return null;
               }
               ApiSuccess emojiSuccess = (ApiSuccess)current;
               if (emojiSuccess == null) {
                  return null;
               }
               Result4 emojiData = (Result4)emojiSuccess.value;
               if (emojiData == null) {
                  return null;
               }
               PluginDataWrapper emojiTree = (PluginDataWrapper)emojiData.data;
               if (emojiTree == null || !(queryResult instanceof ApiSuccess)) {
                  return null;
               }
               ApiSuccess querySuccess = (ApiSuccess)queryResult;
               if (querySuccess == null) {
                  return null;
               }
               Result4 queryData = (Result4)querySuccess.value;
               if (queryData == null) {
                  return null;
               }
               PluginDataWrapper queryTree = (PluginDataWrapper)queryData.data;
               if (queryTree == null) {
                  return null;
               }

               GraphQLData innerData = queryTree.innerData;
               Class treeClass = queryTree.getClass();
               // Tree lookups go through a per-object cache. NullSentinel marks a lookup that was
               // already done and found nothing. On a miss, the code reads the tree data, wraps
               // it, and stores the wrapper (or null), so later reads skip that work.
               Object cachedTree = innerData.getCachedTree(-1467749814, treeClass);
               CommunityEmojiTree communityTree = null;
               if (cachedTree != null) {
                  if (cachedTree == NullSentinel.INSTANCE) {
                     cachedTree = null;
                  }
               } else {
                  GraphQLData data = innerData.getTreeData(-1467749814);
                  if (data != null) {
                     communityTree = new CommunityEmojiTree(data);
                  }
                  cachedTree = communityTree;
                  innerData.cacheTree(treeClass, communityTree, -1467749814);
               }
               PluginDataWrapper tagTree = (PluginDataWrapper)cachedTree;
               // Without the tag tree there is nothing to report, so null is returned.
               if (tagTree == null) {
                  return null;
               }

               GraphQLData tagData = tagTree.innerData;
               Class tagClass = tagTree.getClass();
               Object cachedPack = tagData.getCachedTree(1899819285, tagClass);
               LanguagePackTree packTree = null;
               if (cachedPack != null) {
                  if (cachedPack == NullSentinel.INSTANCE) {
                     cachedPack = null;
                  }
               } else {
                  GraphQLData data = tagData.getTreeData(1899819285);
                  if (data != null) {
                     packTree = new LanguagePackTree(data);
                  }
                  cachedPack = packTree;
                  tagData.cacheTree(tagClass, packTree, 1899819285);
               }
               LanguagePackTree languagePackTree = (LanguagePackTree)cachedPack;
               // The language pack is optional. It stays null unless the pack tree exists and its
               // pack has a non-null id; the name and version strings are then taken as read.
               if (languagePackTree != null) {
                  String languagePackId = ViewUtils.readId(languagePackTree.pack().innerData);
                  if (languagePackId != null) {
                     String languagePackName = ViewUtils.readName(languagePackTree.pack().innerData);
                     String languagePackVersionDate = ViewUtils.readVersion(languagePackTree.pack().innerData);
                     // The version time is read from the pack tree itself, not from the pack
                     // object used for id, name and version.
                     long languagePackVersionDateMs = languagePackTree.innerData.getTimeMs(-1670470950);
                     languagePack = new LanguagePackInfo();
                     languagePack.id = languagePackId;
                     languagePack.name = languagePackName;
                     languagePack.version = languagePackVersionDate;
                     languagePack.versionTimeMs = languagePackVersionDateMs;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  }
               }

               // The tag name comes from the tag tree, while the allowed and blocked lists come
               // from the emoji data tree.
               String tagName = tagTree.innerData.getStringField(307282032);
               ImmutableList allowedTags = emojiTree.innerData.getStringListField(1252430021);
               ImmutableList blockedTags = emojiTree.innerData.getStringListField(1752854537);
               EmojiSource defaultEmojis = ListSequences.asSequence(Emoji.defaultEmojis());
               // Candidates are the default emojis mapped to text, followed by the session's
               // community emojis. The distinct wrapper below drops later entries whose key
               // matches an earlier one.
               EmojiStream candidates = SequenceOps.plus(SequenceOps.map(new EmojiTextMapper(2), defaultEmojis),
                     IterableSequences.asSequence(Emoji.communityEmojis(((CommunityEmojiRepository)this.valueD).userSession)));
               EmojiKeySelector keySelector = new EmojiKeySelector(7);
               DistinctSequence distinctEmojis = new DistinctSequence(keySelector, candidates);
               // The value from ListChecks.hasAny over both lists is passed as the ignore-case
               // argument of the replace call below.
               int ignoreCase = ListChecks.hasAny(1, allowedTags, blockedTags) ? 1 : 0;
               java.util.Set allowedKeys = StringSets.toSet(allowedTags);
               java.util.Set blockedKeys = StringSets.toSet(blockedTags);
               Iterable hidden;
               // When both lists are empty nothing is hidden, and the candidates are not walked at
               // all.
               if (allowedKeys.isEmpty() && blockedKeys.isEmpty()) {
                  hidden = EmptyItems.INSTANCE;
               } else {
                  // A LinkedHashSet keeps the hidden emojis in candidate order and ignores
                  // repeats.
                  LinkedHashSet hiddenSet = ObjectHelpers.newLinkedHashSet();
                  hidden = hiddenSet;
                  Iterator iterator = new DistinctIterator(distinctEmojis);
                  while (iterator.hasNext()) {
                     Object next = iterator.next();
                     String text = (String)next;
                     // compare without the emoji variation selector
                     String key = StringReplace.replace(text, "\ufe0f", "", ignoreCase != 0);
                     // An emoji stays visible only if its key is not blocked and the allowed list
                     // is either empty or contains it, so a blocked entry wins over an allowed
                     // one. With allowed [A] and blocked empty, every candidate except A is
                     // hidden. With allowed empty and blocked [B], only B is hidden. A key in both
                     // lists is hidden.
                     if (!blockedKeys.contains(key)
                           && (allowedKeys.isEmpty() || allowedKeys.contains(key))) {
                        continue;
                     }
                     hiddenSet.add(next);
                  }
               }
               // The info object gets the tag name, the language pack (which may be null) and a
               // copy of the hidden set.
               EmojiList hiddenEmojis = EmojiLists.copyOf(hidden);
               EmojiUpdateInfo info = new EmojiUpdateInfo();
               info.tagName = tagName;
               info.languagePack = languagePack;
               info.hiddenEmojis = hiddenEmojis;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return info;
            }
            // Saves a clip draft. It waits for the optional pending job, runs a before-save step
            // on main, saves through the session manager, runs an after-save step on main in both
            // the success and the throw paths, and reports any failure to the view model. Labels:
            // 1 after the join, 2 after before-save, 3 after the save, 4 after after-save on
            // success, 5 after after-save on a throw, 6 after reporting.
            case 6: {
               SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
               int label = this.flags;
               Object draftResult;
               // Label 5 means the save threw and the after-save step has finished, so the stored
               // throwable is rethrown now.
               if (label == 5) {
                  Throwable failure = (Throwable)this.valueC;
                  ResultUtils.throwOnFailure($result);
                  throw failure;
               } else if (label == 4) {
                  // Label 4 means after-save has finished on the success path; the save result
                  // saved in valueC is picked up again.
                  draftResult = this.valueC;
                  ResultUtils.throwOnFailure($result);
               } else if (label >= 0 && label <= 3) {
                  if (label == 0) {
                     ResultUtils.throwOnFailure($result);
                     PendingJob pendingJob = (PendingJob)this.valueB;
                     // With no pending job the join is skipped and the before-save step starts at
                     // once.
                     if (pendingJob != null) {
                        this.flags = 1;
                        if (pendingJob.join(this) == suspended) {
                           return suspended;
                        }
                     }
                  } else if (label == 1) {
                     ResultUtils.throwOnFailure($result);
                  }
                  // Anything thrown by the before-save step or by the save itself lands in the
                  // catch below, which still runs the after-save step before rethrowing.
                  try {
                     if (label == 3) {
                        // On resume at label 3, the save's return value is taken from $result. It
                        // is checked for a carried failure only after the after-save step.
                        draftResult = CollectionUtils4.resultValue($result, $result);
                     } else {
                        if (label == 2) {
                           ResultUtils.throwOnFailure($result);
                        } else {
                           MainDispatcher main = Dispatchers2.INSTANCE.main;
                           FlowOperator2 beforeSave = FlowOperator2.create((ClipsSharingDraftViewModel)this.valueD, null, 18);
                           this.flags = 2;
                           if (CoroutineLauncher.withContext(this, main, beforeSave) == suspended) {
                              return suspended;
                           }
                        }
                        ClipsSharingDraftViewModel viewModel = (ClipsSharingDraftViewModel)this.valueD;
                        ClipsDraftSessionManager sessionManager = viewModel.draftSessionManager;
                        String draftId = this.tag;
                        ClipsDraftPendingMediaHelper mediaHelper = viewModel.pendingMediaHelper;
                        // Two callbacks bound to the view model are passed to saveDraft along with
                        // the media helper and the draft id from tag.
                        CaseDispatchSupplier firstCallback = new CaseDispatchSupplier(viewModel, 44);
                        CaseDispatchSupplier secondCallback = new CaseDispatchSupplier(viewModel, 45);
                        this.flags = 3;
                        draftResult = sessionManager.saveDraft(mediaHelper, draftId, this, firstCallback, secondCallback);
                        if (draftResult == suspended) {
                           return suspended;
                        }
                     }
                  } catch (Throwable e) {
                     // The after-save step runs on main combined with UncancellableContext. The
                     // throwable waits in valueC and is rethrown either here, if the step finishes
                     // at once, or at label 5.
                     CombinedContext context = ContextCombiner.plus(UncancellableContext.INSTANCE, Dispatchers2.INSTANCE.main);
                     FlowOperator2 afterSave = FlowOperator2.create(this.valueD, null, 19);
                     this.valueC = e;
                     this.flags = 5;
                     if (CoroutineLauncher.withContext(this, context, afterSave) != suspended) {
                        throw e;
                     }
                     return suspended;
                  }
                  // The same after-save step on the success path. The save result is parked in
                  // valueC for the resume at label 4.
                  CombinedContext context = ContextCombiner.plus(UncancellableContext.INSTANCE, Dispatchers2.INSTANCE.main);
                  FlowOperator2 afterSave = FlowOperator2.create(this.valueD, null, 19);
                  this.valueC = draftResult;
                  this.flags = 4;
                  if (CoroutineLauncher.withContext(this, context, afterSave) == suspended) {
                     return suspended;
                  }
               } else {
                  // Labels outside 0 to 5, such as 6 after reporting, only check the result and
                  // finish.
                  ResultUtils.throwOnFailure($result);
                  return Unit.INSTANCE;
               }

               Object draftViewModel = this.valueD;
               // A failure inside the save result is turned into a DraftError. The error held by a
               // DraftException is used when present; otherwise an unknown-error DraftError is
               // built with the throwable's message.
               Throwable failure = ResultResult.exceptionOrNull(draftResult);
               if (failure != null) {
                  DraftError error;
                  if (!(failure instanceof DraftException) || (error = ((DraftException)failure).error) == null) {
                     Integer errorType = Constants2.UNKNOWN_ERROR;
                     String message = CollectionUtils4.messageOf(failure);
                     error = new DraftError(null, errorType, message);
                  }
                  MainDispatcher main = Dispatchers2.INSTANCE.main;
                  // The error and the view model go to a task run on main, and the save result is
                  // kept in valueA while it runs. A result with no failure skips reporting and
                  // ends with Unit.
                  TaskContinuation4 reportError = new TaskContinuation4(error, draftViewModel, null, 67);
                  this.valueC = null;
                  this.valueA = draftResult;
                  this.flags = 6;
                  Object reported = CoroutineLauncher.withContext(this, main, reportError);
                  if (reported == suspended) {
                     return suspended;
                  }
               }
               return Unit.INSTANCE;
            }
            // Launches one child load per item into the scope from valueD. Each child gets the
            // context, the item, the extras map, tag and the count. The branch returns without
            // waiting for the children, and an empty list launches nothing.
            case 7: {
               CoroutineScopeHolder scope = (CoroutineScopeHolder)this.valueD;
               ResultUtils.throwOnFailure($result);
               List items = (List)this.valueA;
               Object context = this.valueB;
               String key = this.tag;
               int count = this.flags;
               Object extras = this.valueC;
               for (Object item : items) {
                  CollectionUtils4.launch(new ItemLoadLambda(context, item, extras, key, null, count, 1), scope);
               }
               return Unit.INSTANCE;
            }
            // Fetches a link preview for the URL in tag into the state in valueC, and uses valueB
            // as the loading state. A null preview source in valueA gives a null preview without
            // suspending.
            case 8: {
               SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
               int label = this.flags;
               // At label 0 the failure check runs before the try blocks, so a failure found there
               // skips both catches, including the loading reset.
               if (label == 0) {
                  ResultUtils.throwOnFailure($result);
               }
               try {
                  try {
                     MutableState previewState;
                     LinkPreview preview;
                     if (label != 0) {
                        previewState = (MutableState)this.valueD;
                        ResultUtils.throwOnFailure($result);
                        preview = (LinkPreview)$result;
                     } else {
                        previewState = (MutableState)this.valueC;
                        HatchChatLinkPreviews previews = (HatchChatLinkPreviews)this.valueA;
                        if (previews == null) {
                           preview = null;
                        } else {
                           String url = this.tag;
                           // The preview state moves to valueD before suspending; on resume it is
                           // read back from there.
                           this.valueD = previewState;
                           this.flags = 1;
                           Object fetched = previews.fetch(url, this);
                           if (fetched == suspended) {
                              return suspended;
                           }
                           preview = (LinkPreview)fetched;
                        }
                     }
                     TargetType target = Target.INSTANCE;
                     previewState.setValue(preview);
                  } catch (CancellationException e) {
                     throw e;
                  } catch (Exception e) {
                     MutableState previewState = (MutableState)this.valueC;
                     TargetType target = Target.INSTANCE;
                     previewState.setValue(null);
                  }
               } catch (Throwable e) {
                  // Any throwable that leaves the inner block, cancellation included, sets the
                  // loading state to false before it propagates.
                  MutableState loadingState = (MutableState)this.valueB;
                  TargetType target = Target.INSTANCE;
                  CollectionUtils4.setBoolean(loadingState, false);
                  throw e;
               }
               // On normal completion, including after a swallowed error, the loading state in
               // valueB is passed to StateUtils.reset.
               StateUtils.reset(this.valueB);
               return Unit.INSTANCE;
            }
            // Like case 8 but without a loading state. The state from valueC always receives the
            // fetched preview, or null when the source in valueB is null or the fetch fails with
            // an exception other than cancellation.
            case 9: {
               MutableState previewState = (MutableState)this.valueC;
               SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
               LinkPreview preview = null;
               if (this.flags == 0) {
                  ResultUtils.throwOnFailure($result);
                  try {
                     HatchChatLinkPreviews previews = (HatchChatLinkPreviews)this.valueB;
                     if (previews != null) {
                        String url = this.tag;
                        // Before suspending, the state is copied into valueA and valueD and valueC
                        // is cleared. The resume branch reads valueD, and falls back to valueA
                        // when the result carries a failure.
                        this.valueC = null;
                        this.valueA = previewState;
                        this.valueD = previewState;
                        this.flags = 1;
                        Object fetched = previews.fetch(url, this);
                        if (fetched == suspended) {
                           return suspended;
                        }
                        preview = (LinkPreview)fetched;
                     }
                  } catch (CancellationException e) {
                     throw e;
                  } catch (Exception e) {
                     preview = null;
                  }
               } else {
                  previewState = (MutableState)this.valueD;
                  MutableState savedState = (MutableState)this.valueA;
                  try {
                     ResultUtils.throwOnFailure($result);
                     preview = (LinkPreview)$result;
                  } catch (CancellationException e) {
                     throw e;
                  } catch (Exception e) {
                     previewState = savedState;
                     preview = null;
                  }
               }
               previewState.setValue(preview);
               return Unit.INSTANCE;
            }
            // Same collection pattern as case 0, over the onboarding view model's flow events with
            // collector mode 5. The view model sits in valueD and the target in valueA.
            case 10: {
               SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
               if (this.flags != 0) {
                  ResultUtils.throwOnFailure($result);
               } else {
                  ResultUtils.throwOnFailure($result);
                  ConfigValueProvider2 flowEvents = ((HatchOnboardingUiFlowViewModel)this.valueD).flowEvents;
                  Object target = this.valueA;
                  String key = this.tag;
                  Object second = this.valueC;
                  Object first = this.valueB;
                  HatchConnectorCollector collector = new HatchConnectorCollector(first, second, target, key, 5);
                  this.flags = 1;
                  if (flowEvents.collect(collector, this) == suspended) {
                     return suspended;
                  }
               }
               throw ObjectHelpers.resumeBeforeInvoke();
            }
            // Same collection pattern over the connected-devices view model's device events, with
            // collector mode 6.
            case 11: {
               SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
               if (this.flags != 0) {
                  ResultUtils.throwOnFailure($result);
               } else {
                  ResultUtils.throwOnFailure($result);
                  ConfigValueProvider2 deviceEvents = ((HatchConnectedDevicesViewModel)this.valueD).deviceEvents;
                  Object second = this.valueC;
                  Object target = this.valueA;
                  Object first = this.valueB;
                  String key = this.tag;
                  HatchConnectorCollector collector = new HatchConnectorCollector(first, second, target, key, 6);
                  this.flags = 1;
                  if (deviceEvents.collect(collector, this) == suspended) {
                     return suspended;
                  }
               }
               throw ObjectHelpers.resumeBeforeInvoke();
            }
            // Sends one permission-settings request and decodes the reply as an active permissions
            // page. Label 0 checks the repository and connects if needed, label 1 resumes after
            // connecting, and label 2 resumes with the response. The request uses tag as the path,
            // valueC as the method, valueA as the query map and valueB as an optional JSON body.
            case 12: {
               SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
               Object response = $result;
               int label = this.flags;
               if (label == 0 || label == 1) {
                  if (label == 0) {
                     HatchPermissionsSettingsRepository repository = requireRepository($result, this);
                     // A closed repository stops the call before any connect or send.
                     if (repository.closed) {
                        throw closedException();
                     }
                     HatchNoiseNetworkClient client = repository.networkClient;
                     // The client connects only when it is not already connected; a connected
                     // client goes straight to sending.
                     if (!NetworkClientUtils.isConnected(client)) {
                        this.flags = 1;
                        if (client.connect(this) == suspended) {
                           return suspended;
                        }
                     }
                  } else {
                     ResultUtils.throwOnFailure($result);
                  }
                  HatchNoiseNetworkClient client = ((HatchPermissionsSettingsRepository)this.valueD).networkClient;
                  String path = this.tag;
                  HttpMethod method = (HttpMethod)this.valueC;
                  java.util.Map query = (java.util.Map)this.valueA;
                  JsonElement body = (JsonElement)this.valueB;
                  // A null body becomes the empty payload, so a request without a body can still
                  // be built.
                  NetworkRequest2 request = UiHelpers.buildRequest(method, body != null ? new JsonElementWrapper(body) : EmptyPayload2.INSTANCE, path, query);
                  this.flags = 2;
                  response = client.send(request, this);
                  if (response == suspended) {
                     return suspended;
                  }
               } else {
                  ResultUtils.throwOnFailure($result);
               }
               // On resume at label 2, response is $result, which is why response starts out as
               // $result.
               JsonElement parsed = parseResponseJson(response);
               int isObject = parsed instanceof JsonObject ? 1 : 0;
               JsonElement rejectedFlag = null;
               // Only a top-level object is checked for the rejected flag; an array, a primitive
               // or JsonNull skips the check.
               if (isObject != 0) {
                  JsonObject object = (JsonObject)parsed;
                  if (object != null) {
                     rejectedFlag = JsonFields.rejectedFlag(object);
                  }
               }
               if (rejectedFlag instanceof JsonPrimitive) {
                  JsonPrimitive primitive = (JsonPrimitive)rejectedFlag;
                  // A primitive that reads as true aborts the call with the rejected error. A
                  // false, missing or non-primitive flag lets decoding go on.
                  if (primitive != null && UiHelpers.isTrue(primitive)) {
                     throw createRejectedError();
                  }
               }
               // Decoding works on the "result" child when it is present, otherwise on the whole
               // parsed element.
               JsonElement element = unwrapResult(parsed, isObject);
               JsonCodec codec = CacheKeyHolder.json;
               ElementSerializer[] serializers = ActivePermissionsPageJson.childSerializers;
               DecodeStrategy strategy = ActivePermissionsPageSerializer.INSTANCE;
               return codec.decode(strategy, element);
            }
            // Same request path as case 12; the reply is decoded as a permission connector page.
            case 13: {
               SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
               Object response = $result;
               int label = this.flags;
               if (label == 0 || label == 1) {
                  if (label == 0) {
                     HatchPermissionsSettingsRepository repository = requireRepository($result, this);
                     if (repository.closed) {
                        throw closedException();
                     }
                     HatchNoiseNetworkClient client = repository.networkClient;
                     if (!NetworkClientUtils.isConnected(client)) {
                        this.flags = 1;
                        if (client.connect(this) == suspended) {
                           return suspended;
                        }
                     }
                  } else {
                     ResultUtils.throwOnFailure($result);
                  }
                  HatchNoiseNetworkClient client = ((HatchPermissionsSettingsRepository)this.valueD).networkClient;
                  String path = this.tag;
                  HttpMethod method = (HttpMethod)this.valueC;
                  java.util.Map query = (java.util.Map)this.valueA;
                  JsonElement body = (JsonElement)this.valueB;
                  NetworkRequest2 request = UiHelpers.buildRequest(method, body != null ? new JsonElementWrapper(body) : EmptyPayload2.INSTANCE, path, query);
                  this.flags = 2;
                  response = client.send(request, this);
                  if (response == suspended) {
                     return suspended;
                  }
               } else {
                  ResultUtils.throwOnFailure($result);
               }
               JsonElement parsed = parseResponseJson(response);
               int isObject = parsed instanceof JsonObject ? 1 : 0;
               JsonElement rejectedFlag = null;
               if (isObject != 0) {
                  JsonObject object = (JsonObject)parsed;
                  if (object != null) {
                     rejectedFlag = JsonFields.rejectedFlag(object);
                  }
               }
               if (rejectedFlag instanceof JsonPrimitive) {
                  JsonPrimitive primitive = (JsonPrimitive)rejectedFlag;
                  if (primitive != null && UiHelpers.isTrue(primitive)) {
                     throw createRejectedError();
                  }
               }
               JsonElement element = unwrapResult(parsed, isObject);
               JsonCodec codec = CacheKeyHolder.json;
               ElementSerializer[] serializers = PermissionConnectorPageJson.childSerializers;
               DecodeStrategy strategy = PermissionConnectorPageSerializer.INSTANCE;
               return codec.decode(strategy, element);
            }
            // Same request path as case 12; the reply is decoded as a skill permissions response.
            case 14: {
               SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
               Object response = $result;
               int label = this.flags;
               if (label == 0 || label == 1) {
                  if (label == 0) {
                     HatchPermissionsSettingsRepository repository = requireRepository($result, this);
                     if (repository.closed) {
                        throw closedException();
                     }
                     HatchNoiseNetworkClient client = repository.networkClient;
                     if (!NetworkClientUtils.isConnected(client)) {
                        this.flags = 1;
                        if (client.connect(this) == suspended) {
                           return suspended;
                        }
                     }
                  } else {
                     ResultUtils.throwOnFailure($result);
                  }
                  HatchNoiseNetworkClient client = ((HatchPermissionsSettingsRepository)this.valueD).networkClient;
                  String path = this.tag;
                  HttpMethod method = (HttpMethod)this.valueC;
                  java.util.Map query = (java.util.Map)this.valueA;
                  JsonElement body = (JsonElement)this.valueB;
                  NetworkRequest2 request = UiHelpers.buildRequest(method, body != null ? new JsonElementWrapper(body) : EmptyPayload2.INSTANCE, path, query);
                  this.flags = 2;
                  response = client.send(request, this);
                  if (response == suspended) {
                     return suspended;
                  }
               } else {
                  ResultUtils.throwOnFailure($result);
               }
               JsonElement parsed = parseResponseJson(response);
               int isObject = parsed instanceof JsonObject ? 1 : 0;
               JsonElement rejectedFlag = null;
               if (isObject != 0) {
                  JsonObject object = (JsonObject)parsed;
                  if (object != null) {
                     rejectedFlag = JsonFields.rejectedFlag(object);
                  }
               }
               if (rejectedFlag instanceof JsonPrimitive) {
                  JsonPrimitive primitive = (JsonPrimitive)rejectedFlag;
                  if (primitive != null && UiHelpers.isTrue(primitive)) {
                     throw createRejectedError();
                  }
               }
               JsonElement element = unwrapResult(parsed, isObject);
               JsonCodec codec = CacheKeyHolder.json;
               ElementSerializer[] serializers = SkillPermissionsResponseJson.childSerializers;
               DecodeStrategy strategy = SkillPermissionsResponseSerializer.INSTANCE;
               return codec.decode(strategy, element);
            }
            // Same request path as case 12; the reply is decoded with PermissionsUpdateSerializer,
            // which case 24 also uses.
            case 15: {
               SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
               Object response = $result;
               int label = this.flags;
               if (label == 0 || label == 1) {
                  if (label == 0) {
                     HatchPermissionsSettingsRepository repository = requireRepository($result, this);
                     if (repository.closed) {
                        throw closedException();
                     }
                     HatchNoiseNetworkClient client = repository.networkClient;
                     if (!NetworkClientUtils.isConnected(client)) {
                        this.flags = 1;
                        if (client.connect(this) == suspended) {
                           return suspended;
                        }
                     }
                  } else {
                     ResultUtils.throwOnFailure($result);
                  }
                  HatchNoiseNetworkClient client = ((HatchPermissionsSettingsRepository)this.valueD).networkClient;
                  String path = this.tag;
                  HttpMethod method = (HttpMethod)this.valueC;
                  java.util.Map query = (java.util.Map)this.valueA;
                  JsonElement body = (JsonElement)this.valueB;
                  NetworkRequest2 request = UiHelpers.buildRequest(method, body != null ? new JsonElementWrapper(body) : EmptyPayload2.INSTANCE, path, query);
                  this.flags = 2;
                  response = client.send(request, this);
                  if (response == suspended) {
                     return suspended;
                  }
               } else {
                  ResultUtils.throwOnFailure($result);
               }
               JsonElement parsed = parseResponseJson(response);
               int isObject = parsed instanceof JsonObject ? 1 : 0;
               JsonElement rejectedFlag = null;
               if (isObject != 0) {
                  JsonObject object = (JsonObject)parsed;
                  if (object != null) {
                     rejectedFlag = JsonFields.rejectedFlag(object);
                  }
               }
               if (rejectedFlag instanceof JsonPrimitive) {
                  JsonPrimitive primitive = (JsonPrimitive)rejectedFlag;
                  if (primitive != null && UiHelpers.isTrue(primitive)) {
                     throw createRejectedError();
                  }
               }
               JsonElement element = unwrapResult(parsed, isObject);
               JsonCodec codec = CacheKeyHolder.json;
               DecodeStrategy strategy = PermissionsUpdateSerializer.INSTANCE;
               return codec.decode(strategy, element);
            }
            // Same request path as case 12; the reply is decoded as a grouped active permissions
            // page.
            case 16: {
               SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
               Object response = $result;
               int label = this.flags;
               if (label == 0 || label == 1) {
                  if (label == 0) {
                     HatchPermissionsSettingsRepository repository = requireRepository($result, this);
                     if (repository.closed) {
                        throw closedException();
                     }
                     HatchNoiseNetworkClient client = repository.networkClient;
                     if (!NetworkClientUtils.isConnected(client)) {
                        this.flags = 1;
                        if (client.connect(this) == suspended) {
                           return suspended;
                        }
                     }
                  } else {
                     ResultUtils.throwOnFailure($result);
                  }
                  HatchNoiseNetworkClient client = ((HatchPermissionsSettingsRepository)this.valueD).networkClient;
                  String path = this.tag;
                  HttpMethod method = (HttpMethod)this.valueC;
                  java.util.Map query = (java.util.Map)this.valueA;
                  JsonElement body = (JsonElement)this.valueB;
                  NetworkRequest2 request = UiHelpers.buildRequest(method, body != null ? new JsonElementWrapper(body) : EmptyPayload2.INSTANCE, path, query);
                  this.flags = 2;
                  response = client.send(request, this);
                  if (response == suspended) {
                     return suspended;
                  }
               } else {
                  ResultUtils.throwOnFailure($result);
               }
               JsonElement parsed = parseResponseJson(response);
               int isObject = parsed instanceof JsonObject ? 1 : 0;
               JsonElement rejectedFlag = null;
               if (isObject != 0) {
                  JsonObject object = (JsonObject)parsed;
                  if (object != null) {
                     rejectedFlag = JsonFields.rejectedFlag(object);
                  }
               }
               if (rejectedFlag instanceof JsonPrimitive) {
                  JsonPrimitive primitive = (JsonPrimitive)rejectedFlag;
                  if (primitive != null && UiHelpers.isTrue(primitive)) {
                     throw createRejectedError();
                  }
               }
               JsonElement element = unwrapResult(parsed, isObject);
               JsonCodec codec = CacheKeyHolder.json;
               ElementSerializer[] serializers = ActivePermissionsGroupedPageJson.childSerializers;
               DecodeStrategy strategy = ActivePermissionsGroupedPageSerializer.INSTANCE;
               return codec.decode(strategy, element);
            }
            // Same request path as case 12; the reply is decoded as a recipient permissions page.
            case 17: {
               SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
               Object response = $result;
               int label = this.flags;
               if (label == 0 || label == 1) {
                  if (label == 0) {
                     HatchPermissionsSettingsRepository repository = requireRepository($result, this);
                     if (repository.closed) {
                        throw closedException();
                     }
                     HatchNoiseNetworkClient client = repository.networkClient;
                     if (!NetworkClientUtils.isConnected(client)) {
                        this.flags = 1;
                        if (client.connect(this) == suspended) {
                           return suspended;
                        }
                     }
                  } else {
                     ResultUtils.throwOnFailure($result);
                  }
                  HatchNoiseNetworkClient client = ((HatchPermissionsSettingsRepository)this.valueD).networkClient;
                  String path = this.tag;
                  HttpMethod method = (HttpMethod)this.valueC;
                  java.util.Map query = (java.util.Map)this.valueA;
                  JsonElement body = (JsonElement)this.valueB;
                  NetworkRequest2 request = UiHelpers.buildRequest(method, body != null ? new JsonElementWrapper(body) : EmptyPayload2.INSTANCE, path, query);
                  this.flags = 2;
                  response = client.send(request, this);
                  if (response == suspended) {
                     return suspended;
                  }
               } else {
                  ResultUtils.throwOnFailure($result);
               }
               JsonElement parsed = parseResponseJson(response);
               int isObject = parsed instanceof JsonObject ? 1 : 0;
               JsonElement rejectedFlag = null;
               if (isObject != 0) {
                  JsonObject object = (JsonObject)parsed;
                  if (object != null) {
                     rejectedFlag = JsonFields.rejectedFlag(object);
                  }
               }
               if (rejectedFlag instanceof JsonPrimitive) {
                  JsonPrimitive primitive = (JsonPrimitive)rejectedFlag;
                  if (primitive != null && UiHelpers.isTrue(primitive)) {
                     throw createRejectedError();
                  }
               }
               JsonElement element = unwrapResult(parsed, isObject);
               JsonCodec codec = CacheKeyHolder.json;
               ElementSerializer[] serializers = RecipientPermissionsPageJson.childSerializers;
               DecodeStrategy strategy = RecipientPermissionsPageSerializer.INSTANCE;
               return codec.decode(strategy, element);
            }
            // Same request path as case 12, but the reply is decoded with JsonElementSerializer,
            // so the caller gets the unwrapped JSON tree instead of a typed model. Cases 19 to 23
            // do the same.
            case 18: {
               SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
               Object response = $result;
               int label = this.flags;
               if (label == 0 || label == 1) {
                  if (label == 0) {
                     HatchPermissionsSettingsRepository repository = requireRepository($result, this);
                     if (repository.closed) {
                        throw closedException();
                     }
                     HatchNoiseNetworkClient client = repository.networkClient;
                     if (!NetworkClientUtils.isConnected(client)) {
                        this.flags = 1;
                        if (client.connect(this) == suspended) {
                           return suspended;
                        }
                     }
                  } else {
                     ResultUtils.throwOnFailure($result);
                  }
                  HatchNoiseNetworkClient client = ((HatchPermissionsSettingsRepository)this.valueD).networkClient;
                  String path = this.tag;
                  HttpMethod method = (HttpMethod)this.valueC;
                  java.util.Map query = (java.util.Map)this.valueA;
                  JsonElement body = (JsonElement)this.valueB;
                  NetworkRequest2 request = UiHelpers.buildRequest(method, body != null ? new JsonElementWrapper(body) : EmptyPayload2.INSTANCE, path, query);
                  this.flags = 2;
                  response = client.send(request, this);
                  if (response == suspended) {
                     return suspended;
                  }
               } else {
                  ResultUtils.throwOnFailure($result);
               }
               JsonElement parsed = parseResponseJson(response);
               int isObject = parsed instanceof JsonObject ? 1 : 0;
               JsonElement rejectedFlag = null;
               if (isObject != 0) {
                  JsonObject object = (JsonObject)parsed;
                  if (object != null) {
                     rejectedFlag = JsonFields.rejectedFlag(object);
                  }
               }
               if (rejectedFlag instanceof JsonPrimitive) {
                  JsonPrimitive primitive = (JsonPrimitive)rejectedFlag;
                  if (primitive != null && UiHelpers.isTrue(primitive)) {
                     throw createRejectedError();
                  }
               }
               JsonElement element = unwrapResult(parsed, isObject);
               JsonCodec codec = CacheKeyHolder.json;
               DecodeStrategy strategy = JsonElementSerializer.INSTANCE;
               // When the body was blank, the element given to the decode here is JsonNull.
               return codec.decode(strategy, element);
            }
            // Identical to case 18: returns the unwrapped JSON element for the request described
            // by tag and the slots.
            case 19: {
               SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
               Object response = $result;
               int label = this.flags;
               if (label == 0 || label == 1) {
                  if (label == 0) {
                     HatchPermissionsSettingsRepository repository = requireRepository($result, this);
                     if (repository.closed) {
                        throw closedException();
                     }
                     HatchNoiseNetworkClient client = repository.networkClient;
                     if (!NetworkClientUtils.isConnected(client)) {
                        this.flags = 1;
                        if (client.connect(this) == suspended) {
                           return suspended;
                        }
                     }
                  } else {
                     ResultUtils.throwOnFailure($result);
                  }
                  HatchNoiseNetworkClient client = ((HatchPermissionsSettingsRepository)this.valueD).networkClient;
                  String path = this.tag;
                  HttpMethod method = (HttpMethod)this.valueC;
                  java.util.Map query = (java.util.Map)this.valueA;
                  JsonElement body = (JsonElement)this.valueB;
                  NetworkRequest2 request = UiHelpers.buildRequest(method, body != null ? new JsonElementWrapper(body) : EmptyPayload2.INSTANCE, path, query);
                  this.flags = 2;
                  response = client.send(request, this);
                  if (response == suspended) {
                     return suspended;
                  }
               } else {
                  ResultUtils.throwOnFailure($result);
               }
               JsonElement parsed = parseResponseJson(response);
               int isObject = parsed instanceof JsonObject ? 1 : 0;
               JsonElement rejectedFlag = null;
               if (isObject != 0) {
                  JsonObject object = (JsonObject)parsed;
                  if (object != null) {
                     rejectedFlag = JsonFields.rejectedFlag(object);
                  }
               }
               if (rejectedFlag instanceof JsonPrimitive) {
                  JsonPrimitive primitive = (JsonPrimitive)rejectedFlag;
                  if (primitive != null && UiHelpers.isTrue(primitive)) {
                     throw createRejectedError();
                  }
               }
               JsonElement element = unwrapResult(parsed, isObject);
               JsonCodec codec = CacheKeyHolder.json;
               DecodeStrategy strategy = JsonElementSerializer.INSTANCE;
               return codec.decode(strategy, element);
            }
            // Identical to case 18; the reply comes back as a JSON element, not a typed page.
            case 20: {
               SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
               Object response = $result;
               int label = this.flags;
               if (label == 0 || label == 1) {
                  if (label == 0) {
                     HatchPermissionsSettingsRepository repository = requireRepository($result, this);
                     if (repository.closed) {
                        throw closedException();
                     }
                     HatchNoiseNetworkClient client = repository.networkClient;
                     if (!NetworkClientUtils.isConnected(client)) {
                        this.flags = 1;
                        if (client.connect(this) == suspended) {
                           return suspended;
                        }
                     }
                  } else {
                     ResultUtils.throwOnFailure($result);
                  }
                  HatchNoiseNetworkClient client = ((HatchPermissionsSettingsRepository)this.valueD).networkClient;
                  String path = this.tag;
                  HttpMethod method = (HttpMethod)this.valueC;
                  java.util.Map query = (java.util.Map)this.valueA;
                  JsonElement body = (JsonElement)this.valueB;
                  NetworkRequest2 request = UiHelpers.buildRequest(method, body != null ? new JsonElementWrapper(body) : EmptyPayload2.INSTANCE, path, query);
                  this.flags = 2;
                  response = client.send(request, this);
                  if (response == suspended) {
                     return suspended;
                  }
               } else {
                  ResultUtils.throwOnFailure($result);
               }
               JsonElement parsed = parseResponseJson(response);
               int isObject = parsed instanceof JsonObject ? 1 : 0;
               JsonElement rejectedFlag = null;
               if (isObject != 0) {
                  JsonObject object = (JsonObject)parsed;
                  if (object != null) {
                     rejectedFlag = JsonFields.rejectedFlag(object);
                  }
               }
               if (rejectedFlag instanceof JsonPrimitive) {
                  JsonPrimitive primitive = (JsonPrimitive)rejectedFlag;
                  if (primitive != null && UiHelpers.isTrue(primitive)) {
                     throw createRejectedError();
                  }
               }
               JsonElement element = unwrapResult(parsed, isObject);
               JsonCodec codec = CacheKeyHolder.json;
               DecodeStrategy strategy = JsonElementSerializer.INSTANCE;
               return codec.decode(strategy, element);
            }
            // Identical to case 18; the two differ only in caseId.
            case 21: {
               SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
               Object response = $result;
               int label = this.flags;
               if (label == 0 || label == 1) {
                  if (label == 0) {
                     HatchPermissionsSettingsRepository repository = requireRepository($result, this);
                     if (repository.closed) {
                        throw closedException();
                     }
                     HatchNoiseNetworkClient client = repository.networkClient;
                     if (!NetworkClientUtils.isConnected(client)) {
                        this.flags = 1;
                        if (client.connect(this) == suspended) {
                           return suspended;
                        }
                     }
                  } else {
                     ResultUtils.throwOnFailure($result);
                  }
                  HatchNoiseNetworkClient client = ((HatchPermissionsSettingsRepository)this.valueD).networkClient;
                  String path = this.tag;
                  HttpMethod method = (HttpMethod)this.valueC;
                  java.util.Map query = (java.util.Map)this.valueA;
                  JsonElement body = (JsonElement)this.valueB;
                  NetworkRequest2 request = UiHelpers.buildRequest(method, body != null ? new JsonElementWrapper(body) : EmptyPayload2.INSTANCE, path, query);
                  this.flags = 2;
                  response = client.send(request, this);
                  if (response == suspended) {
                     return suspended;
                  }
               } else {
                  ResultUtils.throwOnFailure($result);
               }
               JsonElement parsed = parseResponseJson(response);
               int isObject = parsed instanceof JsonObject ? 1 : 0;
               JsonElement rejectedFlag = null;
               if (isObject != 0) {
                  JsonObject object = (JsonObject)parsed;
                  if (object != null) {
                     rejectedFlag = JsonFields.rejectedFlag(object);
                  }
               }
               if (rejectedFlag instanceof JsonPrimitive) {
                  JsonPrimitive primitive = (JsonPrimitive)rejectedFlag;
                  if (primitive != null && UiHelpers.isTrue(primitive)) {
                     throw createRejectedError();
                  }
               }
               JsonElement element = unwrapResult(parsed, isObject);
               JsonCodec codec = CacheKeyHolder.json;
               DecodeStrategy strategy = JsonElementSerializer.INSTANCE;
               return codec.decode(strategy, element);
            }
            // Identical to case 18, including the rejected-flag check and the unwrapping of
            // "result".
            case 22: {
               SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
               Object response = $result;
               int label = this.flags;
               if (label == 0 || label == 1) {
                  if (label == 0) {
                     HatchPermissionsSettingsRepository repository = requireRepository($result, this);
                     if (repository.closed) {
                        throw closedException();
                     }
                     HatchNoiseNetworkClient client = repository.networkClient;
                     if (!NetworkClientUtils.isConnected(client)) {
                        this.flags = 1;
                        if (client.connect(this) == suspended) {
                           return suspended;
                        }
                     }
                  } else {
                     ResultUtils.throwOnFailure($result);
                  }
                  HatchNoiseNetworkClient client = ((HatchPermissionsSettingsRepository)this.valueD).networkClient;
                  String path = this.tag;
                  HttpMethod method = (HttpMethod)this.valueC;
                  java.util.Map query = (java.util.Map)this.valueA;
                  JsonElement body = (JsonElement)this.valueB;
                  NetworkRequest2 request = UiHelpers.buildRequest(method, body != null ? new JsonElementWrapper(body) : EmptyPayload2.INSTANCE, path, query);
                  this.flags = 2;
                  response = client.send(request, this);
                  if (response == suspended) {
                     return suspended;
                  }
               } else {
                  ResultUtils.throwOnFailure($result);
               }
               JsonElement parsed = parseResponseJson(response);
               int isObject = parsed instanceof JsonObject ? 1 : 0;
               JsonElement rejectedFlag = null;
               if (isObject != 0) {
                  JsonObject object = (JsonObject)parsed;
                  if (object != null) {
                     rejectedFlag = JsonFields.rejectedFlag(object);
                  }
               }
               if (rejectedFlag instanceof JsonPrimitive) {
                  JsonPrimitive primitive = (JsonPrimitive)rejectedFlag;
                  if (primitive != null && UiHelpers.isTrue(primitive)) {
                     throw createRejectedError();
                  }
               }
               JsonElement element = unwrapResult(parsed, isObject);
               JsonCodec codec = CacheKeyHolder.json;
               DecodeStrategy strategy = JsonElementSerializer.INSTANCE;
               return codec.decode(strategy, element);
            }
            // Identical to case 18; connect, send, parse and decode follow the same order.
            case 23: {
               SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
               Object response = $result;
               int label = this.flags;
               if (label == 0 || label == 1) {
                  if (label == 0) {
                     HatchPermissionsSettingsRepository repository = requireRepository($result, this);
                     if (repository.closed) {
                        throw closedException();
                     }
                     HatchNoiseNetworkClient client = repository.networkClient;
                     if (!NetworkClientUtils.isConnected(client)) {
                        this.flags = 1;
                        if (client.connect(this) == suspended) {
                           return suspended;
                        }
                     }
                  } else {
                     ResultUtils.throwOnFailure($result);
                  }
                  HatchNoiseNetworkClient client = ((HatchPermissionsSettingsRepository)this.valueD).networkClient;
                  String path = this.tag;
                  HttpMethod method = (HttpMethod)this.valueC;
                  java.util.Map query = (java.util.Map)this.valueA;
                  JsonElement body = (JsonElement)this.valueB;
                  NetworkRequest2 request = UiHelpers.buildRequest(method, body != null ? new JsonElementWrapper(body) : EmptyPayload2.INSTANCE, path, query);
                  this.flags = 2;
                  response = client.send(request, this);
                  if (response == suspended) {
                     return suspended;
                  }
               } else {
                  ResultUtils.throwOnFailure($result);
               }
               JsonElement parsed = parseResponseJson(response);
               int isObject = parsed instanceof JsonObject ? 1 : 0;
               JsonElement rejectedFlag = null;
               if (isObject != 0) {
                  JsonObject object = (JsonObject)parsed;
                  if (object != null) {
                     rejectedFlag = JsonFields.rejectedFlag(object);
                  }
               }
               if (rejectedFlag instanceof JsonPrimitive) {
                  JsonPrimitive primitive = (JsonPrimitive)rejectedFlag;
                  if (primitive != null && UiHelpers.isTrue(primitive)) {
                     throw createRejectedError();
                  }
               }
               JsonElement element = unwrapResult(parsed, isObject);
               JsonCodec codec = CacheKeyHolder.json;
               DecodeStrategy strategy = JsonElementSerializer.INSTANCE;
               return codec.decode(strategy, element);
            }
            // Same request path as case 12, decoding with PermissionsUpdateSerializer like case
            // 15.
            case 24: {
               SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
               Object response = $result;
               int label = this.flags;
               if (label == 0 || label == 1) {
                  if (label == 0) {
                     HatchPermissionsSettingsRepository repository = requireRepository($result, this);
                     if (repository.closed) {
                        throw closedException();
                     }
                     HatchNoiseNetworkClient client = repository.networkClient;
                     if (!NetworkClientUtils.isConnected(client)) {
                        this.flags = 1;
                        if (client.connect(this) == suspended) {
                           return suspended;
                        }
                     }
                  } else {
                     ResultUtils.throwOnFailure($result);
                  }
                  HatchNoiseNetworkClient client = ((HatchPermissionsSettingsRepository)this.valueD).networkClient;
                  String path = this.tag;
                  HttpMethod method = (HttpMethod)this.valueC;
                  java.util.Map query = (java.util.Map)this.valueA;
                  JsonElement body = (JsonElement)this.valueB;
                  NetworkRequest2 request = UiHelpers.buildRequest(method, body != null ? new JsonElementWrapper(body) : EmptyPayload2.INSTANCE, path, query);
                  this.flags = 2;
                  response = client.send(request, this);
                  if (response == suspended) {
                     return suspended;
                  }
               } else {
                  ResultUtils.throwOnFailure($result);
               }
               JsonElement parsed = parseResponseJson(response);
               int isObject = parsed instanceof JsonObject ? 1 : 0;
               JsonElement rejectedFlag = null;
               if (isObject != 0) {
                  JsonObject object = (JsonObject)parsed;
                  if (object != null) {
                     rejectedFlag = JsonFields.rejectedFlag(object);
                  }
               }
               if (rejectedFlag instanceof JsonPrimitive) {
                  JsonPrimitive primitive = (JsonPrimitive)rejectedFlag;
                  if (primitive != null && UiHelpers.isTrue(primitive)) {
                     throw createRejectedError();
                  }
               }
               JsonElement element = unwrapResult(parsed, isObject);
               JsonCodec codec = CacheKeyHolder.json;
               DecodeStrategy strategy = PermissionsUpdateSerializer.INSTANCE;
               return codec.decode(strategy, element);
            }
            // Polls for a result for the key in tag. While tag is in PendingTags.inFlight, it
            // waits 250 ms and checks again. Once tag is out of that set, it runs a load with the
            // context in valueB and the session in valueA, and returns the result if it is
            // non-null and tag is still out of the set. Label 1 resumes after the load and label 2
            // after a delay.
            default: {
               Object found = $result;
               SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
               int label = this.flags;
               if (label != 0) {
                  if (label != 1) {
                     // Label 2: a non-null value saved in valueD before the delay is returned;
                     // otherwise the loop runs again.
                     found = this.valueD;
                     ResultUtils.throwOnFailure($result);
                     if (found != null) {
                        return found;
                     }
                  } else {
                     ResultUtils.throwOnFailure($result);
                     if (found != null) {
                        String key = this.tag;
                        // tag is checked again after the load because it may have re-entered the
                        // in-flight set while the load ran. In that case the result is dropped and
                        // polling goes on.
                        if (!PendingTags.inFlight.contains(key)) {
                           return found;
                        }
                     }
                     found = null;
                     this.valueD = found;
                     this.flags = 2;
                     // A load that returned null, or whose tag went back in flight, is followed by
                     // a 250 ms wait before the next round.
                     if (DelayHelper.delay(this, 250L) == suspended) {
                        return suspended;
                     }
                  }
               } else {
                  // Label 0 enters the loop with nothing found yet.
                  ResultUtils.throwOnFailure($result);
                  found = null;
               }
               // poll every 250 ms until the tag is no longer in flight and a result was loaded
               do {
                  java.util.Set pending = PendingTags.inFlight;
                  String key = this.tag;
                  if (!pending.contains(key)) {
                     Context context = (Context)this.valueB;
                     UserSession session = (UserSession)this.valueA;
                     this.valueD = null;
                     this.flags = 1;
                     DispatcherDefaults defaults = DispatcherDefaults.INSTANCE;
                     // The load runs through withContext on a dispatcher obtained from limited.
                     // valueD was cleared just before, so no stale value is left for label 2.
                     found = CoroutineLauncher.withContext(this, Dispatchers2.INSTANCE.limited(203572401),
                           new ChatActionContinuation(context, session, key, null, 41));
                     if (found == suspended) {
                        return suspended;
                     }
                     if (found != null) {
                        String currentKey = this.tag;
                        if (!PendingTags.inFlight.contains(currentKey)) {
                           return found;
                        }
                     }
                     found = null;
                  }
                  // Timing example: if tag leaves the in-flight set after 600 ms, the checks at 0,
                  // 250 and 500 ms run no load, and the load runs on the check at 750 ms.
                  this.valueD = found;
                  this.flags = 2;
               } while (DelayHelper.delay(this, 250L) != suspended);
               return suspended;
            }
         }
      } catch (Throwable undeclared) {
         // Every throwable from the branches, checked ones included, is rethrown unchanged through
         // sneakyThrow.
         throw sneakyThrow(undeclared);
      }
   }

   // Rethrows checked throwables without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased, so the original throwable is thrown as it is. The
      // RuntimeException return type only lets callers write throw sneakyThrow(...); no value is
      // ever returned.
      throw (T)thrown;
   }
}
