/*
 * A second kind-switched callback, this one capturing a source, a target and an integer index;
 * invoke casts the captured objects according to kind. Most branches either launch a value into a
 * captured suspend callback through launchWithValue with the index, or call a captured
 * three-argument function, while a few log analytics, trigger revalidation or write into a session
 * or array slot. Several launch branches return a marker from suspendAt instead of Unit. create
 * records each new instance as the host's remembered value, and the second constructor places its
 * objects by kind so each branch finds them where it reads them.
 */
package app.ui;

import com.facebook.browser.lite.extensions.bratetor.base.MetaCheckoutLogRequest;
import com.dalnera.barcelona.search.model.ResultUserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class SwitchLambda2 extends LambdaBase implements Function1 {
    public final int kind;
    public final Object target;
    public final int index;
    public final Object source;

    /**
     * Parameter order is index, kind, source, target; create passes its arguments into this order.
     */
    public SwitchLambda2(int index, int kind, Object source, Object target) {
        super(1);
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.index = index;
    }

    /**
     * For kinds 6 and 16 the callback goes to target and the scope to source, matching those
     * branches, which launch source into a target callback. Every other kind swaps the two, which
     * is what kinds 10 and 13 expect, with the callback in source.
     */
    public SwitchLambda2(ContentScope contentScope, SuspendCallback suspendCallback, int index, int kind) {
        super(1);
        this.kind = kind;
        if (kind == 6 || kind == 16) {
            this.target = suspendCallback;
            this.source = contentScope;
        } else {
            this.source = suspendCallback;
            this.target = contentScope;
        }
        this.index = index;
    }

    public static SwitchLambda2 create(ComposeHost composer, Object source, Object target, int index, int kind) {
        SwitchLambda2 instance = new SwitchLambda2(index, kind, source, target);
        composer.updateRememberedValue(instance);
        return instance;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BatchOutcome batchOutcome = (BatchOutcome) obj;
                Checks.requireNonNull(batchOutcome);
                CheckoutLogger checkoutLogger = (CheckoutLogger) this.source;
                int i = this.index;
                // The outcome label is "delivered" when delivered, else "refused" if any refusal
                // was counted, else "not_delivered". For example, delivered=false with
                // refusedCount=2 gives "refused".
                CheckoutLogger.logBatchOutcome(checkoutLogger, batchOutcome, batchOutcome.delivered ? "delivered" : batchOutcome.refusedCount > 0 ? "refused" : "not_delivered", i);
                MetaCheckoutLogRequest metaCheckoutLogRequest = (MetaCheckoutLogRequest) this.target;
                // The response is logged after the outcome, keyed by the captured request's
                // request id and batch id.
                CheckoutLogger.logCheckoutResponse(checkoutLogger, batchOutcome, metaCheckoutLogRequest.requestId, metaCheckoutLogRequest.batchId);
                return Unit.INSTANCE;
            // Kinds 4 and 5 launch the same payload and differ only in the marker they return.
            case 4:
                Checks.requireNonNull(obj);
                ComposeFactory.launchWithValue(((ResultUserInfo) this.source).payload, (SuspendCallback) this.target, this.index);
                return ComposerHelpers.suspendAt(109);
            case 5:
                Checks.requireNonNull(obj);
                ComposeFactory.launchWithValue(((ResultUserInfo) this.source).payload, (SuspendCallback) this.target, this.index);
                return ComposerHelpers.suspendAt(110);
            case 6:
                Checks.requireNonNull(obj);
                ComposeFactory.launchWithValue(this.source, (SuspendCallback) this.target, this.index);
                return ComposerHelpers.suspendAt(285);
            case 7:
            case 8:
                ScreenContext3 screenContext3 = (ScreenContext3) obj;
                Checks.requireNonNull(screenContext3);
                SuspendCallback suspendCallback = (SuspendCallback) this.source;
                ItemBuilder itemBuilder = (ItemBuilder) this.target;
                // The builder's fields are passed through these checks before any copy is made or
                // anything is launched.
                Checks.requireNonNull(itemBuilder.footer);
                Checks.requireNonNullValue(itemBuilder.title);
                Checks.checkNotNull(itemBuilder.contentScreen);
                Checks.checkIndex(itemBuilder.itemKind, 17);
                // A fresh builder receives every field except screenContext, which is replaced by
                // the incoming context; the captured builder is never written to.
                ItemBuilder copy = new ItemBuilder();
                copy.footer = itemBuilder.footer;
                copy.title = itemBuilder.title;
                copy.subtitle = itemBuilder.subtitle;
                copy.caption = itemBuilder.caption;
                copy.textModel = itemBuilder.textModel;
                copy.imageUrl = itemBuilder.imageUrl;
                copy.screenContext = screenContext3;
                copy.contentScreen = itemBuilder.contentScreen;
                copy.position = itemBuilder.position;
                copy.enabled = itemBuilder.enabled;
                copy.secondary = itemBuilder.secondary;
                copy.tertiary = itemBuilder.tertiary;
                copy.detail = itemBuilder.detail;
                copy.badge = itemBuilder.badge;
                copy.icon = itemBuilder.icon;
                copy.action = itemBuilder.action;
                copy.extra = itemBuilder.extra;
                copy.itemKind = itemBuilder.itemKind;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ComposeFactory.launchWithValue(copy, suspendCallback, this.index);
                return Unit.INSTANCE;
            case 9:
                Checks.requireNonNull(obj);
                String str = ((ItemDetails2) this.source).name;
                // A null name skips the launch but still returns the same marker.
                if (str != null) {
                    ComposeFactory.launchWithValue(str, (SuspendCallback) this.target, this.index);
                }
                return ComposerHelpers.suspendAt(432);
            case 10:
                Checks.requireNonNull(obj);
                ComposeFactory.launchWithValue(this.target, (SuspendCallback) this.source, this.index);
                return ComposerHelpers.suspendAt(463);
            case 11:
                Checks.requireNonNull(obj);
                Function3 labelCallback = (Function3) this.target;
                ItemState itemState = (ItemState) this.source;
                // Passes the item's label, the index boxed as an Integer and the flag boxed as a
                // Boolean; the incoming value is only null-checked.
                labelCallback.invoke(itemState.label, Integer.valueOf(this.index), Boolean.valueOf(itemState.flag));
                return ComposerHelpers.suspendAt(482);
            // The argument order differs from the other forwarding cases: index first, then the
            // badge title, then the incoming value.
            case 12:
                ((Function3) this.target).invoke(Integer.valueOf(this.index), ((LocationBadgeDetails) this.source).title, obj);
                return Unit.INSTANCE;
            case 13:
                Checks.requireNonNull(obj);
                ComposeFactory.launchWithValue(this.target, (SuspendCallback) this.source, this.index);
                return ComposerHelpers.suspendAt(1125);
            case 14:
                Checks.requireNonNull(obj);
                ComposeFactory.launchWithValue(this.source, (SuspendCallback) this.target, this.index);
                return ComposerHelpers.suspendAt(1204);
            case 15:
                Checks.requireNonNull(obj);
                ComposeFactory.launchWithValue(this.source, (SuspendCallback) this.target, this.index);
                return ComposerHelpers.suspendAt(1207);
            case 16:
                Checks.requireNonNull(obj);
                ComposeFactory.launchWithValue(this.source, (SuspendCallback) this.target, this.index);
                return ComposerHelpers.suspendAt(1229);
            case 17:
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) obj;
                Checks.requireNonNull(analyticsLogger);
                int sectionIndex = this.index;
                // Here the incoming value is the logger itself; the section view is logged with
                // the captured section, the target column's span and the captured index.
                analyticsLogger.logSectionView((ContentSection2) this.source, ((ColumnSpec) this.target).span, sectionIndex);
                return Unit.INSTANCE;
            case 18:
            case 19:
                TouchEvent2 touchEvent2 = (TouchEvent2) obj;
                Checks.requireNonNull(touchEvent2);
                CacheRevalidationScheduler.revalidate((CacheRevalidationScheduler) this.source, touchEvent2, (GestureTarget) this.target, this.index);
                return Unit.INSTANCE;
            case 20:
            case 21:
                ((Function3) this.source).invoke(this.target, Integer.valueOf(this.index), obj);
                return Unit.INSTANCE;
            case 22:
                // Writes the source value into the session with the index as key and returns a
                // MapEntryState for that key; the incoming value is ignored.
                ChatSession3 chatSession3 = (ChatSession3) this.target;
                int key = this.index;
                Object value = this.source;
                chatSession3.put(key, value);
                return new MapEntryState(chatSession3, key);
            // Same as kinds 20 and 21, except that the incoming value must be non-null first.
            case 23:
            case 24:
                Checks.requireNonNull(obj);
                ((Function3) this.source).invoke(this.target, Integer.valueOf(this.index), obj);
                return Unit.INSTANCE;
            case 25:
                Object[] slots = (Object[]) this.source;
                int slot = this.index;
                // Stores target into slot index of the source array and returns an
                // ArraySlotClearer built from the slot, the stored value and the array. An index
                // outside the array throws ArrayIndexOutOfBoundsException.
                Object stored = slots[slot] = this.target;
                return new ArraySlotClearer(slot, 1, stored, slots);
            // Kinds without a case, such as 1 to 3, call the source function with (target, index,
            // value) and return its result rather than Unit.
            default:
                return ((Function3) this.source).invoke(this.target, Integer.valueOf(this.index), obj);
        }
    }
}
