/*
 * Draws the inbox screen as a two-argument lambda: the constructor captures about forty values,
 * and invoke receives a composer and an int of change bits. When CollectionUtils4.needsRecompose
 * reports true, invoke sets up an outer node and a column, a floating action button, and an effect
 * keyed on navigator. It then derives a badge total, a sort-header flag and a pinned flag from
 * inboxState, and draws one of three bodies: a loading placeholder, CompactInboxList or InboxList.
 * A toast host, a banner, a screen-state effect and an overlay follow; otherwise only composer.Erx
 * runs. Most callbacks are rebuilt only when their keys change.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.metaai.BcnMetaAIConsentGate;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Each field is final, set once by the constructor and then only read by invoke, so one instance
 * always redraws with the same captured inputs. New inputs need a new instance.
 */
public final class InboxScreenContent extends LambdaBase implements SuspendFunction2 {
   public final Context context;
   public final boolean isInboxTab;
   /**
    * Chained after the "InboxScreen" tag into the outer node's modifier. It is also handed to
    * renderOverlay at the end, through the local modifierSource.
    */
   public final DurationFloat listModifier;
   /**
    * The key for most remembered callbacks below. When composer.ALi reports it changed, each
    * navigator-keyed object is rebuilt on that pass.
    */
   public final LiveChatHubViewModel navigator;
   public final boolean isEnabled;
   public final boolean isArchived;
   public final UserSession userSession;
   public final ChatSession2 sessionTracker;
   public final Function0 onBack;
   public final ActionBarConfigurable sectionState;
   public final Function1 onThreadSelected;
   public final Function0 onRetry;
   /**
    * Read nowhere in invoke except as an argument to SelectionResetTask.
    */
   public final MutableState selectedThread;
   public final ChatListState presenter;
   public final ChatListProvider eventLogger;
   public final Function0 onSearch;
   public final FooterAction threadFormatter;
   public final Function0 onNewMessage;
   public final Function1 onMute;
   public final BcnMetaAIConsentGate consentGate;
   public final Function1 onArchive;
   public final Function1 onPin;
   public final Function1 onReport;
   public final Function1 onDelete;
   /**
    * Used only as a key and argument of the two SlotSelectionHandler objects in the full-list
    * branch.
    */
   public final Function3 itemContent;
   public final Function1 onItemClick;
   public final Function1 onFilterChanged;
   public final Function0 onSettings;
   public final Function0 onDismiss;
   /**
    * When true, the placeholder replaces both list bodies. Toasts, banner and overlay are still
    * drawn.
    */
   public final boolean isRefreshing;
   public final boolean showBanner;
   /**
    * Paired with navigator as the key of the SlotNavigatorHandler objects, and with onArchive,
    * navigator and itemContent for the SlotSelectionHandler objects.
    */
   public final SuspendFunction2 contentSlot;
   /**
    * Wrapped in a SlotWrapper for InboxList's bottom-bar slot, and also the key of the ToastHost
    * callback.
    */
   public final SuspendFunction2 bottomBar;
   public final MegaphoneState threadProvider;
   public final String inboxTitle;
   public final LazyListState listState;
   public final SubListableList callbacks;
   public final boolean isCompact;
   public final boolean isTablet;
   /**
    * The main state source. Almost every flag and list below comes from
    * ComposeModifierHelpers.getStateN0(inboxState), which is re-read at each use rather than
    * cached in a local.
    */
   public final StateHolder31 inboxState;

   /**
    * Stores every argument as given, with no null checks. That is why a null onPin later yields a
    * null pinAction instead of failing here.
    */
   public InboxScreenContent(Context context, LazyListState listState, MutableState selectedThread, StateHolder31 inboxState,
         ChatSession2 sessionTracker, FooterAction threadFormatter, ChatListProvider eventLogger, MegaphoneState threadProvider,
         LiveChatHubViewModel navigator, BcnMetaAIConsentGate consentGate, UserSession userSession, DurationFloat listModifier,
         ActionBarConfigurable sectionState, ChatListState presenter, String inboxTitle, Function0 onBack, Function0 onRetry,
         Function0 onNewMessage, Function0 onSearch, Function0 onSettings, Function0 onDismiss, Function1 onThreadSelected,
         Function1 onItemClick, Function1 onMute, Function1 onPin, Function1 onArchive, Function1 onDelete,
         Function1 onFilterChanged, Function1 onReport, SuspendFunction2 contentSlot, SuspendFunction2 bottomBar,
         Function3 itemContent, SubListableList callbacks, boolean showBanner, boolean isInboxTab, boolean isEnabled,
         boolean isRefreshing, boolean isCompact, boolean isTablet, boolean isArchived) {
      // Passes 2 to LambdaBase, matching the two parameters of invoke.
      super(2);
      this.listModifier = listModifier;
      this.showBanner = showBanner;
      this.inboxState = inboxState;
      this.navigator = navigator;
      this.isInboxTab = isInboxTab;
      this.sessionTracker = sessionTracker;
      this.onBack = onBack;
      this.isEnabled = isEnabled;
      this.listState = listState;
      this.sectionState = sectionState;
      this.isRefreshing = isRefreshing;
      this.onThreadSelected = onThreadSelected;
      this.onRetry = onRetry;
      this.callbacks = callbacks;
      this.isCompact = isCompact;
      this.presenter = presenter;
      this.eventLogger = eventLogger;
      this.consentGate = consentGate;
      this.onNewMessage = onNewMessage;
      this.onSearch = onSearch;
      this.onItemClick = onItemClick;
      this.onSettings = onSettings;
      this.onMute = onMute;
      this.contentSlot = contentSlot;
      this.onPin = onPin;
      this.threadProvider = threadProvider;
      this.onArchive = onArchive;
      this.itemContent = itemContent;
      this.onDelete = onDelete;
      this.onDismiss = onDismiss;
      this.bottomBar = bottomBar;
      this.onFilterChanged = onFilterChanged;
      this.onReport = onReport;
      this.context = context;
      this.isTablet = isTablet;
      this.threadFormatter = threadFormatter;
      this.isArchived = isArchived;
      this.inboxTitle = inboxTitle;
      this.userSession = userSession;
      this.selectedThread = selectedThread;
   }

