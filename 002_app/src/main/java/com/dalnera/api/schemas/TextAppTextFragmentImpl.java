/*
 * Concrete text fragment holding fifteen final fields: a fragment type, primary, secondary and
 * tertiary text, an order, styling info and nine typed sub-fragments. Plain getters expose each
 * field. Lookup by field hash and conversion to a map are delegated to TextFragmentFields with
 * this instance, and toBuilder hands the instance to TextFragmentBuilderImpl. equals, hashCode and
 * writeToParcel each cover all fifteen fields, so adding a field means updating the constructor,
 * those three methods and the delegated helpers together.
 */
package com.dalnera.api.schemas;

import X.EnumValue;
import X.FieldKey;
import X.ModelBase;
import X.ParcelCreatorFactory;
import X.Preconditions;
import X.TextFragmentBuilder;
import X.TextFragmentBuilderImpl;
import X.TextFragmentFields;

import android.os.Parcel;
import android.os.Parcelable;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;

public final class TextAppTextFragmentImpl extends ModelBase implements TextAppTextFragment, Parcelable {
    /**
     * Creator obtained from ParcelCreatorFactory with 11; it has to read values back in exactly
     * the order writeToParcel writes them, or every later value is misread.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(11);
    public final TextAppAlgoTweaksTextFragment algoTweaksFragment;
    public final TextAppCashtagTextFragment cashtagFragment;
    public final TextAppFediverseUserMentionTextFragment fediverseUserMentionFragment;
    public final EnumValue fragmentType;
    public final TextAppInlineBadgeTextFragment inlineBadgeFragment;
    public final TextAppInlineStickerTextFragment inlineStickerFragment;
    public final TextAppLinkTextFragment linkFragment;
    /**
     * A nullable Integer rather than int, so an absent order stays distinct from 0; writeToParcel
     * keeps that distinction with a presence flag.
     */
    public final Integer order;
    public final String primaryText;
    public final String secondaryText;
    public final TextAppLookingForRecsTextFragment lookingForRecsFragment;
    public final TextAppMentionTextFragment mentionFragment;
    public final TextAppTagFragment tagFragment;
    public final String tertiaryText;
    public final TextAppTextFragmentStylingInfo stylingInfo;

    /**
     * Arguments are positional and do not follow the field order: fragment type first, then algo
     * tweaks, cashtag, fediverse user mention, inline badge, inline sticker, link,
     * looking-for-recs, mention and tag fragments, then styling info, order, and finally primary,
     * secondary and tertiary text. The three trailing Strings share a type, so swapping them still
     * compiles.
     */
    @NeverInline
    public TextAppTextFragmentImpl(EnumValue enumValue, TextAppAlgoTweaksTextFragment textAppAlgoTweaksTextFragment, TextAppCashtagTextFragment textAppCashtagTextFragment, TextAppFediverseUserMentionTextFragment textAppFediverseUserMentionTextFragment, TextAppInlineBadgeTextFragment textAppInlineBadgeTextFragment, TextAppInlineStickerTextFragment textAppInlineStickerTextFragment, TextAppLinkTextFragment textAppLinkTextFragment, TextAppLookingForRecsTextFragment textAppLookingForRecsTextFragment, TextAppMentionTextFragment textAppMentionTextFragment, TextAppTagFragment textAppTagFragment, TextAppTextFragmentStylingInfo textAppTextFragmentStylingInfo, Integer num, String str, String str2, String str3) {
        super("XDTTextAppTextFragment");
        this.algoTweaksFragment = textAppAlgoTweaksTextFragment;
        this.cashtagFragment = textAppCashtagTextFragment;
        this.fediverseUserMentionFragment = textAppFediverseUserMentionTextFragment;
        this.fragmentType = enumValue;
        this.inlineBadgeFragment = textAppInlineBadgeTextFragment;
        this.inlineStickerFragment = textAppInlineStickerTextFragment;
        this.linkFragment = textAppLinkTextFragment;
        this.primaryText = str;
        this.secondaryText = str2;
        this.lookingForRecsFragment = textAppLookingForRecsTextFragment;
        this.mentionFragment = textAppMentionTextFragment;
        this.tertiaryText = str3;
        this.stylingInfo = textAppTextFragmentStylingInfo;
        this.tagFragment = textAppTagFragment;
        this.order = num;
    }

    @Override
    public final TextAppAlgoTweaksTextFragment getAlgoTweaksFragment() {
        return this.algoTweaksFragment;
    }

    @Override
    public final TextAppCashtagTextFragment getCashtagFragment() {
        return this.cashtagFragment;
    }

