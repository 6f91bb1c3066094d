/*
 * One suspend lambda with two variants over four untyped slots, neither of which ever suspends.
 * Variant 1 builds and launches a share intent for a share target. For the default target it only
 * checks whether a package is installed. For a story target it attaches the asset, colours, and
 * optional sticker styles and video data, and grants read access on each content URI it adds. A
 * reel target gets a shorter intent. Afterwards it always clears a state flow and passes the
 * boolean outcome to an optional callback. Variant 0 saves a pending font size and dismisses a
 * sheet once that bottom sheet is hidden.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.share.usecase.storyasset.ShareToInstagramUtil;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class ShareLaunchContinuation extends SuspendLambda implements Function2 {
    /**
     * 0 selects the font-size and dismiss path, and any other value selects the share path.
     */
    public final int variant;
    /**
     * The Context in the share variant, or the ModalBottomSheetState in variant 0.
     */
    public final Object first;
    /**
     * The ShareTarget in the share variant (also handed to the callback), or the MutableState
     * holding the pending font size in variant 0.
     */
    public final Object second;
    /**
     * The StateHolder9 whose flow is cleared after sharing, or the ComposeColorProvider that owns
     * the draft database in variant 0.
     */
    public final Object third;
    /**
     * The optional result callback in the share variant, or the Dismissible2 dismissed in variant
     * 0.
     */
    public final Object fourth;

    @NeverInline
    public ShareLaunchContinuation(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareLaunchContinuation) ComposerUtils.probeCreated(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every non-zero variant is rebuilt as 1, which matches invokeSuspend treating any
        // non-zero value as the share path.
        int i = this.variant;
        Object obj2 = this.first;
        if (i != 0) {
            return new ShareLaunchContinuation(obj2, this.second, this.third, this.fourth, continuation, 1);
        }
        int i3 = 0;
        Object obj3 = this.third;
        Object obj4 = this.fourth;
        return new ShareLaunchContinuation(obj2, this.second, obj3, obj4, continuation, i3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        // With no suspension point, the resume value is only checked once, before any work is
        // done.
        ResultKt.throwOnFailure(obj);
        if (i != 0) {
            // Launches the Instagram share and reports whether it succeeded.
            boolean z;
            Context context = (Context) this.first;
            // A null context skips the share entirely: the outcome is false, but the state is
            // still cleared and the callback still runs.
            if (context != null) {
                ShareTarget shareTarget = (ShareTarget) this.second;
                Preconditions.checkIndex(shareTarget, 1);
                try {
                    // Reset before the inner try, so an ActivityNotFoundException or
                    // SecurityException thrown by a launch leaves the outcome false.
                    z = false;
                    try {
                        if (shareTarget.equals(DefaultShareTarget.DEFAULT)) {
                            // The default target launches nothing: the outcome is just whether the
                            // package is installed.
                            z = AppInstallChecker.isInstalled(context, "com.dalnera.android", "com.dalnera.barcelona");
                        } else if (shareTarget instanceof ShareStoryTarget) {
                            ShareStoryTarget shareStoryTarget = (ShareStoryTarget) shareTarget;
                            Uri contentUri = ShareToInstagramUtil.toContentUri(context, BundleUtils2.newFileFromPath(shareStoryTarget.assetPath));
                            String str = shareStoryTarget.contentUrl;
                            Intent newIntentWithAction = BundleUtils2.newIntentWithAction(StringTable.getString(508));
                            // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION. The
                            // grantUriPermission calls below use the same read-only mode.
                            newIntentWithAction.setFlags(1);
                            newIntentWithAction.putExtra("source_application", "com.dalnera.barcelona");
                            newIntentWithAction.putExtra("interactive_asset_uri", contentUri);
                            newIntentWithAction.putExtra("content_url", str);
                            boolean z2 = shareStoryTarget.darkMode;
                            newIntentWithAction.putExtra("is_dark_mode", z2);
                            ShareDenyReason shareDenyReason = shareStoryTarget.denyReason;
                            // The deny reason is sent as its toString form, or as a null extra
                            // when it is absent.
                            newIntentWithAction.putExtra("down_stream_use_xpost_deny_reason", shareDenyReason != null ? shareDenyReason.toString() : null);
                            // The colour int becomes a '#'-prefixed hex string; for example,
                            // 0xFF112233 gives "#ff112233". The same string is put under two
                            // extras.
                            String concat = StringUtils2.concat("#", Integer.toHexString(context.getColor(z2 ? R.color.barcelona_story_share_dark_mode : R.color.barcelona_story_share_light_mode)));
                            newIntentWithAction.setType("image/png");
                            newIntentWithAction.putExtra(StringTable.getString(694), concat);
                            newIntentWithAction.putExtra(StringTable.getString(490), concat);
                            context.grantUriPermission("com.dalnera.android", contentUri, 1);
                            List list = shareStoryTarget.stickerStyles;
                            if (list != null) {
                                // Sticker styles go into a separate nested Intent with one URI
                                // extra per styleKey. A repeated key overwrites the earlier URI,
                                // while the ordered key list keeps both entries.
                                Intent intent = new Intent();
                                ArrayList newArrayList = ComposerUtils.newArrayList();
                                Iterator it = list.iterator();
                                while (it.hasNext()) {
                                    ShareStickerStyle shareStickerStyle = (ShareStickerStyle) it.next();
                                    Uri contentUri2 = ShareToInstagramUtil.toContentUri(context, BundleUtils2.newFileFromPath(shareStickerStyle.assetPath));
                                    String str2 = shareStickerStyle.styleKey;
                                    intent.putExtra(str2, contentUri2);
                                    context.grantUriPermission("com.dalnera.android", contentUri2, 1);
                                    newArrayList.add(str2);
                                }
                                // The nested sticker intent is attached only when the style list
                                // is non-empty and every style produced a key.
                                if (!list.isEmpty() && newArrayList.size() == list.size()) {
                                    intent.putStringArrayListExtra("sticker_style_ordered_keys", newArrayList);
                                    newIntentWithAction.putExtra("threads_additional_sticker_styles_intent", intent);
                                }
                            }
                            ShareVideoPayload shareVideoPayload = shareStoryTarget.videoPayload;
                            if (shareVideoPayload != null) {
                                // Builds the list of URIs to grant: the video URI plus the poster,
                                // window and still card URIs. Each one gets read permission for
                                // the target package.
                                ArrayList newList = ImageUrlFactory.newList(2);
                                newList.add(shareVideoPayload.videoUri);
                                UriGrantHelper.spreadInto(Arrays.asList(shareVideoPayload.posterCardUri, shareVideoPayload.windowCardUri, shareVideoPayload.stillCardUri).toArray(new Uri[0]), newList);
                                Object[] uris = newList.toArray(new Uri[newList.size()]);
                                Preconditions.checkIndex(uris, 0);
                                List grantList = new ArrayList();
                                ListUtils.addAll(grantList, uris);
                                Iterator grantIterator = grantList.iterator();
                                while (grantIterator.hasNext()) {
                                    context.grantUriPermission("com.dalnera.android", (Uri) grantIterator.next(), 1);
                                }
                                Intent intent2 = new Intent();
                                intent2.putExtra("version", 1);
                                intent2.putExtra("media_id", shareVideoPayload.mediaId);
                                int intValue = shareVideoPayload.sourceType.intValue();
                                // sourceType 1 maps to "quoted_post", 2 to "parent_post", and any
                                // other value to "post"; intValue throws if sourceType is null.
                                intent2.putExtra("source", intValue != 1 ? intValue != 2 ? "post" : "parent_post" : "quoted_post");
                                intent2.putExtra(StringLookup.getString(472), shareVideoPayload.metadata);
                                intent2.putExtra("video_uri", shareVideoPayload.videoUri);
                                intent2.putExtra("poster_card_uri", shareVideoPayload.posterCardUri);
                                intent2.putExtra("window_card_uri", shareVideoPayload.windowCardUri);
                                intent2.putExtra("still_card_uri", shareVideoPayload.stillCardUri);
                                RectF rectF = shareVideoPayload.videoBounds;
                                float f = rectF.left;
                                float f2 = rectF.top;
                                float f3 = rectF.right;
                                float f4 = rectF.bottom;
                                // The array returned by createFloatPair has right and bottom
                                // written at indices 2 and 3, then is sent with the left and top
                                // values as video_bounds.
                                float[] createFloatPair = ApiParamsBuilder.createFloatPair(f, f2, 4, 1);
                                createFloatPair[2] = f3;
                                createFloatPair[3] = f4;
                                intent2.putExtra("video_bounds", createFloatPair);
                                intent2.putExtra("corner_radius", shareVideoPayload.cornerRadius);
                                intent2.putExtra(StringTable.getString(1509), shareVideoPayload.audioInfo);
                                intent2.putExtra("duration_ms", -1L);
                                intent2.putExtra("is_sound_unavailable", shareVideoPayload.soundUnavailable);
                                Preconditions.checkNotNull(intent2);
                                newIntentWithAction.putExtra("threads_story_video_intent", intent2);
                            }
                            // The launcher's boolean return becomes the share outcome.
                            z = ShareLauncherProvider.getInstance().getLauncher().launch(context, newIntentWithAction);
                        } else if (shareTarget instanceof ShareReelTarget) {
                            ShareReelTarget shareReelTarget = (ShareReelTarget) shareTarget;
                            Uri contentUri3 = ShareToInstagramUtil.toContentUri(context, BundleUtils2.newFileFromPath(shareReelTarget.assetPath));
                            String str3 = shareReelTarget.contentUrl;
                            Intent newIntentWithAction2 = BundleUtils2.newIntentWithAction("com.dalnera.share.ADD_TO_REEL_THREAD");
                            newIntentWithAction2.setFlags(1);
                            newIntentWithAction2.putExtra("source_application", "com.dalnera.barcelona");
                            newIntentWithAction2.putExtra("interactive_asset_uri", contentUri3);
                            newIntentWithAction2.putExtra("content_url", str3);
                            newIntentWithAction2.putExtra(StringTable.getString(158), "YOUR_APP_ID");
                            context.grantUriPermission("com.dalnera.android", contentUri3, 1);
                            z = ShareLauncherProvider.getInstance().getLauncher().launch(context, newIntentWithAction2);
                        } else {
                            // A ShareTarget subtype other than the three handled here is rejected
                            // by throwing.
                            throw ComposerUtils.illegalState();
                        }
                    } catch (ActivityNotFoundException | SecurityException unused) {
                    }
                } catch (IllegalArgumentException e) {
                    // An IllegalArgumentException thrown while preparing URIs or launching is
                    // logged and treated as a failed share.
                    Logger7.error("ShareToInstagram", "Could not prepare or launch Instagram share", e);
                    z = false;
                }
            } else {
                z = false;
            }
            ((StateHolder9) this.third).flow.setValue(null);
            Function2 function2 = (Function2) this.fourth;
            if (function2 != null) {
                // The callback receives the share target together with the outcome.
                CollectionUtils.invokeBoolean(this.second, function2, z);
            }
        } else if (!((ModalBottomSheetState) this.first).isVisible()) {
            MutableState mutableState = (MutableState) this.second;
            long j = ComposeColorRef.DEFAULT;
            ComposeFontSize composeFontSize = (ComposeFontSize) mutableState.getValue();
            // The size is saved only if one is pending, but the sheet in the fourth slot is
            // dismissed whether or not a size was pending.
            if (composeFontSize != null) {
                ComposeColorProvider composeColorProvider = (ComposeColorProvider) this.third;
                DraftDatabase draftDatabase = composeColorProvider.database;
                DraftEditor beginEdit = draftDatabase.beginEdit();
                // endEdit sits in finally, so the edit session ends even if setSize or commit
                // throws. If that happens, the pending state is not cleared.
                try {
                    beginEdit.setSize(composeFontSize.size);
                    draftDatabase.commit(beginEdit);
                } finally {
                    draftDatabase.endEdit();
                }
                // Clearing the pending size after the commit stops a later run from saving the
                // same size again.
                mutableState.setValue(null);
                ComposerUtils.setFlag(composeColorProvider.visible, false);
            }
            ((Dismissible2) this.fourth).dismiss();
        }
        return Unit.INSTANCE;
    }
}