   /**
    * Returns Unit.INSTANCE on every path. The body either does the whole screen pass or only calls
    * composer.Erx. A ClassCastException from the first cast, or the exception after
    * reportMissingApplier, ends the call early.
    */
   @Override
   public final Object invoke(Object o, Object o1) {
      // The first argument must be a _0VN; any other type throws ClassCastException here, before
      // drawing starts.
      _0VN composer = (_0VN) o;
      int changedBits = CollectionUtils4.toInt(o1);
      // Only the low two change bits go to maskBits. For example, changedBits 6 gives 6 & 3 = 2,
      // so bit 2 and above never reach that mask.
      if (CollectionUtils4.needsRecompose(composer, changedBits, CollectionUtils4.maskBits(changedBits & 3, 2))) {
         // Tracing is optional: traceStart runs only when tracing is active. The matching traceEnd
         // further down is guarded separately by shouldTraceEnd.
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1197374775);
         }

         boolean changed;
         Object slot;
         // A single padding value is computed once and reused for the action button and the
         // refresh placeholder, so both stay aligned.
         float padding = SpacingDefaults2.currentElevation(composer);
         EmptyModifier emptyModifier = Modifier3.Companion;
         // This alignment modifier is reused three times: as the base of the tagged screen
         // modifier, as the column's modifier, and in AlignmentBinder.bind near the end.
         ModifierCompanion alignment = SizeModifiers.scaleSmall;
         DurationFloat modifierSource;
         // The assignment inside the call also fills modifierSource, which is needed again only by
         // renderOverlay.
         Modifier3 screenModifier = SessionProvider5.chainModifier(StringResources2.tagModifier(alignment, "InboxScreen"), modifierSource = this.listModifier);
         // Starts as onRetry and is captured that way by the button content below. Only the
         // live-list branch later swaps it for null or a wrapper before CompactInboxList.render.
         Function0 retryAction = this.onRetry;

         LayoutPolicy outerPolicy = ImageUrlFactory.createMeasurePolicy(false);
         int keyHash = ImageUrlFactory.hashOf(ComposeNodeHelper.currentCompositeKeyHash(composer));
         _6lZ composerImpl = (_6lZ) composer;
         PersistentFeedMap outerLocals = _6lZ.A04(composerImpl);
         Modifier3 outerModifier = ModifierChain.materialize(composer, screenModifier);
         Function0 nodeFactory = EmptyLambda.nodeFactory;
         // With composerImpl.A09 null, the code reports the missing applier and throws, so no node
         // is set up and nothing below runs.
         if (composerImpl.A09 == null) {
            ComposeNodeHelper.reportMissingApplier();
            throw ExceptionFactory.createAndThrow();
         }

         // The outer node is set up before the column node at the next setNodeAndPend. hashSetter,
         // built from outerLocals and keyHash, is only applied to the column through
         // updateChangeBits.
         ComposerSetter.setNodeAndPend(composer, composerImpl, nodeFactory);
         SuspendFunction2 policySetter = EmptyLambda.policySetter;
         SuspendFunction2 localsSetter = ImageUrlFactory.createMeasureBlock(composer, outerPolicy, policySetter);
         SuspendFunction2 hashSetter = ComposeChangeBits.rememberNullableMapping(composer, outerLocals, localsSetter, keyHash);
         Function1 modifierSetter = EmptyLambda.modifierSetter;
         SuspendFunction2 modifierUpdate = ComposerHelpers.rememberDerivedBlock(composer, outerModifier, modifierSetter);
         // arrangement is used only at the very end, as the first argument of renderOverlay.
         ArrangementHolder arrangement = ArrangementHolder.Default;
         LayoutPolicy columnPolicy = ComposeUtils.createMeasurePolicy(composer, 0);
         int columnHash = ComposerHelpers.currentChangeBits(composer);
         PersistentFeedMap columnLocals = _6lZ.A04(composerImpl);
         Modifier3 columnModifier = ModifierChain.materialize(composer, alignment);
         ComposerSetter.setNodeAndPend(composer, composerImpl, nodeFactory);
         NodeUpdater3.updateNode(composer, columnPolicy, policySetter);
         NodeUpdater3.updateNode(composer, columnLocals, localsSetter);
         ComposerHelpers.updateChangeBits(composer, modifierSetter, hashSetter, columnHash);
         // The returned column scope is what later gives column.align for both list bodies.
         ColumnScopeHolder column = ComposeUtils2.runWithScopeUnit(composer, columnModifier, modifierUpdate);

