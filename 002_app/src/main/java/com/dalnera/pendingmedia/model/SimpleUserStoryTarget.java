/*
 * Parcelable UserStoryTarget that holds only a type string; fromType maps a known type name to the
 * matching shared UserStoryTarget constant. Equality, hashing and parceling all depend on that one
 * field, and CREATOR, built by UserStoryTargetCreator, is the Parcelable hook for rebuilding
 * instances.
 */
package com.dalnera.pendingmedia.model;

import X.Checks;
import X.ExceptionFactory;
import X.ObjectHelpers;
import X.UserStoryTargetCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class SimpleUserStoryTarget implements UserStoryTarget {
    public static final Parcelable.Creator CREATOR = new UserStoryTargetCreator(63);

    public String type;

    public SimpleUserStoryTarget() {
        this.type = null;
    }

    /**
     * Matches the name exactly and case-sensitively against eleven labels, so "all" throws. The
     * null check comes first because a switch on a null String throws NullPointerException; null
     * then reaches the same throw as an unknown name.
     */
    public static final SimpleUserStoryTarget fromType(String str) {
        UserStoryTarget userStoryTarget;
        if (str != null) {
            switch (str) {
                case "SHARE_TO_FRIENDS_STORY":
                    userStoryTarget = UserStoryTarget.SHARE_TO_FRIENDS_STORY;
                    return (SimpleUserStoryTarget) userStoryTarget;
                case "ALL":
                    userStoryTarget = UserStoryTarget.ALL;
                    return (SimpleUserStoryTarget) userStoryTarget;
                case "AURA":
                    userStoryTarget = UserStoryTarget.AURA;
                    return (SimpleUserStoryTarget) userStoryTarget;
                case "OPAL":
                    userStoryTarget = UserStoryTarget.OPAL;
                    return (SimpleUserStoryTarget) userStoryTarget;
                case "PRIVATE_STORY":
                    userStoryTarget = UserStoryTarget.PRIVATE_STORY;
                    return (SimpleUserStoryTarget) userStoryTarget;
                case "HALLPASS":
                    userStoryTarget = UserStoryTarget.HALLPASS;
                    return (SimpleUserStoryTarget) userStoryTarget;
                case "HIGHLIGHTS":
                    userStoryTarget = UserStoryTarget.HIGHLIGHTS;
                    return (SimpleUserStoryTarget) userStoryTarget;
                case "EXCLUSIVE_STORY":
                    userStoryTarget = UserStoryTarget.EXCLUSIVE_STORY;
                    return (SimpleUserStoryTarget) userStoryTarget;
                case "FACEBOOK":
                    userStoryTarget = UserStoryTarget.FACEBOOK;
                    return (SimpleUserStoryTarget) userStoryTarget;
                case "CLOSE_FRIENDS":
                    userStoryTarget = UserStoryTarget.CLOSE_FRIENDS;
                    return (SimpleUserStoryTarget) userStoryTarget;
                case "FACEBOOK_DATING":
                    userStoryTarget = UserStoryTarget.FACEBOOK_DATING;
                    return (SimpleUserStoryTarget) userStoryTarget;
                default:
                    break;
            }
        }
        // Reached for null and for every unmatched name; the message carries the offending value.
        throw ExceptionFactory.create("Cannot identify an existing instance of SimpleUserStoryTarget for type ", str);
    }

    @Override
    public final int describeContents() {
        // Zero declares that the parceled data holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // sameClass rather than instanceof requires the exact same runtime class on both sides.
        if (obj != null && ObjectHelpers.sameClass(this, obj)) {
            SimpleUserStoryTarget simpleUserStoryTarget = (SimpleUserStoryTarget) obj;
            return Checks.areEqual(this.type, simpleUserStoryTarget.type);
        }
        return false;
    }

    @Override
    public final String getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        // Objects.hash wraps the type in a one-element array, so a null type hashes to 31 and "A"
        // to 31+65 = 96.
        return Objects.hash(this.type);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNull(parcel);
        // The type is the only value written, so the parcel holds exactly one string for this
        // object.
        parcel.writeString(this.type);
    }

    /**
     * Leaves type at its default null, the same state the no-arg constructor produces.
     */
    public SimpleUserStoryTarget(int i) {
    }
}
