/*
 * Runs one of forty bodies selected by switchId: cases 0 to 38, plus a default. Each call uses the
 * two captured objects and the four invoke arguments. Most branches are UI bodies that take a
 * Composer in the third argument and an int flag word in the fourth. They run only when the
 * composer says they must, and they cache callback objects through rememberedValue and
 * updateRememberedValue so unchanged inputs reuse the same instance. The other branches are event
 * handlers that forward their arguments to a view model, a logger, a mutable state or another
 * callable. A branch that completes returns Unit.INSTANCE; all casts are unchecked until the
 * branch runs.
 */
package app.ui;

import android.content.Context;
import android.icu.text.NumberFormat;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.barcelona.tag.model.TopicTagSearchResultModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.insights.organic.reel.ui.overview.ReelInsightsTranslationsScrollState;
import com.dalnera.quickpromotion.debug.devtoolv2.DevToolV2Service;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * All three fields are final and set in one constructor. Every call on an instance therefore sees
 * the same switchId and captured pair, and the caller must supply the types that branch casts to.
 */
public final class DebugQpLambda extends LambdaBase implements ComposableFunction4 {
   /**
    * Chooses the branch in invoke. Any value outside 0 to 38 reaches the default branch, which
    * renders the same placeholder as case 38.
    */
   public final int switchId;
   /**
    * Its type depends on the branch: for example a List of labels in cases 1 and 2, a MutableState
    * of LoadingStatus in 20, or a NumberFormat in 30 and 31.
    */
   public final Object captured0;
   /**
    * Its type also depends on the branch: for example a Function1 in cases 1 and 2, the
    * MutableState that receives a FollowRequest in 16, or a DevToolRegistry in 34.
    */
   public final Object captured1;

   public DebugQpLambda(Function1 primary, Function1 secondary, int switchId) {
      super(4);
      this.switchId = switchId;
      // Only switchId 11 keeps primary in captured0, because case 11 calls captured0 as a
      // predicate and passes captured1 to the row. For any other id the two are swapped, so
      // secondary ends up in captured0.
      if (switchId != 11) {
         this.captured1 = primary;
         this.captured0 = secondary;
      } else {
         this.captured0 = primary;
         this.captured1 = secondary;
      }

   }

   public DebugQpLambda(NavigationHost host, Function0 callback, int switchId) {
      super(4);
      this.switchId = switchId;
      // Both branches store host in captured0 and callback in captured1; the test on 12 and 15
      // only changes the order of the two writes. Case 12 builds its click and dismiss callbacks
      // around the host, and cases 14 and 15 pass captured1 on as the close callback.
      if (switchId != 12 && switchId != 15) {
         this.captured1 = callback;
         this.captured0 = host;
      } else {
         this.captured0 = host;
         this.captured1 = callback;
      }

   }

