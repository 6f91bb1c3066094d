/*
 * Renders a post in two steps. First, for each parameter, it records whether the value changed
 * since the last pass. Then it either skips, or it resolves defaults and hands everything to a
 * PostContentRenderer through ComposeHost.setContent under ComposeKeys.POST. Change state goes
 * into five int words, $dirty to $dirty4, built from the caller's masks, while defaults4 and
 * defaults5 mark parameters the caller left out. All work sits between startRestartGroup and
 * endRestartGroup, and a non-null returned scope gets a PostRenderBlock holding the resolved
 * values and the original masks.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.toast.PostToastHelper;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PostRenderer {
    /**
     * Masks map onto words one to one: changed feeds $dirty, defaults feeds $dirty1, defaults1
     * feeds $dirty2, defaults2 feeds $dirty3 and defaults3 feeds $dirty4. defaults4 and defaults5
     * are never merged into a word; they are only tested bit by bit to find omitted parameters.
     */
    public static final void renderPost(Composer composer, Modifier3 modifier, ToastData colorScheme, SectionModel4 tintColor, BadgeStyle2 sizeSpec, TextStyleSpec textStyle, Source3 padding, MediaKind alignment, PostEventHandler postEventHandler, PostStateHolder postState, AmaCaptionHandler amaCaptionHandler, Badge3 options, PostToastHelper toastHelper, PostExtras actionSource, ImageUrl imageUrl, Integer repostConversationId, Integer backgroundCornerRadius, Integer backgroundOpacity, Integer expiresAt, String label, String subtitle, String caption, String keyboardOptions, String imageDescription, String badgeText, String badgeContentDescription, Function0 onClick, Function0 onLongClick, Function0 onReport, Function0 content, Function0 onVideoPlay, Function1 onMoreLikeActionClick, SubListableList startSlot, SubListableList centerSlot, SubListableList endSlot, SubListableList footerSlot, SubListableList aiEnhancementsToggleEnabled, SubListableList searchBarVisible, SubListableList postsNewTypography, int changed, int defaults, int defaults1, int defaults2, int defaults3, int defaults4, int defaults5, boolean showImageDescription, boolean showAddLinkButton, boolean isToolTipShowing, boolean showRepostPostClickActive, boolean showPremiumCreatorBadge) {
        // These are working copies that the default step below may overwrite. PostContentRenderer
        // and PostRenderBlock both receive the copies, not the raw parameters.
        SectionModel4 tintColor2 = tintColor;
        TextStyleSpec textStyle2 = textStyle;
        MediaKind alignment2 = alignment;
        Badge3 options2 = options;
        PostExtras actionSource2 = actionSource;
        Integer backgroundCornerRadius2 = backgroundCornerRadius;
        Integer backgroundOpacity2 = backgroundOpacity;
        Integer expiresAt2 = expiresAt;
        String badgeText2 = badgeText;
        String badgeContentDescription2 = badgeContentDescription;
        Function0 onVideoPlay2 = onVideoPlay;
        SubListableList aiEnhancementsToggleEnabled2 = aiEnhancementsToggleEnabled;
        SubListableList searchBarVisible2 = searchBarVisible;
        SubListableList postsNewTypography2 = postsNewTypography;
        Modifier3 modifier2 = modifier;
        Source3 padding2 = padding;
        // onClick, onLongClick, onReport, content and onMoreLikeActionClick have no default, and
        // each is checked through NullChecks before the group opens.
        NullChecks.checkNotNull(onClick);
        NullChecks.requireNotNull(onLongClick);
        NullChecks.checkNotNullParameter(onReport, 13);
        NullChecks.checkNotNullParameter(content, 14);
        NullChecks.checkNotNullParameter(onMoreLikeActionClick, 15);
        // Opens the restart group under a fixed key. Every path below, skipped or not, reaches
        // endRestartGroup at the end, so the pair stays balanced.
        composer.startRestartGroup(-575210665);
        // Change flags: two bits per parameter, filled in here unless the caller already supplied them
        int $dirty;
        // Slots sit three bits apart, ten per word: label uses bits 1 and 2 (mask 6), startSlot
        // bits 4 and 5 (0x30), and so on up to footerSlot at 0x30000000. In a slot the lower bit
        // means unchanged and the upper bit means changed, so a changed label gives changed | 4
        // and an unchanged one gives changed | 2. Bit 0 of changed is carried through untouched.
        if ((changed & 6) == 0) {
            $dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        // A slot the caller already filled is kept as given, and composer.changed is not called
        // for that parameter.
        if ((changed & 0x30) == 0) {
            $dirty |= composer.changed(startSlot) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= composer.changed(centerSlot) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= composer.changed(endSlot) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            $dirty |= composer.changed(imageUrl) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            $dirty |= composer.changed(subtitle) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            $dirty |= composer.changed(caption) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            $dirty |= composer.changed(keyboardOptions) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            $dirty |= composer.changed(imageDescription) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            $dirty |= composer.changed(footerSlot) ? 536870912 : 268435456;
        }
        int $dirty1;
        // $dirty1 uses the same layout for sizeSpec through showImageDescription. The
        // function-typed parameters go through changedInstance instead of changed.
        if ((defaults & 6) == 0) {
            $dirty1 = defaults | (composer.changed(sizeSpec) ? 4 : 2);
        } else {
            $dirty1 = defaults;
        }
        if ((defaults & 0x30) == 0) {
            $dirty1 |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((defaults & 0x180) == 0) {
            $dirty1 |= composer.changedInstance(onLongClick) ? 256 : 128;
        }
        if ((defaults & 0xc00) == 0) {
            $dirty1 |= composer.changedInstance(onReport) ? 2048 : 1024;
        }
        if ((defaults & 0x6000) == 0) {
            $dirty1 |= composer.changedInstance(content) ? 16384 : 8192;
        }
        if ((defaults & 0x30000) == 0) {
            $dirty1 |= composer.changedInstance(onMoreLikeActionClick) ? 131072 : 65536;
        }
        if ((defaults & 0x180000) == 0) {
            $dirty1 |= composer.changed(colorScheme) ? 1048576 : 524288;
        }
        if ((defaults & 0xc00000) == 0) {
            $dirty1 |= composer.changed(amaCaptionHandler) ? 8388608 : 4194304;
        }
        // An omitted onVideoPlay fills its slot with both bits (0x6000000). The skip test checks
        // only each slot's lower bit, so an omitted parameter counts the same as an unchanged one.
        int onVideoPlayDefault = defaults4 & 0x40000;
        if (onVideoPlayDefault != 0) {
            $dirty1 |= 0x6000000;
        } else if ((defaults & 0x6000000) == 0) {
            $dirty1 |= composer.changedInstance(onVideoPlay) ? 67108864 : 33554432;
        }
        if ((defaults & 0x30000000) == 0) {
            $dirty1 |= composer.changed(showImageDescription) ? 536870912 : 268435456;
        }
        int $dirty2;
        if ((defaults1 & 6) == 0) {
            $dirty2 = defaults1 | (composer.changed(showAddLinkButton) ? 4 : 2);
        } else {
            $dirty2 = defaults1;
        }
        // badgeText follows the same pattern, with its omitted bit 0x200000 read from defaults4
        // and both slot bits set in $dirty2.
        int badgeTextDefault = defaults4 & 0x200000;
        if (badgeTextDefault != 0) {
            $dirty2 |= 0x30;
        } else if ((defaults1 & 0x30) == 0) {
            $dirty2 |= composer.changed(badgeText) ? 32 : 16;
        }
        if ((defaults1 & 0x180) == 0) {
            $dirty2 |= composer.changed(toastHelper) ? 256 : 128;
        }
        if ((defaults1 & 0xc00) == 0) {
            // For postEventHandler, the bit just above its slot (0x1000, over mask 0xc00) picks
            // the comparison: clear uses changed, set uses changedInstance. postState uses 0x8000
            // and actionSource uses 0x1000000 by the same rule.
            $dirty2 |= ((defaults1 & 0x1000) == 0 ? composer.changed(postEventHandler) : composer.changedInstance(postEventHandler)) ? 2048 : 1024;
        }
        if ((defaults1 & 0x6000) == 0) {
            $dirty2 |= ((0x8000 & defaults1) == 0 ? composer.changed(postState) : composer.changedInstance(postState)) ? 16384 : 8192;
        }
        if ((defaults1 & 0x30000) == 0) {
            // repostConversationId is unboxed here, so it must be non-null whenever the caller
            // leaves slot 0x30000 empty, or intValue throws NullPointerException.
            $dirty2 |= composer.changed(repostConversationId.intValue()) ? 131072 : 65536;
        }
        int modifierDefault = defaults4 & 0x4000000;
        if (modifierDefault != 0) {
            $dirty2 |= 0x180000;
        } else if ((defaults1 & 0x180000) == 0) {
            $dirty2 |= composer.changed(modifier) ? 1048576 : 524288;
        }
        int actionSourceDefault = defaults4 & 0x8000000;
        if (actionSourceDefault != 0) {
            $dirty2 |= 0xc00000;
        } else if ((defaults1 & 0xc00000) == 0) {
            $dirty2 |= ((defaults1 & 0x1000000) == 0 ? composer.changed(actionSource) : composer.changedInstance(actionSource)) ? 8388608 : 4194304;
        }
        int optionsDefault = defaults4 & 0x10000000;
        if (optionsDefault != 0) {
            $dirty2 |= 0x6000000;
        } else if ((defaults1 & 0x6000000) == 0) {
            $dirty2 |= composer.changed(options) ? 67108864 : 33554432;
        }
        int isToolTipShowingDefault = defaults4 & 0x20000000;
        if (isToolTipShowingDefault != 0) {
            $dirty2 |= 0x30000000;
        } else if ((defaults1 & 0x30000000) == 0) {
            $dirty2 |= composer.changed(isToolTipShowing) ? 536870912 : 268435456;
        }
        // textStyle's omitted bit, 0x40000000, is the last one read from defaults4. From here on,
        // omitted bits come from defaults5, from 1 for padding up to 0x800 for postsNewTypography.
        int textStyleDefault = defaults4 & 0x40000000;
        int $dirty3;
        if (textStyleDefault != 0) {
            $dirty3 = defaults2 | 6;
        } else if ((defaults2 & 6) == 0) {
            $dirty3 = defaults2 | (composer.changed(textStyle) ? 4 : 2);
        } else {
            $dirty3 = defaults2;
        }
        int paddingDefault = defaults5 & 1;
        if (paddingDefault != 0) {
            $dirty3 |= 0x30;
        } else if ((defaults2 & 0x30) == 0) {
            $dirty3 |= composer.changed(padding) ? 32 : 16;
        }
        int showRepostPostClickActiveDefault = defaults5 & 2;
        if (showRepostPostClickActiveDefault != 0) {
            $dirty3 |= 0x180;
        } else if ((defaults2 & 0x180) == 0) {
            $dirty3 |= composer.changed(showRepostPostClickActive) ? 256 : 128;
        }
        int showPremiumCreatorBadgeDefault = defaults5 & 4;
        if (showPremiumCreatorBadgeDefault != 0) {
            $dirty3 |= 0xc00;
        } else if ((defaults2 & 0xc00) == 0) {
            // The negated form gives the same mapping as the other slots: changed yields 2048 and
            // unchanged yields 1024.
            $dirty3 |= !composer.changed(showPremiumCreatorBadge) ? 1024 : 2048;
        }
        int backgroundCornerRadiusDefault = defaults5 & 8;
        if (backgroundCornerRadiusDefault != 0) {
            $dirty3 |= 0x6000;
        } else if ((defaults2 & 0x6000) == 0) {
            $dirty3 |= composer.changed(backgroundCornerRadius) ? 16384 : 8192;
        }
        int tintColorDefault = defaults5 & 0x10;
        if (tintColorDefault != 0) {
            $dirty3 |= 0x30000;
        } else if ((defaults2 & 0x30000) == 0) {
            $dirty3 |= composer.changed(tintColor) ? 131072 : 65536;
        }
        int alignmentDefault = defaults5 & 0x20;
        if (alignmentDefault != 0) {
            $dirty3 |= 0x180000;
        } else if ((defaults2 & 0x180000) == 0) {
            // alignment is compared by ordinal, with -1 standing for null, so a switch to another
            // enum value or to null counts as a change.
            $dirty3 |= composer.changed(alignment == null ? -1 : alignment.ordinal()) ? 1048576 : 524288;
        }
        int backgroundOpacityDefault = defaults5 & 0x40;
        if (backgroundOpacityDefault != 0) {
            $dirty3 |= 0xc00000;
        } else if ((defaults2 & 0xc00000) == 0) {
            $dirty3 |= composer.changed(backgroundOpacity) ? 8388608 : 4194304;
        }
        int expiresAtDefault = defaults5 & 0x80;
        if (expiresAtDefault != 0) {
            $dirty3 |= 0x6000000;
        } else if ((defaults2 & 0x6000000) == 0) {
            $dirty3 |= !composer.changed(expiresAt) ? 33554432 : 67108864;
        }
        int badgeContentDescriptionDefault = defaults5 & 0x100;
        if (badgeContentDescriptionDefault != 0) {
            $dirty3 |= 0x30000000;
        } else if ((defaults2 & 0x30000000) == 0) {
            $dirty3 |= !composer.changed(badgeContentDescription) ? 268435456 : 536870912;
        }
        int aiEnhancementsToggleEnabledDefault = defaults5 & 0x200;
        int $dirty4;
        if (aiEnhancementsToggleEnabledDefault != 0) {
            $dirty4 = defaults3 | 6;
        } else if ((defaults3 & 6) == 0) {
            // $dirty4 holds only three slots (aiEnhancementsToggleEnabled, searchBarVisible,
            // postsNewTypography), so its skip test uses the shorter mask 0x93.
            $dirty4 = defaults3 | (!composer.changed(aiEnhancementsToggleEnabled) ? 2 : 4);
        } else {
            $dirty4 = defaults3;
        }
        int searchBarVisibleDefault = defaults5 & 0x400;
        if (searchBarVisibleDefault != 0) {
            $dirty4 |= 0x30;
        } else if ((defaults3 & 0x30) == 0) {
            $dirty4 |= !composer.changed(searchBarVisible) ? 16 : 32;
        }
        int postsNewTypographyDefault = defaults5 & 0x800;
        if (postsNewTypographyDefault != 0) {
            $dirty4 |= 0x180;
        } else if ((defaults3 & 0x180) == 0) {
            $dirty4 |= !composer.changed(postsNewTypography) ? 128 : 256;
        }
        // Skippable only when every parameter is known to be unchanged
        boolean shouldRun;
        // The mask 0x12492493 selects bit 0 and each slot's lower bit, and it equals 306783378
        // (0x12492492) only when bit 0 is clear and every slot reads unchanged or omitted. A word
        // with all ten slots at the unchanged value passes; one slot at the changed value clears
        // that lower bit, fails the test and sets shouldRun to true. $dirty4 is checked the same
        // way, with 0x93 against 146.
        if (($dirty & 0x12492493) == 306783378 && (0x12492493 & $dirty1) == 306783378 && ($dirty2 & 0x12492493) == 306783378
                && ($dirty3 & 0x12492493) == 306783378) {
            shouldRun = false;
            if (($dirty4 & 0x93) != 146) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        // composer.EqJ receives bit 0 of $dirty and the skip decision. When it rejects, only
        // skipToGroupEnd runs, and none of the defaults below are applied.
        if (composer.EqJ($dirty & 1, shouldRun)) {
            // Apply default values for the parameters the caller left out
            if (onVideoPlayDefault != 0) {
                onVideoPlay2 = null;
            }
            if (badgeTextDefault != 0) {
                badgeText2 = null;
            }
            if (modifierDefault != 0) {
                // modifier falls back to Modifier3.Companion rather than null. Most other omitted
                // objects become null and omitted booleans become false.
                modifier2 = Modifier3.Companion;
            }
            if (actionSourceDefault != 0) {
                actionSource2 = null;
            }
            if (optionsDefault != 0) {
                options2 = null;
            }
            if (isToolTipShowingDefault != 0) {
                // Boolean defaults are written straight into the parameters, since they have no
                // working copy, and the updated values still reach PostRenderBlock below.
                isToolTipShowing = false;
            }
            if (textStyleDefault != 0) {
                textStyle2 = null;
            }
            if (paddingDefault != 0) {
                // An omitted padding gets a new Source3 of nulls and zero floats on every pass
                // that runs this branch.
                padding2 = new Source3(null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 127);
            }
            if (showRepostPostClickActiveDefault != 0) {
                showRepostPostClickActive = false;
            }
            if (showPremiumCreatorBadgeDefault != 0) {
                showPremiumCreatorBadge = false;
            }
            if (backgroundCornerRadiusDefault != 0) {
                backgroundCornerRadius2 = null;
            }
            if (tintColorDefault != 0) {
                tintColor2 = null;
            }
            if (alignmentDefault != 0) {
                alignment2 = null;
            }
            if (backgroundOpacityDefault != 0) {
                backgroundOpacity2 = null;
            }
            if (expiresAtDefault != 0) {
                expiresAt2 = null;
            }
            if (badgeContentDescriptionDefault != 0) {
                badgeContentDescription2 = null;
            }
            if (aiEnhancementsToggleEnabledDefault != 0) {
                aiEnhancementsToggleEnabled2 = null;
            }
            if (searchBarVisibleDefault != 0) {
                searchBarVisible2 = null;
            }
            if (postsNewTypographyDefault != 0) {
                postsNewTypography2 = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(2110766451);
            }
            // The resolved values, not the raw parameters, go into the PostContentRenderer, whose
            // invoke later calls PostContentHelper.render. The lambda is wrapped under key
            // 1296908001 and passed to setContent with the constants 448 and 1.
            ComposeHost.setContent(composer, ComposeKeys.POST,
                    ComposableLambdaFactory.composableLambda(composer,
                    new PostContentRenderer(modifier2, colorScheme, tintColor2, sizeSpec, textStyle2, padding2, alignment2, postEventHandler, postState, amaCaptionHandler, options2, toastHelper, actionSource2, imageUrl, backgroundCornerRadius2, repostConversationId,
                    backgroundOpacity2, expiresAt2, label, subtitle, caption, keyboardOptions, imageDescription, badgeText2, badgeContentDescription2, onClick, onLongClick, onReport, onVideoPlay2, content,
                    onMoreLikeActionClick, startSlot, centerSlot, endSlot, footerSlot, aiEnhancementsToggleEnabled2, searchBarVisible2, postsNewTypography2, showRepostPostClickActive, showImageDescription, showAddLinkButton, showPremiumCreatorBadge, isToolTipShowing), 1296908001), 448, 1);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(147593587);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns null, no block is stored. Otherwise the block receives the
        // resolved values and the caller's masks, changed through defaults5, not the computed
        // $dirty words.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PostRenderBlock(modifier2, colorScheme, tintColor2, sizeSpec, textStyle2, padding2, alignment2, postEventHandler, postState, amaCaptionHandler, options2, toastHelper, actionSource2, imageUrl, repostConversationId, backgroundCornerRadius2,
                    backgroundOpacity2, expiresAt2, label, subtitle, caption, keyboardOptions, imageDescription, badgeText2, badgeContentDescription2, onClick, onLongClick, onReport, content, onVideoPlay2,
                    onMoreLikeActionClick, startSlot, centerSlot, endSlot, footerSlot, aiEnhancementsToggleEnabled2, searchBarVisible2, postsNewTypography2, changed, defaults, defaults1, defaults2, defaults3, defaults4, defaults5, showImageDescription, showAddLinkButton, isToolTipShowing, showRepostPostClickActive, showPremiumCreatorBadge);
        }
    }
}