         Modifier3 fabModifier = PaddingModifiers.paddingFor(emptyModifier, padding);
         Integer fabPosition = Constants2.SECONDARY;
         // isInboxTab becomes 1 or 0 and is passed with mask 1 to hasFlag. The result sets the
         // button's expanded argument.
         int inboxTabFlag = this.isInboxTab ? 1 : 0;
         boolean fabExpanded = CollectionUtils4.hasFlag(inboxTabFlag, 1);
         // The button colour follows hasLiveTab: the primary field of one style when true, the
         // secondary field of another when false.
         ColorValue fabColor = ComposeModifierHelpers.getStateN0(this.inboxState).hasLiveTab
               ? ComposeUtils.styleFor(composer, 1820532945).primary
               : ComposeUtils.styleFor(composer, 1820614103).secondary;
         _6lZ.A0O(composerImpl, false);
         // The back action is a remembered EventLogTask2 with tag 4. It is rebuilt only when
         // sessionTracker, navigator or onBack changes, or when EUR returns the Empty marker.
         changed = ComposeHelpers2.changedKII(composer, this.sessionTracker, this.navigator, this.onBack);
         slot = composer.EUR();
         if (changed || slot == EmptyMarker19.Empty) {
            slot = new EventLogTask2(4, this.navigator, this.sessionTracker, this.onBack);
            composer.EzV(slot);
         }

         Function0 backAction = (Function0) slot;
         // The button content takes retryAction now, so it always gets onRetry, whatever the
         // live-list branch later assigns.
         ComposableBlock fabIcon = ComposableLambdaFactory.create(composer, new ComposeLambda(14, this.navigator, this.inboxState), -1208405756);
         ComposableBlock fabContent = ComposableLambdaFactory.create(
            composer,
            new InboxComposeFabContent(this.inboxState, this.threadFormatter, this.navigator, this.inboxTitle, retryAction, this.onThreadSelected, this.isArchived, this.isEnabled),
            43774470
         );
         // Stays false unless all four checks below pass. For example, isLoaded true, filter ALL
         // and items non-empty, but hasHeader false, leaves it false.
         boolean showSortHeader = false;
         Animator3.createFab(composer, fabModifier, fabColor, fabPosition, backAction, fabIcon, fabContent, 1597488, 7720, 0L, fabExpanded, false);
         Unit unit = Unit.INSTANCE;
         changed = composer.ALi(this.navigator);
         slot = composer.EUR();
         // The effect key is the constant Unit. The callback is rebuilt only when navigator
         // changes or the slot is empty.
         BoardFrame.runEffect(composer, null, unit,
               (Function1) (changed || slot == EmptyMarker19.Empty ? LambdaFactory.rememberNavigatorEffect(composer, this.navigator, 11) : slot), 6, 2);

         if (ComposeModifierHelpers.getStateN0(this.inboxState).isLoaded
               && ComposeModifierHelpers.getStateN0(this.inboxState).filter == ThreadFilter2.ALL
               && !ComposeModifierHelpers.getStateN0(this.inboxState).items.isEmpty()
               && ComposeModifierHelpers.getStateN0(this.inboxState).hasHeader) {
            showSortHeader = true;
         }

         boolean showPinned;
         // Pinned rows need isEnabled, the ALL filter and no active search; only then is isPinned
         // copied. For example, while searching, showPinned is false even if isPinned is true.
         if (this.isEnabled
               && ComposeModifierHelpers.getStateN0(this.inboxState).filter == ThreadFilter2.ALL
               && !ComposeModifierHelpers.getStateN0(this.inboxState).isSearching) {
            showPinned = ComposeModifierHelpers.getStateN0(this.inboxState).isPinned;
         } else {
            showPinned = false;
         }

