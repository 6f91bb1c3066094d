/*
 * Holds one feed unit as final fields: a button, header texts, an item id, a position index,
 * landing-site texts, a style and a user feed holder. getFieldValue answers lookups by integer
 * key, toContextFieldMap builds an ordered string-keyed map, and writeToParcel flattens the fields
 * for Android parceling, with CREATOR rebuilding instances. style and users go through constructor
 * checks, and hashCode, toContextFieldMap and writeToParcel then use both without null guards,
 * while button is tested for null explicitly in each of those methods.
 */
package com.dalnera.api.schemas;

import X.FieldKey;
import X.ListHelper2;
import X.MapWriter;
import X.ModelBase;
import X.ModelInterface;
import X.ModelParcelCreator;
import X.Preconditions;
import X.StringFormatter;
import X.StringTable;
import X.ThreadExtras;
import X.ThreadFeedHolder;
import X.ThreadHeader2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TextAppAYSFImpl extends ModelBase implements Parcelable, ModelInterface {
    /**
     * Parcel data is positional, so whatever this creator reads must come back in exactly the
     * order writeToParcel writes it.
     */
    public static final Parcelable.Creator CREATOR = new ModelParcelCreator(1);
    public final ThreadHeader2 button;
    public final String header;
    public final String headerSubtitle;
    public final String itemId;
    public final int index;
    public final String landingSiteSubtitle;
    public final String landingSiteTitle;
    public final ThreadExtras style;
    public final ThreadFeedHolder users;

    /**
     * Arguments arrive in a different order from the fields: button, style, users, then header,
     * headerSubtitle, itemId, landingSiteSubtitle, landingSiteTitle, and index last. style and
     * users pass through the checks below, which the other methods rely on because they
     * dereference both directly.
     */
    public TextAppAYSFImpl(ThreadHeader2 threadHeader2, ThreadExtras threadExtras, ThreadFeedHolder threadFeedHolder, String str, String str2, String str3, String str4, String str5, int i) {
        super("XDTTextAppAYSF");
        Preconditions.checkParameterNotNull(threadExtras, 7);
        Preconditions.checkParameterNotNull(threadFeedHolder, 8);
        this.button = threadHeader2;
        this.header = str;
        this.headerSubtitle = str2;
        this.itemId = str3;
        this.index = i;
        this.landingSiteSubtitle = str4;
        this.landingSiteTitle = str5;
        this.style = threadExtras;
        this.users = threadFeedHolder;
    }

    @Override
    public final Object getFieldValue(int i) {
        // Each integer key selects one field. index is boxed so every branch returns an Object,
        // and any key not listed throws IllegalArgumentException with the key appended to the
        // message.
        switch (i) {
            case -1377687758:
                return this.button;
            case -1221270899:
                return this.header;
            case -404556312:
                return this.landingSiteSubtitle;
            case 3355:
                return this.itemId;
            case 100346066:
                return Integer.valueOf(this.index);
            case 109780401:
                return this.style;
            case 111578632:
                return this.users;
            case 271657354:
                return this.headerSubtitle;
            case 612715144:
                return this.landingSiteTitle;
            default:
                throw new IllegalArgumentException(StringFormatter.concat(StringTable.get(54), ")", i));
        }
    }

    @Override
    public final Map toContextFieldMap(FieldKey fieldKey) {
        Preconditions.requireNotNull(fieldKey);
        // LinkedHashMap keeps insertion order, so keys come out in the order written here: button,
        // header, header_subtitle, id, index, landing_site_subtitle, landing_site_title, style,
        // users.
        AbstractMap map = new LinkedHashMap<>();
        ThreadHeader2 threadHeader2 = this.button;
        // button is stored as its toString text and left out entirely when null.
        if (threadHeader2 != null) {
            map.put("button", threadHeader2.toString());
        }
        MapWriter.putIfNotNull("header", this.header, map);
        MapWriter.putIfNotNull("header_subtitle", this.headerSubtitle, map);
        MapWriter.putIfNotNull("id", this.itemId, map);
        // index is a primitive, so this key is always present, even when its value is 0.
        map.put("index", Integer.valueOf(this.index));
        MapWriter.putIfNotNull("landing_site_subtitle", this.landingSiteSubtitle, map);
        MapWriter.putIfNotNull("landing_site_title", this.landingSiteTitle, map);
        // style is always present as its toString text, because the constructor check keeps it
        // non-null.
        map.put("style", this.style.toString());
        // users is handed to the writer together with the caller's fieldKey rather than stored as
        // text.
        MapWriter.putModel(this.users, fieldKey, "users", map);
        return ListHelper2.wrapMap(map);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextAppAYSFImpl) {
                TextAppAYSFImpl textAppAYSFImpl = (TextAppAYSFImpl) obj;
                // button and style are compared by reference, the strings through areEqual, index
                // by value, and users through its own equals.
                if (this.button != textAppAYSFImpl.button || !Preconditions.areEqual(this.header, textAppAYSFImpl.header) || !Preconditions.areEqual(this.headerSubtitle, textAppAYSFImpl.headerSubtitle) || !Preconditions.areEqual(this.itemId, textAppAYSFImpl.itemId) || this.index != textAppAYSFImpl.index || !Preconditions.areEqual(this.landingSiteSubtitle, textAppAYSFImpl.landingSiteSubtitle) || !Preconditions.areEqual(this.landingSiteTitle, textAppAYSFImpl.landingSiteTitle) || this.style != textAppAYSFImpl.style || !this.users.equals(textAppAYSFImpl.users)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i;
        int i2;
        ThreadHeader2 threadHeader2 = this.button;
        // Each nullable field contributes 0 when null, and the running total is multiplied by 31
        // before the next field is added. Example with every nullable field null and index 5: the
        // total is (0 * 31 + 5) * 31 = 155 after index, 155 * 31 = 4805 after landingSiteSubtitle,
        // and the result is (4805 * 31 + style hash) * 31 + users hash.
        if (threadHeader2 == null) {
            i = 0;
        } else {
            i = threadHeader2.hashCode();
        }
        int i3 = i * 31;
        String str = this.header;
        if (str == null) {
            i2 = 0;
        } else {
            i2 = str.hashCode();
        }
        int i4 = (i3 + i2) * 31;
        String str2 = this.headerSubtitle;
        int i5 = 0;
        if (str2 == null) {
            i5 = 0;
        } else {
            i5 = str2.hashCode();
        }
        int i6 = (i4 + i5) * 31;
        String str3 = this.itemId;
        int i7 = 0;
        if (str3 == null) {
            i7 = 0;
        } else {
            i7 = str3.hashCode();
        }
        int i8 = (((i6 + i7) * 31) + this.index) * 31;
        String str4 = this.landingSiteSubtitle;
        int i9 = 0;
        if (str4 == null) {
            i9 = 0;
        } else {
            i9 = str4.hashCode();
        }
        int i10 = (i8 + i9) * 31;
        String str5 = this.landingSiteTitle;
        int i11 = 0;
        if (str5 != null) {
            i11 = str5.hashCode();
        }
        return ((((i10 + i11) * 31) + this.style.hashCode()) * 31) + this.users.hashCode();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParameterNotNull(parcel, 0);
        // button is written as a 0 or 1 presence flag, with its name following only when the flag
        // is 1, so a reader must check the flag before reading a string.
        if (this.button == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.button.name());
        }
        parcel.writeString(this.header);
        parcel.writeString(this.headerSubtitle);
        parcel.writeString(this.itemId);
        parcel.writeInt(this.index);
        parcel.writeString(this.landingSiteSubtitle);
        parcel.writeString(this.landingSiteTitle);
        // style is stored by name, and users goes through writeValue, which records a type marker
        // along with the data.
        parcel.writeString(this.style.name());
        parcel.writeValue(this.users);
    }
}
