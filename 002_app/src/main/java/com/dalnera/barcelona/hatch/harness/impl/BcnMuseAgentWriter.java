/*
 * Streams an agent message into a text field word by word and draws a cursor image for the draft
 * being written. streamWords publishes an AgentDraft into the session's DraftStore and waits 500
 * ms. It then hands growing prefixes of the message to onText, yielding between words, and stops
 * early once textProvider returns anything other than the last prefix it wrote. Once the draft is
 * published, whether streaming completes, stops early or fails, the draft is passed to
 * store.finish. renderDraftCursor is a composable that reads the store's activeDraft state and
 * draws the cursor only for the draft whose key equals its draftKey, and only when an anchor is
 * available.
 */
package com.dalnera.barcelona.hatch.harness.impl;

import X.AgentDraft;
import X.AgentMessage;
import X.ChangedFlags;
import X.CommonHelpers;
import X.ComposeFlags;
import X.ComposeHelpers;
import X.ComposeTracer;
import X.ComposerApi;
import X.ComposerEmpty;
import X.Continuation;
import X.CoroutineHelpers;
import X.CoroutineSingletons;
import X.CursorImageView;
import X.CursorImages;
import X.DelayHelper;
import X.DraftCursorRestart;
import X.DraftStore;
import X.FlowStates;
import X.ModifierCallbacks;
import X.ModifierClip;
import X.ModifierSize;
import X.ModifierTags;
import X.ObjectChecks;
import X.PlaceholderViews;
import X.RestartScope;
import X.ResultUtils;
import X.StreamWordsContinuation;
import X.StringPool;
import X.TextPattern;
import X.UiModifier;
import X.WordMatch;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class BcnMuseAgentWriter {
    /**
     * Shared instance; per-call state lives only in the coroutine frame.
     */
    public static final BcnMuseAgentWriter INSTANCE = new BcnMuseAgentWriter(0);
    /**
     * Each match is a run of non-space characters plus the spaces after it, so "Hi there" yields
     * "Hi " at 0..2 and "there" at 3..7.
     */
    public static final TextPattern WORD_REGEX = new TextPattern("\\S+\\s*");

    public BcnMuseAgentWriter() {}

    // Reveals the message text word by word as long as the shown text still matches what was written last.
    public final Object streamWords(AgentMessage message, UserSession session, String draftKey, Continuation continuation,
            Function0 textProvider, Function1 onText) {
        try {
            Function0 currentTextProvider = textProvider;
            Function1 currentOnText = onText;
            int reusable;
            // A passed frame is reused only if its kind is 0 and the high bit of its label marks a
            // resumption; otherwise a fresh frame starts at label 0.
            if (continuation instanceof StreamWordsContinuation) {
                int kind = ((StreamWordsContinuation) continuation).kind;
                reusable = 1;
                if (kind != 0) {
                    reusable = 0;
                }
            } else {
                reusable = 0;
            }
            StreamWordsContinuation frame;
            l1: {
                if (reusable != 0) {
                    frame = (StreamWordsContinuation) continuation;
                    int flags = frame.label;
                    if ((flags & 0x80000000) != 0) {
                        // Subtracting Integer.MIN_VALUE clears the marker bit, so 0x80000002
                        // becomes step 2.
                        frame.label = flags - Integer.MIN_VALUE;
                        break l1;
                    }
                }
                frame = new StreamWordsContinuation(this, continuation);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            DraftStore store;
            AgentDraft draft;
            Throwable failure;
            l2: {
                Iterator iterator;
                Object emitted;
                l3: {
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw CommonHelpers.illegalResumeException();
                            }
                            // Label 2 means the method resumed after yielding between words. The
                            // iterator and the last prefix come back from the frame so streaming
                            // continues with the next word.
                            iterator = (Iterator) frame.iterator;
                            emitted = frame.emitted;
                            store = (DraftStore) frame.store;
                            draft = (AgentDraft) frame.draft;
                            currentOnText = (Function1) frame.onText;
                            currentTextProvider = (Function0) frame.textProvider;
                            message = (AgentMessage) frame.message;
                            try {
                                ResultUtils.throwOnFailure(result);
                                break l3;
                            } catch (Throwable e) {
                                failure = e;
                                break l2;
                            }
                        }
                        // Label 1 means the method resumed after the 500 ms pause. Locals come
                        // back from the frame, and the word iterator is created below.
                        store = (DraftStore) frame.store;
                        draft = (AgentDraft) frame.draft;
                        currentOnText = (Function1) frame.onText;
                        currentTextProvider = (Function0) frame.textProvider;
                        message = (AgentMessage) frame.message;
                        try {
                            ResultUtils.throwOnFailure(result);
                        } catch (Throwable e) {
                            failure = e;
                            break l2;
                        }
                    } else {
                        ResultUtils.throwOnFailure(result);
                        // Nothing to stream when the field already holds text.
                        if (((CharSequence) textProvider.invoke()).length() > 0) {
                            return Unit.INSTANCE;
                        }
                        // The draft ties draftKey to the message's cursor image source, which
                        // renderDraftCursor reads to choose what to draw.
                        String cursorSource = message.cursorSource;
                        draft = new AgentDraft();
                        draft.key = draftKey;
                        draft.cursorSource = cursorSource;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // renderDraftCursor uses the same session-scoped lookup, so both methods
                        // work on one store.
                        store = (DraftStore) CommonHelpers.getScopedService(session, DraftStore.class, StringPool.lookup(679));
                        // The draft is set before the pause; the finish calls below are only
                        // reached after this point.
                        store.mutableDraft.setValue(draft);
                        try {
                            // Every local needed after resuming is saved before the delay, because
                            // a suspension returns from the method and loses its stack.
                            frame.message = message;
                            frame.textProvider = textProvider;
                            frame.onText = onText;
                            frame.draft = draft;
                            frame.store = store;
                            frame.label = 1;
                            if (DelayHelper.delay(frame, 500L) == suspended) {
                                return suspended;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break l2;
                        }
                    }
                    try {
                        // emitted starts empty, matching the empty field checked above, so the
                        // first word is written only if the field is still empty after the pause.
                        emitted = "";
                        iterator = WORD_REGEX.matchAll(message.text).iterator();
                    } catch (Throwable e) {
                        failure = e;
                        break l2;
                    }
                }
                Unit unit;
                l4: {
                    l5: {
                        try {
                            do {
                                if (!iterator.hasNext()) {
                                    // After the last word, the full text is set only if the field
                                    // is untouched. When the message has no words, such as "   ",
                                    // the loop never writes and this call sets the raw text.
                                    if (ObjectChecks.areEqual(currentTextProvider.invoke(), emitted)) {
                                        currentOnText.invoke(message.text);
                                    }
                                    break l5;
                                }
                                WordMatch match = (WordMatch) iterator.next();
                                // Stop once the text was changed by someone else.
                                if (!ObjectChecks.areEqual(currentTextProvider.invoke(), emitted)) {
                                    unit = Unit.INSTANCE;
                                    break l4;
                                }
                                // The prefix runs up to the end of the current match, including
                                // its trailing spaces. For "Hi there" the second match ends at 7,
                                // giving "Hi there".
                                emitted = message.text.substring(0, match.getRange().last + 1);
                                currentOnText.invoke(emitted);
                                frame.message = message;
                                frame.textProvider = currentTextProvider;
                                frame.onText = currentOnText;
                                frame.draft = draft;
                                frame.store = store;
                                frame.emitted = emitted;
                                frame.iterator = iterator;
                                // Label 2 is saved before yielding; if yieldNow does not suspend,
                                // the loop goes straight on to the next word.
                                frame.label = 2;
                            } while (CoroutineHelpers.yieldNow(frame) != suspended);
                            return suspended;
                        } catch (Throwable e) {
                            failure = e;
                            break l2;
                        }
                    }
                    // Normal end after the last word: the draft is finished in the store.
                    store.finish(draft);
                    return Unit.INSTANCE;
                }
                // Early stop because the field changed: the draft is still finished.
                store.finish(draft);
                return unit;
            }
            // Any failure after the draft was published finishes the draft before the exception is
            // rethrown.
            store.finish(draft);
            throw failure;
        } catch (Throwable undeclared$) {
            // The caught throwable is rethrown as it is, checked or not, without being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The changed and defaults bitmasks come from the caller. A bit pair in changed can mark an
     * argument as already compared, and bit 8 of defaults means no modifier was supplied.
     */
    public final void renderDraftCursor(ComposerApi composer, UiModifier modifier, UserSession session, String draftKey,
            Function0 anchorProvider, int changed, int defaults) {
        UiModifier appliedModifier = modifier;
        composer.startRestartGroup(-462780059);
        int dirty;
        // For each argument whose bit pair in changed is zero, the composer is asked whether it
        // changed. The pairs are 0x6 for session, 0x30 for draftKey, 0x180 for anchorProvider,
        // 0xc00 for modifier and 0x6000 for this.
        if ((changed & 6) == 0) {
            dirty = ComposeFlags.ofSession(composer, session) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.ofString(composer, draftKey);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.ofFunction(composer, anchorProvider);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            // An omitted modifier gets both of its bits set and is replaced by UiModifier.EMPTY
            // below.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangedFlags.ofModifier(composer, modifier);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedFlags.ofInstance(composer, this);
        }
        RestartScope scope;
        int restartKind;
        l1: {
            // If the composer decides not to execute, the body is skipped with skipToGroupEnd.
            if (CommonHelpers.shouldExecute(composer, dirty, ComposeFlags.hasChangedParams(dirty))) {
                if (modifierDefault != 0) {
                    appliedModifier = UiModifier.EMPTY;
                }
                if (ComposeTracer.isTraceInProgress()) {
                    ComposeTracer.traceStart(-368643367);
                }
                // Reading the active draft through collectAsState ties this call to later values
                // of that state.
                AgentDraft draft = (AgentDraft) FlowStates.collectAsState(composer,
                        ((DraftStore) CommonHelpers.getScopedService(session, DraftStore.class, StringPool.lookup(679))).activeDraft, 0)
                        .getValue();
                // Only the draft being written to shows the cursor.
                if (draft == null || !draftKey.equals(draft.key)) {
                    if (ComposeTracer.isTraceInProgress()) {
                        ComposeTracer.traceEnd(1899434853);
                    }
                    // Each early exit still ends the restart group. The restart kind (10 here, 9
                    // for a missing anchor, 8 after drawing) is handed to the restart block.
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartKind = 10;
                        break l1;
                    }
                    return;
                }
                // A null anchor means nothing is drawn.
                Object anchor = anchorProvider.invoke();
                if (anchor == null) {
                    if (ComposeTracer.isTraceInProgress()) {
                        ComposeTracer.traceEnd(1470081279);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartKind = 9;
                        break l1;
                    }
                    return;
                }
                // The callback is created again only when the anchor changed or nothing was
                // remembered yet; otherwise the remembered one is reused.
                boolean anchorChanged = composer.changed(anchor);
                Object remembered = composer.rememberedValue();
                // The modifiers are applied in this order: the callback, the "muse_draft_cursor"
                // test tag, size space6, then a clip to the full shape.
                UiModifier cursorModifier = ModifierClip.clip(ModifierSize.size(ModifierTags.testTag(ModifierCallbacks.withCallback(appliedModifier,
                        (Function1) (anchorChanged || remembered == ComposerEmpty.INSTANCE ? ComposeHelpers.rememberCallback(composer, anchor, 81) : remembered)), "muse_draft_cursor"),
                        TdsSpacing.space6), TdsShape.full);
                String cursorSource = draft.cursorSource;
                // The two branches use different replace-group keys, so switching between image
                // and placeholder replaces the slot contents instead of mixing them.
                if (cursorSource != null) {
                    composer.startReplaceGroup(164912599);
                    CursorImageView.render(composer, cursorModifier, CursorImages.fromSource(cursorSource));
                } else {
                    composer.startReplaceGroup(165018836);
                    // Without a cursor source, a placeholder is drawn instead of an image.
                    PlaceholderViews.render(composer, cursorModifier, 0, CursorImages.placeholder(composer));
                }
                if (ComposeHelpers.endReplaceGroupAndTrace(composer, false)) {
                    ComposeTracer.traceEnd(-1196023548);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            restartKind = 8;
        }
        // The restart block keeps the original arguments, including changed and defaults, so the
        // composer can run this call again.
        scope.updateBlock = new DraftCursorRestart(session, appliedModifier, anchorProvider, this, draftKey, changed, defaults, restartKind);
    }

    public BcnMuseAgentWriter(int unused) {}

    /**
     * The unchecked cast to T lets checked exceptions pass through without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
