/*
 * Holds one set of C2PA provenance fields as an immutable Parcelable value, with value equality,
 * hashing, a readable string form and parcel writing. The constructor sets all fourteen nullable
 * fields once. equals, hashCode, toString and writeToParcel then walk them in one fixed order that
 * starts with status and ends with fileWithoutC2paHash. That order differs from the constructor's
 * parameter order.
 */
package com.meta.genai.provenance.model;

import X.CollectionHelpers;
import X.ErrorReporter;
import X.ObjectChecks;
import X.ParcelableCreator;
import X.StickerUtils;
import X.StringConstants;

import android.os.Parcel;
import android.os.Parcelable;

public final class C2PAMetadata implements Parcelable {
    /**
     * Android's Parcelable contract has this creator read fields back in the order writeToParcel
     * writes them, so the two must change together.
     */
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(78);
    public final String contentDescription;
    /**
     * The flags are Boolean objects rather than primitives, so each can be null as well as true or
     * false.
     */
    public final Boolean digitalCapture;
    public final String digitalSourceType;
    public final String editedWithAITool;
    public final Boolean compositeWithTrainedAlgorithmicMedia;
    public final Boolean createdWithAI;
    public final Boolean computationalCapture;
    public final Boolean editedWithAI;
    public final String fileWithoutC2paHash;
    public final String status;
    public final String softwareAgent;
    public final Boolean containsAiContent;
    public final Boolean trainedAlgorithmicData;
    public final Boolean compositeSynthetic;

    /**
     * Builds an instance with every field null.
     */
    public C2PAMetadata() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Parameters are grouped by type, not by field order. The eight Booleans map in turn to
     * containsAiContent, compositeWithTrainedAlgorithmicMedia, compositeSynthetic,
     * trainedAlgorithmicData, editedWithAI, createdWithAI, digitalCapture and
     * computationalCapture. The six Strings map to status, editedWithAITool, softwareAgent,
     * digitalSourceType, contentDescription and fileWithoutC2paHash. Passing arguments in field
     * order would misassign them silently, since slots of the same type are interchangeable.
     */
    public C2PAMetadata(Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, Boolean bool5, Boolean bool6, Boolean bool7, Boolean bool8, String str, String str2, String str3, String str4, String str5, String str6) {
        this.status = str;
        this.containsAiContent = bool;
        this.compositeWithTrainedAlgorithmicMedia = bool2;
        this.compositeSynthetic = bool3;
        this.trainedAlgorithmicData = bool4;
        this.editedWithAI = bool5;
        this.editedWithAITool = str2;
        this.createdWithAI = bool6;
        this.digitalCapture = bool7;
        this.computationalCapture = bool8;
        this.softwareAgent = str3;
        this.digitalSourceType = str4;
        this.contentDescription = str5;
        this.fileWithoutC2paHash = str6;
    }

