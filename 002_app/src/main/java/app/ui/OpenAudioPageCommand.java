/*
 * A typed view over a HybridMapModelBase map model with one string field, entry_point.
 * getEntryPoint reads it by integer key, and getField maps that same key back to the getter.
 * getFieldValues builds an insertion-ordered name-to-value map, which createTreeUpdater passes to
 * MapFactory along with this model.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OpenAudioPageCommand extends HybridMapModelBase implements OpenAudioPageModel {
    @Override
    public final Object getField(int i) {
        switch (i) {
            case -799136893:
                return getEntryPoint();
            default:
                // Any key other than the one getEntryPoint reads throws instead of returning null,
                // so adding a field also needs a new case here.
                throw ChangeTracker.createUnknownFieldException(i);
        }
    }

    @Override
    public final Map getFieldValues() {
        LinkedHashMap newLinkedHashMap = ComposerUtils.newLinkedHashMap();
        return ResultFactory.putEntry("entry_point", getEntryPoint(), newLinkedHashMap);
    }

    @Override
    public final String getTypeName() {
        return "XDTOpenAudioPageCommand";
    }

    public OpenAudioPageCommand(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getEntryPoint() {
        return getStringField(-799136893);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading the field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // Calls getFieldValues again, so the updater gets a map built at call time.
        return MapFactory.newTreeUpdater(this, getFieldValues());
    }
}
