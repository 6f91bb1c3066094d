/*
 * Runs one of many unrelated single-argument callbacks against four captured objects, chosen by
 * the switch id fixed at construction. These include Compose state updates, list paging, gesture
 * and pointer hit-testing, text link taps, media seeking and disposable creation. Either
 * constructor stores the captures; the second one orders its arguments differently when the id is
 * 32. invoke casts the captures to whatever types the selected case expects, so each id only works
 * with the matching capture layout. Most cases fall through to return Unit; some return a
 * disposable, an Integer, a Boolean or a result object instead.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.messaging.basketball.viewmodel.BasketballScreenViewModel;
import com.dalnera.barcelona.messaging.merger.BcnMergedDataProvider;
import com.dalnera.barcelona.reactions.ui.ReactionPopupMotion;
import com.meta.compose.component.swipeable.SwipeableState;
import com.meta.hatch.model.VoiceOptionData;
import com.meta.hatch.model.VoiceOptionsWidgetData;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Single-argument lambda shared by many call sites; {@code $switch} selects the behaviour.
 */
public final class SwitchLambda8 extends LambdaBase implements Function1 {
   /**
    * Case selector for invoke; ids 0 to 41 have their own branch, and any other value runs the
    * default pointer-classification branch.
    */
   public final int $switch;
   /**
    * The meaning and type of each captured slot depend on the case; a case that receives the wrong
    * object type fails with ClassCastException when invoke runs, not at construction.
    */
   public final Object captured0;
   public final Object captured1;
   public final Object captured2;
   public final Object captured3;

   /**
    * Arity 1 is passed to the base because invoke takes exactly one argument; the four captures
    * are stored in argument order.
    */
   public SwitchLambda8(int switchId, Object first, Object second, Object third, Object fourth) {
      super(1);
      this.$switch = switchId;
      this.captured0 = first;
      this.captured1 = second;
      this.captured2 = third;
      this.captured3 = fourth;
   }

