/*
 * Holds the data behind a stitched share card as a Parcelable value with final fields: optional
 * integer levels and peer bounds, display strings, lists of engagement rows, communities, topics
 * and weights, an optional ordered list of tag types, and an int filter mask. getEnabledTypes
 * works out which ResultTagType sections have content. It passes each candidate through
 * addIfEnabled against filterMask, then reorders and trims the result by enabledTypeCodes when
 * that list is present. getTypeCodes applies the same mask to enabledTypeCodes alone. equals,
 * hashCode and writeToParcel each walk the whole field set, and the write order is the layout a
 * reader must follow.
 */
package com.dalnera.barcelona.stitched.model;

import X.CoroutineHelper;
import X.CoroutineUtils;
import X.CollectionUtils3;
import X.CollectionsHelper;
import X.EmptyList2;
import X.EmptyListHolder;
import X.ErrorReporter;
import X.ErrorResultFactory;
import X.GraphQLHelpers;
import X.ListCopy;
import X.MutableList;
import X.ParcelCreator;
import X.Preconditions;
import X.ResultTagType;
import X.StitchedShareSource;
import X.StringUtils;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StitchedShareData implements Parcelable {
    /**
     * Android finds this static CREATOR by name when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator(36);
    public final String activityText;
    /**
     * Bit set indexed by ResultTagType ordinal; 0 means no filtering, so every type passes
     * addIfEnabled and getTypeCodes returns null.
     */
    public final int filterMask;
    public final String footer;
    public final String headline;
    public final Integer peerHigh;
    public final Integer peerLow;
    public final String peerText;
    public final Integer sodiumLevel;
    public final Integer fatLevel;
    public final Integer sugarLevel;
    public final Integer calorieLevel;
    public final Integer proteinLevel;
    public final Integer fiberLevel;
    public final Integer carbLevel;
    public final Integer vitaminLevel;
    public final Integer mineralLevel;
    public final Integer waterLevel;
    public final StitchedModeLabels modeLabels;
    public final List engagementRows;
    public final StitchedPeakHour peakHour;
    public final String peakHourText;
    public final String communityOne;
    public final String communityTwo;
    public final String communityThree;
    public final List communities;
    /**
     * May be null, as the no-arg constructor passes it; when set, it fixes both the order and the
     * subset of getEnabledTypes, and it is the only source list for getTypeCodes.
     */
    public final List enabledTypeCodes;
    public final List topics;
    /**
     * Compared by reference in equals rather than with areEqual.
     */
    public final StitchedShareSource sodiumUnit;
    public final List weights;
    public final String subtitle;
    public final String title;

    /**
     * Builds an empty card: every optional value is null, the four required lists are the shared
     * empty list, the unit is SODIUM, enabledTypeCodes is null and the mask is 0, so no type is
     * filtered out.
     */
    public StitchedShareData() {
        this(null, null, StitchedShareSource.SODIUM, null,
                null,
                null,
                null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null, EmptyList2.INSTANCE, EmptyList2.INSTANCE, EmptyList2.INSTANCE, EmptyList2.INSTANCE,
                null, 0);
    }

    public StitchedShareData(StitchedModeLabels modeLabels, StitchedPeakHour peakHour, StitchedShareSource sodiumUnit,
            Integer sodiumLevel, Integer fatLevel, Integer sugarLevel, Integer calorieLevel, Integer proteinLevel, Integer waterLevel,
            Integer fiberLevel, Integer carbLevel, Integer vitaminLevel, Integer mineralLevel, Integer peerHigh, Integer peerLow,
            String title, String subtitle, String communityOne, String communityTwo, String communityThree,
            String peakHourText, String activityText, String headline, String peerText, String footer,
            List engagementRows, List communities, List topics, List weights, List enabledTypeCodes,
            int filterMask) {
        // Only these three references are checked up front. equals still calls communities.equals
        // and topics.equals, and getEnabledTypes calls isEmpty on both, so callers must pass
        // non-null lists there too.
        Preconditions.checkNotNullList(engagementRows);
        Preconditions.checkNotNullAt(weights, 20);
        Preconditions.checkNotNullAt(sodiumUnit, 28);

        this.sodiumUnit = sodiumUnit;
        this.enabledTypeCodes = enabledTypeCodes;
        this.filterMask = filterMask;
        this.title = title;
        this.subtitle = subtitle;
        this.communityOne = communityOne;
        this.communityTwo = communityTwo;
        this.communityThree = communityThree;
        this.communities = communities;
        this.topics = topics;
        this.weights = weights;
        this.peerHigh = peerHigh;
        this.peerLow = peerLow;
        this.headline = headline;
        this.peerText = peerText;
        this.footer = footer;
        this.sodiumLevel = sodiumLevel;
        this.fatLevel = fatLevel;
        this.sugarLevel = sugarLevel;
        this.calorieLevel = calorieLevel;
        this.proteinLevel = proteinLevel;
        this.waterLevel = waterLevel;
        this.fiberLevel = fiberLevel;
        this.carbLevel = carbLevel;
        this.vitaminLevel = vitaminLevel;
        this.mineralLevel = mineralLevel;
        this.engagementRows = engagementRows;
        this.peakHourText = peakHourText;
        this.activityText = activityText;
        this.modeLabels = modeLabels;
        this.peakHour = peakHour;
    }

    // A mask of zero enables every type; otherwise the bit at the type's ordinal must be set.
    public static void addIfEnabled(ResultTagType tagType, StitchedShareData shareData, AbstractCollection outTypes) {
        int filterMask = shareData.filterMask;
        // Example: with mask 5 (binary 101), a type of ordinal 2 tests 5 & 4 = 4 and is added,
        // while ordinal 1 tests 5 & 2 = 0 and is skipped.
        if (filterMask == 0 || (filterMask & (1 << tagType.ordinal())) != 0) {
            outTypes.add(tagType);
        }
    }

    public final List getEnabledTypes() {
        MutableList types = ErrorResultFactory.createList();
        // AWARD goes in directly, bypassing the mask, so it is always in the computed list; only
        // the enabledTypeCodes step below can still drop it.
        types.add(ResultTagType.AWARD);
        addIfEnabled(ResultTagType.STATEMENT, this, types);
        // A non-empty communities list is enough. Otherwise COMMUNITIES needs the three single
        // community strings, as gathered by the helper, or a non-empty topics list.
        if (this.communities.isEmpty()) {
            String[] strings = {this.communityOne, this.communityTwo, this.communityThree};
            ArrayList list = new ArrayList();
            CollectionsHelper.addAllTo(list, strings);
            if (!list.isEmpty() || (this.topics.isEmpty() ^ true)) {
                addIfEnabled(ResultTagType.COMMUNITIES, this, types);
            }
        } else {
            addIfEnabled(ResultTagType.COMMUNITIES, this, types);
        }
        // Only these four levels decide MODES; protein, water, fiber, carb, vitamin and mineral
        // levels have no effect on it.
        Integer[] integerArr = {this.sodiumLevel, this.fatLevel, this.sugarLevel, this.calorieLevel};
        ArrayList list2 = new ArrayList();
        CollectionsHelper.addAllTo(list2, integerArr);
        if (!list2.isEmpty()) {
            addIfEnabled(ResultTagType.MODES, this, types);
        }
        if (CoroutineHelper.hasEntries(this.engagementRows)) {
            addIfEnabled(ResultTagType.EXCHANGE, this, types);
        }
        // Prefers the peak hour's own formatting of peakHourText and falls back to the raw text
        // when peakHour is null or formats to null.
        String formatTime = this.peakHourText;
        StitchedPeakHour stitchedPeakHour = this.peakHour;
        if (stitchedPeakHour != null) {
            String formatTime2 = stitchedPeakHour.formatTime(formatTime);
            if (formatTime2 != null) {
                formatTime = formatTime2;
            }
        }
        // Null becomes "" so isBlank always gets a string; a missing time then counts as blank and
        // ACTIVITY is not offered.
        if (formatTime == null) {
            formatTime = "";
        }
        if (!(StringUtils.isBlank(formatTime)) && this.activityText != null) {
            addIfEnabled(ResultTagType.ACTIVITY, this, types);
        }
        // PEERS needs at least one of the two bounds plus peer text that is non-null and not
        // blank; the bound values themselves are not checked here.
        if ((this.peerHigh != null || this.peerLow != null) && this.peerText != null && (!StringUtils.isBlank(this.peerText))) {
            addIfEnabled(ResultTagType.PEERS, this, types);
        }
        // The computed list is fixed at this point; when enabledTypeCodes is null it is returned
        // in insertion order, starting with AWARD.
        MutableList immutableList = ListCopy.copyOf(types);
        List list3 = this.enabledTypeCodes;
        if (list3 == null) {
            return immutableList;
        }
        // Works on a copy of enabledTypeCodes, so the caller's list is only read.
        List extractElements = CollectionUtils3.copyOf(list3);

        ArrayList destination = CoroutineUtils.newArrayList();

        // The result follows enabledTypeCodes order and keeps only types that also have content.
        // Example: computed [AWARD, STATEMENT, MODES] and enabledTypeCodes [MODES, AWARD, PEERS]
        // give [MODES, AWARD]. A duplicate in enabledTypeCodes is kept twice.
        for (Object element : extractElements) {
            if (immutableList.contains(element)) {
                destination.add(element);
            }
        }
        return destination;
    }

    public final List getTypeCodes() {
        // Null, not an empty list, signals "no filter", so callers can tell an unfiltered card
        // from one whose filter leaves nothing.
        if (this.filterMask == 0) {
            return null;
        }

        List sourceList = this.enabledTypeCodes;
        // A null enabledTypeCodes is read as empty, which yields no codes when the mask is
        // non-zero.
        if (sourceList == null) {
            sourceList = EmptyListHolder.EMPTY;
        }

        ArrayList destination = CoroutineUtils.newArrayList();
        for (Object element : sourceList) {
            ResultTagType item = (ResultTagType) element;
            // AWARD is kept regardless of the mask, matching its unconditional place in
            // getEnabledTypes; every other type needs its ordinal bit, e.g. mask 4 keeps ordinal 2
            // and drops ordinal 1.
            if (item != ResultTagType.AWARD) {
                Preconditions.checkNotNullAt(item, 0);
                int filterMask = this.filterMask;
                if (filterMask != 0 && (filterMask & (1 << item.ordinal())) == 0) {
                    continue;
                }
            }
            destination.add(element);
        }

        ArrayList codes = CoroutineUtils.toArrayList(destination);
        Iterator iterator = destination.iterator();
        while (iterator.hasNext()) {
            // Each kept type contributes its code field, in enabledTypeCodes order.
            codes.add(((ResultTagType) iterator.next()).code);
        }
        return codes;
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // An identity check first, so comparing an instance with itself skips the field walk.
        if (this != other) {
            if (other instanceof StitchedShareData) {
                StitchedShareData shareData = (StitchedShareData) other;
                // Compares every field; nullable values go through areEqual, the four required
                // lists use their own equals, and filterMask and sodiumUnit are compared directly.
                return Preconditions.areEqual(this.title, shareData.title)
                        && Preconditions.areEqual(this.subtitle, shareData.subtitle)
                        && Preconditions.areEqual(this.sodiumLevel, shareData.sodiumLevel)
                        && Preconditions.areEqual(this.fatLevel, shareData.fatLevel)
                        && Preconditions.areEqual(this.sugarLevel, shareData.sugarLevel)
                        && Preconditions.areEqual(this.calorieLevel, shareData.calorieLevel)
                        && Preconditions.areEqual(this.proteinLevel, shareData.proteinLevel)
                        && Preconditions.areEqual(this.waterLevel, shareData.waterLevel)
                        && Preconditions.areEqual(this.fiberLevel, shareData.fiberLevel)
                        && Preconditions.areEqual(this.carbLevel, shareData.carbLevel)
                        && Preconditions.areEqual(this.vitaminLevel, shareData.vitaminLevel)
                        && Preconditions.areEqual(this.mineralLevel, shareData.mineralLevel)
                        && this.engagementRows.equals(shareData.engagementRows)
                        && Preconditions.areEqual(this.communityOne, shareData.communityOne)
                        && Preconditions.areEqual(this.communityTwo, shareData.communityTwo)
                        && Preconditions.areEqual(this.communityThree, shareData.communityThree)
                        && this.communities.equals(shareData.communities)
                        && this.topics.equals(shareData.topics)
                        && Preconditions.areEqual(this.peakHourText, shareData.peakHourText)
                        && Preconditions.areEqual(this.activityText, shareData.activityText)
                        && this.weights.equals(shareData.weights)
                        && Preconditions.areEqual(this.peerHigh, shareData.peerHigh)
                        && Preconditions.areEqual(this.peerLow, shareData.peerLow)
                        && Preconditions.areEqual(this.headline, shareData.headline)
                        && Preconditions.areEqual(this.peerText, shareData.peerText)
                        && Preconditions.areEqual(this.footer, shareData.footer)
                        && this.filterMask == shareData.filterMask
                        && Preconditions.areEqual(this.enabledTypeCodes, shareData.enabledTypeCodes)
                        && this.sodiumUnit == shareData.sodiumUnit
                        && Preconditions.areEqual(this.modeLabels, shareData.modeLabels)
                        && Preconditions.areEqual(this.peakHour, shareData.peakHour);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the same fields as equals in a 31-multiplier chain, so equal instances hash alike;
        // adding a field to equals without adding it here, or the reverse, breaks hash-based
        // collections.
        int carbHash = TimeUtils.stringHash(this.title);
        carbHash = (carbHash * 31) + TimeUtils.stringHash(this.subtitle);
        carbHash = (carbHash * 31) + TimeUtils.objectHash(this.sodiumLevel);
        carbHash = (carbHash * 31) + TimeUtils.objectHash(this.fatLevel);
        carbHash = (carbHash * 31) + TimeUtils.objectHash(this.sugarLevel);
        carbHash = (carbHash * 31) + TimeUtils.objectHash(this.calorieLevel);
        carbHash = (carbHash * 31) + TimeUtils.objectHash(this.proteinLevel);
        carbHash = (carbHash * 31) + TimeUtils.objectHash(this.waterLevel);
        carbHash = (carbHash * 31) + TimeUtils.objectHash(this.fiberLevel);
        carbHash = (carbHash * 31) + TimeUtils.objectHash(this.carbLevel);
        carbHash = (carbHash * 31) + TimeUtils.objectHash(this.vitaminLevel);
        carbHash = (carbHash * 31) + TimeUtils.objectHash(this.mineralLevel);
        int result = CoroutineUtils.hashWith(this.engagementRows, carbHash * 31) + TimeUtils.stringHash(this.communityOne);
        result = (result * 31) + TimeUtils.stringHash(this.communityTwo);
        result = (result * 31) + TimeUtils.stringHash(this.communityThree);
        result = CoroutineUtils.hashWith(this.communities, result * 31);
        result = CoroutineUtils.hashWith(this.topics, result) + TimeUtils.stringHash(this.peakHourText);
        result = (result * 31) + TimeUtils.stringHash(this.activityText);
        result = CoroutineUtils.hashWith(this.weights, result * 31) + TimeUtils.objectHash(this.peerHigh);
        result = (result * 31) + TimeUtils.objectHash(this.peerLow);
        result = (result * 31) + TimeUtils.stringHash(this.headline);
        result = (result * 31) + TimeUtils.stringHash(this.peerText);
        result = (result * 31) + TimeUtils.stringHash(this.footer);
        result = (result * 31) + this.filterMask;
        result = (result * 31) + TimeUtils.objectHash(this.enabledTypeCodes);
        result = CoroutineUtils.hashWith(this.sodiumUnit, result * 31) + TimeUtils.objectHash(this.modeLabels);
        return (result * 31) + CoroutineUtils.hashOrZero(this.peakHour);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Rejects a null parcel before anything is written.
        Preconditions.checkNotNullAt(parcel, 0);
        // The order of writes from here on is the wire format; a reader has to consume fields in
        // exactly this sequence and with the same encodings.
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        ErrorReporter.writeNullableInt(parcel, this.sodiumLevel);
        ErrorReporter.writeNullableInt(parcel, this.fatLevel);
        ErrorReporter.writeNullableInt(parcel, this.sugarLevel);
        ErrorReporter.writeNullableInt(parcel, this.calorieLevel);
        ErrorReporter.writeNullableInt(parcel, this.proteinLevel);
        ErrorReporter.writeNullableInt(parcel, this.waterLevel);
        ErrorReporter.writeNullableInt(parcel, this.fiberLevel);
        ErrorReporter.writeNullableInt(parcel, this.carbLevel);
        ErrorReporter.writeNullableInt(parcel, this.vitaminLevel);
        ErrorReporter.writeNullableInt(parcel, this.mineralLevel);
        // Each list is written as a header from writeListHeader followed by its elements, and each
        // element writes itself through its own writeToParcel.
        Iterator iterator2 = ErrorReporter.writeListHeader(parcel, this.engagementRows);
        while (iterator2.hasNext()) {
            StitchedEngagementRow row = (StitchedEngagementRow) iterator2.next();
            row.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.communityOne);
        parcel.writeString(this.communityTwo);
        parcel.writeString(this.communityThree);
        Iterator iterator3 = ErrorReporter.writeListHeader(parcel, this.communities);
        while (iterator3.hasNext()) {
            StitchedShareCommunity community = (StitchedShareCommunity) iterator3.next();
            community.writeToParcel(parcel, flags);
        }
        Iterator iterator4 = ErrorReporter.writeListHeader(parcel, this.topics);
        while (iterator4.hasNext()) {
            StitchedShareTopic topic = (StitchedShareTopic) iterator4.next();
            topic.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.peakHourText);
        parcel.writeString(this.activityText);
        Iterator iterator5 = ErrorReporter.writeListHeader(parcel, this.weights);
        while (iterator5.hasNext()) {
            // Weights are written as raw doubles, one per element, after the list header.
            parcel.writeDouble(ErrorReporter.nextDouble(iterator5));
        }
        ErrorReporter.writeNullableInt(parcel, this.peerHigh);
        ErrorReporter.writeNullableInt(parcel, this.peerLow);
        parcel.writeString(this.headline);
        parcel.writeString(this.peerText);
        parcel.writeString(this.footer);
        parcel.writeInt(this.filterMask);
        List enabledTypeCodes = this.enabledTypeCodes;
        // A null list is written as a single 0.
        if (enabledTypeCodes == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator6 = ErrorReporter.writeSizedList(parcel, enabledTypeCodes);
            while (iterator6.hasNext()) {
                ResultTagType tagType = (ResultTagType) iterator6.next();
                GraphQLHelpers.writeNullableParcelable(parcel, tagType);
            }
        }
        GraphQLHelpers.writeNullableParcelable(parcel, this.sodiumUnit);
        StitchedModeLabels modeLabels = this.modeLabels;
        // Nullable nested objects use a presence int: 0 alone for null, or 1 followed by the
        // object's own parcel data.
        if (modeLabels == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            modeLabels.writeToParcel(parcel, flags);
        }
        StitchedPeakHour peakHour = this.peakHour;
        if (peakHour == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            peakHour.writeToParcel(parcel, flags);
        }
    }
}
