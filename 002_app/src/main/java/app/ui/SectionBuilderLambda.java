/*
 * Builds the contents of many lazily rendered lists, and handles a few result callbacks, all from
 * one Function1 whose integer variant picks the branch in invoke. Each instance holds three
 * untyped captures whose roles are fixed per variant. A list-building branch casts the argument to
 * the frame, sink or registry it fills, casts its captures to lists, state holders or callbacks,
 * and adds header rows, keyed, typed or paged sections and content built through
 * ComposableLambdaFactory. The other branches act on state instead: a share result, a
 * phone-validation answer, a viewport size, a cart update and a task selection. createAndRecord
 * builds an instance and records it in a LambdaCache before handing it back.
 */
package app.ui;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;

import com.dalnera.leadads.model.LeadGenFormBaseQuestion;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartRepository;
import com.meta.hatch.ui.status.upcoming.HatchTaskDetailSheetKey;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

/**
 * An instance serves one of the numbered cases 0 to 36, or the fallback branch for any other
 * value. Callers must store captures of the types that case casts to; a wrong type surfaces only
 * when invoke runs, as a ClassCastException.
 */
public final class SectionBuilderLambda extends LambdaBase implements Function1 {
   /**
    * Selects the branch in invoke. Any value outside 0 to 36 runs the default branch, which
    * searches tasks and navigates.
    */
   public final int variant;
   /**
    * The three captures carry no type; each branch casts them to what it needs. For example, case
    * 0 reads firstCapture as a state holder, while case 4 reads it as the row list.
    */
   public final Object secondCapture;
   public final Object firstCapture;
   public final Object thirdCapture;

   /**
    * Stores the captures exactly in the slots given, with no reordering. This is the form
    * createAndRecord uses.
    */
   public SectionBuilderLambda(final int variant, final Object firstCapture, final Object secondCapture, final Object thirdCapture) {
      super(1);
      this.variant = variant;
      this.secondCapture = secondCapture;
      this.firstCapture = firstCapture;
      this.thirdCapture = thirdCapture;
   }

   /**
    * Constructor for variants that take one list and two callbacks. Outside variant 4, the list
    * lands in secondCapture, function in firstCapture and otherFunction in thirdCapture.
    */
   public SectionBuilderLambda(final Function1 function, final Function1 otherFunction, final SubListableList items, final int variant) {
      super(1);
      this.variant = variant;
      // Variant 4 stores the list first; every other variant stores it second.
      if (variant != 4) {
         this.secondCapture = items;
         this.firstCapture = function;
         this.thirdCapture = otherFunction;
      } else {
         // Case 4 casts firstCapture to its row list and passes thirdCapture, then secondCapture,
         // to its content lambda. With this layout, function therefore reaches that lambda ahead
         // of otherFunction.
         this.firstCapture = items;
         this.thirdCapture = function;
         this.secondCapture = otherFunction;
      }
   }

   /**
    * The instance is handed to cache.recordLambda before it is returned, so the cache holds the
    * same object the caller receives.
    */
   public static SectionBuilderLambda createAndRecord(final LambdaCache cache, final Object first, final Object second, final Object third, final int variant) {
      SectionBuilderLambda lambda = new SectionBuilderLambda(variant, first, second, third);
      cache.recordLambda(lambda);
      return lambda;
   }

