/*
 * Models a hashtag with an id and a name from a native-backed tree model. Its index access and
 * field map are built inline rather than by a helper.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StoryHashtagDict extends HybridMapModelBase implements HashtagData {
    public StoryHashtagDict(HybridData hybridData) {
        super(hybridData);
    }

    /**
     * Only two indexes are known: 3355 returns the id, and 3373707 returns the name, the same key
     * getName reads. Any other index throws the exception that newUnknownFieldException builds.
     */
    @Override
    public Object getFieldAt(int index) {
        if (index == 3355) {
            return getId();
        }
        if (index == 3373707) {
            return getName();
        }
        throw HashUtils3.newUnknownFieldException(index);
    }

    @Override
    public Map getFieldValues() {
        // The id entry is added only when it is non-null, then name is added through
        // copyUnmodifiableMap. The linked map keeps id before name.
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("id", getId(), map);
        return ModelHelpers.copyUnmodifiableMap("name", getName(), map);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Repeats getFieldValues' map construction to seed the updater.
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("id", getId(), map);
        return ModelHelpers.newTreeUpdater(this, ModelHelpers.copyUnmodifiableMap("name", getName(), map));
    }

    @Override
    public String getId() {
        return getIdValue();
    }

    @Override
    public String getName() {
        return getStringValueByHashCode(3373707);
    }

    @Override
    public String getTypeName() {
        return "XDTStoryHashtagDict";
    }
}
