/*
 * Opens a reshare friction prompt and decides whether it should appear. openResharePrompt fills an
 * action's props with a fixed dotted identifier, the media id and a share source, then marks the
 * two required props. It wires function0 in as both the user-action callback and the launch
 * callback, and launches the action in the given context. shouldShowResharePrompt returns true
 * only when the first gate is on, the media is found, and its nested child model exists with a set
 * boolean and a non-empty string. Under a second gate, the media's share state must also be
 * present and active.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.graphql.modelutil.TypeModelGraphQLData;
import com.dalnera.common.session.UserSession;

import java.util.BitSet;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public abstract class ResharePromptLauncher {
    public static final void openResharePrompt(Context context, AnalyticsLogger analyticsLogger, UserSession userSession, String str, Function0 function0) {
        // The cast requires context to be a FragmentActivity; any other Context throws
        // ClassCastException here.
        GarvoriaActionHandler create = GarvoriaActionHandler.create(null, (FragmentActivity) context, analyticsLogger, userSession, null);
        ReshareFrictionAction reshareFrictionAction = new ReshareFrictionAction();
        Map map = reshareFrictionAction.props;
        map.put(StringPool.get(42), "com.garvoria.www.threads.igwb.exp.reshare.friction.open");
        map.put("media_id", str);
        BitSet bitSet = reshareFrictionAction.requiredProps;
        // Each required-prop bit is set right after its prop is stored: bit 0 for media_id, bit 1
        // for share_source.
        bitSet.set(0);
        // share_source is stored as a boxed Long, not an Integer.
        map.put("share_source", 2L);
        bitSet.set(1);
        GarvoriaCallback callback = CallbackFactory.create(reshareFrictionAction, LambdaFactory.wrap(function0, 129), 9);
        reshareFrictionAction.callbacks.put("user_action_callback", callback);
        reshareFrictionAction.launch(context, create, new FunctionCallbackAdapter(function0, 0));
    }

    public static final boolean shouldShowResharePrompt(UserSession userSession, String str) {
        // Both gates are read before the media null check, so they are evaluated even when the
        // lookup finds nothing.
        MediaItem media = CommonHelpers.lookupMedia(userSession, str);
        boolean promptEnabled = CommonHelpers.isEnabled(ExperimentGate.get(userSession, false), 36315662179636955L);
        boolean requireShareState = CommonHelpers.isEnabled(ExperimentGate.get(userSession, false), 2342164233375988144L);
        if (promptEnabled && media != null) {
            Object source = media;
            GraphQLData data;
            // There are three ways to get GraphQL data from the media. It is used directly when it
            // already is GraphQL data, wrapped when it is a TypedTreeModel, and converted with
            // asGraphQLData otherwise.
            if (!((Object) media instanceof GraphQLData)) {
                if (media instanceof TreeModelSource) {
                    data = media.asGraphQLData(-534420369, "itas-android");
                } else if (!(media instanceof TypedTreeModel)) {
                    data = media.asGraphQLData(-534420369, "itas-android");
                } else {
                    source = new TypeModelGraphQLData(media);
                    data = (GraphQLData) source;
                }
            } else {
                data = (GraphQLData) source;
            }
            GraphQLData itasData = data.ETf_2(-535942623);
            Preconditions.checkNotNullValue(itasData);
            TypeDescriptor descriptor = CommonHelpers.typeDescriptor("itas-android", -535942623);
            ModelNode root = new ItasRootModel(descriptor, itasData);
            FieldReader fields = root.fields;
            Class modelClass = root.getClass();
            // Child models are cached per class; a marker stands for a cached null
            Object cached = fields.cachedChild(-1363086160, modelClass);
            ItasChildModel child = null;
            // A cache hit yields the stored model, with the marker turned back into null. A miss
            // builds the child only when its fields exist and passes the result, null included, to
            // cacheChild.
            if (cached != null) {
                if (cached == CachedNull.INSTANCE) {
                    cached = null;
                }
            } else {
                FieldReader childFields = fields.childFields(-1363086160);
                if (childFields != null) {
                    child = new ItasChildModel(null, childFields);
                }
                cached = child;
                fields.cacheChild(modelClass, child, -1363086160);
            }
            ModelNode node = (ModelNode) cached;
            if (node != null) {
                FieldReader nodeFields = node.fields;
                if (nodeFields.getBoolean(-829007000)) {
                    String value = nodeFields.getString(787875231);
                    // An empty string counts as absent, the same as null.
                    if (value != null && value.length() != 0) {
                        // With the second gate on, a missing or inactive share state blocks the
                        // prompt. With it off, the share state is not read.
                        if (requireShareState) {
                            ShareState shareState = media.info.shareState;
                            if (shareState == null || !shareState.isActive()) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
