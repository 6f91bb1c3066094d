/*
 * Carries one username entry as a ChallengeItem that lives only in a Java field. populateFrom
 * reads it from the tree through FalcoMediaUtils, and getUsername, getFieldByHash, toFieldMap and
 * toTreeUpdater all read that field.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateProfileUsernameResponse extends HybridModelBaseAlt implements UpdateProfileUsernameResponseIntf {
    public ChallengeItem username;

    public UpdateProfileUsernameResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getFieldByHash(int id) {
        if (id == 3599307) {
            return this.getUsername();
        }
        throw ChangeTracker.unknownFieldError(id);
    }

    @Override
    public final ChallengeItem getUsername() {
        // There is no tree fallback, so this returns null until populateFrom has run.
        return this.username;
    }

    @Override
    public void populateFrom(ParserContext parserContext) {
        ParamChecks.requireNonNull(parserContext);
        // Each call replaces any earlier value with a fresh read at the same field id.
        this.username = FalcoMediaUtils.readUserFromTree(this, parserContext, 3599307);
    }

    @Override
    public Map toFieldMap(MediaContext mediaContext) {
        LinkedHashMap fieldMap = ComposeFactory.createMapFromContext(mediaContext);
        FalcoMediaUtils.putUserIntoMap(mediaContext, this.getUsername(), fieldMap);
        // The user entry is added to a context-built map, which is returned unmodifiable.
        return ImmutableMaps.unmodifiableOf(fieldMap);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater(MediaContext mediaContext) {
        ParamChecks.requireNonNull(mediaContext);
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // This rebuilds the same map as toFieldMap instead of calling it, so both must change
        // together.
        LinkedHashMap fieldValues = ComposeFactory.createMapFromContext(mediaContext);
        FalcoMediaUtils.putUserIntoMap(mediaContext, this.getUsername(), fieldValues);
        return MapFactory.newTreeUpdater(this, ImmutableMaps.unmodifiableOf(fieldValues));
    }

    @Override
    public String getTypeName() {
        return "XDTUpdateProfileUsernameResponse";
    }
}
