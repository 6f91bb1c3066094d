/*
 * Bundles many short UI actions into one zero-argument callback. The constructor stores a case
 * index and two untyped objects. invoke switches on that index, casts argument and receiver to the
 * types the chosen case expects, and runs the action. Cases 2 and 13 return a Boolean, case 10
 * returns a Long position or null, and the default branch returns a view-model provider factory;
 * every other case returns Unit. Each index must be paired with objects of the matching types,
 * because a mismatch surfaces as a ClassCastException only when invoke runs.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;

import com.dalnera.barcelona.feed.data.repository.ForYouFeedRepository;
import com.dalnera.barcelona.mainactivity.BarcelonaActivity;
import com.dalnera.barcelona.topics.usecase.TopicCommunityUseCase;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatchLambda extends LambdaBase implements Function0 {
    public final Object argument;
    public final Object receiver;
    /**
     * Selects the branch in invoke: values 0 to 15 each have their own case, and any other value
     * falls to the default branch.
     */
    public final int caseIndex;

    @NeverInline
    public ActionDispatchLambda(int caseIndex, Object argument, Object receiver) {
        // Passes 0, matching the parameter count of the no-argument invoke this class implements.
        super(0);
        this.caseIndex = caseIndex;
        this.receiver  = receiver;
        this.argument  = argument;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                MediaTapNode node = (MediaTapNode) argument;
                // The node is flagged as removed before the map is touched, so any later walk
                // along a next chain passes over it.
                node.removed = true;
                CachedSchedulerHolder holder = ((MediaTapHolder) receiver).holder;
                // The two-argument remove succeeds only while the slot still maps to this exact
                // node; if another node owns the slot, nothing is handed on.
                if (((ConcurrentHashMap) holder.scheduler.getValue())
                        .remove("ExpandedMediaTap", node)) {
                    // Hand the slot to the next node in the chain that is still live.
                    while ((node = node.next) != null && node.removed) {}
                    // The loop stops at the first later node that is not flagged, or at null.
                    // putIfAbsent leaves the slot alone if another caller filled it in the
                    // meantime. When every later node is removed, the slot stays empty.
                    if (node != null) {
                        ((ConcurrentHashMap) holder.scheduler.getValue())
                                .putIfAbsent("ExpandedMediaTap", node);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 callback = (Function1) argument;
                // The state holds the current view. If it is null, the callback gets
                // Attachment2.EMPTY instead of insets computed from the view.
                AttachableView view = (AttachableView) ((MutableState) receiver).getValue();
                callback.invoke(view != null
                        ? InsetsFactory.insetsOf(view, true)
                        : Attachment2.EMPTY);
                return Unit.INSTANCE;
            }
            case 2:
                // Returns whether the use case accepts the card's subheadline.
                return Boolean.valueOf(
                        ((TopicCommunityUseCase) argument).isEligible(
                                ((CommunityIntroCardModel) receiver).subheadline));
            case 3:
                ((FeedLoadRequest) receiver).loader.setEnabled(true);
                CollectionUtils4.release(argument);
                return Unit.INSTANCE;
            case 4:
                ((MediaModel4) receiver).attach((MediaSource5) argument);
                return Unit.INSTANCE;
            case 5:
                PostActionHandler.sendPostAction(
                        (PostActionHandler) receiver,
                        ((SnippetsMenuConfig) argument).title, true);
                return Unit.INSTANCE;
            case 6: {
                AmaCaptionHandler handler = (AmaCaptionHandler) argument;
                String caption = ((TextHolder) receiver).text;
                // A null caption becomes the empty string, so showToast receives a non-null value.
                if (caption == null) caption = "";
                handler.showToast(caption);
                return Unit.INSTANCE;
            }
            case 7: {
                UserSession session = (UserSession) receiver;
                Context context = (Context) argument;
                // The share link and text both come from one SizeState, built from the session and
                // the size value for that session. They are then opened with the supplied context.
                SizeState state = SizeState.of(session, SizeSource.sizeFor(session).value);
                String url = state.deepLink;
                String text = state.shareText;
                ShareHelper.instance.open(context, session, url, text);
                return Unit.INSTANCE;
            }
            case 8:
                MusicDspActions.instance.handleClick(
                        null,
                        (UserSession) receiver,
                        ((MusicDspAttachment) argument).item.sourceId);
                return Unit.INSTANCE;
            case 9:
                ((ActionHandler15) argument).sendMessage(
                        ((MessageEvent) receiver).payload);
                return Unit.INSTANCE;
            case 10: {
                // Earliest known position among quote spans that do not overlap a spoiler span.
                SpanSource source = (SpanSource) receiver;
                // When this evaluates to true, spoiler spans are not fetched, so every quote span
                // passes the overlap filter below.
                boolean deduplicate = HashUtils3.evaluate((Function0) argument);
                AnnotatedText text = source.spanned();
                // Spans are searched over the whole text, from 0 to its length.
                int endIndex = text.length();
                List quoteSpans = text.getSpans("cashtag_quote_span", 0, endIndex);
                if (quoteSpans.isEmpty()) return null;

                List spoilerSpans = deduplicate
                        ? EmptyList2.INSTANCE
                        : text.getSpans("spoiler_span", 0, endIndex);

                ArrayList uniqueFiltered = CollectionUtils4.newArrayList();
                for (Object span : quoteSpans) {
                    ResultWrapper7 quote = (ResultWrapper7) span;
                    boolean overlapsSpoiler = false;
                    for (Object spoilerObj : spoilerSpans) {
                        ResultWrapper7 spoiler = (ResultWrapper7) spoilerObj;
                        // Tests the spans as half-open ranges. A quote at [5,10) and a spoiler at
                        // [10,15) touch but do not overlap, because 10 < 10 is false. A spoiler at
                        // [8,12) does overlap, because 8 < 10 and 5 < 12.
                        if (spoiler.start < quote.end && quote.start < spoiler.end) {
                            overlapsSpoiler = true;
                            break;
                        }
                    }
                    if (!overlapsSpoiler) uniqueFiltered.add(span);
                }
                // Returns null when every quote span overlaps a spoiler.
                if (uniqueFiltered.isEmpty()) return null;

                Iterator it = uniqueFiltered.iterator();
                if (!it.hasNext()) throw new NoSuchElementException();
                ResultWrapper7 first = (ResultWrapper7) it.next();
                // Positions are looked up by each span's key in the source's map. A span with no
                // entry makes the whole result null rather than being skipped.
                Long bestPos = (Long) ((Map)source.positions.getValue()).get(first.key);
                if (bestPos == null) return null;

                while (it.hasNext()) {
                    ResultWrapper7 candidate = (ResultWrapper7) it.next();
                    Long pos = (Long) ((Map)source.positions.getValue()).get(candidate.key);
                    if (pos == null) return null;
                    // Keeps the smallest position seen. For example, positions 40, 12 and 25 yield
                    // 12.
                    if (((Comparable) bestPos).compareTo(pos) > 0) bestPos = pos;
                }
                return bestPos;
            }
            case 11: {
                // The boolean state is cleared first. The feed event is then logged only when the
                // active session is a TextFeedSession.
                CollectionUtils4.setBooleanState((MutableState) argument, false);
                ActiveSession session = ResultHolder10.forSession((UserSession) receiver)
                        .activeSession();
                if (session instanceof TextFeedSession && session != null) {
                    session.logFeedEvent("ig_text_feed_timeline");
                }
                return Unit.INSTANCE;
            }
            case 12:
                ((FeedStateHolder) receiver).sessionFactory.start(
                        FeedSurface.FEED,
                        null, null,
                        FeedType.THREADS_FEED,
                        null,
                        EmptyMapHolder.INSTANCE);
                // The argument is released only after the feed session has been started.
                CollectionUtils4.release(argument);
                return Unit.INSTANCE;
            case 13: {
                BarcelonaActivity activity = (BarcelonaActivity) receiver;
                UserSession session = (UserSession) argument;
                // The value stored in isEnabled is the activity's cold-start flag.
                boolean isEnabled = activity.isColdStart;
                ActivityTag tag = BarcelonaActivity.ACTIVITY_TAG;
                // Returns false if this is not a cold start, if the activity was recreated with a
                // retained non-configuration instance, or if the feed store is disabled.
                if (!isEnabled
                        || activity.getLastNonConfigurationInstance() != null
                        || !FeedStore2.get(AppContext2.INSTANCE).isEnabled()) {
                    return Boolean.valueOf(false);
                }
                // A null feed type passes this check. Only a non-null type other than
                // "for_you_feed" stops the load.
                String type = FeedTypeResolver.resolve(session);
                if (type != null && !type.equals("for_you_feed")) {
                    return Boolean.valueOf(false);
                }
                // The cache is reset before the repository is read, so the count below reflects
                // the state after the reset.
                FeedCacheReset.reset(session);
                ForYouFeedRepository repo = ForYouFeedRepository.getInstance(session);
                int count = ForYouFeedRepository.getFeedState(repo).cache.getSnapshot()
                        .items.size();
                boolean hasCache = false;
                // A cache counts as usable only when it holds at least one item and the repository
                // is not stale. With a count of 0, hasCache stays false, but the load event is
                // still dispatched with that count.
                if (count > 0 && !repo.isStale()) hasCache = true;
                activity.feedEvents.dispatch(new FeedLoadEvent(repo, count, 3, hasCache));
                if (hasCache) return Boolean.valueOf(true);
                return Boolean.valueOf(false);
            }
            case 14: {
                NavigationHost secondary = ((ResultSource) receiver).getSecondary();
                NavigationBinder.bind((BundleReader) argument, secondary);
                return Unit.INSTANCE;
            }
            case 15: {
                AccountSwitchPromoHolder holder = (AccountSwitchPromoHolder) argument;
                Event7 event = (Event7) receiver;
                // Forwards the event unchanged to the promo controller.
                holder.promoController.onEvent(event);
                return Unit.INSTANCE;
            }
            default: {
                // Uses the lazily resolved owner's default factory when it offers a non-null one;
                // otherwise falls back to the fragment's own factory.
                ViewModelOwner owner =
                        (ViewModelOwner) ((LazyValue3) argument).getValue();
                if (owner instanceof HasDefaultExtras) {
                    HasDefaultExtras extras = (HasDefaultExtras) owner;
                    if (extras != null) {
                        Object provider = extras.getDefaultViewModelProviderFactory();
                        if (provider != null) return provider;
                    }
                }
                return ((Fragment) receiver).getDefaultViewModelProviderFactory();
            }
        }
    }
}
