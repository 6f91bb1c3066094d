/*
 * Collects onboarding entries through two entry points, and both do nothing unless
 * ChangeTracker.isPresent accepts the onSkip callback. recordProduct always sets productSlot to
 * AUTOTAG_PRODUCT. It passes the entry to UpsellDialogResolver.reportNewItem with the blocked ids,
 * the callback and the log sink, then keeps the first entry that has a non-empty product id in
 * fallbackSlot. recordAffiliate sets productSlot to AFFILIATE_ONBOARDING only while it is still
 * null, and it collects entries by product id in pending. Because productSlot is shared, a later
 * product call overwrites an affiliate flag, but an affiliate call never replaces a product flag.
 */
package app.ui;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Records product and affiliate onboarding entries while {@code onSkip} reports true.
 */
public final class ActionRecorder {

    public final Resolver2 resolver;
    public final java.util.Set blockedIds;
    /**
     * Keyed by product id. Because recordAffiliate uses putIfAbsent, the first entry for an id
     * wins and later entries with the same id are dropped; LinkedHashMap keeps insertion order.
     */
    public final LinkedHashMap pending;
    public final Function0 onSkip;

    public final Function0 onStart;
    public final Function1 onSuccess;
    public final Function1 onError;
    public final UpsellDialogResolver dispatcher;
    public final Function1 onEmpty;
    public final ResultSink logSink;
    public final ValueHolder4 productSlot;
    /**
     * Stays null until a product entry with a non-empty id arrives, and this class never replaces
     * it after that.
     */
    public final ValueHolder4 fallbackSlot;
    public final ResultSink ownerSink;

    public ActionRecorder(
            final UpsellDialogResolver dispatcher,
            final Resolver2 resolver,
            final LinkedHashMap pending,
            final java.util.Set blockedIds,
            final Function0 onSkip,
            final Function0 onStart,
            final Function1 onSuccess,
            final Function1 onError,
            final Function1 onEmpty,
            final ResultSink logSink,
            final ResultSink ownerSink,
            final ValueHolder4 productSlot,
            final ValueHolder4 fallbackSlot) {
        this.onSkip = onSkip;
        this.productSlot = productSlot;
        this.fallbackSlot = fallbackSlot;
        this.blockedIds = blockedIds;
        this.logSink = logSink;
        this.resolver = resolver;
        this.pending = pending;
        this.dispatcher = dispatcher;
        this.ownerSink = ownerSink;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onEmpty = onEmpty;
        this.onStart = onStart;
    }

    /**
     * Marks the flow as product autotagging, reports the entry and keeps the first entry
     * with a product id.
     */
    public final void recordProduct(final EntryRecord entry) {
        final Function0 callback = this.onSkip;
        if (ChangeTracker.isPresent(callback)) {
            this.productSlot.value = OnboardingFlag.AUTOTAG_PRODUCT;
            final java.util.Set blockedIds = this.blockedIds;
            final ResultSink sink = this.logSink;
            final Resolver2 resolver = this.resolver;
            UpsellDialogResolver.reportNewItem(resolver, entry, blockedIds, callback, sink);
            // productId is read without a null check, so a null id throws NullPointerException
            // here. An empty id is still reported above but is never kept as the fallback.
            final String productId = entry.productId;
            if (productId.length() > 0 && this.fallbackSlot.value == null) {
                this.fallbackSlot.value = entry;
            }
        }
    }

    /**
     * Marks the flow as affiliate onboarding unless already set and remembers the entry
     * by product id.
     */
    public final void recordAffiliate(final EntryRecord entry) {
        final Function0 callback = this.onSkip;
        if (ChangeTracker.isPresent(callback)) {
            if (this.productSlot.value == null) {
                this.productSlot.value = OnboardingFlag.AFFILIATE_ONBOARDING;
            }
            final String productId = entry.productId;
            // Empty ids are skipped, so pending never gets an empty-string key, but the flag above
            // is still set for such entries.
            if (productId.length() > 0) {
                this.pending.putIfAbsent(productId, entry);
            }
        }
    }
}
