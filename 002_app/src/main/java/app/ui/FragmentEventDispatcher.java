/*
 * Routes the start, stop, success and failure callbacks of one request-callback type to many
 * unrelated screens and holders, picking the behaviour with an integer kind fixed at construction
 * and casting the stored target to the type that kind expects. Each branch that does work opens a
 * trace with TraceEvent.create, or with the int that ViewUtils.validate returns, and records a
 * branch-specific end id; the single TraceEvent.end after each switch closes it. In onStart,
 * onStop and onFailure, kinds without a branch only call the superclass method and return
 * untraced. onSuccess has no such fallback: its default branch treats any kind other than 0 to 13
 * as an icebreaker import result. The static addGifEntry turns one GraphQL media node into a GIF
 * entry for the two GIF-loading kinds.
 */
package app.ui;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.business.activity.BusinessConversionActivity;
import com.dalnera.business.analytics.logger.BusinessFlowAnalyticsLogger;
import com.dalnera.business.fragment.AccountTypeSelectionV2Fragment;
import com.dalnera.common.session.UserSession;
import com.dalnera.connections.notifyme.modules.fragments.NotifyMeNotFollowedFragment;
import com.dalnera.igds.components.snackbar.IgdsSnackBar;
import com.dalnera.model.mediasize.GifUrlImpl;
import com.dalnera.profile.edit.bio.domain.EditProfileBioUseCase;
import com.dalnera.profile.edit.name.domain.EditProfileNameUseCase;
import com.dalnera.profile.edit.username.domain.EditProfileUsernameUseCase;
import com.dalnera.ui.emoji.Emoji;
import com.dalnera.user.model.UpcomingEventImpl;

import instagram.features.direct.fragment.icebreaker.ImportMsgrIceBreakersFragment;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * One instance serves one target with one kind, and neither field changes after construction, so
 * every callback on the instance takes the same branch. The kind must match the target's runtime
 * type, because each branch casts target without checking it; a mismatch throws ClassCastException
 * at the first cast.
 */
public final class FragmentEventDispatcher extends BaseCallback {
   /**
    * Selects the branch in every callback. The switches use 0 to 14: 0 is an activity, 1 an
    * account-type fragment, 3 and 4 a StickerIndexLoader, 11 a ConfigHolderM, 12 a
    * StickerSearchHolder, and 13 and 14 an ImportMsgrIceBreakersFragment.
    */
   public final int kind;
   /**
    * Object the branch acts on. Kind 8 is the only branch that tests it for null before use; every
    * other branch dereferences it right after the cast.
    */
   public final Object target;

