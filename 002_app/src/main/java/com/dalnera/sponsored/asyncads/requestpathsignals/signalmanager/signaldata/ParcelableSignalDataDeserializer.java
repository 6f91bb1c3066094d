/*
 * Converts JSON into ParcelableSignalData objects. The constructor sets the target class, and
 * deserialize passes the reader to the shared ParcelableSignalDataAutoGen parser and returns its
 * result, leaving the context argument unused.
 */
package com.dalnera.sponsored.asyncads.requestpathsignals.signalmanager.signaldata;

import X.AutoGenParser;
import X.DeserializerContext;
import X.JsonReader;
import X.ParcelableSignalDataAutoGen;
import X.Preconditions;

import com.facebook.common.json.FbJsonDeserializer;

public class ParcelableSignalDataDeserializer extends FbJsonDeserializer {
    public ParcelableSignalDataDeserializer() {
        super(0);
        // valueClass names the type this deserializer produces.
        this.valueClass = ParcelableSignalData.class;
    }

    @Override
    public final Object deserialize(JsonReader jsonReader, DeserializerContext deserializerContext) {
        AutoGenParser autoGenParser = ParcelableSignalDataAutoGen.INSTANCE;
        Preconditions.checkNotNull(jsonReader);
        return autoGenParser.parseFromJsonParser(jsonReader);
    }
}
