/*
 * Packs many small zero-argument callbacks into one Function0: each instance stores an integer
 * kind and two captured objects, and invoke() switches on kind to decide how to cast and use them.
 * The constructors only fill the fields, which are final, so an instance always does the same
 * thing each time it is invoked. Most branches pass the captured values to a callback, function,
 * sender or view model and return Unit.INSTANCE. Cases 0, 1, 16, 20, 83, 85 and 86 instead compute
 * and return a value. Callers must pair each kind with objects of the types that branch casts to,
 * or invoke() throws ClassCastException.
 */
package app.ui;

import com.facebook.browser.lite.BrowserLiteFragment;
import com.dalnera.basel.videotrim.trimmingscreen.TrimmingScreenFragment;
import com.dalnera.ui.emoji.Emoji;
import com.dalnera.ui.widget.interactive.InteractiveDrawableContainer;
import com.meta.hatch.api.HatchSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 30 to 41 have no case of their own and fall through to the default branch, as does any
 * other kind the switch does not list.
 */
public final class Action extends LambdaBase implements Function0 {
   /**
    * Selects the switch branch in invoke(); it never changes after construction, so one instance
    * always runs the same branch.
    */
   public final int kind;
   /**
    * The types held in first and second depend on kind, and either may be null only where its
    * branch checks for null or passes it on unread (for example kinds 0, 1 and 90).
    */
   public final Object first;
   public final Object second;

   @NeverInline
   public Action(int kind, Object second, Object first) {
      super(0);
      this.kind = kind;
      this.second = second;
      this.first = first;
   }

   /**
    * Kind 66 reads the fragment from second and the holder from first; every other kind built here
    * gets the fragment in first and the holder in second.
    */
   public Action(StateHolder5 holder, AdsWebViewFragment fragment, int kind) {
      super(0);
      this.kind = kind;
      if (kind != 66) {
         this.first = fragment;
         this.second = holder;
      } else {
         this.second = fragment;
         this.first = holder;
      }
   }

   /**
    * Both branches store flag in first and function in second, so kind 12 ends up with the same
    * slot layout as any other kind.
    */
   public Action(MutableFlag2 flag, Function0 function, int kind) {
      super(0);
      this.kind = kind;
      if (kind != 12) {
         this.first = flag;
         this.second = function;
      } else {
         this.second = function;
         this.first = flag;
      }
   }

