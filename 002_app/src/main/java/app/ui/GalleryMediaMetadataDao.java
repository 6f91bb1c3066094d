/*
 * Loads metadata rows for a list of string ids from the gallery_media_metadata table and maps each
 * row to a GalleryMediaMetadata. It builds a parameterized "id IN (...)" clause with one
 * placeholder per id, selects a fixed set of 24 columns, runs the query through
 * MetadataDatabase.query and walks the cursor. The JSON columns for scanner versions and xray data
 * are decoded with their adapters and replaced by empty defaults when they are missing or cannot
 * be parsed. A failure while building or running the query gives an empty list, and a runtime
 * failure while reading gives the rows read so far.
 */
package app.ui;

import android.database.Cursor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GalleryMediaMetadataDao {
    public QueryCursorFactory cursorFactory;
    public MetadataDatabase database;

    /**
     * Results follow cursor order, not input order; ids that match no row are absent, and
     * duplicate ids still match each row once under SQL IN.
     */
    public final List queryMetadataByIds(List list) {
        // An empty id list returns the shared EmptyLists.EMPTY without touching the database.
        if (list.isEmpty()) {
            return EmptyLists.EMPTY;
        }
        ArrayList results = CommonHelpers.newArrayList();
        Cursor cursor;
        try {
            MetadataDatabase metadataDatabase = this.database;
            StringBuilder whereBuilder = BuilderHelpers.builderOf("id IN (");
            int size = list.size();
            // Appends one "?" per id, followed by a comma only while i is below
            // BuilderHelpers.lastIndex(list), so the ids are bound as arguments instead of being
            // pasted into the SQL.
            for (int i = 0; i < size; i++) {
                whereBuilder.append("?");
                if (i < BuilderHelpers.lastIndex(list)) {
                    whereBuilder.append(",");
                }
            }
            StringBuilder closedWhere = whereBuilder.append(")");
            String[] columns = {"id", "scanner_versions", "feature_name", "locality", "sub_admin_area", "admin_area",
                    "country_name", "ocn_score", "ocv_score", "person_score", "food_score", "pet_score", "nature_score",
                    "landmark_score", "aesthetic_score", "blur_score", "plant_score", "sports_score", "vehicle_score",
                    "water_score", "outdoors_score", "event_score", "xray_raw", "document_score"};
            String where = closedWhere.toString();
            // Ids are bound as strings: an element that is not a String makes toArray throw
            // ArrayStoreException, which the catch below turns into an empty result.
            Object[] args = list.toArray(new String[0]);
            StringBuilder sql = new StringBuilder(120);
            sql.append("SELECT ");
            int index = 0;
            do {
                String column = columns[index];
                if (index > 0) {
                    sql.append(", ");
                }
                sql.append(column);
            } while (++index < 24);
            sql.append(' ');
            sql.append("FROM ");
            sql.append("gallery_media_metadata");
            if (where.length() != 0) {
                sql.append(" WHERE ");
                sql.append(where);
            }
            String query = sql.toString();
            cursor = metadataDatabase.query(new SimpleQuery(query, args));
        } catch (RuntimeException e) {
            return results;
        }
        try {
            while (cursor.moveToNext()) {
                // Indices are looked up by name on every row, so they do not depend on the order
                // of the SELECT list.
                int idIndex = cursor.getColumnIndex("id");
                int scannerVersionsIndex = cursor.getColumnIndex("scanner_versions");
                int featureNameIndex = cursor.getColumnIndex("feature_name");
                int localityIndex = cursor.getColumnIndex("locality");
                int subAdminAreaIndex = cursor.getColumnIndex("sub_admin_area");
                int adminAreaIndex = cursor.getColumnIndex("admin_area");
                int countryNameIndex = cursor.getColumnIndex("country_name");
                int ocnScoreIndex = cursor.getColumnIndex("ocn_score");
                int ocvScoreIndex = cursor.getColumnIndex("ocv_score");
                int personScoreIndex = cursor.getColumnIndex("person_score");
                int foodScoreIndex = cursor.getColumnIndex("food_score");
                int petScoreIndex = cursor.getColumnIndex("pet_score");
                int natureScoreIndex = cursor.getColumnIndex("nature_score");
                int landmarkScoreIndex = cursor.getColumnIndex("landmark_score");
                int aestheticScoreIndex = cursor.getColumnIndex("aesthetic_score");
                int blurScoreIndex = cursor.getColumnIndex("blur_score");
                int plantScoreIndex = cursor.getColumnIndex("plant_score");
                int sportsScoreIndex = cursor.getColumnIndex("sports_score");
                int vehicleScoreIndex = cursor.getColumnIndex("vehicle_score");
                int waterScoreIndex = cursor.getColumnIndex("water_score");
                int outdoorsScoreIndex = cursor.getColumnIndex("outdoors_score");
                int eventScoreIndex = cursor.getColumnIndex("event_score");
                int documentScoreIndex = cursor.getColumnIndex("document_score");
                int xrayRawIndex = cursor.getColumnIndex("xray_raw");
                String id = cursor.getString(idIndex);
                String scannerVersionsJson = cursor.getString(scannerVersionsIndex);
                String featureName = cursor.getString(featureNameIndex);
                String locality = cursor.getString(localityIndex);
                String subAdminArea = cursor.getString(subAdminAreaIndex);
                String adminArea = cursor.getString(adminAreaIndex);
                String countryName = cursor.getString(countryNameIndex);
                float ocnScore = cursor.getFloat(ocnScoreIndex);
                float ocvScore = cursor.getFloat(ocvScoreIndex);
                float personScore = cursor.getFloat(personScoreIndex);
                float foodScore = cursor.getFloat(foodScoreIndex);
                float petScore = cursor.getFloat(petScoreIndex);
                float natureScore = cursor.getFloat(natureScoreIndex);
                float landmarkScore = cursor.getFloat(landmarkScoreIndex);
                float aestheticScore = cursor.getFloat(aestheticScoreIndex);
                float blurScore = cursor.getFloat(blurScoreIndex);
                float plantScore = cursor.getFloat(plantScoreIndex);
                float sportsScore = cursor.getFloat(sportsScoreIndex);
                float vehicleScore = cursor.getFloat(vehicleScoreIndex);
                float waterScore = cursor.getFloat(waterScoreIndex);
                float outdoorsScore = cursor.getFloat(outdoorsScoreIndex);
                float eventScore = cursor.getFloat(eventScoreIndex);
                float documentScore = cursor.getFloat(documentScoreIndex);
                String xrayRawJson = cursor.getString(xrayRawIndex);
                GalleryMediaMetadata metadata = new GalleryMediaMetadata(0);
                metadata.id = id;
                // A null column, or an IOException from decoding, leaves scannerVersions null, and
                // the check below substitutes new ScannerVersions(0), so every returned item has a
                // non-null scannerVersions.
                if (scannerVersionsJson != null) {
                    try {
                        metadata.scannerVersions = (ScannerVersions) JsonDecoder.decode(ScannerVersionsAdapter.INSTANCE, scannerVersionsJson);
                    } catch (IOException e) {
                    }
                }
                if (metadata.scannerVersions == null) {
                    metadata.scannerVersions = new ScannerVersions(0);
                }
                metadata.featureName = featureName;
                metadata.locality = locality;
                metadata.subAdminArea = subAdminArea;
                metadata.adminArea = adminArea;
                metadata.countryName = countryName;
                metadata.ocnScore = ocnScore;
                metadata.ocvScore = ocvScore;
                metadata.personScore = personScore;
                metadata.foodScore = foodScore;
                metadata.petScore = petScore;
                metadata.natureScore = natureScore;
                metadata.landmarkScore = landmarkScore;
                metadata.aestheticScore = aestheticScore;
                metadata.blurScore = blurScore;
                metadata.plantScore = plantScore;
                metadata.sportsScore = sportsScore;
                metadata.vehicleScore = vehicleScore;
                metadata.waterScore = waterScore;
                metadata.outdoorsScore = outdoorsScore;
                metadata.eventScore = eventScore;
                metadata.documentScore = documentScore;
                XrayRaw xrayRaw = null;
                // The xray data gets the same fallback: a null or unparseable column becomes an
                // XrayRaw whose data is EmptyMap.instance.
                if (xrayRawJson != null) {
                    try {
                        xrayRaw = (XrayRaw) JsonDecoder.decode(XrayRawAdapter.INSTANCE, xrayRawJson);
                    } catch (IOException e) {
                    }
                }
                if (xrayRaw == null) {
                    EmptyMap emptyMap = EmptyMap.instance;
                    xrayRaw = new XrayRaw(0);
                    xrayRaw.data = emptyMap;
                }
                metadata.xrayRaw = xrayRaw;
                results.add(metadata);
            }
        } catch (Throwable th) {
            try {
                CursorCloser.closeFinally(cursor, th);
                throw th;
            } catch (RuntimeException e) {
                return results;
            }
        }
        try {
            // On the normal path the cursor is closed here; a runtime failure while closing is
            // ignored, so the full results still return.
            cursor.close();
        } catch (RuntimeException e) {
        }
        return results;
    }
}
