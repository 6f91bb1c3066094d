/*
 * Map-backed model of a fill format with two optional integer fields, each read from the
 * native-backed map by its own hash key. getFieldValues and createTreeUpdater build the same
 * insertion-ordered map, with kind first, then phone_style added through
 * MapFactory.copyUnmodifiableMap. getFieldValue dispatches on the same two keys the getters use.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OffsiteLeadGenFillFormatDict extends HybridMapModelBase implements OffsiteLeadGenFillFormat {
    public OffsiteLeadGenFillFormatDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Integer getKind() {
        return this.getOptionalIntValueByHashCode(3292052);
    }

    @Override
    public Integer getPhoneStyle() {
        return this.getOptionalIntValueByHashCode(-707890272);
    }

    @Override
    public String getTypeName() {
        return "XDTIGOffsiteLeadGenFillFormatDict";
    }

    @Override
    public Map getFieldValues() {
        LinkedHashMap out = ComposerUtils.newLinkedHashMap();
        // kind goes in through JsonMapHelper.putIfNotNull, while phone_style is handed to
        // copyUnmodifiableMap together with the map, whose result is returned.
        JsonMapHelper.putIfNotNull("kind", this.getKind(), out);
        return MapFactory.copyUnmodifiableMap("phone_style", this.getPhoneStyle(), out);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        // touching the field initializes TreeUpdaterJNI
        TreeUpdaterJNI treeUpdater = TreeUpdaterJNI.$redex_init_class;
        LinkedHashMap fieldValues = ComposerUtils.newLinkedHashMap();
        JsonMapHelper.putIfNotNull("kind", this.getKind(), fieldValues);
        return MapFactory.newTreeUpdater(this, MapFactory.copyUnmodifiableMap("phone_style", this.getPhoneStyle(), fieldValues));
    }

    @Override
    public Object getFieldValue(int hashCode) {
        // Any key other than the two used by getKind and getPhoneStyle throws the exception built
        // by ChangeTracker.unknownField.
        if (hashCode != 3292052) {
            if (hashCode != -707890272) {
                throw ChangeTracker.unknownField(hashCode);
            }
            return this.getPhoneStyle();
        }
        return this.getKind();
    }
}
