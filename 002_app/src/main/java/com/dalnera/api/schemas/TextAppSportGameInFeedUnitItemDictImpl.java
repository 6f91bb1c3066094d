/*
 * Holds one item of an in-feed sports-game unit as mutable public fields: community favicon, name
 * and URL, a context string, an external call-to-action and URL, footer text and a list of games.
 * The object is created with only a type name and filled in afterwards. It can then be written to
 * a Parcel, turned into a name-keyed map or queried by integer key. equals and hashCode each span
 * all eight fields.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ConfigUtils;
import X.ErrorReporter;
import X.FieldChecker;
import X.FieldMapUtils;
import X.GraphQLMediaFetcher;
import X.SimpleModelBase;
import X.Preconditions;
import X.SchemaParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TextAppSportGameInFeedUnitItemDictImpl extends SimpleModelBase implements Parcelable, GraphQLMediaFetcher {
    public static final Parcelable.Creator CREATOR = SchemaParcelableCreator.of(61);
    public String communityFaviconUrl;
    public String communityName;
    public String communityUrl;
    public String context;
    public String externalCta;
    public String externalUrl;
    public String footerText;
    public List games;

    public TextAppSportGameInFeedUnitItemDictImpl(String str) {
        super(str);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel, 0);
        // The seven strings go first in declaration order and the games list goes last. A Parcel
        // is read sequentially, so the reader must use exactly this order.
        parcel.writeString(this.communityFaviconUrl);
        parcel.writeString(this.communityName);
        parcel.writeString(this.communityUrl);
        parcel.writeString(this.context);
        parcel.writeString(this.externalCta);
        parcel.writeString(this.externalUrl);
        parcel.writeString(this.footerText);
        List list = this.games;
        // A null games list becomes a single 0 int. Otherwise writeListHeader starts the list and
        // each element is written as a parcelable with the caller's flags.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = ErrorReporter.writeListHeader(parcel, list);
            while (iterator.hasNext()) {
                ConfigUtils.writeNextParcelable(parcel, iterator, i);
            }
        }
    }

    @Override
    public final int hashCode() {
        // An eight-step 31-multiplier fold in field order that wraps on overflow. If only
        // communityFaviconUrl hashes to 1, the result is 31^7 = 27512614111, which exceeds int
        // range and wraps to 1742810335.
        return (((((((((((((TimeUtils.hashOfString(this.communityFaviconUrl) * 31) + TimeUtils.hashOfString(this.communityName)) * 31) + TimeUtils.hashOfString(this.communityUrl)) * 31) + TimeUtils.hashOfString(this.context)) * 31) + TimeUtils.hashOfString(this.externalCta)) * 31) + TimeUtils.hashOfString(this.externalUrl)) * 31) + TimeUtils.hashOfString(this.footerText)) * 31) + CoroutineUtils.hashOrZero(this.games);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextAppSportGameInFeedUnitItemDictImpl) {
            TextAppSportGameInFeedUnitItemDictImpl textAppSportGameInFeedUnitItemDictImpl = (TextAppSportGameInFeedUnitItemDictImpl) obj;
            // All eight fields must match, and the games list is compared through
            // Preconditions.areEqual just like the strings.
            if (Preconditions.areEqual(this.communityFaviconUrl, textAppSportGameInFeedUnitItemDictImpl.communityFaviconUrl) && Preconditions.areEqual(this.communityName, textAppSportGameInFeedUnitItemDictImpl.communityName) && Preconditions.areEqual(this.communityUrl, textAppSportGameInFeedUnitItemDictImpl.communityUrl) && Preconditions.areEqual(this.context, textAppSportGameInFeedUnitItemDictImpl.context) && Preconditions.areEqual(this.externalCta, textAppSportGameInFeedUnitItemDictImpl.externalCta) && Preconditions.areEqual(this.externalUrl, textAppSportGameInFeedUnitItemDictImpl.externalUrl) && Preconditions.areEqual(this.footerText, textAppSportGameInFeedUnitItemDictImpl.footerText) && Preconditions.areEqual(this.games, textAppSportGameInFeedUnitItemDictImpl.games)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final Map toFieldMap() {
        // Entries go into a LinkedHashMap in field order, and withListEntry appends games and
        // supplies the returned map.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        FieldMapUtils.putValue("community_favicon_url", this.communityFaviconUrl, map);
        FieldMapUtils.putValue("community_name", this.communityName, map);
        FieldMapUtils.putValue("community_url", this.communityUrl, map);
        FieldMapUtils.putValue("context", this.context, map);
        FieldMapUtils.putValue("external_cta", this.externalCta, map);
        FieldMapUtils.putValue("external_url", this.externalUrl, map);
        FieldMapUtils.putValue("footer_text", this.footerText, map);
        return FieldChecker.withListEntry("games", this.games, map);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Eight keys map one-to-one onto the fields. Any other key throws the exception from
        // unknownField.
        switch (i) {
            case -1385613412:
                return this.externalCta;
            case -1385596165:
                return this.externalUrl;
            case -527038439:
                return this.communityUrl;
            case 98120385:
                return this.games;
            case 841452833:
                return this.communityName;
            case 892044654:
                return this.communityFaviconUrl;
            case 951530927:
                return this.context;
            case 1098551633:
                return this.footerText;
            default:
                throw TimeUtils.unknownField(i);
        }
    }
}
