/*
 * Builds a ReplyActionController for one media id, reading the three public fields at call time.
 * It binds the media source and id through the session's experiment helper. It gives the
 * controller a state cell that starts as an unloaded ProfilePicState with no url or key and
 * version FIRST, together with a read-only view of the cell. It then looks up the media, records
 * its owner as the linked account, and replaces the state with the owner's profile pic url and
 * key.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ProfilePicImageUrl;

import redex.$StoreFenceHelper;

public final class ProfilePicRequest extends BaseRequest2 {
   public AnalyticsLogger10 mediaSource;
   public UserSession session;
   public String mediaId;

    @Override
   public final BaseViewModel createRequest() {
      UserSession session = this.session;
      AnalyticsLogger10 source = this.mediaSource;
      String mediaId = this.mediaId;
      ExperimentHelper helper = ExperimentHelper.forSession(session);
      StringResolver2.bindMedia(source, mediaId, helper);
      ReplyActionController controller = new ReplyActionController();
      controller.session = session;
      controller.moduleInfo = source;
      controller.mediaId = mediaId;
      Integer version = IntegerEnums.FIRST;
      ProfilePicState initialState = new ProfilePicState(0);
      initialState.url = null;
      initialState.picKey = null;
      initialState.version = version;
      initialState.loaded = false;
      AtomicValueCell stateCell = ViewUtils.createAtomicRef(initialState);
      controller.state = stateCell;
      // stateHolder is derived from the same cell that the loop below updates.
      controller.stateHolder = FlowUtils.asReadOnly(stateCell);
      MediaModel4 media = helper.getMediaById(mediaId);
      ItasMediaEntry itasEntry;
      // With no media for the id, itasEntry and linkedAccount stay null, and the loop stores a
      // null url and picKey.
      if (media != null) {
         ComponentContext3 configKey = CollectionUtils4.createConfigKey("itas-android", 739917661);
         itasEntry = new ItasMediaEntry(configKey, media);
      } else {
         itasEntry = null;
      }
      controller.itasEntry = itasEntry;
      controller.linkedAccount = media != null ? media.details.owner : null;

      // Retry until the new state is stored without a concurrent update.
      Object current;
      ProfilePicState state;
      ProfilePicImageUrl url;
      String picKey;
      // url and picKey come from the controller's linkedAccount, version is carried over from the
      // state just read, and loaded is set to false.
      do {
         current = stateCell.getValue();
         state = (ProfilePicState) current;
         LinkedAccount account = controller.linkedAccount;
         url = account != null ? ImageUrlFactory2.getProfilePicUrl(account) : null;
         LinkedAccount owner = controller.linkedAccount;
         picKey = owner != null ? owner.profile.picKey : null;
      } while (!stateCell.compareAndSet(current, ProfilePicState.of(url, state.version, picKey, false)));

      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return controller;
   }
}
