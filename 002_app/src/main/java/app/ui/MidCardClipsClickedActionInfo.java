/*
 * Models the action info for a clicked clips mid card: three optional command trees and a trigger
 * info value. Each tree is read by its key into a concrete class, and the trigger goes through
 * SerializationHelpers.convertField. MidCardClipsClickedActionInfoFields supplies key lookup and
 * the map used by both getFieldValues and createTreeUpdater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoOpenEditsDeepLinkCommand;
import com.dalnera.api.schemas.OpenEditsDeepLinkCommand;

import java.util.Map;

public final class MidCardClipsClickedActionInfo extends HybridMapModelBase implements ClipsClickedActionInfoModel {
    public MidCardClipsClickedActionInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHash(int i) {
        return MidCardClipsClickedActionInfoFields.getField(this, i);
    }

    @Override
    public final OpenDraftCommandModel getClipsAction() {
        // MidCardCtaTarget reads this key, and the one in getClipsTarget, with the same classes.
        return (OpenDraftCommandModel) getTreeValueByHashCode(677356396, OpenDraftCommand.class);
    }

    @Override
    public final OpenReelsChainCommandModel getClipsTarget() {
        return (OpenReelsChainCommandModel) getTreeValueByHashCode(-34328026, OpenReelsChainCommand.class);
    }

    @Override
    public final OpenEditsDeepLinkCommand getDeepLinkCommand() {
        // The deep link command is built as the immutable schema class, not as a local model
        // class.
        return (OpenEditsDeepLinkCommand) getTreeValueByHashCode(802312064, ImmutablePandoOpenEditsDeepLinkCommand.class);
    }

    @Override
    public final TriggerInfo getTriggerInfo() {
        // A SwitchFunction with argument 38 converts the raw field into a TriggerInfo.
        return (TriggerInfo) SerializationHelpers.convertField(this, new SwitchFunction(38), -1422950858);
    }

    @Override
    public final Map getFieldValues() {
        return MidCardClipsClickedActionInfoFields.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.createTreeUpdater(this, MidCardClipsClickedActionInfoFields.toFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTMidCardClipsClickedActionInfo";
    }
}
