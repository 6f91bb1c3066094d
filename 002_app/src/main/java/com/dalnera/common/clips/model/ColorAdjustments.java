/*
 * Holds one colour-grading state as a Parcelable value: 25 float sliders, five level lists and two
 * tag/value pairs. The no-argument constructor fills in defaults and passes them to the full
 * constructor, which takes every value by position. equals, hashCode, toString and writeToParcel
 * each go through the fields in the same fixed order: the 25 floats in constructor order, then the
 * five lists, then the tags and their values. Whatever rebuilds an instance from a parcel must
 * read values back in exactly the order writeToParcel writes them. Most fields are public and
 * mutable, so an instance's equality and hash change whenever a caller edits it.
 */
package com.dalnera.common.clips.model;

import X.ComposeUtils2;
import X.CollectionAdder;
import X.CollectionUtils2;
import X.CoroutineUtils;
import X.ErrorReporter;
import X.ParcelCreator;
import X.Preconditions;
import X.StringBuilderCloser;
import X.StringBuilderStarter;
import X.StringTable;
import X.ActorFactory;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ColorAdjustments implements Parcelable {
    /**
     * Android finds the creator of a Parcelable through a public static field with this exact
     * name, so the field must keep the name CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator(92);
    public float adjustment12;
    public float adjustment13;
    public float adjustment18;
    public float adjustment19;
    public float adjustment20;
    public float adjustment21;
    public float adjustment22;
    public float adjustment23;
    public float adjustment24;
    public float adjustment25;
    public float adjustment3;
    public float adjustment4;
    public float adjustment7;
    /**
     * Reassigning a list field later skips the constructor's Preconditions calls, so a list set
     * here is not passed through them.
     */
    public List baseLevels;
    public float brightness;
    public float clarity;
    public float contrast;
    public float exposure;
    public float fade;
    public float grain;
    public List highLevels;
    public List lowLevels;
    public List midLevels;
    public float noiseReduction;
    /**
     * The tags and their values are the only final fields; every slider and level list can be
     * changed after construction.
     */
    public final String primaryTag;
    public final float primaryValue;
    public final String secondaryTag;
    public final float secondaryValue;
    public float shadows;
    public float sharpen;
    public float tint;
    public List topLevels;
    public float vibrance;
    public float vignette;

    /**
     * Defaults: both tags are null and both tag values are 1.0. Every slider is 0. baseLevels
     * holds four copies of the Float from CollectionUtils2.A0c(), and lowLevels, midLevels,
     * highLevels and topLevels hold four copies of 64, 128, 191 and 255.
     */
    public ColorAdjustments() {
        // Arguments match the full constructor by position: two tags, five level lists, 25 zeros
        // running from brightness to adjustment25, then primaryValue and secondaryValue. Adding or
        // removing one zero shifts every later slider.
        this(
            null,
            null,
            fourOf(CollectionUtils2.A0c()),
            fourOf(64.0f),
            fourOf(128.0f),
            fourOf(191.0f),
            fourOf(255.0f),
            0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
            1.0f,
            1.0f
        );
    }

    // Four-element list that holds the same value in every slot
    private static List fourOf(Float value) {
        // Arrays.asList gives a fixed-size list backed by the array. set works on it, but add and
        // remove throw UnsupportedOperationException. All four slots share one boxed Float, which
        // does no harm because Float is immutable.
        return Arrays.asList(value, value, value, value);
    }

    /**
     * Parameter order differs from the order in which the fields are declared, so callers must
     * follow this signature and not the field list. For example, fade is the fifth float argument
     * and vignette the sixth.
     */
    public ColorAdjustments(String primaryTag, String secondaryTag, List baseLevels, List lowLevels, List midLevels,
            List highLevels, List topLevels,
            float brightness, float contrast, float adjustment3, float adjustment4, float fade, float vignette,
            float adjustment7, float shadows, float sharpen, float tint, float exposure, float adjustment12,
            float adjustment13, float clarity, float vibrance, float noiseReduction, float grain,
            float adjustment18, float adjustment19, float adjustment20, float adjustment21, float adjustment22,
            float adjustment23, float adjustment24, float adjustment25,
            float primaryValue, float secondaryValue) {
        // Only the five list arguments are passed to Preconditions.A0b, each with its own number,
        // and this happens before any field is assigned.
        Preconditions.A0b(baseLevels, 25);
        Preconditions.A0b(lowLevels, 26);
        Preconditions.A0b(midLevels, 27);
        Preconditions.A0b(highLevels, 28);
        Preconditions.A0b(topLevels, 29);
        this.brightness = brightness;
        this.contrast = contrast;
        this.adjustment3 = adjustment3;
        this.adjustment4 = adjustment4;
        this.fade = fade;
        this.vignette = vignette;
        this.adjustment7 = adjustment7;
        this.shadows = shadows;
        this.sharpen = sharpen;
        this.tint = tint;
        this.exposure = exposure;
        this.adjustment12 = adjustment12;
        this.adjustment13 = adjustment13;
        this.clarity = clarity;
        this.vibrance = vibrance;
        this.noiseReduction = noiseReduction;
        this.grain = grain;
        this.adjustment18 = adjustment18;
        this.adjustment19 = adjustment19;
        this.adjustment20 = adjustment20;
        this.adjustment21 = adjustment21;
        this.adjustment22 = adjustment22;
        this.adjustment23 = adjustment23;
        this.adjustment24 = adjustment24;
        this.adjustment25 = adjustment25;
        // Lists are stored by reference without copying, so a caller who later changes the list it
        // passed in also changes this object.
        this.baseLevels = baseLevels;
        this.lowLevels = lowLevels;
        this.midLevels = midLevels;
        this.highLevels = highLevels;
        this.topLevels = topLevels;
        this.primaryTag = primaryTag;
        this.primaryValue = primaryValue;
        this.secondaryTag = secondaryTag;
        this.secondaryValue = secondaryValue;
    }

    /**
     * Returning 0 tells Android that the parcelled form holds no special objects such as file
     * descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ColorAdjustments) {
                final ColorAdjustments colorAdjustments = (ColorAdjustments)obj;
                // Float.compare is used instead of ==, so NaN equals NaN here while 0.0f and -0.0f
                // count as different values. The lists are compared with List.equals, element by
                // element, and this object's lists are dereferenced, so they must be non-null. The
                // || chain stops at the first field that differs.
                if (Float.compare(this.brightness, colorAdjustments.brightness) != 0 || Float.compare(this.contrast, colorAdjustments.contrast) != 0 || Float.compare(this.adjustment3, colorAdjustments.adjustment3) != 0 || Float.compare(this.adjustment4, colorAdjustments.adjustment4) != 0 || Float.compare(this.fade, colorAdjustments.fade) != 0 || Float.compare(this.vignette, colorAdjustments.vignette) != 0 || Float.compare(this.adjustment7, colorAdjustments.adjustment7) != 0 || Float.compare(this.shadows, colorAdjustments.shadows) != 0 || Float.compare(this.sharpen, colorAdjustments.sharpen) != 0 || Float.compare(this.tint, colorAdjustments.tint) != 0 || Float.compare(this.exposure, colorAdjustments.exposure) != 0 || Float.compare(this.adjustment12, colorAdjustments.adjustment12) != 0 || Float.compare(this.adjustment13, colorAdjustments.adjustment13) != 0 || Float.compare(this.clarity, colorAdjustments.clarity) != 0 || Float.compare(this.vibrance, colorAdjustments.vibrance) != 0 || Float.compare(this.noiseReduction, colorAdjustments.noiseReduction) != 0 || Float.compare(this.grain, colorAdjustments.grain) != 0 || Float.compare(this.adjustment18, colorAdjustments.adjustment18) != 0 || Float.compare(this.adjustment19, colorAdjustments.adjustment19) != 0 || Float.compare(this.adjustment20, colorAdjustments.adjustment20) != 0 || Float.compare(this.adjustment21, colorAdjustments.adjustment21) != 0 || Float.compare(this.adjustment22, colorAdjustments.adjustment22) != 0 || Float.compare(this.adjustment23, colorAdjustments.adjustment23) != 0 || Float.compare(this.adjustment24, colorAdjustments.adjustment24) != 0 || Float.compare(this.adjustment25, colorAdjustments.adjustment25) != 0 || !this.baseLevels.equals(colorAdjustments.baseLevels) || !this.lowLevels.equals(colorAdjustments.lowLevels) || !this.midLevels.equals(colorAdjustments.midLevels) || !this.highLevels.equals(colorAdjustments.highLevels) || !this.topLevels.equals(colorAdjustments.topLevels) || !Preconditions.areEqual(this.primaryTag, colorAdjustments.primaryTag) || Float.compare(this.primaryValue, colorAdjustments.primaryValue) != 0 || !Preconditions.areEqual(this.secondaryTag, colorAdjustments.secondaryTag) || Float.compare(this.secondaryValue, colorAdjustments.secondaryValue) != 0) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the 25 floats in the order equals checks them: CollectionAdder.A02 seeds the value
        // from brightness, and each CoroutineUtils.A09 call takes the running value and the next
        // slider. Keeping this list of fields in step with equals is what gives equal instances
        // the same hash.
        int hash = CoroutineUtils.A09(CoroutineUtils.A09(CoroutineUtils.A09(CoroutineUtils.A09(CoroutineUtils.A09(CoroutineUtils.A09(CoroutineUtils.A09(CoroutineUtils.A09(CoroutineUtils.A09(CoroutineUtils.A09(CoroutineUtils.A09(CoroutineUtils.A09(CoroutineUtils.A09(CoroutineUtils.A09(CoroutineUtils.A09(CoroutineUtils.A09(CoroutineUtils.A09(CoroutineUtils.A09(CoroutineUtils.A09(CoroutineUtils.A09(CoroutineUtils.A09(CoroutineUtils.A09(CoroutineUtils.A09(CoroutineUtils.A09(CollectionAdder.A02(this.brightness), this.contrast), this.adjustment3), this.adjustment4), this.fade), this.vignette), this.adjustment7), this.shadows), this.sharpen), this.tint), this.exposure), this.adjustment12), this.adjustment13), this.clarity), this.vibrance), this.noiseReduction), this.grain), this.adjustment18), this.adjustment19), this.adjustment20), this.adjustment21), this.adjustment22), this.adjustment23), this.adjustment24), this.adjustment25);
        // The five level lists are mixed in one by one, each CoroutineUtils.A0E call taking a list
        // and the running value.
        int hash1 = CoroutineUtils.A0E(this.baseLevels, hash);
        int hash2 = CoroutineUtils.A0E(this.lowLevels, hash1);
        int hash3 = CoroutineUtils.A0E(this.midLevels, hash2);
        int hash4 = CoroutineUtils.A0E(this.highLevels, hash3);
        // The two tags go through TimeUtils helpers and the running value is multiplied by 31
        // before each of the two final floats is folded in. ActorFactory.A01 makes the last step
        // with secondaryValue.
        return ActorFactory.A01((CoroutineUtils.A09((CoroutineUtils.A0E(this.topLevels, hash4) + TimeUtils.A0M(this.primaryTag)) * 31, this.primaryValue) + TimeUtils.A0N(this.secondaryTag)) * 31, this.secondaryValue);
    }

    @Override
    public final String toString() {
        final float brightness = this.brightness;
        final float contrast = this.contrast;
        final float adjustment3 = this.adjustment3;
        final float adjustment4 = this.adjustment4;
        final float fade = this.fade;
        final float vignette = this.vignette;
        final float adjustment7 = this.adjustment7;
        final float shadows = this.shadows;
        final float sharpen = this.sharpen;
        final float tint = this.tint;
        final float exposure = this.exposure;
        final float adjustment12 = this.adjustment12;
        final float adjustment13 = this.adjustment13;
        final float clarity = this.clarity;
        final float vibrance = this.vibrance;
        final float noiseReduction = this.noiseReduction;
        final float grain = this.grain;
        final float adjustment18 = this.adjustment18;
        final float adjustment19 = this.adjustment19;
        final float adjustment20 = this.adjustment20;
        final float adjustment21 = this.adjustment21;
        final float adjustment22 = this.adjustment22;
        final float adjustment23 = this.adjustment23;
        final float adjustment24 = this.adjustment24;
        final float adjustment25 = this.adjustment25;
        final List baseLevels = this.baseLevels;
        final List lowLevels = this.lowLevels;
        final List midLevels = this.midLevels;
        final List highLevels = this.highLevels;
        final List topLevels = this.topLevels;
        final String primaryTag = this.primaryTag;
        final float primaryValue = this.primaryValue;
        final String secondaryTag = this.secondaryTag;
        final float secondaryValue = this.secondaryValue;
        // Some field labels are literal text and others are fetched from StringTable by index.
        // Each label must stay next to its own value, in the same field order that equals uses.
        final StringBuilder sb = StringBuilderStarter.A0n("ColorAdjustments(brightness=", brightness).append(", contrast=").append(contrast)
                .append(StringTable.A00(122)).append(adjustment3).append(StringTable.A00(53)).append(adjustment4).append(", fade=").append(fade)
                .append(", vignette=").append(vignette).append(StringTable.A00(370)).append(adjustment7).append(", shadows=").append(shadows)
                .append(", sharpen=").append(sharpen).append(", tint=").append(tint).append(", exposure=").append(exposure)
                .append(StringTable.A00(321)).append(adjustment12).append(StringTable.A00(446)).append(adjustment13).append(", clarity=").append(clarity)
                .append(", vibrance=").append(vibrance).append(", noiseReduction=").append(noiseReduction).append(", grain=")
                .append(grain).append(StringTable.A00(325)).append(adjustment18).append(StringTable.A00(326)).append(adjustment19)
                .append(StringTable.A00(331)).append(adjustment20).append(StringTable.A00(332)).append(adjustment21).append(StringTable.A00(329))
                .append(adjustment22).append(StringTable.A00(330)).append(adjustment23).append(StringTable.A00(327)).append(adjustment24)
                .append(StringTable.A00(328)).append(adjustment25).append(StringTable.A00(411)).append(baseLevels).append(StringTable.A00(412))
                .append(lowLevels).append(StringTable.A00(413)).append(midLevels).append(StringTable.A00(414)).append(highLevels)
                .append(StringTable.A00(415)).append(topLevels).append(StringTable.A00(389)).append(primaryTag).append(StringTable.A00(390))
                .append(primaryValue).append(StringTable.A00(341)).append(secondaryTag);
        // The builder, the final label from StringTable and secondaryValue are handed together to
        // StringBuilderCloser, whose result is the returned string.
        return StringBuilderCloser.A0a(StringTable.A00(342), sb, secondaryValue);
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        Preconditions.A0X(parcel);
        // Floats are written in constructor parameter order (brightness, contrast, adjustment3,
        // adjustment4, fade, and so on), not in field declaration order. A reader must use this
        // same sequence.
        parcel.writeFloat(this.brightness);
        parcel.writeFloat(this.contrast);
        parcel.writeFloat(this.adjustment3);
        parcel.writeFloat(this.adjustment4);
        parcel.writeFloat(this.fade);
        parcel.writeFloat(this.vignette);
        parcel.writeFloat(this.adjustment7);
        parcel.writeFloat(this.shadows);
        parcel.writeFloat(this.sharpen);
        parcel.writeFloat(this.tint);
        parcel.writeFloat(this.exposure);
        parcel.writeFloat(this.adjustment12);
        parcel.writeFloat(this.adjustment13);
        parcel.writeFloat(this.clarity);
        parcel.writeFloat(this.vibrance);
        parcel.writeFloat(this.noiseReduction);
        parcel.writeFloat(this.grain);
        parcel.writeFloat(this.adjustment18);
        parcel.writeFloat(this.adjustment19);
        parcel.writeFloat(this.adjustment20);
        parcel.writeFloat(this.adjustment21);
        parcel.writeFloat(this.adjustment22);
        parcel.writeFloat(this.adjustment23);
        parcel.writeFloat(this.adjustment24);
        parcel.writeFloat(this.adjustment25);
        // Each list goes through the same pair of calls: ErrorReporter.A0l takes the parcel and
        // the list and returns an iterator, and ComposeUtils2.A12 is called once for each
        // remaining element. The lists are written base, low, mid, high, top.
        final Iterator iterator = ErrorReporter.A0l(parcel, this.baseLevels);
        while (iterator.hasNext()) {
            ComposeUtils2.A12(parcel, iterator);
        }
        final Iterator iterator2 = ErrorReporter.A0l(parcel, this.lowLevels);
        while (iterator2.hasNext()) {
            ComposeUtils2.A12(parcel, iterator2);
        }
        final Iterator iterator3 = ErrorReporter.A0l(parcel, this.midLevels);
        while (iterator3.hasNext()) {
            ComposeUtils2.A12(parcel, iterator3);
        }
        final Iterator iterator4 = ErrorReporter.A0l(parcel, this.highLevels);
        while (iterator4.hasNext()) {
            ComposeUtils2.A12(parcel, iterator4);
        }
        final Iterator iterator5 = ErrorReporter.A0l(parcel, this.topLevels);
        while (iterator5.hasNext()) {
            ComposeUtils2.A12(parcel, iterator5);
        }
        // Parcel.writeString accepts null, which matters because the default instance has null
        // tags. Each tag is written just before its float value.
        parcel.writeString(this.primaryTag);
        parcel.writeFloat(this.primaryValue);
        parcel.writeString(this.secondaryTag);
        parcel.writeFloat(this.secondaryValue);
    }
}