   /**
    * Stores the pair as given with no swapping. Callers must pass first and second in the order
    * the selected branch reads them as captured0 and captured1.
    */
   public DebugQpLambda(int switchId, Object first, Object second) {
      super(4);
      this.switchId = switchId;
      this.captured1 = second;
      this.captured0 = first;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth) {
      // Composable branches unbox the fourth argument as an int flag word before any other use. A
      // branch that ignores the word still unboxes it, so a non-Number fourth argument fails with
      // ClassCastException.
      switch(this.switchId) {
      case 0: {
         // The flags are repacked before being passed on: bits 16 to 64 shift left by three into
         // the 128 to 512 range, and bits 2 to 8 stay in place. For example, flags 50 gives (400 &
         // 896) = 384, plus (50 & 14) = 2, for 386.
         int flags = ((Number)fourth).intValue();
         Preconditions.requireNonNull(first);
         Preconditions.requireNonNullValue(second);
         // Tracing starts only while tracing is active, and the end call below checks the same
         // condition. A trace therefore never ends without having started.
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(17905114);
         }

         ((ColorPalette3)this.captured0).invoke(first, this.captured1, second, third, flags << 3 & 896 | flags & 14);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-1868811132);
         }
         break;
      }
      case 1: {
         // The second argument is an index into the captured label list; get throws
         // IndexOutOfBoundsException if it is out of range.
         int index = ((Number)second).intValue();
         Composer composer = (Composer)third;
         int flags = ((Number)fourth).intValue();
         // When neither 16 nor 32 is set for the second argument, the composer is asked whether
         // the index changed and the answer is recorded. 32 means changed, 16 means unchanged.
         if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
         }

         // 145 is 128|16|1, so the second argument to shouldExecute is false only when bits 128
         // and 16 are set and bit 1 is clear. For example, flags 144 lets the composer skip, while
         // 145 forces execution.
         if (composer.shouldExecute(flags & 1, (flags & 145) != 144)) {
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceStart(832454229);
            }

            String label = (String)((List)this.captured0).get(index);
            Function1 onSelect = (Function1)this.captured1;
            // Using | rather than || makes both changed calls run on every pass, even when the
            // first already reports a change.
            boolean changed = composer.changed(onSelect) | composer.changed(label);
            Object remembered = composer.rememberedValue();
            // The cached action is rebuilt only when the label or callback changed, or when
            // nothing is stored yet (the EMPTY sentinel). Otherwise the same Function0 instance is
            // handed to the row again.
            if (changed || remembered == ComposerCompanion.EMPTY) {
               remembered = new SelectItemAction(label, 7, onSelect);
               composer.updateRememberedValue(remembered);
            }

            Function0 onClick = (Function0)remembered;
            TextRow.renderTextRow(composer, SizeModifiers.padAll(SizeModifiers.scaleLarge, 56.0F), label, onClick, 384, 0);
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEnd(-1768015112);
            }
         } else {
            // When execution is not needed, the whole group is skipped, so the row and its
            // remembered action stay as they were.
            composer.skipToGroupEnd();
         }
         break;
      }
      case 2: {
         // Same as case 1 except for the constant 9 given to SelectItemAction and the trace
         // numbers.
         int index = ((Number)second).intValue();
         Composer composer = (Composer)third;
         int flags = ((Number)fourth).intValue();
         if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
         }

         if (composer.shouldExecute(flags & 1, (flags & 145) != 144)) {
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceStart(1229875368);
            }

            String label = (String)((List)this.captured0).get(index);
            Function1 onSelect = (Function1)this.captured1;
            boolean changed = composer.changed(onSelect) | composer.changed(label);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerCompanion.EMPTY) {
               remembered = new SelectItemAction(label, 9, onSelect);
               composer.updateRememberedValue(remembered);
            }

            Function0 onClick = (Function0)remembered;
            TextRow.renderTextRow(composer, SizeModifiers.padAll(SizeModifiers.scaleLarge, 56.0F), label, onClick, 384, 0);
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEnd(1566378980);
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 3: {
         // The first argument is the tapped result's position in the list; it is passed through to
         // the impression log unchanged.
         int position = ((Number)first).intValue();
         TypeaheadTag tag = (TypeaheadTag)second;
         List results = (List)third;
         ThreadRef threadRef = (ThreadRef)fourth;
         Preconditions.requireNonNullValue(tag);
         Preconditions.requireNonNullArg(results);
         DisclaimerImpressionLogger logger = (DisclaimerImpressionLogger)this.captured1;
         String name = tag.name;
         String id = tag.id;
         // A null id gives a null parsed id and skips parsing. Both the raw id string and the
         // parsed Long are used below: the log gets the Long, and the result model gets the
         // original string.
         Long parsedId = id != null ? NumberParser2.parseLong(id, 10) : null;
         // The impression is logged before the selection callback runs, using the thread reference
         // taken from the fourth argument.
         logger.logImpression(threadRef, tag.activity, parsedId, name, results, position);
         ((Function1)this.captured0).invoke(new TopicTagSearchResultModel(id, name));
         break;
      }
      case 4: {
         int position = ((Number)first).intValue();
         TypeaheadTag tag = (TypeaheadTag)second;
         List results = (List)third;
         ThreadRef threadRef = (ThreadRef)fourth;
         Preconditions.requireNonNullValue(tag);
         Preconditions.requireNonNullArg(results);
         // The query is read from the state holder at the moment of the tap. If it is null the
         // branch does nothing, so no send, query update or topic change happens.
         String query = ((EditorTypeaheadState)((StateHolder5)this.captured0).getValue()).query;
         if (query != null) {
            String name = tag.name;
            String id = tag.id;
            Long parsedId = null;
            if (id != null) {
               parsedId = NumberParser2.parseLong(id, 10);
            }

            ActivityModel activity = tag.activity;
            NewThreadViewModel model = (NewThreadViewModel)this.captured1;
            Preconditions.requireNonNull(query);
            // Sending happens only when the model's experiment flag is enabled and canSend returns
            // true. When either fails, the tap has no effect even though a query exists.
            if (BadgeExperiments.isFlagEnabled(model.experimentFlag) && model.canSend()) {
               // The order matters: the send is prepared, the thread is sent with a controller
               // built from the same query, the query is applied to the model, and only then are
               // the parent id and topic name set.
               NewThreadViewModel.prepareSend(model);
               model.threadSender.sendThread(threadRef, new ThreadController2(model, query), activity, parsedId, name, results, ScopeProvider.scopeFor(model), position);
               NewThreadViewModel.applyQuery(model, query);
               String parentId;
               // The parent id is the decimal text of the parsed Long, not the raw tag id. For
               // example, a parsed 123 gives "123", and a null parsed id clears the parent id.
               if (parsedId != null) {
                  parentId = String.valueOf(parsedId.longValue());
               } else {
                  parentId = null;
               }

               NewThreadViewModel.setParentId(model, parentId);
               NewThreadViewModel.setTopicName(model, name);
            }
         }
         break;
      }
      case 5: {
         String itemId = (String)first;
         String target = (String)second;
         PersonaRequest request = (PersonaRequest)third;
         boolean flag = (Boolean)fourth;
         Preconditions.requireNonNull(itemId);
         Preconditions.requireNonNullArg(request);
         // A null target skips sharing entirely. The item id and request have already been checked
         // non-null above.
         if (target != null) {
            ((SearchHistoryController)this.captured0).onItemShared((CardLayoutWrapper)this.captured1, request, itemId, target, flag);
         }
         break;
      }
      case 6: {
         PersonaRequest request = (PersonaRequest)third;
         Preconditions.checkIndex(first, 0);
         Preconditions.checkIndex(request, 2);
         // The delegate runs only when second is non-null and either the request is active or
         // captured0 returns true. Because || short-circuits, captured0 is called only for
         // inactive requests.
         if (second != null && (request.active || (Boolean)((Function0)this.captured0).invoke())) {
            ((ComposableFunction4)this.captured1).invoke(first, second, request, fourth);
         }
         break;
      }
      case 7: {
         String itemId = (String)first;
         String target = (String)second;
         PersonaRequest request = (PersonaRequest)third;
         boolean flag = (Boolean)fourth;
         Preconditions.requireNonNull(itemId);
         Preconditions.requireNonNullValue(target);
         Preconditions.requireNonNullArg(request);
         ((MainFeedViewModel)this.captured1).shareItem(((FeedState)((StateHolder5)this.captured0).getValue()).tabType, request, itemId, target, flag);
         break;
      }
      case 8: {
         String text = (String)second;
         Composer composer = (Composer)third;
         int flags = ((Number)fourth).intValue();
         Preconditions.requireNonNullValue(text);
         // Only the text argument's change bits are computed here: 32 if the composer reports it
         // changed, 16 if not.
         if ((flags & 48) == 0) {
            flags |= composer.changed(text) ? 32 : 16;
         }

         boolean always = true;
         if (composer.shouldExecute(flags & 1, (flags & 145) != 144)) {
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceStart(1861089449);
            }

            Object host = this.captured0;
            boolean hostChanged = composer.changedInstance(host);
            Object target = this.captured1;
            boolean targetChanged = hostChanged | composer.changed(target);
            // textFlag is 32 exactly when the text was marked changed. That one test stands in for
            // a changed call on the text when deciding whether to rebuild either cached action.
            int textFlag = flags & 112;
            boolean changed = targetChanged | textFlag == 32;
            Object firstRemembered = composer.rememberedValue();
            if (changed || firstRemembered == ComposerCompanion.EMPTY) {
               // The first action depends on host, target and text, so a change to any of the
               // three rebuilds it.
               firstRemembered = new ActionTask7(host, target, text, 8);
               composer.updateRememberedValue(firstRemembered);
            }

            Function0 firstAction = (Function0)firstRemembered;
            // The second action depends only on host and text. A new target alone keeps the cached
            // BindLambda.
            boolean secondChanged = composer.changedInstance(host) | (textFlag != 32 ? false : always);
            Object secondRemembered = composer.rememberedValue();
            if (secondChanged || secondRemembered == ComposerCompanion.EMPTY) {
               secondRemembered = new BindLambda(text, host, 26);
               composer.updateRememberedValue(secondRemembered);
            }

            ShareButtonsRow.renderRepostShareButtons(composer, firstAction, (Function0)secondRemembered, 0);
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEnd(230158678);
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 9: {
         Composer composer = (Composer)third;
         int flags = ((Number)fourth).intValue();
         // 129 is 128|1: unlike the other branches, only bits 128 and 1 decide whether the
         // composer may skip. This branch computes no per-argument change bits of its own.
         if (composer.shouldExecute(flags & 1, (flags & 129) != 128)) {
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceStart(-1464655949);
            }

            Object host = this.captured0;
            boolean hostChanged = composer.changedInstance(host);
            Object target = this.captured1;
            boolean changed = hostChanged | composer.changed(target);
            Object firstRemembered = composer.rememberedValue();
            if (changed || firstRemembered == ComposerCompanion.EMPTY) {
               // Both cached tasks depend on host and target and differ only in their codes, 5 and
               // 6. Each gets its own remembered slot, read in this fixed order.
               firstRemembered = new DeferredTask(5, host, target);
               composer.updateRememberedValue(firstRemembered);
            }

            Function0 firstAction = (Function0)firstRemembered;
            boolean secondChanged = composer.changedInstance(host) | composer.changed(target);
            Object secondRemembered = composer.rememberedValue();
            if (secondChanged || secondRemembered == ComposerCompanion.EMPTY) {
               secondRemembered = new DeferredTask(6, host, target);
               composer.updateRememberedValue(secondRemembered);
            }

            ShareButtonsRow.renderRepostShareButtons(composer, firstAction, (Function0)secondRemembered, 0);
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEnd(872627955);
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 10: {
         BundleReader reader = (BundleReader)second;
         Composer composer = (Composer)third;
         int flags = ((Number)fourth).intValue();
         Preconditions.requireNonNullValue(reader);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-415538164);
         }

         // Only bits 16 to 64 of the flag word (flags & 112) are passed to the entry point; the
         // other bits are dropped.
         ChallengeFactory.MaisaEntryPoint(composer, reader, (NavigationHost)this.captured0, (Function1)this.captured1, flags & 112);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1711775953);
         }
         break;
      }
      case 11: {
         MaisaSuggestion suggestion = (MaisaSuggestion)second;
         Composer composer = (Composer)third;
         int flags = ((Number)fourth).intValue();
         Preconditions.requireNonNullValue(suggestion);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1411144024);
         }

         // The selected state is recomputed on every call by invoking captured0 with the
         // suggestion; it is not cached.
         boolean selected = (Boolean)((Function1)this.captured0).invoke(suggestion);
         // flags >> 3 & 14 moves the second argument's bits into the first slot. For example,
         // flags 48 gives 6.
         ThreadsHistoryView.HistoryRow(composer, suggestion, (Function1)this.captured1, flags >> 3 & 14, selected);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1463333638);
         }
         break;
      }
      case 12: {
         Composer composer = (Composer)third;
         ((Number)fourth).intValue();
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-1338192727);
         }

         Object host = this.captured0;
         // The click callback depends on both host and target.
         boolean hostChanged = composer.changedInstance(host);
         Object target = this.captured1;
         boolean changed = hostChanged | composer.changed(target);
         Object clickRemembered = composer.rememberedValue();
         if (changed || clickRemembered == ComposerCompanion.EMPTY) {
            clickRemembered = new ThreadViewLambda(2, host, target);
            composer.updateRememberedValue(clickRemembered);
         }

         Function1 onClick = (Function1)clickRemembered;
         // The dismiss callback depends only on host, so a new target leaves it unchanged.
         boolean dismissChanged = composer.changedInstance(host);
         Object dismissRemembered = composer.rememberedValue();
         if (dismissChanged || dismissRemembered == ComposerCompanion.EMPTY) {
            dismissRemembered = new MultiActionCallable(host, 8);
            composer.updateRememberedValue(dismissRemembered);
         }

         // The two nulls and the trailing 0 and 12 are passed as given; only the dismiss and click
         // callbacks come from this branch.
         ListItemComposables.renderListItem(composer, null, null, (Function0)dismissRemembered, onClick, 0, 12);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(66631907);
         }
         break;
      }
      case 13: {
         Composer composer = (Composer)third;
         ((Number)fourth).intValue();
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-1937385507);
         }

         Object target = this.captured1;
         // The section content depends on target and host. The changed checks run target first, in
         // the same order on every pass.
         boolean targetChanged = composer.changed(target);
         Object host = this.captured0;
         boolean changed = targetChanged | composer.changedInstance(host);
         Object content = composer.rememberedValue();
         if (changed || content == ComposerCompanion.EMPTY) {
            content = new SetUpScreenLambda(3, target, host);
            composer.updateRememberedValue(content);
         }

         ApplicationStateSection.renderSection(composer, null, (Callback2)content, 0, 2);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-1091277910);
         }
         break;
      }
      case 14: {
         Composer composer = (Composer)third;
         ((Number)fourth).intValue();
         Preconditions.requireNonNullValue(second);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-2026036681);
         }

         Function0 onClose = (Function0)this.captured1;
         Object host = this.captured0;
         // The secondary action is cached on host alone, and the chat action on host plus the
         // second argument. The close callback comes straight from captured1 and is not cached,
         // because it cannot change for this instance.
         boolean hostChanged = composer.changedInstance(host);
         Object secondaryRemembered = composer.rememberedValue();
         if (hostChanged || secondaryRemembered == ComposerCompanion.EMPTY) {
            secondaryRemembered = new MultiActionCallable(host, 9);
            composer.updateRememberedValue(secondaryRemembered);
         }

         Function0 secondaryAction = (Function0)secondaryRemembered;
         boolean changed = composer.changedInstance(host) | composer.changedInstance(second);
         Object chatRemembered = composer.rememberedValue();
         if (changed || chatRemembered == ComposerCompanion.EMPTY) {
            chatRemembered = new TypedChatAction(8, second, host);
            composer.updateRememberedValue(chatRemembered);
         }

         Function0 chatAction = (Function0)chatRemembered;
         SessionDependentContent.renderContent(composer, Modifier2.Companion, onClose, secondaryAction, chatAction, 3072);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-310109484);
         }
         break;
      }
      case 15: {
         Composer composer = (Composer)third;
         ((Number)fourth).intValue();
         Preconditions.requireNonNullValue(second);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-1741908681);
         }

         Object host = this.captured0;
         // The primary action depends on host and on the second argument, and the feed action only
         // on host. The close callback is captured1 as stored.
         boolean changed = composer.changedInstance(host) | composer.changedInstance(second);
         Object primaryRemembered = composer.rememberedValue();
         if (changed || primaryRemembered == ComposerCompanion.EMPTY) {
            primaryRemembered = new Subscriber(49, second, host);
            composer.updateRememberedValue(primaryRemembered);
         }

         Function0 primaryAction = (Function0)primaryRemembered;
         Function0 onClose = (Function0)this.captured1;
         boolean hostChanged = composer.changedInstance(host);
         Object feedRemembered = composer.rememberedValue();
         if (hostChanged || feedRemembered == ComposerCompanion.EMPTY) {
            feedRemembered = new FeedLambda(host, 10);
            composer.updateRememberedValue(feedRemembered);
         }

         Function0 feedAction = (Function0)feedRemembered;
         RowComposables.renderRow(composer, Modifier2.Companion, primaryAction, onClose, feedAction, 3072);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1656231856);
         }
         break;
      }
      case 16: {
         ResultUserInfo info = (ResultUserInfo)first;
         String source = (String)second;
         Boolean active = (Boolean)third;
         // Unboxing third into a primitive throws NullPointerException if it is null, even though
         // the boxed value is forwarded below.
         boolean isActive = active;
         ShareSource shareSource = (ShareSource)fourth;
         Preconditions.requireNonNull(info);
         Preconditions.requireNonNullValue(source);
         Preconditions.requireNonNullInput(shareSource);
         FollowStatus2 status = info.followStatus;
         MutableState state = (MutableState)this.captured1;
         // A user already followed gets a FollowRequest, built from the user's profile fields and
         // the call's arguments, stored in the state. Any other status clears the state and
         // forwards username, source, active flag and share source to captured0.
         if (status == FollowStatus2.FOLLOWSTATUSFOLLOWING) {
            String username = info.username;
            String fullName = info.fullName;
            ImageUrl avatar = info.avatarUrl;
            boolean verified = info.isVerified;
            FollowRequest request = new FollowRequest();
            request.username = username;
            request.fullName = fullName;
            request.avatar = avatar;
            request.verified = verified;
            request.source = source;
            request.active = isActive;
            request.shareSource = shareSource;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            state.setValue(request);
         } else {
            state.setValue(null);
            ((ComposableFunction4)this.captured0).invoke(info.username, source, active, shareSource);
         }
         break;
      }
      case 17: {
         String key = (String)first;
         String source = (String)second;
         boolean flag = (Boolean)third;
         Preconditions.requireNonNull(key);
         Preconditions.requireNonNullValue(source);
         Preconditions.requireNonNullInput(fourth);
         TopicSettingsViewModel viewModel = (TopicSettingsViewModel)this.captured1;
         Context context = (Context)this.captured0;
         Preconditions.requireNonNull(context);
         // The key is looked up in the provider for the view model's session. An unknown key does
         // nothing, so no task is launched.
         ChallengeItem item = ProductSessionProvider.forSession(viewModel.userSession).getByKey(key);
         if (item != null) {
            ViewModelScope scope = ScopeProvider.scopeFor(viewModel);
            FollowTask task = new FollowTask(context, fourth, viewModel, item, source, null, 0, flag);
            // The follow work runs as a coroutine in the view model's scope on the held
            // dispatcher. The launch returns at once, and the task outlives this call unless the
            // scope is cancelled.
            CoroutineLauncher.launch(DispatchersHolder.dispatcher, task, scope);
         }
         break;
      }
      case 18: {
         BundleReader reader = (BundleReader)second;
         Composer composer = (Composer)third;
         int flags = ((Number)fourth).intValue();
         Preconditions.requireNonNullValue(reader);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-952014006);
         }

         // flags << 3 & 896 moves the second argument's bits up one slot. For example, flags 16
         // gives 128; bits outside 16 to 64 are dropped.
         NavigationContent.render((NavigationState)this.captured0, (NavigationHost)this.captured1, reader, composer, flags << 3 & 896);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-782582033);
         }
         break;
      }
      case 19: {
         CardModel card = (CardModel)second;
         Composer composer = (Composer)third;
         int flags = ((Number)fourth).intValue();
         Preconditions.requireNonNullValue(card);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-1644014515);
         }

         Object target = this.captured1;
         // The card click depends on target and host; the card itself reaches the renderer as an
         // argument, not through the cached callback.
         boolean targetChanged = composer.changed(target);
         Object host = this.captured0;
         boolean changed = targetChanged | composer.changedInstance(host);
         Object onClick = composer.rememberedValue();
         if (changed || onClick == ComposerCompanion.EMPTY) {
            onClick = new DispatchTask8(38, host, target);
            composer.updateRememberedValue(onClick);
         }

         ComposeCard.renderCard(composer, card, (Function0)onClick, flags >> 3 & 14);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-1328954661);
         }
         break;
      }
      case 20: {
         SectionData data = (SectionData)second;
         Composer composer = (Composer)third;
         ((Number)fourth).intValue();
         Preconditions.checkIndex(first, 0);
         Preconditions.requireNonNullValue(data);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-330945464);
         }

         MutableState statusState = (MutableState)this.captured0;
         // The section state is cached on the status ordinal and the data. A new status or new
         // data rebuilds it, while a recomposition with neither changed reuses the built
         // SectionState.
         LoadingStatus status = (LoadingStatus)statusState.getValue();
         boolean dataChanged = composer.changed(data);
         boolean changed = composer.changed(status.ordinal()) | dataChanged;
         Object remembered = composer.rememberedValue();
         if (changed || remembered == ComposerCompanion.EMPTY) {
            // Ordinal 0 and a status with no matching section both fall back to data.fallback.
            // Only a match produces a freshly built state.
            if (((LoadingStatus)statusState.getValue()).ordinal() != 0) {
               String statusName = ((LoadingStatus)statusState.getValue()).name();
               // For example, sections named null and "Foo" with a status whose name() is "FOO":
               // the null name is passed over, and "Foo" matches.
               Iterator iterator = data.sections.iterator();
               Object match;
               String itemName;
               // first section whose name matches the selected status, ignoring case
               do {
                  if (!iterator.hasNext()) {
                     match = null;
                     break;
                  }

                  match = iterator.next();
                  itemName = ((SectionItem)match).name;
               } while (itemName == null || !itemName.equalsIgnoreCase(statusName));

               SectionItem item = (SectionItem)match;
               if (item != null) {
                  List entries = item.entries;
                  // The chip list is sized from the entries up front. Each entry's weight is
                  // passed twice to its TextChip, together with its name and a 0.0F.
                  int capacity = CollectionUtil.capacityOf(entries);
                  ArrayList chips = new ArrayList<>(capacity);

                  for (SectionEntry entry : (List<SectionEntry>)entries) {
                     float weight = entry.weight;
                     chips.add(new TextChip(null, entry.name, weight, weight, 0.0F));
                  }

                  float weight = item.weight;
                  SectionState builtState = new SectionState();
                  remembered = builtState;
                  builtState.weight = weight;
                  builtState.items = chips;
                  // Built states always start collapsed, with the matching section's weight and
                  // one chip per entry.
                  builtState.expanded = false;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
               } else {
                  remembered = data.fallback;
               }
            } else {
               remembered = data.fallback;
            }

            composer.updateRememberedValue(remembered);
         }

         SectionState sectionState = (SectionState)remembered;
         String title = StringResources.getString(composer, 2131952162);
         String subtitle = StringResources.getString(composer, 2131952212);
         SectionCallbacks callbacks = (SectionCallbacks)this.captured1;
         ModifierCompanion companion = Modifier2.Companion;
         MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(PaddingFactory.defaultArrangement, composer, Alignment4.centerVertical, 0);
         long keyHash = CompositionLocals2.compositeKeyHash(composer);
         // Folds the 64-bit key hash into an int by XOR-ing its high half into its low half. For
         // example, 0x1_00000002 becomes 3.
         int hash = (int)(keyHash ^ keyHash >>> 32);
         ComposerBackend backend = (ComposerBackend)composer;
         CompositionLocalMap localMap = ComposerBackend.currentLocalMap(backend);
         Modifier2 modifier = ModifierChain.composedModifier(composer, companion);
         Function0 constructor = ComposeLambdas.constructorBlock;
         // A composer without an applier cannot host the layout node below. The branch reports
         // this and throws instead of creating a node.
         if (backend.applier == null) {
            CompositionLocals2.reportInvalidApplier();
            throw ExceptionFactory2.createAndThrow();
         }

         composer.startReusableNode();
         // A new node is created only while the composer is inserting; otherwise the existing node
         // is reused. The five updater calls then set the same properties in the same order either
         // way.
         if (backend.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, measurePolicy, ComposeLambdas.setMeasurePolicy);
         NodeUpdater.set(composer, localMap, ComposeLambdas.setLocalMap);
         NodeUpdater.set(composer, hash, ComposeLambdas.setCompositeKeyHash);
         NodeUpdater.setLambda(composer, ComposeLambdas.applyBlock);
         NodeUpdater.set(composer, modifier, ComposeLambdas.setModifier);
         Object currentStatus = statusState.getValue();
         LoadingStatus all = LoadingStatus.ALL;
         // The two group keys keep the title branch and the empty branch apart. Changing status to
         // or from ALL therefore replaces the title group rather than mixing its contents.
         if (currentStatus == all) {
            composer.startReplaceableGroup(478076213);
            TitleComposables.renderTitle(composer, null, title, subtitle, null, null, null, null, 0, 124);
         } else {
            composer.startReplaceableGroup(478223246);
         }

         ComposerBackend.setSkipping(backend, false);
         Object latestStatus = statusState.getValue();
         String sectionTitle = null;
         String sectionSubtitle = null;
         // The section receives the same title and subtitle only when the status is ALL, read
         // again here; for any other status both are null.
         if (latestStatus == all) {
            sectionTitle = title;
            sectionSubtitle = subtitle;
         }

         SectionComposables.renderSection(composer, null, sectionState, callbacks, sectionTitle, sectionSubtitle, null, 0, 18);
         ComposerBackend.setSkipping(backend, true);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1414954387);
         }
         break;
      }
      case 21: {
         List links = (List)second;
         Composer composer = (Composer)third;
         int flags = ((Number)fourth).intValue();
         Preconditions.checkIndex(first, 0);
         Preconditions.requireNonNullValue(links);
         if ((flags & 48) == 0) {
            // Bit 64 chooses an identity check (changedInstance) over the general changed check
            // for the links. Either way, 32 records changed and 16 records unchanged.
            flags |= ((flags & 64) == 0 ? composer.changed(links) : composer.changedInstance(links)) ? 32 : 16;
         }

         if (composer.shouldExecute(flags & 1, (flags & 145) != 144)) {
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceStart(-932104728);
            }

            // The immutable copy is rebuilt when the links' bits say changed (32). It is also
            // rebuilt when bit 64 is set and a fresh changed check on the links reports a change.
            int linksChanged = (flags & 112) != 32 && ((flags & 64) == 0 || !composer.changed(links)) ? 0 : 1;
            Object linkList = composer.rememberedValue();
            if (linksChanged != 0 || linkList == ComposerCompanion.EMPTY) {
               linkList = ImmutableList2.copyOf(links);
               composer.updateRememberedValue(linkList);
            }

            LazyListState listState = LazyListStateFactory.rememberLazyListState(composer);
            ListHolder holder = (ListHolder)this.captured0;
            boolean flagged = holder.flagged;
            // The size comes from the incoming links, not the cached copy, so the list sees the
            // current count even on a pass that kept the old copy.
            int size = links.size();
            Object target = this.captured1;
            boolean targetChanged = composer.changedInstance(target);
            Object onLoadMore = composer.rememberedValue();
            if (targetChanged || onLoadMore == ComposerCompanion.EMPTY) {
               // The load-more callback depends only on the captured target.
               onLoadMore = new ReceiverDispatcher(target, 42);
               composer.updateRememberedValue(onLoadMore);
            }

            LazyListComposables.renderLazyList(listState, composer, (Function0)(ComposeLambdaCast)onLoadMore, size, 0, flagged);
            SizeModifier fill = SizeModifiers.scaleSmall;
            boolean contentChanged = composer.changedInstance(linkList) | composer.changedInstance(holder);
            Object content = composer.rememberedValue();
            // The screen content is rebuilt when the cached list or the captured holder is a
            // different instance. It is not rebuilt for a new links list that did not produce a
            // new copy.
            if (contentChanged || content == ComposerCompanion.EMPTY) {
               content = new RenderTask(26, linkList, holder);
               composer.updateRememberedValue(content);
            }

            ComposeNavigationHelper.renderScreen(listState, composer, fill, "AccountInsightsPreviousBioLinks", (Function1)content);
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEnd(1717771436);
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 22: {
         VisibleItem visibleItem = (VisibleItem)first;
         ContentSource source = (ContentSource)second;
         Composer composer = (Composer)third;
         ((Number)fourth).intValue();
         Preconditions.requireNonNull(visibleItem);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(948856022);
         }

         // A null source falls back to captured1. The content type is always LONGFORM and the
         // visibility comes from the item.
         ContentSource resolvedSource = source == null ? (ContentSource)this.captured1 : source;
         ContentType type = ContentType.LONGFORM;
         Function0 onClick = (Function0)this.captured0;
         boolean visible = visibleItem.visible;
         TimeZoneData.renderTimeZoneText(composer, null, visibleItem.item, resolvedSource, type, onClick, 48, 8, visible);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1882245302);
         }
         break;
      }
      case 23: {
         WrappedValueB value = (WrappedValueB)second;
         Composer composer = (Composer)third;
         int flags = ((Number)fourth).intValue();
         Preconditions.requireNonNullValue(value);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-630729052);
         }

         // captured1 is passed as the dismiss-style Function0 and captured0 as the Callback2. This
         // is the reverse of the order they are read in most other branches.
         ProductDetailsSheetComponent.render(composer, null, value, (Function0)this.captured1, (Callback2)this.captured0, flags >> 3 & 14, 8);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1594095904);
         }
         break;
      }
      case 24: {
         VisibleItem visibleItem = (VisibleItem)first;
         ActionTarget target = (ActionTarget)second;
         Composer composer = (Composer)third;
         int flags = ((Number)fourth).intValue();
         Preconditions.checkIndex(visibleItem, 0);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(955570361);
         }

         // Null and non-null targets open groups with different keys, so switching between them
         // replaces the group instead of reusing the text action's slots.
         if (target != null) {
            composer.startReplaceableGroup(984106734);
            String label = StringResources.getString(composer, 2131963869);
            Object host = this.captured0;
            boolean changed = composer.changed(host);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == ComposerCompanion.EMPTY) {
               // The click action depends only on host; code 5 distinguishes it from the other
               // ActionRunner3 uses in cases 25 to 27.
               onClick = new ActionRunner3(host, 5);
               composer.updateRememberedValue(onClick);
            }

            // Visibility comes from the item passed in, and enabled comes from captured1 read at
            // call time.
            TextActionComponent.renderTextAction(composer, null, target, label, (Function0)onClick, flags >> 3 & 14, 8, visibleItem.visible, ((ActionData)this.captured1).enabled);
         } else {
            composer.startReplaceableGroup(984463265);
         }

         ComposerBackend.setSkipping((ComposerBackend)composer, false);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(2029079805);
         }
         break;
      }
      case 25: {
         PostTarget target = (PostTarget)second;
         Composer composer = (Composer)third;
         int flags = ((Number)fourth).intValue();
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-436173797);
         }

         // As in case 24, the null and non-null targets use distinct group keys. Here the group is
         // closed with endReplaceableGroup after either path.
         if (target != null) {
            composer.startReplaceableGroup(-448026517);
            Object host = this.captured0;
            boolean changed = composer.changed(host);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerCompanion.EMPTY) {
               remembered = new ActionRunner3(host, 6);
               composer.updateRememberedValue(remembered);
            }

            Function0 onClick = (Function0)remembered;
            ContentType type = ContentType.POST;
            ReelActionRow2 row = (ReelActionRow2)this.captured1;
            boolean animated = row.animated;
            // 384 is OR-ed into the repacked flags, setting bits 128 and 256 on top of the second
            // argument's bits moved down by three.
            ReelActionComponent.renderAction(composer, null, target, type, row.reactionsParams, onClick, flags >> 3 & 14 | 384, 32, animated);
         } else {
            composer.startReplaceableGroup(-447641156);
         }

         ComposerBackend.endReplaceableGroup((ComposerBackend)composer);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1991534142);
         }
         break;
      }
      case 26: {
         VisibleItem visibleItem = (VisibleItem)first;
         ActionTarget target = (ActionTarget)second;
         Composer composer = (Composer)third;
         int flags = ((Number)fourth).intValue();
         Preconditions.checkIndex(visibleItem, 0);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1044183467);
         }

         if (target != null) {
            composer.startReplaceableGroup(509964660);
            String label = StringResources.getString(composer, 2131963870);
            Object host = this.captured0;
            boolean changed = composer.changed(host);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == ComposerCompanion.EMPTY) {
               // Same shape as case 24, but with its own label id, code 8, and autoplay from the
               // captured PlaybackParams as the last argument.
               onClick = new ActionRunner3(host, 8);
               composer.updateRememberedValue(onClick);
            }

            TextActionComponent.renderTextAction(composer, null, target, label, (Function0)onClick, flags >> 3 & 14, 8, visibleItem.visible, ((PlaybackParams)this.captured1).autoplay);
         } else {
            composer.startReplaceableGroup(510321191);
         }

         ComposerBackend.setSkipping((ComposerBackend)composer, false);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-1865570727);
         }
         break;
      }
      case 27: {
         PostTarget target = (PostTarget)second;
         Composer composer = (Composer)third;
         int flags = ((Number)fourth).intValue();
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-2043413101);
         }

         if (target != null) {
            composer.startReplaceableGroup(1385870072);
            Object host = this.captured0;
            boolean changed = composer.changed(host);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerCompanion.EMPTY) {
               remembered = new ActionRunner3(host, 9);
               composer.updateRememberedValue(remembered);
            }

            Function0 onClick = (Function0)remembered;
            // Case 27 renders a REEL action with no reaction params and the trailing argument 48,
            // where case 25 uses POST and 32. The animation flag is read from the captured player.
            ReelActionComponent.renderAction(composer, null, target, ContentType.REEL, null, onClick, flags >> 3 & 14 | 384, 48,
                  ((VideoChannelPlayer)this.captured1).animated);
         } else {
            composer.startReplaceableGroup(1386193929);
         }

         ComposerBackend.endReplaceableGroup((ComposerBackend)composer);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1138452863);
         }
         break;
      }
      case 28: {
         VisibleItem visibleItem = (VisibleItem)first;
         ScrollableContent content = (ScrollableContent)second;
         Composer composer = (Composer)third;
         int flags = ((Number)fourth).intValue();
         Preconditions.checkIndex(visibleItem, 0);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1187645704);
         }

         if (content != null) {
            composer.startReplaceableGroup(1723573297);
            Object host = this.captured0;
            boolean changed = composer.changed(host);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerCompanion.EMPTY) {
               remembered = new SwitchedStateAction(host, 442);
               composer.updateRememberedValue(remembered);
            }

            Function0 onClick = (Function0)remembered;
            Modifier2 baseModifier = Modifier2.Companion;
            ReelInsightsTranslationsScrollState scrollState = (ReelInsightsTranslationsScrollState)this.captured1;
            boolean canScroll;
            // The wrapper becomes clickable only when the captured scroll state exists and its
            // canScroll state is true; otherwise the plain companion modifier is used.
            if (scrollState != null && ((Boolean)scrollState.canScrollState.getValue()).booleanValue()) {
               canScroll = true;
            } else {
               canScroll = false;
            }

            Modifier2 modifier = baseModifier;
            if (canScroll) {
               // The click lambda captures the scroll state, so it is built only when the state is
               // known to be non-null.
               modifier = ColorModifier.clickable(baseModifier, new DispatchingLambda6(scrollState, 94));
            }

            ScrollComposables.renderScrollable(composer, modifier, content, onClick, flags >> 3 & 14, 0, visibleItem.visible);
         } else {
            composer.startReplaceableGroup(1723875051);
         }

         ComposerBackend.setSkipping((ComposerBackend)composer, false);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1234579428);
         }
         break;
      }
      case 29: {
         ActionRowModel model = (ActionRowModel)second;
         Composer composer = (Composer)third;
         int flags = ((Number)fourth).intValue();
         Preconditions.checkIndex(first, 0);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-853305935);
         }

         if (model != null) {
            composer.startReplaceableGroup(1773969287);
            Object target = this.captured1;
            boolean targetChanged = composer.changed(target);
            Object firstRemembered = composer.rememberedValue();
            if (targetChanged || firstRemembered == ComposerCompanion.EMPTY) {
               firstRemembered = new SwitchedStateAction(target, 443);
               composer.updateRememberedValue(firstRemembered);
            }

            Function0 firstAction = (Function0)firstRemembered;
            boolean firstChanged;
            // & binds before ^, so this is (flags & 14) ^ 6. For example, first's bits 4 give 2,
            // so the (flags & 6) == 4 test yields true. Bits 2 give 4, so that test yields false.
            // Bits 0 or 8 give more than 4, so an identity check on first decides.
            if ((flags & 14 ^ 6) <= 4 || !composer.changedInstance(first)) {
               firstChanged = false;
               if ((flags & 6) == 4) {
                  firstChanged = true;
               }
            } else {
               firstChanged = true;
            }

            Object host = this.captured0;
            // The second action depends on first and on host, and the first action only on target.
            // A new first argument therefore rebuilds only the second.
            boolean changed = firstChanged | composer.changed(host);
            Object secondRemembered = composer.rememberedValue();
            if (changed || secondRemembered == ComposerCompanion.EMPTY) {
               secondRemembered = new ComposeActionLambda(6, host, first);
               composer.updateRememberedValue(secondRemembered);
            }

            ActionRowComposables.render(composer, null, model, firstAction, (Function0)secondRemembered, flags >> 3 & 14, 8);
         } else {
            composer.startReplaceableGroup(1774419996);
         }

         ComposerBackend.setSkipping((ComposerBackend)composer, false);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-1594623710);
         }
         break;
      }
      case 30: {
         LocaleItem item = (LocaleItem)second;
         Composer composer = (Composer)third;
         int flags = ((Number)fourth).intValue();
         Preconditions.checkIndex(first, 0);
         Preconditions.requireNonNullValue(item);
         int dirty;
         if ((flags & 6) == 0) {
            // The first argument's bits are computed only when bits 2 and 4 are unset. Bit 8
            // selects an identity check, and the result is 4 for changed or 2 for unchanged.
            dirty = (((flags & 8) == 0 ? composer.changed(first) : composer.changedInstance(first)) ? 4 : 2) | flags;
         } else {
            dirty = flags;
         }

         if ((flags & 48) == 0) {
            dirty |= ((flags & 64) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 32 : 16;
         }

         // 147 is 128|16|2|1, so the composer may skip only when both arguments are marked
         // unchanged, bit 128 is set and bit 1 is clear.
         if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceStart(1873266743);
            }

            Object host = this.captured1;
            NumberFormat format = (NumberFormat)this.captured0;
            ModifierCompanion companion = Modifier2.Companion;
            ComposeAlignment2 arrangement = PaddingFactory.defaultArrangement;
            ComposeBinaryHorizontalAlignment alignment = Alignment4.centerVertical;
            MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(arrangement, composer, alignment, 0);
            long keyHash = CompositionLocals2.compositeKeyHash(composer);
            int hash = (int)(keyHash ^ keyHash >>> 32);
            ComposerBackend backend = (ComposerBackend)composer;
            CompositionLocalMap localMap = ComposerBackend.currentLocalMap(backend);
            Modifier2 modifier = ModifierChain.composedModifier(composer, companion);
            Function0 constructor = ComposeLambdas.constructorBlock;
            if (backend.applier == null) {
               CompositionLocals2.reportInvalidApplier();
               throw ExceptionFactory2.createAndThrow();
            }

            // Opens the outer row node; creation versus reuse follows the same inserting rule as
            // case 20.
            composer.startReusableNode();
            if (backend.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            Callback2 setMeasurePolicy = ComposeLambdas.setMeasurePolicy;
            NodeUpdater.set(composer, measurePolicy, setMeasurePolicy);
            Callback2 setLocalMap = ComposeLambdas.setLocalMap;
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer boxedHash = hash;
            Callback2 setCompositeKeyHash = ComposeLambdas.setCompositeKeyHash;
            NodeUpdater.set(composer, boxedHash, setCompositeKeyHash);
            Function1 applyBlock = ComposeLambdas.applyBlock;
            NodeUpdater.setLambda(composer, applyBlock);
            Callback2 setModifier = ComposeLambdas.setModifier;
            NodeUpdater.set(composer, modifier, setModifier);
            String label = StringResources.getString(composer, 2131968962);
            // The click is rebuilt when first is marked changed (bits 4), when bit 8 is set and
            // first is a new instance, or when host changed.
            boolean changed = ((dirty & 14) == 4 || (dirty & 8) != 0 && composer.changedInstance(first)) | composer.changed(host);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == ComposerCompanion.EMPTY) {
               onClick = new ComposeActionLambda(10, host, first);
               composer.updateRememberedValue(onClick);
            }

            TextFieldComposables.renderTextButton(composer, label, (Function0)onClick, 58);
            Modifier2 paddedModifier = PaddingModifiers.paddingModifier(companion);
            MeasurePolicy innerPolicy = RowLayout.rowMeasurePolicy(arrangement, composer, alignment, 0);
            long innerKeyHash = CompositionLocals2.compositeKeyHash(composer);
            int innerHash = (int)(innerKeyHash ^ innerKeyHash >>> 32);
            CompositionLocalMap innerLocalMap = ComposerBackend.currentLocalMap(backend);
            Modifier2 innerModifier = ModifierChain.composedModifier(composer, paddedModifier);
            // A second, padded row is opened inside the first. It reuses the constructor and the
            // property setters held above, with its own measure policy, hash, locals and modifier.
            composer.startReusableNode();
            if (backend.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(composer, innerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, innerLocalMap, setLocalMap);
            NodeUpdater.set(composer, innerHash, setCompositeKeyHash);
            NodeUpdater.setLambda(composer, applyBlock);
            NodeUpdater.set(composer, innerModifier, setModifier);
            Float price = item.price;
            // The format is checked once, before both prices are formatted with it.
            Preconditions.requireNonNullFormat(format);
            // Prints the item's price and then its discount price, each with its own text id.
            PriceText.renderPriceText(composer, PriceText.formatPrice(format, price), 2131969051);
            PriceText.renderPriceText(composer, PriceText.formatPrice(format, item.discountPrice), 2131969036);
            ComposerBackend.setSkipping(backend, true);
            ComposerBackend.setSkipping(backend, true);
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEnd(661844620);
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 31: {
         LocaleItem item = (LocaleItem)second;
         Composer composer = (Composer)third;
         int flags = ((Number)fourth).intValue();
         Preconditions.checkIndex(first, 0);
         Preconditions.requireNonNullValue(item);
         int dirty;
         if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? composer.changed(first) : composer.changedInstance(first)) ? 4 : 2) | flags;
         } else {
            dirty = flags;
         }

         if ((flags & 48) == 0) {
            dirty |= ((flags & 64) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 32 : 16;
         }

         if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceStart(-1732070318);
            }

            Object host = this.captured1;
            NumberFormat format = (NumberFormat)this.captured0;
            ModifierCompanion companion = Modifier2.Companion;
            ComposeAlignment2 arrangement = PaddingFactory.defaultArrangement;
            ComposeBinaryHorizontalAlignment alignment = Alignment4.centerVertical;
            MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(arrangement, composer, alignment, 0);
            long keyHash = CompositionLocals2.compositeKeyHash(composer);
            int hash = (int)(keyHash ^ keyHash >>> 32);
            ComposerBackend backend = (ComposerBackend)composer;
            CompositionLocalMap localMap = ComposerBackend.currentLocalMap(backend);
            Modifier2 modifier = ModifierChain.composedModifier(composer, companion);
            Function0 constructor = ComposeLambdas.constructorBlock;
            if (backend.applier == null) {
               CompositionLocals2.reportInvalidApplier();
               throw ExceptionFactory2.createAndThrow();
            }

            composer.startReusableNode();
            if (backend.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            Callback2 setMeasurePolicy = ComposeLambdas.setMeasurePolicy;
            NodeUpdater.set(composer, measurePolicy, setMeasurePolicy);
            Callback2 setLocalMap = ComposeLambdas.setLocalMap;
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer boxedHash = hash;
            Callback2 setCompositeKeyHash = ComposeLambdas.setCompositeKeyHash;
            NodeUpdater.set(composer, boxedHash, setCompositeKeyHash);
            Function1 applyBlock = ComposeLambdas.applyBlock;
            NodeUpdater.setLambda(composer, applyBlock);
            Callback2 setModifier = ComposeLambdas.setModifier;
            NodeUpdater.set(composer, modifier, setModifier);
            String label = StringResources.getString(composer, 2131968980);
            boolean changed = ((dirty & 14) == 4 || (dirty & 8) != 0 && composer.changedInstance(first)) | composer.changed(host);
            Object onClick = composer.rememberedValue();
            // Same rule as case 30, except the cached action uses code 11.
            if (changed || onClick == ComposerCompanion.EMPTY) {
               onClick = new ComposeActionLambda(11, host, first);
               composer.updateRememberedValue(onClick);
            }

            TextFieldComposables.renderTextButton(composer, label, (Function0)onClick, 58);
            Modifier2 paddedModifier = PaddingModifiers.paddingModifier(companion);
            MeasurePolicy innerPolicy = RowLayout.rowMeasurePolicy(arrangement, composer, alignment, 0);
            long innerKeyHash = CompositionLocals2.compositeKeyHash(composer);
            int innerHash = (int)(innerKeyHash ^ innerKeyHash >>> 32);
            CompositionLocalMap innerLocalMap = ComposerBackend.currentLocalMap(backend);
            Modifier2 innerModifier = ModifierChain.composedModifier(composer, paddedModifier);
            composer.startReusableNode();
            if (backend.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(composer, innerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, innerLocalMap, setLocalMap);
            NodeUpdater.set(composer, innerHash, setCompositeKeyHash);
            NodeUpdater.setLambda(composer, applyBlock);
            NodeUpdater.set(composer, innerModifier, setModifier);
            Float originalPrice = item.originalPrice;
            Preconditions.requireNonNullFormat(format);
            // Prints five amounts, in this fixed order: original price, total, shipping, fee and
            // tax.
            PriceText.renderPriceText(composer, PriceText.formatPrice(format, originalPrice), 2131969052);
            PriceText.renderPriceText(composer, PriceText.formatPrice(format, item.total), 2131969054);
            PriceText.renderPriceText(composer, PriceText.formatPrice(format, item.shipping), 2131969053);
            PriceText.renderPriceText(composer, PriceText.formatPrice(format, item.fee), 2131969050);
            PriceText.renderPriceText(composer, PriceText.formatPrice(format, item.tax), 2131969037);
            ComposerBackend.setSkipping(backend, true);
            ComposerBackend.setSkipping(backend, true);
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEnd(-1597000302);
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 32: {
         GuidanceTarget target = (GuidanceTarget)second;
         Composer composer = (Composer)third;
         ((Number)fourth).intValue();
         Preconditions.requireNonNullValue(target);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(414865963);
         }

         String key = target.key;
         Function1 onSelect = (Function1)this.captured1;
         // The click depends on the selection callback and the target's identity; visibility is
         // recomputed from captured0 on every call.
         boolean changed = composer.changed(onSelect) | composer.changedInstance(target);
         Object onClick = composer.rememberedValue();
         if (changed || onClick == ComposerCompanion.EMPTY) {
            onClick = new SwitchedFunction0(target, onSelect, 15);
            composer.updateRememberedValue(onClick);
         }

         GuidanceRow.render(composer, null, null, null, key, (Function0)onClick, 0, 52, ((GuidanceVisibility)this.captured0).isVisible(target));
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(88579345);
         }
         break;
      }
      case 33: {
         DeviceInfo2 info = (DeviceInfo2)second;
         Composer composer = (Composer)third;
         int flags = ((Number)fourth).intValue();
         Preconditions.requireNonNullValue(info);
         if ((flags & 48) == 0) {
            flags = (composer.changed(info) ? 32 : 16) | flags;
         }

         boolean never = false;
         if (composer.shouldExecute(flags & 1, (flags & 145) != 144)) {
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceStart(1854668366);
            }

            Object target = this.captured1;
            boolean targetChanged = composer.changed(target);
            int infoFlag = flags & 112;
            // infoFlag is 32 exactly when the info argument was marked changed. Each cached action
            // is rebuilt when its own captured object changed or the info changed.
            boolean changed = targetChanged | infoFlag == 32;
            Object firstRemembered = composer.rememberedValue();
            if (changed || firstRemembered == ComposerCompanion.EMPTY) {
               firstRemembered = new SwitchedFunction0(34, info, target);
               composer.updateRememberedValue(firstRemembered);
            }

            Function0 firstAction = (Function0)firstRemembered;
            Object host = this.captured0;
            boolean hostChanged = composer.changed(host) | (infoFlag == 32 ? true : never);
            Object secondRemembered = composer.rememberedValue();
            if (hostChanged || secondRemembered == ComposerCompanion.EMPTY) {
               // Codes 34 and 35 give two different callbacks over the same info: one bound to
               // target, the other to host.
               secondRemembered = new SwitchedFunction0(35, info, host);
               composer.updateRememberedValue(secondRemembered);
            }

            SheetComposables.renderSheet(composer, null, info, firstAction, (Function0)secondRemembered, flags >> 3 & 14, 8);
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEnd(-306416291);
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 34: {
         ProductRef ref = (ProductRef)second;
         Composer composer = (Composer)third;
         ((Number)fourth).intValue();
         Preconditions.requireNonNullValue(ref);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1584732794);
         }

         DevToolRegistry registry = (DevToolRegistry)this.captured1;
         java.util.Map cache = registry.cache;
         String id = ref.id;
         // The registry cache is keyed by the product id. The first call for an id builds a
         // DevToolState with a new service, the registry's scope and the initial eligibility
         // state, and stores it there.
         Object cached = cache.get(id);
         if (cached == null) {
            UserSession session = registry.session;
            int mode = registry.mode;
            DevToolV2Service service = new DevToolV2Service(session, mode);
            ServiceScope scope = registry.scope;
            Preconditions.requireNonNullArg(scope);
            DevToolState newState = new DevToolState();
            cached = newState;
            newState.item = ref;
            newState.service = service;
            newState.scope = scope;
            StateCell stateCell = (StateCell)(newState.state = ImmutableWrapper.wrap(EligibilityDefaults.INITIAL));
            newState.result = new ResultFlow(null, stateCell);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            cache.put(id, cached);
         }

         DevToolState devToolState = (DevToolState)cached;
         // The same cached state instance comes back on later calls, so the click callback is
         // rebuilt only for a different id or after the cache entry is replaced.
         boolean changed = composer.changedInstance(devToolState);
         Object host = this.captured0;
         Object onClick = composer.rememberedValue();
         if (changed || onClick == ComposerCompanion.EMPTY) {
            onClick = new EligibilityCallback(85, devToolState, host);
            composer.updateRememberedValue(onClick);
         }

         EligibilityScreen.EligibilityActions(composer, devToolState, (Function0)onClick, 8);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-402620070);
         }
         break;
      }
      case 35: {
         Preconditions.requireNonNull(first);
         Preconditions.requireNonNullValue(second);
         Preconditions.requireNonNullInput(fourth);
         ((ValueHolder4)this.captured0).value = "send_complete";
         ((ComposableFunction4)this.captured1).invoke(first, second, third, fourth);
         break;
      }
      case 36: {
         ButtonIcon icon = (ButtonIcon)second;
         Composer composer = (Composer)third;
         int flags = ((Number)fourth).intValue();
         Preconditions.requireNonNullValue(icon);
         if ((flags & 48) == 0) {
            flags = (composer.changed(icon) ? 32 : 16) | flags;
         }

         boolean always = true;
         if (composer.shouldExecute(flags & 1, (flags & 145) != 144)) {
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceStart(-543535080);
            }

            ComposerState2 selection = (ComposerState2)this.captured1;
            List selectedIds = selection.selectedIds;
            String id = icon.id;
            // The selection position is 1-based. For example, with selected ids ["a", "b"], icon
            // "b" gives index 1 and position 2, and an unselected icon gives null.
            int indexOf = selectedIds.indexOf(id);
            Integer position = null;
            if (indexOf >= 0) {
               indexOf++;
               position = indexOf;
            }

            boolean limitReached = false;
            Preconditions.requireNonNull(id);
            // The limit counts as reached only for an icon not yet selected while the selection
            // already holds maxCount or more ids. An already-selected icon stays tappable.
            if (!selectedIds.contains(id) && selectedIds.size() >= selection.maxCount) {
               limitReached = true;
            }

            Object host = this.captured0;
            boolean changed = composer.changed(host) | ((flags & 112) != 32 ? false : always);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == ComposerCompanion.EMPTY) {
               onClick = new TaggedInvoker(62, icon, host);
               composer.updateRememberedValue(onClick);
            }

            Function0 clickAction = (Function0)onClick;
            int labelRes;
            // A selected icon gets one label. An unselected icon gets another, replaced by a third
            // when the limit is reached; the same flag also goes to the button.
            if (position != null) {
               labelRes = 2131969464;
            } else {
               labelRes = 2131969463;
               if (limitReached) {
                  labelRes = 2131969465;
               }
            }

            ImageButtonComposables.renderImageButton(composer, null, icon, position, StringResources.getString(composer, labelRes), clickAction, flags >> 3 & 14, 16, limitReached);
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEnd(568015173);
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 37: {
         String key = (String)first;
         Modifier2 modifier = (Modifier2)second;
         Composer composer = (Composer)third;
         int flags = ((Number)fourth).intValue();
         Preconditions.requireNonNull(key);
         Preconditions.requireNonNullValue(modifier);
         int dirty;
         if ((flags & 6) == 0) {
            // Key bits use 4 for changed and 2 for unchanged, and modifier bits use 32 and 16, so
            // the two arguments fill separate slots of dirty.
            dirty = (composer.changed(key) ? 4 : 2) | flags;
         } else {
            dirty = flags;
         }

         if ((flags & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
         }

         if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceStart(-529531694);
            }

            composer.startReplaceableGroup(1480903666);
            HatchConnectorState connectorState = (HatchConnectorState)this.captured0;
            Iterator iterator = ((List)((StateHolder5)this.captured1).getValue()).iterator();
            if (iterator.hasNext()) {
               iterator.next();
               throw new NullPointerException("getId");
            }

            // Repacks the bits: key bits stay at 2 to 8, and modifier bits move from 16 to 64 up
            // to 128 to 512. For example, dirty 18 gives 2 | 128 = 130.
            connectorState.showConnectorDialog(composer, modifier, key, dirty & 14 | dirty << 3 & 896);
            ComposerBackend.endReplaceableGroup((ComposerBackend)composer);
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEnd(1534091015);
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 38: {
         ((Number)second).intValue();
         Composer composer = (Composer)third;
         int flags = ((Number)fourth).intValue();
         if (composer.shouldExecute(flags & 1, (flags & 129) != 128)) {
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceStart(-2061808558);
            }

            ProductGridScreen screen = (ProductGridScreen)this.captured1;
            StateHolder5 layoutState = (StateHolder5)this.captured0;
            String originalName = ClipSetConstants.__redex_internal_original_name;
            // Tile width and compact mode are read from the layout state in two separate reads at
            // render time.
            ProductGridScreen.renderShimmerPlaceholder(composer, screen, ((GridLayoutState)layoutState.getValue()).tileWidth, 0, ((GridLayoutState)layoutState.getValue()).compact);
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEnd(436317790);
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      default: {
         ((Number)second).intValue();
         Composer composer = (Composer)third;
         int flags = ((Number)fourth).intValue();
         // Same body as case 38: any switchId without its own case renders the shimmer placeholder
         // from the captured screen and layout state.
         if (composer.shouldExecute(flags & 1, (flags & 129) != 128)) {
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceStart(476036422);
            }

            ProductGridScreen screen = (ProductGridScreen)this.captured1;
            StateHolder5 layoutState = (StateHolder5)this.captured0;
            String originalName = ClipSetConstants.__redex_internal_original_name;
            ProductGridScreen.renderShimmerPlaceholder(composer, screen, ((GridLayoutState)layoutState.getValue()).tileWidth, 0, ((GridLayoutState)layoutState.getValue()).compact);
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEnd(-1823518459);
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      }

      // Returned by every branch that completes; branches that have no result still return Unit.
      return Unit.INSTANCE;
   }
}
