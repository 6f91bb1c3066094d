/*
 * Composes a one-line subtitle for a search topic: either a placeholder string, or text joining a
 * pluralized member count and a pluralized recent post count. Change flags for six arguments are
 * folded into dirty. The defaults block substitutes the Companion modifier, the theme text style
 * and the theme color. The dirty bits are remapped when the text renderer is called. Formatted
 * counts are remembered and rebuilt only when the flag of their count reports a change.
 */
package app.ui;

import android.content.res.Resources;

import com.dalnera.barcelona.R;

public abstract class TopicSubtitleUi {
    public static final void TopicSubtitle(Composer composer, Modifier3 modifier, TextStyle5 textStyle,
            Integer memberCount, Integer recentPostCount, int changed, int defaults, long color,
            boolean showPlaceholder) {
        TextStyle5 currentStyle = textStyle;
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(706783491);
        // Fields: memberCount bits 1-3, recentPostCount 4-6, modifier 7-9, textStyle 10-12, color
        // 13-15, showPlaceholder 16-18.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedBits.firstSlot(composer, memberCount) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedBits.secondSlot(composer, recentPostCount);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeBits.thirdSlot(composer, modifier);
        }
        // textStyle is compared only when the caller supplied it, with 2048 for changed and 1024
        // for unchanged. An omitted style is marked unchanged here because its value comes from
        // the theme later, when these bits are cleared.
        if ((changed & 0xc00) == 0) {
            int styleBits;
            if ((defaults & 8) == 0) {
                boolean styleChanged = composer.changed(textStyle);
                styleBits = 2048;
                if (!styleChanged) {
                    styleBits = 1024;
                }
            } else {
                styleBits = 1024;
            }
            dirty |= styleBits;
        }
        // Color follows the same scheme: 16384 for changed, 8192 for unchanged.
        if ((changed & 0x6000) == 0) {
            int colorBits;
            if ((defaults & 0x10) == 0) {
                boolean colorChanged = composer.changed(color);
                colorBits = 16384;
                if (!colorChanged) {
                    colorBits = 8192;
                }
            } else {
                colorBits = 8192;
            }
            dirty |= colorBits;
        }
        int placeholderDefault = defaults & 0x20;
        // 196608 (0x30000) marks an omitted showPlaceholder as static; a supplied one is compared
        // only when the caller left its field uncertain.
        int placeholderBits = 196608;
        if (placeholderDefault == 0) {
            if ((0x30000 & changed) == 0) {
                placeholderBits = ComposeHelpers.sixthSlotBoolean(composer, showPlaceholder);
                dirty |= placeholderBits;
            }
        } else {
            dirty |= placeholderBits;
        }
        // 0x12493 keeps bit 0 and the low bit of all six fields; 74898 (0x12492) is the
        // all-unchanged-or-static value that allows skipping.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.intsDiffer(0x12493 & dirty, 74898))) {
            composer.startDefaults();
            // When bit 0 of changed is set and the composer is not skipping, defaults are not
            // recomputed, and the color field is cleared if color was defaulted; otherwise each
            // omitted argument is resolved below.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                dirty = ComposeHelpers.skipDefaults(composer, defaults, dirty);
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier3.Companion;
                }
                if ((defaults & 8) != 0) {
                    currentStyle = ImageUrlFactory.getDefaultTextStyle(composer);
                    // Clearing the field after substituting a theme value leaves it uncertain, so
                    // the child renderer compares the style itself instead of trusting flags that
                    // described the caller's argument.
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    color = ImageUrlFactory.getDefaultLong(composer);
                    dirty &= ~0xe000;
                }
                showPlaceholder = ImageUrlFactory.resolveDefaultBoolean(placeholderDefault, showPlaceholder);
            }
            if (ComposeUtils.shouldTrace(composer)) {
                ComposerTracing.traceEventStart(-1041823029);
            }
            // The placeholder path shows one string resource and no counts; dirty >> 3 & 0x70
            // moves the modifier field from bits 7-9 into bits 4-6 of the child's flags.
            if (showPlaceholder) {
                composer.startReplaceableGroup(1857595998);
                ChatLauncher.launch(composer, currentModifier, StringResources3.getString(composer, 2131953471), null,
                        null, dirty >> 3 & 0x70 | 0x6000, 12, true);
            } else {
                composer.startReplaceableGroup(1857875618);
                Resources resources = ChampionStringHelper.getResources(composer);
                composer.startReplaceableGroup(614122640);
                AnnotatedBuilder builder = ComposeUtils.createBuilder();
                int members;
                // A null, zero or negative memberCount adds nothing; a positive one is formatted,
                // remembered, and placed in the member-count plural chosen by its int value.
                if (memberCount != null && (members = memberCount.intValue()) > 0) {
                    composer.startReplaceableGroup(-335623940);
                    boolean invalid = ComposeHelpers.maskEquals(dirty, 4);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == EmptyMarker19.EMPTY) {
                        remembered = ResourceFormatter.formatCount(resources, memberCount);
                        composer.updateRememberedValue(remembered);
                    }
                    builder.append(SessionProvider5.getPluralString(composer, remembered,
                            R.plurals.barcelona_search_topic_member_count_label, members));
                } else {
                    composer.startReplaceableGroup(-335020432);
                }
                ComposerImpl composerImpl = ImageUrlFactory.createComposerImpl(composer, false);
                int posts;
                if (recentPostCount != null && (posts = recentPostCount.intValue()) > 0) {
                    composer.startReplaceableGroup(-334938685);
                    // The separator goes in only when both counts are positive. Example: members 3
                    // and posts 5 give the member label, " • ", then the post label; members 0 and
                    // posts 5 give the post label alone.
                    if (memberCount != null && memberCount.intValue() > 0) {
                        builder.append(" \u2022 ");
                    }
                    boolean invalid = GroupHelper.isTypeThirtyTwo(dirty & 0x70);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == EmptyMarker19.EMPTY) {
                        remembered = ResourceFormatter.formatCount(resources, recentPostCount);
                        composer.updateRememberedValue(remembered);
                    }
                    builder.append(SessionProvider5.getPluralString(composer, remembered,
                            R.plurals.barcelona_search_topic_recent_post_count_label, posts));
                } else {
                    composer.startReplaceableGroup(-334218896);
                }
                ComposerImpl.endGroup(composerImpl, false);
                AnnotatedText text = builder.toAnnotatedString();
                ComposerImpl.endGroup(composerImpl, false);
                // When neither count is positive the text is empty, so only an empty replaceable
                // group is opened and nothing is drawn.
                if (text.length() > 0) {
                    composer.startReplaceableGroup(1859440777);
                    // The shifted expressions move the modifier field into bits 4-6 and the color
                    // field into bits 7-9 of the first flags argument, and the style field into
                    // bits 13-15 of the second.
                    TextRenderer.textWithStyle(composer, currentModifier, text, currentStyle, 1, 2,
                            dirty >> 3 & 0x70 | dirty >> 6 & 0x380, 0xe000 & dirty << 3 | 0x186, 109560, color);
                } else {
                    composer.startReplaceableGroup(1859652383);
                }
                ComposerImpl.endGroup(composerImpl, false);
            }
            if (ComposerHelpers.shouldTraceSkip(composer, false)) {
                ComposerTracing.traceEnd(2123789652);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope comes back, its block replays the call with the resolved modifier, style,
        // color and placeholder flag plus the original changed and defaults.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TopicSubtitleBlock(currentModifier, currentStyle, memberCount, recentPostCount, changed,
                    defaults, 1, color, showPlaceholder);
        }
    }
}
