/*
 * Serializable record that names another app through three nullable strings: app, name and
 * metadata. Equality, hashing and the text form all use these three fields in that order.
 */
package com.dalnera.mediapublisher.model;

import X.Intrinsics;
import X.StringFormatter;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class OtherApp {
    public String app;
    public String name;
    public String metadata;
    public static final OtherApp$Companion Companion = new OtherApp$Companion(0);

    /**
     * Sets the three strings to null explicitly, which gives the same result the int constructor
     * leaves.
     */
    public OtherApp() {
        this.app = null;
        this.name = null;
        this.metadata = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves every field at its default value.
    public OtherApp(int ignored) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OtherApp) {
                OtherApp otherApp = (OtherApp) obj;
                if (Intrinsics.areEqual(this.app, otherApp.app) && Intrinsics.areEqual(this.name, otherApp.name) && Intrinsics.areEqual(this.metadata, otherApp.metadata)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 fold, so app is weighted by 961, name by 31 and metadata
        // by 1. Swapping app and name therefore usually changes the hash.
        return (TimeUtils.hashNullableString(this.app) * 31 + TimeUtils.hashNullableString(this.name)) * 31 + TimeUtils.hashNullableString(this.metadata);
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("OtherApp(app=", this.app, ", name=", this.name, ", metadata=", this.metadata, ")");
    }
}
