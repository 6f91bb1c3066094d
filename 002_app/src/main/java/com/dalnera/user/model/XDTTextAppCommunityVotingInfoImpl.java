/*
 * Holds one community voting record as eleven final, nullable fields that the constructor sets
 * once and plain getters read. Lookups of a field by index or by key go to VotingInfoHelper.
 * equals and hashCode compare and combine all eleven fields in declaration order. writeToParcel
 * flattens the record into an Android Parcel in a fixed sequence, mostly as a presence flag
 * followed by the value, so that sequence is the layout any reader of the parcel has to follow.
 */
package com.dalnera.user.model;

import X.CreatorFactory;
import X.GraphUserItem;
import X.ModelBase;
import X.ModelEnum;
import X.ParcelWriter;
import X.Preconditions;
import X.VotingInfoHelper;
import X.FieldKey;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

public final class XDTTextAppCommunityVotingInfoImpl extends ModelBase implements XDTTextAppCommunityVotingInfo, Parcelable {
    /**
     * Android finds this static CREATOR field by name when it rebuilds an instance from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new CreatorFactory(37);
    /**
     * Every field is a boxed or reference type so that null can mean absent, and writeToParcel
     * encodes that null explicitly rather than substituting a default.
     */
    public final Boolean votingOpen;
    /**
     * Raw list; writeToParcel casts each element to GraphUserItem, so an element of another type
     * would throw ClassCastException there.
     */
    public final List voters;
    public final XDTTextAppCommunityGraduationFailure graduationFailure;
    public final Boolean visible;
    public final Boolean archived;
    public final List options;
    public final Boolean publicVoting;
    public final Integer voteCount;
    /**
     * Written with writeStringList, so its elements are treated as strings.
     */
    public final List labels;
    public final Integer rank;
    /**
     * Compared by reference in equals and parcelled as its name() string.
     */
    public final ModelEnum status;

    @Override
    public Boolean getVotingOpen() {
        return this.votingOpen;
    }

    @Override
    public List getVoters() {
        return this.voters;
    }

    @Override
    public Object getFieldByIndex(int i) {
        return VotingInfoHelper.getFieldValue(this, i);
    }

    @Override
    public XDTTextAppCommunityGraduationFailure getGraduationFailure() {
        return this.graduationFailure;
    }

    @Override
    public Boolean getVisible() {
        return this.visible;
    }

    @Override
    public Boolean getArchived() {
        return this.archived;
    }

    @Override
    public List getOptions() {
        return this.options;
    }

    @Override
    public Boolean getPublicVoting() {
        return this.publicVoting;
    }

    @Override
    public Integer getVoteCount() {
        return this.voteCount;
    }

    @Override
    public List getLabels() {
        return this.labels;
    }

    @Override
    public Integer getRank() {
        return this.rank;
    }

