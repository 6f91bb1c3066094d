/*
 * Packs many unrelated one-argument callbacks into one Function1 type: the constructor stores an
 * integer id and a captured receiver, and invoke switches on that id to decide how to cast both
 * the argument and the receiver and what to do with them. The id therefore fixes the argument type
 * a caller must pass, and a value of another type fails the cast in that branch. Most branches run
 * a side effect and return Unit.INSTANCE, while others return a computed value such as a Boolean,
 * a new ImageSpec or a StepResult. Branch 32 builds a further instance with id 31 and uses its own
 * argument as that instance's receiver.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import com.facebook.arctextaisdk.mdcore.conversation.ARCTextAiSdkConversation;
import com.facebook.browser.lite.BrowserLiteFragment;
import com.dalnera.barcelona.feed.mediaviewer.highlight.ui.StickerEditorViewModel;
import com.dalnera.direct.realtime.modularsync.IGDMDSyncFullManager;
import com.dalnera.quickpromotion.intf.Trigger;
import com.meta.mdcore.coreservice.MDCoreService;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiActionCallback extends LambdaBase implements Function1 {
    /**
     * Selects the branch of invoke; ids 24 and 25 have no case of their own and, like any other
     * unlisted id, fall to the default branch.
     */
    public final int $classId;
    /**
     * Captured at construction and cast per branch, for example to ARCTextAiSdkConversation for
     * ids 0 and 1 or to an ImageView for id 35.
     */
    public final Object receiver;

    @NeverInline
    public MultiActionCallback(Object obj, int i) {
        super(1);
        this.$classId = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$classId) {
            case 0:
                ConversationEvent conversationEvent = (ConversationEvent) obj;
                Preconditions.requireNonNull(conversationEvent);
                // The event is forwarded only when its header carries the receiver's conversation
                // id; events for other conversations are dropped but still yield Unit.
                if (conversationEvent.header.conversationId.equals(((ARCTextAiSdkConversation) this.receiver).conversationId)) {
                    ARCTextAiSdkConversation.onConversationEvent((ARCTextAiSdkConversation) this.receiver, conversationEvent, true);
                }
                return Unit.INSTANCE;
            case 1:
                ReplyEvent replyEvent = (ReplyEvent) obj;
                Preconditions.requireNonNull(replyEvent);
                // Only replies addressed to this receiver's conversation are handled.
                if (Preconditions.areEqual(replyEvent.conversationId, ((ARCTextAiSdkConversation) this.receiver).conversationId)) {
                    // Locks the conversation so the pending-id set, buffer map, last state and
                    // counter change together relative to other code locking the same object.
                    synchronized (this.receiver) {
                        ARCTextAiSdkConversation aRCTextAiSdkConversation = (ARCTextAiSdkConversation) this.receiver;
                        String replyId = replyEvent.replyId;
                        // Set removal runs first and short-circuits the buffer check, so a reply
                        // is finished only if its id was still pending or still buffered; a
                        // duplicate end event for an already finished id finds neither and changes
                        // nothing, so replyCount is not raised twice.
                        if (aRCTextAiSdkConversation.pendingReplyIds.remove(replyId) || aRCTextAiSdkConversation.replyBuffers.containsKey(replyId)) {
                            aRCTextAiSdkConversation.replyBuffers.remove(replyId);
                            ARCTextAiSdkConversation.finishReply(aRCTextAiSdkConversation, replyId);
                            ReplyState replyState = new ReplyState(replyEvent);
                            aRCTextAiSdkConversation.lastReplyState = replyState;
                            // One increment per finished reply, for example 4 becomes 5, before
                            // the new state is published.
                            long j = aRCTextAiSdkConversation.replyCount;
                            aRCTextAiSdkConversation.replyCount = j + 1;
                            ARCTextAiSdkConversation.publishReplyState(aRCTextAiSdkConversation, replyState);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                int newValue = CastUtils.toInt(obj);
                BrowserToolbarController controller = (BrowserToolbarController) this.receiver;
                AccelerateDecelerateInterpolator interpolator = BrowserToolbarController.INTERPOLATOR;
                BrowserLiteFragment fragment = controller.fragment;
                // With no fragment attached, or no callback set on it, the value is dropped.
                if (fragment != null) {
                    IntCallback callback = fragment.intCallback;
                    if (callback != null) {
                        callback.onValue(newValue);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Map.Entry entry = (Map.Entry) obj;
                // Each map entry becomes one parameter on the receiver, keyed by the entry key as
                // a string; branch 3 expects byte[] values and branch 4 int[] values, and any
                // other value type fails the cast.
                Preconditions.requireNonNull(entry);
                ((SubFilterHost) this.receiver).setByteArrayParameter(BundleUtils2.getEntryStringKey(entry), (byte[]) entry.getValue());
                return Unit.INSTANCE;
            case 4:
                Map.Entry entry2 = (Map.Entry) obj;
                Preconditions.requireNonNull(entry2);
                ((SubFilterHost) this.receiver).setIntArrayParameter(BundleUtils2.getEntryStringKey(entry2), (int[]) entry2.getValue());
                return Unit.INSTANCE;
            case 5:
                // Branches 5 and 6 behave the same: a non-null Throwable goes to the receiver's
                // report.
                Throwable th = (Throwable) obj;
                Preconditions.requireNonNull(th);
                ((ErrorSink) this.receiver).report(th);
                return Unit.INSTANCE;
            case 6:
                Throwable th2 = (Throwable) obj;
                Preconditions.requireNonNull(th2);
                ((ErrorSink) this.receiver).report(th2);
                return Unit.INSTANCE;
            case 7:
                ImageSpec imageSpec = (ImageSpec) obj;
                Preconditions.checkIndex(imageSpec, 0);
                // The new spec keeps the old bitmap and visibility, takes its scale from the
                // receiver view model and sets the remaining fields to null, 0 or false.
                return new ImageSpec(imageSpec.bitmap, null, ((StickerEditorViewModel) this.receiver).scale, 0, false, imageSpec.visible, false);
            case 8:
                Bitmap bitmap = (Bitmap) obj;
                Preconditions.requireNonNull(bitmap);
                // Writes the bitmap into the File captured as receiver.
                ImageWriter.write(bitmap, (File) this.receiver, null, 75);
                return Unit.INSTANCE;
            case 9:
                ActionCallbacks3 actionCallbacks3 = (ActionCallbacks3) this.receiver;
                // The same callback is registered on the bus and later placed in the returned
                // ContinuationHolder together with that bus.
                SettingsCallback settingsCallback = new SettingsCallback(actionCallbacks3, 2);
                EventBus7.INSTANCE.register(settingsCallback, ActionEvent.class);
                // Publishing right after registering gives the tracker the current state without
                // waiting for an event.
                actionCallbacks3.tracker.publish(actionCallbacks3.stateSupplier.invoke());
                return new ContinuationHolder(29, EventBus7.INSTANCE, settingsCallback);
            case 10:
                ItemState4 itemState4 = (ItemState4) obj;
                Preconditions.requireNonNull(itemState4);
                // Items with a null key are skipped; branch 10 passes true and branch 11 passes
                // false to updateItem.
                String key = itemState4.key;
                if (key != null) {
                    ItemController.updateItem((ItemController) this.receiver, key, true);
                }
                return Unit.INSTANCE;
            case 11:
                ItemState4 itemState42 = (ItemState4) obj;
                Preconditions.checkIndex(itemState42, 0);
                String key2 = itemState42.key;
                if (key2 != null) {
                    ItemController.updateItem((ItemController) this.receiver, key2, false);
                }
                return Unit.INSTANCE;
            case 12:
                ItemState4 itemState43 = (ItemState4) obj;
                Preconditions.requireNonNull(itemState43);
                // True only when the item has no replacement, is unresolved, and either has no key
                // or its key is absent from the first member of the lazily read pair; an
                // unresolved item with key "a" and no replacement gives false if "a" is in that
                // collection.
                return Boolean.valueOf(itemState43.replacement == null && !itemState43.isResolved() && (itemState43.key == null || !((ValuePair) CastUtils.getLazyValue(this.receiver)).first.contains(itemState43.key)));
            case 13:
                MDCoreService mDCoreService = (MDCoreService) obj;
                Preconditions.requireNonNull(mDCoreService);
                // Subscribes the receiver, itself a Function1, on the service under a name read
                // from the string table.
                mDCoreService.subscribe(StringTable.getString(2327), (Function1) this.receiver, new ToolbarKey(117));
                return Unit.INSTANCE;
            case 14:
                ModeHolder modeHolder = (ModeHolder) obj;
                Preconditions.requireNonNull(modeHolder);
                PermalinkCache permalinkCache = (PermalinkCache) this.receiver;
                CacheSnapshot fetchTrigger = PermalinkCache.fetchTrigger(permalinkCache);
                // The time is read before the registry changes and is used at the end to expire
                // entries.
                long invokeForLong = MapFactory.invokeForLong(permalinkCache.clockProvider);
                ModeRegistry registry = (ModeRegistry) fetchTrigger.cacheHolder.getValue();
                FlagHolder3 newZeroHolder = BundleUtils2.newZeroHolder();
                // computeIfPresent runs the Log callback only if the mode's key is in the map;
                // that callback gets the fresh holder and can set its enabled flag.
                registry.modes.computeIfPresent(modeHolder.key, new Log(registry, modeHolder, newZeroHolder, 1));
                // When the callback left the flag unset, the mode's reference count is lowered
                // instead.
                if (!newZeroHolder.enabled) {
                    boolean z = false;
                    synchronized (modeHolder) {
                        // Under the mode's lock the count only drops for an active mode with a
                        // nonzero count; count 2 becomes 1 and stays active, while count 1 becomes
                        // 0 and the mode leaves activeModes.
                        if (registry.activeModes.contains(modeHolder) && modeHolder.refCount != 0) {
                            modeHolder.refCount--;
                            if (modeHolder.refCount == 0) {
                                z = true;
                                registry.activeModes.remove(modeHolder);
                            }
                        }
                    }
                    // onRelease runs outside the lock, and only in the call that brought the count
                    // to zero.
                    if (z) {
                        registry.onRelease.invoke(modeHolder);
                    }
                }
                // Expiry runs on every call of this branch, whether or not a mode was released.
                ModeRegistry.expireEntries(registry, invokeForLong);
                return Unit.INSTANCE;
            case 15:
                Preconditions.requireNonNull(obj);
                ProfilePromotionState promotionState = (ProfilePromotionState) CastUtils.getLazyValue(this.receiver);
                PromotionSpec promotionSpec = PromotionDefaults.DEFAULT;
                Preconditions.requireNonNullValue(promotionState);
                SearchFilter searchFilter;
                // Any trigger other than this constant yields a result with a null filter; for
                // this trigger a suppressed state returns the SuppressedPromotion singleton
                // instead of a PromotionResult.
                if (obj != Trigger.BARCELONA_SELF_PROFILE_FEED_VIEW) {
                    searchFilter = null;
                } else {
                    if (promotionState.suppressed) {
                        return SuppressedPromotion.INSTANCE;
                    }
                    searchFilter = promotionState.searchFilter;
                }
                return new PromotionResult(searchFilter);
            case 16:
                Map.Entry entry3 = (Map.Entry) obj;
                Preconditions.requireNonNull(entry3);
                NumberUtils.checkIsLong(((ExpiryProvider) this.receiver).supplier.invoke());
                entry3.getValue();
                throw ResultFactory.newError("getExpiresAtMs");
            case 17:
                Map.Entry entry4 = (Map.Entry) obj;
                Preconditions.requireNonNull(entry4);
                ((Set) entry4.getValue()).remove(this.receiver);
                return Boolean.valueOf(((Set) entry4.getValue()).isEmpty());
            case 18:
                int i = CastUtils.toInt(obj);
                MDCoreService mDCoreService2 = ((IGDMDSyncFullManager) this.receiver).coreService;
                // Without a core service this branch returns null instead of a store.
                if (mDCoreService2 != null) {
                    return mDCoreService2.syncStore.forId(i);
                }
                return null;
            case 19:
                boolean z2 = true;
                // Compares by reference: true only when the entry's value is the very receiver
                // object.
                if (IteratorUtils2.entryValueOf(obj) != this.receiver) {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            case 20:
                StatePublisher statePublisher = ((BrowserLiteFragment) this.receiver).getBrowserController().stateHolder.publisher;
                // Forwards the argument unchanged to the browser controller's state publisher.
                statePublisher.publish(obj);
                return Unit.INSTANCE;
            case 21:
                String input = CastUtils.toStringValue(obj);
                // Returns whatever handleInput gives for the argument converted to a string.
                return ((BrowserLiteFragment) this.receiver).handleInput(input);
            case 22:
                WebClient webClient = (WebClient) obj;
                Preconditions.requireNonNull(webClient);
                ((BrowserLiteFragment) this.receiver).webClient = webClient;
                return Unit.INSTANCE;
            case 23:
                // Unlike branch 19, the holder's value is compared to the receiver by value
                // through equalsBoxed.
                return ObjectUtils.equalsBoxed(((ValueHolder) IteratorUtils2.entryValueOf(obj)).value, this.receiver);
            case 26:
                int i2 = CastUtils.toInt(obj);
                StateHolder5 stateHolder5 = (StateHolder5) this.receiver;
                ExecutorRef executorRef = SeaglassBoardUtils.DEFAULT_CONFIG;
                ((BoardScope) stateHolder5.getValue()).dispatcher.dispatch(new DispatchFunction5(i2, 43));
                return Unit.INSTANCE;
            case 27:
                ((ComputeArgs) this.receiver).run();
                return new StepResult(14);
            case 28:
                ((ComputeArgs) this.receiver).run();
                return new StepResult(15);
            case 29:
                ((ComputeArgs) this.receiver).run();
                return new StepResult(16);
            case 30:
                ((ComputeArgs) this.receiver).run();
                return new StepResult(17);
            case 31:
                TextLayer textLayer = (TextLayer) obj;
                Preconditions.requireNonNull(textLayer);
                // Only LayoutStyleEffect layers are rebuilt, keeping source, name and amount but
                // taking the receiver as their group; any other layer is returned as is.
                if (textLayer instanceof LayoutStyleEffect) {
                    LayoutStyleEffect layoutStyleEffect = (LayoutStyleEffect) textLayer;
                    return LayoutStyleEffect.create(layoutStyleEffect.source, (StickerLayerGroup) this.receiver, layoutStyleEffect.name, layoutStyleEffect.amount);
                }
                return textLayer;
            case 32:
                Preconditions.requireNonNull(obj);
                ComputeArgs computeArgs = (ComputeArgs) this.receiver;
                // The argument becomes the receiver of a branch-31 callback, which the dispatched
                // Lambda8 receives along with the args and a fresh flag holder.
                MultiActionCallback multiActionCallback = new MultiActionCallback(obj, 31);
                FlagHolder3 newZeroHolder2 = BundleUtils2.newZeroHolder();
                BoardScope boardScope = computeArgs.board;
                boardScope.dispatcher.dispatch(new Lambda8(40, multiActionCallback, computeArgs, newZeroHolder2));
                // The flag is read after dispatch returns; when the dispatched work set it, a
                // debug line naming the hero id is logged.
                if (newZeroHolder2.enabled) {
                    DebugLogger.log(((ProductDetailsContext) boardScope).tag, StringUtils2.concat("hero ", computeArgs.heroId, " updateState changed its tool, session or item"));
                }
                return Unit.INSTANCE;
            case 33:
                ((ComputeArgs) this.receiver).run();
                return new StepResult(18);
            case 34:
                Preconditions.requireNonNull(obj);
                // The lookup state is read on each call, so the publish goes to whatever flow it
                // holds at that moment.
                StatePublisher statePublisher2 = ((LookupResult) ((ClipSetConstants) this.receiver).lookupState.getValue()).flowHolder.flow;
                statePublisher2.publish(obj);
                return Unit.INSTANCE;
            case 35:
                Bitmap bitmap2 = (Bitmap) obj;
                Preconditions.requireNonNull(bitmap2);
                ((ImageView) this.receiver).setImageBitmap(bitmap2);
                return Unit.INSTANCE;
            default:
                // Ids 24, 25 and any id without its own case land here: the entry's value resolves
                // the calendar config and the boxed result is negated.
                CalendarConfig calendarConfig = (CalendarConfig) this.receiver;
                return NumberUtils.negateBoxed(((CalendarResolver) IteratorUtils2.entryValueOf(obj)).resolve(calendarConfig));
        }
    }
}
