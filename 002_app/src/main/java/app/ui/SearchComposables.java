/*
 * Composable code for one search section row. SearchSectionItem picks an icon, caption, subtitle
 * and tap handler from the section type, the session's flags and the model, then passes them to
 * SearchSectionLayout.render. For a caption on a local-popular section, it calls
 * buildAnnotatedSubtitle to style the search text inside a localized string. Both functions rely
 * on group and remember calls staying paired and in the same order across recompositions, and they
 * bracket their work with trace start and end calls when tracing is on.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import X.C4S;
import X._0VN;
import X._0WO;
import X._0ZS;
import X._6lZ;

public abstract class SearchComposables {

    /**
     * Returns the remembered styled string. It is rebuilt only when the localized text, search
     * text, icon flag or color changes, or when nothing is remembered yet.
     */
    public static final AnnotatedText buildAnnotatedSubtitle(_0VN composer, String searchText, boolean hasIcon) {
        if (TracingUtils.isTracing()) {
            TracingUtils.traceStart(1160221724);
        }

        // The placeholder character is passed as the format argument so its position can be found
        // below.
        String resolvedPlaceholder = StringResources3.getString(composer, new Object[]{"\ufffd"}, 2131955551);
        _6lZ composerImpl = (_6lZ) composer;
        UserSession currentUserSession = (UserSession) _0WO.read(SessionLocal.key, _6lZ.currentLocals(composerImpl));

        BadgeColor badgeColor = BadgeResolver.resolveBadgeColor(composer, currentUserSession, ComposerStateUtil.getFlag(composer));
        long effectiveColor;
        // Uses the resolved badge color when there is one, else the banner accent color; each
        // branch opens its own replaceable group so the composer sees a consistent structure.
        if (badgeColor == null) {
            composer.startReplaceableGroup(-140968417);
            effectiveColor = BannerTokens.getBannerConfig(composer).accentColor;
            _6lZ.endGroup(composerImpl, false);
        } else {
            composer.startReplaceableGroup(-140971734);
            _6lZ.endGroup(composerImpl, false);
            effectiveColor = badgeColor.value;
        }

        boolean shouldRebuild = composer.changed(resolvedPlaceholder) | composer.changed(searchText) | composer.changed(hasIcon) | composer.changed(effectiveColor);
        Object rememberedValue = composer.rememberedValue();
        if (shouldRebuild || rememberedValue == EmptyMarker19.empty) {
            // The search text is styled and inserted where the placeholder marker sits
            int placeholderIndex = StringUtils2.indexOf(resolvedPlaceholder, "\ufffd", 0, false);
            // Without the marker, splitIndex is the string length, so the whole string becomes
            // leading text and the search text goes at the end.
            int splitIndex = placeholderIndex >= 0 ? placeholderIndex : resolvedPlaceholder.length();

            AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder(16);
            String leadingText = resolvedPlaceholder.substring(0, splitIndex);
            annotatedBuilder.append(leadingText);

            // The icon label, with a space separator, goes after the leading text and before the
            // styled search text.
            if (hasIcon) {
                String iconLabel = StringLookup.lookupString(12);
                ResourceAdder.appendWithSeparator(annotatedBuilder, iconLabel, " ");
            }

            _0ZS accentStyle = new _0ZS(null, null, null, null,
                    TextStyle4.titleStyleDefault, null, null, null, null, null,
                    effectiveColor, ColorPalette5.neutralColor,
                    ColorPalette5.neutralColor, BadgeColor.defaultColor);
            // The style is popped in finally so the builder's style stack stays balanced even if
            // appending throws.
            int styleToken = annotatedBuilder.pushStyle(accentStyle);
            try {
                annotatedBuilder.append(searchText);
            } finally {
                annotatedBuilder.pop(styleToken);
            }

            // Skips the single marker character. For example, with the marker at index 10 of a
            // 15-character string, the tail is indices 11 to 14; with no marker, min(length + 1,
            // length) gives an empty tail.
            String trailingText = resolvedPlaceholder.substring(Math.min(splitIndex + 1, resolvedPlaceholder.length()));
            annotatedBuilder.append(trailingText);

            rememberedValue = annotatedBuilder.toAnnotatedString();
            composer.updateRememberedValue(rememberedValue);
        }

        AnnotatedText resolvedText = (AnnotatedText) rememberedValue;
        if (TracingUtils.isTracing()) {
            TracingUtils.traceEnd(-1808705371);
        }
        return resolvedText;
    }

    /**
     * Renders one section row, or skips it when the composer reports nothing changed. tapHandler
     * and sectionModel are not null-checked, selectionState carries per-parameter change bits from
     * the caller, and bit 0x100 of densityValue marks the modifier as defaulted.
     */
    public static final void SearchSectionItem(
            _0VN composer,
            Modifier2 modifier,
            SectionModel4 sectionModel,
            Function0 tapHandler,
            Function0 outOfNetworkHandler,
            Function0 trendHandler,
            Function1 followStatusHandler,
            Function1 recommendationHandler,
            Function1 captionHandler,
            SuspendFunction2 graphCallHandler,
            int selectionState,
            int densityValue) {
        C4S.checkNotNull(outOfNetworkHandler, 2);
        C4S.checkNotNull(graphCallHandler, 3);
        C4S.checkNotNull(followStatusHandler, 4);
        C4S.checkNotNull(recommendationHandler, 5);
        C4S.checkNotNull(captionHandler, 6);
        C4S.checkNotNull(trendHandler, 7);

        composer.startRestartGroup(-1419269436);

        // Record which parameters changed since the last composition
        int restart = selectionState;
        // Each parameter has a two-bit slot: sectionModel uses bits 1-2, each following parameter
        // sits three bits higher, and the modifier uses bits 25-26. A slot the caller left zero is
        // filled from the composer with the higher bit when changed and the lower when unchanged;
        // for example, tapHandler adds 32 or 16.
        if ((selectionState & 6) == 0) {
            restart = (composer.changed(sectionModel) ? 4 : 2) | selectionState;
        }
        if ((selectionState & 0x30) == 0) {
            restart |= composer.changedInstance(tapHandler) ? 32 : 16;
        }
        if ((selectionState & 0x180) == 0) {
            restart |= composer.changedInstance(outOfNetworkHandler) ? 256 : 128;
        }
        if ((selectionState & 0xc00) == 0) {
            restart |= composer.changedInstance(graphCallHandler) ? 2048 : 1024;
        }
        if ((selectionState & 0x6000) == 0) {
            restart |= composer.changedInstance(followStatusHandler) ? 16384 : 8192;
        }
        if ((selectionState & 0x30000) == 0) {
            restart |= composer.changedInstance(recommendationHandler) ? 131072 : 65536;
        }
        if ((selectionState & 0x180000) == 0) {
            restart |= composer.changedInstance(captionHandler) ? 1048576 : 524288;
        }
        if ((selectionState & 0xc00000) == 0) {
            restart |= composer.changedInstance(trendHandler) ? 8388608 : 4194304;
        }
        // A defaulted modifier sets both slot bits and skips the composer check.
        if ((densityValue & 0x100) != 0) {
            restart |= 0x6000000;
        } else if ((selectionState & 0x6000000) == 0) {
            restart |= composer.changed(modifier) ? 67108864 : 33554432;
        }

        // The second argument is false only when bit 0 is clear and the lower bit of all nine
        // slots is set, which makes restart & 0x2492493 equal 38347922 (0x2492492). When the body
        // is not run, skipToGroupEnd skips it.
        if (composer.shouldExecute(restart & 1, (restart & 0x2492493) != 38347922)) {
            if ((densityValue & 0x100) != 0) {
                // The default is applied only inside the executing branch, and this reassigned
                // modifier is what the restart block captures below.
                modifier = Modifier2.Companion;
            }
            if (TracingUtils.isTracing()) {
                TracingUtils.traceStart(359230784);
            }

            SectionType sectionType = sectionModel.type;
            _6lZ composerImpl = (_6lZ) composer;
            UserSession currentUserSession = (UserSession) _0WO.read(SessionLocal.key, _6lZ.currentLocals(composerImpl));

            boolean isSharedCommunity = sectionType == SectionType.SHARED_COMMUNITY;
            boolean isLocalPopular = sectionType == SectionType.LOCAL_POPULAR_IN_LOCATION;
            // Branding applies only to shared-community and local-popular sections, and it also
            // needs the badge gate for the session.
            boolean useChannelBranding = (isSharedCommunity || isLocalPopular) && BadgeResolver.isBadgeEnabled(currentUserSession);

            // Section icon, chosen by the section type's position
            Integer iconResId;
            // Any ordinal without a case gets no icon; case 16 picks between two drawables by
            // useChannelBranding.
            switch (sectionType.ordinal()) {
                case 2:
                case 3:
                    iconResId = Integer.valueOf(R.drawable.threads_icons_cotton_dear_algo_outline_24);
                    break;
                case 5:
                    iconResId = Integer.valueOf(R.drawable.instagram_star_pano_outline_24);
                    break;
                case 6:
                case 19:
                case 21:
                    iconResId = Integer.valueOf(R.drawable.instagram_user_requested_outline_24);
                    break;
                case 7:
                    iconResId = Integer.valueOf(R.drawable.threads_icons_cotton_location_pin_outline_24);
                    break;
                case 9:
                    iconResId = Integer.valueOf(R.drawable.instagram_pin_filled_24);
                    break;
                case 14:
                case 23:
                    iconResId = Integer.valueOf(R.drawable.threads_icons_cotton_comments_outline_24);
                    break;
                case 15:
                    iconResId = Integer.valueOf(R.drawable.threads_icons_cotton_repost_circle_outline_24);
                    break;
                case 16:
                    iconResId = useChannelBranding ? Integer.valueOf(R.drawable.threads_icons_cotton_users_outline_24) : Integer.valueOf(R.drawable.barcelona_community_filled_24);
                    break;
                case 17:
                case 20:
                    iconResId = Integer.valueOf(R.drawable.instagram_user_following_outline_24);
                    break;
                case 18:
                    iconResId = Integer.valueOf(R.drawable.instagram_heart_outline_24);
                    break;
                case 22:
                    iconResId = Integer.valueOf(R.drawable.instagram_promote_outline_24);
                    break;
                default:
                    iconResId = null;
                    break;
            }

            boolean showPinnedChevron = ListUtils4.containsItem(PinnedPostFilters.PINNED_SECTION_TYPES, sectionType);

            // With neither an icon nor a pinned chevron, an empty group is opened; the endGroup
            // after this if closes it, just as it closes the other branch's group.
            if (iconResId == null && !showPinnedChevron) {
                composer.startReplaceableGroup(-1792462338);
            } else {
                composer.startReplaceableGroup(-1796469708);

                CaptionInfo derivedCaption = sectionModel.caption;
                CaptionInfo captionForIcon;
                String derivedTitle;
                // Other section types drop the caption. A local-popular section with a caption
                // uses it for the trend subtitle and title; a shared-community section keeps it
                // only as derivedCaption for the original title and tap handler.
                if (!isSharedCommunity && !isLocalPopular) {
                    derivedCaption = null;
                    captionForIcon = null;
                    derivedTitle = null;
                } else if (derivedCaption != null && isLocalPopular) {
                    captionForIcon = derivedCaption;
                    derivedTitle = derivedCaption.text;
                } else {
                    captionForIcon = null;
                    derivedTitle = null;
                }

                CaptionSource captionTextResolver = CaptionSourceResolver.resolve(composer, derivedTitle);

                AnnotatedText trendSubtitle = null;
                if (captionForIcon == null) {
                    composer.startReplaceableGroup(-1796248090);
                    _6lZ.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceableGroup(-1796248089);
                    String searchText = captionForIcon.searchText;
                    boolean hasIcon = !captionTextResolver.isEmpty();
                    trendSubtitle = buildAnnotatedSubtitle(composer, searchText, hasIcon);
                    _6lZ.endGroup(composerImpl, false);
                }

                String originalTitle;
                // originalTitle is the caption text only for a shared-community section with text,
                // branding off and image preview enabled.
                if (derivedCaption == null || (originalTitle = derivedCaption.text) == null || !isSharedCommunity || useChannelBranding || !ImagePreviewConfig.isEnabled(currentUserSession)) {
                    originalTitle = null;
                }

                FollowStatus2 followStatus = sectionModel.followStatus;
                boolean isRead = sectionModel.isRead;
                String title = sectionModel.title;
                Integer leadingIcon = HeaderFormatter.resolveIconRes(sectionModel);
                boolean isHighlighted = sectionModel.isHighlighted;
                String shortcutTitle = sectionModel.shortcutText;
                boolean isPinnedSection = sectionType == SectionType.PINNED_FEED;

                boolean carouselEnabled = false;
                // The carousel flag is read from session config only for DEAR_ALGO_THREADS_RECS
                // and DEAR_ALGO_STAR_RECS; for every other type it stays false.
                if (sectionType == SectionType.DEAR_ALGO_THREADS_RECS || sectionType == SectionType.DEAR_ALGO_STAR_RECS) {
                    C4S.checkNotNull(currentUserSession, 0);
                    SessionConfig sessionConfig = MobileConfigProvider.getConfig(currentUserSession, false);
                    C4S.checkNotNull(sessionConfig, 0);
                    carouselEnabled = ((MobileConfigUnsafeContext) sessionConfig).As7(36322993689019303L);
                }

                // Tap handler priority: a pinned section with a non-empty shortcut, then the
                // carousel case, which keeps trendHandler, then VALUABLE_REPLY, then a caption,
                // then tapHandler.
                Function0 sectionTapHandler = trendHandler;
                if (isPinnedSection && shortcutTitle != null && !shortcutTitle.isEmpty()) {
                    composer.startReplaceableGroup(-1795094083);
                    // Rebuilds the remembered lambda when recommendationHandler's slot (mask
                    // 0x70000) reads changed (131072), or when the shortcut text changed.
                    boolean changedHandler = (restart & 0x70000) == 131072 | composer.changed(shortcutTitle);
                    Object rememberedHandler = composer.rememberedValue();
                    if (changedHandler || rememberedHandler == EmptyMarker19.empty) {
                        rememberedHandler = new PerEventSignalsSupplier(shortcutTitle, recommendationHandler, 7);
                        composer.updateRememberedValue(rememberedHandler);
                    }
                    sectionTapHandler = (Function0) rememberedHandler;
                    _6lZ.endGroup(composerImpl, false);
                } else if (carouselEnabled) {
                    composer.startReplaceableGroup(-1794999719);
                    _6lZ.endGroup(composerImpl, false);
                } else if (sectionType == SectionType.VALUABLE_REPLY) {
                    composer.startReplaceableGroup(-1794882508);
                    _6lZ.endGroup(composerImpl, false);
                    sectionTapHandler = outOfNetworkHandler;
                } else if (derivedCaption != null) {
                    composer.startReplaceableGroup(-1794801319);
                    // Likewise rebuilds when captionHandler's slot (mask 0x380000) reads changed
                    // (1048576), or when the caption instance differs.
                    boolean changedCaption = (restart & 0x380000) == 1048576 | composer.changedInstance(derivedCaption);
                    Object rememberedCaption = composer.rememberedValue();
                    if (changedCaption || rememberedCaption == EmptyMarker19.empty) {
                        rememberedCaption = new ActionLambda7(14, captionHandler, derivedCaption);
                        composer.updateRememberedValue(rememberedCaption);
                    }
                    sectionTapHandler = (Function0) rememberedCaption;
                    _6lZ.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceableGroup(-1794728066);
                    _6lZ.endGroup(composerImpl, false);
                    sectionTapHandler = tapHandler;
                }

                // A trend caption swaps the section icon for the trend arrow, and its styled
                // subtitle replaces secondaryLabel.
                Integer finalIcon = captionForIcon != null ? Integer.valueOf(R.drawable.threads_icons_cotton_arrow_trend_outline_24) : iconResId;
                String primaryLabel = sectionModel.primaryLabel;
                String secondaryLabel = sectionModel.secondaryLabel;
                String subtitleText = trendSubtitle == null ? secondaryLabel : null;
                String ctaLabel = sectionModel.actionLabel;
                // The last flag arguments move the modifier slot down 18 bits and the
                // graphCallHandler slot down 9 bits, each combined with fixed bits.
                SearchSectionLayout.render(composer, modifier, trendSubtitle, finalIcon, Constants2.DEFAULT, primaryLabel, originalTitle, ctaLabel, subtitleText, sectionTapHandler, graphCallHandler, ComposableLambdaFactory.create(composer, new SearchItemLambda(followStatus, leadingIcon, shortcutTitle, title, recommendationHandler, followStatusHandler, isPinnedSection, isRead, isHighlighted), 1118472248), captionTextResolver, restart >> 18 & 0x380 | 0x6000000, restart >> 9 & 0xe | 0x30, 0);
            }

            _6lZ.endGroup(composerImpl, false);

            if (TracingUtils.isTracing()) {
                TracingUtils.traceEnd(-570581079);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartGroupScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures every argument, so the composer can rerun this item with the same
            // inputs.
            endRestartGroup.block = new SearchSectionUpdate(modifier, sectionModel, tapHandler, outOfNetworkHandler, trendHandler, followStatusHandler, recommendationHandler, captionHandler, graphCallHandler, selectionState, densityValue);
        }
    }
}
