/*
 * Typed read-only view over app attribution data in a native-backed map model, exposing the app
 * id, names, store URL, package name and link text as strings read by fixed integer keys.
 * Positional access, the field map and tree updater creation go through
 * StoryAppAttributionAccessors.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class StoryAppAttributionDict extends HybridMapModelBase implements StoryAppAttribution {
    public StoryAppAttributionDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public String getAppId() {
        return getStringValueByHashCode(1875943544);
    }

    @Override
    public String getAppName() {
        return getStringValueByHashCode(-940713721);
    }

    @Override
    public String getStoreUrl() {
        return getStringValueByHashCode(-388807511);
    }

    @Override
    public Object getItemAt(int i) {
        return StoryAppAttributionAccessors.getFieldAt(this, i);
    }

    @Override
    public String getPackageName() {
        return getStringValueByHashCode(3321850);
    }

    @Override
    public String getLinkText() {
        return getStringValueByHashCode(-1290881928);
    }

    @Override
    public Map getFieldValues() {
        return StoryAppAttributionAccessors.toFieldMap(this);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        // Forces initialization of TreeUpdaterJNI before use
        TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
        // Collects the field map before building the updater from this model and that map.
        Map fieldValues = StoryAppAttributionAccessors.toFieldMap(this);
        return ModelHelpers.newTreeUpdater(this, fieldValues);
    }

    @Override
    public String getId() {
        // The id is the only field here read through readId instead of a keyed string lookup.
        return readId();
    }

    @Override
    public String getName() {
        // Separate from getAppName, this getter reads its own key.
        return getStringValueByHashCode(3373707);
    }

    @Override
    public String getTypeName() {
        return "XDTStoryAppAttributionDict";
    }
}
