/*
 * Describes one passenger (name parts, honorific, birth date, nationality, document and frequent
 * flyer numbers, plus a list of companions) as a serializable value. The no-arg constructor nulls
 * every string and gives companions the shared empty list. equals, hashCode and the
 * childSerializers slots all follow the same nine-field order.
 */
package com.meta.hatch.ui.chat.permissions;

import X.TimeUtils;
import X.ComposeUtils2;
import X.LazyValue;
import X.EmptyList2;
import X.EqualityHelper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class FlightCheckoutPassengerJson {
    public static final FlightCheckoutPassengerJson$Companion Companion = new FlightCheckoutPassengerJson$Companion(0);
    /**
     * Nine slots, one per field in the equals order; only the last, for the companions list, holds
     * a lazily built serializer.
     */
    public static final LazyValue[] childSerializers = {null, null, null, null, null, null, null, null, ComposeUtils2.lazySerializer(261)};
    /**
     * Non-null after the no-arg constructor, and hashCode relies on that because it dereferences
     * the list directly.
     */
    public List companions;
    public String dateOfBirth;
    public String documentNumber;
    public String firstName;
    public String frequentFlyerNumber;
    public String honorific;
    public String lastName;
    public String middleName;
    public String nationality;

    public FlightCheckoutPassengerJson() {
        EmptyList2 emptyList = EmptyList2.INSTANCE;
        this.honorific = null;
        this.lastName = null;
        this.middleName = null;
        this.dateOfBirth = null;
        this.firstName = null;
        this.nationality = null;
        this.documentNumber = null;
        this.frequentFlyerNumber = null;
        this.companions = emptyList;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof FlightCheckoutPassengerJson) {
                object = (FlightCheckoutPassengerJson)object;
                if (EqualityHelper.areEqual(this.honorific, ((FlightCheckoutPassengerJson)object).honorific) && EqualityHelper.areEqual(this.lastName, ((FlightCheckoutPassengerJson)object).lastName) && EqualityHelper.areEqual(this.middleName, ((FlightCheckoutPassengerJson)object).middleName) && EqualityHelper.areEqual(this.dateOfBirth, ((FlightCheckoutPassengerJson)object).dateOfBirth) && EqualityHelper.areEqual(this.firstName, ((FlightCheckoutPassengerJson)object).firstName) && EqualityHelper.areEqual(this.nationality, ((FlightCheckoutPassengerJson)object).nationality) && EqualityHelper.areEqual(this.documentNumber, ((FlightCheckoutPassengerJson)object).documentNumber) && EqualityHelper.areEqual(this.frequentFlyerNumber, ((FlightCheckoutPassengerJson)object).frequentFlyerNumber) && EqualityHelper.areEqual(this.companions, ((FlightCheckoutPassengerJson)object).companions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds honorific, lastName, middleName, dateOfBirth, firstName, nationality and
        // documentNumber with multiplier 31, ending with one more *31 so frequentFlyerNumber can
        // be added directly.
        int n = ((((((TimeUtils.stringHashOrZero(this.honorific) * 31 + TimeUtils.stringHashOrZero(this.lastName)) * 31 + TimeUtils.stringHashOrZero(this.middleName)) * 31 + TimeUtils.stringHashOrZero(this.dateOfBirth)) * 31 + TimeUtils.stringHashOrZero(this.firstName)) * 31 + TimeUtils.stringHashOrZero(this.nationality)) * 31 + TimeUtils.stringHashOrZero(this.documentNumber)) * 31;
        String string = this.frequentFlyerNumber;
        // frequentFlyerNumber is null-checked and adds 0 when absent; companions is not, so a
        // passenger built with the int constructor, where it is null, throws here.
        return (n + (string == null ? 0 : string.hashCode())) * 31 + this.companions.hashCode();
    }

    /**
     * Leaves every field null, companions included, unlike the no-arg constructor.
     */
    public FlightCheckoutPassengerJson(int n) {
    }
}
