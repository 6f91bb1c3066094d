/*
 * Carries the details of a flight checkout awaiting approval, covering route, fare, taxes, extras,
 * payment, merchant and warnings, as a serializable value. The no-arg constructor sets every list
 * to the shared empty list and every other reference to null, so lists are non-null on that path.
 * equals and hashCode walk the same sixteen fields in the same order, and the childSerializers
 * slots follow that order too.
 */
package com.meta.hatch.ui.chat.permissions;

import X.CoroutineUtils;
import X.TimeUtils;
import X.DescriptorFactoryKt;
import X.ComposeUtils2;
import X.LazyValue;
import X.EmptyList2;
import X.EqualityHelper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class FlightCheckoutApprovalJson {
    public static final FlightCheckoutApprovalJson$Companion Companion = new FlightCheckoutApprovalJson$Companion(0);
    /**
     * One slot per field in the equals and hashCode order; the five non-null slots are exactly the
     * List fields (segments, taxes, extras, notes, warnings), each filled lazily, while scalar and
     * nested-object fields keep null.
     */
    public static final LazyValue[] childSerializers = {null, null, null, null, null, ComposeUtils2.lazySerializer(259), ComposeUtils2.lazySerializer(260), null, null, DescriptorFactoryKt.lazyChildSerializer(264), DescriptorFactoryKt.lazyChildSerializer(265), null, null, null, null, DescriptorFactoryKt.lazyChildSerializer(266)};
    public String airline;
    public String bookingReference;
    public String currency;
    public String destination;
    public List extras;
    public String fareBasis;
    public String fareClass;
    public List notes;
    public String origin;
    public PaymentSelectionJson payment;
    public List segments;
    /**
     * Plain int, so it defaults to 0 and is compared with == in equals.
     */
    public int status;
    public List taxes;
    public String ticketNumber;
    public CheckoutMerchantJson merchant;
    public List warnings;

    public FlightCheckoutApprovalJson() {
        // One empty-list instance is shared by all five list fields.
        EmptyList2 emptyList = EmptyList2.INSTANCE;
        this.status = 0;
        this.merchant = null;
        this.bookingReference = null;
        this.origin = null;
        this.destination = null;
        this.segments = emptyList;
        this.taxes = emptyList;
        this.currency = null;
        this.airline = null;
        this.extras = emptyList;
        this.notes = emptyList;
        this.ticketNumber = null;
        this.fareClass = null;
        this.fareBasis = null;
        this.payment = null;
        this.warnings = emptyList;
        // A write to a volatile field; under the Java memory model it orders the field stores
        // above before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof FlightCheckoutApprovalJson) {
                object = (FlightCheckoutApprovalJson)object;
                if (this.status == ((FlightCheckoutApprovalJson)object).status && EqualityHelper.areEqual(this.merchant, ((FlightCheckoutApprovalJson)object).merchant) && EqualityHelper.areEqual(this.bookingReference, ((FlightCheckoutApprovalJson)object).bookingReference) && EqualityHelper.areEqual(this.origin, ((FlightCheckoutApprovalJson)object).origin) && EqualityHelper.areEqual(this.destination, ((FlightCheckoutApprovalJson)object).destination) && EqualityHelper.areEqual(this.segments, ((FlightCheckoutApprovalJson)object).segments) && EqualityHelper.areEqual(this.taxes, ((FlightCheckoutApprovalJson)object).taxes) && EqualityHelper.areEqual(this.currency, ((FlightCheckoutApprovalJson)object).currency) && EqualityHelper.areEqual(this.airline, ((FlightCheckoutApprovalJson)object).airline) && EqualityHelper.areEqual(this.extras, ((FlightCheckoutApprovalJson)object).extras) && EqualityHelper.areEqual(this.notes, ((FlightCheckoutApprovalJson)object).notes) && EqualityHelper.areEqual(this.ticketNumber, ((FlightCheckoutApprovalJson)object).ticketNumber) && EqualityHelper.areEqual(this.fareClass, ((FlightCheckoutApprovalJson)object).fareClass) && EqualityHelper.areEqual(this.fareBasis, ((FlightCheckoutApprovalJson)object).fareBasis) && EqualityHelper.areEqual(this.payment, ((FlightCheckoutApprovalJson)object).payment) && EqualityHelper.areEqual(this.warnings, ((FlightCheckoutApprovalJson)object).warnings)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold: the running value is multiplied by 31 before each next field's
        // hash is added, starting from status, so status 2 with merchant contributing 0 becomes
        // 62.
        int n = ((((this.status * 31 + TimeUtils.hashOrZero(this.merchant)) * 31 + TimeUtils.stringHashOrZero(this.bookingReference)) * 31 + TimeUtils.stringHashOrZero(this.origin)) * 31 + TimeUtils.stringHashOrZero(this.destination)) * 31;
        // List fields go through CoroutineUtils.hashStep, which receives the running value already
        // multiplied by 31.
        int n2 = CoroutineUtils.hashStep(this.segments, n);
        int n3 = ((CoroutineUtils.hashStep(this.taxes, n2) + TimeUtils.stringHashOrZero(this.currency)) * 31 + TimeUtils.stringHashOrZero(this.airline)) * 31;
        int n4 = CoroutineUtils.hashStep(this.extras, n3);
        int n5 = (((CoroutineUtils.hashStep(this.notes, n4) + TimeUtils.stringHashOrZero(this.ticketNumber)) * 31 + TimeUtils.stringHashOrZero(this.fareClass)) * 31 + TimeUtils.stringHashOrZero(this.fareBasis)) * 31;
        // payment is null-checked inline but warnings is not, so warnings must stay non-null; the
        // int constructor leaves it null.
        return (n5 + (this.payment == null ? 0 : this.payment.hashCode())) * 31 + this.warnings.hashCode();
    }

    /**
     * Leaves every field at its Java default (status 0, all references null, lists included)
     * instead of the empty lists the no-arg constructor sets.
     */
    public FlightCheckoutApprovalJson(int n) {
    }
}
