/*
 * Coroutine body that drives kaomoji highlight playback for one post, resuming by the value of
 * label. It first hands matchText to a matcher lambda on the IO dispatcher and stops if nothing
 * matched. Otherwise it resets playback. When animators run and the post text is not already in
 * the seen history, it records a HistoryEntry and marks playback as playing. While playing it
 * collects one flow, then loops, refreshing the visible rect and waiting on a dwell delay, until
 * words are highlighted. It then collects a second flow, awaits _03ik.A05, resets and throws
 * _08Wq(0). Once matches are found, a throwable raised in any later stage resets playback before
 * it propagates.
 */
package com.dalnera.barcelona.feed.post.ui;

import X.DispatcherProvider;
import X.DwellState;
import X.HistoryEntry;
import X.HistoryTracker;
import X.KaomojiCollectLambda;
import X.KaomojiPlaybackLambda;
import X.ListState;
import X._01fF;
import X._02ax;
import X._02bj;
import X._02bn;
import X._02bq;
import X._02ed;
import X._03ik;
import X._03jb;
import X._04pE;
import X._06pa;
import X._06tb;
import X._08Wq;
import X._09ab;
import X._0BZ6;
import X._0Tmh;

import android.animation.ValueAnimator;
import android.view.View;

import com.dalnera.barcelona.kaomoji.KaomojiFeedPlayback;

