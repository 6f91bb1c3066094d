/*
 * Loads the media item for an EditMediaInfoFragment and binds it to the fragment. onPrepare and
 * onFinish bracket the loading state, and onFinish also resets the view; onSuccess sets the error
 * state. onResult takes the first item of the MediaListResult and stores it on the fragment. It
 * then fills the fragment's ITAS fields once, refreshes each section, and runs any share or submit
 * the fragment was holding back. A result without an item puts the fragment in its error state
 * instead.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import instagram.features.creation.fragment.EditMediaInfoFragment;

import java.util.List;

public final class EditMediaInfoLoadCallback extends BaseCallback {
   public final EditMediaInfoFragment fragment;

    public EditMediaInfoLoadCallback(EditMediaInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
   public final void onFinish() {
      int token = TraceTokens.begin(-1298803581);
      EditMediaInfoFragment fragment = this.fragment;
      EditMediaInfoFragment.setLoadingState(fragment, false);
      EditMediaInfoFragment.resetView(fragment);
      TraceTokens.end(-2128340497, token);
   }

    @Override
   public final void onPrepare() {
      int token = TraceTokens.begin(43673196);
      EditMediaInfoFragment.setLoadingState(this.fragment, true);
      TraceTokens.end(-395947670, token);
   }

    @Override
   public final void onSuccess(ApiResponse response) {
      int token = TraceTokens.begin(1848075218);
      EditMediaInfoFragment.setErrorState(this.fragment, true);
      TraceTokens.end(440511843, token);
   }

    @Override
   public final void onResult(Object result) {
    int token = TraceTokens.begin(-775529773);
    MediaListResult listResult = (MediaListResult) result;
    int innerToken = TraceTokens.begin(-1116968600);
    Checks.checkIndex(listResult, 0);
    List items = listResult.items;
    MediaModel4 media;
      // A null items list is treated the same as a missing first item and leads to the error
      // state.
      if (items != null) {
         media = (MediaModel4) ListUtils4.firstOrNull(items);
      } else {
         media = null;
      }

      EditMediaInfoFragment fragment = this.fragment;
      int endToken;
      if (media == null) {
         EditMediaInfoFragment.setErrorState(fragment, true);
         endToken = 1576309347;
      } else {
         // mediaItem is set before the update calls below, which read it from the fragment.
         fragment.mediaItem = media;
         EditMediaInfoFragment.setErrorState(fragment, false);
         // Details are bound only once per fragment, guarded by detailsBound.
         if (!fragment.detailsBound) {
            EditMediaInfoFragment.bindMediaDetails(fragment);
         }

         // ITAS data is read only while itasResolved is false. When ITAS is enabled, the node is
         // wrapped into itasWrapper; otherwise only a non-null string field of another node is
         // copied into itasLink, and a null value leaves the earlier link in place.
         if (!fragment.itasResolved) {
            if (EditMediaInfoFragment.isItasEnabled(fragment)) {
               GraphQLData data = media.getNode(-1843448232, "itas-android");
               ComponentContext3 configKey = CollectionUtils4.createConfigKey("itas-android", -1843448232);
               fragment.itasWrapper = ItasWrapper.wrap(new ItasConfigEntry(configKey, data));
            } else {
               TreeNode4 node = media.getNode(-422370557, "itas-android");
               if (node.getStringObject(-363605003) != null) {
                  fragment.itasLink = node.getStringObject(-363605003);
               }
            }
         }

         EditMediaInfoFragment.updateTitle(fragment);
         EditMediaInfoFragment.updateCaption(fragment);
         EditMediaInfoFragment.bindView(fragment.mView, fragment);
         EditMediaInfoFragment.updateLocation(fragment);
         EditMediaInfoFragment.updateTags(fragment);
         EditMediaInfoFragment.updateVisibility(fragment);
         // A share or submit held back during loading runs now unless sharing is locked. The
         // default submit is used when useDefaultSubmit is set; otherwise the current media is
         // mapped, or null is passed if mediaItem is null.
         if (fragment.pendingShare && !EditMediaInfoFragment.isShareLocked(fragment)) {
            EditMediaInfoFragment.setShareEnabled(fragment, true);
         }

         if (fragment.pendingSubmit && !EditMediaInfoFragment.isShareLocked(fragment)) {
            if (fragment.useDefaultSubmit) {
               EditMediaInfoFragment.submitDefault(fragment);
            } else {
               MediaModel4 current = fragment.mediaItem;
               EditMediaInfoFragment.submitWithData(current != null ? MediaDataMapper.map(current) : null, fragment);
            }
         }
         endToken = 1990077251;
      }

      TraceTokens.end(endToken, innerToken);
      TraceTokens.end(566187602, token);
   }
}
