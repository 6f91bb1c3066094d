/*
 * Models a related-threads header with title and subtitle text fragments. Each fragment getter
 * prefers a cached value and otherwise reads the tree under its own hash. resolveChildren resolves
 * each fragment and stores it in the cache, title first and then subtitle. getFieldValue handles
 * exactly two hashes, and map building is delegated to RelatedThreadsHeaderHelper per FieldKey.
 */
package com.dalnera.api.schemas;

import X.ChildResolver;
import X.FieldErrors;
import X.FieldKey;
import X.IndexedCreator;
import X.NullChecks;
import X.PandoTreeUtils;
import X.ParcelableCreator;
import X.RelatedThreadsHeaderHelper;
import X.StringTable;
import X.TreeModelBaseExt;
import X.TreeParcelHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoRelatedThreadsHeader extends TreeModelBaseExt implements RelatedThreadsHeaderIntf {
    public static final ParcelableCreator CREATOR = IndexedCreator.create(3);
    /**
     * Both caches start null and are set only by resolveChildren.
     */
    public TextAppTextFragments subtitleFragments;
    public TextAppTextFragments titleFragments;

    public ImmutablePandoRelatedThreadsHeader(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int hashCode) {
        // For example, hash -1945990618 returns the title fragments. Hash 3556653 falls through to
        // the subtitle. Any other value, such as 0, throws.
        if (hashCode == -1945990618) {
            return getTitleFragments();
        }
        if (hashCode != 3556653) {
            throw FieldErrors.unknownField(hashCode);
        }
        return getSubtitleFragments();
    }

    @Override
    public final TextAppTextFragments getTitleFragments() {
        TextAppTextFragments textAppTextFragments = this.titleFragments;
        // When the cache is empty, the fragments are read from the tree as
        // ImmutablePandoTextAppTextFragments under the title hash.
        return textAppTextFragments == null ? (TextAppTextFragments) getTreeValueByHashCode(-1945990618, ImmutablePandoTextAppTextFragments.class) : textAppTextFragments;
    }

    @Override
    public final TextAppTextFragments getSubtitleFragments() {
        TextAppTextFragments textAppTextFragments = this.subtitleFragments;
        // This uses the same fallback as the title getter, but under the subtitle hash.
        return textAppTextFragments == null ? (TextAppTextFragments) getTreeValueByHashCode(3556653, ImmutablePandoTextAppTextFragments.class) : textAppTextFragments;
    }

    @Override
    public final void resolveChildren(ChildResolver childResolver) {
        // Fragments are resolved through resolveInto, unlike the thread children, which use
        // resolveChildren. A null fragment is stored as null, so later reads go back to the tree.
        NullChecks.checkNotNull(childResolver);
        TextAppTextFragments textAppTextFragments = getTitleFragments();
        if (textAppTextFragments != null) {
            textAppTextFragments.resolveInto(childResolver);
        }
        this.titleFragments = textAppTextFragments;
        TextAppTextFragments textAppTextFragments2 = getSubtitleFragments();
        if (textAppTextFragments2 != null) {
            textAppTextFragments2.resolveInto(childResolver);
        }
        this.subtitleFragments = textAppTextFragments2;
    }

    @Override
    public final Map toMapFor(FieldKey fieldKey) {
        // The map contents depend on the FieldKey the helper receives.
        return RelatedThreadsHeaderHelper.toMap(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdaterFor(FieldKey fieldKey) {
        NullChecks.checkNotNull(fieldKey);
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // The key is null-checked before the helper builds the map for the updater.
        return PandoTreeUtils.newTreeUpdater(this, RelatedThreadsHeaderHelper.toMap(fieldKey, this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name comes from string table index 756 instead of from a literal.
        return StringTable.get(756);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        // The parcel is null-checked and then written by TreeParcelHelper; the flags argument is
        // ignored.
        TreeParcelHelper.writeToParcel(parcel, this);
    }
}
