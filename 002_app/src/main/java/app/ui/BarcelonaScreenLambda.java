/*
 * Implements a one-argument function object that bundles about thirty unrelated screen callbacks,
 * chosen by the integer kind fixed at construction. Up to seven captured values are stored in
 * untyped fields and cast back to their real types inside each branch, so the meaning of a field
 * changes from kind to kind. Branches fill a lazy list frame with keyed composable items, update
 * shared mutable state holders, log analytics events, or start navigation, sheets and coroutines.
 * Several branches share a guard object or state holder with their creator, so one invocation's
 * effects are seen by the next. Most branches return Unit; a few return a suspend result,
 * presentation result, disposable or copied page.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableString;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.core.app.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.IGMobileAppInstallAppStoreInfoDict;
import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.messaging.modularcontact.BcnContactServiceProvider;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.barcelona.reactions.viewmodel.ReactionListViewModel;
import com.dalnera.garvoria.hosting.IgGarvoriaScreenConfig;
import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.intf.QuickPromotionSlot;
import com.dalnera.settings2.core.model.FbtModel;
import com.dalnera.wellbeing.timetools.presenter.IGPresenterService;
import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour$Default;
import com.meta.foa.linklauncher.FoaLinkLauncher;
import com.meta.metaai.shared.consentnux.data.MAINuxPrivacyConfig;

import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import libraries.foa.products.accountswitcher.model.UserAccountInfo;

import org.json.JSONObject;

// Single-argument lambda whose body is selected by kind; the captured values are kept in the numbered fields.
public final class BarcelonaScreenLambda extends LambdaBase implements Function1 {
   /**
    * Selects which branch of invoke runs; values 0 through 29 have their own case, and every other
    * value, negatives included, falls into the default lead-gen branch.
    */
   public final int kind;
   /**
    * Holds whatever the creator passed for the chosen kind; each branch casts it to the type it
    * expects, so a mismatched constructor call fails with a ClassCastException only when invoke
    * reaches that cast.
    */
   public final Object captured0;
   public final Object captured1;
   public final Object captured2;
   public final Object captured3;
   public final Object captured4;
   public final Object captured5;
   public final Object captured6;

   /**
    * The parameters are not stored in order: parameter 1 goes to captured3, 2 to captured6, 3 to
    * captured2, 5 to captured1 and 6 to captured5, while 0 and 4 keep their positions. Callers
    * pass values in parameter order and the branches read them from the remapped fields, so
    * changing either side alone swaps values between casts.
    */
   public BarcelonaScreenLambda(final int kind, final Object captured0, final Object captured1, final Object captured2, final Object captured3, final Object captured4, final Object captured5, final Object captured6) {
      // Arity 1 is passed to the base, matching the single argument that invoke accepts.
      super(1);
      this.kind = kind;
      this.captured0 = captured0;
      this.captured2 = (Object)captured3;
      this.captured1 = (Object)captured5;
      this.captured5 = (Object)captured6;
      this.captured3 = (Object)captured1;
      this.captured6 = (Object)captured2;
      this.captured4 = (Object)captured4;
   }

   /**
    * Used for the two review-item kinds, 0 and 1; the four value holders land in captured0 to
    * captured3 the same way for both kinds, with the suggestion holder in captured0 and the input
    * holder in captured1.
    */
   public BarcelonaScreenLambda(ReviewItem item, Function1 callback, ValueHolder30 inputHolder, ValueHolder30 suggestionHolder, ValueHolder30 statusHolder, ValueHolder30 textHolder, ValueHolder30 editorHolder, int kind) {
      super(1);
      this.kind = kind;
      this.captured1 = (Object)inputHolder;
      this.captured0 = (Object)suggestionHolder;
      this.captured2 = (Object)statusHolder;
      this.captured3 = (Object)textHolder;
      // Kinds 0 and 1 expect the item, callback and editor holder in different fields. Kind 1
      // reads the item from captured6, the callback from captured4 and the editor holder from
      // captured5, while kind 0 reads them from captured4, captured5 and captured6, so this branch
      // must stay in step with those reads.
      if (kind != 0) {
         this.captured5 = (Object)editorHolder;
         this.captured4 = (Object)callback;
         this.captured6 = (Object)item;
      } else {
         this.captured6 = (Object)editorHolder;
         this.captured5 = (Object)callback;
         this.captured4 = (Object)item;
      }

   }

   /**
    * The expected argument type differs per branch (an update record, a list frame, a boolean, a
    * view, an account and so on), and a wrong type surfaces as a ClassCastException from the cast
    * at the start of that branch.
    */
   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         // Applies a review update synchronously: the four holders are overwritten with the
         // update's input, suggestion, status and text, then the text is mirrored into the editor
         // and the callback is told which item changed.
         case 0: {
            CompositeKey4 update = (CompositeKey4)arg;
            Preconditions.requireNonNull(update);
            ((ValueHolder30)this.captured1).value = update.input;
            ((ValueHolder30)this.captured0).value = update.suggestion;
            ((ValueHolder30)this.captured2).value = update.status;
            // The assignment writes the text into its holder and yields the same value, so the
            // editor receives exactly what was stored.
            String text = (String)(((ValueHolder30)this.captured3).value = update.text);
            TextInputHolder inputHolder = (TextInputHolder)((ValueHolder30)this.captured6).value;
            // The editor holder may be empty when no text field is attached; then only the holders
            // change and the callback still runs.
            if (inputHolder != null) {
               inputHolder.textState.setText(text);
            }

            Function1 callback = (Function1)this.captured5;
            ReviewItem item = (ReviewItem)this.captured4;
            String itemKey;
            // A missing item makes the callback receive null instead of a key, so the callback
            // must accept null.
            if (item != null) {
               itemKey = item.key;
            } else {
               itemKey = null;
            }

            callback.invoke(itemKey);
            return Unit.INSTANCE;
         }
         // Same holder updates as kind 0, but delivery to the item callback is deferred by posting
         // a runnable to the main-thread handler, so it runs after this invoke returns and on the
         // main thread.
         case 1: {
            CompositeKey4 update = (CompositeKey4)arg;
            Preconditions.requireNonNull(update);
            ((ValueHolder30)this.captured1).value = update.input;
            ((ValueHolder30)this.captured0).value = update.suggestion;
            ((ValueHolder30)this.captured2).value = update.status;
            ((ValueHolder30)this.captured3).value = update.text;
            Handler handler = ExceptionHelpers.mainHandler();
            handler.post(new DeliverRunnable(update, (ReviewItem)this.captured6, (Function1)this.captured4, (ValueHolder30)this.captured5));
            return Unit.INSTANCE;
         }
         // Logs a music clip attachment impression at most once per impression flag, then returns
         // a suspend result.
         case 2: {
            Preconditions.requireNonNull(arg);
            MutableState impressionLogged = (MutableState)this.captured4;
            SubListableList defaultVariants = MusicCardVariantsKt.defaultVariants;
            // The flag is set before the event is built, so a later invocation sharing the same
            // state skips logging even when this event turns out not to be sampled.
            if (!HashUtils3.isActive(impressionLogged)) {
               CollectionUtils4.setBoolean(impressionLogged, true);
               UserSession session = (UserSession)this.captured6;
               SearchLogName logName = (SearchLogName)this.captured3;
               AttachmentLoggingInfo loggingInfo = (AttachmentLoggingInfo)this.captured0;
               MusicTrackModel track = (MusicTrackModel)this.captured5;
               String format = track.format;
               String audioAssetId = track.audioAssetId;
               String trackId = track.trackId;
               String artistName = track.artistName;
               String title = track.title;
               String audioType = track.audioType;
               ActionTarget2 target = (ActionTarget2)this.captured2;
               LyricsState lyrics = (LyricsState)this.captured1;
               Preconditions.requireNonNull(session);
               Preconditions.checkIndex(logName, 1);
               NavigationEventBuilder event = (NavigationEventBuilder)ObjectHelpers.createEntry(
                     EventLoggerFactory.create(logName, session).eventNamed("barcelona_composer_music_clip_attachment_impression"), 62
                  );
               // Fields are added and the event sent only when the builder reports it is sampled;
               // otherwise nothing is logged, but the flag stays set.
               if (ObjectHelpers.isSampled(event)) {
                  event.putString("module_name", logName.moduleName);
                  CollectionUtils.setSessionFields(loggingInfo, event, "attm_format", format);
                  UiHelpers2.logBrowseSong(event, audioAssetId, trackId, artistName, title);
                  String audioTypeValue = audioType;
                  // A null audio type is logged as an empty string rather than passed on as null.
                  if (audioType == null) {
                     audioTypeValue = "";
                  }

                  AudioLoggingHelper.logAudioDetails(event, session, audioTypeValue);
                  // Composer session and post index come from the action target and are skipped
                  // when there is none; the carousel fields likewise need the lyrics state.
                  if (target != null) {
                     UiHelpers2.logComposerSession(event, target);
                     UiHelpers2.logComposerPostIndex(event, target);
                  }

                  if (lyrics != null) {
                     UiHelpers2.logCarouselItem(event, lyrics);
                     event.putString("carousel_item_local_id", lyrics.localId);
                  }

                  event.log();
               }
            }

            return new SuspendResult(LayoutInflaterUtils.createResult(171));
         }
         // Adds one keyed item per element of the captured list under the community card key, each
         // rendered by the same composable built from the remaining captures.
         case 3: {
            Frame2 frame = (Frame2)arg;
            Preconditions.checkIndex(frame, 0);
            SubListableList items = (SubListableList)this.captured0;
            SwitchFunction12 contentType = new SwitchFunction12(36);
            ValueMapper3 keyMapper = ValueMapper3.forTag(195);
            frame.addItems("community_ifu_card", contentType, keyMapper, ComposableLambdaFactory.create(new ComposableLambdaImpl2(0, this.captured1, this.captured2, this.captured6, this.captured3, this.captured4, this.captured5), -1659092133), items);
            return Unit.INSTANCE;
         }
         // Builds the ghost post tray: a leading placeholder item when no existing post is
         // captured, then the tray list, then a trailing more item.
         case 4: {
            Frame2 frame = ComposeUtils2.asCheckedValue(arg);
            Object existingPost = this.captured0;
            // The placeholder appears only when captured0 is null; the same value still goes to
            // the tray and more-content composables, which then receive null.
            if (existingPost == null) {
               frame.addItem("ghost_post_feed_tray_compose", "ghost_post_feed_tray_compose", "ghost_post_feed_tray_compose",
                     ComposableLambdaFactory.create(new LeadAdsComposeLambda(8, this.captured6, this.captured2), 1826695485));
            }

            SubListableList items = (SubListableList)this.captured1;
            ContentType contentType = ContentType.create(147);
            BadgeContent trayContent = ComposableLambdaFactory.create(new TrayItemsLambda(5, existingPost, this.captured3, this.captured5, this.captured6, this.captured2), -1436960374);
            frame.addList(StringTable3.lookupString(300), new BooleanMapper(5), contentType, trayContent, items);
            Function3 moreContent = ComposableLambdaFactory.create(new KeyedLambda(2, this.captured4, existingPost, items, this.captured6), 1080954744);
            String moreKey = "ghost_post_feed_tray_more";
            // The same string serves as key, content type and tag, so this item keeps one identity
            // across recompositions.
            frame.addItem(moreKey, moreKey, moreKey, moreContent);
            return Unit.INSTANCE;
         }
         // Adds the community card list from captured1; the composable receives the other six
         // captures.
         case 5: {
            Frame2 frame = ComposeUtils2.asCheckedValue(arg);
            SubListableList items = (SubListableList)this.captured1;
            ContentType contentType = ContentType.create(173);
            ComposeUtils3.addFrameItem(
               frame, "community_card", contentType, ComposableLambdaFactory.create(new ComposableLambdaImpl2(2, this.captured0, this.captured2, this.captured6, this.captured3, this.captured4, this.captured5), 735742174), items
            );
            return Unit.INSTANCE;
         }
         // Lazily creates and starts the quick promotion controller for the bottom-sheet slot,
         // then returns a wrapper around the shared holder.
         case 6: {
            Context context = (Context)this.captured0;
            // Without a context, the branch only logs a warning and returns early, leaving the
            // holder untouched so a later call can still initialize it.
            if (context == null) {
               Logger9.warn("BarcelonaAppScreen", "Skipping QP delegate init: LocalContext is not an Activity");
               return DelayedResult.create(63);
            }

            QuickPromoHolder holder = (QuickPromoHolder)this.captured2;
            // The image loader is derived from the module name resolved for captured1 and is
            // shared by the controller and the deep-link router.
            ImageLoader1 imageLoader = ListFactory3.toImageLoader(StringResolver3.getModuleName(this.captured1));
            UserSession session = (UserSession)this.captured5;
            AccountSwitcher2 accountSwitcher = (AccountSwitcher2)this.captured3;
            SwitcherNavigator navigator = new SwitcherNavigator(accountSwitcher);
            CoroutineScope3 scope = ScopeProvider2.scopeFor((BaseViewModel)this.captured6);
            ProfileNotificationSettingsHolder notificationSettings = (ProfileNotificationSettingsHolder)this.captured4;
            Preconditions.requireNonNullValue(session);
            // Creation happens only while the holder has no controller, so repeated invocations
            // reuse the first one. Example: with generation 0, the first call sets it to 1 and
            // passes 1 to the filter, invalidator, ready and dismiss listeners; later calls see a
            // controller and skip this block.
            if (holder.controller == null) {
               int generation = holder.generation + 1;
               holder.generation = generation;
               // The holder receives the new generation and scope before the controller exists,
               // and every listener built below gets the same holder together with that generation
               // value.
               holder.scope = scope;
               // Only a weak reference to the context is handed to the invalidator, so that
               // listener does not by itself keep the context reachable.
               WeakReference contextRef = ObjectHelpers.newWeakReference(context);
               ThreadSessionFactory sessionFactory = ThreadSessionFactory.create(session);
               // The filter is attached only when notification settings were captured; the
               // request's other non-listener slots are null and its final flag is false.
               QuickPromotionController controller = QuickPromotionManager.manager
                  .createController(
                     context,
                     imageLoader,
                     session,
                     QuickPromotionRequest.create(
                        null,
                        notificationSettings != null ? new PromotionFilter(holder, notificationSettings, generation) : null,
                        null,
                        new PromotionInvalidator(sessionFactory, holder, session, contextRef, generation),
                        null,
                        null,
                        null,
                        new ReadyListener2(holder, generation),
                        null,
                        null,
                        new DismissListener6(sessionFactory, holder, generation),
                        null,
                        false
                     ),
                     QuickPromotionSlot.BARCELONA_BOTTOMSHEET,
                     new DeepLinkRouter2(navigator, imageLoader, null, null, null, scope),
                     new SupplierAdapter(scope)
                  );
               // The controller is started before it is stored in the holder and registered with
               // the promotion registry, so by the time the holder points at it, it is already
               // running.
               controller.start();
               holder.controller = controller;
               HatchServiceLocator.instance.promotions.register(controller);
            }

            return ObjectWrapper.wrap(holder, 37);
         }
         // Builds the challenge prompt: title and description items, an optional respond button,
         // then the others button.
         case 7: {
            Frame2 frame = ComposeUtils2.asCheckedValue(arg);
            StateHolder31 promptState = (StateHolder31)this.captured5;
            frame.addItem("challenge_prompt_title", "challenge_prompt_title", "challenge_prompt_title",
                  ComposableLambdaFactory.create(new ComposeContentRenderer(promptState, 7), -1066684404));
            frame.addItem("challenge_prompt_description", "challenge_prompt_description", "challenge_prompt_description",
                  ComposableLambdaFactory.create(new ComposeContentRenderer(promptState, 8), -1171102411));
            LinkedAccount challenger = ((FlagState5)promptState.getValue()).challenger;
            // The respond button needs both permission to respond and a known challenger; the
            // challenger read here is the one handed to its composable.
            if (((FlagState5)promptState.getValue()).canRespond && challenger != null) {
               frame.addItem("respond_to_challenger_button", "respond_to_challenger_button", "respond_to_challenger_button",
                     ComposableLambdaFactory.create(new ChallengeLambda(8, this.captured1, challenger, this.captured0, this.captured6, this.captured3, this.captured2), 648747921));
            }

            Function3 othersContent = ComposableLambdaFactory.create(new ChallengeLambda(9, this.captured1, this.captured3, this.captured0, this.captured6, promptState, this.captured4), 61028884);
            String othersKey = "challenge_others_button";
            frame.addItem(othersKey, othersKey, othersKey, othersContent);
            return Unit.INSTANCE;
         }
         // Handles a string chosen for a thread: logs an entry event, then updates UI state.
         case 8: {
            String value = CollectionUtils4.asString(arg);
            SessionContext6 sessionContext = (SessionContext6)this.captured6;
            AnalyticsLogger10 logger = (AnalyticsLogger10)this.captured0;
            // The thread id is read from the captured thread state at call time, not when the
            // function was built.
            String threadId = ((ThreadState5)CollectionUtils4.castValue(this.captured5)).threadId;
            // Whether the session context and logger are equivalent is computed before the event
            // is built, and the result is stored in the captured flag state below.
            boolean equivalent = CollectionUtils4.areEquivalent(sessionContext, logger);
            NavigationEventBuilder event = SessionProvider5.createAnalyticsEvent(logger, sessionContext);
            // Only sampled events get a navigation chain and thread fields and are sent; the state
            // updates after this block run whether or not the event was sampled.
            if (ObjectHelpers.isSampled(event)) {
               event.setNavChain(UiHelpers.getRouteName(event, logger));
               UiHelpers2.logActionThread(EventType3.ENTRY, event, threadId, value);
               event.log();
            }

            // The chosen string goes into captured2's state, the equivalence result into
            // captured4, and captured3 receives a flag update tied to the scope holder.
            ComposeUtils2.setMutableState(this.captured2, value);
            ComposeLambdaFactory.setBoolean(this.captured4, equivalent);
            CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder)this.captured1;
            BooleanUtils.applyFlag(this.captured3, scopeHolder, 48);
            return Unit.INSTANCE;
         }
         // Handles a selection from the profile screen; selectedId may be null, in which case only
         // the contact upsert and the profile event happen.
         case 9: {
            Number selectedId = (Number)arg;
            CollectionUtils4.invalidate(this.captured3);
            ProfileViewModel viewModel = (ProfileViewModel)this.captured6;
            AccountUtils accountUtils = AccountUtils.INSTANCE;
            UserSession session = viewModel.userSession;
            // The viewed user is written to the contact service only when the session is logged
            // in, the user is in the cache and the mapped contact has an id; any missing piece
            // skips the upsert silently.
            if (accountUtils.isLoggedIn(session)) {
               LinkedAccount user = UserCache.forSession(session).getByKey(viewModel.userId);
               if (user != null) {
                  MessagingUserResult contact = MessagingUserMapper.fromUserModel(user);
                  String contactId = contact.contactId;
                  if (contactId != null) {
                     BcnContactServiceProvider.getInstance(session).upsertContact(contactId, contact);
                  }
               }
            }

            ProfileLoggingHolder loggingHolder = viewModel.profileLogger;
            ProfileDetails2 details = viewModel.details;
            String source = details.source;
            String profileUserId = viewModel.userId;
            String clickPoint = details.clickPoint;
            String navChain = details.navChain;
            String cachedValue = UiHelpers2.getProfileCachedValue(viewModel, source);
            // The profile event is logged on every invocation, before and apart from the
            // selected-id branch.
            ProfileEventLogger.logProfileEvent(
               loggingHolder.audienceLogger, null, StringTable5.lookupString(36), profileUserId, clickPoint, navChain, source, HashUtils3.getTimestamp(), cachedValue
            );
            if (selectedId != null) {
               // One completion callback serves both paths: it is invoked directly for ordinary
               // ids, or wrapped and handed to the profile action handler for the special id.
               CompletionCallback callback = new CompletionCallback(7, this.captured2, selectedId);
               // The Meta AI profile is opened through the profile action handler instead of directly.
               if (ValueUtils.toStringValue(selectedId).equals("900861992856424")) {
                  UserSession actionSession = (UserSession)this.captured5;
                  AnalyticsLogger10 logger = (AnalyticsLogger10)this.captured0;
                  Preconditions.requireNonNull(actionSession);
                  Preconditions.checkIndex(logger, 1);
                  SlideProfileLogger.logSlideProfileAction(ActionBridge.TAP_META_AI_PROFILE, logger, actionSession, true);
                  ProfileActionHandler handler = ProfileActionHandler.INSTANCE;
                  Context context = (Context)this.captured1;
                  Integer actionId = Constants2.THIRD_ID;
                  CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder)this.captured4;
                  handler.openAction(context, actionSession, actionId, SwitchLambda22.create(callback, 116), scopeHolder);
               } else {
                  callback.invoke();
               }
            }

            return Unit.INSTANCE;
         }
         // Rebuilds the reaction page with counts and header text taken from captured state.
         case 10: {
            ReactionPage page = (ReactionPage)arg;
            Preconditions.checkIndex(page, 0);
            SubListableList reactions = (SubListableList)this.captured2;
            ReactionStatus status = (ReactionStatus)this.captured3;
            // The displayed count is the total minus excluded reactions, but never below the
            // number already loaded. Example: a total of 10 with 3 excluded gives 7; if 9
            // reactions are in the list, the count becomes 9.
            int count = status.totalCount - ReactionListViewModel.getExcludedCount(status);
            int size = reactions.size();
            if (count < size) {
               count = size;
            }

            boolean hasMore = status.hasMore;
            String cursor = status.cursor;
            ItemEntry3 entry = (ItemEntry3)this.captured5;
            CredentialType credential = null;
            String title;
            String subtitle;
            String description;
            // Without an entry, the title, subtitle, description and credential all stay null in
            // the copied page.
            if (entry != null) {
               title = entry.title;
               subtitle = entry.subtitle;
               description = entry.description;
               credential = entry.credential;
            } else {
               title = null;
               subtitle = null;
               description = null;
            }

            ItemEntry3 selectedEntry = (ItemEntry3)this.captured0;
            boolean selected;
            // Selection defaults to false when no selected entry is captured.
            if (selectedEntry != null) {
               selected = selectedEntry.isSelected;
            } else {
               selected = false;
            }

            CartAnalytics analytics = (CartAnalytics)this.captured1;
            // The copy takes the loaded list, the clamped count, the cursor and has-more flag from
            // status, and the captured analytics.
            return ReactionPage.copy(credential, page, cursor, title, subtitle, description, reactions, null, null, (SubListableList)this.captured4, analytics, null, null, count, 131645, false, hasMore, false, selected);
         }
         // Handles a switch to the tab given as the argument.
         case 11:
            Preconditions.checkIndex(arg, 0);
            // Selecting the current pivot again does nothing; the comparison is by reference, not
            // by equals.
            if (arg != ((SerpUiState)CollectionUtils4.castValue(this.captured5)).pivot) {
               // A tab missing from the captured list also does nothing, since indexOf returns -1.
               int index = ((List)this.captured4).indexOf(arg);
               if (index >= 0) {
                  ErrorReporter8 reporter = (ErrorReporter8)this.captured3;
                  java.util.Map sessions = reporter.sessions;
                  // When the new tab has no reporting session yet, every existing session is
                  // reported with the reason switched_tab, and a fresh session from the factory is
                  // added unless the tab is excluded.
                  if (!sessions.containsKey(arg)) {
                     Iterator keys = ListFactory3.iteratorOf(sessions.keySet());

                     while (keys.hasNext()) {
                        ErrorReporter8.report((ErrorSource)keys.next(), reporter, "switched_tab", 0);
                     }

                     if (!reporter.excluded.contains(arg)) {
                        sessions.put(arg, reporter.factory.invoke());
                     }
                  }

                  // The recorder coroutine is launched for any listed tab other than the pivot,
                  // whether or not a new session was created.
                  CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder)this.captured2;
                  CollectionUtils4.launch(new RecorderSuspendLambda(this.captured0, arg, this.captured1, this.captured6, null, index, 3), scopeHolder);
               }
            }

            return Unit.INSTANCE;
         // Renders a settings page into the list frame.
         case 12: {
            Frame2 frame = ComposeUtils2.asCheckedValue(arg);
            SettingsPageState pageState = (SettingsPageState)this.captured5;
            // The headers get one item, and only when at least one header exists.
            if (!pageState.headers.isEmpty()) {
               frame.addItem("headers", "headers", "headers", ComposableLambdaFactory.create(new ComposeLambdaBody(22, this.captured1, pageState), 766671650));
            }

            SectionsBase body = pageState.body;
            // Empty, page, holder and loading bodies add no section items; any body type other
            // than these and the sections state throws.
            if (!(body instanceof SectionsEmpty) && !(body instanceof SectionsPage) && !(body instanceof SectionsHolder) && !(body instanceof SectionsLoading)) {
               if (!(body instanceof SectionsState)) {
                  throw CollectionUtils4.missingBranch();
               }

               SectionsState sectionsState = (SectionsState)body;
               if (sectionsState.showSpinner) {
                  frame.addItem("sections_spinner_image", "sections_spinner_image", "sections_spinner_image", SettingsComposables.spinnerImage);
               }

               List sections = sectionsState.sections;
               int sectionCount = sections.size();

               // Sections are walked in order, and each keeps its original index in its keys, so
               // keys stay unique and stable even when earlier sections are skipped.
               for (int sectionIndex = 0; sectionIndex < sectionCount; sectionIndex++) {
                  SettingsSection section = (SettingsSection)sections.get(sectionIndex);
                  List elements = section.elements;
                  AbstractCollection enabledElements = CollectionUtils4.newArrayList(elements);
                  int elementCount = elements.size();

                  for (int elementIndex = 0; elementIndex < elementCount; elementIndex++) {
                     Object element = elements.get(elementIndex);
                     if (((Enableable)element).isEnabled()) {
                        enabledElements.add(element);
                     }
                  }

                  // A section whose elements are all disabled is skipped entirely: no divider,
                  // header, elements or footers.
                  if (!enabledElements.isEmpty()) {
                     // Every shown section except index 0 gets a divider before it. Example: if
                     // section 0 has nothing enabled and section 1 does, section 1 still gets
                     // sections_divider_1 at the top of the list.
                     if (sectionIndex > 0) {
                        String dividerKey = StringUtils.concatIndex("sections_divider_", sectionIndex);
                        frame.addItem(dividerKey, dividerKey, dividerKey, SettingsComposables.divider);
                     }

                     FbtModel header = section.header;
                     if (header != null) {
                        String headerKey = StringUtils.concatIndex("section_header_", sectionIndex);
                        CollectionUtils.logWithHash(frame, new ComposeSwitchLambda(header, 25), headerKey, -1157319137);
                     }

                     // Only the enabled elements are copied into the list passed on, and the item
                     // key function is given the section index.
                     SubListableList elementItems = ImmutableListFactory.copyOf(enabledElements);
                     ComposeUtils3.addKeyedFrameItems(frame, "elements", new DispatchFunction5(sectionIndex, 22),
                           ComposableLambdaFactory.create(new HatchPermissionContent(2, this.captured3, this.captured1, this.captured6, this.captured4, this.captured2, this.captured0), 1564057644), elementItems);
                     for (Object footer : section.footers) {
                        // Each footer key combines the footer's hash code with the section index.
                        String footerKey = StringUtils.buildKey(footer.hashCode(), sectionIndex, "setting_footer_", "_");
                        CollectionUtils.logWithHash(frame, new ComposeLambdaBody(23, footer, this.captured1), footerKey, 1589747607);
                     }
                  }
               }
            }

            return Unit.INSTANCE;
         }
         // The action must be non-null; the user's media cache is cleared first, then the action
         // is submitted with a callback built from captured0 and captured1 and the trailing flag
         // set to true.
         case 13: {
            EditorAction action = (EditorAction)arg;
            Preconditions.requireNonNull(action);
            MediaCacheHolder.forUser((UserSession)this.captured5).clear();
            Editor editor = (Editor)this.captured6;
            editor.submit(action, null, new TaggedInvoker(31, this.captured0, this.captured1), true);
            return Unit.INSTANCE;
         }
         // Finishes a pending request at most once; after the first call, the shared flag turns
         // later invocations with any boolean into no-ops.
         case 14: {
            boolean succeeded = CollectionUtils4.asBooleanValue(arg);
            FlagHolder20 flag = (FlagHolder20)this.captured3;
            if (!flag.done) {
               flag.done = true;
               if (succeeded) {
                  java.util.Map params = (java.util.Map)this.captured1;
                  // The parameters are copied into a new map so the captured map is not modified;
                  // extras are added on top and win for any key present in both.
                  AbstractMap mergedParams = new HashMap<>(params);
                  java.util.Map extras = ((ResultHolder)this.captured2).extras;
                  if (extras != null) {
                     mergedParams.putAll(extras);
                  }

                  Context context = (Context)this.captured0;
                  ContextParams contextParams = (ContextParams)this.captured4;
                  GarvoriaRequest request = (GarvoriaRequest)this.captured5;
                  GarvoriaCallback callback = (GarvoriaCallback)this.captured6;
                  // Launch arguments are built only for a request with a payload, and reported
                  // only when a callback exists.
                  if (request != null && request.payload != null) {
                     Object launchArgs = GarvoriaLauncher.buildArgs(context, request, contextParams, LaunchMode.DEFAULT_ARGS, mergedParams);
                     if (callback != null) {
                        ListBuilder builder = new ListBuilder();
                        builder.add(launchArgs);
                        callback.onResult(null, MapUtils.buildMap(builder, null, 1));
                     }
                  }
               }

               // The success listener runs on the first invocation even when succeeded is false or
               // nothing was launched.
               SuccessListener listener = ((ResultHolder)this.captured2).onSuccessCallback;
               if (listener != null) {
                  listener.onSuccess();
               }
            }

            return Unit.INSTANCE;
         }
         // Adds the segmented pill items from captured4, with the pill composable built from the
         // other captures.
         case 15: {
            Frame2 frame = ComposeUtils2.asCheckedValue(arg);
            SubListableList items = (SubListableList)this.captured4;
            ItemKey itemKey = new ItemKey(51);
            BadgeContent pillsContent = ComposableLambdaFactory.create(new ComposableLambdaImpl2(5, this.captured0, this.captured1, this.captured6, this.captured2, this.captured3, this.captured5), -1631469616);
            frame.addList("igds_segmented_pills_items", new BooleanMapper(5), itemKey, pillsContent, items);
            return Unit.INSTANCE;
         }
         // Builds the sandbox selection screen: a restart message, the current mode section, one
         // section per server type and a manual entry section.
         case 16: {
            Frame2 frame = ComposeUtils2.asCheckedValue(arg);
            frame.addItem("message", "restart_message", "restart_message", RestartMessages.restartMessage);
            SandboxMode mode = (SandboxMode)this.captured0;
            int modeTitle;
            // Each known mode ordinal picks its title resource; an unknown ordinal throws instead
            // of falling back.
            switch (mode.ordinal()) {
               case 0:
                  modeTitle = 2131960058;
                  break;
               case 1:
                  modeTitle = 2131960059;
                  break;
               case 2:
                  modeTitle = 2131960057;
                  break;
               default:
                  throw CollectionUtils4.missingBranch();
            }

            String modeSection = StringTable.getString(2834);
            LazyListSections.addHeaderSemantics(frame, modeSection, modeTitle);
            LazyListSections.addSeparatorSemantics(frame, modeSection);
            LazyListSections.addHeaderSemantics(frame, "current", 2131960072);
            frame.addItem("text", "current_sandbox", "current_sandbox", ComposableLambdaFactory.create(new LambdaDispatcher6(this.captured1, 11), 1891353023));
            frame.addItem("text", "server_health", "server_health", ComposableLambdaFactory.create(new LambdaDispatcher6(this.captured6, 12), -301785728));
            frame.addItem("button", "reset", "reset", ComposableLambdaFactory.create(new LambdaDispatcher6(this.captured3, 13), 1800042817));
            LazyListSections.addSeparatorSemantics(frame, "current");

            // Every server type gets a header and a separator keyed by its name, with its server
            // list or an empty-state message between them.
            for (SandboxServer server : (Iterable<SandboxServer>)SandboxServer.ENTRIES) {
               String serverName = server.name();
               int serverTitle;
               switch (server.ordinal()) {
                  case 0:
                     serverTitle = 2131960077;
                     break;
                  case 1:
                     serverTitle = 2131960073;
                     break;
                  case 2:
                     serverTitle = 2131960075;
                     break;
                  case 3:
                     serverTitle = 2131960076;
                     break;
                  default:
                     throw CollectionUtils4.missingBranch();
               }

               LazyListSections.addHeaderSemantics(frame, serverName, serverTitle);
               java.util.Map serversByType = (java.util.Map)this.captured5;
               Preconditions.checkIndex(serversByType, 0);
               // The type's list is looked up in the captured map; an empty list produces one
               // message item keyed by the name plus :empty, so each type's empty item has its own
               // key.
               SubListableList servers = (SubListableList)MapUtils2.getJsonElement(server, serversByType);
               if (servers.isEmpty()) {
                  String emptyKey = StringUtils.concat(serverName, ":empty");
                  frame.addItem("message", emptyKey, emptyKey, RestartMessages.emptyMessage);
               } else {
                  SandboxServerKey serverKey = new SandboxServerKey(server, 9);
                  Deferred contentType = new Deferred(104);
                  BadgeContent serverContent = ComposableLambdaFactory.create(new ComposeLambda13(20, mode, this.captured4), -1589017221);
                  frame.addList(StringTable3.lookupString(80), contentType, serverKey, serverContent, servers);
               }

               LazyListSections.addSeparatorSemantics(frame, serverName);
            }

            // Manual entry comes last, after all server types.
            LazyListSections.addHeaderSemantics(frame, "manual_entry", 2131960074);
            frame.addItem(
               "button", "manual_entry_button", "manual_entry_button", ComposableLambdaFactory.create(new LambdaDispatcher6(this.captured2, 14), -393095934)
            );
            LazyListSections.addSeparatorSemantics(frame, "manual_entry");
            return Unit.INSTANCE;
         }
         // Completes a consent sheet at most once, guarded by the shared flag.
         case 17: {
            Boolean accepted = (Boolean)arg;
            // Unboxing here means a null argument throws before the guard is checked.
            boolean acceptedValue = accepted;
            FlagHolder20 flag = (FlagHolder20)this.captured0;
            if (!flag.done) {
               flag.done = true;
               ConsentObserver observer = (ConsentObserver)((ValueHolder30)this.captured3).value;
               if (observer != null) {
                  Context context = (Context)this.captured2;
                  // The observer is registered only when the context is a fragment activity that
                  // has an observer registry; otherwise registration is skipped without error.
                  if (context instanceof FragmentActivity) {
                     ComponentActivity activity = (ComponentActivity)context;
                     if (activity != null) {
                        ObserverRegistry registry = activity.A00;
                        if (registry != null) {
                           registry.addObserver(observer);
                        }
                     }
                  }
               }

               ((NuxSheetController)this.captured6).manager.clear();
               // The privacy config is applied only when the user did not accept.
               if (!acceptedValue) {
                  ((NuxPrivacyController)this.captured4).apply((MAINuxPrivacyConfig)this.captured1);
               }

               // The captured flag state receives the accepted value after the sheet manager is
               // cleared.
               ObjectHelpers.setFlag(this.captured5, accepted);
            }

            return Unit.INSTANCE;
         }
         // Handles a filter menu choice by index, then closes the menu.
         case 18: {
            ActionEvent4 event = (ActionEvent4)arg;
            Preconditions.checkIndex(event, 0);
            List options = (List)this.captured4;
            int index = event.index;
            // An index outside the option list yields null instead of throwing.
            Object option = ListUtils4.getOrNull(options, index);
            FilterMenuState menuState = (FilterMenuState)this.captured0;
            SelectionEvent customRange;
            if (menuState != null) {
               customRange = menuState.customRange;
            } else {
               customRange = null;
            }

            // Index -2 shows the picker state and invalidates captured1 instead of selecting an
            // option. Otherwise, when a custom range exists, choosing the 180-day option sends
            // that range through captured2, and any other non-null option goes to captured3.
            if (index == -2) {
               MutableState pickerShown = (MutableState)this.captured6;
               SubListableList emptyItems = EmptyItems.EMPTY;
               CollectionUtils4.setBoolean(pickerShown, true);
               CollectionUtils4.invalidate(this.captured1);
            } else if (customRange != null && Preconditions.areEqual(option, Last180DaysFilter.INSTANCE)) {
               ((Function1)this.captured2).invoke(customRange.range);
            } else if (option != null) {
               ((Function1)this.captured3).invoke(option);
            }

            // The menu state is set to false on every path, including when no option matched.
            MutableState menuShown = (MutableState)this.captured5;
            SubListableList emptyItems = EmptyItems.EMPTY;
            CollectionUtils4.setBoolean(menuShown, false);
            return Unit.INSTANCE;
         }
         // Records a chart interaction: advances the clock, reports the current flags to the touch
         // listener, then clears the active flag.
         case 19: {
            Preconditions.checkIndex(arg, 0);
            Clock2 clock = (Clock2)this.captured6;
            clock.tick(SystemClock.elapsedRealtime());
            StateHolder31 secondFlagState = (StateHolder31)this.captured1;
            // All flags are read before the active state is reset, so the listener sees the value
            // active had at the time of the call.
            boolean secondFlag = HashUtils3.readFlag(secondFlagState);
            MutableState activeState = (MutableState)this.captured4;
            boolean active = HashUtils3.isActive(activeState);
            StateHolder31 firstFlagState = (StateHolder31)this.captured0;
            boolean firstFlag = HashUtils3.readFlag(firstFlagState);
            String payload = (String)CollectionUtils4.castValue(this.captured2);
            JSONObject extras = (JSONObject)CollectionUtils4.castValue(this.captured3);
            ChartTouchListener listener = (ChartTouchListener)this.captured5;
            ChartTouchListener.update(null, listener, Constants2.DEFAULT_ID, null, null, payload, extras, firstFlag, secondFlag, active);
            CollectionUtils4.setBoolean(activeState, false);
            // The suspend result carries a refresher holding the same listener, states and clock.
            return new SuspendResult(new StateRefresher(8, listener, secondFlagState, clock, firstFlagState, activeState));
         }
         // Lays out a header, a tab bar, the tab content and a trailing item, each under a fixed
         // key.
         case 20: {
            Frame2 frame = ComposeUtils2.asCheckedValue(arg);
            frame.addItem("header", "header", "header", ComposableLambdaFactory.create(new ComposeLambdaWrapper3(this.captured1, 47), 221634427));
            frame.addTabBar("tab_bar", "tab_bar", "tab_bar", ComposableLambdaFactory.create(new OverlayLambda2(12, this.captured6, this.captured2, this.captured3, this.captured0), 2060697327));
            frame.addItem("tab_content", "tab_content", "tab_content", ComposableLambdaFactory.create(new TabContentLambda(6, this.captured5, this.captured6, this.captured4, this.captured3), 511029412));
            Function3 trailingContent = TabContentCallbacks.INSTANCE;
            String trailingKey = StringTable2.lookupString(37);
            frame.addItem(trailingKey, trailingKey, trailingKey, trailingContent);
            return Unit.INSTANCE;
         }
         // Reports visibility either to the touch listener or, when none is captured, to the
         // analytics object, then advances the clock and clears the active flag.
         case 21: {
            Preconditions.checkIndex(arg, 0);
            ChartTouchListener listener = (ChartTouchListener)this.captured5;
            VisibilitySpec spec;
            StateHolder31 firstFlagState;
            StateHolder31 secondFlagState;
            MutableState activeState;
            // Both paths read the same three states from the same fields, so the suspend result
            // below can use them whichever path ran.
            if (listener != null) {
               spec = (VisibilitySpec)this.captured4;
               firstFlagState = (StateHolder31)this.captured0;
               boolean firstFlag = HashUtils3.readFlag(firstFlagState);
               secondFlagState = (StateHolder31)this.captured1;
               boolean secondFlag = HashUtils3.readFlag(secondFlagState);
               activeState = (MutableState)this.captured2;
               boolean active = HashUtils3.isActive(activeState);
               ChartTouchListener.update(spec, listener, Constants2.DEFAULT_ID, null, null, null, null, firstFlag, secondFlag, active);
            } else {
               Analytics2 analytics = (Analytics2)this.captured3;
               spec = (VisibilitySpec)this.captured4;
               firstFlagState = (StateHolder31)this.captured0;
               boolean firstFlag = HashUtils3.readFlag(firstFlagState);
               secondFlagState = (StateHolder31)this.captured1;
               boolean secondFlag = HashUtils3.readFlag(secondFlagState);
               activeState = (MutableState)this.captured2;
               analytics.setVisible(spec, firstFlag, secondFlag, HashUtils3.isActive(activeState));
            }

            Clock2 clock = (Clock2)this.captured6;
            clock.tick(SystemClock.elapsedRealtime());
            CollectionUtils4.setBoolean(activeState, false);
            // The listener passed along is null when the analytics path ran.
            return new SuspendResult(
               new CaseInvoker(13, firstFlagState, listener, secondFlagState, clock, this.captured3, activeState, spec)
            );
         }
         // Presents a screen-time notice; the argument is the runtime or null.
         case 22: {
            ScreenTimeRuntime runtime = (ScreenTimeRuntime)arg;
            // Without a runtime, the notice is bound directly: a successful bind returns null and
            // a failed one returns the no-activity result.
            if (runtime == null) {
               IGPresenterService service = (IGPresenterService)this.captured6;
               Drawable icon = (Drawable)this.captured1;
               SpannableString title = (SpannableString)this.captured4;
               SpannableString body = (SpannableString)this.captured0;
               SpannableString action = (SpannableString)this.captured3;
               Function0 onAction = (Function0)this.captured2;
               return IGPresenterService.tryBind(icon, title, body, action, service, onAction, false) ? null : PresentationResult.NO_ACTIVITY;
            }

            LimitType limit = (LimitType)this.captured5;
            Integer presentationId = Constants2.SECOND_ID;
            IGPresenterService service = (IGPresenterService)this.captured6;
            // With a runtime, the decision is left to it, using the same id for both id parameters
            // and a callback that holds the captured notice parts.
            PresentationResult result = runtime.resolve(limit, presentationId, presentationId, null, new CaseInvoker(17, this.captured0, limit, this.captured1, service, this.captured3, this.captured2, this.captured4), null, false);
            // A blocked result records the limit on the service as pending; other results leave
            // the service unchanged.
            if (result == PresentationResult.BLOCKED) {
               service.pendingLimit = limit;
            }

            return result;
         }
         // Opens an account bottom sheet for the chosen account.
         case 23: {
            UserAccountInfo account = (UserAccountInfo)arg;
            Preconditions.checkIndex(account, 0);
            Object firstRequired = this.captured3;
            Object secondRequired = this.captured4;
            Preconditions.requireNonNull(firstRequired);
            Preconditions.requireNonNullValue(secondRequired);
            SnoozeOption snooze = SnoozeOption.SNOOZE;
            PaginationState pagination = (PaginationState)this.captured6;
            ServiceContext2 serviceContext = pagination.serviceContext;
            String cursor = pagination.cursor;
            String token = pagination.token;
            UserAccountInfo currentAccount = (UserAccountInfo)this.captured2;
            // The current account must be captured; a null one throws before anything is finished
            // or launched.
            if (currentAccount == null) {
               throw ValueUtils.createException();
            }

            CdsContainer container = (CdsContainer)this.captured1;
            // The listener offers a single snooze option and an empty second list.
            List options = Collections.singletonList(snooze);
            boolean enabled = pagination.enabled;
            EmptyList emptyList = EmptyList.EMPTY;
            GarvoriaListener listener = new GarvoriaListener(container, serviceContext, cursor, token, options, emptyList, currentAccount, account, enabled);
            // ActivityFinder.finish is called on the host context before that same context
            // launches the sheet.
            Context context = MathUtil.getHostContext(this.captured5);
            ActivityFinder.finish(context);
            SheetStyle sheetStyle = SheetStyle.FLEXIBLE_SHEET;
            ThemeMode themeMode = ThemeMode.Default;
            ScreenId2 screenId = GarvoriaArgsBuilder.screenId;
            DimmingStyle dimmingStyle = GarvoriaArgsBuilder.dimmingStyle;
            SheetDepth sheetDepth = GarvoriaArgsBuilder.sheetDepth;
            SizeMode sizeMode = SizeMode.SAME_SIZE;
            BottomSheetLauncher.launch(context,
                  SheetConfigFactory.create(CdsBottomSheetDimmingBehaviour$Default.INSTANCE, dimmingStyle, sizeMode, sheetDepth, screenId, sheetStyle, null, themeMode, false, enabled),
                  listener, serviceContext, ObjectHelpers.resourceString(478));
            return Unit.INSTANCE;
         }
         // Binds a hosted screen to the captured view and returns a disposable that unbinds it.
         case 24: {
            ScreenHost host;
            PageHandle page;
            // A failed bind is reported, the host is told about the failure, and a fallback result
            // is returned without touching the view.
            try {
               host = (ScreenHost)this.captured0;
               page = host.bind((ScreenRequest)this.captured4);
            } catch (ScreenException e) {
               Logger8.reportError("CDSScreenContent", e);
               ((ScreenHost)this.captured0).fail(new PrimaryConfigWrapper(null), null);
               return ResultWrapperB.of(64);
            }

            ScreenState state = (ScreenState)this.captured6;
            // Attachment happens only the first time for a given state; the handled flag is set
            // afterwards, so later calls go straight to binding the view.
            if (!state.handled) {
               Bundle bundle = page.bundle;
               IgGarvoriaScreenConfig config = IgGarvoriaScreenConfig.fromBundle(bundle, page.sourceUri);
               // The bundle must hold a valid screen config; otherwise this throws.
               if (config == null) {
                  throw ValueUtils.createException();
               }

               Context context = page.context;
               GarvoriaScreen2 loader = page.loader;
               String appName = loader.appName;
               ScreenDescriptor screen = config.getScreen();
               PageArgs screenArgs = GarvoriaScreenFactory.buildScreen(context, page, loader, config.route, screen, appName);
               String inputModeName = bundle.getString(StringTable5.lookupString(535));
               DefaultProvider2 inputMode;
               // A missing input-mode name falls back to AdjustPan.
               if (inputModeName == null || (inputMode = DefaultProvider2.valueOf(inputModeName)) == null) {
                  inputMode = DefaultProvider2.AdjustPan;
               }

               SourceWrapper2 source = new SourceWrapper2(null, inputMode, 32);
               host.attach(screenArgs, ScreenWrapperFactory.create(GarvoriaScreenFactory.buildConfig(loader), source));
               state.handled = true;
               GarvoriaHostController controller = (GarvoriaHostController)this.captured2;
               Context hostContext = (Context)this.captured1;
               // The lifecycle listener holds the same state object and is added to the runtime
               // config's listener list once, together with attachment.
               ScreenLifecycleListener lifecycleListener = new ScreenLifecycleListener(hostContext, controller, state);
               ((RuntimeSpec)this.captured3).config.listeners.add(lifecycleListener);
            }

            // These steps run on every call, whether or not attachment just happened.
            GarvoriaHostController controller = (GarvoriaHostController)this.captured2;
            controller.onAttached();
            controller.onShown();
            View view = (View)this.captured5;
            Preconditions.checkIndex(view, 0);
            page.view = view;
            ViewBinder binder = new ViewBinderImpl(view);
            page.viewRegistry.attach(view, binder);
            binder.bind();
            // Views of legacy screen content are not passed to the view tracker.
            if (!(page.host.screen.content instanceof LegacyScreenContent)) {
               ViewTracker.tracker.track(view);
            }

            // Disposing the returned action runs the unbind step with the same binder and view.
            TaggedInvoker unbind = new TaggedInvoker(12, binder, view);
            return new DisposableAction2(unbind, 11);
         }
         // Updates folder selection for the tapped folder, loading its data first when it is not
         // yet present.
         case 25: {
            FolderEvent event = (FolderEvent)arg;
            Preconditions.requireNonNull(event);
            String folderId = event.folderId;
            MutableState selectedIds = (MutableState)this.captured3;
            Object target;
            if (MathUtil.setContains(selectedIds.getValue(), folderId)) {
               selectedIds.setValue(ImmutableListFactory.copyOfSet(SetUtils.plus(folderId, (java.util.Set)selectedIds.getValue())));
               SessionProvider5.notifyChanged(this.captured5);
               target = this.captured0;
            } else {
               MutableState loadedFolders = (MutableState)this.captured4;
               // When the folder is absent from the loaded map, its loading state is updated and a
               // coroutine is launched with all the states; the branch returns without writing
               // either target state.
               if (!MathUtil.getMapValue(loadedFolders).containsKey(folderId)) {
                  MutableState loadingIds = (MutableState)this.captured6;
                  loadingIds.setValue(ImmutableListFactory.copyOfSet(SetUtils.minus(folderId, (java.util.Set)loadingIds.getValue())));
                  CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder)this.captured1;
                  CollectionUtils4.launch(new HatchSuspendTask2(this.captured2, loadedFolders, selectedIds, this.captured5, loadingIds, folderId, null, 4), scopeHolder);
                  return Unit.INSTANCE;
               }

               selectedIds.setValue(ImmutableListFactory.copyOfSet(SetUtils.minus(folderId, (java.util.Set)selectedIds.getValue())));
               target = this.captured5;
            }

            // The folder id is written to whichever state the branch chose.
            ComposeUtils2.setMutableState(target, folderId);
            return Unit.INSTANCE;
         }
         // Adds one payment-method section per wallet, keyed by wallet- followed by the wallet id,
         // in list order.
         case 26: {
            SectionWriter writer = (SectionWriter)arg;
            Preconditions.requireNonNull(writer);
            List wallets = (List)this.captured6;

            for (WalletItem wallet : (List<WalletItem>)wallets) {
               writer.addSection(StringUtils.concat("wallet-", wallet.walletId), "payment-method",
                     ComposableLambdaFactory.create(new ComposeScreenLambda(15, this.captured0, this.captured1, this.captured5, this.captured2, wallet, this.captured4, this.captured3), 813899207));
            }

            return Unit.INSTANCE;
         }
         // Handles a link tap: restarts impression tracking, logs a tile click when a key source
         // exists, then opens the link.
         case 27: {
            String link = CollectionUtils4.asString(arg);
            ViewImpressionTracker tracker = (ViewImpressionTracker)this.captured6;
            if (tracker != null) {
               tracker.restartTracking();
            }

            ImpressionKeySource impressionKey = (ImpressionKeySource)CollectionUtils4.castValue(this.captured5);
            if (impressionKey != null) {
               StateHolder31 payloadState = (StateHolder31)this.captured4;
               TileEventLogger.INSTANCE.logTileClick((TextPayload)payloadState.getValue(), impressionKey);
            }

            LinkOpener.INSTANCE.open((Context)this.captured2, (ServiceContext2)this.captured3, link, (ActionParams)this.captured0);
            return Unit.INSTANCE;
         }
         // Same tap handling as kind 27 with the fields shifted by one, but the target is the reel
         // content URL, which is checked before the launcher receives it.
         case 28: {
            ViewImpressionTracker tracker = (ViewImpressionTracker)this.captured5;
            if (tracker != null) {
               tracker.restartTracking();
            }

            ImpressionKeySource impressionKey = (ImpressionKeySource)CollectionUtils4.castValue(this.captured4);
            if (impressionKey != null) {
               StateHolder31 payloadState = (StateHolder31)this.captured3;
               TileEventLogger.INSTANCE.logTileClick((TextPayload)payloadState.getValue(), impressionKey);
            }

            Context context = (Context)this.captured1;
            String contentUrl = ((ReelSectionContent)this.captured0).contentUrl;
            ServiceContext2 serviceContext = (ServiceContext2)this.captured2;
            Preconditions.requireNonNull(context);
            Preconditions.requireNonNullText(contentUrl);
            FoaLinkLauncher.INSTANCE.launch(context, serviceContext, Constants2.SECOND_ID, contentUrl);
            return Unit.INSTANCE;
         }
         // Handles a tap on a feed carousel card: logs the click, logs card details from the store
         // info, then binds the media viewer to the view.
         case 29: {
            View view = (View)arg;
            Preconditions.checkIndex(view, 0);
            ItemEventLogger itemLogger = ItemEventLogger.INSTANCE;
            UserSession session = ((SessionHolder)this.captured6).session;
            ClickType clickType = ClickType.FEED_CAROUSEL_MAI_CARD_CLICK;
            MediaModel4 media = (MediaModel4)this.captured2;
            GraphQLData mediaData = media.getFieldData(-1126205037, "itas-android");
            itemLogger.log(new ItemContext(mediaData), clickType, session);
            ActionBarConfigurable actionBar = (ActionBarConfigurable)this.captured3;
            EventLoggerFactory eventLogger = EventLoggerFactory.create(actionBar, session);
            String idText = (new BadgeTextModel(media)).getText();
            Long parsedId;
            // The id text is parsed as a base-10 long; missing text gives a null id.
            if (idText != null) {
               parsedId = NumberParser.parseLong(idText, 10);
            } else {
               parsedId = null;
            }

            PageSource pageSource = PageSource.PAGE_INSTAGRAM_STREAM;
            IGMobileAppInstallAppStoreInfoDict storeInfo = (IGMobileAppInstallAppStoreInfoDict)this.captured0;
            // Without store info, the rating, store name, install count, orientation and category
            // are all logged as null.
            Double rating = storeInfo != null ? storeInfo.getRating() : null;
            CardPart cardPart = CardPart.CARD_BODY;
            String storeName;
            Long installCount;
            String orientation;
            String category;
            if (storeInfo != null) {
               storeName = storeInfo.getStoreName();
               List installCounts = storeInfo.getInstallCounts();
               if (installCounts != null) {
                  // The install count is the number of entries in the list, not a value read from
                  // them.
                  installCount = IteratorUtils2.sizeAsLong(installCounts);
               } else {
                  installCount = null;
               }

               GraphQLData screenshotsData = storeInfo.getTreeField(377784696, "itas-android");
               ImmutableList screenshots = new ItemListNode2(screenshotsData).getItems();
               ScreenshotEdge firstScreenshot;
               // With no screenshots, the orientation stays null.
               if (screenshots != null && (firstScreenshot = (ScreenshotEdge)ListUtils4.firstOrNull(screenshots)) != null) {
                  // Example: a first screenshot 1080 wide and 1920 high gives vertical; equal
                  // sides give horizontal because the comparison is strict, and a missing width
                  // counts as 0.
                  TreeNode4 image = firstScreenshot.image;
                  // Vertical when the first screenshot is taller than it is wide.
                  orientation = HashUtils3.toInt(image.getIntegerObject(-1221029593)) > CollectionUtils.intOrDefault(image.getIntegerObject(113126854), 0) ? "vertical"
                        : "horizontal";
               } else {
                  orientation = null;
               }

               category = storeInfo.getCategory();
            } else {
               storeName = null;
               installCount = null;
               orientation = null;
               category = null;
            }

            FeedCardLogger.log(cardPart, pageSource, eventLogger, rating, parsedId, installCount, "feed_carousel_card", storeName, orientation, category, (List)this.captured5);
            // After logging, the session's media viewer binder is bound to the tapped view and its
            // button kind is set.
            MediaViewerBinder binder = MediaViewerBinder.getInstance(session);
            binder.bind(view, new GarvoriaParams(null, session, media, actionBar));
            binder.setButtonKind(view, MediaDestination.GENERIC_CALL_TO_ACTION_BUTTON);
            EventLogger10.logEvent(568);
            new Event2(0);
            return Unit.INSTANCE;
         }
         // Every kind not listed above, negatives included, logs a lead-gen thank-you click and
         // then updates the link's target, selected ids and glyph state together.
         default: {
            Preconditions.requireNonNull(arg);
            EventFactory3 eventFactory = (EventFactory3)this.captured6;
            LeadGenCardState cardState = (LeadGenCardState)this.captured0;
            EventParams params = cardState.getSession();
            ActionEvent3.create(EventFactory3.buildEvent((ActionBarConfigurable)this.captured2, eventFactory, params), StringTable4.lookupString(2), "onsite_lead_gen_ciq_card_thank_you_cta_click",
                  "click").log();
            cardState.logger.getStringField(3355);
            Link link = (Link)this.captured4;
            CollectionUtils4.setMany(link.target, link.selectedIds, link.glyphState);
            return Unit.INSTANCE;
         }
      }
   }
}
