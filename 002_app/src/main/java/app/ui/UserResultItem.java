/*
 * Shows one user search result as a medium card through CardDetailContent.renderWithBadge. It
 * passes the profile picture, display name, the avatarUrl argument, the secondary text, badges and
 * verified flag taken from ResultUserInfo. The trailing content is a composable lambda built from
 * onClick and selected, and the restart block replays the call with the post-default modifier.
 */
package app.ui;

import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;

public abstract class UserResultItem {
    public static final void UserResultItem(UiComposer composer, Modifier2 modifier, ResultUserInfo info, String avatarUrl, Function0 onClick, int changed, int defaults, boolean selected) {
        Modifier2 modifier2 = modifier;
        int baseBits;
        // onClick is checked before the restart group opens.
        Preconditions.requireNonNullCallback(onClick);
        composer.startRestartGroup(220880981);
        // Slots follow the parameter order info, avatarUrl, selected, onClick, modifier, each
        // three bits wide, with masks 6, 48, 384, 3072 and 24576.
        if ((changed & 6) == 0) {
            baseBits = changed | ChangeTracker.changedFirstObject(composer, info);
        } else {
            baseBits = changed;
        }
        if ((changed & 48) == 0) {
            baseBits |= ChangeTracker.changedSecond(composer, avatarUrl);
        }
        if ((changed & 384) == 0) {
            baseBits |= ComposerFlags.boolChangeFlag128(composer, selected);
        }
        if ((changed & 3072) == 0) {
            baseBits |= ComposerHelpers.changedBitForObjectB(composer, onClick);
        }
        // modifier is slot 4, so its default bit is 16 and its slot mask is 24576; when the
        // default is taken, the slot is filled instead of compared.
        int defaultHandlingBits = (defaults & 16) != 0 ? baseBits | 24576 : (changed & 24576) == 0 ? baseBits | ComposerHelpers.changedBitForObjectJ(composer, modifier) : baseBits;
        if (ComposerUtils.shouldRecompose(composer, defaultHandlingBits, ComposerHelpers.isChangedBitsDifferentF(defaultHandlingBits))) {
            if ((defaults & 16) != 0) {
                modifier2 = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1421710136);
            }
            ImageUrl profilePicImageUrl = info.profilePicUrl;
            String displayName = info.displayName;
            Modifier2 wrapped = ImageUrlFactory.wrapModifier(modifier2);
            boolean isVerified = info.isVerified;
            ItemList2 badgeItems = info.badgeItems;
            String avatarUrlValue = info.secondaryText;
            // (bits << 12) & 0x70000 moves avatarUrl's slot, bits 4 to 6, to bits 16 to 18 of the
            // flags given to renderWithBadge.
            CardDetailContent.renderWithBadge(composer, wrapped, CardKind.mediumStyle, profilePicImageUrl, displayName, avatarUrl, avatarUrlValue, null, null, ComposableLambdaFactory.composableLambda(composer, new SettingsRowLambda(onClick, 1, selected), -372360981), badgeItems, (defaultHandlingBits << 12) & 0x70000, 0, 0, 1069522392, isVerified, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(2052225890);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ActionLambda(info, onClick, modifier2, avatarUrl, changed, defaults, 1, selected);
        }
    }
}
