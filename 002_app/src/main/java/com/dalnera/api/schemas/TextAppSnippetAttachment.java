/*
 * Holds an immutable snippet attachment, fixed at construction: a link URL, plaintext, a title and
 * a list of styled text pieces. The type name it passes to the base class is fixed. The attachment
 * writes itself to a Parcel, turns itself into a name-keyed field map and answers integer-keyed
 * field lookups. equals and hashCode both cover all four fields. The JSON helper in the same
 * package builds instances from parsed fields and writes them back out.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.ConfigUtils;
import X.ErrorReporter;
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

public final class TextAppSnippetAttachment extends SimpleModelBase implements Parcelable, GraphQLMediaFetcher {
    public static final Parcelable.Creator CREATOR = new SchemaParcelableCreator(58);
    public final String linkAttachmentUrl;
    public final String plaintext;
    public final List textWithStylingInfo;
    public final String title;

    /**
     * Arguments come in the order link URL, plaintext, title, list, which differs from the field
     * order. The JSON parser relies on this order, passing its title third and the styled list
     * last.
     */
    public TextAppSnippetAttachment(String str, String str2, String str3, List list) {
        super("XDTTextAppSnippetAttachment");
        this.linkAttachmentUrl = str;
        this.plaintext = str2;
        this.textWithStylingInfo = list;
        this.title = str3;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel, 0);
        // Parcel order is linkAttachmentUrl, plaintext, textWithStylingInfo, title, and the
        // CREATOR has to read in the same sequence.
        parcel.writeString(this.linkAttachmentUrl);
        parcel.writeString(this.plaintext);
        List list = this.textWithStylingInfo;
        // A null list is encoded as a single 0 int. Otherwise the header from writeListHeader is
        // followed by each element written as a parcelable.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = ErrorReporter.writeListHeader(parcel, list);
            while (iterator.hasNext()) {
                ConfigUtils.writeNextParcelable(parcel, iterator, i);
            }
        }
        parcel.writeString(this.title);
    }

    @Override
    public final int hashCode() {
        // Combines the four field hashes with the multiply-by-31 scheme in equals order. For
        // example, field hashes 1, 0, 0, 0 give 1·31³ = 29791.
        return (((((TimeUtils.hashOfString(this.linkAttachmentUrl) * 31) + TimeUtils.hashOfString(this.plaintext)) * 31) + TimeUtils.hashOf(this.textWithStylingInfo)) * 31) + TimeUtils.hashOfNullableString(this.title);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextAppSnippetAttachment) {
            TextAppSnippetAttachment textAppSnippetAttachment = (TextAppSnippetAttachment) obj;
            if (Preconditions.areEqual(this.linkAttachmentUrl, textAppSnippetAttachment.linkAttachmentUrl) && Preconditions.areEqual(this.plaintext, textAppSnippetAttachment.plaintext) && Preconditions.areEqual(this.textWithStylingInfo, textAppSnippetAttachment.textWithStylingInfo) && Preconditions.areEqual(this.title, textAppSnippetAttachment.title)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final Map toFieldMap() {
        // Keys are snake_case names in a LinkedHashMap, so entries keep this insertion order. The
        // final helper adds title and supplies the returned map.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        FieldMapUtils.putValue("link_attachment_url", this.linkAttachmentUrl, map);
        FieldMapUtils.putValue("plaintext", this.plaintext, map);
        FieldMapUtils.putList("text_with_styling_info", this.textWithStylingInfo, map);
        return GraphQLBooleanReader.withEntry("title", this.title, map);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Unmatched keys throw the exception built by TimeUtils.unknownField.
        switch (i) {
            case -1617919898:
                return this.textWithStylingInfo;
            case -858419400:
                return this.linkAttachmentUrl;
            case 110371416:
                return this.title;
            case 1973234167:
                return this.plaintext;
            default:
                throw TimeUtils.unknownField(i);
        }
    }
}
