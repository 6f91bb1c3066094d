/*
 * Holds a public list of components under a name passed to the superclass along with 0. The list
 * is exposed through getComponents, a keyed dispatch method, a map for serialization, and equality
 * and hashing that look at the list alone.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class ComponentListModel extends ModelBase implements ComponentModel {

    public List components;

    @Override
    public Object dispatchComponents(int i) {
        // Only this one key is served; any other key ends in the error built by DispatchErrors.
        if (i == -447446250) {
            return this.getComponents();
        } else {
            throw DispatchErrors.invalidDispatchError(i);
        }
    }

    @Override
    public Map toMap() {
        Map map = SharedUtils.newLinkedHashMap();
        // The map is a fresh linked map, so the single "components" entry is the only one it
        // holds.
        return SerializationHelpers.putListEntry("components", this.components, map);
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if(this != obj) {
            // The name given to the constructor takes no part in the comparison.
            if(!(obj instanceof ComponentListModel)) {
                result = false;
            } else if(!Checks.areEqual(this.components, ((ComponentListModel)obj).components)) {
                result = false;
            }
        }

        return result;
    }

    public ComponentListModel(String componentListName) {
        super(componentListName, 0);
    }

    @Override
    public List getComponents() {
        return this.components;
    }

    @Override
    public int hashCode() {
        return this.components.hashCode();
    }
}
