/*
 * An HSLColorAdjustments is a mutable Parcelable of eight lists, hsl0 to hsl7. The no-argument
 * constructor builds every list from one default Float, while the int constructor leaves them all
 * unassigned. equals, hashCode, toString and writeToParcel each go through the lists in index
 * order from hsl0 to hsl7, and whatever reads the parcel must take the eight lists back in that
 * same order.
 */
package com.dalnera.common.clips.model;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ErrorReporter;
import X.CollectionUtils2;
import X.ComposeUtils2;
import X.ColorFormatHelper;
import X.Preconditions;
import X.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

public final class HSLColorAdjustments implements Parcelable
{
    public static final Parcelable.Creator CREATOR;
    public List hsl0;
    public List hsl1;
    public List hsl2;
    public List hsl3;
    public List hsl4;
    public List hsl5;
    public List hsl6;
    public List hsl7;
    
    static {
        CREATOR = new ParcelCreator(96);
    }
    
    public HSLColorAdjustments() {
        // A single default Float is passed to ComposeUtils2.A0n eight times, once for each field.
        final Float defaultValue = CollectionUtils2.A0c();
        final List list0 = ComposeUtils2.A0n(defaultValue);
        final List list1 = ComposeUtils2.A0n(defaultValue);
        final List list2 = ComposeUtils2.A0n(defaultValue);
        final List list3 = ComposeUtils2.A0n(defaultValue);
        final List list4 = ComposeUtils2.A0n(defaultValue);
        final List list5 = ComposeUtils2.A0n(defaultValue);
        final List list6 = ComposeUtils2.A0n(defaultValue);
        final List list7 = ComposeUtils2.A0n(defaultValue);
        this.hsl0 = list0;
        this.hsl1 = list1;
        this.hsl2 = list2;
        this.hsl3 = list3;
        this.hsl4 = list4;
        this.hsl5 = list5;
        this.hsl6 = list6;
        this.hsl7 = list7;
    }
    
    public int describeContents() {
        return 0;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof HSLColorAdjustments)) {
                return false;
            }
            final HSLColorAdjustments hslColorAdjustments = (HSLColorAdjustments)o;
            // Lists are compared index by index through Preconditions.areEqual, and the chain
            // stops at the first pair that differs.
            if (!Preconditions.areEqual(this.hsl0, hslColorAdjustments.hsl0) || !Preconditions.areEqual(this.hsl1, hslColorAdjustments.hsl1) || !Preconditions.areEqual(this.hsl2, hslColorAdjustments.hsl2) || !Preconditions.areEqual(this.hsl3, hslColorAdjustments.hsl3) || !Preconditions.areEqual(this.hsl4, hslColorAdjustments.hsl4) || !Preconditions.areEqual(this.hsl5, hslColorAdjustments.hsl5) || !Preconditions.areEqual(this.hsl6, hslColorAdjustments.hsl6) || !Preconditions.areEqual(this.hsl7, hslColorAdjustments.hsl7)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // hsl0 seeds the hash through CoroutineUtils.A0B, hsl1 to hsl6 are folded in with A0E, and
        // hsl7 is mixed in last with A0F. This follows the same order equals uses.
        return CoroutineUtils.A0F(this.hsl7, CoroutineUtils.A0E(this.hsl6, CoroutineUtils.A0E(this.hsl5, CoroutineUtils.A0E(this.hsl4, CoroutineUtils.A0E(this.hsl3, CoroutineUtils.A0E(this.hsl2, CoroutineUtils.A0E(this.hsl1, CoroutineUtils.A0B(this.hsl0))))))));
    }
    
    @Override
    public String toString() {
        final List hsl0 = this.hsl0;
        final List hsl1 = this.hsl1;
        final List hsl2 = this.hsl2;
        final List hsl3 = this.hsl3;
        final List hsl4 = this.hsl4;
        final List hsl5 = this.hsl5;
        final List hsl6 = this.hsl6;
        final List hsl7 = this.hsl7;
        // The builder starts with the hsl0 label and value, and hsl1 is appended directly after
        // it.
        final StringBuilder sb = CoroutineUtils.A0s(hsl0, "HSLColorAdjustments(hsl0=");
        sb.append(", hsl1=");
        sb.append(hsl1);
        // hsl2 to hsl5 and the builder go to ColorFormatHelper.A0U. After that call hsl6 is
        // appended straight onto the builder, and TimeUtils.A0g takes hsl7 with its label and the
        // builder and returns the string.
        ColorFormatHelper.A0U(hsl2, hsl3, hsl4, hsl5, sb);
        return TimeUtils.A0g(hsl7, ", hsl7=", sb.append(hsl6));
    }
    
    public void writeToParcel(final Parcel parcel, final int n) {
        Preconditions.A0X(parcel);
        // Each of the eight lists goes through the same pair of calls: ErrorReporter.A0l takes the
        // parcel and the list and returns an iterator, and ComposeUtils2.A12 is called once per
        // element. Nothing else is written, so the parcelled form is just the eight lists in index
        // order.
        final Iterator iterator = ErrorReporter.A0l(parcel, this.hsl0);
        while (iterator.hasNext()) {
            ComposeUtils2.A12(parcel, iterator);
        }
        final Iterator iterator2 = ErrorReporter.A0l(parcel, this.hsl1);
        while (iterator2.hasNext()) {
            ComposeUtils2.A12(parcel, iterator2);
        }
        final Iterator iterator3 = ErrorReporter.A0l(parcel, this.hsl2);
        while (iterator3.hasNext()) {
            ComposeUtils2.A12(parcel, iterator3);
        }
        final Iterator iterator4 = ErrorReporter.A0l(parcel, this.hsl3);
        while (iterator4.hasNext()) {
            ComposeUtils2.A12(parcel, iterator4);
        }
        final Iterator iterator5 = ErrorReporter.A0l(parcel, this.hsl4);
        while (iterator5.hasNext()) {
            ComposeUtils2.A12(parcel, iterator5);
        }
        final Iterator iterator6 = ErrorReporter.A0l(parcel, this.hsl5);
        while (iterator6.hasNext()) {
            ComposeUtils2.A12(parcel, iterator6);
        }
        final Iterator iterator7 = ErrorReporter.A0l(parcel, this.hsl6);
        while (iterator7.hasNext()) {
            ComposeUtils2.A12(parcel, iterator7);
        }
        final Iterator iterator8 = ErrorReporter.A0l(parcel, this.hsl7);
        while (iterator8.hasNext()) {
            ComposeUtils2.A12(parcel, iterator8);
        }
    }

    // Leaves every list unset
    public HSLColorAdjustments(int i) {}
}
