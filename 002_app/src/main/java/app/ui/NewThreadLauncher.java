/*
 * Runs one of five suspend lambdas, chosen by the kind given to the constructor. Kind 0 starts the
 * new-thread screen effect, and kind 1 turns a composer result into view-model state. Kind 2
 * fetches a link preview and publishes its first usable image URL, and kind 3 resolves a hero
 * entry on a board scope. Kind 4 loads a video on another dispatcher into a mutable state. The
 * generic fields carry different objects per kind. invoke builds a fresh instance and runs
 * invokeSuspend, which re-enters through label after each suspension, and every Throwable leaving
 * it is rethrown unchanged.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.ui.NewThreadScreenKt;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.meta.hatch.ui.chat.view.HatchChatLinkPreviews;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

import X.C4S;
import X.Lse;
import X._1fP;
import X._232;
import X._2ai;
import X._2bp;
import X._2cc;
import X._2cf;
import X._2ci;
import X._2et;
import X._2fb;
import X._3gn;
import X._3gp;
import X._3jz;
import X._4fU;
import X._6hR;
import X._6kH;
import X._6qi;
import X._6up;
import X.kpk;

public final class NewThreadLauncher extends _2cc implements kpk {
    /**
     * Resume point of the state machine, 0 on a fresh instance.
     */
    public int label;
    public final int kind;
    /**
     * payload, subject, owner, key and argument hold kind-specific objects; the final ones are
     * fixed per instance, while subject, owner and argument can be reassigned in invokeSuspend to
     * carry values across a suspension.
     */
    public final Object payload;
    public Object subject;
    public Object owner;
    public final String key;
    public Object argument;

    /**
     * Kind 4: create fills subject with the lambda argument, which invokeSuspend reads as the
     * MutableState to write the loaded value into.
     */
    public NewThreadLauncher(Context context, MediaEntry2 entry, String key, _2cf continuation) {
        super(2, continuation);
        this.kind = 4;
        this.key = key;
        this.argument = entry;
        this.payload = context;
    }

    /**
     * Kind 3: create fills argument with the lambda argument, which invokeSuspend uses as the
     * scope on the error path.
     */
    public NewThreadLauncher(ComputeArgs args, BoardScope boardScope, String key, _2cf continuation, Function1 function1) {
        super(2, continuation);
        this.kind = 3;
        this.payload = function1;
        this.subject = boardScope;
        this.owner = args;
        this.key = key;
    }

    /**
     * General constructor for kinds 0, 1 and 2, and for the copies of them made by create.
     */
    public NewThreadLauncher(Object payload, Object argument, Object subject, Object owner, String key, _2cf continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.subject = subject;
        this.key = key;
        this.owner = owner;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * Copies the instance with a fresh continuation. Kinds 0 to 2 drop the argument since
     * everything they need was captured; kind 3 stores it in argument and kind 4 in subject. Any
     * other kind calls the superclass create and then throws.
     */
    @Override
    public final _2cf create(Object value, _2cf continuation) {
        int kind = this.kind;
        Object subject;
        Object owner;
        String key;
        Object payload;
        Object argument;
        int nextKind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            super.create(value, continuation);
                            throw ThrowHelpers.createAndThrow();
                        }
                        String text = this.key;
                        MediaEntry2 entry = (MediaEntry2) this.argument;
                        Context context = (Context) this.payload;
                        NewThreadLauncher launcher = new NewThreadLauncher(context, entry, text, continuation);
                        launcher.subject = value;
                        return launcher;
                    }
                    Function1 function1 = (Function1) this.payload;
                    BoardScope boardScope = (BoardScope) this.subject;
                    ComputeArgs args = (ComputeArgs) this.owner;
                    String text = this.key;
                    NewThreadLauncher launcher = new NewThreadLauncher(args, boardScope, text, continuation, function1);
                    launcher.argument = value;
                    return launcher;
                }
                subject = this.subject;
                key = this.key;
                owner = this.owner;
                payload = this.payload;
                argument = this.argument;
                nextKind = 2;
            } else {
                subject = this.subject;
                owner = this.owner;
                key = this.key;
                payload = this.payload;
                argument = this.argument;
                nextKind = 1;
            }
        } else {
            owner = this.owner;
            key = this.key;
            subject = this.subject;
            argument = this.argument;
            payload = this.payload;
            nextKind = 0;
        }
        return new NewThreadLauncher(payload, argument, subject, owner, key, continuation, nextKind);
    }

    /**
     * Kinds outside 0 to 4 return null without running anything; the rest get a fresh instance and
     * start it with Unit as the result.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        int kind = this.kind;
        if (kind != 0 && kind != 1 && kind != 2 && kind != 3 && kind != 4) {
            return null;
        }
        return ((NewThreadLauncher) CommonHelpers.createLambda(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * All five branches share one try block, so any Throwable, including a cancellation, leaves
     * through rethrow unchanged.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object current = result;
            int kind = this.kind;
            finished: {
                _2et suspended;
                Object outcome;
                if (kind != 0) {
                    if (kind != 1) {
                        MutableState state;
                        if (kind == 2) {
                            _2et suspendedMarker = _2et.COROUTINE_SUSPENDED;
                            int step = this.label;
                            String imageUrl = null;
                            LinkPreview preview;
                            Collection candidates;
                            candidatesFound: {
                                noCandidates: {
                                    Exception error;
                                    CancellationException cancellation;
                                    fetched: {
                                        // Label 2 resumes after fetchPreview; anything thrown
                                        // while resuming is handled like a fetch failure, except a
                                        // cancellation, which is rethrown.
                                        if (step != 0) {
                                            if (step != 1) {
                                                try {
                                                    _3jz.A01(result);
                                                    break fetched;
                                                } catch (CancellationException caught) {
                                                    cancellation = caught;
                                                    throw cancellation;
                                                } catch (Exception caught) {
                                                    error = caught;
                                                    preview = null;
                                                    break noCandidates;
                                                }
                                            }
                                            _3jz.A01(result);
                                        } else {
                                            _3jz.A01(result);
                                            // No preview source or no URL ends the lambda without
                                            // touching the state.
                                            if (this.subject == null || this.key == null) {
                                                break finished;
                                            }
                                            LinkPreviewHolder holder = (LinkPreviewHolder) this.owner;
                                            // Only an idle state starts a fetch, so a preview that
                                            // is already loading or loaded is not requested again.
                                            if (!C4S.areEqual(holder.previewState.getValue(), PreviewIdle.INSTANCE)) {
                                                break finished;
                                            }
                                            Object payload = this.payload;
                                            Object argument = this.argument;
                                            // Waits, through _6up.A00 with readyCheck, on a flow
                                            // built from PreviewStateReader before fetching; label
                                            // 1 resumes after that wait.
                                            _6qi stateFlow = _1fP.A02(new PreviewStateReader(62, argument, holder, payload));
                                            PreviewReadyCheck readyCheck = new PreviewReadyCheck(67, null);
                                            this.label = 1;
                                            if (_6up.A00(this, readyCheck, stateFlow) == suspendedMarker) {
                                                return suspendedMarker;
                                            }
                                        }
                                        LinkPreviewHolder holder = (LinkPreviewHolder) this.owner;
                                        PreviewLoading loading = PreviewLoading.INSTANCE;
                                        // Moving to loading before the fetch makes a second
                                        // trigger fail the idle check above.
                                        holder.previewState.setValue(loading);
                                        try {
                                            HatchChatLinkPreviews previews = (HatchChatLinkPreviews) this.subject;
                                            String url = this.key;
                                            this.label = 2;
                                            current = previews.fetchPreview(url, this);
                                            if (current == suspendedMarker) {
                                                return suspendedMarker;
                                            }
                                        } catch (CancellationException caught) {
                                            cancellation = caught;
                                            throw cancellation;
                                        } catch (Exception caught) {
                                            error = caught;
                                            preview = null;
                                            break noCandidates;
                                        }
                                    }
                                    try {
                                        preview = (LinkPreview) current;
                                        // A null preview, like a failed fetch, leads to an empty
                                        // candidate list.
                                        if (preview == null) {
                                            break noCandidates;
                                        }
                                    } catch (CancellationException caught) {
                                        cancellation = caught;
                                        throw cancellation;
                                    } catch (Exception caught) {
                                        error = caught;
                                        preview = null;
                                        break noCandidates;
                                    }
                                    candidates = preview.imageUrls;
                                    if (candidates != null) {
                                        break candidatesFound;
                                    }
                                }
                                // No preview, a failure, or a null imageUrls list all end up with
                                // the empty list _232.A00.
                                candidates = _232.A00;
                            }
                            // When the list is empty, the preview's single imageUrl, or null
                            // without a preview, is passed to _6kH.A05 to build the list to try.
                            List list = (List) (candidates.isEmpty() ? _6kH.A05(preview != null ? preview.imageUrl : null)
                                    : candidates);
                            LinkPreviewHolder holder = (LinkPreviewHolder) this.owner;
                            Iterator iterator = list.iterator();
                            // The first candidate that converts to a non-null URL string wins and
                            // the rest are ignored. A malformed candidate that the URI parse
                            // rejects is skipped, and the loop moves on to the next candidate.
                            while (iterator.hasNext()) {
                                String candidate = LinkUtils.toUrlString(CommonHelpers.nextItem(iterator));
                                if (candidate == null) {
                                    continue;
                                }
                                // plain http links are switched to https
                                String scheme;
                                try {
                                    scheme = new java.net.URI(candidate).getScheme();
                                } catch (java.net.URISyntaxException e) {
                                    continue;
                                }
                                if (scheme != null && scheme.equalsIgnoreCase("http")) {
                                    // scheme.length() is 4 for http in any letter case, so a
                                    // candidate whose scheme is HTTP keeps everything from the
                                    // colon on and gets the lowercase https prefix.
                                    candidate = StringHelpers.concat("https", candidate.substring(scheme.length()));
                                    if (candidate == null) {
                                        continue;
                                    }
                                }
                                imageUrl = candidate;
                                break;
                            }
                            // Even when no candidate qualifies, or the fetch failed, the state
                            // moves to PreviewLoaded with imageUrl left null.
                            PreviewLoaded loaded = new PreviewLoaded();
                            current = loaded;
                            loaded.imageUrl = imageUrl;
                            // The volatile write comes after imageUrl is assigned and before the
                            // object is published through previewState; under the Java memory
                            // model a store before a volatile write cannot be moved after it.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            state = holder.previewState;
                        } else {
                            if (kind == 3) {
                                // argument holds the lambda argument, which the error path queries
                                // through B5p.
                                _2ai scope = (_2ai) this.argument;
                                _2et suspendedMarker = _2et.COROUTINE_SUSPENDED;
                                Throwable failure;
                                failed: {
                                    BoardScope boardScope;
                                    Exception error;
                                    errored: {
                                        // The nested handlers split failures: an Exception goes to
                                        // the errored path, which may report and recover, while
                                        // any other Throwable goes to the failed path and is
                                        // rethrown.
                                        if (this.label != 0) {
                                            try {
                                                try {
                                                    _3jz.A01(result);
                                                } catch (Exception caught) {
                                                    error = caught;
                                                    break errored;
                                                }
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break failed;
                                            }
                                        } else {
                                            _3jz.A01(result);
                                            try {
                                                try {
                                                    Function1 function1 = (Function1) this.payload;
                                                    // The scope is written back into argument before
                                                    // suspending so it is still there after resuming.
                                                    this.argument = scope;
                                                    this.label = 1;
                                                    // The payload function is invoked as a suspend call
                                                    // with this as its continuation; label 1 resumes
                                                    // with its value.
                                                    current = function1.invoke(this);
                                                    if (current == suspendedMarker) {
                                                        return suspendedMarker;
                                                    }
                                                } catch (Exception caught) {
                                                    error = caught;
                                                    break errored;
                                                }
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break failed;
                                            }
                                        }
                                        Resolver4 resolved;
                                        try {
                                            try {
                                                resolved = (Resolver4) current;
                                            } catch (Exception caught) {
                                                error = caught;
                                                break errored;
                                            }
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break failed;
                                        }
                                        boardScope = (BoardScope) this.subject;
                                        ComputeArgs args;
                                        String heroKey;
                                        try {
                                            try {
                                                // A null resolver clears the hero for this id and
                                                // key; otherwise the board is updated through
                                                // HeroUpdateLambda with the resolver.
                                                if (resolved == null) {
                                                    args = (ComputeArgs) this.owner;
                                                    String heroId = args.id;
                                                    heroKey = this.key;
                                                    BoardScope.clearHero(boardScope, heroId, heroKey);
                                                } else {
                                                    args = (ComputeArgs) this.owner;
                                                    heroKey = this.key;
                                                    BoardScope.updateHero(boardScope, new HeroUpdateLambda(resolved, boardScope, args, heroKey, null, 5));
                                                }
                                            } catch (Exception caught) {
                                                error = caught;
                                                break errored;
                                            }
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break failed;
                                        }
                                        // the pending hero request is dropped once this request is done
                                        HeroRequest pending = boardScope.pendingHero;
                                        if (pending != null && C4S.areEqual(pending.id, args.id) && C4S.areEqual(pending.key, heroKey)) {
                                            boardScope.pendingHero = null;
                                        }
                                        break finished;
                                    }
                                    String heroId;
                                    String heroKey;
                                    try {
                                        // _2fb.A05 runs first on the scope's B5p value; if it
                                        // throws, the failed path takes over and nothing is
                                        // reported.
                                        _2fb.A05(scope.B5p());
                                        boardScope = (BoardScope) this.subject;
                                        ComputeArgs args = (ComputeArgs) this.owner;
                                        heroId = args.id;
                                        heroKey = this.key;
                                        // The error is reported and the hero cleared only while
                                        // this id and key are still the active hero; when they are
                                        // not, the error is dropped without a report.
                                        if (BoardScope.isActiveHero(boardScope, heroId, heroKey)) {
                                            ErrorReporter7.report(((BoardScopeBase) boardScope).reportCategory, StringHelpers.concatThree("hero async for ", args.name, " failed"), error);
                                            BoardScope.clearHero(boardScope, heroId, heroKey);
                                        }
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break failed;
                                    }
                                    HeroRequest pending = boardScope.pendingHero;
                                    if (pending != null && C4S.areEqual(pending.id, heroId) && C4S.areEqual(pending.key, heroKey)) {
                                        boardScope.pendingHero = null;
                                    }
                                    break finished;
                                }
                                // On the failed path the matching pending request is still cleared
                                // before the Throwable is rethrown, so no exit leaves pendingHero
                                // set for this id and key.
                                BoardScope boardScope = (BoardScope) this.subject;
                                HeroRequest pending = boardScope.pendingHero;
                                if (pending != null) {
                                    ComputeArgs args = (ComputeArgs) this.owner;
                                    String heroKey = this.key;
                                    if (C4S.areEqual(pending.id, args.id) && C4S.areEqual(pending.key, heroKey)) {
                                        boardScope.pendingHero = null;
                                    }
                                }
                                throw failure;
                            }
                            if (kind != 4) {
                                return null;
                            }
                            // subject holds the MutableState given to create; it is moved to owner
                            // across the suspension and subject is cleared.
                            state = (MutableState) this.subject;
                            _2et suspendedMarker = _2et.COROUTINE_SUSPENDED;
                            if (this.label != 0) {
                                state = (MutableState) this.owner;
                                _3jz.A01(result);
                            } else {
                                _3jz.A01(result);
                                // Only an entry with a null key and media type VIDEO is loaded;
                                // anything else finishes without changing the state.
                                if (this.key != null || ((MediaEntry2) this.argument).mediaType != MediaType2.VIDEO) {
                                    break finished;
                                }
                                _2bp dispatcher = _4fU.A00.A03();
                                Object payload = this.payload;
                                VideoLoadLambda loader = new VideoLoadLambda(payload, null, 44);
                                this.subject = null;
                                this.owner = state;
                                this.label = 1;
                                // VideoLoadLambda runs with the payload via _2ci.A00 on the
                                // dispatcher from _4fU.A00; label 1 resumes with its result.
                                current = _2ci.A00(this, dispatcher, loader);
                                if (current == suspendedMarker) {
                                    return suspendedMarker;
                                }
                            }
                        }
                        // Kinds 2 and 4 both end by writing their result into the MutableState
                        // chosen above.
                        state.setValue(current);
                        break finished;
                    }
                    suspended = _2et.COROUTINE_SUSPENDED;
                    int step = this.label;
                    // Label 2 resumes after the collection below and just finishes; label 1
                    // resumes with the function's result.
                    if (step != 0) {
                        if (step != 1) {
                            _3jz.A01(result);
                            break finished;
                        }
                        _3jz.A01(result);
                    } else {
                        _3jz.A01(result);
                        // subject is the suspend function that produces the composer result.
                        Function1 function1 = (Function1) this.subject;
                        this.label = 1;
                        current = function1.invoke(this);
                        if (current == suspended) {
                            return suspended;
                        }
                    }
                    ComposerResult composerResult = (ComposerResult) current;
                    ComposerViewModel viewModel = (ComposerViewModel) this.owner;
                    // A null result resets the view model's state for key to an empty
                    // ComposerUiState: every object field null, 0.0F and false.
                    if (composerResult == null) {
                        ComposerViewModel.applyState(viewModel, this.key, new ComposerUiState(null, null, null, null, null, 0.0F, false));
                        break finished;
                    }
                    ComposerRepository repository = viewModel.repository;
                    // Otherwise a load flow built from the repository and the result is mapped by
                    // ComposerResultLambda with both callbacks, the view model and key, wrapped
                    // once more with ComposerStartLambda, and collected with Lse.A00; label 2
                    // resumes when it ends.
                    _3gp loadFlow = _3gn.A01(new ComposerLoadLambda(repository, null, composerResult, 9));
                    String text = this.key;
                    ComposerCallback callback = (ComposerCallback) this.payload;
                    ComposerCallback otherCallback = (ComposerCallback) this.argument;
                    ComposerResultLambda resultLambda = new ComposerResultLambda(composerResult, callback, otherCallback, viewModel, text, null);
                    _6hR mapped = new _6hR(resultLambda, loadFlow, 12);
                    ComposerStartLambda startLambda = new ComposerStartLambda(52, null);
                    _6hR started = new _6hR(startLambda, mapped, 11);
                    Lse collector = Lse.A00;
                    this.label = 2;
                    outcome = started.collect(collector, this);
                } else {
                    suspended = _2et.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        _3jz.A01(result);
                        break finished;
                    }
                    _3jz.A01(result);
                    NewThreadViewModel model = (NewThreadViewModel) this.owner;
                    String text = this.key;
                    // The thread target comes from the state read out of the screen args held in
                    // subject.
                    ThreadTarget target = ThreadTargets.from(OutlineHelpers.getState((ThreadScreenArgs) this.subject));
                    ThreadScreenCallbacks callbacks = (ThreadScreenCallbacks) this.argument;
                    Object payload = this.payload;
                    ThreadPostLambda postLambda = new ThreadPostLambda(payload, model, text, 5);
                    this.label = 1;
                    // runNewThreadEffect gets the view model, key, callbacks, target and a
                    // ThreadPostLambda over payload; label 1 resumes when it returns.
                    outcome = NewThreadScreenKt.runNewThreadEffect(model, text, this, postLambda, callbacks, target);
                }
                // A suspension is passed up; every other path, including the early finishes,
                // returns Unit.
                if (outcome == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw here only satisfies the compiler, and the
            // caught Throwable propagates with its own type.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