    @Override
    public ModelEnum getStatus() {
        return this.status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Map getFieldMap(FieldKey fieldKey) {
        return VotingInfoHelper.toFieldMap(fieldKey, this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // The instanceof test also rejects null; every field except status goes through
            // Preconditions.areEqual, while status is compared with ==.
            return ((obj instanceof XDTTextAppCommunityVotingInfoImpl) && Preconditions.areEqual(this.votingOpen, ((XDTTextAppCommunityVotingInfoImpl) obj).votingOpen) && Preconditions.areEqual(this.voters, ((XDTTextAppCommunityVotingInfoImpl) obj).voters) && Preconditions.areEqual(this.graduationFailure, ((XDTTextAppCommunityVotingInfoImpl) obj).graduationFailure) && Preconditions.areEqual(this.visible, ((XDTTextAppCommunityVotingInfoImpl) obj).visible) && Preconditions.areEqual(this.archived, ((XDTTextAppCommunityVotingInfoImpl) obj).archived) && Preconditions.areEqual(this.options, ((XDTTextAppCommunityVotingInfoImpl) obj).options) && Preconditions.areEqual(this.publicVoting, ((XDTTextAppCommunityVotingInfoImpl) obj).publicVoting) && Preconditions.areEqual(this.voteCount, ((XDTTextAppCommunityVotingInfoImpl) obj).voteCount) && Preconditions.areEqual(this.labels, ((XDTTextAppCommunityVotingInfoImpl) obj).labels) && Preconditions.areEqual(this.rank, ((XDTTextAppCommunityVotingInfoImpl) obj).rank) && this.status == ((XDTTextAppCommunityVotingInfoImpl) obj).status);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i =0;
        // Folds the first ten fields with the usual multiply-by-31 chain, each null counting as 0,
        // then multiplies once more so that status can be added last. For example, with only
        // voteCount set to 5 (an Integer hashes to its value) and everything else null, the result
        // is 5 times 31 cubed, 148955, because labels, rank and the final multiply follow
        // voteCount. Larger values wrap around int silently.
        int hashCode = (((((((((((((((((((this.votingOpen == null ? 0 : this.votingOpen.hashCode()) * 31) + (this.voters == null ? 0 : this.voters.hashCode())) * 31) + (this.graduationFailure == null ? 0 : this.graduationFailure.hashCode())) * 31) + (this.visible == null ? 0 : this.visible.hashCode())) * 31) + (this.archived == null ? 0 : this.archived.hashCode())) * 31) + (this.options == null ? 0 : this.options.hashCode())) * 31) + (this.publicVoting == null ? 0 : this.publicVoting.hashCode())) * 31) + (this.voteCount == null ? 0 : this.voteCount.hashCode())) * 31) + (this.labels == null ? 0 : this.labels.hashCode())) * 31) + (this.rank == null ? 0 : this.rank.hashCode())) * 31;
        if (this.status != null) {
            i = this.status.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel, 0);
        // Nullable values are written as a presence flag followed by the value.
        if (this.votingOpen == null) {
            // Flag 0 means null, and nothing else follows for this field; flag 1 is followed by
            // the value, with booleans written as 1 or 0.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.votingOpen.booleanValue() ? 1 : 0);
        }
        if (this.voters == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The size precedes the items so a reader knows how many to consume; an empty list
            // writes flag 1 and size 0, which stays distinct from null.
            parcel.writeInt(this.voters.size());
            for (GraphUserItem graphUserItem : (List<GraphUserItem>) this.voters) {
                ParcelWriter.writeItem(parcel, graphUserItem, i);
            }
        }
        // No flag here, because writeParcelable records a null value by itself.
        parcel.writeParcelable(this.graduationFailure, i);
        if (this.visible == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.visible.booleanValue() ? 1 : 0);
        }
        if (this.archived == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.archived.booleanValue() ? 1 : 0);
        }
        if (this.options == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.options.size());
            for (Parcelable parcelable : (List<Parcelable>) this.options) {
                parcel.writeParcelable(parcelable, i);
            }
        }
        if (this.publicVoting == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.publicVoting.booleanValue() ? 1 : 0);
        }
        if (this.voteCount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.voteCount.intValue());
        }
        // writeStringList encodes null and the size on its own, so no explicit flag is written.
        parcel.writeStringList(this.labels);
        if (this.rank == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.rank.intValue());
        }
        if (this.status == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // Stored as the constant's name string rather than as a position.
        parcel.writeString(this.status.name());
    }

    /**
     * Parameters arrive grouped by type, not in field order: bool, bool2, bool3 and bool4 become
     * votingOpen, visible, archived and publicVoting; num and num2 become voteCount and rank;
     * list, list2 and list3 become voters, options and labels. The lists are kept by reference,
     * not copied.
     */
    public XDTTextAppCommunityVotingInfoImpl(ModelEnum modelEnum, XDTTextAppCommunityGraduationFailure xDTTextAppCommunityGraduationFailure, Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, Integer num, Integer num2, List list, List list2, List list3) {
        super("XDTTextAppCommunityVotingInfo");
        this.votingOpen = bool;
        this.voters = list;
        this.graduationFailure = xDTTextAppCommunityGraduationFailure;
        this.visible = bool2;
        this.archived = bool3;
        this.options = list2;
        this.publicVoting = bool4;
        this.voteCount = num;
        this.labels = list3;
        this.rank = num2;
        this.status = modelEnum;
    }
}
