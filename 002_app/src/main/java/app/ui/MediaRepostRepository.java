/*
 * Reads and updates the repost state of a media item for a session. getMediaRepostCount looks up
 * an experiment parameter by media id and resolves it through a plugin to a repost count.
 * setMediaRepostState finds the cached media and stops when the requested state matches the known
 * one. Otherwise it computes a count one higher or one lower, and a config flag decides whether
 * that count is written into the media model and saved or sent through a mutation service.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class MediaRepostRepository {
    public static final MediaRepostRepository INSTANCE = new MediaRepostRepository(0);

    public MediaRepostRepository() {
    }

    /**
     * Returns null when no parameter is stored for the id, so callers must handle a missing count.
     */
    public static final Integer getMediaRepostCount(UserSession userSession, String str) {
        ItasAndroidParamC itasAndroidParamC = (ItasAndroidParamC) ExperimentHelper.get(userSession).getParam(ItasAndroidParamC.DEFAULT_VALUE, str);
        if (itasAndroidParamC == null) {
            return null;
        }
        return ((RepostCountResolver) EventLogger10.getPlugin(AppContextProvider2.getAppContext(), 575)).resolve(userSession, itasAndroidParamC).repostCount;
    }

    public final void setMediaRepostState(UserSession userSession, Integer num, Integer num2, String str) {
        MediaModel4 findMedia = CollectionUtils4.findMediaById(userSession, str);
        if (findMedia != null) {
            // The known state is num2 when given, else the resolved count for the id. A missing
            // media also returns before anything is changed.
            if (num == (num2 == null ? getMediaRepostCount(userSession, str) : num2)) {
                return;
            }
        } else {
            return;
        }
        ItemSectionRecord metadata = findMedia.metadata;
        int repostCount = NumberUtils.toInt(metadata.repostCount);
        Integer num3 = Constants2.REPOSTED;
        // The count drops by one unless the new state is REPOSTED. For example, a stored count of
        // 5 becomes 6 on repost and 4 otherwise.
        int newRepostCount = repostCount - 1;
        if (num == num3) {
            newRepostCount = repostCount + 1;
        }
        // With the flag off, the model is changed in place and saved. With it on, the id, the
        // local repost flag and the new count go out as a mutation instead.
        if (!CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(userSession, false), 36317534788461581L)) {
            Boolean compareStates = CollectionUtils4.compareStates(num, num3);
            // The optional boolean is rewritten only when the local flag actually changes value.
            if (!compareStates.equals(metadata.isRepostedLocal)) {
                metadata.isRepostedLocal = compareStates;
                findMedia.optionalValues.updateOptionalBooleanValueByHashCode(1606164947, compareStates);
            }
            findMedia.updateRepostCount(newRepostCount);
            findMedia.saveChanges(userSession);
            return;
        }
        RepostMutationService repostMutationService = (RepostMutationService) ServiceLocator3.getService(userSession, 19);
        MediaRepostEditor mediaRepostEditor = new MediaRepostEditor(EventFactory.createEvent(CollectionUtils4.getTag("itas-android", 715156743), "XDTMediaDict"));
        mediaRepostEditor.editor.setTargetId(str);
        mediaRepostEditor.editor.putField(str, "id", "id");
        mediaRepostEditor.editor.putField(CollectionUtils4.compareStates(num, num3), "local_is_reposted", "local_is_reposted");
        LayoutInflaterUtils.submitMutation(mediaRepostEditor, mediaRepostEditor.editor, repostMutationService, newRepostCount, "media_repost_count");
    }

    public MediaRepostRepository(int i) {
    }
}
