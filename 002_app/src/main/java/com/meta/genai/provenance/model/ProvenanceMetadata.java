/*
 * Groups lists of C2PA and IPTC metadata into one Parcelable and exposes the C2PA content
 * descriptions. Either list may be null. getContentDescriptions treats null as empty, and
 * writeToParcel writes the C2PA list before the IPTC list.
 */
package com.meta.genai.provenance.model;

import X.CollectionHelpers;
import X.EmptyList;
import X.ErrorReporter;
import X.ObjectChecks;
import X.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

public final class ProvenanceMetadata implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelableCreator.create(80);
    public List c2paMetadataList;
    public List iptcMetadataList;

    @Override
    public final int describeContents()
    {
        return 0;
    }

    // Collects the non-empty content descriptions of the C2PA entries.
    public final List getContentDescriptions()
    {
        Iterator it;
        // A null list reads as empty, and each call builds a fresh result list. For entries whose
        // descriptions are "a", null and "", the result is just ["a"].
        List list = c2paMetadataList;
        if (list == null)
        {
            list = EmptyList.INSTANCE;
        }
        it = list.iterator();
        list = CollectionHelpers.newArrayList();
        while (it.hasNext())
        {
            // Elements are cast to C2PAMetadata, so an element of any other type throws
            // ClassCastException.
            String s = ((C2PAMetadata)it.next()).contentDescription;
            if (s != null && s.length() != 0)
            {
                list.add(s);
            }
        }

        return list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        ObjectChecks.checkParcel(parcel, 0);
        // A null list writes a lone int 0. Otherwise writeSizeAndIterator starts the list, and
        // each element writes itself inline in iteration order.
        if (c2paMetadataList == null)
        {
            parcel.writeInt(0);
        } else
        {
            Iterator iterator = ErrorReporter.writeSizeAndIterator(parcel, c2paMetadataList);
            while (iterator.hasNext()) 
            {
                ((C2PAMetadata)iterator.next()).writeToParcel(parcel, i);
            }
        }
        if (iptcMetadataList == null)
        {
            parcel.writeInt(0);
        } else
        {
            Iterator iterator1 = ErrorReporter.writeSizeAndIterator(parcel, iptcMetadataList);
            while (iterator1.hasNext()) 
            {
                ((IPTCMetadata)iterator1.next()).writeToParcel(parcel, i);
            }
        }
    }
}