         // The badge total is recomputed only when listState or pinnedCount changes. Otherwise
         // slot keeps the value EUR returned, and that value is read at badgeTotal.
         changed = ComposerHelpers.changedListAndCount(composer, ComposeModifierHelpers.getStateN0(this.inboxState).listState,
               ComposeModifierHelpers.getStateN0(this.inboxState).pinnedCount);
         slot = composer.EUR();
         if (changed || slot == EmptyMarker19.Empty) {
            List entries = ComposeModifierHelpers.getStateN0(this.inboxState).listState;
            ArrayList items = CollectionUtils4.newArrayList();
            // Keeps only InboxItem entries; entries of any other type count toward nothing.
            for (Object entry : entries) {
               if (entry instanceof InboxItem) {
                  items.add(entry);
               }
            }

            // Counts unread, unmuted items; an overflowing count throws.
            int unreadItems = 0;
            for (Object entry : items) {
               InboxItem item = (InboxItem) entry;
               // The increment runs only after both flag checks pass. With items (unread,
               // unmuted), (unread, muted) and (read, unmuted), the count ends at 1.
               if (item.isUnread && !item.isMuted && ++unreadItems < 0) {
                  ThrowHelper.throwCountOverflow();
                  throw ExceptionFactory.createAndThrow();
               }
            }

            // pinnedCount is added only when AccountUtils reports the session eligible and the
            // experiment flag is enabled. For example, 3 unread plus pinnedCount 2 gives 5 when
            // both hold and 3 otherwise.
            slot = ComposeModifierHelpers.boxIntChecked(composer,
                  unreadItems + (AccountUtils.INSTANCE.isEligible(this.userSession)
                        && CollectionUtils4.isFlagEnabled(ExperimentGate3.getConfig(this.userSession, false), 36325931446588174L)
                        ? ComposeModifierHelpers.getStateN0(this.inboxState).pinnedCount : 0));
         }

         // badgeTotal is a key for both the scroll action and the selection reset. A change in the
         // count rebuilds both.
         int badgeTotal = CollectionUtils4.toInt(slot);
         Object inboxValue = this.inboxState.getValue();
         changed = ComposeHelpers2.changedInboxKey(composer, this.inboxState, this.listState, badgeTotal);
         slot = composer.EUR();
         // The scroll action is keyed on inboxState, listState and badgeTotal, and is attached
         // through onValueChange with the current inboxState value.
         Modifier3 scrollModifier = DerivedStateHelper.onValueChange(emptyModifier, inboxValue,
               (Function0) (changed || slot == EmptyMarker19.Empty ? LambdaFactory.rememberScrollAction(composer, this.listState, this.inboxState, badgeTotal, 13) : slot));
         // The inner changedInboxKey result is itself one of the inputs to changedFlags, alongside
         // isEnabled and showPinned. A change in navigator, sectionState or badgeTotal therefore
         // also forces a rebuild.
         changed = ChangeBits3.changedFlags(composer, this.isEnabled, ComposeHelpers2.changedInboxKey(composer, this.navigator, this.sectionState, badgeTotal), showPinned);
         slot = composer.EUR();
         if (changed || slot == EmptyMarker19.Empty) {
            // Takes selectedThread, navigator, sectionState, badgeTotal, the tag 1, isEnabled and
            // showPinned.
            slot = new SelectionResetTask(this.selectedThread, this.navigator, this.sectionState, badgeTotal, 1, this.isEnabled, showPinned);
            composer.EzV(slot);
         }

         // contentModifier stacks the selection reset on top of the scroll action. Both list
         // bodies start from it, while the placeholder uses headerModifier instead.
         Modifier3 contentModifier = DerivedStateHelper.onCondition(scrollModifier, (Function0) slot);
         Object headerValue = this.inboxState.getValue();
         changed = composer.ALi(this.inboxState);
         slot = composer.EUR();
         // headerModifier starts again from the empty modifier and only feeds the refresh
         // placeholder.
         Modifier3 headerModifier = DerivedStateHelper.onValueChange(emptyModifier, headerValue,
               (Function0) (changed || slot == EmptyMarker19.Empty ? InboxStateTasks.remember(composer, this.inboxState, 13) : slot));

