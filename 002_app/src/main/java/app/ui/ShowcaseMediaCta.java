/*
 * Hybrid-backed model with one field: a list of ImmutablePandoAdLink trees read by the fixed key
 * 102977465. The same list feeds getFieldValue, the "links" entry of getFieldValues and, through
 * it, createTreeUpdater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoAdLink;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ShowcaseMediaCta extends HybridMapModelBase implements LinksInfo {
    public ShowcaseMediaCta(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        if (i == 102977465) {
            return getLinks();
        }
        // Only the links key is known; any other key throws the exception from HashUtils3.
        throw HashUtils3.newUnknownFieldException(i);
    }

    @Override
    public final List getLinks() {
        return getOptionalTreeListByHashCode(102977465, ImmutablePandoAdLink.class);
    }

    @Override
    public final Map getFieldValues() {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        // The map starts empty and SerializationHelpers.putListEntryAlt adds the links entry; its
        // return value is the result.
        return SerializationHelpers.putListEntryAlt("links", getLinks(), map);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        return ModelHelpers.newTreeUpdater(this, getFieldValues());
    }

    @Override
    public final String getTypeName() {
        return "XDTShowcaseMediaCTA";
    }
}
