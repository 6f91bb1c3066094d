/*
 * Dispatches each emitted value to one of several actions, chosen by kind. The target object and
 * the value are cast to a different type in each branch, and itemId is the argument every branch
 * shares. Kinds 0, 1, 3, 4 and 8 act on the value at once. Kind 2 is a resumable coroutine frame
 * that searches a submenu and forwards the matching item to a downstream emitter. Any other kind
 * opens a deep link, using the target as a Context. The method returns Unit unless the downstream
 * emit suspends.
 */
package app.ui;

import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.repository.storyhighlights.MusicHighlightRepository;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;

import kotlin.Unit;

public final class ActionEmitter2 implements Emitter {
    /**
     * Selects the switch branch. The target must have the type that branch casts it to, or the
     * cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final String itemId;

    @NeverInline
    public ActionEmitter2(String itemId, Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.itemId = itemId;
    }

    @Override
    public final Object emit(Object value, SuspendContinuation continuation) {
        // Kinds 5, 6, 7 and any unlisted value fall through to the default branch.
        switch (kind) {
            case 0:
                {
                    boolean focused = CollectionUtils4.toBoolean(value);
                    AudiopageQueue audiopageQueue = (AudiopageQueue) target;
                    if (focused) {
                        audiopageQueue.onAudiopageQueueItemFocused(itemId);
                        break;
                    }
                    // Losing focus resets the whole queue with true, whichever item it was,
                    // instead of acting on itemId.
                    audiopageQueue.reset(true);
                    break;
                }
            case 1:
                {
                    RegionSelectViewModel picker = (RegionSelectViewModel) target;
                    // The launch uses the scope obtained for the picker itself, so the work is
                    // bound to that scope.
                    SuspendingTask3.launchSuspend(picker, itemId, ScopeProvider2.scopeOf(picker), 17);
                    break;
                }
            case 2:
                {
                    // reuse the resumed frame when this call comes back after suspending
                    ContinuationImpl4 frame;
                    int label;
                    // A set high bit in label marks a re-entry, and subtracting MIN_VALUE clears
                    // it. For example, 0x80000001 becomes 1. A frame whose kind is not 62 is never
                    // reused.
                    if (continuation instanceof ContinuationImpl4 && (frame = (ContinuationImpl4) continuation).kind == 62 && ((label = frame.label) & 0x80000000) != 0) {
                        frame.label = label - Integer.MIN_VALUE;
                    } else {
                        frame = ContinuationImpl4.create(this, continuation, 62);
                    }
                    Object result = frame.result;
                    SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
                    int state = frame.label;
                    // State 0 is the first run. State 1 is the resume after the downstream emit
                    // suspended, which only needs to check the result. Any other state is illegal.
                    if (state != 0) {
                        if (state != 1) {
                            throw CollectionUtils4.newIllegalState();
                        }
                        RemoteEvent.throwOnFailure(result);
                        break;
                    }
                    RemoteEvent.throwOnFailure(result);
                    Emitter downstream = (Emitter) target;
                    ItemList8 list = (ItemList8) value;
                    // Only ItemListImpl values are searched. Any other list forwards nothing and
                    // returns Unit.
                    if (list instanceof ItemListImpl) {
                        ItemListImpl submenu = (ItemListImpl) list;
                        if (submenu != null) {
                            Iterator iterator = submenu.items.iterator();
                            Object match;
                            // If no SubmenuItem id equals itemId, the loop returns Unit and
                            // nothing is forwarded.
                            do {
                                if (!iterator.hasNext()) {
                                    return Unit.INSTANCE;
                                }
                                match = iterator.next();
                            } while (!Preconditions.areEqual(((SubmenuItem) match).id, itemId));
                            if (match != null) {
                                // The label is set before the call, so that a later resume enters
                                // the state-1 branch.
                                frame.label = 1;
                                // A suspension is passed up unchanged, and the caller resumes this
                                // frame later.
                                if (downstream.emit(match, frame) == suspended) {
                                    return suspended;
                                }
                            }
                        }
                    }
                    break;
                }
            case 3:
                InteropHelpers.dispatchAction(EventBus4.forAccount((SessionContext6) target), itemId);
                break;
            case 4:
                {
                    ProductDetails2 productDetails = (ProductDetails2) value;
                    SerpPrefetchCache cache = ((SerpPrefetchController) target).cache;
                    String id = itemId;
                    // A null value throws here, before the cache is touched.
                    Preconditions.requireNonNull(productDetails);
                    GraphQLData data = productDetails.getData(-1572426054, "itas-android");
                    cache.putEntry(new Author(data), id);
                    break;
                }
            case 8:
                {
                    float progress = CollectionUtils4.toFloat(value);
                    AtomicStateFlow progressFlow = ((MusicHighlightRepository) target).highlightProgress;
                    String id = itemId;
                    Object expected;
                    java.util.Map map;
                    // Compare-and-set loop: it rereads the current map, adds itemId mapped to the
                    // boxed progress, and retries until no other writer has changed the flow in
                    // between.
                    do {
                        Object current;
                        expected = current = progressFlow.getValue();
                        map = (java.util.Map) current;
                    } while (!progressFlow.compareAndSet(expected, ComposeHelpers2.plusEntry(id, ImageUrlFactory.boxFloat(progress), map)));
                    break;
                }
            default:
                // The target must be a Context for any kind not handled above.
                DeepLinkRouter.INSTANCE.open((Context) target, itemId);
                break;
        }
        return Unit.INSTANCE;
    }
}
