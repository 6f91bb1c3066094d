/*
 * Typed read-only view over media navigation info in a native-backed map model. Six getters each
 * read one neighbouring destination (next, previous, left, right, up, down) under its own fixed
 * key, as a tree value typed by ImmutablePandoTIFUDestination. Positional access, the field map
 * and tree updater creation go through TIFUMediaNavigationInfoAccessors.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoTIFUDestination;
import com.dalnera.api.schemas.TIFUDestination;

import java.util.Map;

public final class TIFUMediaNavigationInfoDict extends HybridMapModelBase implements TIFUMediaNavigationInfo {
    public TIFUMediaNavigationInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getItemAt(int i) {
        return TIFUMediaNavigationInfoAccessors.getFieldAt(this, i);
    }

    @Override
    public TIFUDestination getNextDestination() {
        // The returned tree value is cast to TIFUDestination; the same pattern with a different
        // key serves every other direction.
        return (TIFUDestination) getTreeValueByHashCode(-102409165, ImmutablePandoTIFUDestination.class);
    }

    @Override
    public TIFUDestination getPreviousDestination() {
        return (TIFUDestination) getTreeValueByHashCode(1131440116, ImmutablePandoTIFUDestination.class);
    }

    @Override
    public TIFUDestination getLeftDestination() {
        return (TIFUDestination) getTreeValueByHashCode(1767421133, ImmutablePandoTIFUDestination.class);
    }

    @Override
    public TIFUDestination getRightDestination() {
        return (TIFUDestination) getTreeValueByHashCode(516572594, ImmutablePandoTIFUDestination.class);
    }

    @Override
    public TIFUDestination getUpDestination() {
        return (TIFUDestination) getTreeValueByHashCode(-447880503, ImmutablePandoTIFUDestination.class);
    }

    @Override
    public TIFUDestination getDownDestination() {
        return (TIFUDestination) getTreeValueByHashCode(-452428012, ImmutablePandoTIFUDestination.class);
    }

    @Override
    public Map getFieldValues() {
        return TIFUMediaNavigationInfoAccessors.toFieldMap(this);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        // Forces initialization of TreeUpdaterJNI before use
        TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
        // Builds the field map from the accessors, then passes this model and that map to the
        // updater factory.
        Map fieldValues = TIFUMediaNavigationInfoAccessors.toFieldMap(this);
        return ModelHelpers.newTreeUpdater(this, fieldValues);
    }

    @Override
    public String getTypeName() {
        // Fixed schema name reported for this model type.
        return "XDTTIFUMediaNavigationInfo";
    }
}
