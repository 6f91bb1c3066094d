/*
 * Parcelable value holding a snippet's styled text plus its id, title and type, and optional
 * subtitle, link, icon, image and extra strings. The constructor rejects a null text, id, title or
 * type. equals compares all ten fields and uses null-tolerant checks for the optional ones.
 * writeToParcel writes the text first and then the nine strings in declaration order, so any
 * reader of this parcel has to consume them in that same order.
 */
package com.dalnera.barcelona.creation.snippets.model;

import X.CoroutineUtils;
import X.TimeUtils;
import X.TextStyle;
import X.Preconditions;
import X.CollectionUtils3;
import X.ParcelCreatorFactory;
import X.StyledTextMapper;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.api.schemas.TextAppSnippetAttachment;
import com.dalnera.barcelona.creation.snippets.util.IntervalSet;

import java.util.List;

public final class SnippetsModel implements Parcelable {
    public final SnippetsText text;
    public final String snippetId;
    public final String subtitle;
    public final String title;
    public final String type;
    public final String linkUrl;
    public final String linkText;
    public final String iconUrl;
    public final String imageUrl;
    public final String extra;
    public static final Parcelable.Creator CREATOR = ParcelCreatorFactory.create(81);

    public SnippetsModel(SnippetsText text, String snippetId, String subtitle, String title, String type, String linkUrl, String linkText, String iconUrl, String imageUrl, String extra) {
        // Only these four are required; the other six may be null, which is why equals uses
        // areEqual for them.
        TimeUtils.requireNonNull(text, snippetId, title, type);
        this.text = text;
        this.snippetId = snippetId;
        this.subtitle = subtitle;
        this.title = title;
        this.type = type;
        this.linkUrl = linkUrl;
        this.linkText = linkText;
        this.iconUrl = iconUrl;
        this.imageUrl = imageUrl;
        this.extra = extra;
    }

    public final TextAppSnippetAttachment toTextAppSnippetAttachment() {
        // The attachment carries the link URL, the id, the subtitle and the styled runs that the
        // text builds through a StyledTextMapper over itself. Title, type, link text, icon, image
        // and extra are not passed on.
        return new TextAppSnippetAttachment(this.linkUrl, this.snippetId, this.subtitle, this.text.buildStyledTexts(this.snippetId, new StyledTextMapper(this.text, 5)));
    }

    /**
     * Returns true when the text has no strikethrough entry, or when its interval set converts to
     * a null or empty list; one or more intervals makes it false.
     */
    public final boolean hasNoStrikethrough() {
        IntervalSet set = (IntervalSet) this.text.styles.get(TextStyle.STRIKETHROUGH);
        boolean hasStrikethrough = false;
        if (set != null) {
            List list = CollectionUtils3.toList(set.intervals);
            hasStrikethrough = list != null && !list.isEmpty();
        }
        return !hasStrikethrough;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SnippetsModel)) {
            return false;
        }
        SnippetsModel model = (SnippetsModel) o;
        return this.text.equals(model.text) && this.snippetId.equals(model.snippetId)
                && Preconditions.areEqual(this.subtitle, model.subtitle) && this.title.equals(model.title)
                && this.type.equals(model.type) && Preconditions.areEqual(this.linkUrl, model.linkUrl)
                && Preconditions.areEqual(this.linkText, model.linkText) && Preconditions.areEqual(this.iconUrl, model.iconUrl)
                && Preconditions.areEqual(this.imageUrl, model.imageUrl) && Preconditions.areEqual(this.extra, model.extra);
    }

    @Override
    public final int hashCode() {
        // Starts from the text's hash and folds in each further field, multiplying by 31 between
        // steps; optional fields that are null add 0 through hashOrZero.
        int hash = CoroutineUtils.hashOf(this.text);
        int hash1 = (TimeUtils.combineHash(this.snippetId, hash) + TimeUtils.hashOrZero(this.subtitle)) * 31;
        int hash2 = TimeUtils.combineHash(this.title, hash1);
        return ((((TimeUtils.combineHash(this.type, hash2) + TimeUtils.hashOrZero(this.linkUrl)) * 31 + TimeUtils.hashOrZero(this.linkText)) * 31
                + TimeUtils.hashOrZero(this.iconUrl)) * 31 + TimeUtils.hashOrZero(this.imageUrl)) * 31 + TimeUtils.nullableHashCode(this.extra);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The parcel must be non-null. The text writes its own data first, and the strings follow,
        // each written even when null.
        Preconditions.checkNotNull(parcel);
        this.text.writeToParcel(parcel, flags);
        parcel.writeString(this.snippetId);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.title);
        parcel.writeString(this.type);
        parcel.writeString(this.linkUrl);
        parcel.writeString(this.linkText);
        parcel.writeString(this.iconUrl);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.extra);
    }
}
