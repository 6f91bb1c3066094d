/*
 * Native-backed model holding one field, a list of XdtFbUserTagInfoDict trees read by a single
 * hash code.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;

public final class XdtFbUserTagInfosDict extends HybridMapModelBase implements UserTagInfosInterface {

    @Override
    public final List getTagInfos() {
        return getTreeList(3365, XdtFbUserTagInfoDict.class);
    }

    @Override
    public final Object getValue(int hashCode) {
        // Only the list's hash code is valid; any other code throws through
        // HashUtils3.unknownField.
        if (hashCode != 3365) {
            throw HashUtils3.unknownField(hashCode);
        }
        return getTagInfos();
    }

    @Override
    public final java.util.Map getFieldValues() {
        LinkedHashMap result = CollectionUtils4.newLinkedHashMap();
        // The list is stored under the key in, and putListEntry returns the map.
        return SerializationHelpers.putListEntry("in", getTagInfos(), result);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        return ModelHelpers.newTreeUpdater(this, getFieldValues());
    }

    @Override
    public final String getTypeName() {
        return "XDTFBUserTagInfosDict";
    }

    public XdtFbUserTagInfosDict(HybridData hybridData) {
        super(hybridData);
    }
}