         // While refreshing, a LoadingPlaceholder padded like the button replaces the list;
         // neither render call runs.
         if (this.isRefreshing) {
            composer.EtM(1830563956);
            LoadingPlaceholder placeholder = new LoadingPlaceholder();
            LazyListHelpers.showPlaceholder(composer, PaddingModifiers.paddingFor(headerModifier, padding), placeholder, 8);
         } else {
            // When isEnabled is false, the full InboxList branch is used.
            boolean showLiveList = false;
            if (this.isEnabled) {
               ChatFilterState filterState = ComposeModifierHelpers.getStateN0(this.inboxState);
               // A snapshot counts only when hasFilter is true and it has a pending value or a
               // non-empty section. For example, hasFilter true, pending null and one value in
               // sectionA makes hasSnapshot true, so the full list is drawn.
               boolean hasSnapshot = filterState.hasFilter
                     && (filterState.threadSnapshot.pending != null
                        || !filterState.threadSnapshot.sectionA.values.isEmpty()
                        || !filterState.threadSnapshot.sectionB.values.isEmpty());
               // Retrying also forces the full list, even with no snapshot.
               showLiveList = !hasSnapshot && !ComposeModifierHelpers.getStateN0(this.inboxState).isRetrying;
            }

            if (showLiveList) {
               // threads is read through readState with its own key, while the other fields come
               // from getStateN0.
               SubListableList threads = ((ChatFilterState) ComposeModifierHelpers.readState(composer, this.inboxState, 1831184235)).threads;
               ThreadType4 threadType = ComposeModifierHelpers.getStateN0(this.inboxState).getThreadType();
               SubListableList pinnedThreads = ComposeModifierHelpers.getStateN0(this.inboxState).pinnedThreads;
               int pinnedCount = ComposeModifierHelpers.getStateN0(this.inboxState).pinnedCount;
               InboxHeader header = ComposeModifierHelpers.getStateN0(this.inboxState).getHeader();
               ImageUrl avatarUrl = ComposeModifierHelpers.getStateN0(this.inboxState).avatarUrl;
               SubListableList suggestions = ComposeModifierHelpers.getStateN0(this.inboxState).suggestions;
               boolean searching = ComposeModifierHelpers.getStateN0(this.inboxState).isSearching;
               boolean hasMore = ComposeModifierHelpers.getStateN0(this.inboxState).hasMore;
               int unreadCount = ComposeModifierHelpers.getStateN0(this.inboxState).unreadCount;
               // Chooses the retry argument. It is null when there are no thread types, a
               // TaskDispatcher7 around onThreadSelected for LIVE_CHATS, and the original onRetry
               // otherwise. Each case passes its own key to EtM or changedFunction before closing
               // with A0O or endGroupReturning.
               if (!ComposeModifierHelpers.getStateN0(this.inboxState).hasThreadTypes()) {
                  composer.EtM(1832274008);
                  _6lZ.A0O(composerImpl, false);
                  retryAction = null;
               } else if (ComposeModifierHelpers.getStateN0(this.inboxState).getThreadType() == ThreadType4.LIVE_CHATS) {
                  changed = ComposeUtils.changedFunction(composer, this.onThreadSelected, 1832353400);
                  slot = composer.EUR();
                  if (changed || slot == EmptyMarker19.Empty) {
                     slot = new TaskDispatcher7(this.onThreadSelected, 27);
                     composer.EzV(slot);
                  }

                  retryAction = ComposeUtils2.endGroupReturning(composerImpl, slot, false);
               } else {
                  composer.EtM(-79429925);
                  _6lZ.A0O(composerImpl, false);
               }

               // The live list fills the column, starting from contentModifier.
               Modifier3 liveListModifier = column.align(ImageUrlFactory.fillModifier(contentModifier));
               changed = composer.ALi(this.navigator);
               slot = composer.EUR();
               // The integers 50 and 33 here differ from the 49 and 32 used in the full-list
               // branch, so the two branches request different callbacks from the same navigator.
               FunctionAdapter threadCallback = (FunctionAdapter) (changed || slot == EmptyMarker19.Empty
                     ? LambdaFactory.rememberNavigatorCallback(composer, this.navigator, 50) : slot);
               changed = composer.ALi(this.navigator);
               slot = composer.EUR();
               FunctionAdapter navigatorAdapter = (FunctionAdapter) (changed || slot == EmptyMarker19.Empty
                     ? RememberHelpers.rememberNavigatorTask(composer, this.navigator, 33) : slot);
               // The new-message action is keyed on consentGate, onNewMessage, navigator and
               // isEnabled. It is rebuilt when any of them changes.
               changed = ComposeChangeBits.changedWithFlags(composer, this.consentGate, this.onNewMessage, composer.ALi(this.navigator), composer.ALj(this.isEnabled));
               slot = composer.EUR();
               Function0 consentAction = (Function0) (changed || slot == EmptyMarker19.Empty
                     ? RememberHelpers.rememberConsentAction(composer, this.onNewMessage, this.navigator, this.consentGate, 26) : slot);
               Function1 threadAction = (Function1) threadCallback;
               Function0 navigatorAction = (Function0) navigatorAdapter;
               changed = composer.ALi(this.navigator);
               slot = composer.EUR();
               // This block and the ones after it each follow one pattern: reuse what EUR returns,
               // or build a new object when the key changed or EUR gave the Empty marker. Building
               // a new one also passes it to EzV.
               if (changed || slot == EmptyMarker19.Empty) {
                  slot = new NavigatorTask(this.navigator, 12);
                  composer.EzV(slot);
               }

               Function0 navigatorTask12 = (Function0) slot;
               changed = composer.ALi(this.navigator);
               slot = composer.EUR();
               if (changed || slot == EmptyMarker19.Empty) {
                  slot = new NavigatorTask(this.navigator, 6);
                  composer.EzV(slot);
               }

               Function0 navigatorTask6 = (Function0) slot;
               changed = composer.ALi(this.navigator);
               slot = composer.EUR();
               if (changed || slot == EmptyMarker19.Empty) {
                  slot = new NavigatorCommand(this.navigator, 5);
                  composer.EzV(slot);
               }

               Function0 navigatorCommand5 = (Function0) slot;
               changed = composer.ALi(this.navigator);
               slot = composer.EUR();
               if (changed || slot == EmptyMarker19.Empty) {
                  slot = new NavigatorHandler(this.navigator, 7);
                  composer.EzV(slot);
               }

               Function1 navigatorHandler7 = (Function1) slot;
               // Keyed on both navigator and inboxState, since InboxNavigatorTask captures both.
               changed = CollectionUtils4.changedAll(composer, this.navigator, this.inboxState);
               slot = composer.EUR();
               if (changed || slot == EmptyMarker19.Empty) {
                  slot = new InboxNavigatorTask(1, this.inboxState, this.navigator);
                  composer.EzV(slot);
               }

               Function0 inboxNavigatorTask = (Function0) slot;
               changed = composer.ALi(this.navigator);
               slot = composer.EUR();
               if (changed || slot == EmptyMarker19.Empty) {
                  slot = new NavigatorJob(this.navigator, 2);
                  composer.EzV(slot);
               }

               Function0 navigatorJob2 = (Function0) slot;
               changed = composer.ALi(this.navigator);
               slot = composer.EUR();
               if (changed || slot == EmptyMarker19.Empty) {
                  slot = new NavigatorJob(this.navigator, 3);
                  composer.EzV(slot);
               }

               Function0 navigatorJob3 = (Function0) slot;
               // Keyed on navigator and isEnabled together, unlike its navigator-only neighbours.
               changed = RememberHelpers.changedWithFlag(composer, this.navigator, this.isEnabled);
               slot = composer.EUR();
               if (changed || slot == EmptyMarker19.Empty) {
                  slot = new NavigatorTask(this.navigator, 7);
                  composer.EzV(slot);
               }

               Function0 navigatorTask7 = (Function0) slot;
               changed = composer.ALi(this.navigator);
               slot = composer.EUR();
               if (changed || slot == EmptyMarker19.Empty) {
                  slot = new NavigatorTask(this.navigator, 8);
                  composer.EzV(slot);
               }

               Function0 navigatorTask8 = (Function0) slot;
               changed = CollectionUtils4.changedAll(composer, this.navigator, this.contentSlot);
               slot = composer.EUR();
               if (changed || slot == EmptyMarker19.Empty) {
                  slot = new SlotNavigatorHandler(11, this.contentSlot, this.navigator);
                  composer.EzV(slot);
               }

               Function1 slotHandler11 = (Function1) slot;
               changed = composer.ALi(this.navigator);
               slot = composer.EUR();
               if (changed || slot == EmptyMarker19.Empty) {
                  slot = new NavigatorCommand(this.navigator, 6);
                  composer.EzV(slot);
               }

               Function0 navigatorCommand6 = (Function0) slot;
               changed = composer.ALi(this.navigator);
               slot = composer.EUR();
               // The NavigatorHandler with tag 8 is not stored in a local; it stays in slot and
               // reaches render as the (Function1) slot argument. Reassigning slot before the call
               // would pass a different object.
               if (changed || slot == EmptyMarker19.Empty) {
                  slot = new NavigatorHandler(this.navigator, 8);
                  composer.EzV(slot);
               }

               // Arguments are positional, so their order must match CompactInboxList.render
               // exactly. showSortHeader, showPinned and isCompact come last.
               CompactInboxList.render(composer, liveListModifier, this.eventLogger, threadType, header, avatarUrl, this.presenter,
                     retryAction, consentAction, this.onSearch, this.onSettings, navigatorAction, navigatorTask12, navigatorTask6,
                     navigatorCommand5, inboxNavigatorTask, navigatorJob2, navigatorJob3, navigatorTask7, navigatorTask8,
                     navigatorCommand6, this.onItemClick, threadAction, this.onMute, navigatorHandler7, slotHandler11,
                     (Function1) slot, ComposableLambdaFactory.create(composer, new MegaphoneContent(this.threadProvider, 15), -94383833),
                     threads, pinnedThreads, suggestions, this.callbacks, pinnedCount, unreadCount, 0, 0, 0,
                     12582912, 0, 0, searching, hasMore, showSortHeader, showPinned, this.isCompact);
            } else {
               // The full list reads more state than the live list: entries, loadInfo, syncing,
               // badgeCount, requestCount, draft, footer and snapshot.
               SubListableList threads = ((ChatFilterState) ComposeModifierHelpers.readState(composer, this.inboxState, 1836139058)).threads;
               ThreadType4 threadType = ComposeModifierHelpers.getStateN0(this.inboxState).getThreadType();
               SubListableList pinnedThreads = ComposeModifierHelpers.getStateN0(this.inboxState).pinnedThreads;
               int pinnedCount = ComposeModifierHelpers.getStateN0(this.inboxState).pinnedCount;
               InboxHeader header = ComposeModifierHelpers.getStateN0(this.inboxState).getHeader();
               SubListableList entries = ComposeModifierHelpers.getStateN0(this.inboxState).listState;
               LoadInfo loadInfo = ComposeModifierHelpers.getStateN0(this.inboxState).loadInfo;
               boolean hasMore = ComposeModifierHelpers.getStateN0(this.inboxState).hasMore;
               boolean syncing = ComposeModifierHelpers.getStateN0(this.inboxState).isSyncing;
               int badgeCount = ComposeModifierHelpers.getStateN0(this.inboxState).badgeCount;
               int unreadCount = ComposeModifierHelpers.getStateN0(this.inboxState).unreadCount;
               Modifier3 listModifierChain = column.align(ImageUrlFactory.fillModifier(contentModifier));
               int requestCount = ComposeModifierHelpers.getStateN0(this.inboxState).requestCount;
               DraftState draft = ComposeModifierHelpers.getStateN0(this.inboxState).draft;
               FooterState footer = ComposeModifierHelpers.getStateN0(this.inboxState).footer;
               ThreadSnapshot snapshot = ComposeModifierHelpers.getStateN0(this.inboxState).threadSnapshot;
               // The snapshot is passed only while hasFilter is true; otherwise InboxList gets
               // null.
               if (!ComposeModifierHelpers.getStateN0(this.inboxState).hasFilter) {
                  snapshot = null;
               }

               Function1 pinAction;
               // A null onPin passes a null pinAction; only a non-null onPin is wrapped in a
               // CallbackWrapper with tag 3.
               if (this.onPin == null) {
                  composer.EtM(1838611524);
                  _6lZ.A0O(composerImpl, false);
                  pinAction = null;
               } else {
                  changed = ComposeUtils.changedFunction(composer, this.onPin, 1838611525);
                  slot = composer.EUR();
                  if (changed || slot == EmptyMarker19.Empty) {
                     slot = new CallbackWrapper(this.onPin, 3);
                     composer.EzV(slot);
                  }

                  pinAction = (Function1) slot;
                  _6lZ.A0O(composerImpl, false);
               }

               changed = composer.ALi(this.navigator);
               slot = composer.EUR();
               FunctionAdapter threadCallback = (FunctionAdapter) (changed || slot == EmptyMarker19.Empty
                     ? LambdaFactory.rememberNavigatorCallback(composer, this.navigator, 49) : slot);
               changed = composer.ALi(this.navigator);
               slot = composer.EUR();
               FunctionAdapter navigatorAdapter = (FunctionAdapter) (changed || slot == EmptyMarker19.Empty
                     ? SessionProvider5.rememberNavigatorAction(composer, this.navigator, 32) : slot);
               // Two SlotSelectionHandler objects share the same four keys and differ only by tag,
               // 7 here and 8 below. They are separate arguments to InboxList.render.
               changed = ComposeHelpers2.changedFourArgs(composer, this.onArchive, this.navigator, this.itemContent, this.contentSlot);
               slot = composer.EUR();
               if (changed || slot == EmptyMarker19.Empty) {
                  slot = new SlotSelectionHandler(7, this.contentSlot, this.navigator, this.onArchive, this.itemContent);
                  composer.EzV(slot);
               }

               Function1 archiveHandler = (Function1) slot;
               // Only a change to bottomBar rebuilds this wrapper.
               changed = composer.ALi(this.bottomBar);
               slot = composer.EUR();
               if (changed || slot == EmptyMarker19.Empty) {
                  slot = new SlotWrapper(this.bottomBar, 1);
                  composer.EzV(slot);
               }

               SuspendFunction2 bottomBarSlot = (SuspendFunction2) slot;
               Function1 threadAction = (Function1) threadCallback;
               Function0 navigatorAction = (Function0) navigatorAdapter;
               changed = composer.ALi(this.navigator);
               slot = composer.EUR();
               if (changed || slot == EmptyMarker19.Empty) {
                  slot = new NavigatorTask(this.navigator, 9);
                  composer.EzV(slot);
               }

               Function0 navigatorTask9 = (Function0) slot;
               changed = composer.ALi(this.navigator);
               slot = composer.EUR();
               if (changed || slot == EmptyMarker19.Empty) {
                  slot = new NavigatorTask(this.navigator, 10);
                  composer.EzV(slot);
               }

               Function0 navigatorTask10 = (Function0) slot;
               changed = composer.ALi(this.navigator);
               slot = composer.EUR();
               if (changed || slot == EmptyMarker19.Empty) {
                  slot = new NavigatorCommand(this.navigator, 8);
                  composer.EzV(slot);
               }

               Function0 navigatorCommand8 = (Function0) slot;
               changed = composer.ALi(this.navigator);
               slot = composer.EUR();
               if (changed || slot == EmptyMarker19.Empty) {
                  slot = new NavigatorHandler(this.navigator, 9);
                  composer.EzV(slot);
               }

               Function1 navigatorHandler9 = (Function1) slot;
               changed = ComposeHelpers2.changedFourArgs(composer, this.onArchive, this.navigator, this.itemContent, this.contentSlot);
               slot = composer.EUR();
               if (changed || slot == EmptyMarker19.Empty) {
                  slot = new SlotSelectionHandler(8, this.contentSlot, this.navigator, this.onArchive, this.itemContent);
                  composer.EzV(slot);
               }

               Function1 selectionHandler = (Function1) slot;
               changed = composer.ALi(this.onReport);
               slot = composer.EUR();
               // reportAction is rebuilt only when onReport changes.
               Function1 reportAction = (Function1) (changed || slot == EmptyMarker19.Empty
                     ? ComposeUtils.rememberFunctionWrapper(composer, this.onReport, 156) : slot);
               changed = composer.ALi(this.navigator);
               slot = composer.EUR();
               if (changed || slot == EmptyMarker19.Empty) {
                  slot = new NavigatorHandler(this.navigator, 10);
                  composer.EzV(slot);
               }

               Function1 navigatorHandler10 = (Function1) slot;
               changed = CollectionUtils4.changedAll(composer, this.navigator, this.contentSlot);
               slot = composer.EUR();
               if (changed || slot == EmptyMarker19.Empty) {
                  slot = new SlotNavigatorHandler(12, this.contentSlot, this.navigator);
                  composer.EzV(slot);
               }

               Function1 slotHandler12 = (Function1) slot;
               changed = composer.ALi(this.navigator);
               slot = composer.EUR();
               if (changed || slot == EmptyMarker19.Empty) {
                  slot = new NavigatorCommand(this.navigator, 9);
                  composer.EzV(slot);
               }

               Function0 navigatorCommand9 = (Function0) slot;
               // Keyed through changedAny on navigator and context, because ContextNavigatorTask
               // captures the context as well.
               changed = CollectionUtils4.changedAny(composer, this.navigator, this.context);
               slot = composer.EUR();
               if (changed || slot == EmptyMarker19.Empty) {
                  slot = new ContextNavigatorTask(6, this.context, this.navigator);
                  composer.EzV(slot);
               }

               Function0 contextTask = (Function0) slot;
               changed = composer.ALi(this.navigator);
               slot = composer.EUR();
               if (changed || slot == EmptyMarker19.Empty) {
                  slot = new NavigatorHandler(this.navigator, 11);
                  composer.EzV(slot);
               }

               Function1 navigatorHandler11 = (Function1) slot;
               changed = composer.ALi(this.navigator);
               slot = composer.EUR();
               if (changed || slot == EmptyMarker19.Empty) {
                  // As in the compact branch, this NavigatorStep stays in slot and is passed as
                  // the (Function0) slot argument of InboxList.render.
                  slot = new NavigatorStep(this.navigator, 17);
                  composer.EzV(slot);
               }

               // listState is the first argument here, ahead of the composer, unlike
               // CompactInboxList.render. isTablet reaches only this render.
               InboxList.render(this.listState, composer, listModifierChain, this.eventLogger, threadType, footer, draft, header,
                     this.threadProvider, snapshot, loadInfo, this.presenter, this.onDismiss, this.onSearch, this.onSettings,
                     navigatorAction, navigatorTask9, navigatorTask10, navigatorCommand8, navigatorCommand9, contextTask,
                     (Function0) slot, archiveHandler, this.onDelete, pinAction, this.onFilterChanged, this.onItemClick,
                     threadAction, this.onMute, navigatorHandler9, selectionHandler, reportAction, navigatorHandler10,
                     slotHandler12, navigatorHandler11, bottomBarSlot, threads, pinnedThreads, entries, this.callbacks,
                     pinnedCount, badgeCount, unreadCount, requestCount, 0, 0, 0, 0, 0, 0, 0, hasMore, showSortHeader,
                     syncing, this.isCompact, this.isTablet);
            }
         }

