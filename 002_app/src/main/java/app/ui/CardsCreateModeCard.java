/*
 * Wraps a natively backed hybrid tree model for a card with an id, a kind and a type, each a
 * string read by a fixed integer key. Generic field lookup and the field map are handed to
 * CreateModeCardFields, and createTreeUpdater seeds a tree updater from that map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class CardsCreateModeCard extends HybridMapModelBase implements CreateModeCard {
    public CardsCreateModeCard(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getCardId() {
        return getStringValueByHashCode(1427833566);
    }

    @Override
    public final Object getFieldValue(int hashCode) {
        return CreateModeCardFields.getValue(this, hashCode);
    }

    @Override
    public final String getCardKind() {
        // Unlike getCardId, this uses readStringByHashCode rather than getStringValueByHashCode.
        return readStringByHashCode(3556653);
    }

    @Override
    public final Map getFieldValues() {
        return CreateModeCardFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, CreateModeCardFields.toMap(this));
    }

    @Override
    public final String getType() {
        return readStringByHashCode(3575610);
    }

    @Override
    public final String getTypeName() {
        return "XDTCardsCreateModeCard";
    }
}