   /**
    * Both branches store function in first and holder in second, so the listed kinds (27 to 29,
    * 42, 43, 45, 56, 57) share one layout with all others.
    */
   public Action(StateHolder5 holder, Function1 function, int kind) {
      super(0);
      this.kind = kind;
      if (kind != 27 && kind != 28 && kind != 29 && kind != 42 && kind != 43 && kind != 45 && kind != 56 && kind != 57) {
         this.second = holder;
         this.first = function;
      } else {
         this.first = function;
         this.second = holder;
      }
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         // Prefers the optional supplier in first and falls back to the snapshot value. If first
         // is null, or it returns null, SnapshotSource.value is returned, even when that value is
         // itself null.
         case 0: {
            Function0 fallback = (Function0)this.first;
            if (fallback != null) {
               Object result = fallback.invoke();
               if (result != null) {
                  return result;
               }
            }

            return ((SnapshotSource)this.second).value;
         }
         // Returns the cached first value when present, and only otherwise forces the lazy value
         // in second.
         case 1: {
            Object value = this.first;
            return value != null ? value : ((LazyValue2)this.second).getValue();
         }
         // Updates the list entry with the singleton empty collection and then resets the second
         // object.
         case 2:
            CloseFriendsViewModel.update((CloseFriendsViewModel)this.first, IntConstants.UNSET, IntConstants.LIST_KEY, EmptyItems.INSTANCE);
            ComposerUtils.reset(this.second);
            return Unit.INSTANCE;
         // Updates the edit key with a one-element list, then sends an application reply with a
         // null payload.
         case 3:
            CloseFriendsViewModel.update((CloseFriendsViewModel)this.first, IntConstants.UNSET, IntConstants.EDIT_KEY, Collections.singletonList("edit_list"));
            ((MessageSender2)this.second).send(Audience.APPLICATION_REPLY, null);
            return Unit.INSTANCE;
         case 4:
            // The holder is marked changed only when the second value tests true; otherwise this
            // branch does nothing.
            if (BooleanHelper2.isTrue(this.second)) {
               StateHolder5 holder = (StateHolder5)this.first;
               float unusedValue = FloatDefaults.VALUE;
               ChangeTracker2.markChanged(holder);
            }

            return Unit.INSTANCE;
         case 5: {
            BiCallback callback = (BiCallback)this.first;
            // Passes true as the flag, whereas kinds 23, 25 and 68 pass false.
            CollectionUtils.invokeBoolean(this.second, callback, true);
            return Unit.INSTANCE;
         }
         case 6: {
            BiCallback callback = (BiCallback)this.second;
            ComposeFactory.dispatch(this.first, callback, 0);
            return Unit.INSTANCE;
         }
         case 7: {
            // Kinds 7, 10 and 73 to 77 all adapt first to a Function1 and apply it to second.
            Function1 function = ComposeFactory.asFunction1(this.first);
            function.invoke(this.second);
            return Unit.INSTANCE;
         }
         case 8:
         // The roles are reversed from kind 7: second is the function and first is its argument.
         case 9: {
            Function1 function = (Function1)this.second;
            function.invoke(this.first);
            return Unit.INSTANCE;
         }
         case 10: {
            Function1 function = ComposeFactory.asFunction1(this.first);
            function.invoke(this.second);
            return Unit.INSTANCE;
         }
         case 11: {
            MessageSender2 sender = (MessageSender2)this.first;
            DraftSaveParams params = DraftSaveParams.DEFAULT;
            // The subscription callback wraps second with tag 18, which selects that wrapper's own
            // branch when the subscription fires.
            sender.subscribe(params, new TaggedLambda2(this.second, 18));
            return Unit.INSTANCE;
         }
         case 12:
            // Resets second before clearing the flag in first; the default branch does the same
            // two steps in the opposite order.
            ComposerUtils.reset(this.second);
            ((MutableFlag2)this.first).clear();
            return Unit.INSTANCE;
         case 13: {
            BiCallback callback = (BiCallback)this.first;
            // Unpacks the pair so the two-argument callback receives its halves in left, right
            // order.
            PairHolder pair = (PairHolder)this.second;
            Object left = pair.left;
            Object right = pair.right;
            callback.invoke(left, right);
            return Unit.INSTANCE;
         }
         case 14: {
            MutableFlag2 flag = (MutableFlag2)this.second;
            Object version = ((PendingUpdate)this.first).version;
            // Wraps the update's version, even if it is null, before storing it in the flag held
            // in second.
            flag.set(ComposerUtils.wrap(version));
            return Unit.INSTANCE;
         }
         case 15: {
            PendingUpdate update = (PendingUpdate)this.first;
            Integer version = update.version;
            // A null version skips the callback entirely, so the receiver never sees an id without
            // a version.
            if (version != null) {
               ((BiCallback)this.second).invoke(update.id, version);
            }

            return Unit.INSTANCE;
         }
         case 16:
            // Returns true when first is the UNSET sentinel without calling second; otherwise it
            // runs the function in second and converts its result to a boolean.
            return this.first == IntConstants.UNSET ? true : ComposerUtils.isTrueValue(CollectionUtils.invokeFunction0(this.second));
         case 17: {
            BiCallback callback = (BiCallback)this.second;
            // Kinds 17, 18 and 19 differ only in the reply kind (MESSAGE, REPLY, POST) and the
            // wrapper tag (24, 25, 26).
            callback.invoke(ReplyKind.MESSAGE, new SwitchLambdaFunction(this.first, 24));
            return Unit.INSTANCE;
         }
         case 18: {
            BiCallback callback = (BiCallback)this.second;
            callback.invoke(ReplyKind.REPLY, new SwitchLambdaFunction(this.first, 25));
            return Unit.INSTANCE;
         }
         case 19: {
            BiCallback callback = (BiCallback)this.second;
            callback.invoke(ReplyKind.POST, new SwitchLambdaFunction(this.first, 26));
            return Unit.INSTANCE;
         }
         case 20: {
            SheetState3 state = (SheetState3)ComposerUtils.unwrap(this.first);
            // The session stays null unless the unwrapped sheet state is the hidden variant.
            HatchSession session = null;
            if (state instanceof SheetStateHidden) {
               SheetStateHidden hidden = (SheetStateHidden)state;
               if (hidden != null) {
                  session = hidden.session;
               }
            }

            // Compares by identity. For example, if the state is not hidden and second is null,
            // null == null makes the result true.
            return session == this.second;
         }
         case 21:
         case 22:
         case 24:
         case 26: {
            // Kinds 21, 22, 24 and 26 pass true, while 23 and 25 below pass false.
            BiCallback callback = (BiCallback)this.first;
            CollectionUtils.invokeBoolean(this.second, callback, true);
            return Unit.INSTANCE;
         }
         case 23:
         case 25: {
            BiCallback callback = (BiCallback)this.first;
            CollectionUtils.invokeBoolean(this.second, callback, false);
            return Unit.INSTANCE;
         }
         case 27: {
            Function1 function = (Function1)this.first;
            LoggedOutState state = (LoggedOutState)ComposerUtils.unwrap(this.second);
            // Registers the function in first against the unwrapped state's callback slot; kind 28
            // does the same with the visibility slot.
            ComposeFactory.register(state.callback, function);
            return Unit.INSTANCE;
         }
         case 28: {
            Function1 function = (Function1)this.first;
            ShareState state = (ShareState)ComposerUtils.unwrap(this.second);
            ComposeFactory.register(state.isVisible, function);
            return Unit.INSTANCE;
         }
         case 29: {
            Function1 function = (Function1)this.first;
            StateHolder5 holder = (StateHolder5)this.second;
            // Uses the primary value and falls back to the fallback value only when primary is
            // null, reading the holder twice.
            Object value = ((FlagState2)holder.getValue()).primary;
            if (value == null) {
               value = ((FlagState2)holder.getValue()).fallback;
            }

            function.invoke(value);
            return Unit.INSTANCE;
         }
         case 42:
         case 43:
            ((Function1)this.first).invoke(ActivityTeardown.joinToString(",", ((ThreadModel)ComposerUtils.unwrap(this.second)).members));
            return Unit.INSTANCE;
         case 44: {
            ThreadNavigator navigator = (ThreadNavigator)this.first;
            StateHolder5 holder = (StateHolder5)this.second;
            // Each argument calls getThreadState(holder) again, so all of them come from the state
            // current at the moment of this call.
            navigator.navigate(IteratorUtils.getThreadState(holder).threadId, IteratorUtils.getThreadState(holder).count, IteratorUtils.getThreadState(holder).start, IteratorUtils.getThreadState(holder).lastindex, IteratorUtils.getThreadState(holder).selectAll, IteratorUtils.getThreadState(holder).subject, IteratorUtils.getThreadState(holder).suffix, IteratorUtils.getThreadState(holder).previousThreadId, IteratorUtils.getThreadState(holder).previousUsername, IteratorUtils.getThreadState(holder).previousPk, IteratorUtils.getThreadState(holder).extra, IteratorUtils.getThreadState(holder).secondary, IteratorUtils.getThreadState(holder).primary);
            return Unit.INSTANCE;
         }
         case 45: {
            Function1 function = (Function1)this.first;
            // Passes only the thread id of the unwrapped state to the function in first.
            String threadId = ((ThreadState)ComposerUtils.unwrap(this.second)).threadId;
            function.invoke(threadId);
            return Unit.INSTANCE;
         }
         case 46: {
            BiCallback callback = (BiCallback)this.first;
            StateHolder5 holder = (StateHolder5)this.second;
            // Reads userId and extra from the holder's current thread state and passes them in
            // that order.
            Object userId = IteratorUtils.getThreadState(holder).userId;
            Object extra = IteratorUtils.getThreadState(holder).extra;
            callback.invoke(userId, extra);
            return Unit.INSTANCE;
         }
         case 47: {
            ShareLauncher launcher = (ShareLauncher)this.first;
            StateHolder5 holder = (StateHolder5)this.second;
            String threadId = IteratorUtils.getThreadState(holder).threadId;
            String title = IteratorUtils.getThreadState(holder).title;
            String subtitle = IteratorUtils.getThreadState(holder).subtitle;
            String url = IteratorUtils.getThreadState(holder).url;
            Long count = IteratorUtils.getThreadState(holder).count;
            Long start = IteratorUtils.getThreadState(holder).start;
            String secondary = IteratorUtils.getThreadState(holder).secondary;
            String primary = IteratorUtils.getThreadState(holder).primary;
            String note = IteratorUtils.getThreadState(holder).note;
            // A null note is replaced by an empty string before sharing, while the other fields
            // are passed through unchanged, nulls included.
            if (note == null) {
               note = "";
            }

            // Tags are joined with "," into one string as the last share argument.
            launcher.share(threadId, title, subtitle, url, count, start, secondary, primary, note, ActivityTeardown.joinToString(",", IteratorUtils.getThreadState(holder).tags));
            return Unit.INSTANCE;
         }
         case 48: {
            BiCallback callback = (BiCallback)this.first;
            // Dispatches the subscription's value with index 0, the same way kinds 63 to 65
            // dispatch second.
            ComposeFactory.dispatch(((SubscriptionHolder)this.second).value, callback, 0);
            return Unit.INSTANCE;
         }
         case 49: {
            SnapshotHolder snapshot = ((ThreadState5)ComposerUtils.unwrap(this.second)).snapshot;
            // The text is sent only when both the snapshot and its id are non-null; the remaining
            // arguments are fixed nulls and false flags.
            if (snapshot != null) {
               String snapshotId = snapshot.id;
               if (snapshotId != null) {
                  ((MessageSender2)this.first).sendText(snapshotId, null, null, null, null, null, null, null, false, false, false, false, false, false);
               }
            }

            return Unit.INSTANCE;
         }
         case 50: {
            StateHolder5 holder = (StateHolder5)this.second;
            String token = IteratorUtils.getChallengeState(holder).token;
            // Nothing is sent without a token. The code goes along only when the challenge is
            // enabled; otherwise an empty string takes its place.
            if (token != null) {
               ((BiCallback)this.first).invoke(token, IteratorUtils.getChallengeState(holder).enabled ? IteratorUtils.getChallengeState(holder).code : "");
            }

            return Unit.INSTANCE;
         }
         case 51: {
            ChallengeSender sender = (ChallengeSender)this.first;
            StateHolder5 holder = (StateHolder5)this.second;
            String sessionId = IteratorUtils.getChallengeState(holder).sessionId;
            String channel = IteratorUtils.getChallengeState(holder).channel;
            String origin = IteratorUtils.getChallengeState(holder).origin;
            String code = IteratorUtils.getChallengeState(holder).code;
            Long start = IteratorUtils.getChallengeState(holder).start;
            Long end = IteratorUtils.getChallengeState(holder).end;
            String reference = IteratorUtils.getChallengeState(holder).reference;
            boolean isLoggedIn = IteratorUtils.getChallengeState(holder).isLoggedIn;
            boolean isMuted = IteratorUtils.getChallengeState(holder).isMuted;
            boolean isReady = IteratorUtils.getChallengeState(holder).isReady;
            // Start and end come before the string fields in this call; the five nulls, two empty
            // lists and the literal true are fixed for every send.
            sender.send(start, end, sessionId, channel, origin, code, reference, IteratorUtils.getChallengeState(holder).token, IteratorUtils.getChallengeState(holder).tag, IteratorUtils.getChallengeState(holder).extra, null, null, null, null, null, EmptyItems.INSTANCE, EmptyItems.INSTANCE, true, isLoggedIn, isMuted, isReady);
            return Unit.INSTANCE;
         }
         case 52: {
            BiCallback callback = (BiCallback)this.first;
            ComposeState state = (ComposeState)this.second;
            callback.invoke(state.value, state.key);
            return Unit.INSTANCE;
         }
         case 53: {
            Function1 function = (Function1)this.first;
            function.invoke(((ComposeState)this.second).value);
            return Unit.INSTANCE;
         }
         case 54: {
            LiveChatHubViewModel viewModel = (LiveChatHubViewModel)this.second;
            // The tooltip is dismissed before the impression is logged, and the logged flag comes
            // from the boolean flow in first.
            viewModel.dismissLiveChatTooltip();
            boolean flag = BooleanHelper.getBooleanFlow(this.first);
            LiveChatHubViewModel.logTooltipImpression(TooltipKind.INBOX_LIVE_CHAT_INTRO_TOOLTIP, viewModel, flag);
            return Unit.INSTANCE;
         }
         case 55: {
            BiCallback callback = (BiCallback)this.first;
            StateHolder5 holder = (StateHolder5)this.second;
            // Reads the emoji item state twice and passes its key and value, in that order, to the
            // callback.
            Object key = ((EmojiItemState)holder.getValue()).key;
            Object value = ((EmojiItemState)holder.getValue()).value;
            callback.invoke(key, value);
            return Unit.INSTANCE;
         }
         case 56: {
            Function1 function = (Function1)this.first;
            // Passes only the key of the unwrapped emoji item state to the function.
            Object key = ((EmojiItemState)ComposerUtils.unwrap(this.second)).key;
            function.invoke(key);
            return Unit.INSTANCE;
         }
         case 57: {
            Function1 function = (Function1)this.first;
            // Forwards the unwrapped search state's results as one object.
            Object results = ((ChatSearchState)ComposerUtils.unwrap(this.second)).results;
            function.invoke(results);
            return Unit.INSTANCE;
         }
         case 58:
            ((PodcastProfileEditor)this.second).save(null, IntConstants.UNSET, null);
            ComposerUtils.reset(this.first);
            return Unit.INSTANCE;
         case 59: {
            BiCallback callback = (BiCallback)this.first;
            StateHolder5 holder = (StateHolder5)this.second;
            // Each of the two profile lookups may yield null, and a null lookup makes the matching
            // callback argument null rather than skipping the call.
            ProfileInfo2 info = ComposeHelpers.getProfileInfo(holder);
            String username = null;
            Object name;
            if (info != null) {
               name = info.name;
            } else {
               name = null;
            }

            ProfileInfo2 latestInfo = ComposeHelpers.getProfileInfo(holder);
            if (latestInfo != null) {
               username = latestInfo.username;
            }

            callback.invoke(name, username);
            return Unit.INSTANCE;
         }
         case 60: {
            ProfileInfo2 info = (ProfileInfo2)ComposerUtils.unwrap(this.second);
            // Nothing happens when the unwrapped profile info is null; otherwise the username,
            // possibly null, goes to the function in first.
            if (info != null) {
               String username = info.username;
               BundleUtils2.invokeFunction1(this.first, username);
            }

            return Unit.INSTANCE;
         }
         case 61: {
            Function1 function = (Function1)this.second;
            // Passes only the emoji text; kind 79 also passes the code.
            String text = ((Emoji)this.first).text;
            function.invoke(text);
            return Unit.INSTANCE;
         }
         case 62: {
            CardActionsListener listener = (CardActionsListener)this.first;
            KeyedIndex keyedIndex = (KeyedIndex)this.second;
            String key = keyedIndex.key;
            int index = keyedIndex.index;
            // A null key fails here, before dispatch; the callback is read from the listener at
            // call time, not at construction.
            NullChecks.requireNonNull(key);
            ComposeFactory.dispatch(key, (BiCallback)listener.callback.getValue(), index);
            return Unit.INSTANCE;
         }
         case 63:
         case 64:
         case 65: {
            BiCallback callback = (BiCallback)this.first;
            // Kinds 63, 64 and 65 share this body: dispatch second with index 0.
            ComposeFactory.dispatch(this.second, callback, 0);
            return Unit.INSTANCE;
         }
         case 66: {
            BrowserLiteFragment fragment = (BrowserLiteFragment)this.second;
            // handleBack runs only when the fragment can go back. If either check fails, the state
            // function in first runs instead.
            if (fragment.canGoBack() && fragment.handleBack(true)) {
               return Unit.INSTANCE;
            } else {
               ComposerFlags.invokeStateFunction(this.first);
               return Unit.INSTANCE;
            }
         }
         case 67: {
            BrowserLiteFragment fragment = (BrowserLiteFragment)this.first;
            PromptDisplayMode mode;
            // A true flow value selects full-screen mode; false selects the card mode.
            if (BooleanHelper.getBooleanFlow(this.second)) {
               mode = PromptDisplayMode.FULL_SCREEN;
            } else {
               mode = PromptDisplayMode.CARD;
            }

            fragment.setDisplayMode(mode, AutoMode.INITIAL_STATE.create());
            // The reload flag is cleared first, so the reload, timer stop and loader release run
            // once until the flag is set again.
            if (fragment.needsReload) {
               fragment.needsReload = false;
               // The current URL is applied again only for fragments the static check reports as
               // special.
               if (BrowserLiteFragment.isSpecial(fragment)) {
                  BrowserLiteFragment.applyUrl(fragment, fragment.getCurrentUrl());
               }

               fragment.timer.stop();
               fragment.loader.release();
            }

            return Unit.INSTANCE;
         }
         case 68: {
            BiCallback callback = (BiCallback)this.second;
            // Same as kinds 23 and 25 but with the slots swapped: first is the value and second
            // the callback.
            CollectionUtils.invokeBoolean(this.first, callback, false);
            return Unit.INSTANCE;
         }
         case 69: {
            BiCallback callback = (BiCallback)this.first;
            String title = ((CardDetailModel)this.second).title;
            // The second argument is the label resolved from the LOG_TAG constant, not from the
            // card.
            callback.invoke(title, LabelResolver.resolve(IntConstants.LOG_TAG));
            return Unit.INSTANCE;
         }
         case 70:
            ((Editor)this.second).attach((InteractiveDrawableContainer)this.first);
            return Unit.INSTANCE;
         case 71:
            ((ActionHolder)this.second).callback.invoke(this.first, null);
            return Unit.INSTANCE;
         case 72: {
            // Dismissed means the preview paused: that branch bumps pageIndex, while the play
            // branch bumps totalCount.
            boolean dismissed = ((PopupState)ComposerUtils.unwrap(this.first)).dismissed;
            TrimmingScreenFragment fragment = (TrimmingScreenFragment)this.second;
            LazyValue2 viewModelLazy = fragment.viewModelLazy;
            TrimViewModelHolder viewModel = (TrimViewModelHolder)viewModelLazy.getValue();
            if (dismissed) {
               viewModel.pageIndex = viewModel.pageIndex + 1;
               // The pause event is logged before the player is paused, and a null player skips
               // only the pause.
               VideoRepository.get(BundleUtils2.getUserSession(fragment.session)).logEvent(BundleUtils2.getStringValue(fragment.mediaId), "preview_pause");
               PlayerInterface player = fragment.player;
               if (player != null) {
                  player.pause();
               }
            } else {
               viewModel.totalCount = viewModel.totalCount + 1;
               VideoRepository.get(BundleUtils2.getUserSession(fragment.session)).logEvent(BundleUtils2.getStringValue(fragment.mediaId), "preview_play");
               PlayerInterface player = fragment.player;
               if (player != null) {
                  // The seek target comes from the view model's current trim state, read at play
                  // time.
                  TrimState trimState = (TrimState)((TrimViewModelHolder)viewModelLazy.getValue()).dataFlow.getValue();
                  int index = trimState.index;
                  if (index != fragment.lastIndex) {
                     player.seekTo(index);
                     // lastIndex is updated only after a seek, so replaying at the same index
                     // skips the seek and goes straight to play.
                     fragment.lastIndex = index;
                  }

                  player.play();
               }
            }

            return Unit.INSTANCE;
         }
         case 73:
         case 74:
         case 75:
         case 76:
         case 77: {
            // Shares its body with kinds 7 and 10.
            Function1 function = ComposeFactory.asFunction1(this.first);
            function.invoke(this.second);
            return Unit.INSTANCE;
         }
         case 78: {
            PlayerHolder holder = (PlayerHolder)this.first;
            VideoPlayer player = (VideoPlayer)this.second;
            // A null player fails here, so the holder never receives null through this branch.
            NullChecks.requireNonNull(player);
            holder.player = player;
            return Unit.INSTANCE;
         }
         case 79: {
            BiCallback callback = (BiCallback)this.second;
            Emoji emoji = (Emoji)this.first;
            // Passes the emoji text and then its code.
            callback.invoke(emoji.text, emoji.code);
            return Unit.INSTANCE;
         }
         case 80: {
            ComposerSnapshotSource source = (ComposerSnapshotSource)this.second;
            // The source state is reset to UNSET before the JSON data in first is applied.
            source.state = IntConstants.UNSET;
            source.apply((JsonData)this.first);
            return Unit.INSTANCE;
         }
         case 81: {
            BiCallback callback = (BiCallback)this.first;
            PairA pair = (PairA)this.second;
            Object left = pair.left;
            Object right = pair.right;
            // Kinds 13, 81 and 82 each unpack their own pair type into a left, right call.
            callback.invoke(left, right);
            return Unit.INSTANCE;
         }
         case 82: {
            BiCallback callback = (BiCallback)this.first;
            PairB pair = (PairB)this.second;
            Object left = pair.left;
            Object right = pair.right;
            callback.invoke(left, right);
            return Unit.INSTANCE;
         }
         case 83: {
            String[] names = MediaPrismPlayer.NAMES;
            // Returns a fresh default from the factory rather than Unit.
            return ComposeFactory.createDefault();
         }
         case 84: {
            Handler2 handler = (Handler2)this.second;
            handler.handle((SnapshotValue)ComposerUtils.unwrap(this.first));
            return Unit.INSTANCE;
         }
         case 85:
            // When ready is empty this returns false without forcing the lazy value in first.
            return ComposerUtils.isNotEmpty(((Holder4)this.second).ready) ? ComposerUtils.isTrueValue(((LazyValue2)this.first).getValue()) : false;
         case 86: {
            int duration = ((DurationSource)this.second).getDurationMs();
            Object boxedDuration = duration;
            FlaggedCallback callback = (FlaggedCallback)this.first;
            // Only a positive duration can be returned; 0 or a negative value yields null.
            if (duration > 0) {
               if (callback == null) {
                  return boxedDuration;
               }

               // With a callback, the duration is returned only while its sheet is visible and the
               // current and target values are the same object (compared with ==). For example,
               // 300 ms while the sheet is still moving yields null.
               if (callback.sheet.isVisible() && callback.sheet.state.currentValue.getValue() == callback.sheet.state.targetValue.getValue()) {
                  return boxedDuration;
               }
            }

            return null;
         }
         case 87: {
            BiCallback callback = (BiCallback)this.second;
            // The captured object goes first and the MENU action second; kind 88 uses
            // CHECKOUT_BUTTON instead.
            callback.invoke(this.first, HatchMenuAction.MENU);
            return Unit.INSTANCE;
         }
         case 88: {
            BiCallback callback = (BiCallback)this.first;
            callback.invoke(this.second, HatchMenuAction.CHECKOUT_BUTTON);
            return Unit.INSTANCE;
         }
         case 89: {
            BiCallback callback = (BiCallback)this.first;
            TaskSnapshot snapshot = (TaskSnapshot)this.second;
            // Passes the snapshot's account id with the flag set to true.
            CollectionUtils.invokeBoolean(snapshot.accountId, callback, true);
            return Unit.INSTANCE;
         }
         case 90: {
            BiCallback callback = ((CallbackHolder)this.second).callback;
            // A null callback does nothing. A null pair still invokes the callback, with (null,
            // null).
            if (callback != null) {
               Pair2Value pair = (Pair2Value)this.first;
               if (pair == null) {
                  callback.invoke(null, null);
               } else {
                  callback.invoke(pair.left, pair.right);
               }
            }

            return Unit.INSTANCE;
         }
         case 91: {
            MutableFlag2 flag = (MutableFlag2)this.second;
            // Wraps first, even when it is null, and stores it in the flag held in second.
            flag.set(ComposerUtils.wrap(this.first));
            return Unit.INSTANCE;
         }
         default:
            ((MutableFlag2)this.first).clear();
            ComposerUtils.reset(this.second);
            return Unit.INSTANCE;
      }
   }
}