import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class PostTextKt$PostText$4$1 extends _02bj implements _0Tmh {
    /**
     * Resume point: 0 at start, 1 after matching, 2 after the first flow, 3 after a scheduled
     * wait, 4 after the second flow, 5 after the final await. Any other value goes to the closing
     * throw.
     */
    public int label;
    public final KaomojiFeedPlayback playback;
    /**
     * Key checked against, and stored in, the seen-post history. matchText is what the matcher
     * searches, and the two may differ.
     */
    public final String postText;
    public final ListState viewState;
    public final ListState fractionState;
    public final String matchText;

    public PostTextKt$PostText$4$1(ListState viewState, ListState fractionState, KaomojiFeedPlayback kaomojiFeedPlayback, String str, String str2, _02bn continuation) {
        super(2, continuation);
        this.playback = kaomojiFeedPlayback;
        this.postText = str;
        this.viewState = viewState;
        this.fractionState = fractionState;
        this.matchText = str2;
    }

    @Override
    public final _02bn create(Object obj, _02bn continuation) {
        return new PostTextKt$PostText$4$1(this.viewState, this.fractionState, this.playback, this.postText, this.matchText, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostTextKt$PostText$4$1) create(obj, (_02bn) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object result = obj;
            _02ed suspended = _02ed.COROUTINE_SUSPENDED;
            int i = this.label;
            Throwable error;
            // These labelled blocks serve as jump targets: breaking out of started enters the wait
            // loop, collected reaches the final await, and cancelled reaches the closing throw.
            cancelled: {
                collected: {
                    started: {
                        if (i != 0) {
                            if (i != 1) {
                                try {
                                    if (i != 2 && i != 3) {
                                        if (i != 4) {
                                            _03jb.A01(obj);
                                            break cancelled;
                                        }
                                        _03jb.A01(obj);
                                        break collected;
                                    }
                                    _03jb.A01(obj);
                                    break started;
                                } catch (Throwable th) {
                                    error = th;
                                    this.playback.reset();
                                    throw error;
                                }
                            }
                            _03jb.A01(obj);
                        } else {
                            _03jb.A01(obj);
                            // Matching runs on the IO dispatcher. label is set before the call so
                            // that a suspended run resumes at the list handling below.
                            _02ax dispatcher = DispatcherProvider.INSTANCE.getIo();
                            String text = this.matchText;
                            PostTextKt$PostText$4$1$matches$1 matches = new PostTextKt$PostText$4$1$matches$1(text, null);
                            this.label = 1;
                            result = _02bq.A00(this, dispatcher, matches);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        List list = (List) result;
                        // No matches: return right away without resetting or touching playback
                        // state.
                        if (list.isEmpty()) {
                            return Unit.INSTANCE;
                        }
                        KaomojiFeedPlayback kaomojiFeedPlayback;
                        Unit unit;
                        try {
                            kaomojiFeedPlayback = this.playback;
                            String str = this.postText;
                            // Read before reset so that the history step below runs only when
                            // system animators are enabled. When they are off, isPlaying is not
                            // set here and keeps whatever value reset left.
                            boolean areAnimatorsEnabled = ValueAnimator.areAnimatorsEnabled();
                            _0BZ6.A0X(str);
                            kaomojiFeedPlayback.reset();
                            if (areAnimatorsEnabled) {
                                HistoryTracker historyTracker = kaomojiFeedPlayback.historyTracker;
                                // Cleared first so that a post already in seenPosts.postTexts ends
                                // with no entry. That makes hasEntry false and stops playback for
                                // a repeat view.
                                historyTracker.current = null;
                                if (!list.isEmpty() && !historyTracker.seenPosts.postTexts.contains(str)) {
                                    _04pE words = _09ab.A00(list);
                                    _0BZ6.A0b(words, 1);
                                    HistoryEntry historyEntry = new HistoryEntry();
                                    historyEntry.postText = str;
                                    historyEntry.highlightWords = words;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    historyTracker.current = historyEntry;
                                }
                                boolean hasEntry = historyTracker.current != null;
                                kaomojiFeedPlayback.isPlaying.setPlaying(hasEntry);
                            }
                            // Playing: collect the flow built from KaomojiPlaybackLambda variant 9
                            // until it finishes, then enter the wait loop. A resume at label 2
                            // takes the same route.
                            if ((Boolean) kaomojiFeedPlayback.isPlaying.getValue()) {
                                _06pa flow = _01fF.A02(new KaomojiPlaybackLambda(kaomojiFeedPlayback, 9));
                                KaomojiCollectLambda collector = new KaomojiCollectLambda(1, null);
                                this.label = 2;
                                if (_06tb.A00(this, collector, flow) == suspended) {
                                    return suspended;
                                }
                                break started;
                            }
                            // Not playing: reset playback and finish with Unit.
                            unit = Unit.INSTANCE;
                        } catch (Throwable th) {
                            error = th;
                            this.playback.reset();
                            throw error;
                        }
                        kaomojiFeedPlayback.reset();
                        return unit;
                    }
                    try {
                        // Each pass refreshes playback from the current view and visible fraction.
                        // While no words are highlighted it waits and retries, and it exits once
                        // words appear.
                        while (true) {
                            KaomojiFeedPlayback kaomojiFeedPlayback = this.playback;
                            if ((_04pE) kaomojiFeedPlayback.highlightedWords.getValue() == null) {
                                KaomojiFeedPlayback.updatePlayback(kaomojiFeedPlayback.computeVisibleRect((View) this.viewState.getValue(),
                                        ((Number) this.fractionState.getValue()).floatValue()), kaomojiFeedPlayback);
                                if ((_04pE) kaomojiFeedPlayback.highlightedWords.getValue() == null) {
                                    // Remaining wait in ms before playback may start, or null if nothing is visible yet
                                    long nowMs = System.nanoTime() / 1000000L;
                                    DwellState dwellState = kaomojiFeedPlayback.dwellState;
                                    Number visibleStart = dwellState.currentVisibleStart;
                                    Number pauseDelay = null;
                                    Long delay;
                                    // Worked example: visible since 10000 ms, paused at 11000, now
                                    // 11500 gives pauseDelay 200 and remaining 500, so the wait is
                                    // 200. With no pause the wait is 500, and at now 12500 it is
                                    // clamped from -500 to 0. No visible start gives a null delay.
                                    if (visibleStart != null) {
                                        long start = visibleStart.longValue();
                                        Number pauseStart = dwellState.pauseStartTimestamp;
                                        if (pauseStart != null) {
                                            pauseDelay = pauseStart.longValue() + 700L - nowMs;
                                        }
                                        long remaining = start + 2000L - nowMs;
                                        if (pauseDelay != null) {
                                            remaining = Math.min(pauseDelay.longValue(), remaining);
                                        }
                                        delay = Math.max(remaining, 0L);
                                    } else {
                                        delay = null;
                                    }
                                    this.label = 3;
                                    // scheduleStart receives the computed delay, including null.
                                    // After it returns, the loop re-checks from the top.
                                    if (kaomojiFeedPlayback.scheduleStart(delay, this) == suspended) {
                                        return suspended;
                                    }
                                    continue;
                                }
                            }
                            // Words are highlighted: collect the flow from KaomojiPlaybackLambda
                            // variant 10, then leave the loop. A resume at label 4 continues
                            // straight to the final await.
                            if ((_04pE) kaomojiFeedPlayback.highlightedWords.getValue() != null) {
                                _06pa flow = _01fF.A02(new KaomojiPlaybackLambda(kaomojiFeedPlayback, 10));
                                KaomojiCollectLambda collector = new KaomojiCollectLambda(2, null);
                                this.label = 4;
                                if (_06tb.A00(this, collector, flow) == suspended) {
                                    return suspended;
                                }
                            }
                            break;
                        }
                    } catch (Throwable th) {
                        error = th;
                        this.playback.reset();
                        throw error;
                    }
                }
                try {
                    // Final suspension. When it resumes, control falls through to the closing
                    // throw.
                    this.label = 5;
                    if (_03ik.A05(this) == suspended) {
                        return suspended;
                    }
                } catch (Throwable th) {
                    error = th;
                    this.playback.reset();
                    throw error;
                }
            }
            try {
                // This path never ends normally: playback is reset and _08Wq(0) is thrown.
                throw new _08Wq(0);
            } catch (Throwable th) {
                error = th;
            }
            this.playback.reset();
            throw error;
        } catch (Throwable thrown) {
            // Rethrows unchanged. The inner catches have already reset playback where they apply.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates without being
        // wrapped.
        throw (T) thrown;
    }
}
