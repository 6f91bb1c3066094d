/*
 * Writes media dictionary records as editor objects for a per-session media bus, optionally
 * nesting a user dictionary under the media. updateMediaCache guards the write. It posts only when
 * the item lacks the direct-media extra and a media lookup by the given string succeeds. It wraps
 * the work in a trace section when tracing is on for that category.
 */
package app.ui;

import com.facebook.systrace.Systrace;
import com.dalnera.common.session.UserSession;

public abstract class DirectMediaCacheHelper {
    public static final void updateMediaCache(UserSession userSession, MediaItem12 mediaItem12, String str) {
        Preconditions.requireNonNullValue(str);
        if (Systrace.A0G(32L)) {
            Tracer3.beginSection("DirectMessagePostProcessHelper.updateMediaCache", -1892886868);
        }
        if (mediaItem12 != null) {
            try {
                String str2 = mediaItem12.info.mediaId;
                // The item's own media id becomes the dictionary id, while str is used both as the
                // lookup key and as the nested user id.
                if (mediaItem12.findExtra(userSession, DirectMediaKey.INSTANCE) == null && LayoutInflaterUtils.findMedia(userSession, str) != null) {
                    postMediaWithUser(userSession, str2, str);
                }
            } catch (Throwable e) {
                if (Systrace.A0G(32L)) {
                    Tracer3.endSection(-1101697230);
                }
                throw e;
            }
        }
        if (Systrace.A0G(32L)) {
            Tracer3.endSection(-1473255456);
        }
    }

    public static final void postMediaDict(UserSession userSession, String str) {
        MediaBus bus = (MediaBus) ServiceLocator3.getService(userSession, 19);
        GraphQLEditor itasGraphQLEditor = EventFactory.createEditor(CollectionUtils4.wrapKey("itas-android", 1880632018), "XDTMediaDict");
        ViewModelWrapperC viewModelWrapperC = new ViewModelWrapperC(itasGraphQLEditor);
        GraphQLEditor graphQLEditor = viewModelWrapperC.editor;
        graphQLEditor.setValue(str);
        graphQLEditor.setField(str, "id", "id");
        // Unlike postMediaWithUser, this hands the editor and the bus to attachEditor with the
        // is_direct_media name instead of posting directly.
        LayoutInflaterUtils.attachEditor(viewModelWrapperC, graphQLEditor, bus, true, "is_direct_media");
    }

    public static final void postMediaWithUser(UserSession userSession, String str, String str2) {
        MediaBus bus = (MediaBus) ServiceLocator3.getService(userSession, 19);
        GraphQLEditor itasGraphQLEditor = EventFactory.createEditor(CollectionUtils4.wrapKey("itas-android", 235791590), "XDTMediaDict");
        DictWrapper dictWrapper = new DictWrapper(itasGraphQLEditor);
        GraphQLEditor graphQLEditor = dictWrapper.editor;
        graphQLEditor.setValue(str);
        graphQLEditor.setField(str, "id", "id");
        GraphQLEditor editor = EventFactory.createEditor(null, "XDTUserDict");
        editor.setValue(str2);
        editor.setField(str2, "id", "id");
        // The user dictionary is nested under the media dictionary's user field before the wrapper
        // is posted as a one-element array.
        graphQLEditor.setChild(editor, "user", "user");
        bus.post(new WrapperInterface[]{dictWrapper});
    }
}