    @Override
    public final TextAppFediverseUserMentionTextFragment getFediverseUserMentionFragment() {
        return this.fediverseUserMentionFragment;
    }

    @Override
    public final Object getFieldByHash(int i) {
        // Which hashes are accepted, and what happens for others, is decided by
        // TextFragmentFields, which receives this instance and the hash.
        return TextFragmentFields.getFieldByHash(this, i);
    }

    @Override
    public final EnumValue getFragmentType() {
        return this.fragmentType;
    }

    @Override
    public final TextAppInlineBadgeTextFragment getInlineBadgeFragment() {
        return this.inlineBadgeFragment;
    }

    @Override
    public final TextAppInlineStickerTextFragment getInlineStickerFragment() {
        return this.inlineStickerFragment;
    }

    @Override
    public final TextAppLinkTextFragment getLinkFragment() {
        return this.linkFragment;
    }

    @Override
    public final Integer getOrder() {
        return this.order;
    }

    @Override
    public final String getPrimaryText() {
        return this.primaryText;
    }

    @Override
    public final String getSecondaryText() {
        return this.secondaryText;
    }

    @Override
    public final TextAppLookingForRecsTextFragment getLookingForRecsFragment() {
        return this.lookingForRecsFragment;
    }

    @Override
    public final TextAppMentionTextFragment getMentionFragment() {
        return this.mentionFragment;
    }

    @Override
    public final String getTertiaryText() {
        return this.tertiaryText;
    }

    @Override
    public final TextAppTextFragmentStylingInfo getStylingInfo() {
        return this.stylingInfo;
    }

    @Override
    public final TextAppTagFragment getTagFragment() {
        return this.tagFragment;
    }

    @Override
    public final TextFragmentBuilder toBuilder() {
        // Passes this instance itself, so the builder starts from every current value; the fields
        // here are final, so the builder cannot alter this fragment.
        return new TextFragmentBuilderImpl(this);
    }

