/*
 * A map model for a command that holds two nested models, creation tool settings and a draft, each
 * fetched by integer key through getModelField. getField dispatches exactly those two keys and
 * throws for any other. OpenCreationToolHelper supplies the name-to-value map used by
 * getFieldValues and by createTreeUpdater, so both see the same field set.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class OpenCreationToolCommand extends HybridMapModelBase implements OpenCreationToolModel {
    @Override
    public final Object getField(int i) {
        switch (i) {
            case -1155526720:
                return getCreationToolSettings();
            case 1727703052:
                return getCreationToolDraft();
            default:
                // Each key handled here must match the key its getter passes to getModelField, or
                // getField and the getter would read different fields.
                throw ChangeTracker.createUnknownFieldException(i);
        }
    }

    @Override
    public final String getTypeName() {
        return "XDTOpenCreationToolCommand";
    }

    public OpenCreationToolCommand(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Map getFieldValues() {
        return OpenCreationToolHelper.getFieldValues(this);
    }

    @Override
    public final HighlightedCreationToolInfo2 getCreationToolDraft() {
        // getModelField receives the key together with a concrete class, and the cast narrows its
        // result to the type this interface method returns.
        return (HighlightedCreationToolInfo2) getModelField(1727703052, HighlightedCreationToolInfo.class);
    }

    @Override
    public final CreationToolSettingsModel getCreationToolSettings() {
        // Follows the same pattern as getCreationToolDraft, passing
        // MediaSelectionDestinationTarget.class and casting to CreationToolSettingsModel.
        return (CreationToolSettingsModel) getModelField(-1155526720, MediaSelectionDestinationTarget.class);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading the field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, OpenCreationToolHelper.getFieldValues(this));
    }
}
