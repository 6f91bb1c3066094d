/*
 * Models the target of a mid card call to action as a set of optional command trees, each read by
 * its own key into a concrete class, plus a title, a subtitle and two optional flags. Some
 * commands are built from immutable schema classes and the rest from local model classes.
 * MidCardCtaTargetFields handles key lookup and the ordered field map, which createTreeUpdater
 * reuses so that updates see the same fields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoOpenDraftGalleryCommand;
import com.dalnera.api.schemas.ImmutablePandoOpenEditsDeepLinkCommand;
import com.dalnera.api.schemas.ImmutablePandoOpenInspirationHubCommand;
import com.dalnera.api.schemas.ImmutablePandoOpenPrimeAppCommand;
import com.dalnera.api.schemas.OpenDraftGalleryCommand;
import com.dalnera.api.schemas.OpenEditsDeepLinkCommand;
import com.dalnera.api.schemas.OpenInspirationHubCommand;
import com.dalnera.api.schemas.OpenPrimeAppCommand;

import java.util.Map;

public final class MidCardCtaTarget extends HybridMapModelBase implements CtaTargetModel {
    public MidCardCtaTarget(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHash(int i) {
        return MidCardCtaTargetFields.getField(this, i);
    }

    @Override
    public final OpenAudioPageCommandModel getAction() {
        return (OpenAudioPageCommandModel) getTreeValueByHashCode(-865619347, OpenAudioPageCommand.class);
    }

    @Override
    public final OpenReelsChainCommandModel getClipsTarget() {
        // Uses the same key and class as getClipsTarget in MidCardClipsClickedActionInfo, so both
        // models decode this child alike.
        return (OpenReelsChainCommandModel) getTreeValueByHashCode(-34328026, OpenReelsChainCommand.class);
    }

    @Override
    public final OpenCreationToolCommandModel getAlert() {
        return (OpenCreationToolCommandModel) getTreeValueByHashCode(1692489155, OpenCreationToolCommand.class);
    }

    @Override
    public final OpenDraftCommandModel getClipsAction() {
        // Shares its key and class with getClipsAction in MidCardClipsClickedActionInfo.
        return (OpenDraftCommandModel) getTreeValueByHashCode(677356396, OpenDraftCommand.class);
    }

    @Override
    public final OpenDraftGalleryCommand getDraftGalleryCommand() {
        // This getter and the next three build immutable schema classes rather than local models.
        return (OpenDraftGalleryCommand) getTreeValueByHashCode(-104360577, ImmutablePandoOpenDraftGalleryCommand.class);
    }

    @Override
    public final OpenEditsDeepLinkCommand getEditsCommand() {
        return (OpenEditsDeepLinkCommand) getTreeValueByHashCode(1740953186, ImmutablePandoOpenEditsDeepLinkCommand.class);
    }

    @Override
    public final OpenInspirationHubCommand getInspirationHubCommand() {
        return (OpenInspirationHubCommand) getTreeValueByHashCode(1355698731, ImmutablePandoOpenInspirationHubCommand.class);
    }

    @Override
    public final OpenPrimeAppCommand getPrimeAppCommand() {
        return (OpenPrimeAppCommand) getTreeValueByHashCode(-2055581524, ImmutablePandoOpenPrimeAppCommand.class);
    }

    @Override
    public final OpenInsightsPageCommandModel getPrimeCommand() {
        // The prime command is read as an OpenInsightsPageCommandNode tree, separate from the
        // prime app command above.
        return (OpenInsightsPageCommandModel) getTreeValueByHashCode(-979057858, OpenInsightsPageCommandNode.class);
    }

    @Override
    public final OpenClipsCameraCommandModel getLink() {
        return (OpenClipsCameraCommandModel) getTreeValueByHashCode(-2126215274, OpenClipsCameraCommand.class);
    }

    @Override
    public final String getSubtitle() {
        // Title and subtitle use the plain string accessor, not the required one used in
        // MidCardCtaInfo.
        return getStringValueByHashCode(1240531477);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(-504306182);
    }

    @Override
    public final Boolean isDismissible() {
        // Both flags are returned as boxed Booleans from the optional accessor rather than as
        // primitive booleans.
        return getOptionalBooleanValueByHashCode(1396043412);
    }

    @Override
    public final Boolean isEnabled() {
        return getOptionalBooleanValueByHashCode(104988959);
    }

    @Override
    public final Map getFieldValues() {
        return MidCardCtaTargetFields.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater gets a freshly built field map, so its values reflect the state at the time
        // of this call.
        return ModelHelpers.createTreeUpdater(this, MidCardCtaTargetFields.toFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTMidCardCtaTarget";
    }
}
