/*
 * Immutable, field-backed showreel composition. The constructor runs each of the three strings
 * through a Preconditions check before storing it. equals and hashCode cover all four fields.
 * getFieldValue and toMap delegate to PandoFieldHelper, the same helper the Pando-backed
 * composition uses. writeToParcel writes the asset list first, then the id, the name and the
 * label.
 */
package com.dalnera.model.showreel;

import X.CoroutineUtils;
import X.ErrorReporter;
import X.ParcelWriter;
import X.ParcelableCreatorFactory;
import X.PandoFieldHelper;
import X.Preconditions;
import X.TimeUtils;
import X.TypedModelBase;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class IgShowreelCompositionImpl extends TypedModelBase implements Parcelable, IgShowreelComposition {
    public static final Parcelable.Creator CREATOR;
    public final List assets;
    public final String compositionId;
    public final String label;
    public final String name;

    static {
        CREATOR = new ParcelableCreatorFactory(24);
    }

    public IgShowreelCompositionImpl(String compositionId, String name, String label, List assets) {
        // The type name is fixed to the same string that the Pando-backed composition returns from
        // getTypeName.
        super("XDTShowreelComposition");
        Preconditions.checkNotNull(compositionId);
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotBlank(label);
        // assets gets no check and may be null, and writeToParcel handles that case.
        this.assets = assets;
        this.compositionId = compositionId;
        this.name = name;
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof IgShowreelCompositionImpl)) {
            return false;
        }

        IgShowreelCompositionImpl impl = (IgShowreelCompositionImpl)other;
        // The three strings are compared by calling equals on them directly, so this relies on
        // those fields being non-null. A null compositionId, name or label here would throw
        // NullPointerException.
        return Preconditions.areEqual(this.assets, impl.assets)
                && this.compositionId.equals(impl.compositionId)
                && this.name.equals(impl.name)
                && this.label.equals(impl.label);
    }

    @Override
    public List getAssets() {
        return this.assets;
    }

    @Override
    public String getCompositionId() {
        return this.compositionId;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Object getFieldValue(int fieldHash) {
        return PandoFieldHelper.getFieldValue(this, fieldHash);
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public Map toMap() {
        return PandoFieldHelper.toMap(this);
    }

    @Override
    public int hashCode() {
        // The hashes nest: the assets hash is innermost and multiplied by 31, then compositionId,
        // name and label are folded in outward, so reordering the nesting changes the result.
        return CoroutineUtils.combineHash(this.label, TimeUtils.hashCombine(this.name, TimeUtils.hashCombine(this.compositionId, TimeUtils.hashOf(this.assets) * 31)));
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkFlags(parcel, 0);
        List assetList = this.assets;
        if(assetList == null) {
            // A null asset list is written as a bare 0 count, which in the parcel looks the same
            // as an empty list.
            parcel.writeInt(0);
        }
        else {
            Iterator iterator = ErrorReporter.writeListAndIterate(parcel, assetList);
            while(iterator.hasNext()) {
                // The loop only calls hasNext, so ParcelWriter.writeNext must advance the iterator
                // itself, and the loop body must not call next as well.
                ParcelWriter.writeNext(parcel, iterator, flags);
            }
        }
        parcel.writeString(this.compositionId);
        parcel.writeString(this.name);
        parcel.writeString(this.label);
    }
}