    /**
     * Returns 0, so no special objects such as file descriptors are flagged for this parcel.
     */
    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final boolean equals(Object obj)
    {
        // Identity returns true at once. An argument that is not a C2PAMetadata, including null,
        // fails instanceof and returns false. Otherwise all fourteen fields are compared in pairs,
        // and the first mismatch returns false.
        if (this != obj) {
            if ((obj instanceof C2PAMetadata)) {
                obj = (C2PAMetadata)obj;
                if (!ObjectChecks.areEqual(status, ((C2PAMetadata) (obj)).status) || !ObjectChecks.areEqual(containsAiContent, ((C2PAMetadata) (obj)).containsAiContent) || !ObjectChecks.areEqual(compositeWithTrainedAlgorithmicMedia, ((C2PAMetadata) (obj)).compositeWithTrainedAlgorithmicMedia) || !ObjectChecks.areEqual(compositeSynthetic, ((C2PAMetadata) (obj)).compositeSynthetic) || !ObjectChecks.areEqual(trainedAlgorithmicData, ((C2PAMetadata) (obj)).trainedAlgorithmicData) || !ObjectChecks.areEqual(editedWithAI, ((C2PAMetadata) (obj)).editedWithAI) || !ObjectChecks.areEqual(editedWithAITool, ((C2PAMetadata) (obj)).editedWithAITool) || !ObjectChecks.areEqual(createdWithAI, ((C2PAMetadata) (obj)).createdWithAI) || !ObjectChecks.areEqual(digitalCapture, ((C2PAMetadata) (obj)).digitalCapture) || !ObjectChecks.areEqual(computationalCapture, ((C2PAMetadata) (obj)).computationalCapture) || !ObjectChecks.areEqual(softwareAgent, ((C2PAMetadata) (obj)).softwareAgent) || !ObjectChecks.areEqual(digitalSourceType, ((C2PAMetadata) (obj)).digitalSourceType) || !ObjectChecks.areEqual(contentDescription, ((C2PAMetadata) (obj)).contentDescription) || !ObjectChecks.areEqual(fileWithoutC2paHash, ((C2PAMetadata) (obj)).fileWithoutC2paHash)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Folds each field's hash with the multiply-by-31 step, in the same field order as equals,
        // so equal objects hash equally. For example, with status hashing to h1 and
        // containsAiContent to h2, the first step gives h1*31 + h2; int overflow simply wraps.
        return (((((((((((((StickerUtils.hashString(status) * 31 + StickerUtils.hashBoolean(containsAiContent)) * 31 + StickerUtils.hashBoolean(compositeWithTrainedAlgorithmicMedia)) * 31 + StickerUtils.hashBoolean(compositeSynthetic)) * 31 + StickerUtils.hashBoolean(trainedAlgorithmicData)) * 31 + StickerUtils.hashBoolean(editedWithAI)) * 31 + StickerUtils.hashString(editedWithAITool)) * 31 + StickerUtils.hashBoolean(createdWithAI)) * 31 + StickerUtils.hashBoolean(digitalCapture)) * 31 + StickerUtils.hashBoolean(computationalCapture)) * 31 + StickerUtils.hashString(softwareAgent)) * 31 + StickerUtils.hashString(digitalSourceType)) * 31 + StickerUtils.hashString(contentDescription)) * 31 + StickerUtils.hashStringLast(fileWithoutC2paHash));
    }

    @Override
    public final String toString()
    {
        // Builds the text left to right in field order, starting from the class name and status.
        // Some separator labels come from StringConstants lookups, and finishToString appends the
        // final fileWithoutC2paHash pair.
        return StickerUtils.finishToString(", fileWithoutC2paHash=", fileWithoutC2paHash, CollectionHelpers.newBuilder("C2PAMetadata(status=", status).append(StringConstants.get(195)).append(containsAiContent).append(", compositeWithTrainedAlgorithmicMedia=").append(compositeWithTrainedAlgorithmicMedia).append(", compositeSynthetic=").append(compositeSynthetic).append(", trainedAlgorithmicData=").append(trainedAlgorithmicData).append(", editedWithAI=").append(editedWithAI).append(StringConstants.get(45)).append(editedWithAITool).append(", createdWithAI=").append(createdWithAI).append(", digitalCapture=").append(digitalCapture).append(", computationalCapture=").append(computationalCapture).append(", softwareAgent=").append(softwareAgent).append(", digitalSourceType=").append(digitalSourceType).append(StringConstants.get(83)).append(contentDescription));
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        ObjectChecks.checkParcel(dest, 0);
        // The order is status, five flags, editedWithAITool, three flags, then four strings.
        // Strings go through Parcel.writeString, which accepts null. Booleans go through
        // writeNullableBoolean, which takes the nullable value directly.
        dest.writeString(status);
        ErrorReporter.writeNullableBoolean(dest, containsAiContent);
        ErrorReporter.writeNullableBoolean(dest, compositeWithTrainedAlgorithmicMedia);
        ErrorReporter.writeNullableBoolean(dest, compositeSynthetic);
        ErrorReporter.writeNullableBoolean(dest, trainedAlgorithmicData);
        ErrorReporter.writeNullableBoolean(dest, editedWithAI);
        dest.writeString(editedWithAITool);
        ErrorReporter.writeNullableBoolean(dest, createdWithAI);
        ErrorReporter.writeNullableBoolean(dest, digitalCapture);
        ErrorReporter.writeNullableBoolean(dest, computationalCapture);
        dest.writeString(softwareAgent);
        dest.writeString(digitalSourceType);
        dest.writeString(contentDescription);
        dest.writeString(fileWithoutC2paHash);
    }
}