    @Override
    public final Map toMap(FieldKey fieldKey) {
        // Map building, including use of the FieldKey, is delegated to TextFragmentFields.
        return TextFragmentFields.toMap(fieldKey, this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Compares all fifteen fields. fragmentType uses reference identity (==); every other
            // field goes through Preconditions.areEqual, so nested fragments compare by their own
            // equals. Another TextAppTextFragment implementation never equals this one, because
            // the instanceof check requires this exact final class.
            return (obj instanceof TextAppTextFragmentImpl) && Preconditions.areEqual(this.algoTweaksFragment, ((TextAppTextFragmentImpl) obj).algoTweaksFragment) && Preconditions.areEqual(this.cashtagFragment, ((TextAppTextFragmentImpl) obj).cashtagFragment) && Preconditions.areEqual(this.fediverseUserMentionFragment, ((TextAppTextFragmentImpl) obj).fediverseUserMentionFragment) && this.fragmentType == ((TextAppTextFragmentImpl) obj).fragmentType && Preconditions.areEqual(this.inlineBadgeFragment, ((TextAppTextFragmentImpl) obj).inlineBadgeFragment) && Preconditions.areEqual(this.inlineStickerFragment, ((TextAppTextFragmentImpl) obj).inlineStickerFragment) && Preconditions.areEqual(this.linkFragment, ((TextAppTextFragmentImpl) obj).linkFragment) && Preconditions.areEqual(this.primaryText, ((TextAppTextFragmentImpl) obj).primaryText) && Preconditions.areEqual(this.secondaryText, ((TextAppTextFragmentImpl) obj).secondaryText) && Preconditions.areEqual(this.lookingForRecsFragment, ((TextAppTextFragmentImpl) obj).lookingForRecsFragment) && Preconditions.areEqual(this.mentionFragment, ((TextAppTextFragmentImpl) obj).mentionFragment) && Preconditions.areEqual(this.tertiaryText, ((TextAppTextFragmentImpl) obj).tertiaryText) && Preconditions.areEqual(this.stylingInfo, ((TextAppTextFragmentImpl) obj).stylingInfo) && Preconditions.areEqual(this.tagFragment, ((TextAppTextFragmentImpl) obj).tagFragment) && Preconditions.areEqual(this.order, ((TextAppTextFragmentImpl) obj).order);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in a fixed order, adding each hash (0 for null) and multiplying by 31
        // before the next; int overflow wraps. Example with only tertiaryText "a" and order 2 set:
        // 0 up to tertiaryText, then 97*31 = 3007, then 3007*31 = 93217 after stylingInfo, then
        // 93217*31 = 2889727 after tagFragment, and the result is 2889727 + 2 = 2889729.
        TextAppAlgoTweaksTextFragment textAppAlgoTweaksTextFragment = this.algoTweaksFragment;
        int hashCode = (textAppAlgoTweaksTextFragment == null ? 0 : textAppAlgoTweaksTextFragment.hashCode()) * 31;
        TextAppCashtagTextFragment textAppCashtagTextFragment = this.cashtagFragment;
        int hashCode2 = (hashCode + (textAppCashtagTextFragment == null ? 0 : textAppCashtagTextFragment.hashCode())) * 31;
        TextAppFediverseUserMentionTextFragment textAppFediverseUserMentionTextFragment = this.fediverseUserMentionFragment;
        int hashCode3 = (hashCode2 + (textAppFediverseUserMentionTextFragment == null ? 0 : textAppFediverseUserMentionTextFragment.hashCode())) * 31;
        EnumValue enumValue = this.fragmentType;
        int hashCode4 = (hashCode3 + (enumValue == null ? 0 : enumValue.hashCode())) * 31;
        TextAppInlineBadgeTextFragment textAppInlineBadgeTextFragment = this.inlineBadgeFragment;
        int hashCode5 = (hashCode4 + (textAppInlineBadgeTextFragment == null ? 0 : textAppInlineBadgeTextFragment.hashCode())) * 31;
        TextAppInlineStickerTextFragment textAppInlineStickerTextFragment = this.inlineStickerFragment;
        int hashCode6 = (hashCode5 + (textAppInlineStickerTextFragment == null ? 0 : textAppInlineStickerTextFragment.hashCode())) * 31;
        TextAppLinkTextFragment textAppLinkTextFragment = this.linkFragment;
        int hashCode7 = (hashCode6 + (textAppLinkTextFragment == null ? 0 : textAppLinkTextFragment.hashCode())) * 31;
        String str = this.primaryText;
        int hashCode8 = (hashCode7 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.secondaryText;
        int hashCode9 = (hashCode8 + (str2 == null ? 0 : str2.hashCode())) * 31;
        TextAppLookingForRecsTextFragment textAppLookingForRecsTextFragment = this.lookingForRecsFragment;
        int hashCode10 = (hashCode9 + (textAppLookingForRecsTextFragment == null ? 0 : textAppLookingForRecsTextFragment.hashCode())) * 31;
        TextAppMentionTextFragment textAppMentionTextFragment = this.mentionFragment;
        int hashCode11 = (hashCode10 + (textAppMentionTextFragment == null ? 0 : textAppMentionTextFragment.hashCode())) * 31;
        String str3 = this.tertiaryText;
        int hashCode12 = (hashCode11 + (str3 == null ? 0 : str3.hashCode())) * 31;
        TextAppTextFragmentStylingInfo textAppTextFragmentStylingInfo = this.stylingInfo;
        int hashCode13 = (hashCode12 + (textAppTextFragmentStylingInfo == null ? 0 : textAppTextFragmentStylingInfo.hashCode())) * 31;
        TextAppTagFragment textAppTagFragment = this.tagFragment;
        int hashCode14 = (hashCode13 + (textAppTagFragment == null ? 0 : textAppTagFragment.hashCode())) * 31;
        Integer num = this.order;
        return hashCode14 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields go out in a fixed sequence that matches neither the constructor nor the hash
        // order; the reading side must consume the same sequence.
        Preconditions.checkParameterNotNull(parcel, 0);
        // writeParcelable handles a null sub-fragment itself, so no presence flag is written for
        // these.
        parcel.writeParcelable(this.algoTweaksFragment, i);
        parcel.writeParcelable(this.cashtagFragment, i);
        parcel.writeParcelable(this.fediverseUserMentionFragment, i);
        // fragmentType gets a presence int, 0 for absent or 1 for present, followed by its name()
        // string, so the stored form depends on the constant's name.
        EnumValue enumValue = this.fragmentType;
        if (enumValue == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(enumValue.name());
        }
        parcel.writeParcelable(this.inlineBadgeFragment, i);
        parcel.writeParcelable(this.inlineStickerFragment, i);
        parcel.writeParcelable(this.linkFragment, i);
        // Strings go straight to writeString, which accepts null.
        parcel.writeString(this.primaryText);
        parcel.writeString(this.secondaryText);
        parcel.writeParcelable(this.lookingForRecsFragment, i);
        parcel.writeParcelable(this.mentionFragment, i);
        parcel.writeString(this.tertiaryText);
        parcel.writeParcelable(this.stylingInfo, i);
        parcel.writeParcelable(this.tagFragment, i);
        // order comes last: absent writes just 0, while present writes 1 then the value, so order
        // 7 ends the parcel with 1, 7.
        Integer num = this.order;
        if (num == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(num.intValue());
    }
}
