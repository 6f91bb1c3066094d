/*
 * View-state item model with nine nullable fields that can be read by int key, serialized into an
 * insertion-ordered map, and compared or hashed field by field. getFieldValues hands garvoriaData
 * to GarvoriaDataSerializer, the nested gap rules to putModel and the layout to
 * AppUtils.putLayout, while simple values go through putValue; equals and hashCode cover the same
 * nine fields in the same order.
 */
package app.ui;

import com.dalnera.api.schemas.PushupClientGapRulesClientDict;

import java.util.AbstractMap;
import java.util.Map;

public final class ViewStateItem2 extends BaseTreeModel implements TreeModel {
    public PushupClientGapRulesClientDict itemClientGapRules;
    public LayoutBase layout;
    public Avatar garvoriaData;
    public Boolean isFullscreen;
    public Integer globalPosition;
    public Integer viewStateItemType;
    public String id;
    public String netegoType;
    public String trackingToken;

    @Override
    public final Object getFieldByKey(int key) {
        // Returns the stored field for a recognized key, null included; any other key is passed to
        // ModelSupport.invalidKey, and the returned exception is thrown.
        switch (key) {
            case -1938614671:
                return this.trackingToken;
            case -1879521808:
                return this.isFullscreen;
            case -1852539703:
                return this.netegoType;
            case -1109722326:
                return this.layout;
            case 3355:
                return this.id;
            case 25187100:
                return this.garvoriaData;
            case 91831942:
                return this.itemClientGapRules;
            case 1496409374:
                return this.viewStateItemType;
            case 2034576965:
                return this.globalPosition;
            default:
                throw ModelSupport.invalidKey(key);
        }
    }

    @Override
    public final Map getFieldValues() {
        // Entries keep insertion order; the literal keys are added alphabetically, from
        // garvoria_data to view_state_item_type.
        AbstractMap map = CollectionFactory.newLinkedHashMap();
        Avatar avatar = this.garvoriaData;
        // A null garvoriaData adds no garvoria_data entry, and only a non-null value is passed to
        // GarvoriaDataSerializer.
        if (avatar != null) {
            map.put("garvoria_data", GarvoriaDataSerializer.serialize(avatar));
        }
        GraphQLModelHelpers.putValue("global_position", this.globalPosition, map);
        GraphQLModelHelpers.putValue("id", this.id, map);
        GraphQLModelHelpers.putValue("is_fullscreen", this.isFullscreen, map);
        // putModel takes the model before the key, the reverse of putValue.
        GraphQLModelHelpers.putModel(this.itemClientGapRules, "item_client_gap_rules", map);
        // The key for the layout entry is chosen inside AppUtils.putLayout, not here.
        AppUtils.putLayout(this.layout, map);
        GraphQLModelHelpers.putValue("netego_type", this.netegoType, map);
        GraphQLModelHelpers.putValue("tracking_token", this.trackingToken, map);
        // Adds view_state_item_type as the last entry; the value this call returns is the method's
        // result.
        return ModelHelpers.putAndReturnMap("view_state_item_type", this.viewStateItemType, map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ViewStateItem2) {
                ViewStateItem2 viewStateItem2 = (ViewStateItem2) obj;
                // Compares the nine fields in turn via Preconditions.areEqual, returning false at
                // the first mismatch.
                if (!Preconditions.areEqual(this.garvoriaData, viewStateItem2.garvoriaData) || !Preconditions.areEqual(this.globalPosition, viewStateItem2.globalPosition) || !Preconditions.areEqual(this.id, viewStateItem2.id) || !Preconditions.areEqual(this.isFullscreen, viewStateItem2.isFullscreen) || !Preconditions.areEqual(this.itemClientGapRules, viewStateItem2.itemClientGapRules) || !Preconditions.areEqual(this.layout, viewStateItem2.layout) || !Preconditions.areEqual(this.netegoType, viewStateItem2.netegoType) || !Preconditions.areEqual(this.trackingToken, viewStateItem2.trackingToken) || !Preconditions.areEqual(this.viewStateItemType, viewStateItem2.viewStateItemType)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Polynomial hash with multiplier 31 over the nine fields: the hash of garvoriaData is
        // weighted by 31^8 and the hash of viewStateItemType by 1, with int overflow wrapping.
        return (((((((ModelSupport.hashOf(this.garvoriaData) * 31 + ModelSupport.hashOf(this.globalPosition)) * 31 + ModelSupport.hashOfString(this.id)) * 31 + ModelSupport.hashOf(this.isFullscreen)) * 31
                + ModelSupport.hashOf(this.itemClientGapRules)) * 31 + ModelSupport.hashOf(this.layout)) * 31 + ModelSupport.hashOfString(this.netegoType)) * 31 + ModelSupport.hashOfString(this.trackingToken)) * 31 + ModelSupport.hashOfValue(this.viewStateItemType);
    }

    /**
     * Passes the string straight to BaseTreeModel.
     */
    public ViewStateItem2(String str) {
        super(str);
    }
}
