/*
 * Bundles many small three-argument callbacks into one class, where an integer id fixed at
 * construction picks the behaviour and two captured objects supply its data. invoke switches on
 * that id. Most branches take a composer and packed flag bits, call skipToGroupEnd when
 * shouldRecompose says nothing needs redrawing, and otherwise render a sheet, button, section list
 * or card loop from state read out of the captures, with optional tracing start and end calls
 * around the work. Ids 8 and 9 instead handle a typeahead mention chosen in a thread-editing view
 * model and update its atomic state flows with read-compare-set loops. Which capture holds which
 * object depends on the constructor and the id, so callers must keep the two in step.
 */
package app.ui;

import com.dalnera.barcelona.creation.viewmodel.EditorTypeaheadUseCase;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.feed.ui.FeedEmptyLoadingStateKt;
import com.dalnera.common.session.UserSession;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Instances never change after construction: all three fields are final, and invoke only reads
 * them. One object of this class stands for exactly one of the behaviours listed in invoke, and
 * classId picks which one.
 */
public final class ComposeLambda18 extends LambdaBase implements Function3 {
    /**
     * Picks the branch that invoke runs. Ids 0 to 41 each have a dedicated case. Any other value
     * falls to the default branch, which expects a List in secondCapture and a ServiceContext2 in
     * firstCapture.
     */
    public final int classId;
    /**
     * Most rendering branches use this as the key for remembered callbacks: composer.changed or
     * changedInstance on it decides whether a callback is rebuilt. Its runtime type differs per id
     * and is checked only by the cast inside the chosen branch.
     */
    public final Object secondCapture;
    /**
     * In most branches this is the state source read to compute an enabled or loading flag. Some
     * branches unwrap it with ComposerUtils.unwrapHolder first, and others cast it directly.
     */
    public final Object firstCapture;

    /**
     * obj goes to firstCapture and obj2 to secondCapture, so the argument order matches the field
     * names rather than the field declaration order. Nothing is type-checked here: a mismatch
     * between id and captures shows up only as a ClassCastException when invoke later casts the
     * field.
     */
    public ComposeLambda18(int classId, Object obj, Object obj2) {
        // The value 3 matches the three parameters that invoke accepts.
        super(3);
        Object obj3 = obj2;
        Object obj4 = obj;
        this.classId = classId;
        this.secondCapture = obj3;
        this.firstCapture = obj4;
    }

    /**
     * The parameter order differs from the other constructor (context, list, id). It exists for
     * the branches that pair a ServiceContext2 with a List, that is ids 40, 41 and the default
     * branch.
     */
    public ComposeLambda18(ServiceContext2 serviceContext, List list, int classId) {
        super(3);
        this.classId = classId;
        // Ids 40 and 41 keep the list first; every other id keeps the context first.
        if (classId != 40 && classId != 41) {
            // In the default branch, secondCapture is cast to List and indexed, and firstCapture
            // is cast to ServiceContext2, which matches this assignment.
            this.secondCapture = list;
            this.firstCapture = serviceContext;
        } else {
            this.firstCapture = list;
            this.secondCapture = serviceContext;
        }
    }

    /**
     * Casts the callback to Function0 and passes it to renderSheet, which then throws
     * ClassCastException if the remembered value is some other type. Returning the tracing state
     * lets each caller close its trace section only when tracing was active, folding the render
     * and that check into one call.
     */
    public static boolean invokeGated(Composer composer, Object callback, boolean enabled) {
        Function0 function0 = (Function0) callback;
        // The modifier is always scaleLarge with padTop64 applied. enabled is passed through
        // unchanged and comes from each caller's loading or visibility check.
        SheetComposables.renderSheet(composer, SheetModifiers.padTop64(SheetModifiers.scaleLarge), function0, enabled);
        return ComposerTracing.isTracingActive();
    }

