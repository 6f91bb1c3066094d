/*
 * Native-backed model for a composer flair button with a single label field, read by field hash.
 * The hash lookup, the value map and the tree updater all expose only that label.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ComposerFlairButtonInfoImpl extends HybridMapModelBase implements ComposerFlairButtonInfo {
    public ComposerFlairButtonInfoImpl(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHash(int i) {
        // Only the label's hash is known here, and any other hash throws IllegalArgumentException.
        if (i == 102727412) {
            return getLabel();
        }
        throw new IllegalArgumentException(TextJoiner.format("Requested missing field (hash: ", ")", i));
    }

    @Override
    public final String getLabel() {
        return getStringValueByHashCode(102727412);
    }

    @Override
    public final Map getFieldValues() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The label key is written to the map only through putIfNotNull.
        GraphQLModelHelpers.putIfNotNull("label", getStringValueByHashCode(102727412), linkedHashMap);
        return MapFactory.immutableCopy(linkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Built from getFieldValues, so it sees exactly the fields exported there.
        return new TreeUpdaterJNI(getFieldValues(), this);
    }

    @Override
    public final String getTypeName() {
        return "XDTComposerFlairButtonInfo";
    }
}
