/*
 * Handles picker callbacks for the sticker overlay, forwarding the assets, emojis, stickers,
 * challenges and media the user chooses to the LauncherViewModel given at construction.
 * onAssetItemPicked first closes out any pending sticker, then routes to showStickerImage or
 * onEmojiSelected. onEmojiSelected adds the sticker and records a ReelAsset under the returned id,
 * so the two stay linked. The remaining methods read the item limits and capabilities that the
 * view model exposes.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.reelassets.ReelAsset;
import com.dalnera.ui.emoji.Emoji;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class StickerOverlayCallbacks implements MediumListener, EmojiPickerListener, ChallengeListener {
    /**
     * Every callback reads and writes its state through this view model; the class keeps no other
     * state.
     */
    public final LauncherViewModel viewModel;
    
    public StickerOverlayCallbacks(LauncherViewModel LauncherViewModel2) {
        this.viewModel = LauncherViewModel2;
    }

    /**
     * Always returns null, after emptying the view model's selection holder.
     */
    public final AttributionWrapper clearSelection() {
        LauncherViewModel vm = this.viewModel;
        LauncherViewModel.getSelectionState(vm).selection.holder.clear();
        return null;
    }

    public final void onAssetItemPicked(Drawable drawable, View view, EmojiSource emojiSource) {
        LauncherViewModel m = this.viewModel;
        PendingSticker pendingSticker = LauncherViewModel.getPendingSticker(m);
        // A pending sticker is logged as picked and cleared before the new pick is handled, so it
        // does not carry over.
        if (pendingSticker != null) {
            LauncherViewModel.logStickerEvent(StickerEvent.ITEM_PICKED, pendingSticker, m);
            LauncherViewModel.clearPending(null, m);
        }
        // Ordinal 0 expects a sticker and ordinal 1 an emoji, and the matching getter must return
        // non-null or a null error is thrown. Only the emoji path also requires a drawable, and
        // any other ordinal throws UnsupportedOperationException.
        switch (emojiSource.getType().ordinal()) {
            case 0:
                StickerModel6 sticker = emojiSource.getSticker();
                if (sticker == null) {
                    throw CollectionUtils4.newNullError("Required value was null.");
                } else {
                    this.showStickerImage(drawable, sticker, (Long)null);
                    break;
                }
            case 1:
                Emoji emoji = emojiSource.getEmoji();
                if (emoji == null) {
                    throw CollectionUtils4.newNullError("Required value was null.");
                } else if (drawable == null) {
                    throw CollectionUtils4.newNullError("Required value was null.");
                } else {
                    this.onEmojiSelected(drawable, view, emoji);
                    break;
                }
            default:
                throw new UnsupportedOperationException("Unknown AssetItem type");
        }
    }
    
    /**
     * Fails fast on a null sticker model; the drawable and the Long are forwarded as given.
     */
    public final void showStickerImage(Drawable drawable, StickerModel6 StickerModel6, Long Long2) {
        Preconditions.requireNonNull(StickerModel6);
        LauncherViewModel.showSticker(drawable, StickerModel6, this.viewModel, Long2);
    }
    
    public final void onStickerLongPressed(EmojiSource emojiSource) {
        StickerModel6 stickerModel6 = emojiSource.getSticker();
        if (stickerModel6 == null) {
            // A long press on an item with no sticker is reported with its type and image URL and
            // otherwise ignored.
            String formattedString = StringFormatUtil.formatStrLocaleSafe("Failed to long press a sticker as StaticSticker of AssetItem is null. Type is %s. Image Url is %s", new Object[] { emojiSource.getType(), emojiSource.getImageUrl() });
            Preconditions.checkNotNull(formattedString);
            ErrorReporter7.reportWithMap(formattedString, (Throwable)null, EmptyMap.INSTANCE);
        } else {
            StickerKind nullableKind = stickerModel6.getKind();
            // Only sticker kinds with ordinals 110 and 111 trigger the dispatcher; any other kind
            // does nothing on a long press.
            switch (nullableKind.ordinal()) {
                case 110:
                case 111:
                    StickerActionDispatcher dispatcher = (StickerActionDispatcher) ServiceLocator4.get(383);
                    dispatcher.dispatch(LauncherViewModel.getContext(this.viewModel), LauncherViewModel.getUserSession(this.viewModel), stickerModel6.stickerId, new DispatchLambda35(57, stickerModel6, emojiSource, this.viewModel));
                    break;
            }
        }
    }

    /**
     * Example: with no positive configured limit, or with the gate off, the limit is 20, so 19
     * items return true and 20 return false. With a limit of 50 and the gate on, 49 items return
     * true.
     */
    public final boolean isBelowItemLimit() {
        LauncherViewModel m = this.viewModel;
        int i = m.getItemCount();
        ServiceLocator4.get(672);
        UserSession session = LauncherViewModel.getUserSession(m);
        int limit = CollectionUtils4.getConfigLong(CollectionUtils4.getExperimentConfig(session, false), 36607823034981269L);
        // Falls back to 20 items unless a positive limit is configured and the gate is on
        return i < (limit <= 0 || !CollectionUtils4.isGateEnabled(ExperimentGate3.getGate(session, false), 36326348058351079L) ? 20 : limit);
    }

    /**
     * Requires the overlay capability plus either the sticker or the emoji capability; overlay
     * alone returns false.
     */
    public final boolean hasStickerCapability() {
        CapabilitySet capabilitySet = LauncherViewModel.getStickerCapabilities(this.viewModel);
        return (capabilitySet.has(Capability.STICKER_CAPABILITY) || capabilitySet.has(Capability.EMOJI_CAPABILITY)) && capabilitySet.has(Capability.OVERLAY_CAPABILITY);
    }

    @Override
    public final void onEmojiPickedWithCallback(Drawable drawable, View view, Emoji emoji, Function0 function0) {
    }

    @Override
    public final void onEmojiSelected(Drawable drawable, View view, Emoji emoji) {
        Emoji selectedEmoji = emoji;
        String result;
        // Computed before the event is posted and the sticker is added, then passed to addSticker.
        boolean bl = ComposerHelpers.isSameAsset(selectedEmoji, drawable);
        LauncherViewModel m = this.viewModel;
        LauncherViewModel.getEventBus(m).post(new EventToken(0));
        StickerBuilder2 stickerBuilder = new StickerBuilder2();
        stickerBuilder.enabled = true;
        stickerBuilder.showBorder = true;
        stickerBuilder.radiusDp = 30.0f;
        stickerBuilder.label = "StickerOverlayController";
        StickerConfig stickerConfig = new StickerConfig(stickerBuilder);
        // The returned int keys the ReelAsset stored in the sparse array below, which ties the
        // added sticker to its emoji data.
        int addSticker = LauncherViewModel.addSticker(drawable, stickerConfig, null, m, 508, bl);
        SparseArrayHolder s2 = LauncherViewModel.getSparseArrayHolder(m);
        ReelAsset reelAsset = new ReelAsset();
        // Store the emoji as a sequence of \\uXXXX escapes
        StringBuilder stringBuilder = BundleUtils2.newStringBuilder();
        result = selectedEmoji.text;
        int length = result.length();
        for (int i = 0; i < length; i++) {
            stringBuilder.append("\\u");
            stringBuilder.append(Integer.toHexString(result.charAt(i)));
        }
        ArrayList<String> arrayList = CollectionUtils4.newEmptyList();
        arrayList.add(stringBuilder.toString());
        reelAsset.emojiCodes = arrayList;
        reelAsset.assetType = ReelAssetType.EMOJIS;
        s2.sparseArray.put(addSticker, reelAsset);
        LauncherViewModel.getStickerPicker(m).addEmoji(selectedEmoji);
    }

    @Override
    public final void onChallengeSelected(ChallengeItem challengeItem, String selectedGifId) {
        LauncherViewModel.dismissPicker(this.viewModel);
    }

    @Override
    public final void onMediumSelected(Medium medium) {
        LauncherViewModel m = this.viewModel;
        LifecycleCallback lifecycleCallback = m.getLifecycleCallback();
        boolean bl = LauncherViewModel.isEmojiMode(m);
        ConfigValueLookup configValueLookup = new ConfigValueLookup(m, 69);
        Preconditions.requireNonNull(lifecycleCallback);
        // The sticker picker opens only when the view is not in emoji mode, the lifecycle callback
        // equals SourceType.INSTANCE and the config lookup is truthy; in every other case the
        // medium is dismissed.
        if (bl || !lifecycleCallback.equals(SourceType.INSTANCE) || !CollectionUtils4.isTruthy(configValueLookup.invoke())) {
            m.onMediumDismissed();
        } else {
            LauncherViewModel.openStickerPicker(m);
        }
    }
}
