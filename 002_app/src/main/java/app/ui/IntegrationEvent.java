/*
 * Holds a category and an integration point id, exposed by getter, by integer field key and as an
 * ordered map, with value equality on both strings.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class IntegrationEvent extends ObjectBase implements SurveyInfo {
    public String mCategory;
    public String mIntegrationPointId;

    @Override
    public final java.util.Map toMap() {
        // Insertion order puts category first, then integration_point_id.
        LinkedHashMap map = CollectionFactory.newLinkedHashMap();
        MapHelpers.putValue("category", getCategory(), map);
        return MapBuilders.putAndReturn("integration_point_id", getIntegrationPointId(), map);
    }

    @Override
    public final String getCategory() {
        return this.mCategory;
    }

    @Override
    public final String getIntegrationPointId() {
        return this.mIntegrationPointId;
    }

    @Override
    public final Object getField(int i) {
        if (i == -2092532683) {
            return getIntegrationPointId();
        }
        // Any key other than the two known ones throws; this test is negated, so the fall-through
        // returns the category.
        if (i != 50511102) {
            throw CommonHelpers.unknownField(i);
        }
        return getCategory();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IntegrationEvent) {
                IntegrationEvent integrationEvent = (IntegrationEvent) obj;
                if (java.util.Objects.equals(this.mCategory, integrationEvent.mCategory) && java.util.Objects.equals(this.mIntegrationPointId, integrationEvent.mIntegrationPointId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the category hash times 31 with the id hash, over the same two fields that equals
        // compares.
        return CommonHelpers.hashOfString(this.mCategory) * 31 + CommonHelpers.hashOfNullableString(this.mIntegrationPointId);
    }

    /**
     * The string goes to ObjectBase; both fields start null until assigned.
     */
    public IntegrationEvent(String str) {
        super(str);
    }
}
