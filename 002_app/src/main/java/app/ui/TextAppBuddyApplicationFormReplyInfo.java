/*
 * Top of a reply chain. It holds a submission tree, materialised as
 * TextAppBuddyApplicationFormSubmission, and a viewer add state string. Unlike its siblings, it
 * builds its field map inline, and getField chooses explicitly between the two keys.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TextAppBuddyApplicationFormReplyInfo extends HybridMapModelBase implements ReplyInfoInterface {
    public TextAppBuddyApplicationFormReplyInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getField(int i) {
        // Hash -2076820660 returns the submission tree and -498327162 the state string; any other
        // value throws.
        if (i == -2076820660) {
            return getSubmission();
        }
        if (i == -498327162) {
            return getViewerAddState();
        }
        throw HashUtils3.unknownFieldError(i);
    }

    @Override
    public final SubmissionInterface getSubmission() {
        return (SubmissionInterface) getTreeValueByHashCode(-2076820660, TextAppBuddyApplicationFormSubmission.class);
    }

    @Override
    public final String getViewerAddState() {
        return getStringValueByHashCode(-498327162);
    }

    @Override
    public final Map getFieldValues() {
        // A LinkedHashMap keeps insertion order, so the map lists "submission" before
        // "viewer_add_state".
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putTree(getSubmission(), "submission", map);
        return MapFactory.putEntry("viewer_add_state", getViewerAddState(), map);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Makes sure TreeUpdaterJNI is initialized before use
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // Repeats getFieldValues step for step; a field added to one must be added to the other,
        // or the updater and the field map diverge.
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putTree(getSubmission(), "submission", map);
        return MapFactory.newTreeUpdater(this, MapFactory.putEntry("viewer_add_state", getViewerAddState(), map));
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppBuddyApplicationFormReplyInfo";
    }
}