   /**
    * Maps the five arguments into the capture slots so that each case finds what it reads: for
    * every id but 32, captured0 is the Function0, captured1 the first state and captured3 the
    * callback, while for 32 the callback goes to captured0 and the first state to captured3.
    */
   public SwitchLambda8(MutableState state, MutableState otherState, Function0 function, Function1 callback, int switchId) {
      super(1);
      this.$switch = switchId;
      // Id 32 reads captured3 as a boolean state, captured0 as the float callback and disposes
      // captured1, which is why its slots are swapped here.
      if (switchId != 32) {
         this.captured3 = callback;
         this.captured0 = function;
         this.captured1 = state;
      } else {
         this.captured0 = callback;
         this.captured1 = function;
         this.captured3 = state;
      }

      // The second state lands in captured2 whatever the id is.
      this.captured2 = otherState;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.$switch) {
         case 0:
            ((Handler) this.captured0).removeCallbacks((Runnable) this.captured1);
            CollectionUtils4.dispose(this.captured2);
            ObjectHelpers.invokeFunction1(this.captured3, arg);
            break;
         case 1: {
            // Walks the corner-size tokens from captured0 in order and returns the radius of the
            // first one that resolves, as an int.
            Iterator iterator = ViewMathUtils.getIterator(this.captured0);

            // The first theme that resolves a radius wins; otherwise fall back to the default.
            while (iterator.hasNext()) {
               CornerSize cornerSize = (CornerSize) iterator.next();
               ThemeHolder holder = (ThemeHolder) this.captured3;
               ThemeResolver resolver = holder.resolver;
               boolean themeEnabled = resolver.isThemeEnabled();
               // With theming enabled the token maps straight to its theme; otherwise the resolver
               // lookup is keyed by a fixed name and given a fallback that builds the theme from
               // the token.
               Threads3 theme = (Threads3) (themeEnabled ? Tokens.forToken(cornerSize)
                     : resolver.lookup("fds_theme_object_lookup", new CleanupFunction(cornerSize, 38)));
               Object request = this.captured2;
               Number radius = (Number) (themeEnabled ? theme.computeSize((RequestSource) request)
                     : resolver.lookup("fds_theme_corner_radius_dip_lookup", new Callback(5, request, theme)));
               // A token whose radius resolves to null is skipped, so the loop moves on to the
               // next one.
               if (radius == null) {
                  continue;
               }

               String tokenName = cornerSize.name();
               // Records which token produced the radius before returning; the default path below
               // records "DEFAULT" instead.
               holder.resolver.recordMetric("resolved_at_theme", tokenName);
               return radius.intValue();
            }

            // Reached only when no token produced a radius, including when the token list is
            // empty.
            ThemeHolder holder = (ThemeHolder) this.captured3;
            ThemeResolver resolver = holder.resolver;
            Object defaultRadius;
            if (resolver.isThemeEnabled()) {
               defaultRadius = ResponseMapper.DEFAULT_CALCULATOR.computeSize((RequestSource) this.captured2);
            } else {
               defaultRadius = resolver.lookup("fds_theme_default_corner_radius_dip_lookup", new ConfigValueSupplier(this.captured2, 4));
            }

            // The default comes from a shared calculator when theming is enabled, or from a keyed
            // lookup otherwise, and is converted to int in both cases.
            int value = CollectionUtils4.asInt(defaultRadius);
            holder.resolver.recordMetric("resolved_at_theme", "DEFAULT");
            return value;
         }
         case 2: {
            // The argument is unboxed to a boolean and handed to a FlingTask posted on captured1,
            // so the fling work runs later rather than inside this call.
            boolean value = CollectionUtils4.asBoolean(arg);
            ((Poster) this.captured1).post(new FlingTask((MutableState) this.captured0, (StateHolder31) this.captured2, (FlingController) this.captured3, (Poster) this.captured1, value));
            break;
         }
         case 3: {
            long position = ((OffsetValue) arg).packedValue;
            UserTagController controller = (UserTagController) this.captured1;
            // Once the list holds 20 or more items paging stops: captured2 is reset to its default
            // and neither the position nor the loading flag is touched.
            if (((ListUiState) controller.state.getValue()).items.size() >= 20) {
               ((MutableState) this.captured2).setValue(CollectionUtils4.defaultValue());
               break;
            }

            // The loading flag is read from captured0's value, not from the store that is updated
            // below.
            boolean loading = ((ListUiState) CollectionUtils4.unwrapValue(this.captured0)).loading;
            boolean notLoading = !loading;
            // The pointer position is kept only when no load is in progress.
            if (!loading) {
               SessionProvider5.setLongValue((MutableState) this.captured3, position);
            }

            StateStore store = controller.state;
            Object current;
            ListUiState uiState;
            // Compare-and-set retry loop: it rereads the store until no other writer has changed
            // it between the read and the write. The copy keeps every field but sets loading to
            // the inverse of captured0's flag; for example, loading false is stored as true.
            do {
               current = store.getValue();
               uiState = (ListUiState) current;
            } while (!store.compareAndSet(current, ListUiState.copy(uiState.header, uiState.pageInfo, uiState.cursor, uiState.filter, uiState.items, notLoading, uiState.selection)));
            break;
         }
         case 4: {
            ChatCursor cursor = (ChatCursor) arg;
            MutableState state = (MutableState) this.captured0;
            List defaultColors = ColorList.DEFAULT_COLORS;
            // Fetching happens only while the state is still null, so a loaded value is never
            // fetched again here.
            if (state.getValue() == null) {
               ChatRepository repository = ChatRepository.INSTANCE;
               SessionData session = (SessionData) ComposerHelpers.readState((StateHolder31) this.captured2);
               String key = ((ResultHolder8) (KeyedState) this.captured1).key;
               ChatResult result;
               // A null cursor fetches everything for the session and key; a non-null cursor
               // fetches from that cursor onward.
               if (cursor == null) {
                  result = repository.fetchAll(session, key);
               } else {
                  result = repository.fetchWithCursor(cursor, session, key);
               }

               // Only a Success result reaches the callback; any other result is dropped without
               // notice.
               if (result instanceof Success) {
                  Function1 callback = ComposeUtils.getCallback(this.captured3);
                  callback.invoke(((Success) result).value);
               }
            }
            break;
         }
         case 5: {
            TextLayoutInfo layout = (TextLayoutInfo) arg;
            // The layout must be non-null; it is always forwarded to captured1, and the line list
            // in captured0 is recomputed only while the captured3 flag is enabled.
            Checks.requireNonNull(layout);
            ObjectHelpers.invokeFunction1(this.captured1, layout);
            if (((TextFlags) this.captured3).enabled) {
               MutableState state = (MutableState) this.captured0;
               Object lines = TextHelper.layoutLines((AnnotatedText) this.captured2, layout);
               state.setValue(lines);
            }
            break;
         }
         case 6: {
            Boolean checked = (Boolean) arg;
            boolean isChecked = checked;
            // Acts only when captured0's flag is false and the new value differs from captured3's
            // current one. For example, with captured3 true and an argument of false, the session
            // is cleared and the callback receives false.
            if (!ComposeUtils3.getBooleanFlow(this.captured0) && isChecked != ComposeUtils3.getBooleanFlow(this.captured3)) {
               SessionProvider5.clearSession(this.captured2);
               ObjectHelpers.invokeFunction1(CollectionUtils4.unwrapValue(this.captured1), checked);
            }
            break;
         }
         case 7:
            ((ChatSession2) this.captured2).postCode(26);
            ComposeHelpers.setStateFalse(this.captured3);
            ((FlowSource3) this.captured0).setIntValue(25);
            ComposerHelpers.commitFlow((FlowSource3) this.captured1);
            break;
         case 8: {
            EditorValue value = (EditorValue) arg;
            Checks.requireNonNull(value);
            // The session code is posted only when captured3's flag is on and the edited text
            // differs from the text held in captured1; the new value is forwarded to captured0 in
            // every case.
            if (ComposeUtils3.getBooleanFlow(this.captured3) && !Checks.areEqual(value.annotated.text, ((EditorValue) this.captured1).annotated.text)) {
               ((ChatSession2) this.captured2).postCode(17);
            }

            ObjectHelpers.invokeFunction1(this.captured0, value);
            break;
         }
         case 9: {
            MutableState state = (MutableState) this.captured2;
            Object target = this.captured0;
            // Compares by reference, so the view is refreshed only when a different object is
            // assigned; the same disposable kind is returned either way.
            if (state.getValue() != target) {
               state.setValue(target);
               LiveChatContent.refreshView((View) this.captured1, (ChatSession2) this.captured3);
            }

            return ResettingDisposable.create(35);
         }
         case 10: {
            // Does nothing when the player is already ready; otherwise it captures a playback
            // snapshot once and then offers a labelled action. Every path ends by returning the
            // disposable below.
            CurrentPlayer player = (CurrentPlayer) this.captured3;
            // A break out of this labelled block skips the rest of the setup and goes straight to
            // returning the disposable.
            prepare: {
               if (!player.isReady()) {
                  Function1 callback = ComposeUtils.getCallback(this.captured2);
                  Checks.requireNonNull(callback);
                  // The snapshot is taken only while the loaded flag is not true; it is set at the
                  // end of the block so later calls skip this part.
                  if (!HashUtils3.isTrueState(player.loaded)) {
                     TaskPermissionsSession session = player.session;
                     // Without a session nothing else in the block runs, including the ad-source
                     // handling below.
                     if (session == null) {
                        break prepare;
                     }

                     MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) CollectionUtils4.unwrapContext(session.session);
                     // When the first config flag is off, the player is reset and the rest of the
                     // setup is skipped.
                     boolean captureEnabled = context.As7(36333177056425246L);
                     BitmapHolder3 preview = null;
                     if (!captureEnabled) {
                        player.reset();
                        break prepare;
                     }

                     VideoPlaybackController controller = session.repository;
                     VideoUri surface = controller.videoSurface;
                     if (surface != null) {
                        int width = surface.getMeasuredWidth();
                        int height = surface.getMeasuredHeight();
                        // A preview frame is captured only when both dimensions are positive, the
                        // width-to-height ratio passes the bounds check against the callback, the
                        // second config flag is on and the capture flag is set; otherwise the
                        // preview stays null.
                        if (width > 0 && height > 0
                              && HashUtils3.fitsBounds(CoreUtils.divideFloats(width, height), callback)
                              && context.As7(36333177056490783L) && HashUtils3.isSet(session.captureFlag)) {
                           FramePlayer framePlayer = controller.player;
                           if (framePlayer != null) {
                              Bitmap frame = framePlayer.captureFrame(0.5F);
                              if (frame != null) {
                                 preview = new BitmapHolder3(frame);
                              }
                           }
                        }
                     }

                     // The playback position comes from the frame player when there is one, and
                     // otherwise from the progress tracker's int state.
                     FramePlayer framePlayer = controller.player;
                     int position;
                     if (framePlayer != null) {
                        position = framePlayer.player.getCurrentPosition();
                     } else {
                        position = ComposeHelpers2.readIntState(controller.progressTracker.value);
                     }

                     // This volatile write orders the plain field stores made before it ahead of
                     // the state updates that follow, under the Java memory model.
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     player.positionState.setIntValue(position);
                     player.pendingState.setValue(preview);
                     // Setting the loaded flag is done last, after the position and preview are
                     // stored.
                     CollectionUtils4.setBoolean(player.loaded, true);
                  }

                  AudioController source = player.adSource;
                  if (source != null) {
                     AudioController other = (AudioController) this.captured0;
                     Object extra = this.captured1;
                     PendingAction action = new PendingAction(1, player, extra);
                     CleanupTarget sourceTarget = source.target;
                     CleanupTarget otherTarget = other.target;
                     // A labelled action is built only when both controllers share the same
                     // cleanup target; each new labels object increments the target's counter by
                     // one (for example from 2 to 3), and a mismatch resets the player instead.
                     if (sourceTarget == otherTarget) {
                        String title = other.label;
                        String subtitle = source.label;
                        Checks.requireNonNull(title);
                        // The subtitle goes through checkIndex with argument 1 before the labels
                        // are built.
                        Checks.checkIndex(subtitle, 1);
                        TaskPermissionsLabels labels = new TaskPermissionsLabels();
                        labels.title = title;
                        labels.subtitle = subtitle;
                        labels.onAction = action;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        otherTarget.labels = labels;
                        MutableState countState = otherTarget.countState;
                        ComposeModifierHelpers.setStateInt(countState, ComposeHelpers2.readIntState(countState) + 1);
                     } else {
                        player.reset();
                     }
                  } else {
                     player.reset();
                  }
               }
            }

            // Returns a disposable that holds the player and captured0 on every path, including
            // the early breaks.
            return new SwitchDisposable2(15, player, this.captured0);
         }
         case 11: {
            Boolean enabled = (Boolean) arg;
            boolean isEnabled = enabled;
            MagicWordRecsController controller = (MagicWordRecsController) this.captured1;
            List recs = controller.getRecs();
            int size = recs.size();
            boolean handled = true;
            // Exactly one recommendation shows a notification with its label directly; the type is
            // NOTIFICATION when enabled and REPLY_LABEL otherwise.
            if (size == 1) {
               Notifier notifier = (Notifier) this.captured2;
               String label = ((Labeled4) ListUtils4.singleOf(recs)).getLabel();
               notifier.show(isEnabled ? NotificationType.NOTIFICATION : NotificationType.REPLY_LABEL, label, false);
            } else if (!recs.isEmpty()) {
               BottomSheetController sheet = (BottomSheetController) this.captured3;
               NotificationType type;
               if (isEnabled) {
                  type = NotificationType.NOTIFICATION;
               } else {
                  type = NotificationType.REPLY_LABEL;
               }

               // Any pending sheet job is taken out of its slot before the visible type is set and
               // a new job is launched with it.
               PendingJob job = ComposeHelpers2.clearSlot(sheet.job);
               sheet.visibleState.setValue(type);
               CoroutineScopeHolder scope = sheet.scope;
               CollectionUtils4.launch(new SuspendWrapper(sheet, job, 21), scope);
            } else {
               // With no recommendations the boolean goes to captured0 together with whether the
               // flow is currently a LoadingState, and the result becomes false.
               CoreUtils.invokeBoolean(enabled, (BiCallback) this.captured0, controller.state.flow.getValue() instanceof LoadingState);
               handled = false;
            }

            // The boolean is returned boxed; it is false only when the recommendation list was
            // empty.
            return handled;
         }
         case 12: {
            long position = ((OffsetValue) arg).packedValue;
            float x = CollectionUtils4.unpackHigh(position);
            // Shifts the pointer's x by a density-scaled amount taken from captured2 and rebuilds
            // the offset with 0.0 in the second component.
            long adjusted = OffsetValue.copyDefault(ViewMathUtils.subtractScaled((ScreenDensity) this.captured1, ((ComposeFloatHolder) CoreUtils.invokeFunction0(this.captured2)).value, x), 0.0F, 2, position);
            MediaCapabilityState state = (MediaCapabilityState) this.captured0;
            int count = LayoutInflaterUtils.countOf((Function0) this.captured3);
            boolean reversed = state.reversed;
            // The main axis is the high 32 bits when reversed and the low 32 bits otherwise, read
            // back as a float and truncated to int.
            int mainAxis = (int) Float.intBitsToFloat((int) (reversed ? adjusted >> 32 : adjusted & 0xffffffffL));
            Iterator iterator = ComposeHelpers2.getLazyItems(state.items).iterator();
            Object found;
            // Find the first visible item before the limit whose span contains the pointer.
            while (true) {
               if (!iterator.hasNext()) {
                  found = null;
                  break;
               }

               found = iterator.next();
               LazyItemInfo2 item = (LazyItemInfo2) (ListItem10) found;
               // Items whose index is at or beyond the count from captured3 are skipped even if
               // they contain the pointer.
               if (item.index >= count) {
                  continue;
               }

               int start = item.start;
               // Both ends are inclusive: an item starting at 100 with size 50 matches any
               // main-axis value from 100 to 150.
               if (mainAxis <= item.size + start && start <= mainAxis) {
                  break;
               }
            }

            ListItem10 selected = (ListItem10) found;
            // When no item matches, the selection state is left as it was.
            if (selected != null) {
               Integer index = ((LazyItemInfo2) selected).index;
               // Start and end indices are set to the same index, so the selection begins as a
               // single item.
               state.startIndex.setValue(index);
               state.endIndex.setValue(index);
               state.selected.setValue(selected);
               // The cross-axis value is the other half of the packed offset, and it is stored as
               // the progress.
               Float crossAxis = Float.intBitsToFloat((int) (reversed ? adjusted & 0xffffffffL : adjusted >> 32));
               state.progress.setValue(crossAxis);
               CoreUtils.setFloatValue(state.offset, 0.0F);
               Float scale = (float) mainAxis;
               state.scale.setValue(scale);
            }
            break;
         }
         case 13: {
            long position = ((OffsetValue) arg).packedValue;
            CollectionUtils4.dispose(this.captured0);
            // The pointer's x is divided by the width taken from the high 32 bits of captured1;
            // for example, an x of 150 over a width of 300 passes 0.5 to captured2. Disposals run
            // before and after the call.
            CoreUtils.invokeFloat((Function1) this.captured2, CollectionUtils4.unpackHigh(position) / (int) (((PackedLong) (Scope3) this.captured1).packedValue >> 32));
            CollectionUtils4.dispose(this.captured3);
            break;
         }
         case 14: {
            // The measured distance is set to the negative of the density scale's int value before
            // the gem size is copied from the two captured floats.
            ViewMathUtils.asMeasure(arg).setDistance(-(float) ((Density2) this.captured1).scale.getIntValue());
            GemState gem = (GemState) this.captured0;
            gem.width = ValueUtils.unboxFloat(this.captured3);
            gem.height = ValueUtils.unboxFloat(this.captured2);
            break;
         }
         case 15: {
            StateHolder31 holder = (StateHolder31) this.captured0;
            float threshold = FloatConstants.THRESHOLD;
            // A non-null index reports the key at that index in captured3 and marks captured1
            // true. A null index reports null only if the flag is still true, then clears it, so
            // each deselection is reported once.
            Number selectedIndex = (Number) holder.getValue();
            if (selectedIndex != null) {
               Function1 callback = ComposeUtils.getCallback(this.captured2);
               if (callback != null) {
                  callback.invoke(((DoubleKeyPair) ((List) this.captured3).get(selectedIndex.intValue())).key);
               }

               CollectionUtils4.setBoolean((MutableState) this.captured1, true);
            } else if (HashUtils3.isTrueState((MutableState) this.captured1)) {
               Function1 callback = ComposeUtils.getCallback(this.captured2);
               if (callback != null) {
                  callback.invoke(null);
               }

               CollectionUtils4.setBoolean((MutableState) this.captured1, false);
            }

            return ResettingDisposable.create(60);
         }
         case 16: {
            Boolean remind = (Boolean) arg;
            boolean isRemind = remind;
            // The session is cleared before the mode callback runs; true maps to REMIND_ME and
            // false to REMIND_ME_UNSET, then the state and captured2 receive the raw boolean.
            SessionProvider5.clearSession(this.captured3);
            Function1 onModeChanged = (Function1) this.captured1;
            RemindMode mode;
            if (isRemind) {
               mode = RemindMode.REMIND_ME;
            } else {
               mode = RemindMode.REMIND_ME_UNSET;
            }

            onModeChanged.invoke(mode);
            MutableState state = (MutableState) this.captured0;
            float size = ReminderDefaults.SIZE;
            state.setValue(remind);
            ObjectHelpers.invokeFunction1(this.captured2, remind);
            break;
         }
         case 17:
            // A non-null argument is stored in captured3. A null argument records the event only
            // on the first null, because the flag it sets to true stops later nulls from recording
            // again.
            if (arg != null) {
               StateWrapper2.setMutableState(this.captured3, arg);
            } else {
               MutableState state = (MutableState) this.captured2;
               if (!HashUtils3.isTrueState(state)) {
                  InteropUtils.setStateTrue(state);
                  ActionSet2.record(((EventHolder) this.captured1).event, this.captured0);
               }
            }
            break;
         case 18: {
            ComposeScopeKey key = (ComposeScopeKey) this.captured3;
            Alignment5 scope = key.createScope();
            CoroutineScopeHolder coroutineScope = (CoroutineScopeHolder) this.captured1;
            StateHolder31 holder = (StateHolder31) this.captured2;
            // Builds a job from the holder, a fresh scope and the coroutine scope, registers it
            // with the switcher, and returns a disposable holding both the job and the switcher.
            JobContext job = new JobContext(holder, scope, key, coroutineScope);
            AccountSwitcher2 switcher = (AccountSwitcher2) this.captured0;
            switcher.register(job);
            return new SwitchDisposable2(36, job, switcher);
         }
         case 19: {
            long position = ((OffsetValue) arg).packedValue;
            // Nothing happens while captured3's flag is true.
            if (!ComposeUtils3.getBooleanState(this.captured3)) {
               ComposerStateHolder holder = (ComposerStateHolder) this.captured2;
               // A tap that arrives within the holder's timeout of its pending time, while not
               // done and not loading, restarts the send: counters and progress are zeroed and the
               // state becomes PENDING.
               if (CoreUtils.packedDistance(holder.pendingSinceMs, position) <= holder.timeoutMs && !holder.done && !((BasketballState) CollectionUtils4.unwrapValue(this.captured0)).loading) {
                  holder.started = true;
                  holder.done = false;
                  holder.elapsed = 0L;
                  holder.progress = 0.0F;
                  holder.stateFlow.setValue(SendState.PENDING);
               }

               StateHolder31 stateHolder = (StateHolder31) this.captured0;
               // A pending state is cleared with a compare-and-set loop on the view model's store;
               // otherwise a ready state triggers a reload.
               if (ViewMathUtils.getBasketballState(stateHolder).pending) {
                  StateStore store = ((BasketballScreenViewModel) this.captured1).stateFlow;
                  Object current;
                  while (!store.compareAndSet(current = store.getValue(), BasketballState.copyDefault((BasketballState) current, 1007, false))) {
                  }
               } else if (ViewMathUtils.getBasketballState(stateHolder).ready) {
                  ((BasketballScreenViewModel) this.captured1).reload();
               }
            }
            break;
         }
         case 20: {
            // The argument must be non-null; the pagination message is logged with the folder and
            // tag, and only then is the argument emitted.
            Checks.requireNonNull(arg);
            ThreadLogger logger = ((BcnMergedDataProvider) this.captured1).logger;
            String folder = ((ThreadStatus) this.captured3).name();
            String tag = ((LabelledValue2) this.captured0).label();
            StringBuilder message = new StringBuilder();
            message.append("threadList pagination finished for folder ");
            message.append(folder);
            message.append(" and tag ");
            message.append(tag);
            logger.i(StringTable2.getString(34), message.toString());
            ((ContentFetcher) this.captured2).emit(arg);
            break;
         }
         case 21: {
            // The overlay is published only when captured0's flag is true; the disposable holding
            // the layer and the scroll holder is returned either way.
            if (ComposeUtils3.getBooleanFlow(this.captured0)) {
               ScrollHolder holder = (ScrollHolder) this.captured1;
               GraphicsLayer layer = (GraphicsLayer) this.captured2;
               StateHolder31 stateHolder = (StateHolder31) this.captured3;
               Checks.requireNonNull(layer);
               Checks.requireNonNullValue(stateHolder);
               OverlayState overlay = new OverlayState();
               overlay.layer = layer;
               overlay.state = stateHolder;
               // This volatile write orders the overlay's field stores ahead of setting it on the
               // holder's state.
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               holder.overlayState.setValue(overlay);
            }

            return new SwitchDisposable2(42, this.captured2, this.captured1);
         }
         case 22: {
            DrawScope3 scope = ViewMathUtils.asMeasure(arg);
            ComposeFloatHolder offset = (ComposeFloatHolder) this.captured2;
            float fraction;
            // With an offset, the fraction is its pixel value over the width unpacked from the
            // layout size (60 px over 240 gives 0.25); without one it defaults to 0.5. The
            // fraction is then clamped to the range 0 to 1.
            if (offset != null) {
               fraction = ((ScreenDensity) this.captured0).toPx(offset.value) / HashUtils3.unpackLow(((LayoutNode2) scope).size);
            } else {
               fraction = 0.5F;
            }

            ReactionPopupMotion motion = (ReactionPopupMotion) this.captured1;
            Function0 hidden = (Function0) this.captured3;
            // The second component is 1.0 unless the hidden function is reported as set, in which
            // case it is 0.0.
            motion.animate(scope, OffsetZero.create(ClampUtils.coerceToUnitFloat(fraction), !HashUtils3.isSet(hidden) ? 1.0F : 0.0F));
            break;
         }
         case 23: {
            long position = ((OffsetValue) arg).packedValue;
            TextLayoutInfo layout = (TextLayoutInfo) ObjectHelpers.getStateValue(this.captured1);
            if (layout != null) {
               // Maps the pointer to a character offset only when a text layout is present, then
               // looks for a span under that offset.
               int offset = layout.metrics.getOffsetForPosition(position);
               UrlAnnotation annotation = ValueUtils.findSpan((AnnotatedText) this.captured0, StringLookup3.lookupString(243), offset);
               if (annotation != null) {
                  String url = (String) annotation.item;
                  // Only a non-blank url reaches captured3, together with the url from the link
                  // parameters.
                  if (url != null && !StringUtils3.isBlank(url)) {
                     ((BiCallback) this.captured3).invoke(url, ((LinkParams) this.captured2).url);
                  }
               }
            }
            break;
         }
         case 24: {
            int index = CollectionUtils4.asInt(arg);
            AnnotatedText slice = TextSlicer.slice((AnnotatedText) this.captured1, index);
            TextLayoutParams params = (TextLayoutParams) this.captured2;
            TextStyle5 style = params.style;
            long size = params.size;
            int maxLines = params.maxLines;
            LayoutDirectionValue direction = params.layoutDirection;
            ScreenDensity density = params.density;
            TypefaceCache typefaceCache = params.typefaceCache;
            Object item = this.captured0;
            // Resolves a slice of the text with a single annotation covering [index, index + 1),
            // limited to the given max lines and size.
            List spans = Collections.singletonList(new UrlAnnotation(item, index, index + 1));
            return ViewMathUtils.negate(((MediaSourceBuilder2) this.captured3).resolve(slice, style, typefaceCache, density, direction, spans, 1, maxLines, size, true).isValid());
         }
         case 25: {
            long position = ((OffsetValue) arg).packedValue;
            ScreenDensity density = (Scope3) this.captured1;
            EdgeInsets2 insets = (EdgeInsets2) this.captured0;
            LayoutDirectionValue direction = (LayoutDirectionValue) this.captured2;
            // Builds the padded content rectangle in pixels: left and top from the start and top
            // insets, right and bottom from the end and bottom insets against the packed width and
            // height.
            float left = density.toPx(insets.getStart(direction));
            float top = density.toPx(insets.getTop());
            PackedLong packed = (PackedLong) density;
            float width = (int) (packed.packedValue >> 32);
            float right = ViewMathUtils.subtractScaled(density, insets.getEnd(direction), width);
            float height = (int) (packed.packedValue & 0xffffffffL);
            float bottom = ViewMathUtils.subtractScaled(density, insets.getBottom(), height);
            float x = CollectionUtils4.unpackHigh(position);
            // A position inside the padded content area is ignored.
            if (left <= x && x <= right) {
               float y = CollectionUtils4.unpackMasked(position, 4294967295L);
               if (top <= y && y <= bottom) {
                  break;
               }
            }

            // Only positions outside the content rectangle dispose captured3.
            CollectionUtils4.dispose(this.captured3);
            break;
         }
         case 26: {
            float value = CollectionUtils4.asFloat(arg);
            MutableState jobState = (MutableState) this.captured1;
            DimensionValue minWidth = ColorScheme4.DefaultMinWidth;
            // The active job's callback is cleared and the result is stored in both job states
            // before the new value is published.
            Object cleared = InteropUtils.clearCallback((ActiveJob) jobState.getValue());
            jobState.setValue(cleared);
            StateWrapper2.setMutableState(this.captured0, cleared);
            MutableState valueState = (MutableState) this.captured3;
            Float boxed = value;
            valueState.setValue(boxed);
            Function1 callback = ComposeUtils.getCallback(this.captured2);
            if (callback != null) {
               // The optional callback receives the same boxed value that was just written to the
               // value state.
               callback.invoke(boxed);
            }
            break;
         }
         case 27: {
            float value = CollectionUtils4.asFloat(arg);
            MutableState seeking = (MutableState) this.captured3;
            // Only the first call of a seek does the setup: it sets the seeking flag, remembers
            // whether the player was active (false when there is no player) and logs seek_start.
            // Every call updates the duration scale.
            if (!HashUtils3.isTrueState(seeking)) {
               CollectionUtils4.setBoolean(seeking, true);
               PlayerHolder holder = (PlayerHolder) this.captured2;
               MutableState wasActive = (MutableState) this.captured1;
               PlayerState2 player = holder.player;
               boolean active;
               if (player != null) {
                  active = player.isActive();
               } else {
                  active = false;
               }

               CollectionUtils4.setBoolean(wasActive, active);
               player = holder.player;
               if (player != null) {
                  player.logEvent("seek_start");
               }
            }

            ((MutableDurationScale) this.captured0).setDurationScale(value);
            break;
         }
         case 28: {
            long position = ((OffsetValue) arg).packedValue;
            ComposeHelpers.invokeStateFunction(this.captured0);
            Function1 callback = ComposeUtils.getCallback(this.captured2);
            long size = ((PackedLong) (Scope3) this.captured1).packedValue;
            // The pointer position is combined with the two halves of the packed size from
            // captured1 before the float is passed to the callback; captured0's function runs
            // first and the unwrapped captured3 is disposed last.
            CoreUtils.invokeFloat(callback, LabelComposable.compute(position, PackedBits.highBits(size), ComposeUtils.lowBits(size)));
            CollectionUtils4.dispose(CollectionUtils4.unwrapValue(this.captured3));
            break;
         }
         case 29:
            // The captures are passed in the order 0, 3, 1, 2 after the leading 0.
            return new CaptureBundle(0, this.captured0, this.captured3, this.captured1, this.captured2);
         case 30: {
            long position = ((OffsetValue) arg).packedValue;
            // The flag is set and a Suspended marker is stored before the wrapped position is
            // passed to captured1.
            ComposeUtils3.setStateTrue(this.captured0);
            StateWrapper2.setMutableState(this.captured3, new Suspended(0));
            ((Function1) this.captured1).invoke(ViewMathUtils.wrapLong(position));
            break;
         }
         case 31:
            ((MutableDurationScale) this.captured3).setDurationScale(ValueUtils.unboxFloat(this.captured1));
            ((MutableDurationScale) this.captured2).setDurationScale(0.0F);
            CollectionUtils4.dispose(CollectionUtils4.unwrapValue(this.captured0));
            break;
         case 32: {
            float value = CollectionUtils4.asFloat(arg);
            // The slots here follow the swapped layout of the second constructor: the float goes
            // to captured0 only while captured3's flag is set.
            if (ComposeUtils3.getBooleanState(this.captured3)) {
               InteropUtils.invokeFloatCallback(this.captured0, value);
            }

            MutableState state = (MutableState) this.captured2;
            // The true flag is cleared and captured1 is disposed only once; later calls find the
            // flag false and skip this step.
            if (HashUtils3.isTrueState(state)) {
               InteropUtils.setStateFalse(state);
               CollectionUtils4.dispose(this.captured1);
            }
            break;
         }
         case 33:
            ((Number) arg).floatValue();
            CoreUtils.invokeFloat((Function1) this.captured3, ComposeHelpers2.readFloatState((MutableState) this.captured1));
            ComposeHelpers.setStateFalse(this.captured2);
            CollectionUtils4.dispose(this.captured0);
            break;
         case 34: {
            int index = CollectionUtils4.asInt(arg);
            ((FlowSource3) this.captured2).setIntValue(index);
            ComposeUtils3.setStateTrue(this.captured3);
            ((Function1) this.captured0).invoke(StateWrapper2.getListItem(this.captured1, index));
            break;
         }
         case 35: {
            Object target = this.captured1;
            SwipeableState swipeable = (SwipeableState) this.captured0;
            // When the swipeable state no longer equals the target, its current value is reported
            // and the toggle is flipped, which gives observers a change to react to.
            if (!LambdaFactory.equalsValue(swipeable.state, target)) {
               ((Function1) this.captured3).invoke(swipeable.state.getValue());
               MutableState toggle = (MutableState) this.captured2;
               CollectionUtils4.setBoolean(toggle, !HashUtils3.isTrueState(toggle));
            }

            return ResultWrapperB.create(63);
         }
         case 36: {
            int index = CollectionUtils4.asInt(arg);
            // The index selects an option from the widget data; List.get throws on an index out of
            // range.
            VoiceOptionData option = (VoiceOptionData) ((VoiceOptionsWidgetData) this.captured2).options.get(index);
            MutableState selected = (MutableState) this.captured0;
            Object current = selected.getValue();
            String value = option.value;
            boolean unchanged = Checks.areEqual(current, value);
            AnalyticsLogger6 logger = (AnalyticsLogger6) this.captured3;
            // The event is OPTION_SELECTED for a new value and OPTION_RESELECTED when it equals
            // the current one; the state changes only in the first case, but the option is added
            // to the store in both.
            SpacerHelper.logAction(!unchanged ? VoiceEvents.OPTION_SELECTED : VoiceEvents.OPTION_RESELECTED, logger, value);
            if (!unchanged) {
               selected.setValue(value);
            }

            ((VoiceOptionStore) this.captured1).addVoiceOption(option);
            break;
         }
         case 37: {
            // The argument is scaled by the density factor, truncated and clamped to the range 1
            // to 100000.
            int height = (int) (ViewMathUtils.toDouble(arg) * ((ScreenDensity) this.captured0).densityFactor());
            if (height < 1) {
               height = 1;
            } else if (height > 100000) {
               height = 100000;
            }

            TimedPair pair = (TimedPair) this.captured1;
            FlowSource3 first = pair.first;
            int previous = first.getIntValue();
            // Changes of 2 or less are ignored: from 300, a value of 302 is dropped and 303 is
            // applied.
            if (Math.abs(height - previous) > 2) {
               long now = SystemClock.uptimeMillis();
               // Updates arriving within 500 ms of each other also raise the second value.
               if (now - pair.timestamp < 500L) {
                  FlowSource3 second = pair.second;
                  int max = Math.max(previous, second.getIntValue());
                  // A height above the larger of the previous and second values stores count plus
                  // height; otherwise that larger value is kept. For example, previous 300, second
                  // 320 and height 350 stores count + 350.
                  second.setIntValue(height > max ? pair.count + height : max);
               }

               // The timestamp moves only on applied updates, so the 500 ms window is measured
               // from the last accepted change.
               pair.timestamp = now;
               first.setIntValue(height);
               SessionRegistry2 registry = (SessionRegistry2) this.captured2;
               StateHolder31 key = (StateHolder31) this.captured3;
               android.net.Uri uri = UriConstants.DEFAULT_URI;
               // The registry entry is keyed by the string currently held in captured3.
               registry.putValue((String) key.getValue(), height);
            }
            break;
         }
         case 38: {
            long position = ((OffsetValue) arg).packedValue;
            TextLayoutInfo layout = (TextLayoutInfo) CoreUtils.invokeFunction0(this.captured0);
            if (layout != null) {
               AnnotatedText text = (AnnotatedText) CoreUtils.invokeFunction0(this.captured1);
               // Empty text is skipped, and the character offset is capped at the text length.
               int length = text.length();
               if (length != 0) {
                  int offset = ClampUtils.coerceUpToInt(layout.metrics.getOffsetForPosition(position), length);
                  // A span found directly at the offset wins; otherwise each link scheme is tried
                  // in order and the first matching span supplies the url.
                  UrlAnnotation span = (UrlAnnotation) ListUtils4.firstOrNull(text.getSpans(offset, offset));
                  LinkHandler handler;
                  String url;
                  if (span == null) {
                     Iterator schemes = MarkdownComposer.linkSchemes.iterator();
                     UrlAnnotation match;
                     do {
                        if (!schemes.hasNext()) {
                           // No link under the pointer: fall back to a highlighted entity, if any.
                           List entities = (List) this.captured3;
                           if (entities != null && !entities.isEmpty()) {
                              UrlAnnotation highlight = ValueUtils.findSpan(text, "entity_highlight", offset);
                              if (highlight != null) {
                                 LinkHandler entityHandler = (LinkHandler) this.captured2;
                                 // The highlight's item is parsed as an index, and the handler is
                                 // tapped only if that index lies within the entity list.
                                 Number entityIndex = NumberParser.parse((String) highlight.item);
                                 if (entityIndex != null) {
                                    int size = entities.size();
                                    int entity = entityIndex.intValue();
                                    if (entity >= 0 && entity < size) {
                                       entities.get(entity);
                                       entityHandler.onTap();
                                    }
                                 }
                              }
                           }

                           // Returns early, so the url-opening step below is not reached when no
                           // link matched.
                           return Unit.INSTANCE;
                        }

                        match = ValueUtils.findSpan(text, CollectionUtils4.nextKey(schemes), offset);
                     } while (match == null);

                     handler = (LinkHandler) this.captured2;
                     url = (String) match.item;
                  } else {
                     handler = (LinkHandler) this.captured2;
                     url = ((LinkUrl) span.item).url;
                  }

                  handler.open(url);
               }
            }
            break;
         }
         case 39: {
            float fraction = CollectionUtils4.asFloat(arg);
            ((ProgressHolder) this.captured1).progress.setValue(ClampUtils.coerceToUnitFloat(fraction));
            int start = ComposeHelpers.stateIntValue((StateHolder31) this.captured0);
            // Linear interpolation between the two int states, truncated toward zero: a start of
            // 10, an end of 30 and a fraction of 0.25 give 15.
            int value = start + (int) ((ComposeHelpers.stateIntValue((StateHolder31) this.captured3) - start) * fraction);
            ((Function1) this.captured2).invoke(value);
            break;
         }
         case 40:
            return new SuspendResult(7);
         case 41: {
            FrameSnapshot frame = (FrameSnapshot) arg;
            Checks.requireNonNull(frame);
            // A finished frame commits the flow. An unfinished one scales its progress by
            // captured2 and refreshes the animation measurement from its measure spec.
            if (frame.finished) {
               ComposerHelpers.commitFlow((FlowSource3) this.captured3);
            } else {
               ((ProgressController) this.captured0).setProgress(frame.progress * ValueUtils.unboxFloat(this.captured2));
               CompositeAnimation animation = (CompositeAnimation) this.captured1;
               animation.setMeasurement(IntrinsicResult.fromSize(animation.measureSpec));
            }
            break;
         }
         default: {
            GestureSnapshot snapshot = (GestureSnapshot) arg;
            Checks.requireNonNull(snapshot);
            ValueHolder30 holder = (ValueHolder30) this.captured0;
            // The pointer is classified only once; after the decision leaves UNDECIDED, later
            // snapshots change nothing.
            if (holder.decision == DecisionState.UNDECIDED) {
               List pointers = snapshot.pointers;
               PointerSample tracked = (PointerSample) this.captured3;
               Iterator iterator = pointers.iterator();
               Object found;
               do {
                  if (!iterator.hasNext()) {
                     found = null;
                     break;
                  }

                  found = iterator.next();
               } while (((PointerSample) found).id != tracked.id);

               PointerSample pointer = (PointerSample) found;
               if (pointer != null) {
                  long location = pointer.packedLocation;
                  Recognizer recognizer = (Recognizer) this.captured1;
                  ScreenDensity density = (ScreenDensity) this.captured2;
                  float x = HashUtils3.unpackLow(location);
                  float y = HashUtils3.unpackHigh(location);
                  // The pointer's unpacked location is classified against a density-based distance
                  // threshold.
                  holder.decision = Gesture.classify(recognizer, new Point2(x, y), CoreUtils.sixDp(density));
               }
            }
            break;
         }
      }

      // Shared return for every case that ends with break.
      return Unit.INSTANCE;
   }
}
