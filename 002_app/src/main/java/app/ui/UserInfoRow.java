/*
 * Emits a layout with an avatar area, a name, an optional handle caption and up to two optional
 * description lines. For the avatar, suspendFunction2 content wins over the image, which wins over
 * a filled circle. Change bits in i use three-bit slots, and i2 marks defaulted parameters; all
 * but the modifier default to null. The layout runs only when shouldExecute accepts, and a stored
 * UserInfoRowUpdate replays the call with the resolved values.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;

public abstract class UserInfoRow {
    /**
     * The slots of i are 0 str, 1 modifier3, 2 str2, 3 str3, 4 igImageUrl, 5 str4 and 6
     * suspendFunction2. Bit k of i2 defaults slot k; for example, 16 = 1<<4 defaults the image.
     */
    public static final void showUserInfo(Composer composer, Modifier3 modifier3, ImageUrl igImageUrl, String str, String str2, String str3, String str4, SuspendFunction2 suspendFunction2, int i, int i2) {
        int i3;
        ImageUrl igImageUrl2 = igImageUrl;
        String str6 = str2;
        String str7 = str3;
        String str8 = str4;
        SuspendFunction2 suspendFunction22 = suspendFunction2;
        Preconditions.checkIndex(str, 0);
        composer.startRestartGroup(171498963);
        // A zero slot means the caller did not know whether str changed, so the composer compares
        // it.
        if ((i & 6) == 0) {
            i3 = ChangedFlags.changedFlagSlot0(composer, str) | i;
        } else {
            i3 = i;
        }
        // Bits of i2 mark parameters left at their defaults.
        int i4 = i2 & 2;
        if (i4 != 0) {
            // 48 is 6<<3, filling slot 1's state bits for the defaulted modifier.
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= ChangedFlags.changedFlagSlot1(composer, modifier3);
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= SlotFlags.changedFlagSlot2(composer, str2);
        }
        int i6 = i2 & 8;
        if (i6 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= SlotFlags.changedFlagSlot3(composer, str3);
        }
        int i7 = i2 & 16;
        if (i7 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= SlotFlags.changedFlagSlot4(composer, igImageUrl);
        }
        int i8 = i2 & 32;
        if (i8 != 0) {
            i3 |= 196608;
        } else if ((i & 196608) == 0) {
            i3 |= SlotFlags.changedFlagSlot5(composer, str4);
        }
        int i9 = i2 & 64;
        if (i9 != 0) {
            i3 |= 1572864;
        } else if ((i & 1572864) == 0) {
            i3 |= SlotFlags.instanceFlagSlot6(composer, suspendFunction2);
        }
        // Without acceptance the previous output is kept by skipToGroupEnd, and defaults are never
        // applied.
        if (ComposeChecks.shouldExecute(composer, i3, SlotFlags.hasChangedArgs(i3))) {
            // The defaults land in the locals, and modifier3 itself is reassigned, so the replay
            // block sees resolved values.
            if (i4 != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (i5 != 0) {
                str6 = null;
            }
            if (i6 != 0) {
                str7 = null;
            }
            if (i7 != 0) {
                igImageUrl2 = null;
            }
            if (i8 != 0) {
                str8 = null;
            }
            if (i9 != 0) {
                suspendFunction22 = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(2050956131);
            }
            Alignment4 alignment4 = SheetModifiers.scaleLarge;
            // Only a bottom padding of space4 is added to the aligned modifier.
            Modifier3 modifier = PaddingModifiers.paddingEdges(modifier3.align(alignment4), 0.0f, 0.0f, 0.0f, TdsSpacing.space4);
            MeasurePolicy measurePolicy = ComposeUtils.boxMeasurePolicy(composer);
            int currentCompositeKeyHash = ComposeNodeHelper.compositionKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap materializeModifier = ComposerImpl.getLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.resolveModifier(composer, modifier);
            Function0 factory = EmptyLambda.emptyLambda;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw Utils6.createAndThrow();
            }
            ComposerSetter.setNodeFactory(composer, composerImpl, factory);
            NodeUpdater3.updateNode(composer, measurePolicy, materializeModifier, materialized, currentCompositeKeyHash);
            // Custom content takes the avatar area first; i3 >> 18 hands suspendFunction2's slot 6
            // bits down.
            if (suspendFunction22 != null) {
                composer.startReplaceableGroup(935617110);
                ChampionStringHelper.showContent(composerImpl, composer, suspendFunction22, i3 >> 18, false);
            } else {
                if (igImageUrl2 != null) {
                    // (i3 >> 12) & 14 moves igImageUrl's slot 4 bits to the image call's slot 0.
                    AsyncImageLoader.renderImage(composer, ImageUrlFactory.imageModifier(SheetModifiers.padHorizontal56(ImageUrlFactory.keyedModifier(composer, 935619020))), igImageUrl2, ((i3 >> 12) & 14) | 48);
                } else {
                    // Placeholder circle when there is no avatar image.
                    Modifier3 padHorizontal56 = SheetModifiers.padHorizontal56(ImageUrlFactory.keyedModifier(composer, 935625061));
                    BackgroundColor backgroundColor = TdsShape.full;
                    Modifier3 clipped = ClipHelper.clipToShape(padHorizontal56, backgroundColor);
                    long color = ComposeModifierHelpers.getStartPaddingValue(composer);
                    DrawHelpers.renderWithColor(composer, clipped, backgroundColor, FillContentLambdas.fillContent, color);
                }
                ComposerImpl.endGroup(composerImpl, false);
            }
            ModifierCompanion companion = Modifier3.Companion;
            // The name is always shown with a space2 top gap; i3 & 14 are str's own slot 0 bits.
            TextComposable.nameText(composer, PaddingModifiers.paddingEdges(companion, 0.0f, TdsSpacing.space2, 0.0f, 0.0f), ImageUrlFactory.primaryTextStyle(composer), str, i3 & 14, ImageUrlFactory.primaryTextColor(composer));
            if (str8 != null) {
                composer.startReplaceableGroup(-1059951003);
                // For non-null str4, the caption text is the result of prefixWith with "@", shown
                // with a space0_5 top gap.
                String handle = StringUtils.prefixWith("@", str8);
                CaptionText.captionLine(composer, PaddingModifiers.paddingEdges(companion, 0.0f, TdsSpacing.space0_5, 0.0f, 0.0f), ImageUrlFactory.secondaryTextStyle(composer), handle);
            } else {
                composer.startReplaceableGroup(-1059741319);
            }
            ComposerImpl.endGroup(composerImpl, false);
            if (str6 != null) {
                composer.startReplaceableGroup(-1059696493);
                // str2 uses the tertiary style and a space3 gap, with its slot 2 bits passed as
                // (i3 >> 6) & 14.
                TextComposable.descriptionText(composer, PaddingModifiers.paddingEdges(companion, 0.0f, TdsSpacing.space3, 0.0f, 0.0f), ImageUrlFactory.tertiaryTextStyle(composer), str6, (i3 >> 6) & 14, ImageUrlFactory.primaryTextColor(composer));
            } else {
                composer.startReplaceableGroup(-1059438759);
            }
            ComposerImpl.endGroup(composerImpl, false);
            if (str7 != null) {
                composer.startReplaceableGroup(-1059391112);
                // str3 uses the secondary style and a space2 gap, with its slot 3 bits passed as
                // (i3 >> 9) & 14.
                TextComposable.descriptionText(composer, PaddingModifiers.paddingEdges(companion, 0.0f, TdsSpacing.space2, 0.0f, 0.0f), ImageUrlFactory.secondaryTextStyle(composer), str7, (i3 >> 9) & 14, ImageUrlFactory.secondaryTextColor(composer));
            } else {
                composer.startReplaceableGroup(-1059138183);
            }
            if (SlotFlags.endBoxAndCheckTracing(composerImpl, false)) {
                ComposerTracing.traceEventEnd(-1993327746);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // A non-null scope means the call can restart; the block keeps i, i2 and the resolved
        // values.
        if (endRestartGroup != null) {
            endRestartGroup.block = new UserInfoRowUpdate(modifier3, suspendFunction22, igImageUrl2, str6, str8, str, str7, i, i2, 4);
        }
    }
}