    /**
     * Same contract as invokeGated: it renders, then reports whether tracing is active. It differs
     * in two ways: the modifier also goes through applyCardMenu, and it calls the flagged sheet
     * renderer with the fixed extra arguments 0, 8 and false.
     */
    public static boolean invokeGatedWithDefaults(Composer composer, Object callback, boolean enabled) {
        Function0 function0 = (Function0) callback;
        SheetComposables.renderSheetWithFlags(composer, PaddingModifierFactory.applyCardMenu(SheetModifiers.padTop64(SheetModifiers.scaleLarge)), function0, 0, 8, enabled, false);
        return ComposerTracing.isTracingActive();
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.classId) {
            // Enabled when the feed status is Loading or Loaded; any other status gives false.
            // getValue is read twice, once for each comparison, so both comparisons read the
            // holder's value separately.
            case 0:
                Composer composer = (Composer) arg2;
                int flags0 = ComposerUtils.unboxInt(arg3);
                // isNotFlagBit4 derives the second argument from the same flags. When
                // shouldRecompose returns false, the else branch calls skipToGroupEnd and renders
                // nothing. This guard-then-skip shape repeats in every rendering case below.
                if (ComposerUtils.shouldRecompose(composer, flags0, ComposeFlags.isNotFlagBit4(flags0))) {
                    // start is called only when tracing is active. The matching end further down
                    // is gated on a tracing check as well, so untraced runs pay only the boolean
                    // checks.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-1251746050);
                    }
                    StateHolder31 feedScreenHolder = (StateHolder31) this.firstCapture;
                    boolean z = ((FeedScreenState) feedScreenHolder.getValue()).state.loadStatus == FeedActionKind.Loading || ((FeedScreenState) feedScreenHolder.getValue()).state.loadStatus == FeedActionKind.Loaded;
                    Object obj = this.secondCapture;
                    // The callback is rebuilt when secondCapture changed since the last
                    // composition, or when the remembered slot still holds the Empty.EMPTY
                    // sentinel, as on first composition. Otherwise the earlier instance is reused,
                    // so the sheet sees a stable callback.
                    boolean changed = composer.changed(obj);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Empty.EMPTY) {
                        rememberedValue = ComposeLambdaFactory.createLambda(composer, obj, 5);
                    }
                    // The end call sits behind invokeGated's return value, which is the tracing
                    // state read after rendering.
                    if (invokeGated(composer, rememberedValue, z)) {
                        ComposerTracing.end(404958085);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same loading-or-loaded rule as case 0, but the holder value is a FeedStateWrapper2,
            // and the callback comes from createFunctionLambda with selector 13.
            case 1:
                Composer composer2 = (Composer) arg2;
                int flags1 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer2, flags1, ComposeFlags.isNotFlagBit4(flags1))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(1357103293);
                    }
                    StateHolder31 wrapperHolder = (StateHolder31) this.firstCapture;
                    boolean z2 = ((FeedStateWrapper2) wrapperHolder.getValue()).state.loadStatus == FeedActionKind.Loading || ((FeedStateWrapper2) wrapperHolder.getValue()).state.loadStatus == FeedActionKind.Loaded;
                    Object obj2 = this.secondCapture;
                    boolean changed2 = composer2.changed(obj2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == Empty.EMPTY) {
                        rememberedValue2 = ComposeLambdaFactory.createFunctionLambda(composer2, obj2, 13);
                    }
                    if (invokeGated(composer2, rememberedValue2, z2)) {
                        ComposerTracing.end(4580759);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The button is enabled only when the search items list is non-empty, as reported by
            // isNotEmptyList.
            case 2:
                Composer composer3 = (Composer) arg2;
                int flags2 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer3, flags2, ComposeFlags.isNotFlagBit4(flags2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-2091489791);
                    }
                    // firstCapture is unwrapped from its holder before the cast, so it must hold a
                    // SearchState.
                    boolean isNotEmptyList2 = ComposeModifierHelpers.isNotEmptyList(((SearchState) ComposerUtils.unwrapHolder(this.firstCapture)).items);
                    Object obj3 = this.secondCapture;
                    boolean changed3 = composer3.changed(obj3);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changed3 || rememberedValue3 == Empty.EMPTY) {
                        rememberedValue3 = ComposeLambdaFactory.createCallbackLambda(composer3, obj3, 17);
                    }
                    // Two remembered reads follow, both keyed on the same obj3 and cast in turn.
                    // They come back in the order they were first stored, so swapping these blocks
                    // would hand each callback to the wrong button slot.
                    Function0 function0 = (Function0) rememberedValue3;
                    boolean changed4 = composer3.changed(obj3);
                    Object rememberedValue4 = composer3.rememberedValue();
                    if (changed4 || rememberedValue4 == Empty.EMPTY) {
                        rememberedValue4 = ComposeLambdaFactory.createCallbackLambda(composer3, obj3, 18);
                    }
                    // The first callback is passed before the second, in the order they were
                    // remembered. The enabled flag comes last, after the fixed arguments 0 and 8.
                    ButtonRowComposables.actionButton(composer3, null, function0, (Function0) rememberedValue4, 0, 8, isNotEmptyList2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-1412368599);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Unlike case 0, only the exact LoadState7.Loading status enables the sheet;
            // enumEquals compares the unwrapped LoadInfo's loadState with it.
            case 3:
                Composer composer4 = (Composer) arg2;
                int flags3 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer4, flags3, ComposeFlags.isNotFlagBit4(flags3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-269368219);
                    }
                    boolean enumEquals4 = ComposerUtils.enumEquals(((LoadInfo) ComposerUtils.unwrapHolder(this.firstCapture)).loadState, LoadState7.Loading);
                    Object obj4 = this.secondCapture;
                    boolean changed5 = composer4.changed(obj4);
                    Object rememberedValue5 = composer4.rememberedValue();
                    if (changed5 || rememberedValue5 == Empty.EMPTY) {
                        rememberedValue5 = ComposeLambdaFactory.createCallbackLambda(composer4, obj4, 19);
                    }
                    if (invokeGated(composer4, rememberedValue5, enumEquals4)) {
                        ComposerTracing.end(639415582);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Pure render: no remembered state. The text comes from firstCapture as a TintedSource
            // and the size from secondCapture's shape in dp, so both must have the cast types.
            case 4:
                Composer composer5 = (Composer) arg2;
                int flags4 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer5, flags4, ComposeFlags.isNotFlagBit4(flags4))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(1308257062);
                    }
                    TintedText.render(composer5, null, ((TintedSource) this.firstCapture).text, ((ButtonStyle5) this.secondCapture).shape.getDp(), 0, 4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(1660909554);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws the recents section of a typeahead panel. secondCapture holds the
            // TypeaheadSection data and firstCapture the QuadFunction passed to each section.
            case 5:
                Composer composer6 = (Composer) arg2;
                int flags5 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer6, flags5, ComposeFlags.isNotFlagBit4(flags5))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(1562354578);
                    }
                    Object obj5 = this.secondCapture;
                    String str = ((TypeaheadSection) obj5).title;
                    // A null title falls back to a string resource. Each branch opens a
                    // replaceable group with its own distinct key, so the fallback path and the
                    // supplied-title path take separate group slots.
                    if (str == null) {
                        composer6.startReplaceableGroup(-950561829);
                        str = StringResources3.getString(composer6, 2131956503);
                    } else {
                        composer6.startReplaceableGroup(-950563410);
                    }
                    ImageUrlFactory.renderImagePlaceholder(composer6);
                    // Only the recents list is drawn here; trending and recentsFallback are read
                    // below just to compute the final flag.
                    SubListableList subListableList2 = ((TypeaheadSection) obj5).recents;
                    SectionKind sectionKind = SectionKind.RECENTS;
                    QuadFunction quadFunction = (QuadFunction) this.firstCapture;
                    TypeaheadSection typeaheadSection = (TypeaheadSection) obj5;
                    // The final flag is true when either trending or recentsFallback is non-empty.
                    // Example: trending empty and recentsFallback holding one item gives !true ||
                    // !false, which is true.
                    SectionList.renderSection(composer6, sectionKind, str, quadFunction, subListableList2, 384, !typeaheadSection.trending.isEmpty() || !typeaheadSection.recentsFallback.isEmpty());
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(763607867);
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws recentsFallback under a fixed resource title; no title field is consulted. The
            // last argument is true only when trending is non-empty.
            case 6:
                Composer composer7 = (Composer) arg2;
                int flags6 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer7, flags6, ComposeFlags.isNotFlagBit4(flags6))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-1124989661);
                    }
                    String stringResource2 = StringResources3.getString(composer7, 2131956499);
                    Object obj6 = this.secondCapture;
                    TypeaheadSection typeaheadSection2 = (TypeaheadSection) obj6;
                    SectionList.renderSection(composer7, SectionKind.RECENTS, stringResource2, (QuadFunction) this.firstCapture, typeaheadSection2.recentsFallback, 384, ComposeModifierHelpers.isNotEmptyList(typeaheadSection2.trending));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(814501062);
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Trending section. Its title fallback mirrors case 5 but uses trendingTitle and its
            // own group keys.
            case 7:
                Composer composer8 = (Composer) arg2;
                int flags7 = ComposerUtils.unboxInt(arg3);
                // Only bits 1 and 16 of the flags reach maskedFlag, together with the constant 16.
                // Example: flags 18 masks to 16 and flags 3 masks to 1.
                if (ComposerUtils.shouldRecompose(composer8, flags7, ComposerUtils.maskedFlag(flags7 & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(781542997);
                    }
                    Object obj7 = this.secondCapture;
                    String str2 = ((TypeaheadSection) obj7).trendingTitle;
                    if (str2 == null) {
                        composer8.startReplaceableGroup(-1158229820);
                        str2 = StringResources3.getString(composer8, 2131956504);
                    } else {
                        composer8.startReplaceableGroup(-1158231432);
                    }
                    // renderImageFlag is called with false here, where the recents branch calls
                    // renderImagePlaceholder.
                    ImageUrlFactory.renderImageFlag(composer8, false);
                    SubListableList subListableList3 = ((TypeaheadSection) obj7).trending;
                    // The trailing flag is always false for trending, and the packed argument
                    // differs from the recents calls, 24960 against 384.
                    SectionList.renderSection(composer8, SectionKind.TRENDING, str2, (QuadFunction) this.firstCapture, subListableList3, 24960, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-590258023);
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Called when a mention is picked in the typeahead: arg1 and arg2 are strings, and the
            // int comes from arg3 through unboxIntWithChecks, which also receives both strings.
            case 8:
                String str3 = (String) arg1;
                String str4 = (String) arg2;
                int unboxIntWithChecks = ComposeUtils3.unboxIntWithChecks(arg3, str3, str4);
                // activeTag names the editor item the mention belongs to. When it is null the
                // whole branch does nothing.
                String str5 = ((EditorTypeaheadState) ComposerUtils.unwrapHolder(this.firstCapture)).activeTag;
                if (str5 != null) {
                    NewThreadViewModel newThreadViewModel = (NewThreadViewModel) this.secondCapture;
                    // The mention is applied when the thread is eligible, or when the query text
                    // fails TextValidator.isValid. When not eligible and the text is valid,
                    // nothing at all changes.
                    if (NewThreadViewModel.isEligible(newThreadViewModel) || !TextValidator.isValid(str4)) {
                        // selectMention runs before the item search, so the mention is recorded
                        // even when no matching item or body text is found below.
                        newThreadViewModel.typeahead.selectMention(ViewModelHelpers.getSourceForTag(newThreadViewModel, str5), str3, str4, unboxIntWithChecks);
                        Iterator it2 = NewThreadViewModel.getMessageItems(newThreadViewModel);
                        Object matchedItem;
                        // Linear search for the first message item whose tag matches activeTag.
                        // matchedItem stays null when the iterator runs out, and that null stops
                        // the state update below.
                        while (true) {
                            if (!it2.hasNext()) {
                                matchedItem = null;
                                break;
                            }
                            matchedItem = it2.next();
                            if (ListFactory3.matchesTag(str5, matchedItem)) {
                                break;
                            }
                        }
                        ThreadItem2 threadItem2 = (ThreadItem2) matchedItem;
                        EntryGetter entryGetter2;
                        String text;
                        // Each link must be non-null: the item, its envelope, and the body text.
                        // If any is null, the thread state is left untouched.
                        if (threadItem2 != null && (entryGetter2 = threadItem2.envelope) != null && (text = entryGetter2.body.text) != null) {
                            // isEligible is read again here after selectMention ran, and that
                            // fresh value feeds both evaluate and the sending check below.
                            boolean isEligible2 = NewThreadViewModel.isEligible(newThreadViewModel);
                            ReplyEligibility replyEligibility = ReplyEligibility.Instance;
                            UserSession userSession2 = newThreadViewModel.userSession;
                            boolean z5 = NewThreadViewModel.getThreadState(newThreadViewModel).isActive;
                            boolean canShowA = newThreadViewModel.eligibility.canShowA(NewThreadViewModel.getEligibilityArgs(newThreadViewModel));
                            boolean canShowB = newThreadViewModel.eligibility.canShowB(NewThreadViewModel.getEligibilityArgs(newThreadViewModel));
                            String sessionId2 = NewThreadViewModel.getSessionId(newThreadViewModel);
                            // evaluate combines the session id, user session, body text, active
                            // flag, both eligibility checks and eligibility into one yes or no.
                            boolean evaluate = replyEligibility.evaluate(sessionId2, userSession2, text, z5, canShowA, canShowB, isEligible2);
                            // The notice is shown only when evaluate holds and the notice is not
                            // dismissed, and additionally either it was never seen (both the
                            // in-memory flag and the stored preference false) or the config switch
                            // is enabled. Example: evaluate true, seen preference true and config
                            // off gives false.
                            boolean z6 = evaluate
                                    && (!newThreadViewModel.hasSeenNotice && !newThreadViewModel.seenPrefs.prefs.getBoolean("meta_ai_response_time_notice_seen", false)
                                            || ComposerUtils.isConfigEnabled(ConfigProvider.get(userSession2, false), 36327486226324639L))
                                    && !NewThreadViewModel.isNoticeDismissed(newThreadViewModel);
                            AtomicStateFlow arp = newThreadViewModel.threadState;
                            Object value;
                            ThreadState6 currentState;
                            boolean z7;
                            // Compare-and-set retry: read the current state, build a copy, and
                            // accept it only if the flow still holds the value just read. A
                            // concurrent writer forces another pass instead of being overwritten.
                            do {
                                value = arp.getValue();
                                currentState = (ThreadState6) value;
                                // Recomputed on each attempt because it depends on the state read
                                // in that pass: true only when eligible, evaluate is false, and
                                // the state read in this pass is sending.
                                z7 = isEligible2 && !evaluate && currentState.sending;
                            } while (!arp.accept(value, ThreadState6.copy$default(null, null, currentState, null, null, null, -1, -3073, z7, z6, false, false, false, false)));
                            // refreshState runs once, after the loop has committed, so it sees the
                            // new z6 and z7 values.
                            NewThreadViewModel.refreshState(newThreadViewModel);
                        }
                    }
                }
                return Unit.INSTANCE;
            // Smart-mention selection: arg1 is the selected id, arg2 the query text and arg3 the
            // boxed index, the same arguments as case 8.
            case 9:
                String str8 = (String) arg1;
                String str9 = (String) arg2;
                int unboxIntWithChecks2 = ComposeUtils3.unboxIntWithChecks(arg3, str8, str9);
                String str10 = ((EditorTypeaheadState) ComposerUtils.unwrapHolder(this.firstCapture)).activeTag;
                if (str10 != null) {
                    NewThreadViewModel newThreadViewModel2 = (NewThreadViewModel) this.secondCapture;
                    PendingJob pendingJob = newThreadViewModel2.pendingJob;
                    Object matchedItem2 = null;
                    // Any pending job is cancelled first, even if every later check fails and no
                    // mention is inserted.
                    ComposeLambdaFactory.cancelJob(pendingJob);
                    TypeaheadKey typeaheadKey = NewThreadViewModel.getTypeaheadState(newThreadViewModel2).typeaheadKey;
                    // Without a typeahead key there is no word to replace, so the branch stops
                    // after the cancel.
                    if (typeaheadKey != null) {
                        Iterator it3 = NewThreadViewModel.getMessageItems(newThreadViewModel2);
                        while (it3.hasNext()) {
                            Object next = it3.next();
                            if (ListFactory3.matchesTag(str10, next)) {
                                matchedItem2 = next;
                                break;
                            }
                        }
                        ThreadItem2 threadItem22 = (ThreadItem2) matchedItem2;
                        if (threadItem22 != null) {
                            String nestedName = CoreUtils.getNestedName(threadItem22);
                            // findWordRange locates the key inside the item's name; the packed
                            // long holds both range ends.
                            WordRange wordRange = MemeTextUtils.findWordRange(typeaheadKey, nestedName);
                            if (wordRange != null) {
                                long j = wordRange.packed;
                                // Guards the replacement against a range outside the text.
                                // Example: for a 6-character name, start 2 and end 6 pass, while
                                // end 7 fails and the mention is dropped.
                                if (WordRange.startOf(j) >= 0 && WordRange.endOf(j) <= nestedName.length()) {
                                    EditorTypeaheadUseCase editorTypeaheadUseCase = newThreadViewModel2.typeahead;
                                    ThreadController2 sourceForTag = ViewModelHelpers.getSourceForTag(newThreadViewModel2, str10);
                                    String typeaheadSessionId = ((EditorTypeaheadState) editorTypeaheadUseCase.state.getValue()).typeaheadSessionId;
                                    UserSession userSession3 = editorTypeaheadUseCase.userSession;
                                    AnalyticsModule analyticsModule = editorTypeaheadUseCase.analyticsModule;
                                    // The selection is logged with the source string
                                    // "smart_mention", using the use case's current typeahead
                                    // session id.
                                    MentionLogger.logSelection(analyticsModule, userSession3, typeaheadSessionId, str8, str9, "smart_mention", unboxIntWithChecks2);
                                    LogEvent logEvent = EventHelpers.wrap(EventLoggerFactory.create(analyticsModule, userSession3)
                                            .newEvent("threads_smart_mention_select_tap"), 933);
                                    // The event fields are filled and logged only when isSampled
                                    // passes; unsampled taps send only the selection log above.
                                    if (EventHelpers.isSampled(logEvent)) {
                                        logEvent.addString("query_text", str9);
                                        logEvent.addString("selected_id", str8);
                                        logEvent.addModule(LogEventUtils.moduleName(logEvent, analyticsModule));
                                        logEvent.log();
                                    }
                                    // The replacer is built from the packed range and the query
                                    // text, and the updater from the source controller, before the
                                    // current item is read.
                                    MentionTextReplacer replacer = new MentionTextReplacer(j, str9, 0);
                                    ThreadItemUpdater updater = new ThreadItemUpdater(sourceForTag, 1);
                                    ThreadItem2 currentItem = sourceForTag.getCurrentItem();
                                    // With no current item, the text is not replaced and
                                    // onMentionInserted is not called, but the smart-mention state
                                    // below is still reset.
                                    if (currentItem != null) {
                                        // The order here is: compute the replaced envelope, notify
                                        // the use case, then apply the update through the updater.
                                        Object replaced = replacer.invoke(currentItem.envelope);
                                        editorTypeaheadUseCase.onMentionInserted(str8, str9);
                                        updater.invoke(replaced);
                                    }
                                    AtomicStateFlow mentionFlow = newThreadViewModel2.smartMentionController.state;
                                    Object currentValue;
                                    SmartMentionState newState;
                                    // Retries until the compare-and-set succeeds. Each new
                                    // SmartMentionState keeps the old query and sets suggestions
                                    // to NoSuggestions, so the suggestions are cleared after a
                                    // selection.
                                    do {
                                        currentValue = mentionFlow.getValue();
                                        SmartMentionState oldState = (SmartMentionState) currentValue;
                                        NoSuggestions suggestions = NoSuggestions.INSTANCE;
                                        String query = oldState.query;
                                        // The query read from the old state is checked before it
                                        // is copied into the new state.
                                        Preconditions.requireNonNull(query);
                                        newState = new SmartMentionState(0);
                                        newState.query = query;
                                        newState.suggestions = suggestions;
                                    } while (!StateUtils.compareAndSet(currentValue, newState, mentionFlow));
                                    // Runs only after a successful insertion path, once the
                                    // mention state reset has committed.
                                    NewThreadViewModel.refreshState(newThreadViewModel2);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            // arg1 is checked with checkIndex and can add its own change bits to the flags before
            // the recompose decision.
            case 10:
                Composer composer9 = (Composer) arg2;
                int unboxInt = ComposerUtils.unboxInt(arg3);
                Preconditions.checkIndex(arg1, 0);
                // The changed mask for arg1 is merged only when the caller left bits 2 and 4
                // clear. Example: flags 1 gives 1 & 6 = 0, so the mask is added; flags 4 gives 4,
                // so it is left as is.
                if ((unboxInt & 6) == 0) {
                    unboxInt |= HashUtils3.changedMask(composer9, arg1);
                }
                if (ComposerUtils.shouldRecompose(composer9, unboxInt, HashUtils3.changedBits(unboxInt))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-1374153341);
                    }
                    FeedStyle style = ((ListStateHolder) this.secondCapture).getStyle();
                    // The loading state uses the style read from ListStateHolder and a scaleSmall
                    // modifier with a cache hint from the PanelModel; the remaining arguments are
                    // fixed defaults.
                    FeedEmptyLoadingStateKt.renderLoadingState(composer9, FeedPageFactory.applyCacheHint(SheetModifiers.scaleSmall, (PanelModel) this.firstCapture), style, null, null, null, 0, 28);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(934083215);
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Three callbacks are keyed on secondCapture. The first is a ListItemThunk that is
            // stored explicitly with updateRememberedValue, and the other two come from
            // createSlotLambda with selectors 10 and 11.
            case 11:
                Composer composer10 = (Composer) arg2;
                int flags11 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer10, flags11, ComposerUtils.maskedFlag(flags11 & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-1346474637);
                    }
                    Object obj10 = this.secondCapture;
                    boolean changed6 = composer10.changed(obj10);
                    Object rememberedValue8 = composer10.rememberedValue();
                    if (changed6 || rememberedValue8 == Empty.EMPTY) {
                        rememberedValue8 = new ListItemThunk(obj10, 2);
                        composer10.updateRememberedValue(rememberedValue8);
                    }
                    // The three remembered reads are cast to different types in sequence, so their
                    // order has to stay fixed against the order they were stored in.
                    SuspendFunction2 suspendFunction2 = (SuspendFunction2) rememberedValue8;
                    boolean changed7 = composer10.changed(obj10);
                    Object rememberedValue9 = composer10.rememberedValue();
                    if (changed7 || rememberedValue9 == Empty.EMPTY) {
                        rememberedValue9 = ComposeLambdaFactory.createSlotLambda(composer10, obj10, 10);
                    }
                    Function1 function1 = (Function1) rememberedValue9;
                    boolean changed8 = composer10.changed(obj10);
                    Object rememberedValue10 = composer10.rememberedValue();
                    if (changed8 || rememberedValue10 == Empty.EMPTY) {
                        rememberedValue10 = ComposeLambdaFactory.createSlotLambda(composer10, obj10, 11);
                    }
                    // firstCapture must be an ActiveSession. The two Function1 slot callbacks come
                    // before the suspend callback, even though the suspend callback was remembered
                    // first.
                    ConversationRowLayout.render(composer10, (ActiveSession) this.firstCapture, function1, (Function1) rememberedValue10, suspendFunction2, 0, 16, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-1599960005);
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same layout as case 11, but each callback is created only while its slot holds
            // Empty.EMPTY. No changed check is made, so the first secondCapture seen is kept even
            // if a later one differs.
            case 12:
                Composer composer11 = (Composer) arg2;
                int flags12 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer11, flags12, ComposerUtils.maskedFlag(flags12 & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(597142221);
                    }
                    Object obj11 = this.secondCapture;
                    Object rememberedValue11 = composer11.rememberedValue();
                    // The sentinel is read once into a local and compared against all three slots.
                    Object empty = Empty.EMPTY;
                    if (rememberedValue11 == empty) {
                        rememberedValue11 = new MethodRefAdapter2(obj11, 4);
                        composer11.updateRememberedValue(rememberedValue11);
                    }
                    SuspendFunction2 suspendFunction22 = (SuspendFunction2) rememberedValue11;
                    Object rememberedValue12 = composer11.rememberedValue();
                    if (rememberedValue12 == empty) {
                        rememberedValue12 = new CallbackReference2(obj11, 69);
                        composer11.updateRememberedValue(rememberedValue12);
                    }
                    Function1 function12 = (Function1) rememberedValue12;
                    Object rememberedValue13 = composer11.rememberedValue();
                    if (rememberedValue13 == empty) {
                        rememberedValue13 = new CallbackReference2(obj11, 70);
                        composer11.updateRememberedValue(rememberedValue13);
                    }
                    // function12 goes into the same argument position that function1 fills in case
                    // 11, and the suspend callback again goes last among the callbacks.
                    ConversationRowLayout.render(composer11, (ActiveSession) this.firstCapture, function12, (Function1) rememberedValue13, suspendFunction22, 0, 16, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-82019852);
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reads the title and the enabled flag from the screen value of the holder in
            // secondCapture; firstCapture is the click callback and must be a Function0.
            case 13:
                Composer composer12 = (Composer) arg2;
                int flags13 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer12, flags13, ComposeFlags.isNotFlagBit4(flags13))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-146289085);
                    }
                    StateHolder31 stateHolder31 = (StateHolder31) this.secondCapture;
                    String str11 = ComposeModifierHelpers.getScreenValue(stateHolder31).title;
                    boolean z8 = ComposeModifierHelpers.getScreenValue(stateHolder31).enabled;
                    Subtitle.SubtitleText(composer12, null, str11, (Function0) this.firstCapture, 0, 8, z8);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(1594283609);
                    }
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same subtitle call as case 13, but the text is ScreenState3.tag and the enabled flag
            // is its dirty field.
            case 14:
                Composer composer13 = (Composer) arg2;
                int flags14 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer13, flags14, ComposeFlags.isNotFlagBit4(flags14))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-1672182177);
                    }
                    StateHolder31 stateHolder312 = (StateHolder31) this.secondCapture;
                    String str12 = ((ScreenState3) stateHolder312.getValue()).tag;
                    boolean z9 = ((ScreenState3) stateHolder312.getValue()).dirty;
                    Subtitle.SubtitleText(composer13, null, str12, (Function0) this.firstCapture, 0, 8, z9);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(796782808);
                    }
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Enabled only in the LOADING_MORE view mode. The callback is a ProviderFunction with
            // selector 7, stored with updateRememberedValue.
            case 15:
                Composer composer14 = (Composer) arg2;
                int flags15 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer14, flags15, ComposeFlags.isNotFlagBit4(flags15))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-1433750999);
                    }
                    boolean enumEquals5 = ComposerUtils.enumEquals(((ScreenState3) ComposerUtils.unwrapHolder(this.firstCapture)).viewMode, ViewMode.LOADING_MORE);
                    Object obj12 = this.secondCapture;
                    boolean changed9 = composer14.changed(obj12);
                    Object rememberedValue14 = composer14.rememberedValue();
                    if (changed9 || rememberedValue14 == Empty.EMPTY) {
                        rememberedValue14 = new ProviderFunction(obj12, 7);
                        composer14.updateRememberedValue(rememberedValue14);
                    }
                    if (invokeGated(composer14, rememberedValue14, enumEquals5)) {
                        ComposerTracing.end(-1102502505);
                    }
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Enabled only when the feed status is exactly Loading; Loaded alone gives false here,
            // unlike case 0.
            case 16:
                Composer composer15 = (Composer) arg2;
                int flags16 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer15, flags16, ComposeFlags.isNotFlagBit4(flags16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(52187493);
                    }
                    boolean enumEquals6 = ComposerUtils.enumEquals(((FeedUiState) ComposerUtils.unwrapHolder(this.firstCapture)).state.loadStatus, FeedActionKind.Loading);
                    Object obj13 = this.secondCapture;
                    boolean changed10 = composer15.changed(obj13);
                    Object rememberedValue15 = composer15.rememberedValue();
                    if (changed10 || rememberedValue15 == Empty.EMPTY) {
                        rememberedValue15 = ComposeLambdaFactory.createLambda(composer15, obj13, 57);
                    }
                    if (invokeGated(composer15, rememberedValue15, enumEquals6)) {
                        ComposerTracing.end(-530750555);
                    }
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws the sheet only when an error is present; the loading flag inside comes from
            // whether the status is LOADING. With no error, an empty replaceable group with
            // another key takes its place.
            case 17:
                Composer composer16 = (Composer) arg2;
                int flags17 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer16, flags17, ComposeFlags.isNotFlagBit4(flags17))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-877688426);
                    }
                    ErrorHolder errorHolder = (ErrorHolder) this.firstCapture;
                    if (errorHolder.error != null) {
                        composer16.startReplaceableGroup(-1946190284);
                        boolean enumEquals7 = ComposerUtils.enumEquals(errorHolder.status, LoadingKind.LOADING);
                        // secondCapture is used directly as the callback, with no remembering, so
                        // a new instance passed in is seen on the next recompose.
                        SheetComposables.renderSheet(composer16, SheetModifiers.padTop64(SheetModifiers.scaleLarge), (Function0) this.secondCapture, enumEquals7);
                    } else {
                        composer16.startReplaceableGroup(-1945945229);
                    }
                    // This end call is gated on isRestartable rather than on the tracing flag that
                    // the other cases check.
                    if (ComposerHelpers.isRestartable(composer16)) {
                        ComposerTracing.end(1992849215);
                    }
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same gate as case 3: only an exact Loading status. The callback is a
            // MultiActionFunction with selector 8, kept through updateRememberedValue.
            case 18:
                Composer composer17 = (Composer) arg2;
                int flags18 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer17, flags18, ComposeFlags.isNotFlagBit4(flags18))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(1955490741);
                    }
                    boolean enumEquals8 = ComposerUtils.enumEquals(((LoadInfo) ComposerUtils.unwrapHolder(this.firstCapture)).loadState, LoadState7.Loading);
                    Object obj14 = this.secondCapture;
                    boolean changed11 = composer17.changed(obj14);
                    Object rememberedValue16 = composer17.rememberedValue();
                    if (changed11 || rememberedValue16 == Empty.EMPTY) {
                        rememberedValue16 = new MultiActionFunction(obj14, 8);
                        composer17.updateRememberedValue(rememberedValue16);
                    }
                    if (invokeGated(composer17, rememberedValue16, enumEquals8)) {
                        ComposerTracing.end(991990164);
                    }
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // firstCapture is cast straight to LoadInfo without unwrapping, so it must be the
            // LoadInfo itself. The rebuild check uses changedInstance rather than changed.
            case 19:
                Composer composer18 = (Composer) arg2;
                int flags19 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer18, flags19, ComposeFlags.isNotFlagBit4(flags19))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-1395208174);
                    }
                    boolean enumEquals9 = ComposerUtils.enumEquals(((LoadInfo) this.firstCapture).loadState, LoadState7.Loading);
                    Object obj15 = this.secondCapture;
                    boolean changedInstance4 = composer18.changedInstance(obj15);
                    Object rememberedValue17 = composer18.rememberedValue();
                    if (changedInstance4 || rememberedValue17 == Empty.EMPTY) {
                        rememberedValue17 = ComposerHelpers.createKeyedLambda(composer18, obj15, 372);
                    }
                    if (invokeGated(composer18, rememberedValue17, enumEquals9)) {
                        ComposerTracing.end(-120013341);
                    }
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws the sheet directly with scaleLarge and no top padding, enabled by the holder's
            // visible field; the end call is gated on tracing, not on a return value.
            case 20:
                Composer composer19 = (Composer) arg2;
                int flags20 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer19, flags20, ComposeFlags.isNotFlagBit4(flags20))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-1392298224);
                    }
                    boolean z10 = ((ViewStateHolder) ComposerUtils.unwrapHolder(this.firstCapture)).visible;
                    Object obj16 = this.secondCapture;
                    boolean changedInstance5 = composer19.changedInstance(obj16);
                    Object rememberedValue18 = composer19.rememberedValue();
                    if (changedInstance5 || rememberedValue18 == Empty.EMPTY) {
                        rememberedValue18 = ComposeLambdaFactory.createFunctionLambda(composer19, obj16, 47);
                    }
                    SheetComposables.renderSheet(composer19, SheetModifiers.scaleLarge, (Function0) rememberedValue18, z10);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-1245060523);
                    }
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Loading-or-Loaded gate read from ImageLoadState.loadState. The callback comes from
            // createLambda with selector 68 and is rebuilt on changedInstance.
            case 21:
                Composer composer20 = (Composer) arg2;
                int flags21 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer20, flags21, ComposeFlags.isNotFlagBit4(flags21))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-1186366205);
                    }
                    StateHolder31 stateHolder313 = (StateHolder31) this.firstCapture;
                    boolean z11 = ((ImageLoadState) stateHolder313.getValue()).loadState.loadStatus == FeedActionKind.Loading || ((ImageLoadState) stateHolder313.getValue()).loadState.loadStatus == FeedActionKind.Loaded;
                    Object obj17 = this.secondCapture;
                    boolean changedInstance6 = composer20.changedInstance(obj17);
                    Object rememberedValue19 = composer20.rememberedValue();
                    if (changedInstance6 || rememberedValue19 == Empty.EMPTY) {
                        rememberedValue19 = ComposeLambdaFactory.createLambda(composer20, obj17, 68);
                    }
                    if (invokeGated(composer20, rememberedValue19, z11)) {
                        ComposerTracing.end(-1774404286);
                    }
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The sheet is enabled by ThreadListState.showing, and firstCapture itself is the
            // callback, so it must be a Function0; nothing is remembered.
            case 22:
                Composer composer21 = (Composer) arg2;
                int flags22 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer21, flags22, ComposeFlags.isNotFlagBit4(flags22))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-2111592197);
                    }
                    boolean z12 = ((ThreadListState) this.secondCapture).showing;
                    if (invokeGated(composer21, this.firstCapture, z12)) {
                        ComposerTracing.end(33277870);
                    }
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Enabled only when the unwrapped ToggleUiState status is exactly Loading; the
            // callback comes from createLambda with selector 75.
            case 23:
                Composer composer22 = (Composer) arg2;
                int flags23 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer22, flags23, ComposeFlags.isNotFlagBit4(flags23))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(1694983255);
                    }
                    boolean enumEquals10 = ComposerUtils.enumEquals(((ToggleUiState) ComposerUtils.unwrapHolder(this.firstCapture)).state.loadStatus, FeedActionKind.Loading);
                    Object obj18 = this.secondCapture;
                    boolean changed12 = composer22.changed(obj18);
                    Object rememberedValue20 = composer22.rememberedValue();
                    if (changed12 || rememberedValue20 == Empty.EMPTY) {
                        rememberedValue20 = ComposeLambdaFactory.createLambda(composer22, obj18, 75);
                    }
                    if (invokeGated(composer22, rememberedValue20, enumEquals10)) {
                        ComposerTracing.end(867818230);
                    }
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Loading-or-Loaded gate over PageState2, with the callback rebuilt on changedInstance
            // from createLambda selector 81.
            case 24:
                Composer composer23 = (Composer) arg2;
                int flags24 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer23, flags24, ComposeFlags.isNotFlagBit4(flags24))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(2083879408);
                    }
                    StateHolder31 stateHolder314 = (StateHolder31) this.firstCapture;
                    boolean z13 = ((PageState2) stateHolder314.getValue()).state.loadStatus == FeedActionKind.Loading || ((PageState2) stateHolder314.getValue()).state.loadStatus == FeedActionKind.Loaded;
                    Object obj19 = this.secondCapture;
                    boolean changedInstance8 = composer23.changedInstance(obj19);
                    Object rememberedValue21 = composer23.rememberedValue();
                    if (changedInstance8 || rememberedValue21 == Empty.EMPTY) {
                        rememberedValue21 = ComposeLambdaFactory.createLambda(composer23, obj19, 81);
                    }
                    if (invokeGated(composer23, rememberedValue21, z13)) {
                        ComposerTracing.end(-1091959897);
                    }
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same gate over PageState3, but keyed with changed rather than changedInstance, and
            // built from createLambda selector 86.
            case 25:
                Composer composer24 = (Composer) arg2;
                int flags25 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer24, flags25, ComposeFlags.isNotFlagBit4(flags25))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(188622224);
                    }
                    StateHolder31 stateHolder315 = (StateHolder31) this.firstCapture;
                    boolean z14 = ((PageState3) stateHolder315.getValue()).state.loadStatus == FeedActionKind.Loading || ((PageState3) stateHolder315.getValue()).state.loadStatus == FeedActionKind.Loaded;
                    Object obj20 = this.secondCapture;
                    boolean changed13 = composer24.changed(obj20);
                    Object rememberedValue22 = composer24.rememberedValue();
                    if (changed13 || rememberedValue22 == Empty.EMPTY) {
                        rememberedValue22 = ComposeLambdaFactory.createLambda(composer24, obj20, 86);
                    }
                    if (invokeGated(composer24, rememberedValue22, z14)) {
                        ComposerTracing.end(-2135665379);
                    }
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // firstCapture itself is the status compared with LOADING_MORE, so it is a bare
            // SearchStatus value and not a holder.
            case 26:
                Composer composer25 = (Composer) arg2;
                int flags26 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer25, flags26, ComposeFlags.isNotFlagBit4(flags26))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-879235880);
                    }
                    boolean enumEquals11 = ComposerUtils.enumEquals(this.firstCapture, SearchStatus.LOADING_MORE);
                    Object obj21 = this.secondCapture;
                    boolean changed14 = composer25.changed(obj21);
                    Object rememberedValue23 = composer25.rememberedValue();
                    if (changed14 || rememberedValue23 == Empty.EMPTY) {
                        rememberedValue23 = ComposeLambdaFactory.createSecondaryLambda(composer25, obj21, 84);
                    }
                    if (invokeGated(composer25, rememberedValue23, enumEquals11)) {
                        ComposerTracing.end(-701125581);
                    }
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Uses invokeGatedWithDefaults, so the sheet also gets the card-menu padding. arg1 is
            // index-checked and can add change bits, as in case 10.
            case 27:
                Composer composer26 = (Composer) arg2;
                int unboxInt2 = ComposerUtils.unboxInt(arg3);
                Preconditions.checkIndex(arg1, 0);
                if ((unboxInt2 & 6) == 0) {
                    unboxInt2 = HashUtils3.changedMask(composer26, arg1) | unboxInt2;
                }
                if (ComposerUtils.shouldRecompose(composer26, unboxInt2, HashUtils3.changedBits(unboxInt2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(434708328);
                    }
                    boolean enumEquals12 = ComposerUtils.enumEquals(((LoadInfo) this.firstCapture).loadState, LoadState7.Loading);
                    Object obj22 = this.secondCapture;
                    boolean changedInstance11 = composer26.changedInstance(obj22);
                    Object rememberedValue24 = composer26.rememberedValue();
                    if (changedInstance11 || rememberedValue24 == Empty.EMPTY) {
                        // The callback comes from ThreadActionRunner.launch with selector 36 and
                        // is rebuilt when secondCapture changes identity.
                        rememberedValue24 = ThreadActionRunner.launch(composer26, obj22, 36);
                    }
                    if (invokeGatedWithDefaults(composer26, rememberedValue24, enumEquals12)) {
                        ComposerTracing.end(-1681089629);
                    }
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Here arg1 goes through requireNonNull instead of checkIndex before its change bits
            // are merged.
            case 28:
                Composer composer27 = (Composer) arg2;
                int unboxInt3 = ComposerUtils.unboxInt(arg3);
                Preconditions.requireNonNull(arg1);
                if ((unboxInt3 & 6) == 0) {
                    unboxInt3 |= HashUtils3.changedMask(composer27, arg1);
                }
                if (ComposerUtils.shouldRecompose(composer27, unboxInt3, HashUtils3.changedBits(unboxInt3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-215793362);
                    }
                    // Only the errorStatus field is read. Example: errorStatus Error picks
                    // CrossfadeState.Error, and any other value, including Loading, picks
                    // CrossfadeState.Loading.
                    CrossfadeState crossfadeState = ((LoadInfo) this.firstCapture).errorStatus == LoadState7.Error ? CrossfadeState.Error : CrossfadeState.Loading;
                    Modifier cardModifier = PaddingModifierFactory.applyCardMenu(SheetModifiers.scaleLarge);
                    Object obj23 = this.secondCapture;
                    // The crossfade content is a composable lambda that wraps secondCapture with
                    // selector 31, under the fixed label "members-section-crossfade".
                    ChampionBottomSheetHost.crossfade(null, composer27, cardModifier, crossfadeState, "members-section-crossfade", ComposableLambdaFactory.composableLambda(composer27, new ComposeLambdaWrapper(obj23, 31), -1339783212), 27648, 4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-1292808151);
                    }
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 29:
                Composer composer28 = (Composer) arg2;
                int flags29 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer28, flags29, ComposeFlags.isNotFlagBit4(flags29))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-2047177178);
                    }
                    boolean enumEquals13 = ComposerUtils.enumEquals(((UiStateWrapper) ComposerUtils.unwrapHolder(this.firstCapture)).state.loadState, LoadState7.Loading);
                    Object obj24 = this.secondCapture;
                    boolean changedInstance12 = composer28.changedInstance(obj24);
                    Object rememberedValue25 = composer28.rememberedValue();
                    if (changedInstance12 || rememberedValue25 == Empty.EMPTY) {
                        rememberedValue25 = ComposeLambdaFactory.createSecondaryLambda(composer28, obj24, 88);
                    }
                    if (invokeGated(composer28, rememberedValue25, enumEquals13)) {
                        ComposerTracing.end(957062173);
                    }
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The button callback is secondCapture; firstCapture is only tested for null.
            case 30:
                Composer composer29 = (Composer) arg2;
                int unboxInt4 = ComposerUtils.unboxInt(arg3);
                Preconditions.checkIndex(arg1, 0);
                if ((unboxInt4 & 6) == 0) {
                    unboxInt4 = HashUtils3.changedMask(composer29, arg1) | unboxInt4;
                }
                if (ComposerUtils.shouldRecompose(composer29, unboxInt4, HashUtils3.changedBits(unboxInt4))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(2001842686);
                    }
                    Function0 function02 = (Function0) this.secondCapture;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier buttonModifier = ModifierFactory.create(null, companion, 7);
                    // Any non-null firstCapture adds 134 dp of padding on all sides after the base
                    // modifier; with null the base modifier is used unchanged.
                    if (this.firstCapture != null) {
                        buttonModifier = buttonModifier.then(SheetModifiers.padAll(companion, 134.0f));
                    }
                    // The size argument is fixed at 80 here, while case 31 takes it from a
                    // ShapeSpec2.
                    PostShareSheetComposables.renderCreatePostButton(composer29, buttonModifier, function02, 80.0f, 384, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(1368743294);
                    }
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same create-post button as case 30, but the size comes from firstCapture's shape in
            // dp and the modifier gets the card-menu padding instead.
            case 31:
                Composer composer30 = (Composer) arg2;
                int unboxInt5 = ComposerUtils.unboxInt(arg3);
                Preconditions.checkIndex(arg1, 0);
                if ((unboxInt5 & 6) == 0) {
                    unboxInt5 = HashUtils3.changedMask(composer30, arg1) | unboxInt5;
                }
                if (ComposerUtils.shouldRecompose(composer30, unboxInt5, HashUtils3.changedBits(unboxInt5))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-1540564837);
                    }
                    Function0 function03 = (Function0) this.secondCapture;
                    float dp = ((ShapeSpec2) this.firstCapture).getDp();
                    PostShareSheetComposables.renderCreatePostButton(composer30, PaddingModifierFactory.applyCardMenu(Modifier.Companion), function03, dp, 0, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-1083477792);
                    }
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Exact-Loading gate on the unwrapped LoadInfo, with the callback from
            // createSecondaryLambda selector 95, rebuilt on changedInstance.
            case 32:
                Composer composer31 = (Composer) arg2;
                int flags32 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer31, flags32, ComposeFlags.isNotFlagBit4(flags32))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(716303550);
                    }
                    boolean enumEquals14 = ComposerUtils.enumEquals(((LoadInfo) ComposerUtils.unwrapHolder(this.firstCapture)).loadState, LoadState7.Loading);
                    Object obj25 = this.secondCapture;
                    boolean changedInstance13 = composer31.changedInstance(obj25);
                    Object rememberedValue26 = composer31.rememberedValue();
                    if (changedInstance13 || rememberedValue26 == Empty.EMPTY) {
                        rememberedValue26 = ComposeLambdaFactory.createSecondaryLambda(composer31, obj25, 95);
                    }
                    if (invokeGated(composer31, rememberedValue26, enumEquals14)) {
                        ComposerTracing.end(-1142688704);
                    }
                } else {
                    composer31.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Uses invokeGatedWithDefaults and a ContinuationRunner2 with selector 50. The
            // LoadInfo is read directly, without unwrapping.
            case 33:
                Composer composer32 = (Composer) arg2;
                int unboxInt6 = ComposerUtils.unboxInt(arg3);
                Preconditions.checkIndex(arg1, 0);
                if ((unboxInt6 & 6) == 0) {
                    unboxInt6 = HashUtils3.changedMask(composer32, arg1) | unboxInt6;
                }
                if (ComposerUtils.shouldRecompose(composer32, unboxInt6, HashUtils3.changedBits(unboxInt6))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-1272242331);
                    }
                    boolean enumEquals15 = ComposerUtils.enumEquals(((LoadInfo) this.firstCapture).loadState, LoadState7.Loading);
                    Object obj26 = this.secondCapture;
                    boolean changedInstance14 = composer32.changedInstance(obj26);
                    Object rememberedValue27 = composer32.rememberedValue();
                    if (changedInstance14 || rememberedValue27 == Empty.EMPTY) {
                        rememberedValue27 = new ContinuationRunner2(obj26, 50);
                        composer32.updateRememberedValue(rememberedValue27);
                    }
                    if (invokeGatedWithDefaults(composer32, rememberedValue27, enumEquals15)) {
                        ComposerTracing.end(-983827498);
                    }
                } else {
                    composer32.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Matches case 33 except for the selector, 54, and the trace keys.
            case 34:
                Composer composer33 = (Composer) arg2;
                int unboxInt7 = ComposerUtils.unboxInt(arg3);
                Preconditions.checkIndex(arg1, 0);
                if ((unboxInt7 & 6) == 0) {
                    unboxInt7 = HashUtils3.changedMask(composer33, arg1) | unboxInt7;
                }
                if (ComposerUtils.shouldRecompose(composer33, unboxInt7, HashUtils3.changedBits(unboxInt7))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-1460255854);
                    }
                    boolean enumEquals16 = ComposerUtils.enumEquals(((LoadInfo) this.firstCapture).loadState, LoadState7.Loading);
                    Object obj27 = this.secondCapture;
                    boolean changedInstance15 = composer33.changedInstance(obj27);
                    Object rememberedValue28 = composer33.rememberedValue();
                    if (changedInstance15 || rememberedValue28 == Empty.EMPTY) {
                        rememberedValue28 = new ContinuationRunner2(obj27, 54);
                        composer33.updateRememberedValue(rememberedValue28);
                    }
                    if (invokeGatedWithDefaults(composer33, rememberedValue28, enumEquals16)) {
                        ComposerTracing.end(-1783822698);
                    }
                } else {
                    composer33.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Exact-Loading gate on SectionUiState; selector 95 here goes to createLambda, which
            // is a different factory from the one case 32 passes 95 to.
            case 35:
                Composer composer34 = (Composer) arg2;
                int flags35 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer34, flags35, ComposeFlags.isNotFlagBit4(flags35))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-382866938);
                    }
                    boolean enumEquals17 = ComposerUtils.enumEquals(((SectionUiState) ComposerUtils.unwrapHolder(this.firstCapture)).state.loadStatus, FeedActionKind.Loading);
                    Object obj28 = this.secondCapture;
                    boolean changed15 = composer34.changed(obj28);
                    Object rememberedValue29 = composer34.rememberedValue();
                    if (changed15 || rememberedValue29 == Empty.EMPTY) {
                        rememberedValue29 = ComposeLambdaFactory.createLambda(composer34, obj28, 95);
                    }
                    if (invokeGated(composer34, rememberedValue29, enumEquals17)) {
                        ComposerTracing.end(1961250396);
                    }
                } else {
                    composer34.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // FeedStyle's status is read once into a local, so only one read is made.
            // secondCapture is passed directly as the callback.
            case 36:
                Composer composer35 = (Composer) arg2;
                int flags36 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer35, flags36, ComposeFlags.isNotFlagBit4(flags36))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-2003807102);
                    }
                    FeedActionKind feedActionKind5 = ((FeedStyle) this.firstCapture).loadStatus;
                    boolean z15 = feedActionKind5 == FeedActionKind.Loading || feedActionKind5 == FeedActionKind.Loaded;
                    if (invokeGated(composer35, this.secondCapture, z15)) {
                        ComposerTracing.end(1449713680);
                    }
                } else {
                    composer35.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Renders every entry in list order with the same QuadFunction; an empty list renders
            // nothing but still skips nothing.
            case 37:
                Composer composer36 = (Composer) arg2;
                int flags37 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer36, flags37, ComposeFlags.isNotFlagBit4(flags37))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(646906788);
                    }
                    EntryListState entryListState = (EntryListState) this.firstCapture;
                    List entries = entryListState.value.items;
                    QuadFunction quadFunction3 = (QuadFunction) this.secondCapture;
                    for (Object entry : entries) {
                        ComposeUtils.renderEntry(entryListState, entry, composer36, quadFunction3, 8);
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-165479672);
                    }
                } else {
                    composer36.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Single connector field: the text comes from the credentials' clientId, the label
            // from a string resource, and firstCapture is the change callback.
            case 38:
                Composer composer37 = (Composer) arg2;
                int flags38 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer37, flags38, ComposerUtils.maskedFlag(flags38 & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(1740273980);
                    }
                    AuthCredentials2 authCredentials2 = (AuthCredentials2) this.secondCapture;
                    HatchConnectorComposables.renderConnector(composer37, null, authCredentials2.clientId, StringResources3.getString(composer37, 2131962375), "hatch-custom-connector-api-key", (Function1) this.firstCapture, 0, 0, 12607488, 360, false, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(1882256692);
                    }
                } else {
                    composer37.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Full connector editor. The six callbacks are all keyed on firstCapture and passed in
            // a different order from the one they were remembered in.
            case 39:
                Composer composer38 = (Composer) arg2;
                int flags39 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer38, flags39, ComposerUtils.maskedFlag(flags39 & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-1956892768);
                    }
                    // Here the roles flip: secondCapture is unwrapped to the credentials, and
                    // firstCapture is the object every callback is keyed on and built from.
                    AuthCredentials2 authCredentials22 = (AuthCredentials2) ComposerUtils.unwrapHolder(this.secondCapture);
                    Object obj29 = this.firstCapture;
                    boolean changed20 = composer38.changed(obj29);
                    Object rememberedValue30 = composer38.rememberedValue();
                    if (changed20 || rememberedValue30 == Empty.EMPTY) {
                        rememberedValue30 = ComposeHelpers2.rememberValueRef(composer38, obj29, 14);
                    }
                    Function1 function14 = (Function1) rememberedValue30;
                    boolean changed21 = composer38.changed(obj29);
                    Object rememberedValue31 = composer38.rememberedValue();
                    if (changed21 || rememberedValue31 == Empty.EMPTY) {
                        rememberedValue31 = ComposeHelpers2.rememberValueRef(composer38, obj29, 15);
                    }
                    Function1 function15 = (Function1) rememberedValue31;
                    boolean changed16 = composer38.changed(obj29);
                    Object rememberedValue32 = composer38.rememberedValue();
                    if (changed16 || rememberedValue32 == Empty.EMPTY) {
                        rememberedValue32 = ComposeHelpers2.rememberValueRef(composer38, obj29, 16);
                    }
                    Function1 function16 = (Function1) rememberedValue32;
                    boolean changed17 = composer38.changed(obj29);
                    Object rememberedValue33 = composer38.rememberedValue();
                    if (changed17 || rememberedValue33 == Empty.EMPTY) {
                        rememberedValue33 = ComposeLambdaFactory.createActionLambda(composer38, obj29, 33);
                    }
                    Function0 function04 = (Function0) rememberedValue33;
                    boolean changed18 = composer38.changed(obj29);
                    Object rememberedValue34 = composer38.rememberedValue();
                    if (changed18 || rememberedValue34 == Empty.EMPTY) {
                        rememberedValue34 = ComposeLambdaFactory.createActionLambda(composer38, obj29, 34);
                    }
                    Function0 function05 = (Function0) rememberedValue34;
                    boolean changed19 = composer38.changed(obj29);
                    Object rememberedValue35 = composer38.rememberedValue();
                    if (changed19 || rememberedValue35 == Empty.EMPTY) {
                        rememberedValue35 = ComposeLambdaFactory.createActionLambda(composer38, obj29, 35);
                    }
                    // The three Function0 actions from selectors 33 to 35 come before the three
                    // Function1 callbacks from selectors 14 to 16 in the argument list.
                    HatchConnectorComposables.renderConnectorWithCallbacks(composer38, null, authCredentials22, function04, function05, (Function0) rememberedValue35, function14, function15, function16, 0, 128);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-514531435);
                    }
                } else {
                    composer38.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Built through the list-first constructor, so firstCapture is the List. Each element
            // must be a ComponentInput and is rendered as a card in iteration order.
            case 40:
                Composer composer39 = (Composer) arg2;
                int flags40 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer39, flags40, ComposeFlags.isNotFlagBit4(flags40))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(1448506456);
                    }
                    List list40 = (List) this.firstCapture;
                    ServiceContext2 serviceContext40 = (ServiceContext2) this.secondCapture;
                    Iterator it5 = list40.iterator();
                    while (it5.hasNext()) {
                        HatchCardLayout.INSTANCE.render(composer39, serviceContext40, (ComponentInput) it5.next(), 384);
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(742847171);
                    }
                } else {
                    composer39.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same loop as case 40 and also built list-first; only the trace keys differ.
            case 41:
                Composer composer40 = (Composer) arg2;
                int flags41 = ComposerUtils.unboxInt(arg3);
                if (ComposerUtils.shouldRecompose(composer40, flags41, ComposeFlags.isNotFlagBit4(flags41))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(906060282);
                    }
                    List list41 = (List) this.firstCapture;
                    ServiceContext2 serviceContext41 = (ServiceContext2) this.secondCapture;
                    Iterator it6 = list41.iterator();
                    while (it6.hasNext()) {
                        HatchCardLayout.INSTANCE.render(composer40, serviceContext41, (ComponentInput) it6.next(), 384);
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(172967951);
                    }
                } else {
                    composer40.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // arg1 is an int index into the List held in secondCapture. Its change flag is
            // computed from the int value rather than from an object.
            default:
                int unboxInt8 = ComposerUtils.unboxInt(arg1);
                Composer composer41 = (Composer) arg2;
                int unboxInt9 = ComposerUtils.unboxInt(arg3);
                if ((unboxInt9 & 6) == 0) {
                    unboxInt9 |= ComposeHelpers.intChangeFlag2(composer41, unboxInt8);
                }
                if (ComposerUtils.shouldRecompose(composer41, unboxInt9, HashUtils3.changedBits(unboxInt9))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-1591622265);
                    }
                    // getListElement can return null, for example for an index past the end. A
                    // null then leads to an empty group instead of an exception.
                    List list = (List) ListUtils4.getListElement((List) this.secondCapture, unboxInt8);
                    // The two branches open groups with different keys, so a missing element and a
                    // present one occupy separate slots.
                    if (list == null) {
                        composer41.startReplaceableGroup(527967925);
                    } else {
                        composer41.startReplaceableGroup(527967926);
                        ServiceContext2 serviceContext2 = (ServiceContext2) this.firstCapture;
                        Iterator it7 = list.iterator();
                        while (it7.hasNext()) {
                            HatchCardLayout.INSTANCE.render(composer41, serviceContext2, (ComponentInput) it7.next(), 384);
                        }
                    }
                    // As in case 17, the end call is gated on isRestartable rather than on the
                    // tracing flag.
                    if (ComposerHelpers.isRestartable(composer41)) {
                        ComposerTracing.end(-1443632711);
                    }
                } else {
                    composer41.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
