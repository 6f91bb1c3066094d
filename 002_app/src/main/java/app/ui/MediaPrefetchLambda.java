/*
 * Holds three one-shot suspend actions chosen by caseIndex; each rethrows a failed resume result
 * and then finishes with Unit without suspending. Case 0 copies a value from a SessionWorker into
 * an OffsetSource. Case 1 makes a LiveChatHubViewModel's inbox repository load the inbox folder
 * with a given filter. The default case keeps only recent timestamped entries from a list,
 * collects non-blank text or caption strings from their media sources and, when a flag read
 * through the repository's nav graph holder is on, builds ChatSlideItem entries and attaches them
 * to a holder of the repository's user session.
 */
package app.ui;

import androidx.glance.session.SessionWorker;

import com.dalnera.barcelona.messaging.modularsync.media.repository.BcnMediaRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediasize.ExtendedImageUrl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MediaPrefetchLambda extends SuspendLambda2 implements Function1 {
    public final int caseIndex;
    /**
     * Second constructor argument: the OffsetSource, the ThreadFilter2 or the List, depending on
     * caseIndex.
     */
    public final Object argument;
    /**
     * First constructor argument: the SessionWorker, LiveChatHubViewModel or BcnMediaRepository
     * that the selected case acts on.
     */
    public final Object receiver;

    /**
     * super(1, ...) gives arity one; create passes receiver first and argument second, matching
     * this parameter order.
     */
    public MediaPrefetchLambda(Object obj, Object obj2, CoroutineContinuation continuation, int i) {
        super(1, continuation);
        this.caseIndex = i;
        this.argument = obj2;
        this.receiver = obj;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation) {
        // Only 0 and 1 are kept as they are; any other caseIndex is rebuilt as 2, which the
        // default branch of invokeSuspend serves.
        switch (this.caseIndex) {
            case 0:
                return new MediaPrefetchLambda(this.receiver, this.argument, continuation, 0);
            case 1:
                return new MediaPrefetchLambda(this.receiver, this.argument, continuation, 1);
            default:
                return new MediaPrefetchLambda(this.receiver, this.argument, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs the instance built by createLambda with Unit as its first result.
        return ((MediaPrefetchLambda) CoroutineFactory.createLambda(obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                ((OffsetSource) this.argument).setOffset(((SessionWorker) this.receiver).A02.A01);
                return Unit.INSTANCE;
            case 1:
                ResultUtils.throwOnFailure(obj);
                ((LiveChatHubViewModel) this.receiver).inboxRepository.load(InboxFolder.INBOX, (ThreadFilter2) this.argument);
                return Unit.INSTANCE;
            default:
                ResultUtils.throwOnFailure(obj);
                Object obj2 = this.receiver;
                List list = (List) this.argument;
                UserSession userSession = ((BcnMediaRepository) obj2).userSession;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                long l = 730;
                // Only media from the last 730 hours is prefetched.
                long currentTimeMillis = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(l);
                ArrayList newArrayList = CollectionUtils4.newArrayList();
                for (Object obj3 : list) {
                    // The test is >=, so an entry exactly at the cutoff is kept; an empty input
                    // list leaves nothing to collect and nothing is attached.
                    if (CollectionUtils4.getTimestamp(((Pair2) obj3).timestamp) >= currentTimeMillis) {
                        newArrayList.add(obj3);
                    }
                }
                ArrayList copyOf = ListFactory2.copyOf(newArrayList);
                Iterator it2 = newArrayList.iterator();
                while (it2.hasNext()) {
                    copyOf.add(ObjectHelpers.nextEntry(it2).value);
                }
                NavGraphHolder navGraphHolder = ((BcnMediaRepository) obj2).navGraph;
                AbstractCollection newArrayList2 = CollectionUtils4.newArrayList();
                // Only TextMediaSource and CaptionMediaSource give a string; other sources are
                // skipped, and null or blank strings are dropped.
                for (MediaSource9 mediaSource9 : (ArrayList<MediaSource9>) copyOf) {
                    String str;
                    if (mediaSource9 instanceof TextMediaSource) {
                        str = ((TextMediaSource) mediaSource9).text;
                    } else if (mediaSource9 instanceof CaptionMediaSource) {
                        str = ((CaptionMediaSource) mediaSource9).caption;
                    } else {
                        continue;
                    }
                    if (str != null && !StringChecks.isBlank(str)) {
                        newArrayList2.add(str);
                    }
                }
                // list2 stays this empty list unless strings were found and the flag check passes,
                // and only then does the attach loop below run.
                List list2 = EmptyList2.value;
                if (!newArrayList2.isEmpty()) {
                    // When this flag check fails, no slide items are built even if strings were
                    // collected.
                    if (CollectionUtils4.getBooleanFlag(CollectionUtils4.unwrap(navGraphHolder.host.value), 36334182078707599L)) {
                        ArrayList copyOf2 = ListFactory2.copyOf(newArrayList2);
                        list2 = copyOf2;
                        int i2 = 0;
                        for (Object obj4 : newArrayList2) {
                            int i3 = i2 + 1;
                            // i2 becomes negative only when the int counter wraps past
                            // Integer.MAX_VALUE, which is reported as an index overflow.
                            if (i2 < 0) {
                                ThrowHelper.throwIndexOverflow();
                                throw ExceptionFactory.createAndThrow();
                            }
                            copyOf2.add(new ChatSlideItem(new ExtendedImageUrl(ImageUrlFactory.create(CollectionUtils4.asString(obj4))), null, "ig_text_feed_slide_chat"));
                            i2 = i3;
                        }
                    }
                }
                if (!list2.isEmpty()) {
                    // One holder, built from the repository's session, is shared by every item
                    // attached in this pass.
                    UserSessionHolder14 userSessionHolder14 = new UserSessionHolder14(userSession);
                    Iterator it3 = list2.iterator();
                    while (it3.hasNext()) {
                        ((ChatSlideItem) it3.next()).attach(userSessionHolder14);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
