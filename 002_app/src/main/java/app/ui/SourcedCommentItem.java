/*
 * Lays out a sheet-like column: a small top bar, an avatar, the commenter's `text` as a headline,
 * an optional line with a follower or friend count, a title chosen by comment origin, an optional
 * secondary button and a primary button. `commentOrigin` ordinals 1 and 2 select the title and
 * secondary label resources; any other ordinal closes the group and returns without drawing. The
 * `onShown` callback is held in a state object and read by an `onPlaced` modifier lambda, which is
 * rebuilt only when that state object changes. The outer column's node setters are built once and
 * reused for the inner buttons column. Both the early and the normal exit close the restart group
 * and give the scope a `SourcedCommentRestart`.
 */
package app.ui;

import android.content.res.Resources;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SourcedCommentItem {
    public static final void render(UiComposer composer, Modifier3 modifier, SourceKind source, CommentOrigin commentOrigin,
            Integer userCount, String text, String image, Function0 onShown, Function0 onSecondaryClick,
            Function0 onPrimaryClick, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        // Held as Object because, when `onShown` is defaulted, it is replaced by a remembered
        // default value.
        Object shownCallback = onShown;
        // Only `text` and `onPrimaryClick` are checked here; `image`, `userCount`, `source` and
        // `onSecondaryClick` are handled as nullable further down.
        NullChecks.checkNotNullAt(text, 0);
        NullChecks.checkParameter(onPrimaryClick);
        composer.startRestartGroup(1017510913);
        int dirty;
        // Slot order: text 0, image 1, origin 2, userCount 3, source 4, modifier 5, onShown 6,
        // onSecondaryClick 7, onPrimaryClick 8. Each slot's mask is three bits left of the
        // previous one.
        if ((changed & 6) == 0) {
            dirty = ChangedBits.changedSlot0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedBits.changedSlot1(composer, image);
        }
        if ((changed & 0x180) == 0) {
            dirty |= EnumChangeBits.changedSlot2(composer, commentOrigin);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, userCount);
        }
        if ((changed & 0x6000) == 0) {
            // `source` is compared through `ordinalOrDefault`, so a null source still yields an
            // int to compare.
            dirty |= ValueBits.changedIntSlot4(composer, ComposerHelpers.ordinalOrDefault(source));
        }
        int modifierDefault = defaults & 0x20;
        // 196608 equals 0x30000, the modifier's slot-5 mask. It is forced into dirty only when the
        // modifier is defaulted.
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierBits = ComposeChangeBits.changedSlot5(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int shownDefault = defaults & 0x40;
        if (shownDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= ComposeChangeBits.changedInstanceSlot6(composer, onShown);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeChangeBits.changedInstanceSlot7(composer, onSecondaryClick);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ComposeChangeBits.changedInstanceSlot8(composer, onPrimaryClick);
        }
        ScopeUpdate scope;
        SourcedCommentRestart restart;
        if (CompositionChecks.shouldCompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentI(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.EMPTY;
            }
            if (shownDefault != 0) {
                // The default callback is created once and then read back from `rememberedValue`
                // on later compositions.
                shownCallback = composer.rememberedValue();
                if (shownCallback == EmptyMarker19.Empty) {
                    shownCallback = RememberHelpers.rememberDefault(composer, 406);
                }
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1811030209);
            }
            // `commentOrigin` is dereferenced here, so a null origin fails with a
            // NullPointerException.
            int ordinal = commentOrigin.ordinal();
            String title;
            int secondaryLabelRes;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Unsupported origin: nothing is drawn
                    ComposerHelpers.emptyGroup(composer, -1210594195, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-441932444);
                    }
                    // This early exit closes the restart group itself and stores a restart object
                    // built from the same arguments, because the shared code at the end of the
                    // method is never reached.
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restart = new SourcedCommentRestart(onPrimaryClick, onSecondaryClick, userCount, source,
                                commentOrigin, shownCallback, currentModifier, image, text, changed, defaults, 1);
                        scope.updateBlock = restart;
                        return;
                    }
                    return;
                }
                // The group opened here (or at the ordinal 1 branch) is closed by `endGroupImpl`
                // after the secondary label is read.
                composer.startReplaceableGroup(-1211050856);
                title = StringResources3.stringResource(composer, 2131956263);
                secondaryLabelRes = 2131956266;
            } else {
                composer.startReplaceableGroup(-1210798950);
                title = StringResources3.stringResource(composer, 2131956257);
                secondaryLabelRes = 2131956265;
            }
            // The secondary label is resolved even when `onSecondaryClick` is null and no
            // secondary button will be drawn.
            String secondaryLabel = StringResources3.stringResource(composer, secondaryLabelRes);
            UiComposerImpl composerImpl = ImageUrlFactory.endGroupImpl(composer, false);
            // `shownState` wraps the latest callback. The `onPlaced` lambda below is rebuilt only
            // when this state object changes, not each time the callback does.
            MutableState shownState = StateHelpers.rememberUpdatedState(composer, shownCallback);
            // A null or blank image gives a null URL, and the avatar receives null.
            SimpleImageUrl avatarUrl = image != null && !StringUtils2.isBlank(image)
                    ? ImageUrlFactory.createSimpleImageUrl(image) : null;
            Resources resources = ComposeResources.currentResources(composer);
            UiAlignment alignment = AlignmentConstants.horizontalAlignmentCenter;
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            Modifier3 insetModifier = InsetsModifiers.insetsPadding(composer, currentModifier.then(fillWidth));
            boolean stateChanged = composer.changed(shownState);
            Object placedCallback = composer.rememberedValue();
            // `onPlaced` is attached after the insets padding, with the remembered lambda reused
            // while `shownState` is unchanged.
            Modifier3 placedModifier = PlacementModifiers.onPlaced(insetModifier,
                    (Function1) (stateChanged || placedCallback == EmptyMarker19.Empty
                            ? ComposerHelpers.rememberStateCallback(composer, shownState, 65) : placedCallback));
            float space4 = TdsSpacing.space4;
            // The column is padded by space4 on the left and right only.
            Modifier3 columnModifier = PaddingModifiers.padding(placedModifier, space4, 0.0F, space4, 0.0F);
            UiMeasurePolicy columnPolicy = ClickHelpers.alignedColumnPolicy(composer, alignment);
            int keyHash = ImageUrlFactory.compositeKeyHash(ComposeNodeHelper.currentCompositionKey(composer));
            LocalsMap locals = UiComposerImpl.currentCompositionLocals(composerImpl);
            Modifier3 materialized = ModifierChain.applyModifierChain(composer, columnModifier);
            Function0 nodeFactory = EmptyLambda.emptyFunction0;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidNodeError();
                throw ExceptionFactory.createAndThrow();
            }
            NodeStarter.startNode(composer, composerImpl, nodeFactory);
            NodeUpdate basePolicySetter;
            // The setter chain built here is reused for the buttons column through `setUpdater`
            // and `updateSetter`.
            NodeUpdate policySetter = basePolicySetter = EmptyLambda.emptySetter;
            NodeUpdate baseLocalsSetter;
            NodeUpdate localsSetter = baseLocalsSetter = ImageUrlFactory.createSetter(composer, columnPolicy, basePolicySetter);
            NodeUpdate keyHashSetter = ComposeChangeBits.rememberNullableMapping(composer, locals, baseLocalsSetter, keyHash);
            Function1 baseHashSetter;
            Function1 hashSetter = baseHashSetter = EmptyLambda.emptyFunction1;
            NodeUpdate modifierSetter = ComposerHelpers.rememberModifierSetter(composer, materialized, baseHashSetter);
            EmptyModifier empty = Modifier3.EMPTY;
            float space6;
            // `topSpacing` (space6) serves both as the height of the top bar's area and as the top
            // padding of the buttons column.
            float topSpacing = space6 = TdsSpacing.space6;
            Modifier3 handleArea = SizeModifiers.height(fillWidth, space6);
            // The bar's area is full width and space6 tall, aligned to top centre and padded by
            // space3.
            Modifier3 handleModifier = OffsetModifiers.padding(SizeModifiers.align(AlignmentConstants.topCenter, handleArea, false),
                    0.0F, TdsSpacing.space3);
            float space9 = TdsSpacing.space9;
            float space1 = TdsSpacing.space1;
            // The bar is space9 wide and space1 tall, filled with the scheme's handle colour.
            Boxes.box(composer, ImageUrlFactory.withBackground(SizeModifiers.size(handleModifier, space9, space1),
                    ThemeValues.colors(composer).handleColor));
            ImageUrlFactory.spacer(composer, empty, space4);
            // Only the `INSTAGRAM` origin sets this flag for the avatar.
            boolean fromInstagram = CompositionChecks.areEqual(commentOrigin, CommentOrigin.INSTAGRAM);
            // `dirty << 9 & 0x1c00` moves text's slot-0 bits (0xe) into the 0x1c00 slot of the
            // avatar call, so the avatar reuses text's change state instead of comparing it again.
            AvatarView.render(composer, SizeModifiers.squareSize(empty, 96.0F), avatarUrl, text,
                    dirty << 9 & 0x1c00 | 0x180, 0, LayoutHelpers.avatarStyle(composer), fromInstagram);
            ImageUrlFactory.spacer(composer, empty, space4);
            // `dirty & 0xe` passes text's slot-0 bits straight to the title view's first slot.
            TextViews.title(composer, fillWidth,
                    UiTextStyle.merge(ThemeValues.typography(composer).headline, FontWeights.EMPHASIS), text,
                    dirty & 0xe | 0x30);
            // With no count, two empty groups are recorded: one for the count group and one for
            // the context-line group.
            if (userCount == null) {
                composer.startReplaceableGroup(-1656284306);
                UiComposerImpl.endGroup(composerImpl, false);
                composer.startReplaceableGroup(-1655476632);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                int count = GroupValues.startGroupInt(composer, userCount, -1656284305);
                // The formatted count is recomputed only when `resources` or `count` change;
                // otherwise the remembered string is reused.
                boolean countChanged = ResourceChecks.changedResources(composer, resources, count);
                Object formattedCount = composer.rememberedValue();
                if (countChanged || formattedCount == EmptyMarker19.Empty) {
                    formattedCount = Counts.format(resources, count);
                    composer.updateRememberedValue(formattedCount);
                }
                String socialContext;
                // Source ordinal 1 picks the followers plural and ordinal 2 the friends plural;
                // any other value, or null, gives no context line. Example: ordinal 2 with
                // `userCount` 3 selects the friends plural for a count of 3, using the formatted
                // count string.
                if (source != null) {
                    int sourceOrdinal = source.ordinal();
                    if (sourceOrdinal == 1) {
                        composer.startReplaceableGroup(1295205570);
                        socialContext = ResourceHelpers.pluralString(composer, formattedCount,
                                R.plurals.barcelona_sourced_comment_followers, count);
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else if (sourceOrdinal == 2) {
                        composer.startReplaceableGroup(1295212960);
                        socialContext = ResourceHelpers.pluralString(composer, formattedCount,
                                R.plurals.barcelona_sourced_comment_friends, count);
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceableGroup(1497062040);
                        UiComposerImpl.endGroup(composerImpl, false);
                        socialContext = null;
                    }
                } else {
                    composer.startReplaceableGroup(1497062040);
                    UiComposerImpl.endGroup(composerImpl, false);
                    socialContext = null;
                }
                // Closes the group opened by `startGroupInt` before the context line is drawn.
                UiComposerImpl.endGroup(composerImpl, false);
                if (socialContext != null) {
                    // A space1 spacer comes before the context text, in the same group.
                    ComposeResources.startSpacerGroup(composer, empty, space1, -1655476631);
                    long contextColor = ImageUrlFactory.secondaryTextColor(composer);
                    TextViews.coloredText(composer, fillWidth, ImageUrlFactory.bodyTextStyle(composer), socialContext,
                            contextColor);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceableGroup(-1655476632);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
            }
            ImageUrlFactory.spacer(composer, empty, space4);
            UiTextStyle bodyStyle = ImageUrlFactory.bodyTextStyle(composer);
            TextViews.text(composer, PaddingModifiers.paddingSymmetric(fillWidth, space4, 0.0F), bodyStyle, title);
            ColumnArrangement buttonArrangement = GroupValues.buttonArrangement();
            // The buttons sit below the title with `topSpacing` (space6) of top padding.
            Modifier3 buttonsModifier = PaddingModifiers.padding(fillWidth, 0.0F, topSpacing, 0.0F, 0.0F);
            UiMeasurePolicy buttonsPolicy = LayoutHelpers.columnPolicy(buttonArrangement, composer, 0);
            int buttonsKeyHash = ComposerHelpers.currentGroupIndex(composer);
            LocalsMap buttonsLocals = UiComposerImpl.currentCompositionLocals(composerImpl);
            Modifier3 buttonsMaterialized = ModifierChain.applyModifierChain(composer, buttonsModifier);
            NodeStarter.startNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.setUpdater(composer, buttonsPolicy, policySetter);
            NodeUpdater3.setUpdater(composer, buttonsLocals, localsSetter);
            ComposerHelpers.updateSetter(composer, hashSetter, keyHashSetter, buttonsKeyHash);
            NodeUpdater3.setUpdater(composer, buttonsMaterialized, modifierSetter);
            // Without a secondary callback, no secondary button is drawn, only an empty group.
            if (onSecondaryClick == null) {
                composer.startReplaceableGroup(-334043324);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                ButtonStyle secondaryStyle = LayoutDefaults.startButtonStyle(composer, -334043323);
                UiTextStyle secondaryTextStyle = ImageUrlFactory.currentTextStyleLabelMedium(composer);
                // Both buttons fill the width and are 52 high.
                Buttons.secondary(composer, SizeModifiers.height(WidthModifiers.fillMaxWidth(composer, null, empty, 1), 52.0F),
                        secondaryTextStyle, secondaryStyle, secondaryLabel, onSecondaryClick);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            String primaryLabel = StringResources3.stringResource(composer, 2131957664);
            ButtonStyle primaryStyle = ButtonStyles.style(composer, 1, 0L);
            UiTextStyle primaryTextStyle = ImageUrlFactory.currentTextStyleLabelMedium(composer);
            // `dirty >> 24 & 0xe` brings onPrimaryClick's slot-8 bits down to the low slot for the
            // button call.
            Buttons.primary(composer, SizeModifiers.height(WidthModifiers.fillMaxWidth(composer, null, empty, 1), 52.0F),
                    primaryTextStyle, primaryStyle, primaryLabel, onPrimaryClick, dirty >> 24 & 0xe | 0x180000);
            if (ComposerHelpers.shouldEndGroup(composerImpl, true)) {
                ComposerTracing.traceEventEnd(-1364236843);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The normal exit stores a restart object built from the same arguments as the early one,
        // differing only in its last argument.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new SourcedCommentRestart(onPrimaryClick, onSecondaryClick, userCount, source, commentOrigin,
                shownCallback, currentModifier, image, text, changed, defaults, 2);
        scope.updateBlock = restart;
    }
}
