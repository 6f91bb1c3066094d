/*
 * Single-field model exposing a tool value read through a type dispatcher under key 3565976.
 * getField accepts only that key and throws for any other. getFieldValues exports the tool's
 * string form under the name tool, and createTreeUpdater is seeded from that map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HighlightedCreationToolInfo extends HybridMapModelBase implements HighlightedCreationToolInfo2 {

    public HighlightedCreationToolInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getField(int i) {
        if (i == 3565976) {
            return getTool();
        }
        throw HashUtils3.createUnknownFieldException(i);
    }

    @Override
    public final ToolModel getTool() {
        // TypeDispatcher.create(90) decides how the value is built, and the result is cast to
        // ToolModel.
        return (ToolModel) SerializationHelpers.applyIndexedFunction(this, TypeDispatcher.create(90), 3565976);
    }

    @Override
    public final Map getFieldValues() {
        LinkedHashMap stringEntry = CollectionFactory.newLinkedHashMap();
        // toString is called on the result of getTool(), so the tool must be present. A null tool
        // would throw NullPointerException here.
        return LayoutInflaterUtils.putStringEntry("tool", getTool().toString(), stringEntry);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, getFieldValues());
    }

    @Override
    public final String getTypeName() {
        return "XDTHighlightedCreationToolInfo";
    }
}
