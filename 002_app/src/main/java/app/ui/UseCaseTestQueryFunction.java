/*
 * Dispatches one Function1 to four unrelated operations by kind, with source carrying whatever the
 * chosen operation needs. Kind 0 asks a Tigon service for a noise context, kind 1 loads every
 * use_case_test row, kind 2 deletes ads_cache rows by their data blob, and other kinds hand off to
 * EnumEntryFactory. Kind 1 decodes each row's features JSON with two fallbacks. A whole-list
 * decode failure triggers a per-element retry, and a payload that is not a list at all yields an
 * empty list, so one bad feature does not fail the whole read.
 */
package app.ui;

import com.brirenex.tigonhttp.noise.TigonNoiseContext;
import com.brirenex.tigonhttp.noise.TigonNoiseContextConfig;
import com.dalnera.odml.p13n.room.Feature;
import com.dalnera.service.tigon.IGTigonService;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

import redex.$StoreFenceHelper;

public final class UseCaseTestQueryFunction implements ActionTask9, Function1 {
    public final int kind;
    /**
     * Its runtime type must match kind: an IGTigonService for 0, a byte[] for 2 and an
     * EnumEntryFactory for any kind other than 0, 1 or 2; kind 1 does not read it.
     */
    public final Object source;

    public UseCaseTestQueryFunction(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * The argument is a TigonNoiseContextConfig for kind 0, a DatabaseHandle for kinds 1 and 2,
     * and is passed through unchanged for the default.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                TigonNoiseContextConfig config = (TigonNoiseContextConfig) obj;
                Preconditions.requireNonNull(config);
                TigonNoiseContext createNoiseContext = ((IGTigonService) this.source).createNoiseContext(config);
                // A null context becomes an IllegalStateException, so callers of kind 0 never
                // receive null.
                if (createNoiseContext != null) {
                    return createNoiseContext;
                }
                throw CollectionUtils4.createIllegalState("IGTigonService has no Noise gate");
            }
            case 1: {
                DatabaseHandle db = (DatabaseHandle) obj;
                // The whole table is read with no filter or LIMIT, in the order SQLite returns it.
                SqlStatement statement = db.compileStatement("SELECT * FROM use_case_test");
                try {
                    int idColumn = CursorColumns2.getColumnIndex(statement, "id");
                    int useCaseIdColumn = CursorColumns2.getColumnIndex(statement, "use_case_id");
                    int versionColumn = CursorColumns2.getColumnIndex(statement, "version");
                    int cacheTtlColumn = CursorColumns2.getColumnIndex(statement, "cacheTtlMilliseconds");
                    int lastUpdatedColumn = CursorColumns2.getColumnIndex(statement, "lastUpdatedTimestamp");
                    int featuresColumn = CursorColumns2.getColumnIndex(statement, "features");
                    ArrayList rows = CollectionUtils4.newArrayList();
                    while (statement.step()) {
                        long id = statement.getLong(idColumn);
                        String useCaseId = statement.getString(useCaseIdColumn);
                        String version = statement.getString(versionColumn);
                        long cacheTtlMilliseconds = statement.getLong(cacheTtlColumn);
                        long lastUpdatedTimestamp = statement.getLong(lastUpdatedColumn);
                        String featuresJson = statement.getString(featuresColumn);
                        // The features column must be non-null before any decoding is attempted.
                        Preconditions.requireNonNull(featuresJson);
                        List features;
                        try {
                            FieldSerializer[] fieldSerializers = Feature.FIELD_SERIALIZERS;
                            // First attempt: decode the entire payload as a list of features in
                            // one pass.
                            features = (List) JsonSerializer2.INSTANCE.decode(featuresJson, new TypeReference(FeatureSerializer.INSTANCE));
                        } catch (IllegalArgumentException e) {
                            // Decode the payload element by element and skip the features that cannot be read.
                            try {
                                // The payload is re-read as a list of raw JSON objects so each one
                                // can be tried on its own.
                                Iterable elements = (Iterable) JsonSerializer2.INSTANCE.decode(featuresJson, new TypeReference(JsonObjectSerializer.INSTANCE));
                                ArrayList readable = CollectionUtils4.newArrayList();
                                features = readable;
                                for (JsonObject element : (Iterable<JsonObject>) elements) {
                                    Object item = null;
                                    try {
                                        FieldSerializer[] fieldSerializers = Feature.FIELD_SERIALIZERS;
                                        // An element that fails to decode leaves item null and is
                                        // skipped, e.g. three elements whose middle one is
                                        // malformed give a list of two features.
                                        item = JsonSerializer2.INSTANCE.decodeElement(FeatureSerializer.INSTANCE, element);
                                    } catch (IllegalArgumentException e2) {
                                    }
                                    if (item != null) {
                                        readable.add(item);
                                    }
                                }
                            } catch (IllegalArgumentException e3) {
                                // Reached when the payload is not a list of JSON objects at all;
                                // the row is still returned, with an empty feature list.
                                Logger9.logWarning("UseCaseTypeConverters", "Feature list payload is not a readable list, returning empty", e3);
                                features = EmptyList2.EMPTY;
                            }
                        }
                        // These checks run after decoding, so a row with a null id or version
                        // fails even when its features were read.
                        Preconditions.requireNonNullId(useCaseId);
                        Preconditions.requireNonNullVersion(version);
                        Preconditions.requireNonNullList(features);
                        UseCaseTestRow row = new UseCaseTestRow();
                        row.id = id;
                        row.useCaseId = useCaseId;
                        row.version = version;
                        row.cacheTtlMilliseconds = cacheTtlMilliseconds;
                        row.lastUpdatedTimestamp = lastUpdatedTimestamp;
                        row.features = features;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        rows.add(row);
                    }
                    return rows;
                } finally {
                    statement.close();
                }
            }
            case 2: {
                byte[] dataToDelete = (byte[]) this.source;
                DatabaseHandle db = (DatabaseHandle) obj;
                // Every ads_cache row whose data blob is byte-for-byte equal to the bound array is
                // deleted, so duplicates go together; the case returns null.
                SqlStatement statement = db.compileStatement("\n        DELETE\n        FROM ads_cache\n        WHERE data = ?\n      ");
                try {
                    statement.bindBlob(1, dataToDelete);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }
            default:
                // All other kinds are delegated unchanged, with source as the EnumEntryFactory and
                // obj as the argument.
                return EnumEntryFactory.toString$lambda$0((EnumEntryFactory) this.source, obj);
        }
    }
}