   @Override
   public final Object invoke(final Object arg) {
      switch (this.variant) {
         case 0: {
            // The selection state is read once. When it holds no community, nothing at all is
            // added to the frame.
            Frame2 frame = IteratorUtils.asCheckedValue(arg);
            StateHolder31 stateHolder = (StateHolder31)this.firstCapture;
            CommunityItem community = ((SelectionState2)stateHolder.getValue()).community;
            if (community != null) {
               Object third = this.thirdCapture;
               Object second = this.secondCapture;
               // The header and the community row are added only when a community is present, and
               // always before any profile rows.
               frame.item("community_to_join_header", "community_to_join_header", "header", CommunityHeaderStub.INSTANCE);
               frame.item("community_to_join", "community_to_join", "community_picker_v2_community", ComposableLambdaFactory.create(new ComposableContentLambda(1, community, second, third, stateHolder), 1344651165));
               List profiles = community.profiles;
               // `isEmpty() ^ true` is a plain negation, so the profiles header appears only when
               // at least one profile exists.
               if (profiles.isEmpty() ^ true) {
                  frame.item("profiles_to_follow_header", "profiles_to_follow_header", "header", ComposableLambdaFactory.create(new SearchSectionComposable(0, community, second, stateHolder), -77767175));
               }

               int profileCount = profiles.size();
               // The profile section is still added with zero profiles. It receives a count rather
               // than the list, and the list reaches its content only through the captured
               // community.
               ComposeUtils3.addSection(frame, "community_picker_v2_community_detail_user", new ActionHandler8(community, 1), ComposableLambdaFactory.create(new OverlayLambda2(0, second, stateHolder, third, community), -1621947987), profileCount);
            }
            break;
         }
         case 1: {
            Frame2 frame = IteratorUtils.asCheckedValue(arg);
            Object selection = this.firstCapture;
            // The clear-selection row appears only when firstCapture is non-null. The team section
            // follows in either case.
            if (selection != null) {
               frame.item("clear_selection", "clear_selection", "clear_selection", ComposableLambdaFactory.create(new ComposeContentLambda4(selection, 3), 676291556));
            }

            SubListableList teams = (SubListableList)this.secondCapture;
            // teams is passed both to the content lambda and as the section's data, so both see
            // the same list instance.
            ComposeUtils3.addKeyedSection(frame, "team", new DispatchLambda33(94), ComposableLambdaFactory.create(new ComposeLambda13((Function1)this.thirdCapture, teams, 6), -123448010), teams);
            break;
         }
         case 2: {
            Frame2 frame = IteratorUtils.asCheckedValue(arg);
            SubListableList topics = (SubListableList)this.secondCapture;
            KeyLambda keyLambda = new KeyLambda(27);
            // All topics go into one keyed list under a fixed name, with the spec from
            // paginationSpec(85). The content gets firstCapture and thirdCapture, and the topic
            // list comes from secondCapture.
            frame.itemsKeyed("trending_topics_row_list", ImageUrlFactory.paginationSpec(85), keyLambda, ComposableLambdaFactory.create(new ComposeLambda13(8, this.firstCapture, this.thirdCapture), -500836388), topics);
            break;
         }
         case 3: {
            Frame2 frame = IteratorUtils.asCheckedValue(arg);
            // The items come from a field of secondCapture, not from the capture itself, so
            // secondCapture must be a TermsHolder.
            SubListableList termItems = ((TermsHolder)this.secondCapture).termItems;
            TagSwitchFunction keyFunction = new TagSwitchFunction(64);
            Object first = this.firstCapture;
            Object third = this.thirdCapture;
            ComposeUtils3.addFunctionSection(frame, "terms_items", keyFunction, ComposableLambdaFactory.create(new ItemContentLambda(8, first, third), 1616159160), termItems);
            break;
         }
         case 4: {
            Frame2 frame = IteratorUtils.asCheckedValue(arg);
            // Depends on the variant-4 layout of the second constructor: rows in firstCapture and
            // both callbacks in the other two slots.
            SubListableList rows = (SubListableList)this.firstCapture;
            KeyFunction keyFunction = IteratorUtils.newKeyFunction(28);
            Function1 third = (Function1)this.thirdCapture;
            Function1 second = (Function1)this.secondCapture;
            ComposeUtils3.addFunctionSection(frame, "maisa_history_rows", keyFunction, ComposableLambdaFactory.create(new DispatchingComposableLambda(third, second, 11), -1271525499), rows);
            break;
         }
         case 5: {
            Frame2 frame = IteratorUtils.asCheckedValue(arg);
            StateHolder31 stateHolder = (StateHolder31)this.thirdCapture;
            Object second = this.secondCapture;
            // The title row is added unconditionally, so it is present even when the queue is
            // empty.
            frame.item("APPROVE_QUEUE_REQUEST_TITLE_KEY", "APPROVE_QUEUE_REQUEST_TITLE_KEY", "APPROVE_QUEUE_REQUEST_TITLE_KEY", ComposableLambdaFactory.create(new ComposeContentLambda8(2, stateHolder, second), -225876851));
            // The state is read again for the list rather than held in a local. The queue and its
            // trailing spacer are added together only when the list is non-empty, so a spacer
            // never follows an empty queue.
            if (((CollectionState)stateHolder.getValue()).items.isEmpty() ^ true) {
               SubListableList requests = ((CollectionState)stateHolder.getValue()).items;
               DispatchLambda33 keyLambda = new DispatchLambda33(205);
               DispatchFunction17 spec = ImageUrlFactory.paginationSpec(135);
               Object first = this.firstCapture;
               frame.itemsKeyed("approval_request_queue", spec, keyLambda, ComposableLambdaFactory.create(new ComposeContentLambda9(11, first, second, stateHolder), -104599755), requests);
               frame.item("APPROVE_QUEUE_REQUEST_SPACER_KEY", "APPROVE_QUEUE_REQUEST_SPACER_KEY", "APPROVE_QUEUE_REQUEST_SPACER_KEY", SpacerRow.INSTANCE);
            }
            break;
         }
         case 6: {
            Frame2 frame = IteratorUtils.asCheckedValue(arg);
            // Senders come from thirdCapture. They are given both to the content lambda and as the
            // section's data.
            SubListableList senders = (SubListableList)this.thirdCapture;
            RenderSwitch keyLambda = new RenderSwitch(24);
            Object second = this.secondCapture;
            ComposeUtils3.addKeyedSection(frame, "message_senders", keyLambda, ComposableLambdaFactory.create(new ComposeContentLambda9(12, this.firstCapture, second, senders), 1816266750), senders);
            break;
         }
         case 7: {
            Frame2 frame = IteratorUtils.asCheckedValue(arg);
            // thirdCapture goes through requireValue before the cast, and the gradient list is
            // read from its field.
            SubListableList gradients = ((GradientPicker)CollectionUtils4.requireValue(this.thirdCapture)).gradients;
            SwitchFunction12 keyFunction = new SwitchFunction12(51);
            Object first = this.firstCapture;
            Object second = this.secondCapture;
            ComposeUtils3.addFunctionSection(frame, "gradient_picker", keyFunction, ComposableLambdaFactory.create(new SearchLambda(1, first, second), 1984401000), gradients);
            break;
         }
         case 8: {
            // Cases 8, 9 and 17 take a SearchHolder instead of a frame, and a null argument is
            // rejected by Checks.requireNonNull before any capture is read.
            SearchHolder holder = (SearchHolder)arg;
            Checks.requireNonNull(holder);
            SubListableList results = (SubListableList)this.thirdCapture;
            SearchResultKey key = new SearchResultKey(5);
            Object first = this.firstCapture;
            Object second = this.secondCapture;
            ComposeLambda content = ComposableLambdaFactory.create(new SearchLambda(2, first, second), 332349435);
            holder.sectionKeyed("emoji_search_result", key, ImageUrlFactory.paginationSpec(274), null, content, results);
            break;
         }
         case 9: {
            SearchHolder holder = (SearchHolder)arg;
            Checks.requireNonNull(holder);
            // Unlike case 8, the items come from firstCapture here, and the content receives
            // thirdCapture before secondCapture.
            SubListableList items = (SubListableList)this.firstCapture;
            Constant keyValue = new Constant(46);
            Object third = this.thirdCapture;
            Object second = this.secondCapture;
            ComposeLambda content = ComposableLambdaFactory.create(new ComposeLambda13(14, third, second), -547559137);
            holder.sectionSpec("grid_item", ImageUrlFactory.paginationSpec(276), keyValue, null, content, items);
            break;
         }
         case 10: {
            Frame2 frame = IteratorUtils.asCheckedValue(arg);
            StateHolder31 stateHolder = (StateHolder31)this.thirdCapture;
            // Results are read from the state's current value once, while the state holder itself
            // is also handed to the content lambda.
            SubListableList results = ((ChatSearchState)stateHolder.getValue()).results;
            RenderSwitch keyLambda = new RenderSwitch(30);
            DispatchFunction17 spec = ImageUrlFactory.paginationSpec(157);
            Object second = this.secondCapture;
            Object first = this.firstCapture;
            ComposeLambda content = ComposableLambdaFactory.create(new ComposeContentLambda9(17, first, second, stateHolder), -2101191217);
            frame.itemsKeyed("slide_message_request_search_message_results_list", spec, keyLambda, content, results);
            break;
         }
         case 11: {
            Frame2 frame = IteratorUtils.asCheckedValue(arg);
            // Each record gives one item, and its user id fills all three string arguments. A null
            // id fails Checks.requireNotNull and stops the loop, leaving the items of earlier
            // records already added to the frame.
            Iterator iterator = ((List)this.firstCapture).iterator();
            Object second = this.secondCapture;
            Object third = this.thirdCapture;

            while(iterator.hasNext()) {
               HolderRecord record = (HolderRecord)iterator.next();
               String id = record.user.getId();
               Checks.requireNotNull(id);
               frame.item(id, id, id, ComposableLambdaFactory.create(new MessageSenderLambda(8, third, record, second), -9703009));
            }
            break;
         }
         case 12: {
            Renderer5 renderer = (Renderer5)arg;
            Checks.requireNonNull(renderer);
            List rows = (List)this.secondCapture;
            // The count is taken from the list before rendering. The key lambda and the content
            // both capture that same list, and renderRows receives only its size.
            int rowCount = rows.size();
            CaptureLambda keyLambda = new CaptureLambda(rows, 20);
            Object first = this.firstCapture;
            Object third = this.thirdCapture;
            ComposeLambda content = ComposableLambdaFactory.create(new HatchComposeLambda2(8, rows, first, third), 2023047671);
            renderer.renderRows(keyLambda, ConsumeFunction.INSTANCE, null, content, rowCount);
            break;
         }
         case 13: {
            Frame2 frame = IteratorUtils.asCheckedValue(arg);
            SubListableList users = (SubListableList)this.secondCapture;
            KeyFunction keyFunction = IteratorUtils.newKeyFunction(316);
            Function1 third = (Function1)this.thirdCapture;
            ComposeLambda content = ComposableLambdaFactory.create(new ComposeLambda13(third, users, 17), -2065776351);
            frame.itemsPaged("user_results", keyFunction, ImageUrlFactory.paginationSpec(279), content, users);
            Object loadState = this.firstCapture;
            // The spinner is appended after the user results only while firstCapture is the very
            // LOADING or LOADING_MORE object, compared by identity. Any other value, null
            // included, adds no spinner.
            if (loadState == Constants2.LOADING || loadState == Constants2.LOADING_MORE) {
               frame.item("spinner", "spinner", "spinner", EmptySpinnerRow.INSTANCE);
            }
            break;
         }
         case 14: {
            Renderer5 renderer = (Renderer5)arg;
            Checks.requireNonNull(renderer);
            List names = (List)this.secondCapture;
            IndexedCallback firstCallback = (IndexedCallback)this.firstCapture;
            IndexedCallback thirdCallback = (IndexedCallback)this.thirdCapture;
            int index = 0;

            // index runs alongside the iterator. It can turn negative only after an int overflow
            // past Integer.MAX_VALUE elements, and then the helper throws before the element is
            // cast.
            for(Iterator iterator = names.iterator(); iterator.hasNext(); ++index) {
               Object next = iterator.next();
               if (index < 0) {
                  ThrowHelper.throwIndexOverflow();
                  throw ExceptionFactory.createAndThrow();
               }

               String name = (String)next;
               // Each name yields one row whose key joins the fixed prefix with the name. Its
               // content gets the name, both callbacks and the running index, so the third name
               // carries index 2.
               renderer.renderItem(Tag5.ROW_TAG, StringUtils.concat("people_also_searched_", name), null, ComposableLambdaFactory.create(new SearchedPeopleLambda(name, firstCallback, thirdCallback, index, 0), 1546136233));
            }
            break;
         }
         case 15: {
            Frame2 frame = IteratorUtils.asCheckedValue(arg);
            SubListableList posts = (SubListableList)this.secondCapture;
            KeyFunction keyFunction = IteratorUtils.newKeyFunction(370);
            DispatchFunction17 spec = ImageUrlFactory.paginationSpec(245);
            Object first = this.firstCapture;
            Object third = this.thirdCapture;
            // posts is captured by the content lambda and is also the paged data, with keys from
            // newKeyFunction(370).
            frame.itemsPaged("profiles_tab_post_rows", keyFunction, spec, ComposableLambdaFactory.create(new ComposeContentLambda9(30, first, posts, third), -630016515), posts);
            break;
         }
         case 16: {
            ShareSheetResult result = (ShareSheetResult)arg;
            Checks.requireNonNull(result);
            // Only a successful result records the current wall-clock time. The finishable is told
            // to finish whether or not the result succeeded.
            if (result.succeeded) {
               TimeRecorder recorder = (TimeRecorder)this.secondCapture;
               recorder.record(System.currentTimeMillis());
            }

            Finishable finishable = (Finishable)this.thirdCapture;
            finishable.onFinish();
            break;
         }
         case 17: {
            SearchHolder holder = (SearchHolder)arg;
            Checks.requireNonNull(holder);
            List albums = (List)this.thirdCapture;
            int albumCount = albums.size();
            TagSwitchFunction keyFunction = new TagSwitchFunction(105);
            Object second = this.secondCapture;
            Object first = this.firstCapture;
            ComposeLambda content = ComposableLambdaFactory.create(new HatchComposeLambda2(10, second, first, albums), -1462167510);
            // The same keyFunction is passed in both the first and third positions. The album
            // count is taken from the list before the section is added.
            holder.sectionTyped(keyFunction, "album_item", keyFunction, content, albumCount);
            break;
         }
         case 18: {
            Frame2 frame = IteratorUtils.asCheckedValue(arg);
            SubListableList modes = (SubListableList)this.firstCapture;
            TagSwitchFunction keyFunction = new TagSwitchFunction(106);
            TagSwitchFunction typeFunction = new TagSwitchFunction(107);
            Object third = this.thirdCapture;
            Object second = this.secondCapture;
            ComposeLambda content = ComposableLambdaFactory.create(new ItemContentLambda(13, third, second), -185431660);
            // Modes go in as typed items, with separate key and type functions created from
            // different selector numbers.
            frame.itemsTyped("ClipsTimelineCropMode", keyFunction, typeFunction, content, modes);
            break;
         }
         case 19: {
            Frame2 frame = IteratorUtils.asCheckedValue(arg);
            SubListableList filters = (SubListableList)this.firstCapture;
            DispatchFunction12 keyFunction = new DispatchFunction12(97);
            Object second = this.secondCapture;
            Object third = this.thirdCapture;
            // Filters come from firstCapture, and the content gets thirdCapture before
            // secondCapture.
            ComposeUtils3.addFunctionSection(frame, "series_episode_metric_filter", keyFunction, ComposableLambdaFactory.create(new ItemContentLambda(17, third, second), 889509480), filters);
            break;
         }
         case 20: {
            Frame2 frame = IteratorUtils.asCheckedValue(arg);
            SubListableList episodes = (SubListableList)this.firstCapture;
            RenderSwitch keyLambda = new RenderSwitch(55);
            Object third = this.thirdCapture;
            Object second = this.secondCapture;
            // Episodes form one keyed section whose keys come from RenderSwitch(55).
            ComposeUtils3.addKeyedSection(frame, "series_top_liked_episode", keyLambda, ComposableLambdaFactory.create(new ComposeLambda13(22, third, second), -1802401907), episodes);
            break;
         }
         case 21: {
            // The outcomes follow from the flag and the answer. With the flag set, the holders
            // restore the question, and if the answer was a refusal the cancel is also logged;
            // then the id is set. With the flag clear and a confirmation, nothing happens. With
            // the flag clear and a refusal, the cancel is logged and the id is set.
            boolean confirmed = CollectionUtils4.isTrue(arg);
            FlagHolder20 flagHolder = (FlagHolder20)this.firstCapture;
            if (flagHolder.value) {
               LeadGenFormAdapter adapter = ((LeadAdsMultiStepFormFragment)this.secondCapture).adapter;
               // A null adapter skips only the restore. The logging and the id update below still
               // run.
               if (adapter != null) {
                  // The bundle holds one entry whose value is "PHONE"; every view holder receives
                  // that same bundle.
                  Bundle bundle = BundleFactory.create(StringResolver2.singleEntry(StringLookup4.lookupString(662), "PHONE"));
                  Iterator iterator = adapter.viewHolders.iterator();

                  while(iterator.hasNext()) {
                     ((LeadGenFormViewHolder)iterator.next()).restoreSelectedQuestion(bundle);
                  }
               }
            }

            if (!confirmed) {
               ContentInfo contentInfo = ((LeadAdsMultiStepFormFragment)this.secondCapture).getViewModel().contentInfo;
               AnalyticsLogger12 logger = contentInfo.logger;
               String pageId = contentInfo.pageId;
               String sessionId = contentInfo.sessionId;
               // The cancel click is logged with params built from contentInfo with both extras
               // null, tagged with its page and session ids.
               logger.logEvent(ContentInfo.buildParams(contentInfo, null, null), pageId, sessionId, "phone_number_validation_bottom_sheet_cancel", "click");
            }

            // The id is written only after any restore, and it comes from the question captured in
            // thirdCapture.
            if (flagHolder.value || !confirmed) {
               ((LeadAdsMultiStepFormFragment)this.secondCapture).getViewModel().selectedQuestionId = ((LeadGenFormBaseQuestion)this.thirdCapture).id;
            }
            break;
         }
         case 22: {
            Frame2 frame = IteratorUtils.asCheckedValue(arg);
            SubListableList contacts = (SubListableList)this.secondCapture;
            TypeDispatcher keyFunction = new TypeDispatcher(368);
            Object third = this.thirdCapture;
            Object first = this.firstCapture;
            ComposeLambda content = ComposableLambdaFactory.create(new ItemContentLambda(18, first, third), 302056411);
            // Contacts come from secondCapture, with keys from TypeDispatcher(368).
            ComposeUtils3.addFunctionSection(frame, "madrid_connections_follow_contact", keyFunction, content, contacts);
            break;
         }
         case 23: {
            Frame2 frame = IteratorUtils.asCheckedValue(arg);
            MemberRosterState rosterState = (MemberRosterState)this.secondCapture;
            Function1 third = (Function1)this.thirdCapture;
            Function1 first = (Function1)this.firstCapture;
            Function3 statusRow;
            // The state is matched with equals against the loading and error singletons first, and
            // only then checked as a RosterMembers.
            if (rosterState.equals(LoadingState5.INSTANCE)) {
               statusRow = RosterStatusIcon.loadingIcon;
            } else if (rosterState.equals(ErrorState2.INSTANCE)) {
               statusRow = RosterStatusIcon.errorIcon;
            } else {
               // Any state that is not loading, error or RosterMembers throws, so a new state type
               // needs its own branch here.
               if (!(rosterState instanceof RosterMembers)) {
                  throw CollectionUtils4.illegalState();
               }

               SubListableList members = ((RosterMembers)rosterState).members;
               // With members present, the branch returns right after adding them, so no status
               // row is added. An empty member list falls through to the empty icon.
               if (!members.isEmpty()) {
                  UnifiedMapper keyFunction = new UnifiedMapper(25);
                  UnifiedMapper typeFunction = new UnifiedMapper(26);
                  ComposeLambda content = ComposableLambdaFactory.create(new DispatchingComposableLambda(third, first, 33), 789926003);
                  frame.itemsTyped("rings_roster_member", keyFunction, typeFunction, content, members);
                  return Unit.INSTANCE;
               }

               statusRow = RosterStatusIcon.emptyIcon;
            }

            // A single status row under a fixed key covers the loading, error and empty cases.
            frame.item("rings_roster_status", "rings_roster_status", "rings_roster_status", statusRow);
            return Unit.INSTANCE;
         }
         case 24: {
            // The argument packs width and height into one long, and the two helpers unpack them.
            long packedSize = ((LongPair6)arg).value;
            HatchBrowserController controller = (HatchBrowserController)this.firstCapture;
            int width = ImageUrlFactory.extractWidth(packedSize);
            int height = ComposeUtils.extractHeight(packedSize);
            BoardStyle boardStyle = (BoardStyle)this.secondCapture;
            DensityProvider densityProvider = (DensityProvider)this.thirdCapture;
            // The height sent on includes the extra amount boardStyle measures with
            // densityProvider.
            int visibleHeight = height + boardStyle.measure(densityProvider);
            float density = Resources.getSystem().getDisplayMetrics().density;
            // Nothing is sent when width, height or density is zero or below. This also keeps the
            // divisions by width and by visibleHeight away from zero.
            if (width > 0 && visibleHeight > 0 && !(density <= 0.0F)) {
               double widthValue = (double)width;
               // Scale small viewports up so the reported width is at least 500.
               double scale = Math.max(1.0, 500.0 / widthValue);
               // Example: width 250, visibleHeight 600 and density 2.0 give a scale of 2.0, so the
               // JSON carries width 500, height 1200 and device_pixel_ratio 4.0. Width 1000 gives
               // a scale of 1.0, and the sizes pass through unchanged.
               Pair2 widthEntry = CollectionUtils4.pairOf("width", JsonValues.primitive(Rounding.roundToInt(widthValue * scale)));
               Pair2 heightEntry = CollectionUtils4.pairOf("height", JsonValues.primitive(Rounding.roundToInt(visibleHeight * scale)));
               Map viewport = CommonUtils.createMapOfTwo("device_pixel_ratio", JsonValues.primitive(density * scale), widthEntry, heightEntry);
               JsonObject viewportJson = new JsonObject(viewport);
               ValueFlow viewportState = controller.viewportState;
               // Publishing, timestamping and notifying happen only when the JSON differs from the
               // current value, so repeated identical sizes cause no updates.
               if (!Checks.areEqual(viewportState.getValue(), viewportJson)) {
                  viewportState.publish(viewportJson);
                  controller.lastUpdateMs = System.currentTimeMillis();
                  HatchBrowserController.notifyViewportChanged(controller);
               }

               // The ratio uses the unscaled width over visibleHeight, so 250 over 600 gives about
               // 0.4167. The script runs only when this float differs from the stored one.
               float aspectRatio = (float)width / visibleHeight;
               if (aspectRatio != controller.aspectRatio) {
                  controller.aspectRatio = aspectRatio;
                  // The ratio is stored before the script is evaluated. The script text places the
                  // ratio between the given prefix and suffix and targets whatever scriptTarget
                  // currently holds.
                  HatchBrowserController.evaluateScript(controller, StringUtils.buildScript("window.__vncBridge.setUnobscuredViewportAspectRatio(", ")", aspectRatio), controller.scriptTarget.get());
               }
            }
            break;
         }
         case 25: {
            // The branch acts only on a null argument; any other value returns Unit with no
            // change.
            if (arg == null) {
               CartItemState itemState = (CartItemState)((ValueHolder30)this.firstCapture).value;
               if (itemState != null) {
                  HatchShoppingCartRepository repository = (HatchShoppingCartRepository)this.secondCapture;
                  CartLine line = (CartLine)this.thirdCapture;
                  // A missing item state, or EmptyCartState, leaves the cart untouched.
                  if (!itemState.equals(EmptyCartState.INSTANCE)) {
                     ValueFlow cartState = repository.cartState;

                     Object current;
                     Map entries;
                     // The loop rereads the map, adds an entry when the product is absent, and
                     // repeats until cartState.accept(current, entries) returns true. A product
                     // already present keeps its existing entry.
                     do {
                        current = cartState.getValue();
                        entries = (Map)current;
                        String productId = line.productId;
                        if (!entries.containsKey(productId)) {
                           CartEntry entry = new CartEntry();
                           entry.line = line;
                           entry.removed = false;
                           entry.state = itemState;
                           // A volatile write placed after the entry's fields are filled and
                           // before the entry is put into the map.
                           $StoreFenceHelper.DUMMY_VOLATILE = 0;
                           // The map returned by putMapEntry is what goes to accept, while current
                           // still holds the map as it was read.
                           entries = ComposeHelpers2.putMapEntry(productId, entry, entries);
                        }
                     } while(!cartState.accept(current, entries));
                  }
               }
            }
            break;
         }
         case 26: {
            SectionSink sink = (SectionSink)arg;
            Checks.requireNonNull(sink);
            DismissState dismissState = (DismissState)this.secondCapture;
            // Rows come from the dismiss state, and each row's content captures that state along
            // with its own index.
            List approvalRows = dismissState.approvalRows;
            Object first = this.firstCapture;
            Object third = this.thirdCapture;
            int index = 0;

            for(Iterator iterator = approvalRows.iterator(); iterator.hasNext(); ++index) {
               Object next = iterator.next();
               if (index < 0) {
                  ThrowHelper.throwIndexOverflow();
                  throw ExceptionFactory.createAndThrow();
               }

               TaskSnapshot snapshot = (TaskSnapshot)next;
               // The content type is chosen per row: a special permission type gives
               // checkout_approval, otherwise index 0 gives expanded_approval and later rows give
               // approval_row. For example, a plain snapshot at index 2 is an approval_row.
               sink.row(StringUtils.concat("open_approval_", snapshot.accountId), TaskSnapshotUtils.isSpecialPermissionType(snapshot) ? "checkout_approval" : (index == 0 ? "expanded_approval" : "approval_row"), ComposableLambdaFactory.create(new ApprovalRowLambda(index, 71, first, third, snapshot, dismissState), -754623682));
            }
            break;
         }
         case 27: {
            SectionSink sink = (SectionSink)arg;
            Checks.requireNonNull(sink);
            Object first = this.firstCapture;
            Object third = this.thirdCapture;
            Object second = this.secondCapture;
            ComposeLambda content = ComposableLambdaFactory.create(new HatchComposeLambda3(14, third, first, second), -448638182);
            // One custom row with a null second argument; its content takes thirdCapture,
            // firstCapture and secondCapture in that order.
            sink.row("custom", null, content);
            break;
         }
         case 28: {
            SectionSink sink = (SectionSink)arg;
            Checks.requireNonNull(sink);
            List loginItems = (List)this.secondCapture;
            Object first = this.firstCapture;
            Object third = this.thirdCapture;
            Iterator iterator = loginItems.iterator();

            while(iterator.hasNext()) {
               LabelItem item = (LabelItem)iterator.next();
               AccountEntry account = item.account;
               ConnectorEntry connector = item.connector;
               String prefix;
               String name;
               // An account makes the key use the credential prefix with its username; otherwise
               // the connector prefix is used with the connector name, or with null when neither
               // exists.
               if (account != null) {
                  name = account.username;
                  prefix = "credential:";
               } else {
                  if (connector != null) {
                     name = connector.name;
                  } else {
                     name = null;
                  }

                  prefix = "connector:";
               }

               sink.row(StringUtils.concat(prefix, name), "login", ComposableLambdaFactory.create(new CredentialLambda(9, account, first, third, item, connector), 481625246));
            }
            break;
         }
         case 29: {
            ListenerRegistry5 registry = (ListenerRegistry5)arg;
            Checks.requireNonNull(registry);
            MutableState expandedState = (MutableState)this.secondCapture;
            // The expanded flag is read before the loop and read again afterwards for the expand
            // control.
            boolean expanded = HashUtils3.readChanged(expandedState);
            SelectionData selection = (SelectionData)this.thirdCapture;
            Collection shown = selection.items;
            if (expanded) {
               // When expanded, shown becomes ListUtils4.concat of selectedIds and items;
               // otherwise only items are emitted.
               shown = ListUtils4.concat(selection.selectedIds, shown);
            }

            Object first = this.firstCapture;

            for(Iterator iterator = shown.iterator(); iterator.hasNext(); ) {
               Object item = iterator.next();
               ComposeModifierHelpers.emitIndexedValue(registry, new LeadAdsComposeLambda(29, first, item), 1120544000);
            }

            // The expand control is emitted only when not expanded and at least one id is
            // selected.
            if (!HashUtils3.readChanged(expandedState) && !selection.selectedIds.isEmpty()) {
               ComposeModifierHelpers.emitIndexedValue(registry, new LeadAdsComposeLambda(30, expandedState, selection), 1917974986);
            }
            break;
         }
         case 30: {
            ListenerRegistry5 registry = (ListenerRegistry5)arg;
            Checks.requireNonNull(registry);
            Object third = this.thirdCapture;
            // The dismiss action is emitted before the switch lambda, which captures firstCapture
            // and secondCapture.
            ComposeModifierHelpers.emitIndexedValue(registry, new DismissAction(third, 19), -204118625);
            Object first = this.firstCapture;
            Object second = this.secondCapture;
            SwitchLambda32 switchLambda = new SwitchLambda32(29, first, second);
            ComposeModifierHelpers.emitIndexedValue(registry, switchLambda, 1245786248);
            break;
         }
         case 31: {
            SectionSink sink = (SectionSink)arg;
            Checks.requireNonNull(sink);
            PurchaseWrapper purchases = (PurchaseWrapper)this.secondCapture;
            List items = purchases.items;
            Object first = this.firstCapture;
            Object third = this.thirdCapture;
            int index = 0;

            for(Iterator iterator = items.iterator(); iterator.hasNext(); ++index) {
               Object next = iterator.next();
               if (index < 0) {
                  ThrowHelper.throwIndexOverflow();
                  throw ExceptionFactory.createAndThrow();
               }

               PurchaseItem item = (PurchaseItem)next;
               sink.row(item.title, "purchase_row", ComposableLambdaFactory.create(SwitchLambda17.create(first, third, item, index, 69), 818143274));
            }
            break;
         }
         case 32: {
            ListenerRegistry5 registry = (ListenerRegistry5)arg;
            Checks.requireNonNull(registry);
            List placeholders = (List)this.secondCapture;
            Iterator placeholderIterator = placeholders.iterator();

            while(placeholderIterator.hasNext()) {
               // The element's value is ignored; each placeholder adds one identical emission.
               placeholderIterator.next();
               ComposeModifierHelpers.emitIndexedValue(registry, new ListenerLambda(30), 1096043461);
            }

            // The listener is added only when both the placeholders and the timestamp entries are
            // non-empty.
            if (placeholders.isEmpty() ^ true && !((TimestampModel)this.firstCapture).entries.isEmpty()) {
               registry.addListener(ReplyHandlerC.handler);
            }

            List entries = ((TimestampModel)this.firstCapture).entries;
            Object third = this.thirdCapture;
            Iterator entryIterator = entries.iterator();

            // Each timestamp entry gets one emission that captures the entry and thirdCapture.
            while(entryIterator.hasNext()) {
               Object entry = entryIterator.next();
               ComposeModifierHelpers.emitIndexedValue(registry, new ComposeLambdaFunction(32, entry, third), 1827287029);
            }
            break;
         }
         case 33: {
            SerpSectionBuilderSink sink = (SerpSectionBuilderSink)arg;
            Checks.requireNonNull(sink);
            EmailState emailState = (EmailState)this.secondCapture;
            EmailStatus status = emailState.status;
            // The restriction state needs the sender-name-change code and a non-null address;
            // either one missing adds nothing.
            if (status != null && status.code == EmailStatusEnum.SENDER_NAME_CHANGE_REQUIRED) {
               EmailAddress address = status.address;
               if (address != null) {
                  sink.addState("restriction", null, ComposableLambdaFactory.create(new ComposeLambdaWrapper(address, 50), 1436612295));
               }
            }

            Integer errorCode = emailState.errorCode;
            // An error state appears whenever an error code is present, whatever the items hold.
            if (errorCode != null) {
               Object first = this.firstCapture;
               sink.addState("error", null, ComposableLambdaFactory.create(new ComposeLambdaFunction(33, errorCode, first), 1609120679));
            }

            List items = emailState.items;
            // The empty state requires no items, no error code and the emptyState flag, all three
            // together.
            if (items.isEmpty() && errorCode == null && emailState.emptyState) {
               sink.addState("empty", null, ComposableLambdaFactory.create(new ComposeLambdaWrapper(emailState, 51), 641159750));
            }

            SwitchFunction12 keyFunction = new SwitchFunction12(124);
            Object third = this.thirdCapture;
            NullProvider22 typeProvider = NullProvider22.INSTANCE;
            int itemCount = items.size();
            SwitchFunction2 keyMapper = new SwitchFunction2(21, items, keyFunction);
            SwitchFunction2 typeMapper = new SwitchFunction2(22, items, typeProvider);
            ComposeLambda content = ComposableLambdaFactory.create(new EmailListLambda(3, third, items), 802480018);
            // The paginated block is added even with zero items. Its key and type mappers wrap the
            // same list, the type side using NullProvider22.
            sink.addPaginated(keyMapper, typeMapper, content, itemCount);
            if (emailState.loadingMore) {
               // Loading-more is added last, after the paginated items.
               sink.addState("loading-more", null, ReplyHandlerD.handler);
            }
            break;
         }
         case 34: {
            SerpSectionBuilderSink sink = (SerpSectionBuilderSink)arg;
            Checks.requireNonNull(sink);
            List items = (List)this.thirdCapture;
            IdentifierKey key = new IdentifierKey(117);
            Object first = this.firstCapture;
            Object second = this.secondCapture;
            int itemCount = items.size();
            SwitchFunction2 keyMapper = new SwitchFunction2(23, items, key);
            SizeKey typeMapper = new SizeKey(items, 30);
            // The callbacks are bound over items with a count taken before binding. The key mapper
            // and the type mapper both capture the same list.
            ComposeHelpers2.bindCallbacks(sink, new ListLambda(2, first, items, second), keyMapper, typeMapper, itemCount);
            break;
         }
         case 35: {
            ListenerRegistry5 registry = (ListenerRegistry5)arg;
            Checks.requireNonNull(registry);
            List items = (List)this.secondCapture;
            Object third = this.thirdCapture;
            Object first = this.firstCapture;

            for(Iterator iterator = items.iterator(); iterator.hasNext(); ) {
               Object item = iterator.next();
               // One emission per item, each capturing firstCapture, thirdCapture and the item.
               ComposeModifierHelpers.emitIndexedValue(registry, new ComposeLambda9(18, first, third, item), 65370408);
            }
            break;
         }
         case 36: {
            ListenerRegistry5 registry = (ListenerRegistry5)arg;
            Checks.requireNonNull(registry);
            List items = (List)this.secondCapture;
            Object first = this.firstCapture;
            Object third = this.thirdCapture;

            for(Iterator iterator = items.iterator(); iterator.hasNext(); ) {
               Object item = iterator.next();
               // One emission per item, with the captures in the order thirdCapture, firstCapture,
               // item.
               ComposeModifierHelpers.emitIndexedValue(registry, new ContentLambda(10, third, first, item), 1335582711);
            }
            break;
         }
         default: {
            // thirdCapture goes through requireValue and is then null-checked. A null selection
            // skips the search but still returns the disposable.
            SelectionHolder selection = (SelectionHolder)CollectionUtils4.requireValue(this.thirdCapture);
            if (selection != null) {
               List tasks = (List)this.secondCapture;
               NavigationController navigator = (NavigationController)this.firstCapture;
               Iterator iterator = tasks.iterator();

               Object match;
               // Linear search for the first task whose id equals selectedId. If none matches,
               // match ends as null and no navigation happens.
               do {
                  if (!iterator.hasNext()) {
                     match = null;
                     break;
                  }

                  match = iterator.next();
               } while(!Checks.areEqual(((TaskEntry)match).id, selection.selectedId));

               TaskEntry task = (TaskEntry)match;
               if (task != null) {
                  String taskId = task.id;
                  Checks.checkIndex(taskId, 0);
                  HatchTaskDetailSheetKey key = new HatchTaskDetailSheetKey();
                  key.taskId = taskId;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  // Navigates with a fresh detail-sheet key and a false flag, then passes the
                  // selection with null to StaticSession.
                  navigator.navigateTo(key, false);
                  StaticSession.INSTANCE.accept(selection, null);
               }
            }

            // This branch always returns a NoOpDisposable instead of Unit, whether or not a task
            // matched.
            return new NoOpDisposable(37);
         }
      }

      return Unit.INSTANCE;
   }
}
