/*
 * Draws a clickable pill holding an optional icon followed by optional text. The pill's modifier
 * adds a labeled click, a shaped background in the default color, a width of 26 and symmetric
 * padding. Its children are placed by a remembered start-aligned policy. The icon is drawn only
 * when a resource id is present and was not omitted, and the text only when it is not blank. Five
 * slots are tracked, and the restart block replays the call with the resolved icon id and
 * modifier.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class TextWithIcon {
    public static final void renderTextWithIcon(
        Composer composer,
        Modifier3 modifier,
        Integer iconRes,
        String text,
        String contentDescription,
        Function0 onClick,
        int changed,
        int changed1
    ) {
        // The value returned by the text and description check is later passed as a flag argument
        // to the icon painter.
        int checkedFlags = ComposerHelpers.checkBothNotNull(text, contentDescription, 0);
        Preconditions.checkNotNull(onClick);
        Composer localComposer = composer;
        localComposer.startRestartGroup(451174473);

        int localChanged = changed;
        if ((changed & 6) == 0) {
            localChanged |= HashUtils3.changedString(localComposer, text);
        }

        // modifier2 and iconRes2 start out as the arguments. After a full run they hold the
        // defaulted values passed to the restart block; when the body is skipped they stay as
        // passed.
        Modifier3 modifier2 = modifier;
        Integer iconRes2 = iconRes;

        // Mask slots are 6 for text, 48 for iconRes, 384 for contentDescription, 3072 for onClick
        // and 24576 for modifier. Bit 2 of changed1 marks iconRes as omitted, and bit 16 marks the
        // modifier.
        if ((changed1 & 2) != 0) {
            localChanged |= 48;
        } else if ((changed & 48) == 0) {
            localChanged |= HashUtils3.changedValue(localComposer, iconRes);
        }

        if ((changed & 384) == 0) {
            localChanged |= ComposeChangeBits.changedAtSlot2(localComposer, contentDescription);
        }

        if ((changed & 3072) == 0) {
            localChanged |= ComposeChangeBits.changedFunctionAtSlot3(localComposer, onClick);
        }

        if ((changed1 & 16) != 0) {
            localChanged |= 24576;
        } else if ((changed & 24576) == 0) {
            localChanged |= ComposeChangeBits.changedAtSlot4(localComposer, modifier2);
        }

        boolean shouldExecute = CollectionUtils4.shouldExecute(
            localComposer,
            localChanged,
            ComposeChangeBits.hasChangesIn5Slots(localChanged)
        );
        if (shouldExecute) {
            // An omitted icon defaults to null, which later skips drawing the icon altogether.
            Integer effectiveIconRes = ((changed1 & 2) != 0) ? null : iconRes2;

            modifier2 = ((changed1 & 16) != 0) ? Modifier3.Companion : modifier2;

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1943958275);
            }

            CornerShape iconSize = TdsShape.xLarge;

            Modifier3 widthModifier = SheetModifiers.width(
                BackgroundModifier.backgroundWithShape(
                    ChampionStringHelper.clickableWithLabel(
                        modifier2,
                        contentDescription,
                        onClick
                    ),
                    iconSize,
                    ColorValue3.getColorValue(ColorValue3.defaultColor)
                ),
                26.0f
            );

            Modifier3 paddingModifier = PaddingModifiers.padSymmetric(
                widthModifier,
                TdsSpacing.space2_5,
                5.0f
            );

            MeasurePolicy policy = ComposeUtils.rememberAlignedPolicy(
                localComposer,
                AlignmentConstants.START,
                TdsSpacing.space1
            );

            int compositeId = ComposeNodeHelper.currentCompositeId(localComposer);
            ComposerImpl composerImpl = (ComposerImpl) localComposer;
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 finalModifier = ModifierChain.composedModifier(localComposer, paddingModifier);
            Function0 nodeFactory = EmptyLambda.emptyBlock;

            if (composerImpl.applier == null) {
                ComposeNodeHelper.validateNodeState();
                throw ExceptionFactory.createAndThrow();
            }

            ComposerSetter.setComposeNode(localComposer, composerImpl, nodeFactory);
            NodeUpdater3.updateNode(localComposer, policy, localMap, finalModifier, compositeId);

            // A null icon still opens a keyed replaceable group rather than emitting nothing, so
            // the group structure matches on the next pass.
            if (effectiveIconRes == null) {
                localComposer.startReplaceableGroup(-1125595619);
            } else {
                int resolvedIconRes = ModifierChain2.skipAndReadInt(
                    localComposer,
                    effectiveIconRes,
                    -1125772629
                );

                // (localChanged >> 3) & 14 moves the iconRes field down to where a first
                // argument's change bits sit. For example, a localChanged of 48 gives 6, and 6 &
                // 14 is 6.
                Painter3 iconPainter = PainterResources.iconPainter(
                    localComposer,
                    resolvedIconRes,
                    (localChanged >> 3) & 14,
                    checkedFlags,
                    false
                );

                long tintedColor = ImageUrlFactory.currentTintColor(localComposer);

                Modifier3 iconModifier = ComposeModifiers.modifier3Spacing(Modifier3.Companion);

                ButtonHelper.renderIcon(localComposer, iconModifier, iconPainter, tintedColor);
            }

            ComposerImpl.endNodeSection(composerImpl, false);

            // Text is drawn only when isBlank is false, using localChanged & 14, the text slot's
            // change bits. Otherwise a keyed empty group is opened in its place.
            if (!StringUtils3.isBlank(text)) {
                TextSpan span = ImageUrlFactory.getCurrentLocalValue(localComposer, -1125560310);
                long spanColor = span.color;
                TextStyle5 textStyle = ImageUrlFactory.currentTextStyle(localComposer);
                TextComposable.renderText(localComposer, textStyle, text, localChanged & 14, spanColor);
            } else {
                localComposer.startReplaceableGroup(-1125357539);
            }

            if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                ComposerTracing.traceEnd(-2072296501);
            }
            // iconRes2 takes the defaulted value only after a full run, so a restart replays null
            // for an omitted icon.
            iconRes2 = effectiveIconRes;
        } else {
            localComposer.skipToGroupEnd();
        }

        ScopeUpdate updateScope = localComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new SectionEmptyUpdateLambda(
                modifier2,
                iconRes2,
                onClick,
                text,
                contentDescription,
                changed,
                changed1,
                1
            );
        }
    }
}
