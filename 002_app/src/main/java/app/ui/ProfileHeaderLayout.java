/*
 * Draws a profile header card as a composer-driven function that records layout nodes through a
 * UiComposer. drawProfileHeader first folds per-parameter change bits from changed and changed1
 * into two dirty masks, using the defaults bitmask to force the slots of defaulted parameters. It
 * then either skips the whole group or resolves the defaults and emits nested row and box nodes.
 * The card holds an avatar, a title row and a TitledRowLayout row, and each of these receives
 * change bits re-packed to its own slot layout; a caption shown only when an avatar bitmap is
 * present and a primary button follow. The closing restart group gives a ProfileHeaderRestart the
 * resolved values so the composer can run the function again.
 */
package app.ui;

import android.graphics.Bitmap;

import com.dalnera.barcelona.R;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ProfileHeaderLayout {
    /**
     * dirty holds 3-bit slots starting at bit 1 for modifier, onClicked, onCtaClicked,
     * onOverflowClicked, onPrimaryClicked, onAvatarClicked, onAddClicked, onDetailsClicked, title
     * and content (slots 0 to 9). dirty1 holds coverImageUrl, subtitle, badge, avatarEnabled,
     * avatarImageUrl, hidePrimary, statusLabel, trailingLabel and fillAvatar (slots 0 to 8).
     * defaults numbers the same parameters in one run across both masks, so bit 12 (0x1000) is
     * badge, which is dirty1 slot 2.
     */
    public static final void drawProfileHeader(Bitmap coverImageUrl, Bitmap avatarImageUrl, UiComposer composer,
            Modifier2 cardModifier, ImageUrl content, String title, String subtitle, String badge,
            String statusLabel, String trailingLabel, Function0 onClicked, Function0 onCtaClicked,
            Function0 onOverflowClicked, Function0 onPrimaryClicked, Function0 onAvatarClicked,
            Function0 onAddClicked, Function0 onDetailsClicked, int changed, int changed1, int defaults,
            boolean avatarEnabled, boolean hidePrimary, boolean fillAvatar) {
        // Working copies that the render branch overwrites with default values; the restart scope
        // at the end captures these copies rather than the raw parameters.
        Bitmap coverBitmap = coverImageUrl;
        Bitmap avatarBitmap = avatarImageUrl;
        Modifier2 modifier = cardModifier;
        String titleText = title;
        String subtitleText = subtitle;
        String badgeText = badge;
        String statusText = statusLabel;
        String trailingText = trailingLabel;
        Function0 primaryClick = onPrimaryClicked;
        Function0 ctaClick = onCtaClicked;
        Function0 overflowClick = onOverflowClicked;
        Function0 avatarClick = onAvatarClicked;
        Function0 addClick = onAddClicked;
        Function0 detailsClick = onDetailsClicked;
        // onClicked has no default bit and is checked before any group is opened.
        NullChecks.checkParameter(onClicked, 1);
        // Paired with endRestartGroup at the end; both the render branch and the skip branch must
        // reach that call.
        composer.startRestartGroup(1535923834);
        // A set bit in "defaults" means the caller left that parameter at its default value.
        int defaultModifier = defaults & 1;
        int dirty;
        // A defaulted parameter gets both slot bits (6) set so it is never compared. Otherwise the
        // composer is asked only when the caller's bits for the slot are zero, and a non-zero
        // caller value is kept as it is.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ObjectChanges.changedModifierSlot0(composer, cardModifier) | changed;
        } else {
            dirty = changed;
        }
        // Like content further down, onClicked can't be defaulted, so its slot is either taken
        // from the caller or compared.
        if ((changed & 0x30) == 0) {
            dirty |= ParamChanges.changedSlot1(composer, onClicked);
        }
        int defaultCta = defaults & 4;
        if (defaultCta != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ObjectChanges.changedSlot2(composer, onCtaClicked);
        }
        int defaultOverflow = defaults & 8;
        if (defaultOverflow != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ParamChanges.changedSlot3(composer, onOverflowClicked);
        }
        int defaultPrimary = defaults & 0x10;
        if (defaultPrimary != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ObjectChanges.changedSlot4(composer, onPrimaryClicked);
        }
        int defaultAvatarClick = defaults & 0x20;
        // slot5Flag through slot8Flag start as the full two-bit mask of dirty1 slots 5 to 8
        // (196608 is 0x30000, slot 5) and are ORed in when that parameter is defaulted; when a
        // comparison runs, its result replaces them.
        int slot5Flag = 196608;
        if (defaultAvatarClick != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= ParamChanges.changedSlot5(composer, onAvatarClicked);
        }
        int defaultAdd = defaults & 0x40;
        int slot6Flag = 1572864;
        if (defaultAdd != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= ParamChanges.changedSlot6(composer, onAddClicked);
        }
        int defaultDetails = defaults & 0x80;
        int slot7Flag = 12582912;
        if (defaultDetails != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            defaultDetails = 0;
            dirty |= ParamChanges.changedSlot7(composer, onDetailsClicked);
        }
        int defaultTitle = defaults & 0x100;
        int slot8Flag = 100663296;
        if (defaultTitle != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            defaultTitle = 0;
            dirty |= ParamChanges.changedStringSlot8(composer, title);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ParamChanges.changedImageSlot9(composer, content);
        }
        // dirty1 is built from changed1 the same way; coverImageUrl takes its slot 0 and defaults
        // bit 10 (0x400).
        int defaultCover = defaults & 0x400;
        int dirty1;
        if (defaultCover != 0) {
            dirty1 = changed1 | 6;
        } else {
            defaultCover = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | ObjectChanges.changedSlot0(composer, coverImageUrl);
            } else {
                dirty1 = changed1;
            }
        }
        int defaultSubtitle = defaults & 0x800;
        if (defaultSubtitle != 0) {
            dirty1 |= 0x30;
        } else {
            defaultSubtitle = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= ObjectChanges.changedStringSlot1(composer, subtitle);
            }
        }
        int defaultBadge;
        if ((defaultBadge = defaults & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= ParamChanges.changedStringSlot2(composer, badge);
        }
        int defaultAvatarEnabled;
        if ((defaultAvatarEnabled = defaults & 0x2000) != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= BooleanChanges.changedBooleanSlot3(composer, avatarEnabled);
        }
        int defaultAvatar = defaults & 0x4000;
        if (defaultAvatar != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= ObjectChanges.changedSlot4(composer, avatarImageUrl);
        }
        int defaultHidePrimary = defaults & 0x8000;
        if (defaultHidePrimary == 0) {
            if ((changed1 & 0x30000) == 0) {
                slot5Flag = BooleanChanges.changedBooleanSlot5(composer, hidePrimary);
                dirty1 |= slot5Flag;
            }
        } else {
            dirty1 |= slot5Flag;
        }
        int defaultStatus = defaults & 0x10000;
        if (defaultStatus == 0) {
            if ((changed1 & 0x180000) == 0) {
                slot6Flag = ParamChanges.changedStringSlot6(composer, statusLabel);
                dirty1 |= slot6Flag;
            }
        } else {
            dirty1 |= slot6Flag;
        }
        int defaultTrailing = defaults & 0x20000;
        if (defaultTrailing == 0) {
            if ((changed1 & 0xc00000) == 0) {
                slot7Flag = ParamChanges.changedStringSlot7(composer, trailingLabel);
                dirty1 |= slot7Flag;
            }
        } else {
            dirty1 |= slot7Flag;
        }
        int defaultFill = defaults & 0x40000;
        if (defaultFill == 0) {
            if ((changed1 & 0x6000000) == 0) {
                slot8Flag = BooleanChanges.changedBooleanSlot8(composer, fillAvatar);
                dirty1 |= slot8Flag;
            }
        } else {
            dirty1 |= slot8Flag;
        }
        boolean needsRender;
        // 306783378 is 0x12492492, which is the mask 0x12492493 without bit 0. A match means bit 0
        // is clear and bits 1, 4, 7 up to 28 are all set; dirty1 is then checked the same way up
        // to bit 25. Any mismatch in either mask sets needsRender.
        if ((dirty & 0x12492493) == 306783378) {
            needsRender = false;
            if ((0x2492493 & dirty1) != 38347922) {
                needsRender = true;
            }
        } else {
            needsRender = true;
        }
        // ComposerUtils.shouldRender receives dirty and needsRender and chooses between drawing
        // and skipToGroupEnd below.
        if (ComposerUtils.shouldRender(composer, dirty, needsRender)) {
            // Defaults are resolved only on a drawing pass; a skipped pass leaves the working
            // copies as the caller passed them.
            if (defaultModifier != 0) {
                modifier = Modifier2.Companion;
            }
            if (defaultCta != 0) {
                // On the first composition the remembered slot holds ComposerEmpty.EMPTY, so
                // ModifierDefaults.rememberNoOp supplies the callback; on later passes the stored
                // value is reused. Each defaulted callback follows this pattern with its own int
                // argument.
                Object cached = composer.rememberedValue();
                ctaClick = (Function0) (cached == ComposerEmpty.EMPTY ? ModifierDefaults.rememberNoOp(composer, 205)
                        : cached);
            }
            if (defaultOverflow != 0) {
                Object cached = composer.rememberedValue();
                overflowClick = (Function0) (cached == ComposerEmpty.EMPTY
                        ? ModifierDefaults.rememberNoOp(composer, 206) : cached);
            }
            if (defaultPrimary != 0) {
                Object cached = composer.rememberedValue();
                primaryClick = (Function0) (cached == ComposerEmpty.EMPTY
                        ? ModifierDefaults.rememberNoOp(composer, 207) : cached);
            }
            if (defaultAvatarClick != 0) {
                Object cached = composer.rememberedValue();
                avatarClick = (Function0) (cached == ComposerEmpty.EMPTY
                        ? ModifierDefaults.rememberNoOp(composer, 208) : cached);
            }
            if (defaultAdd != 0) {
                Object cached = composer.rememberedValue();
                addClick = (Function0) (cached == ComposerEmpty.EMPTY ? ModifierDefaults.rememberNoOp(composer, 209)
                        : cached);
            }
            if (defaultDetails != 0) {
                Object cached = composer.rememberedValue();
                detailsClick = (Function0) (cached == ComposerEmpty.EMPTY
                        ? ModifierDefaults.rememberNoOp(composer, 210) : cached);
            }
            if (defaultTitle != 0) {
                titleText = LoggingParams2.defaultText();
            }
            // avatarValue stays null unless the caller supplied avatarImageUrl (defaults bit 14
            // clear); the caption group below depends on this.
            Bitmap avatarValue = null;
            if (defaultCover != 0) {
                coverBitmap = null;
            }
            if (defaultSubtitle != 0) {
                subtitleText = null;
            }
            if (defaultBadge != 0) {
                badgeText = null;
            }
            // falseIfDefault receives the default bit together with the passed value, for each of
            // the three boolean flags.
            avatarEnabled = ImageUrlFactory.falseIfDefault(defaultAvatarEnabled, avatarEnabled);
            if (defaultAvatar == 0) {
                avatarValue = avatarBitmap;
            }
            hidePrimary = ImageUrlFactory.falseIfDefault(defaultHidePrimary, hidePrimary);
            if (defaultStatus != 0) {
                statusText = "";
            }
            if (defaultTrailing != 0) {
                trailingText = "";
            }
            fillAvatar = ImageUrlFactory.falseIfDefault(defaultFill, fillAvatar);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-482779896);
            }
            // The root node is a row built from the caller's modifier followed by scaleSmall, with
            // default spacing and vertical centering.
            SizeScaleRange wrapContent = SizeModifiers.scaleSmall;
            Modifier2 rootModifier = modifier.then(wrapContent);
            Arrangement3 arrangement = PaddingFactory.defaultSpacing;
            VerticalAlign verticalAlign = Alignment4.centerVertically;
            LayoutPolicy rowPolicy = RowLayout.rememberRowPolicy(arrangement, composer, verticalAlign);
            int keyHash = ImageUrlFactory.keyHashOf(CompositionLocals2.currentKeyHash(composer));
            ComposerInstance composerInstance = (ComposerInstance) composer;
            LocalValues locals = ComposerInstance.currentLocals(composerInstance);
            Modifier2 materialized = ModifierChain.materialize(composer, rootModifier);
            Function0 nodeFactory = ComposeLambdas.nodeFactory;
            // Creating a node requires an applier; without one the function reports through
            // invalidApplier and throws before any node is created.
            if (composerInstance.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerInstance, nodeFactory);
            NodeSetter policySetter = ComposeLambdas.policySetter;
            // The first node obtains the policy, locals, key-hash and modifier setters in a chain,
            // and every later node reuses them in the same order: policy, locals, key hash,
            // materialized modifier.
            NodeSetter localsSetter = ImageUrlFactory.applyPolicy(composer, rowPolicy, policySetter);
            NodeSetter keyHashSetter = ParamChanges.applyLocals(composer, locals, localsSetter, keyHash);
            Function1 keyHashUpdater = ComposeLambdas.modifierSetter;
            NodeSetter materializedSetter = ChangeTracker2.applyModifier(composer, materialized, keyHashUpdater);
            Boxes boxScope = Boxes.INSTANCE;
            // The header semantics label comes from a string resource and is attached before the
            // inner box is built.
            String screenLabel = StringResources.stringResource(composer, 2131967784);
            ScreenSemantics.describe(composer, SemanticsRole.HEADER, screenLabel);
            ModifierCompanion companion = Modifier2.Companion;
            Modifier2 centered = boxScope.align(companion);
            SizeScaleRange fillWidth = SizeModifiers.scaleLarge;
            Modifier2 boxModifier = centered.then(fillWidth);
            // An aligned full-width box holds the card.
            LayoutPolicy boxPolicy = ImageUrlFactory.boxPolicy(false);
            int boxKeyHash = ChangeTracker2.currentKeyHash(composer);
            LocalValues boxLocals = ComposerInstance.currentLocals(composerInstance);
            Modifier2 boxMaterialized = ModifierChain.materialize(composer, boxModifier);
            ComposerSetter.createNode(composer, composerInstance, nodeFactory);
            NodeUpdater.set(composer, boxPolicy, policySetter);
            NodeUpdater.set(composer, boxLocals, localsSetter);
            ChangeTracker2.applyKeyHash(composer, keyHashUpdater, keyHashSetter, boxKeyHash);
            NodeUpdater.set(composer, boxMaterialized, materializedSetter);
            // cardPadding becomes the horizontal padding of the card, and avatarSize is used for
            // both avatar modifier variants.
            float cardPadding = ColumnScopeHolder.dimensionResource(composer, R.dimen.abc_dialog_padding_material);
            float avatarSize = ColumnScopeHolder.dimensionResource(composer, R.dimen.audio_pill_max_text_width);
            long shadowColor;
            // The chain is built from the inside out: profile_card_height on the full-width base,
            // padding 32, a shadow with a rounded 40 shape and elevation 16 in the default shadow
            // color, a rounded 40 background in the surface color, then scaleSmall and the
            // horizontal padding.
            Modifier2 cardChain = PaddingModifiers.horizontalPadding(ModifierDefaults.backgroundRounded(
                    ShadowModifiers.shadow(PaddingModifiers.padding(SizeModifiers.height(fillWidth,
                            ColumnScopeHolder.dimensionResource(composer, R.dimen.profile_card_height)), 32.0F),
                            Shapes.rounded(40.0F), 16.0F, 4, shadowColor = ColorConstants.DEFAULT_SHADOW,
                            shadowColor),
                    40.0F, ImageUrlFactory.surfaceColor(composer)).then(wrapContent), cardPadding);
            // Children of the card row are spaced 16 apart from the start and centered vertically.
            LayoutPolicy cardPolicy = RowLayout.rowPolicy(PaddingFactory.spacedBy(Alignment4.start, 16.0F), composer,
                    verticalAlign);
            int cardKeyHash = ChangeTracker2.currentKeyHash(composer);
            LocalValues cardLocals = ComposerInstance.currentLocals(composerInstance);
            Modifier2 cardMaterialized = ModifierChain.materialize(composer, cardChain);
            ComposerSetter.createNode(composer, composerInstance, nodeFactory);
            NodeUpdater.set(composer, cardPolicy, policySetter);
            NodeUpdater.set(composer, cardLocals, localsSetter);
            ChangeTracker2.applyKeyHash(composer, keyHashUpdater, keyHashSetter, cardKeyHash);
            NodeUpdater.set(composer, cardMaterialized, materializedSetter);
            // fillAvatar chooses between a parent-sized avatar with avatarSize height and a
            // rounded padded one. The flags re-pack slots for the child: cover bits 1 to 3 stay
            // where they are, avatar bits 13 to 15 of dirty1 shift right by 9 to bits 4 to 6,
            // content bits 28 to 30 of dirty shift right by 21 to bits 7 to 9, and onAvatarClicked
            // bits 16 to 18 shift right by 3 to bits 13 to 15.
            AvatarImageLayout.drawAvatar(coverBitmap, avatarValue, composer,
                    fillAvatar ? SizeModifiers.height(boxScope.matchParentSize(companion), avatarSize)
                            : SizeModifiers.padAllRounded(companion, avatarSize),
                    content, avatarClick,
                    ComposerHelpers.combineThreeFlags(dirty1 & 0xe | dirty1 >> 9 & 0x70, dirty >> 21 & 0x380, dirty1)
                            | dirty >> 3 & 0xe000,
                    0, avatarEnabled);
            // dirty >> 24 & 0xe moves title's slot from bits 25 to 27 down to bits 1 to 3, the
            // first slot of the title row.
            TitleRowHelper.drawTitleRow(composer, titleText, overflowClick,
                    ComposerHelpers.combinePassFlags(dirty, dirty >> 24 & 0xe), 0);
            // A full-width row wraps the labeled texts and uses the same setter order as the nodes
            // above.
            LayoutPolicy textPolicy = RowLayout.rowPolicy(PaddingFactory.standard(), composer, verticalAlign);
            int textKeyHash = ChangeTracker2.currentKeyHash(composer);
            LocalValues textLocals = ComposerInstance.currentLocals(composerInstance);
            Modifier2 textMaterialized = ModifierChain.materialize(composer, fillWidth);
            ComposerSetter.createNode(composer, composerInstance, nodeFactory);
            NodeUpdater.set(composer, textPolicy, policySetter);
            NodeUpdater.set(composer, textLocals, localsSetter);
            ChangeTracker2.applyKeyHash(composer, keyHashUpdater, keyHashSetter, textKeyHash);
            NodeUpdater.set(composer, textMaterialized, materializedSetter);
            // The flags are rebuilt into TitledRowLayout's slot order. hidePrimary's bits 16 to 18
            // shift right by 15 to slot 0, and 0xc00 forces slot 3 because that argument is the
            // constant false. statusLabel's bits 19 to 21 in dirty1 shift right by 6 to bits 13 to
            // 15 (leftText).
            int lowFlags = ComposeFactory.mergeLowFlags(dirty1, dirty1 >> 15 & 0xe | 0xc00);
            int shiftedFlags1 = dirty1 >> 6;
            int rowFlags = ImageUrlFactory.maskFlags(shiftedFlags1, lowFlags | 0xe000 & shiftedFlags1);
            int shiftedFlags = dirty << 6;
            // Arguments map subtitle, badge, status and trailing to subtitle, rightText, leftText
            // and footer, and the callbacks to its four click slots; hidePrimary is passed as
            // showAll and false as hideSubtitle. In the flags, onCtaClicked's bits 7 to 9 shift
            // left by 15 to bits 22 to 24 (onLeftClick), and onAddClicked and onDetailsClicked
            // shift left by 6 into slots 8 and 9.
            TitledRowLayout.drawLabeledRow(composer, subtitleText, badgeText, statusText, trailingText, primaryClick,
                    ctaClick, addClick, detailsClick,
                    ParamChanges.orShiftedFlags(shiftedFlags, ComposeFactory.mergeShiftedFlags(dirty << 15,
                            ModifierChain2.combineMaskedFlags(shiftedFlags, rowFlags))),
                    hidePrimary, false);
            // These three closeGroup calls end the most recently opened nested groups, so the
            // caption and the button are emitted after them.
            ComposerInstance.closeGroup(composerInstance, true);
            ComposerInstance.closeGroup(composerInstance, true);
            ComposerInstance.closeGroup(composerInstance, true);
            // Both branches open a replace group with distinct keys so the composer can tell the
            // two shapes apart; the closeGroup after them ends whichever group was opened.
            if (avatarValue != null) {
                composer.startReplaceGroup(29085191);
                String footerText = StringResources.stringResource(composer, 2131967785);
                TextStyle3 style = TextStyle3.withColor(ImageUrlFactory.captionStyle(composer),
                        ImageUrlFactory.secondaryColor(composer));
                TextComposable2.text(composer, PaddingModifiers.padding(fillWidth, 20.0F), style, footerText);
            } else {
                composer.startReplaceGroup(29451518);
            }
            ComposerInstance.closeGroup(composerInstance, false);
            String buttonText = StringResources.stringResource(composer, 2131967017);
            // dirty & 0x70 forwards onClicked's slot unchanged, because it is slot 1 here and in
            // the button call alike.
            PrimaryButton.draw(composer, PaddingModifiers.paddingHorizontalVertical(fillWidth, 20.0F, 12.0F),
                    buttonText, onClicked, dirty & 0x70, 805306368, 3670008);
            // The result of endGroupTraced decides whether traceEventEnd runs, matching the
            // traceEventStart issued when tracing was in progress.
            if (ComposerTracing.endGroupTraced(composerInstance, true)) {
                ComposerTracing.traceEventEnd(350373897);
            }
            // The restart scope then receives null for the avatar when it was defaulted, matching
            // what was drawn.
            avatarBitmap = avatarValue;
        } else {
            composer.skipToGroupEnd();
        }
        // A null result means no restart scope needs updating, so nothing is registered.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new ProfileHeaderRestart(coverBitmap, avatarBitmap, modifier, content, onClicked,
                    ctaClick, overflowClick, primaryClick, avatarClick, addClick, detailsClick, titleText,
                    subtitleText, badgeText, statusText, trailingText, changed, changed1, defaults, 1,
                    avatarEnabled, hidePrimary, fillAvatar);
        }
    }
}
