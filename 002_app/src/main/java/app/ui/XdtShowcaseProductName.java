/*
 * Native-backed model for a product's name and required product id. getValue sends the two hash
 * codes to the getters, and any other code throws.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;

public final class XdtShowcaseProductName extends HybridMapModelBase implements ShowcaseProductInterface {

    @Override
    public final String getName() {
        return JsonFieldReaders.getDefaultStringValue(this);
    }

    @Override
    public final String getProductId() {
        // The id is required and is read through readRequiredString.
        return readRequiredString(1753008747);
    }

    @Override
    public final Object getValue(int hashCode) {
        if (hashCode != 3373707) {
            if (hashCode != 1753008747) {
                throw HashUtils3.unknownField(hashCode);
            }
            return getProductId();
        }
        return getName();
    }

    @Override
    public final java.util.Map getFieldValues() {
        // name is added only when it is not null, and product_id is then added through
        // putStringEntry, which returns the map. Insertion order keeps name first.
        LinkedHashMap result = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("name", getName(), result);
        return LayoutInflaterUtils.putStringEntry("product_id", getProductId(), result);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        return ModelHelpers.newTreeUpdater(this, getFieldValues());
    }

    @Override
    final public String getTypeName() {
        return "XDTFeedShowcaseProductName";
    }

    public XdtShowcaseProductName(HybridData hybridData) {
        super(hybridData);
    }
}
