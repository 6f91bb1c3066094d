/*
 * A map model for a value proposition component that holds a list of value props, a single value
 * prop and a media source, each read by integer key. ProductValueProps.getValuePropsComponent
 * requests this class. ProductValuePropHelper provides key-based lookup and builds the
 * name-to-value map that createTreeUpdater passes to MapFactory.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ProductValuePropComponent extends HybridMapModelBase implements ProductValuePropModel {
    @Override
    public final Object getField(int i) {
        return ProductValuePropHelper.getField(this, i);
    }

    @Override
    public final List getValuePropList() {
        // Elements are read as ValueProp models from the list stored under this key.
        return getModelListField(-1084742366, ValueProp.class);
    }

    @Override
    public final ComponentMediaModel getValuePropSource() {
        // Passes the concrete ComponentMediaImpl class and casts the result to
        // ComponentMediaModel.
        return (ComponentMediaModel) getTreeValueByHashCode(115378439, ComponentMediaImpl.class);
    }

    @Override
    public final ValuePropModel getValueProp() {
        // Reads a single ValueProp from a different key than the list, so the two can hold
        // different data.
        return (ValuePropModel) getTreeValueByHashCode(-1221270899, ValueProp.class);
    }

    @Override
    public final Map getFieldValues() {
        return ProductValuePropHelper.getFieldValues(this);
    }

    @Override
    public final String getTypeName() {
        return "XDTProductValuePropComponent";
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading the field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, ProductValuePropHelper.getFieldValues(this));
    }

    public ProductValuePropComponent(HybridData hybridData) {
        super(hybridData);
    }
}