         // Toasts are read after whichever body ran, including the refresh placeholder, so toasts
         // still show during a refresh.
         SubListableList toasts = ((ChatFilterState) ComposeModifierHelpers.readStateEnd(composerImpl, this.inboxState, false)).toasts;
         changed = composer.ALi(this.bottomBar);
         slot = composer.EUR();
         // The toast callback is rebuilt only when bottomBar changes.
         ToastHost.render(composer, null,
               (Function1) (changed || slot == EmptyMarker19.Empty ? LambdaFactory.rememberSlotCallback(composer, this.bottomBar, 32) : slot),
               toasts, 0, 4);
         _6lZ.A0O(composerImpl, true);
         Object handleSlot = composer.EUR();
         Object empty = EmptyMarker19.Empty;
         // One ScrollHandle is remembered through rememberOrCreate and shared by BannerHost,
         // AlignmentBinder.bind and ScreenStateEffect.
         ScrollHandle handle = (ScrollHandle) SlotHelpers.rememberOrCreate(composer, handleSlot, empty);
         BannerHost.render(composer, handle, 6, 0, this.showBanner);
         AlignmentBinder.bind(composer, alignment, handle);
         // The title string is both a key and an argument of ScreenStateEffect, so a change in
         // that string rebuilds the effect.
         String title = StringResources3.getString(composer, 2131969768);
         Boolean filterOn = ComposeModifierHelpers.getStateN0(this.inboxState).isFilterOn;
         changed = ComposeChangeBits.changedThree(composer, this.inboxState, title, this.navigator);
         slot = composer.EUR();
         if (changed || slot == empty) {
            // Takes the shared handle, inboxState, navigator, the title, a null and the tag 6.
            slot = new ScreenStateEffect(handle, this.inboxState, this.navigator, title, null, 6);
            composer.EzV(slot);
         }

         // The overlay's last argument is true only when the collected loadInfo.state equals
         // LoadState7.Loading.
         ComposeHelpers2.renderOverlay(arrangement, composer, emptyModifier, modifierSource,
               CollectionUtils4.areEqual(((ChatFilterState) LambdaFactory.collectState(composer, this.inboxState, slot, filterOn)).loadInfo.state, LoadState7.Loading));
         if (ComposerTracing.shouldTraceEnd(composerImpl, true)) {
            ComposerTracing.traceEnd(2145619684);
         }
      } else {
         // When needsRecompose reports false, only Erx runs: no nodes, effects or callbacks are
         // touched on this pass.
         composer.Erx();
      }

      return Unit.INSTANCE;
   }
}