   /**
    * Takes the target first and the kind second, the reverse of the field order.
    */
   public FragmentEventDispatcher(Object target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   /**
    * Reads the URL, MIME type, width, height, frame count, repeat count and clip duration from the
    * media node's data, builds a GifUrlImpl from them, and appends it to entries paired with the
    * given id and a label read from the attachment node. Callers skip items with a null id or null
    * media, so both are non-null here. Both callers pass a freshly created ArrayList as entries.
    */
   public static void addGifEntry(GraphQLModelBase media, GraphQLModelBase attachment, String name, String id, AbstractCollection entries) {
      String url = media.innerData.getStringField(3645340);
      String mimeType = media.innerData.getStringField(108273);
      float width = media.innerData.getNumericValue(113126854);
      float height = media.innerData.getNumericValue(-1221029593);
      int frames = media.innerData.getNumericValue(-1796325715);
      int repeats = media.innerData.getNumericValue(1663851312);
      int clipDuration = media.innerData.getNumericValue(-358359877);
      // The display name comes first, ahead of the fields read above, because that is the argument
      // order of the GifUrlImpl constructor.
      GifUrlImpl image = new GifUrlImpl(name, url, mimeType, width, height, frames, repeats, clipDuration);
      // The label comes from the attachment, the list item that holds the media, not from the
      // media node itself.
      String label = attachment.innerData.getStringField(-265713450);
      entries.add(MediaPair.create(image, id, label));
   }

   @Override
   public final void onStop() {
      int traceId;
      int endId;
      switch (this.kind) {
         case 4:
            traceId = TraceEvent.create(1904898990);
            super.onStop();
            ((StickerIndexLoader) this.target).activeRequest = null;
            endId = -527772705;
            break;
         case 7:
            traceId = TraceEvent.create(664850160);
            ((EditProfileNuxFragment) this.target).profileFetched = false;
            endId = 757463181;
            break;
         case 11:
            traceId = TraceEvent.create(722483318);
            ((ConfigHolderM) this.target).pendingRequest = null;
            endId = -896724331;
            break;
         case 13: {
            traceId = TraceEvent.create(-922015438);
            super.onStop();
            ImportMsgrIceBreakersFragment fragment = (ImportMsgrIceBreakersFragment) this.target;
            // Both kind 13 and kind 14 set LOADING in onStart. For kind 13, the stop callback
            // returns the screen to GONE.
            ImportMsgrIceBreakersFragment.setState(ImportState.GONE, fragment);
            endId = 1004226007;
            break;
         }
         case 14:
            // Kind 14 only traces the super call here and leaves the import state alone. Its
            // success branch, the default one in onSuccess, sets GONE, and its failure branch sets
            // ERROR.
            traceId = TraceEvent.create(2144944045);
            super.onStop();
            endId = -1007961811;
            break;
         default:
            // Untraced fallback for every kind without its own branch.
            super.onStop();
            return;
      }

      // Closes the trace opened in the branch that ran. The end id is specific to that branch, so
      // a create and its end stay paired.
      TraceEvent.end(endId, traceId);
   }

   @Override
   public final void onStart() {
      int traceId;
      int endId;
      switch (this.kind) {
         case 1: {
            traceId = TraceEvent.create(-1293282150);
            // The listener is optional. When it is absent, the start only records the trace.
            AccountTypeListener listener = ((AccountTypeSelectionV2Fragment) this.target).listener;
            if (listener != null) {
               listener.onCleared();
            }
            endId = 104281510;
            break;
         }
         case 7:
            traceId = TraceEvent.create(1991053003);
            ((EditProfileNuxFragment) this.target).profileFetched = true;
            endId = -1659540473;
            break;
         case 10:
            // Kind 10 opens and closes a trace and does nothing else, not even the super call.
            traceId = TraceEvent.create(1852382531);
            endId = -1572746275;
            break;
         case 12:
            traceId = TraceEvent.create(-1093822);
            // Turns the picker's loading indicator on. The failure branch for kind 12 turns it
            // off. The success branch turns it off only when the results match the picker's
            // current query.
            StickerPickerController.setLoading(((StickerSearchHolder) this.target).picker, true);
            endId = -502397165;
            break;
         case 13: {
            traceId = TraceEvent.create(-605098628);
            super.onStart();
            ImportMsgrIceBreakersFragment fragment = (ImportMsgrIceBreakersFragment) this.target;
            ImportMsgrIceBreakersFragment.setState(ImportState.LOADING, fragment);
            endId = -128744412;
            break;
         }
         case 14: {
            traceId = TraceEvent.create(911831456);
            super.onStart();
            ImportMsgrIceBreakersFragment fragment = (ImportMsgrIceBreakersFragment) this.target;
            ImportMsgrIceBreakersFragment.setState(ImportState.LOADING, fragment);
            endId = 729830613;
            break;
         }
         default:
            super.onStart();
            return;
      }

      TraceEvent.end(endId, traceId);
   }

   @Override
   public final void onFailure(ApiResponse error) {
      int traceId;
      int endId;
      switch (this.kind) {
         case 1: {
            traceId = ViewUtils.validate(error, -841182563);
            AccountTypeSelectionV2Fragment fragment = (AccountTypeSelectionV2Fragment) this.target;
            // Extracts the message and detail text from the error once. They are used only for the
            // analytics event below.
            String message = ErrorFactory.getMessage(error);
            String detail = ErrorFactory.getDetail(error);
            BusinessFlowAnalyticsLogger logger = fragment.analyticsLogger;
            if (logger != null) {
               // Event and screen names are read from the string table by index, not written
               // inline.
               String eventName = StringTable.getString(2770);
               String entryPoint = fragment.entryPoint;
               // Logging requires an entry point. If the logger exists but entryPoint is null,
               // this throws, and neither the account-type reset nor the posted runnable runs.
               if (entryPoint == null) {
                  Preconditions.requireField("entryPoint");
                  throw ExceptionFactory.createAndThrow();
               }
               String screenName = StringTable.getString(2432);
               logger.logEvent(new ChecklistEvent(eventName, entryPoint, screenName, message, detail, null, null, null));
            }
            FlowController controller = fragment.controller;
            // Without a controller the flow state cannot be reached. The trace is closed with its
            // own end id before the exception propagates, so the shared end below never runs for
            // this path.
            if (controller == null) {
               IllegalStateException e = ViewUtils.newIllegalState();
               TraceEvent.end(405663463, traceId);
               throw e;
            }
            // Stores a fallback AccountType(0) in place of a selected type, then posts the same
            // ShowAccountRunnable that the success path posts. The flow moves on even when the
            // selection request failed.
            controller.getFlowState().accountType = new AccountType(0);
            // Posting defers the UI work until after this callback returns; it runs on the
            // handler's thread.
            fragment.handler.post(new ShowAccountRunnable(fragment));
            endId = 1290693524;
            break;
         }
         case 2: {
            traceId = ViewUtils.validate(error, -2106283486);
            super.onFailure(error);
            // Reads the fragment's current view model out of its flow. The failure path launches
            // task code 21, where the success path for kind 2 launches 22.
            ViewModelBase viewModel = (ViewModelBase) ((NotifyMeNotFollowedFragment) this.target).viewModelFlow.getValue();
            TaskLauncher.launch(viewModel, ViewModelScopes.scopeOf(viewModel), 21);
            endId = 205032020;
            break;
         }
         case 3: {
            traceId = TraceEvent.create(878097565);
            // Kind 3 does not call super on failure. It passes an IcebreakerFailureTask for the
            // loader to the clock surface's onSurfaceDestroyed.
            ClockSurface surface = ClockProvider.getSurface();
            StickerIndexLoader loader = (StickerIndexLoader) this.target;
            surface.onSurfaceDestroyed(new IcebreakerFailureTask(loader));
            endId = 1298149346;
            break;
         }
         case 4: {
            traceId = ViewUtils.validate(error, 861167516);
            super.onFailure(error);
            StickerIndexLoader loader = (StickerIndexLoader) this.target;
            // With no presenter attached, the failure only reaches super.
            IcebreakerPresenter presenter = loader.presenter;
            if (presenter != null) {
               // Flips the flag instead of setting it: true becomes false and false becomes true.
               // It changes only when a presenter is attached.
               loader.isSearchActive ^= true;
               presenter.hideLoading();
            }
            endId = -681253184;
            break;
         }
         case 5:
            traceId = TraceEvent.create(-158578239);
            ((CallbackHolderA) this.target).callback.invoke(EmptyItems.INSTANCE);
            endId = -1546151620;
            break;
         case 6:
            traceId = TraceEvent.create(-1070224076);
            ((CallbackHolderB) this.target).callback.invoke(EmptyItems.INSTANCE);
            endId = -1191568372;
            break;
         case 8: {
            traceId = TraceEvent.create(-435986041);
            Preconditions.checkIndex(error, 0);
            super.onFailure(error);
            ComposerDependencies dependencies = (ComposerDependencies) this.target;
            // Kind 8 tolerates a null target: with no dependencies, only super.onFailure and the
            // trace run.
            if (dependencies != null) {
               EventBus eventBus = EventBus.getInstance(dependencies.userSession);
               // Broadcasts a ToggleEvent with succeeded set to false on the session's event bus.
               // The success branch posts the same event with true, so listeners can undo any
               // change they applied optimistically.
               ToggleEvent event = new ToggleEvent(0);
               event.succeeded = false;
               eventBus.post(event);
               Context context = dependencies.context;
               new IgdsSnackBar(context, null, 0);
               // Builds an error-style toast with its own tag and a localized message, then
               // publishes it through AnalyticsSessionHelper.
               ToastBuilder toast = new ToastBuilder();
               toast.setStyle(Constants2.STYLE_ERROR);
               toast.tag = "search_history_clear_all_fail";
               toast.text = context.getResources().getString(2131968811);
               AnalyticsSessionHelper.publishEvent(toast);
            }
            endId = -809158667;
            break;
         }
         case 10:
            traceId = TraceEvent.create(2000271558);
            ((StickerPanel) this.target).loadMoreList.loading = false;
            endId = 1497392587;
            break;
         case 11: {
            traceId = ViewUtils.validate(error, 964850267);
            ConfigHolderM holder = (ConfigHolderM) this.target;
            UserSession session = holder.session;
            StickerMetrics metrics = ServiceRegistry.forSession(session).metrics;
            // The error's payload is cast to Displayable. It may be null, and then both the marker
            // name and the logged title and subtitle fall back as described below.
            Displayable data = (Displayable) error.getData();
            String title = null;
            String errorMessage;
            if (data != null) {
               errorMessage = data.getTitle();
            } else {
               errorMessage = null;
            }
            // Sets the metrics' failed flag and records the failure on the current marker before a
            // new marker is started.
            metrics.failed = true;
            EffectTracker tracker = metrics.tracker;
            tracker.recordEvent(metrics.markerId, "data_request_failure");
            // Starts a new marker named after the error title and keeps the returned id, so later
            // events attach to the new marker. For example, a null payload or a null title gives
            // the name "data_request_failure".
            metrics.markerId = tracker.startMarker(errorMessage == null ? "data_request_failure" : errorMessage, "", 17640780, metrics.markerId);
            // The sticker tray open is logged only when three gates all pass: an experiment flag
            // match, a section source of type SourceType, and a boolean config value.
            if (FlagReader.matches(((ContentItem) ExperimentHelper.getExperiment(session, ExperimentName.DEFAULT)).value, new FlagMatcher(485), -1474908074)) {
               StickerSectionHolder sectionHolder = holder.stickerSection;
               if ((sectionHolder != null ? sectionHolder.sourceState.source : null) instanceof SourceType) {
                  ConfigReader reader = CollectionUtils4.getConfigReader(session);
                  if (ObjectHelpers.getBoolean(ConfigSource.DEFAULT, reader, 36314502538530797L)) {
                     EffectSession effectSession = holder.effectHolder.session;
                     // Starts the effect session's source before the tray open is logged.
                     effectSession.source.start();
                     MediaType mediaType = MediaType.PHOTO;
                     CameraLogger cameraLogger = ServiceRegistry.forSession(session).cameraLogger;
                     // The product type is FEED only for a feed-post draft and null for every
                     // other source type.
                     ProductType productType = effectSession.source.type == DraftQuery.FEED_POST ? ProductType.FEED : null;
                     // Alternate trays map to ChatTarget.DEFAULT and all others to ALTERNATE,
                     // exactly as written here.
                     ChatTarget chatTarget = holder.isAltTray ? ChatTarget.DEFAULT : ChatTarget.ALTERNATE;
                     String subtitle;
                     // Title and subtitle both come from the error payload, and both stay null
                     // when there is none.
                     if (data != null) {
                        subtitle = data.getSubtitle();
                        title = data.getTitle();
                     } else {
                        subtitle = null;
                     }
                     cameraLogger.logOpenStickerTray(productType, mediaType, chatTarget, subtitle, title);
                  }
               }
            }
            endId = 324790280;
            break;
         }
         case 12:
            traceId = TraceEvent.create(2143348493);
            // This failure does not call super; it only switches the picker's loading indicator
            // off.
            Preconditions.checkIndex(error, 0);
            StickerPickerController.setLoading(((StickerSearchHolder) this.target).picker, false);
            endId = 568903440;
            break;
         case 13: {
            traceId = ViewUtils.validate(error, -181091860);
            // Kind 13 reports the failure only with a toast and a log event. Unlike kind 14, it
            // leaves the import state unchanged.
            super.onFailure(error);
            ImportMsgrIceBreakersFragment fragment = (ImportMsgrIceBreakersFragment) this.target;
            ToastBuilder toast = new ToastBuilder();
            toast.setDefaults();
            toast.setStyle(Constants2.STYLE_ERROR);
            toast.tag = "direct_faq_import_unable_to_import";
            Context context = fragment.context;
            // The fragment's context must be non-null at this point. It is checked separately for
            // each string lookup.
            Preconditions.checkNotNull(context);
            toast.text = context.getString(2131960421);
            Context secondaryContext = fragment.context;
            Preconditions.checkNotNull(secondaryContext);
            toast.secondaryText = secondaryContext.getString(2131968602);
            // Attaches a tap action bound to the fragment with code 3, and lets a tap dismiss the
            // toast.
            toast.action = new FragmentActionListener(fragment, 3);
            toast.dismissOnTap = true;
            AnalyticsSessionHelper.publishEvent(toast);
            IcebreakerLogger logger = fragment.logger;
            Preconditions.checkNotNull(logger);
            // Logs that the error toast was shown. This is separate from kind 14's EVENT_FAILED.
            logger.logEvent(Constants2.EVENT_SHOWN);
            endId = 820845439;
            break;
         }
         case 14: {
            traceId = ViewUtils.validate(error, 942862083);
            super.onFailure(error);
            ImportMsgrIceBreakersFragment fragment = (ImportMsgrIceBreakersFragment) this.target;
            // Shows the error state, replacing the LOADING state set by onStart for kind 14.
            ImportMsgrIceBreakersFragment.setState(ImportState.ERROR, fragment);
            IcebreakerLogger logger = fragment.logger;
            Preconditions.checkNotNull(logger);
            logger.logEvent(Constants2.EVENT_FAILED);
            endId = 1840219824;
            break;
         }
         default:
            super.onFailure(error);
            return;
      }

      TraceEvent.end(endId, traceId);
   }

   @Override
   public final void onSuccess(Object result) {
      int traceId;
      int endId;
      switch (this.kind) {
         case 0: {
            traceId = TraceEvent.create(-1758659420);
            AccountSelection selection = (AccountSelection) result;
            // A nested trace is opened on the validated result and closed right after the
            // selection is stored, inside the outer trace.
            int validateId = ViewUtils.validate(selection, 24948962);
            ((BusinessConversionActivity) this.target).getFlowState().selection = selection;
            TraceEvent.end(-303295641, validateId);
            endId = 180964301;
            break;
         }
         case 1: {
            // Unlike the other branches, this one ends both of its traces itself and returns
            // early, bypassing the shared end at the bottom of the method.
            int outerTraceId = TraceEvent.create(833454788);
            AccountType accountType = (AccountType) result;
            int validateId = ViewUtils.validate(accountType, 1425139106);
            AccountTypeSelectionV2Fragment fragment = (AccountTypeSelectionV2Fragment) this.target;
            // The fragment applies the chosen type before the controller is checked, so the
            // selection is already set if the controller is missing and the method throws.
            AccountTypeSelectionV2Fragment.selectType(fragment, accountType);
            FlowController controller = fragment.controller;
            if (controller == null) {
               IllegalStateException e = ViewUtils.newIllegalState();
               // Only the inner trace is closed before the exception propagates.
               TraceEvent.end(-1352048487, validateId);
               throw e;
            }
            controller.getFlowState().accountType = accountType;
            // Stores the chosen type in the flow state, then defers showing the account screen to
            // the fragment's handler. The failure branch posts the same runnable.
            fragment.handler.post(new ShowAccountRunnable(fragment));
            TraceEvent.end(-1231114018, validateId);
            TraceEvent.end(-2009030005, outerTraceId);
            return;
         }
         case 2: {
            traceId = TraceEvent.create(-1039218786);
            int validateId = ViewUtils.validate(result, 1831945942);
            super.onSuccess(result);
            ViewModelBase viewModel = (ViewModelBase) ((NotifyMeNotFollowedFragment) this.target).viewModelFlow.getValue();
            // Launches task code 22 in the view model's own scope. Failure for kind 2 uses 21.
            TaskLauncher.launch(viewModel, ViewModelScopes.scopeOf(viewModel), 22);
            TraceEvent.end(314690929, validateId);
            endId = 929742046;
            break;
         }
         case 3: {
            traceId = TraceEvent.create(1699268724);
            ContactsUpdate update = (ContactsUpdate) result;
            int validateId = ViewUtils.validate(update, -734952038);
            super.onSuccess(update);
            StickerIndexLoader loader = (StickerIndexLoader) this.target;
            // The primary list is built from the update's primary items before the loop below sets
            // each item's source.
            ImmutableList primaryList = ImmutableList.copyOf(CollectionConverters.toArrayList(update.primaryItems));
            List primaryItems = update.primaryItems;
            AbstractCollection styledPrimary = ListFactory.newList(primaryItems);
            // Each primary icebreaker gets the default-style source and is collected into
            // styledPrimary, which holds the same objects, not copies.
            for (Icebreaker icebreaker : (List<Icebreaker>) primaryItems) {
               icebreaker.source = IcebreakerStyleResolver.resolve(Constants2.STYLE_DEFAULT);
               styledPrimary.add(icebreaker);
            }
            ImmutableList styledPrimaryList = ImmutableList.copyOf(styledPrimary);
            List secondaryItems = update.secondaryItems;
            AbstractCollection styledSecondary = ListFactory.newList(secondaryItems);
            for (Icebreaker icebreaker : (List<Icebreaker>) secondaryItems) {
               // Secondary icebreakers get the error-style source instead.
               icebreaker.source = IcebreakerStyleResolver.resolve(Constants2.STYLE_ERROR);
               styledSecondary.add(icebreaker);
            }
            ImmutableList styledSecondaryList = ImmutableList.copyOf(styledSecondary);
            boolean finished = update.finished;
            // Called with the three lists before they are handed to the loader.
            CollectionUtils4.requireSameSize(primaryList, styledPrimaryList, styledSecondaryList);
            loader.update(primaryList, styledPrimaryList, styledSecondaryList);
            // The update's finished flag becomes the loader's search-active flag after its lists
            // are replaced.
            loader.isSearchActive = finished;
            // Hands the same three lists and the finished flag to the clock surface as an
            // IcebreakerUpdateTask.
            ClockProvider.getSurface().onSurfaceDestroyed(new IcebreakerUpdateTask(primaryList, styledPrimaryList, styledSecondaryList, loader, finished));
            // Derives whether another page exists from the update's flag.
            loader.hasNextPage = BooleanUtils.isTrueFlag(update.flag);
            // Posts a ResultsEvent to observers, then clears any previously selected item, which
            // may not be in the new results.
            loader.resultsLiveData.post(new ResultsEvent(0));
            loader.selectedItem = null;
            TraceEvent.end(797578749, validateId);
            endId = 271237069;
            break;
         }
         case 4: {
            traceId = TraceEvent.create(194506190);
            ShareEvent event = (ShareEvent) result;
            int validateId = ViewUtils.validate(event, 757344756);
            super.onSuccess(event);
            StickerIndexLoader loader = (StickerIndexLoader) this.target;
            // Without a presenter, the share result only reaches super.
            if (loader.presenter != null) {
               Boolean defaultValue = true;
               // Reads the search-active flag from the event's item, with true as the default. The
               // failure branch for kind 4 toggles this flag instead.
               loader.isSearchActive = ViewUtils.getFlag(((ContentItem) event.item).value, defaultValue, -1609594047);
               // Schedules a toggle task for the loader and event, then shows loading. The failure
               // branch for kind 4 hides it.
               ClockProvider.getSurface().onSurfaceDestroyed(new IcebreakerToggleTask(loader, event));
               IcebreakerPresenter presenter = loader.presenter;
               Preconditions.checkNotNull(presenter);
               presenter.showLoading();
            }
            TraceEvent.end(2143006100, validateId);
            endId = -1815924304;
            break;
         }
         case 5: {
            traceId = TraceEvent.create(-188234132);
            NetworkResponse response = (NetworkResponse) result;
            int validateId = ViewUtils.validate(response, -1309175389);
            Function1 callback = ((CallbackHolderA) this.target).callback;
            GraphQLModelBase payload = (GraphQLModelBase) response.payload;
            Object gifs;
            // A null payload yields an empty list for the callback.
            if (payload != null) {
               GraphQLData innerData = payload.innerData;
               Class payloadClass = payload.getClass();
               // Reads the nested query model through a per-payload cache. A cached NullSentinel
               // means the field was already found absent and becomes null. With no cached value,
               // the model is built from the raw node and the result is stored under the same key,
               // so later reads on this payload skip the rebuild.
               Object queryObject = innerData.getObjectOfType(1283215612, payloadClass);
               GifQueryModel queryModel = null;
               if (queryObject != null) {
                  if (queryObject == NullSentinel.VALUE) {
                     queryObject = null;
                  }
               } else {
                  GraphQLData queryData = innerData.getNodeObject(1283215612);
                  if (queryData != null) {
                     queryModel = new GifQueryModel(queryData);
                  }
                  queryObject = queryModel;
                  innerData.storeValue(payloadClass, queryModel, 1283215612);
               }
               GraphQLModelBase query = (GraphQLModelBase) queryObject;
               if (query != null) {
                  GraphQLData queryInnerData = query.innerData;
                  Class queryClass = query.getClass();
                  // The item list is cached the same way. On a miss, each raw item node is wrapped
                  // in a GifItemModel, and the list is stored through TreeNode.storeListCopy,
                  // whose return value is used.
                  Object cachedItems = queryInnerData.getObjectOfType(104993457, queryClass);
                  Object itemsObject;
                  if (cachedItems != null) {
                     itemsObject = CollectionUtils4.castObject(cachedItems);
                  } else {
                     AbstractCollection itemData = queryInnerData.getCollectionField(104993457);
                     AbstractCollection itemModels = ListFactory.newList(itemData);
                     Iterator dataIterator = itemData.iterator();
                     while (dataIterator.hasNext()) {
                        GraphQLData data = CollectionUtils4.nextData(dataIterator);
                        itemModels.add(new GifItemModel(data));
                     }
                     itemsObject = TreeNode.storeListCopy(queryInnerData, queryClass, itemModels, 104993457);
                  }
                  AbstractCollection items = ResultFactory.asList(itemsObject);
                  ArrayList entries = CollectionUtils4.newArrayList();
                  // gifs and entries are the same list, so items added in the loop reach the
                  // callback.
                  gifs = entries;
                  Iterator iterator = items.iterator();
                  while (iterator.hasNext()) {
                     GraphQLModelBase item = ObjectHelpers.nextAttachment(iterator);
                     GraphQLData itemInnerData = item.innerData;
                     Class itemClass = item.getClass();
                     // Each item's media model goes through the same cache-or-build step under its
                     // own key.
                     Object mediaObject = itemInnerData.getObjectOfType(318213752, itemClass);
                     GifMediaModel mediaModel = null;
                     if (mediaObject != null) {
                        if (mediaObject == NullSentinel.VALUE) {
                           mediaObject = null;
                        }
                     } else {
                        GraphQLData mediaData = itemInnerData.getNodeObject(318213752);
                        if (mediaData != null) {
                           mediaModel = new GifMediaModel(mediaData);
                        }
                        mediaObject = mediaModel;
                        itemInnerData.storeValue(itemClass, mediaModel, 318213752);
                     }
                     GraphQLModelBase media = (GraphQLModelBase) mediaObject;
                     String id = item.innerData.getStringField(1125654523);
                     // Items missing an id or media are skipped. For example, three items where
                     // one has no id yield two entries.
                     if (id != null && media != null) {
                        addGifEntry(media, item, ModelHelpers.getStringField(media), id, entries);
                     }
                  }
               } else {
                  // A payload without the query field also yields an empty list.
                  gifs = EmptyItems.INSTANCE;
               }
            } else {
               gifs = EmptyItems.INSTANCE;
            }
            // The callback runs exactly once per response in this branch, with the built entries
            // or an empty list.
            callback.invoke(gifs);
            TraceEvent.end(-1717265135, validateId);
            endId = 1006347492;
            break;
         }
         case 6: {
            traceId = TraceEvent.create(-776204140);
            NetworkResponse response = (NetworkResponse) result;
            int validateId = ViewUtils.validate(response, -313711201);
            Function1 callback = ((CallbackHolderB) this.target).callback;
            GraphQLModelBase payload = (GraphQLModelBase) response.payload;
            Object gifs;
            if (payload != null) {
               GraphQLData innerData = payload.innerData;
               Class payloadClass = payload.getClass();
               // Same cache-or-build walk as kind 5, over a story header instead of a query. The
               // item list, per-item metadata and id use the same field keys as kind 5.
               Object headerObject = innerData.getObjectOfType(1852207823, payloadClass);
               StoryHeaderModel headerModel = null;
               if (headerObject != null) {
                  if (headerObject == NullSentinel.VALUE) {
                     headerObject = null;
                  }
               } else {
                  GraphQLData headerData = innerData.getNodeObject(1852207823);
                  if (headerData != null) {
                     headerModel = new StoryHeaderModel(headerData);
                  }
                  headerObject = headerModel;
                  innerData.storeValue(payloadClass, headerModel, 1852207823);
               }
               GraphQLModelBase header = (GraphQLModelBase) headerObject;
               if (header != null) {
                  GraphQLData headerInnerData = header.innerData;
                  Class headerClass = header.getClass();
                  Object cachedActions = headerInnerData.getObjectOfType(104993457, headerClass);
                  Object actionsObject;
                  if (cachedActions != null) {
                     actionsObject = CollectionUtils4.castObject(cachedActions);
                  } else {
                     AbstractCollection actionData = headerInnerData.getCollectionField(104993457);
                     AbstractCollection actionModels = ListFactory.newList(actionData);
                     Iterator dataIterator = actionData.iterator();
                     while (dataIterator.hasNext()) {
                        GraphQLData data = CollectionUtils4.nextData(dataIterator);
                        actionModels.add(new StoryActionModel(data));
                     }
                     // Wraps each raw action node in a StoryActionModel before caching the list.
                     actionsObject = TreeNode.storeListCopy(headerInnerData, headerClass, actionModels, 104993457);
                  }
                  AbstractCollection actions = ResultFactory.asList(actionsObject);
                  ArrayList entries = CollectionUtils4.newArrayList();
                  gifs = entries;
                  Iterator iterator = actions.iterator();
                  while (iterator.hasNext()) {
                     GraphQLModelBase action = ObjectHelpers.nextAttachment(iterator);
                     GraphQLData actionInnerData = action.innerData;
                     Class actionClass = action.getClass();
                     Object metadataObject = actionInnerData.getObjectOfType(318213752, actionClass);
                     StoryMetadataModel metadataModel = null;
                     if (metadataObject != null) {
                        if (metadataObject == NullSentinel.VALUE) {
                           metadataObject = null;
                        }
                     } else {
                        GraphQLData metadataData = actionInnerData.getNodeObject(318213752);
                        if (metadataData != null) {
                           metadataModel = new StoryMetadataModel(metadataData);
                        }
                        metadataObject = metadataModel;
                        actionInnerData.storeValue(actionClass, metadataModel, 318213752);
                     }
                     GraphQLModelBase metadata = (GraphQLModelBase) metadataObject;
                     String id = action.innerData.getStringField(1125654523);
                     // Actions lacking an id or metadata are skipped, as in kind 5, and the
                     // metadata node supplies the GIF fields.
                     if (id != null && metadata != null) {
                        addGifEntry(metadata, action, ModelHelpers.getStringField(metadata), id, entries);
                     }
                  }
               } else {
                  gifs = EmptyItems.INSTANCE;
               }
            } else {
               gifs = EmptyItems.INSTANCE;
            }
            // Receives either the built entries or an empty list.
            callback.invoke(gifs);
            TraceEvent.end(1157102841, validateId);
            endId = -619297218;
            break;
         }
         case 7: {
            traceId = TraceEvent.create(-1624979710);
            ProfileFetchResult fetchResult = (ProfileFetchResult) result;
            // A second trace nested inside the outer one covers the profile handling, and its end
            // id shows whether a profile was present.
            int innerTraceId = TraceEvent.create(-2097129812);
            Preconditions.checkIndex(fetchResult, 0);
            EditProfileNuxFragment fragment = (EditProfileNuxFragment) this.target;
            ProfileData profile = fetchResult.profile;
            // Stored even when null. A null profile only closes the nested trace with its
            // no-profile id.
            fragment.nuxState = profile;
            int innerEndId;
            if (profile == null) {
               innerEndId = -221597672;
            } else {
               String fullName = profile.fullName;
               // A missing name or bio is published as an empty string, so observers never receive
               // null.
               String fullNameValue = fullName == null ? "" : fullName;
               fragment.fullName.publish(fullNameValue);
               String bio = profile.bio;
               String bioValue = bio != null ? bio : "";
               fragment.bio.publish(bioValue);
               ((EditProfileState) fragment.stateViewModel.getValue()).profileFlow.publish(profile);
               EditProfileNameUseCase nameUseCase = (EditProfileNameUseCase) EditProfileNuxFragment.getSaveViewModel(fragment).nameUseCase.getValue();
               ProfileFieldRules links = profile.links;
               UserField nameField;
               CcConfig nameConfig;
               // Builds the name field config from the first entry of the profile's field rules,
               // carrying its visibility and editability. Its value and label must be non-null.
               // Without such an entry, the default config is used.
               if (links != null && (nameField = links.first) != null) {
                  boolean visible = nameField.isVisible;
                  boolean editable = nameField.isEditable;
                  String value = nameField.value;
                  Preconditions.requireNonNull(value);
                  PlainTextResource valueText = new PlainTextResource(value);
                  String label = nameField.label;
                  Preconditions.requireNonNull(label);
                  PlainTextResource labelText = new PlainTextResource(label);
                  nameConfig = new CcConfig(valueText, labelText, null, 112, visible, editable, false);
               } else {
                  nameConfig = CcConfig.DEFAULT;
               }
               // When the chosen config is not enabled, it is replaced by one made from plural
               // string resources, with the current name from the use case's state as the title
               // argument. This config keeps the existing visibility and forces editable to true.
               if (!nameConfig.enabled) {
                  Object[] formatArgs = new Object[1];
                  ObservableValue nameState = nameUseCase.stateFlow;
                  boolean visible = ((NameFieldState) nameState.getValue()).getConfig().visible;
                  formatArgs[0] = ((NameFieldState) nameState.getValue()).getCurrentName();
                  PluralTextResource titleText = new PluralTextResource(2131967832, formatArgs);
                  Object[] hintArgs = new Object[0];
                  PluralTextResource hintText = new PluralTextResource(2131967831, hintArgs);
                  Object[] helperArgs = new Object[0];
                  PluralTextResource helperText = new PluralTextResource(2131966967, helperArgs);
                  nameConfig = new CcConfig(titleText, hintText, helperText, 16, visible, true, true);
               }
               ObservableValue nameStateFlow = nameUseCase.stateFlow;
               String currentName = profile.fullName;
               String nameText = "";
               if (currentName != null) {
                  nameText = currentName;
               }
               // Seeds the name state with the same text in both text slots. The text is the
               // profile's full name, or "" when it is null.
               nameStateFlow.publish(new NameSaveAction(nameConfig, nameText, nameText));
               EditProfileUsernameUseCase usernameUseCase = (EditProfileUsernameUseCase) EditProfileNuxFragment.getSaveViewModel(fragment).usernameUseCase.getValue();
               ProfileFieldRules usernameLinks = profile.links;
               UserField usernameField;
               CcConfig usernameConfig;
               // The username config uses the second rule entry with the same non-null
               // requirements, but falls back to null rather than a default. The action and the
               // task below then receive null.
               if (usernameLinks != null && (usernameField = usernameLinks.second) != null) {
                  boolean visible = usernameField.isVisible;
                  boolean editable = usernameField.isEditable;
                  String value = usernameField.value;
                  Preconditions.requireNonNull(value);
                  PlainTextResource valueText = new PlainTextResource(value);
                  String label = usernameField.label;
                  Preconditions.requireNonNull(label);
                  PlainTextResource labelText = new PlainTextResource(label);
                  usernameConfig = new CcConfig(valueText, labelText, null, 112, visible, editable, false);
               } else {
                  usernameConfig = null;
               }
               // Dispatches action code 25 before launching the suspend task in the use case's own
               // scope; both take the same config and profile.
               usernameUseCase.action.dispatch(new ActionWithArgs(25, usernameConfig, profile));
               CoroutineScopeHolder scope = usernameUseCase.getScope();
               CollectionUtils4.launchIn(new SuspendTask(usernameConfig, usernameUseCase, profile, null, 37), scope);
               EditProfileBioUseCase bioUseCase = (EditProfileBioUseCase) EditProfileNuxFragment.getSaveViewModel(fragment).bioUseCase.getValue();
               BaseValueSource bioSource = profile.bioSource;
               String bioText;
               // Resolves the bio in order: the text field of the profile's GraphQL bio source,
               // then profile.bio, then "". For example, no bio source and a bio of "hi" gives
               // "hi".
               resolveBio: {
                  if (bioSource != null) {
                     TreeNode bioNode = bioSource.getGraphQLData(-80868383, "ig4a-instagram-schema");
                     Preconditions.checkIndex(bioNode, 0);
                     bioText = bioNode.getStringField(503586532);
                     if (bioText != null) {
                        break resolveBio;
                     }
                  }
                  bioText = profile.bio;
                  if (bioText == null) {
                     bioText = "";
                  }
               }
               // An unrecognized or missing visibility string falls back to the use case's default
               // visibility supplier.
               BioVisibility visibility = BioVisibility.fromString(profile.visibilityRaw);
               if (visibility == null) {
                  visibility = (BioVisibility) bioUseCase.defaultVisibility.invoke();
               }
               // Publishes the resolved visibility and bio text in both their initial and current
               // slots, so the form starts with nothing changed.
               bioUseCase.state.publish(new BioState(visibility, visibility, bioText, bioText, null, null));
               ((StateHolder) EditProfileNuxFragment.getSaveViewModel(fragment).saveState.getValue()).source.publish(Idle.INSTANCE);
               ProfileEditBuilder editSession = EditProfileNuxFragment.getSaveViewModel(fragment).getUserSession();
               FragmentActivity activity = fragment.requireActivity();
               LoaderManager loaderManager = LoaderManager.getInstance(fragment);
               // Registers a loader-backed callback on the edit session, then sets its listener,
               // then commits. The listener is in place before commit runs.
               editSession.addCallback(new ProfileLoaderCallback(activity, loaderManager));
               EditProfileNuxFragment.getSaveViewModel(fragment).getUserSession().setListener(new EditProfileListener(fragment, 38));
               EditProfileNuxFragment.getSaveViewModel(fragment).getUserSession().commit();
               // Binds the save button, then publishes isSaving as true.
               EditProfileNuxFragment.bindSaveButton(fragment);
               fragment.isSaving.publish(true);
               innerEndId = 1691550437;
            }
            TraceEvent.end(innerEndId, innerTraceId);
            endId = 976103513;
            break;
         }
         case 8: {
            traceId = TraceEvent.create(1856609346);
            int validateId = ViewUtils.validate(result, 1343698458);
            super.onSuccess(result);
            ComposerDependencies dependencies = (ComposerDependencies) this.target;
            // As in the failure branch, a null target skips all work except super and tracing.
            if (dependencies != null) {
               UserSession session = dependencies.userSession;
               EventBus eventBus = EventBus.getInstance(session);
               ToggleEvent event = new ToggleEvent(0);
               // Broadcasts success before the stored history is cleared, so listeners see the
               // toggle first.
               event.succeeded = true;
               eventBus.post(event);
               SearchHistoryUpdater updater = dependencies.dependency;
               // Clears through the updater when the dependencies provide one, passing a
               // ClearHistoryCallback with code 51. Otherwise the recent search store is cleared
               // directly.
               if (updater != null) {
                  SearchCallbacks callbacks = dependencies.callbacks;
                  updater.update(true, new ClearHistoryCallback(51, callbacks, session));
               } else {
                  RecentSearchStore.clearAll(session, dependencies.callbacks);
               }
            }
            TraceEvent.end(1764370842, validateId);
            endId = 268305278;
            break;
         }
         case 9: {
            traceId = TraceEvent.create(-1579659084);
            UpcomingEventPayload payload = (UpcomingEventPayload) result;
            int validateId = ViewUtils.validate(payload, -865915743);
            UpcomingEventFragment fragment = (UpcomingEventFragment) this.target;
            int innerEndId;
            // A fragment that is no longer added ignores the result, and the nested trace ends
            // with a separate id.
            if (!fragment.isAdded()) {
               innerEndId = -1888029743;
            } else {
               UpcomingEventImpl event = UpcomingEventMapper.map(payload);
               // Maps the payload to an event and stores it in the session's upcoming-event cache
               // before the lookup view model is created.
               UpcomingEventCache.fromSession(ObjectHelpers.getUserSession(fragment.sessionProvider)).putEvent(event);
               // Creates the lookup view model and assigns it to fragment.lookup, then asks it for
               // the event. A non-null result replaces the freshly mapped event.
               UpcomingEventImpl cachedEvent = (fragment.lookup = UpcomingEventFragment.createViewModel(fragment, event)).findEvent(ObjectHelpers.getUserSession(fragment.sessionProvider));
               if (cachedEvent != null) {
                  event = cachedEvent;
               }
               UpcomingEventState state = (UpcomingEventState) fragment.stateFlow.getValue();
               UpcomingEventLookup lookup = fragment.lookup;
               // The lookup was just assigned, so this check guards a null returned by
               // createViewModel and throws when that happens.
               if (lookup == null) {
                  Preconditions.requireField("viewModel");
                  throw ExceptionFactory.createAndThrow();
               }
               // Reads the event's GraphQL data under a fixed schema name and derives a config key
               // from that data. Both go into the state update together with the lookup.
               GraphQLData data = event.getGraphQLData(-395779640, "itas-android");
               ConfigKey configKey = CollectionUtils4.getConfigKey(data, "itas-android", -395779640);
               state.update(new UpcomingEventAction(configKey, data), lookup);
               innerEndId = -1908847089;
            }
            TraceEvent.end(innerEndId, validateId);
            endId = 1756535763;
            break;
         }
         case 10: {
            traceId = TraceEvent.create(794935146);
            PaginationState page = (PaginationState) result;
            // A nested trace wraps the page handling inside the outer trace.
            int innerTraceId = TraceEvent.create(654385041);
            Preconditions.checkIndex(page, 0);
            StickerPanel panel = (StickerPanel) this.target;
            List entries = page.entries;
            ArrayList stickers = ListFactory.newList(entries);
            // Wraps each media item in its own StickerModel6, keyed by the item's id with a
            // one-element media list. A null id fails the check.
            for (MediaItem8 item : (List<MediaItem8>) entries) {
               StickerPattern pattern = StickerModel6.DEFAULT_PATTERN;
               String id = item.id;
               Preconditions.checkNotNull(id);
               List media = Collections.singletonList(item);
               stickers.add(new StickerModel6(null, id, media));
            }

            String cursor = page.cursor;
            // A null cursor keeps the previous label.
            if (cursor != null) {
               panel.loadMoreList.label = cursor;
            }

            Boolean isComplete = page.isComplete;
            // A null completeness flag leaves hasMore unchanged; otherwise hasMore is its
            // negation. For example, isComplete false gives hasMore true.
            if (isComplete != null) {
               boolean isComplete1 = isComplete;
               panel.loadMoreList.hasMore = !isComplete1;
            }

            StickerLoadMoreList loadMoreList = panel.loadMoreList;
            AbstractCollection wrappers = ListFactory.newList(stickers);
            for (StickerModel6 sticker : (ArrayList<StickerModel6>) stickers) {
               wrappers.add(new StickerItemWrapper(sticker));
            }

            ArrayList items = loadMoreList.items;
            // New wrappers are appended to the items already loaded, so the list accumulates
            // across pages. It is then reset and every item is re-added as rows.
            items.addAll(wrappers);
            loadMoreList.resetItems();
            StickerLoadMoreList.addRows(loadMoreList, items);
            // The load-more row is bound again only while more pages remain.
            if (loadMoreList.hasMore) {
               LoadMoreListener listener = loadMoreList.listener;
               loadMoreList.bindLoadMore(loadMoreList.loadMoreView, listener, null);
            }
            // Clearing loading after the rows are rebuilt lets the next page be requested. The
            // failure branch for kind 10 clears it too.
            loadMoreList.loading = false;
            TraceEvent.end(794675488, innerTraceId);
            endId = 1013929843;
            break;
         }
         case 11: {
            traceId = TraceEvent.create(-1966737660);
            StickerUpdate update = (StickerUpdate) result;
            int innerTraceId = TraceEvent.create(1379909576);
            Preconditions.checkIndex(update, 0);
            ConfigHolderM holder = (ConfigHolderM) this.target;
            UserSession session = holder.session;
            StickerMetrics metrics = ServiceRegistry.forSession(session).metrics;
            // Sums item counts across sections for the metrics tag. For example, sections of 3 and
            // 5 items are recorded as "8".
            int totalItems = 0;

            for (StickerSection section : (List<StickerSection>) update.sections) {
               totalItems += section.getItems().size();
            }

            boolean finished = ((HasGraphQLErrors) update).finished;
            metrics.failed = true;
            EffectTracker tracker = metrics.tracker;
            // Records the success event and two tags, the sticker count and whether the response
            // came from cache, on the current marker.
            tracker.recordEvent(metrics.markerId, "data_request_success");
            tracker.recordTag(metrics.markerId, "number_sticker", String.valueOf(totalItems));
            tracker.recordTag(metrics.markerId, "cache_response", String.valueOf(finished));

            StickerPickerController picker = holder.picker;
            // Empties the picker's caches before new data loads. The lazy cache is touched only
            // when already initialized, to avoid creating it just to clear it.
            if (picker != null) {
               ((StickerCache) picker.cache).entries.clear();
               picker.pendingList.clear();
               if (picker.lazyCache.isInitialized()) {
                  ((StickerCache) (BaseStickerCache) picker.lazyCache.getValue()).entries.clear();
               }
            }

            StickerListHolder overlay = holder.overlayState;
            if (overlay != null) {
               // Empties the overlay's items. They are refilled from the reordered sections
               // further down when the update has sections.
               overlay.items.clear();
            }

            LauncherViewModel launcher = holder.overlayCallbacks.launcher;
            LauncherViewModel.reloadEffects(launcher);
            LauncherViewModel.reloadEffects(launcher);
            List sections = update.sections;
            List items = update.items;

            StickerSectionHolder sectionHolder = holder.stickerSection;
            boolean isSticker = (sectionHolder != null ? sectionHolder.sourceState.source : null) instanceof SourceType;
            boolean hasTemplateSelection = holder.selectedIds.contains(StickerKind.TEMPLATE_SELECTION);

            // Hands sections and items to the loader with two callbacks bound to the holder, and
            // with flags for a SourceType section source and a selected template.
            StickerLoader.load(sections, items, new ProfileEditCallbackE(holder, 43), new LazyValueSupplier(holder, 96), isSticker, hasTemplateSelection);

            // Null or empty sections skip the per-section processing and only refresh the stickers
            // from the update's flat items.
            if (!ListUtils3.isNullOrEmpty(update.sections)) {
               StickerList.forEachSticker(update.sections, new ProfileEditCallbackE(holder, 44));

               for (StickerSection section : (List<StickerSection>) update.sections) {
                  String title = section.title;
                  // Only the section whose title equals a fixed string-table entry rebuilds the
                  // media source's session map. Every section is refreshed below either way.
                  if (StringTable.getString(2843).equals(title)) {
                     MediaSource mediaSource = (MediaSource) ViewUtils.getService(session, 98308);
                     List sectionItems = section.getItems();
                     AbstractMap entriesById = CollectionUtils4.newHashMap();
                     ArrayList filteredItems = CollectionUtils4.newArrayList();

                     // Drops the item whose id equals a fixed string constant and keeps the order
                     // of the rest.
                     for (Object element : sectionItems) {
                        String itemId = ((StickerModel6) element).id;
                        if (!StringConstants2.getStringByIndex(364).equals(itemId)) {
                           filteredItems.add(element);
                        }
                     }

                     // Each kept sticker gets a fresh entry that carries over the name from any
                     // existing entry with the same id. For example, old entries a and b with new
                     // stickers a and c give a with a's old name, and c with no name.
                     for (StickerModel6 sticker : (ArrayList<StickerModel6>) filteredItems) {
                        String key = sticker.id;
                        UserEntry existing = (UserEntry) ((Map) mediaSource.sessionMap.getValue()).get(key);
                        String name = existing != null ? existing.name : null;
                        UserEntry entry = new UserEntry();
                        entry.name = name;
                        entry.sticker = sticker;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        entriesById.put(key, entry);
                     }

                     ObservableValue sessionMap = mediaSource.sessionMap;
                     // Old entries whose ids did not appear among the new stickers are kept.
                     // Continuing the example, b is copied over unchanged, so the published map
                     // holds a, c and b.
                     Iterator entryIterator = CollectionUtils4.entryIterator((Map) sessionMap.getValue());
                     while (entryIterator.hasNext()) {
                        Map.Entry mapEntry = CollectionUtils4.nextEntry(entryIterator);
                        if (!entriesById.containsKey(mapEntry.getKey())) {
                           entriesById.put(mapEntry.getKey(), mapEntry.getValue());
                        }
                     }

                     sessionMap.publish(entriesById);
                  }

                  ConfigHolderM.refreshStickers(holder, section.getItems());
               }

               List sectionsList = update.sections;
               AiConsentPrefsFactory prefsFactory = AiConsentPrefsFactory.getInstance(holder.session);
               StickerSection suggested = null;
               for (Object o : sectionsList) {
                  StickerSection section = (StickerSection) o;
                  // Finds the first section titled "suggested_pinnables". Every item in it is then
                  // marked selected.
                  if ("suggested_pinnables".equals(section.title)) {
                     suggested = section;
                     break;
                  }
               }

               if (suggested != null) {
                  for (Object item : suggested.getItems()) {
                     ((StickerModel6) item).selected = true;
                  }

                  if (holder.overlayCallbacks.launcher.hasPinnables()) {
                     Object avatar = null;
                     for (Object item : suggested.getItems()) {
                        if (((StickerModel6) item).getKind() == StickerKind.AVATAR) {
                           avatar = item;
                           break;
                        }
                     }

                     Preconditions.checkIndex(prefsFactory, 0);
                     EditorProvider prefs = prefsFactory.prefs;

                     // The avatar is promoted only while its stored impression count is below 3.
                     // When it is promoted, filtered items are removed, the avatar is placed at
                     // index 0 and the count goes up by one. For example, a count of 2 becomes 3,
                     // and later updates skip this step.
                     if (prefs.getInt("ay_template_suggested_avatar_sticker_impression_count", 0) < 3 && avatar != null) {
                        suggested.getItems().removeIf(NotSuggestedStickerFilter.INSTANCE);
                        suggested.getItems().set(0, avatar);
                        int impressions = prefs.getInt("ay_template_suggested_avatar_sticker_impression_count", 0);
                        PrefsEditor3 editor = prefs.edit();
                        editor.putInt("ay_template_suggested_avatar_sticker_impression_count", impressions + 1);
                        editor.apply();
                     }

                     boolean hasTemplate = false;
                     for (Object item : suggested.getItems()) {
                        if (((StickerModel6) item).getKind() == StickerKind.TEMPLATE) {
                           hasTemplate = true;
                           break;
                        }
                     }

                     // Whether a TEMPLATE item remains decides which of the two removal filters
                     // runs on the suggested items.
                     if (hasTemplate) {
                        suggested.getItems().removeIf(AvatarStickerFilter.INSTANCE);
                     } else {
                        suggested.getItems().removeIf(TemplateStickerFilter.INSTANCE);
                     }
                  }
               }

               List reorderSections = update.sections;
               StickerOverlayCallbacks callbacks = holder.overlayCallbacks;
               // Pairs the suggested section's title with whether the launcher has pinnables. The
               // pair's boolean decides below whether that section moves to the top.
               ValuePair suggestedToggle = CollectionUtils4.pairOf("suggested_pinnables", callbacks.launcher.hasPinnables());

               // Clears the current selection when the launcher reports the effect as unavailable.
               if (!LauncherViewModel.isEffectAvailable(null, callbacks.launcher, false)) {
                  callbacks.clearSelection();
               }

               // Moves each enabled section to the top of the list.
               for (ValuePair toggle : Arrays.asList(StringResolver2.getPairs("restyle_template", false, suggestedToggle))) {
                  // Each move inserts at index 0, so a section moved later ends above one moved
                  // earlier. For example, sections A, R, S with R and then S enabled end as S, R,
                  // A.
                  Object sectionTitle = toggle.first;
                  boolean enabled = CollectionUtils4.asBoolean(toggle.second);
                  StickerSection matchingSection = null;
                  for (Object sectionObj : reorderSections) {
                     // Compares titles with equals on the section's title, so a section with a
                     // null title would throw here.
                     if (((StickerSection) sectionObj).title.equals(sectionTitle)) {
                        matchingSection = (StickerSection) sectionObj;
                        break;
                     }
                  }
                  if (matchingSection != null && enabled) {
                     reorderSections.remove(matchingSection);
                     reorderSections.add(0, matchingSection);
                  }
               }

               // Replaces the overlay's items with the reordered sections and notifies the
               // adapter.
               StickerListHolder overlayHolder = holder.overlayState;
               if (overlayHolder != null) {
                  List updatedSections = update.sections;
                  Preconditions.checkIndex(updatedSections, 0);
                  List overlayItems = overlayHolder.items;
                  overlayItems.clear();
                  overlayItems.addAll(updatedSections);
                  AdapterUpdates.notifyChanged(overlayHolder, 1593936922);
               }
            } else {
               ConfigHolderM.refreshStickers(holder, update.items);
            }
            TraceEvent.end(373808066, innerTraceId);
            endId = 2057026091;
            break;
         }
         case 12: {
            traceId = TraceEvent.create(514538882);
            StickerResultEvent event = (StickerResultEvent) result;
            int innerTraceId = TraceEvent.create(1688977313);
            Preconditions.checkIndex(event, 0);
            StickerSearchHolder searchHolder = (StickerSearchHolder) this.target;
            StickerPickerController picker = searchHolder.picker;
            String query = searchHolder.request.query;
            applyResults: {
               // Results for a query other than the picker's current one are ignored, and the
               // loading indicator is left as it was for that newer query.
               if (query.equals(picker.currentQuery)) {
                  StickerPickerController.setLoading(picker, false);
                  StickerResult stickerResult = event.result;
                  if (stickerResult != null) {
                     // In remote sticker-emoji mode with a non-empty query, a result with no
                     // emojis and no stickers is dropped, which keeps the previous results on
                     // screen.
                     if (picker.mode.getMode() == StickerMode.REMOTE_STICKER_EMOJI && query.length() > 0) {
                        List emojis = stickerResult.emojis;
                        if ((emojis == null ? EmptyItems.INSTANCE : ImmutableList.copyOf(emojis)).isEmpty()) {
                           List stickers = stickerResult.stickers;
                           if ((stickers == null ? EmptyItems.INSTANCE : ImmutableList.copyOf(stickers)).isEmpty()) {
                              break applyResults;
                           }
                        }
                     }
                     ShareSheetController shareSheet = picker.shareSheet;
                     // The subtitle is formatted from the query's length. For example, "cat" gives
                     // CountLabels.format(3).
                     shareSheet.subtitle = CountLabels.format(query.length());
                     List primaryItems = shareSheet.primaryItems;
                     // Clears both item lists and the seen ids before refilling, so results from
                     // an earlier query do not mix with these.
                     primaryItems.clear();
                     List secondaryItems = shareSheet.secondaryItems;
                     secondaryItems.clear();
                     shareSheet.seenIds.clear();
                     List emojiList = stickerResult.emojis;
                     for (Emoji emoji : (List<Emoji>) (emojiList == null ? EmptyItems.INSTANCE : ImmutableList.copyOf(emojiList))) {
                        // Emojis fill the primary list and stickers fill the secondary list, each
                        // item wrapped for display. A null list counts as empty.
                        primaryItems.add(new StickerItemWrapper(emoji));
                     }
                     List stickerList = stickerResult.stickers;
                     for (StickerModel6 sticker : (List<StickerModel6>) (stickerList == null ? EmptyItems.INSTANCE : ImmutableList.copyOf(stickerList))) {
                        secondaryItems.add(new StickerItemWrapper(sticker));
                     }
                     ShareSheetController.refreshSections(shareSheet);
                  }
               }
            }
            TraceEvent.end(-675436533, innerTraceId);
            endId = 242404511;
            break;
         }
         case 13: {
            traceId = TraceEvent.create(750434793);
            CopyableItemList itemList = (CopyableItemList) result;
            int validateId = ViewUtils.validate(itemList, -2085487344);
            super.onSuccess(itemList);
            ImportMsgrIceBreakersFragment fragment = (ImportMsgrIceBreakersFragment) this.target;
            // The fragment's contacts state must be present. It is updated in place with the
            // imported lists.
            StickerIndexLoader loader = fragment.contactsState;
            Preconditions.checkNotNull(loader);
            List primary = CollectionConverters.toArrayList(itemList.primaryItems);
            Preconditions.requireNonNull(primary);
            ImmutableList primaryList = ImmutableList.copyOf((Iterable) primary);
            ImmutableList currentList = ImmutableList.copyOf((Iterable) itemList.copyItems());
            List secondary = itemList.secondaryItems;
            AbstractCollection styledSecondary = ListFactory.newList(secondary);
            // Imported secondary icebreakers get the error-style source, as in kind 3.
            for (Icebreaker icebreaker : (List<Icebreaker>) secondary) {
               icebreaker.source = IcebreakerStyleResolver.resolve(Constants2.STYLE_ERROR);
               styledSecondary.add(icebreaker);
            }
            ImmutableList secondaryList = ImmutableList.copyOf((Iterable) styledSecondary);
            StickerIndexLoader currentLoader = fragment.contactsState;
            Preconditions.checkNotNull(currentLoader);
            // Keeps the loader's existing search-active flag, whereas kind 3 takes it from the
            // update.
            boolean searchActive = currentLoader.isSearchActive;
            CollectionUtils4.requireSameSize(primaryList, currentList, secondaryList);
            loader.update(primaryList, currentList, secondaryList);
            loader.isSearchActive = searchActive;
            // After the loader is updated and its task scheduled, the activity's back action
            // closes the import screen.
            ClockProvider.getSurface().onSurfaceDestroyed(new IcebreakerUpdateTask(primaryList, currentList, secondaryList, loader, searchActive));
            ComponentActivity activity = fragment.activity;
            Preconditions.checkNotNull(activity);
            activity.onBackPressed();
            TraceEvent.end(768227703, validateId);
            endId = 1278305781;
            break;
         }
         default: {
            traceId = TraceEvent.create(1157492350);
            CopyableItemList itemList = (CopyableItemList) result;
            int innerTraceId = TraceEvent.create(-1210557443);
            Preconditions.checkIndex(itemList, 0);
            super.onSuccess(itemList);
            ImportMsgrIceBreakersFragment fragment = (ImportMsgrIceBreakersFragment) this.target;
            // Hides the loading state first, then fills the list of icebreakers to import.
            ImportMsgrIceBreakersFragment.setState(ImportState.GONE, fragment);
            List icebreakers = itemList.copyItems();
            ArrayList selectable = CollectionUtils4.newArrayList();
            for (Icebreaker icebreaker : (List<Icebreaker>) icebreakers) {
               // Every imported icebreaker starts selected and enabled.
               SelectionState state = new SelectionState();
               state.disabled = false;
               state.selected = true;
               Preconditions.checkIndex(icebreaker, 0);
               SelectableIcebreaker item = new SelectableIcebreaker();
               item.icebreaker = icebreaker;
               item.state = state;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               selectable.add(item);
            }
            // Discards pending items and replaces the displayed list before the adapter and views
            // are refreshed.
            fragment.pendingItems.clear();
            fragment.displayItems = selectable;
            IcebreakerAdapter adapter = fragment.adapter;
            Preconditions.checkNotNull(adapter);
            adapter.setItems(fragment.displayItems);
            fragment.refreshViews();
            IcebreakerLogger logger = fragment.logger;
            Preconditions.checkNotNull(logger);
            // Counts the icebreakers and those with a non-empty response for the impression log.
            // For example, four icebreakers with two responses log "4" and "2".
            int size = itemList.copyItems().size();
            int withResponse = 0;
            for (Icebreaker icebreaker : (List<Icebreaker>) itemList.copyItems()) {
               String response = icebreaker.response;
               if (response != null && response.length() != 0) {
                  withResponse++;
               }
            }
            AbstractMap extras = CollectionUtils4.newHashMap();
            extras.put("msgr_icebreaker_num", String.valueOf(size));
            extras.put("msgr_icebreakers_responses_num", String.valueOf(withResponse));
            IcebreakerLogger.logWithExtras(logger, "icebreaker_settings_import_screen_impression", null, extras);
            TraceEvent.end(1003332536, innerTraceId);
            endId = 2012923039;
            break;
         }
      }
      // Closes the outer trace for every branch except kind 1, which returned after ending its own
      // traces.
      TraceEvent.end(endId, traceId);
   }
}
