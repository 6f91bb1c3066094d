/*
 * Holds a question string and its list of answers in final fields, so the constructor is the only
 * place they are set. The getters, key lookup, toMap, equals, hashCode and the Parcel writer all
 * read these same two references. The Parcel form writes the list element by element before the
 * question.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.ConfigUtils;
import X.ErrorReporter;
import X.MapWriter;
import X.TypedModel;
import X.Preconditions;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class IGQnAInfoDictImpl extends TypedModel implements Parcelable, IGQnAInfoDict {
    public static final Parcelable.Creator CREATOR = new CreatorFactory(68);
    public final List answers;
    public final String question;

    public IGQnAInfoDictImpl(List list, String str) {
        // Every instance gets the fixed type name XDTIGQnAInfoDict, not one supplied by the
        // caller.
        super("XDTIGQnAInfoDict");
        this.answers = list;
        this.question = str;
    }

    @Override
    public final List getAnswers() {
        return this.answers;
    }

    @Override
    public final Object getFieldByKey(int fieldName) {
        // Key -1165870106 yields question and -847398795 yields answers. Any other key throws.
        if (fieldName != -1165870106) {
            if (fieldName != -847398795) {
                throw TimeUtils.unknownField(fieldName);
            }
            return getAnswers();
        }
        return getQuestion();
    }

    @Override
    public final String getQuestion() {
        return this.question;
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // The answers go through putListField rather than the single-value putField, and they are
        // inserted before question.
        MapWriter.putListField("answers", getAnswers(), map);
        return GraphQLBooleanReader.putAndReturn("question", getQuestion(), map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IGQnAInfoDictImpl)) {
            return false;
        } else {
            IGQnAInfoDictImpl qnainfodictimpl = (IGQnAInfoDictImpl) other;
            if (!Preconditions.areEqual(this.answers, qnainfodictimpl.answers) || !Preconditions.areEqual(this.question, qnainfodictimpl.question)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // With component hashes 2 and 7, this gives 2 * 31 + 7 = 69.
        return (TimeUtils.nullableHash(this.answers) * 31) + TimeUtils.nullableStringHash(this.question);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        Preconditions.beginParcel(parcel, 0);
        List list = this.answers;
        // A null list is written as a lone int 0. Otherwise beginList starts the list in the
        // Parcel and returns an iterator over it.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            Iterator element = ErrorReporter.beginList(parcel, list);
            // The loop never calls next itself, so writeListElement is what moves the iterator
            // forward; without that the loop would not end.
            while (element.hasNext()) {
                ConfigUtils.writeListElement(parcel, element, flag);
            }
        }
        // The question string follows all list elements in the Parcel.
        parcel.writeString(this.question);
    }
}
