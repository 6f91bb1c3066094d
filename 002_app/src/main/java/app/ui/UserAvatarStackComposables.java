/*
 * Draws a row of up to ten profile pictures, preceded by a "+N" button for the rest, inside a
 * column that can also hold an animated overlay. renderUserAvatarStack trims the items, builds an
 * accessibility description, and emits a column node and a row node through shared node setters.
 * It then fills the row with renderOverflowCount and one avatar per shown item. A remembered
 * MutableState links the row's decorator to the overlay's visibility, and both are used only when
 * StackFeatureFlags is enabled for the current UserSession. Each function compares only the
 * arguments whose $changed bits are zero and registers an update block to rerun itself.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class UserAvatarStackComposables {

    /**
     * Renders a small "+count" button for avatars that do not fit in the stack.
     */
    public static final void renderOverflowCount(Composer composer, Modifier3 modifier, int count, int $changed, int $default) {
        Modifier3 modifier2 = modifier;
        composer.startGroup(259795776);
        int flags;
        // Slot 0 holds count and slot 1 holds modifier. Bit 1 of $default (value 2) marks modifier
        // as omitted, which sets slot 1 to 0x30 and later swaps in Modifier3.Companion.
        if (($changed & 6) == 0) {
            flags = ComposeHelpers.changedSlot0Int(composer, count) | $changed;
        } else {
            flags = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            flags |= 0x30;
        } else if (($changed & 0x30) == 0) {
            flags |= HashUtils3.changedSlot1(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, flags, HashUtils3.hasChangesIn2Slots(flags))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-2091735514);
            }
            // The label is "+" joined with the count, so a count of 3 reads "+3".
            String countText = StringUtils2.concatWithInt("+", count);
            ButtonSize buttonSize = ButtonSize.EXTRA_SMALL;
            // The button uses the theme's badgeBackground and the current title color, both
            // converted to color values before being passed on.
            long backgroundColor = ((TdsTokens) ComposerHelpers.consumeLocal(ThemeProvider.key, composer)).badgeBackground;
            long textColor = ImageUrlFactory.currentTitleColor(composer);
            // The click action comes from the remembered slot and is created only while that slot
            // still holds the sentinel. Every recomposition therefore passes the same function
            // instance, and the button's arguments stay stable.
            Object remembered = composer.rememberedValue();
            Function0 onClick = (Function0) (remembered == EmptyMarker19.sentinel ? ComposeUtils.rememberEmptyAction(composer, 766) : remembered);
            MediaButton.render(composer, modifier2, ImageUrlFactory.toColorValue(backgroundColor), ImageUrlFactory.toColorValue(textColor), null, null, buttonSize, null, countText, onClick,
                    ChampionFlowHelper.packFlags(flags), 24576, 4079476, false, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-428207229);
            }
        } else {
            composer.endGroup();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the resolved modifier2 together with count and the original flag words.
            endRestartGroup.updateBlock = new OverflowCountUpdateBlock(modifier2, count, $changed, $default, 6);
        }
    }

    /**
     * Renders up to ten overlapping profile pictures with an overflow count and, when the
     * feature is enabled for the session, an animated overlay toggled by the stack.
     */
    public static final void renderUserAvatarStack(Composer composer,
                                                   Modifier3 modifier,
                                                   Function0 onClick,
                                                   SubListableList items,
                                                   int accessibilityLabel,
                                                   int $changed,
                                                   int $default) {
        Modifier3 modifier2 = modifier;
        Iterable shownItems = items;
        boolean parametersChecked = CollectionUtils4.requireNonNullPair(items, onClick);
        composer.startGroup(-472483331);
        int flags;
        // The slots are items (6), onClick (0x30), accessibilityLabel (0x180) and modifier
        // (0xc00). Bit 3 of $default (value 8) marks modifier as omitted.
        if (($changed & 6) == 0) {
            flags = HashUtils3.changedSlot0(composer, items) | $changed;
        } else {
            flags = $changed;
        }
        if (($changed & 0x30) == 0) {
            flags |= ComposeSupport.changedInstanceSlot1(composer, onClick);
        }
        if (($changed & 0x180) == 0) {
            flags |= ComposeHelpers.changedSlot2Int(composer, accessibilityLabel);
        }
        int modifierDefault = $default & 8;
        if (modifierDefault != 0) {
            flags |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            flags |= ComposeSupport.changedSlot3(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, flags, ComposeSupport.hasChangesIn4Slots(flags))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1874806812);
            }
            LocalKey key = SessionLocal.key;
            ComposerImpl $composer = (ComposerImpl) composer;
            UserSession userSession = ComposeHelpers.resolveUserSession(key, $composer);
            Object remembered = composer.rememberedValue();
            Object sentinel = EmptyMarker19.sentinel;
            // This remembered state is handed to the decorator below and read as the overlay's
            // visibility. It must keep the same position in the composition so both parts see one
            // value.
            MutableState mutableState = (MutableState) ComposeSupport.rememberState(composer, remembered, sentinel, false);
            // With 13 items, overflowCount is 3 and only the first 10 are shown. With 8 items it
            // is -2, no trimming happens, and the "+N" button is skipped by the positive check
            // further down.
            int overflowCount = items.size() - 10;
            if (items.size() > 10) {
                shownItems = SessionProvider5.takeFirst(items, 10);
            }
            String str;
            // When items.size() equals accessibilityLabel, a fixed string resource is used.
            // Otherwise up to ten items are joined with ", " through a remembered ToolFilter
            // mapper, and the result is the argument of a second resource.
            if (items.size() == accessibilityLabel) {
                composer.startAlternateGroup(-1142549860);
                str = ResourceStrings.stringResource(composer, 2131956132);
            } else {
                composer.startAlternateGroup(-1142467834);
                List listTakeFirst = SessionProvider5.takeFirst(items, 10);
                Object objRememberedValue = composer.rememberedValue();
                if (objRememberedValue == sentinel) {
                    // Created once and stored, so the same mapper instance is used on every
                    // recomposition.
                    objRememberedValue = new ToolFilter(20);
                    composer.updateRememberedValue(objRememberedValue);
                }
                str = ComposeUtils.stringResourceWithArg(composer, TextJoin.joinToString(", ", listTakeFirst, (Function1) objRememberedValue), 2131956134);
            }
            ComposerImpl.endSegment($composer, false);
            MeasurePolicy measurePolicyColumnPolicy = ComposeUtils.columnPolicy(composer, 0);
            int hash = ImageUrlFactory.compositeKeyHash(ComposeNodeHelper.currentCompositionKey(composer));
            PersistentFeedMap persistentFeedMap = ComposerImpl.currentCompositionLocalMap($composer);
            Modifier3 modifierMaterializeModifier = ModifierChain.materializeModifier(composer, modifier2);
            Function0 constructor = UiNodeSetters.constructor;
            // A node cannot be emitted without an applier, so composition stops here with an
            // exception instead of building a partial tree.
            if ($composer.applier == null) {
                ComposeNodeHelper.reportMissingApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // This is the outer column node. The setters returned while configuring it are reused
            // for the inner row node below, which sets the same four properties through
            // Updater.set0 and updateKeyHash.
            NodeEmitter.startNode(composer, $composer, constructor);
            BiCallback setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            BiCallback setLocalMap = ImageUrlFactory.applyMeasurePolicy(composer, measurePolicyColumnPolicy, setMeasurePolicy);
            BiCallback setKeyHash = ComposeSupport.applyLocalsAndKeyHash(composer, persistentFeedMap, setLocalMap, hash);
            Function1 keyHashCheck = UiNodeSetters.keyHashCheck;
            BiCallback setModifier = ComposerHelpers.applyModifier(composer, modifierMaterializeModifier, keyHashCheck);
            StackScope stackScope = StackScope.INSTANCE;
            ModifierCompanion companion = Modifier3.Companion;
            StackFeatureFlags stackFlags = StackFeatureFlags.INSTANCE;
            Modifier3 modifierWithDecorator;
            // When the feature is off, a plain modifier group stands in. The row then gets no
            // decorator, and the overlay further down is never emitted.
            if (stackFlags.isEnabled(userSession)) {
                composer.startAlternateGroup(1749455087);
                EventSink6 eventSink = (EventSink6) ComposeChangeBits.rememberMutableValue(composer, sentinel);
                Object objRememberedValue2 = composer.rememberedValue();
                modifierWithDecorator = FeudStoryModels.withDecorator(eventSink, companion,
                        objRememberedValue2 == sentinel ? ComposeUtils.rememberStateValue(composer, mutableState, 221) : objRememberedValue2);
                ComposerImpl.endSegment($composer, false);
            } else {
                modifierWithDecorator = ModifierChain2.plainModifierGroup(composer, $composer, companion, 1749751013, false);
            }
            Modifier3 wrappedModifier = ImageUrlFactory.wrapModifier(modifierWithDecorator);
            float space2 = TdsSpacing.space2;
            // The row modifier is padded on two edges by space2, given a size of 17, clipped to
            // the created shape, and then labelled with the description str.
            Modifier3 clippedModifier = ClipValues.clip(SheetModifiers.sizeDp(PaddingModifiers.paddedEdges(wrappedModifier, 0.0F, 0.0F, space2, space2), 17.0F), ShapeFactory.create(384));
            // The semantics block is rebuilt whenever str changes or nothing is stored yet;
            // otherwise the stored block is reused.
            boolean descriptionChanged = composer.changed(str);
            Object objRememberedValue3 = composer.rememberedValue();
            Modifier3 rowModifier = ImageUrlFactory.withDescription(clippedModifier,
                    descriptionChanged || objRememberedValue3 == sentinel ? ComposerHelpers.rememberSemanticsBlock(composer, str, 77) : objRememberedValue3, false);
            float space1 = TdsSpacing.space1;
            SpacedArrangement arrangement = AlignmentHelper.spacedBy(AlignmentConstants.start, space1);
            AlignmentValue rowAlignment = AlignmentConstants.centerHorizontally;
            MeasurePolicy measurePolicyRowPolicy = BoxAlignment2.spacedRowPolicy(arrangement, composer, rowAlignment, 0);
            int hash2 = ComposerHelpers.currentKeyHash(composer);
            PersistentFeedMap persistentFeedMap2 = ComposerImpl.currentCompositionLocalMap($composer);
            Modifier3 modifierMaterializeModifier2 = ModifierChain.materializeModifier(composer, rowModifier);
            NodeEmitter.startNode(composer, $composer, constructor);
            Updater.set0(composer, measurePolicyRowPolicy, setMeasurePolicy);
            Updater.set0(composer, persistentFeedMap2, setLocalMap);
            ComposerHelpers.updateKeyHash(composer, keyHashCheck, setKeyHash, hash2);
            Updater.set0(composer, modifierMaterializeModifier2, setModifier);
            // The "+N" button is emitted before the avatars, so it comes first in the row. Passing
            // null with $default 2 lets renderOverflowCount use its default modifier.
            if (overflowCount > 0) {
                composer.startAlternateGroup(1676899366);
                renderOverflowCount(composer, null, overflowCount, 0, 2);
                ComposerImpl.endSegment($composer, false);
            } else {
                composer.startAlternateGroup(1676954143);
                ComposerImpl.endSegment($composer, false);
            }
            composer.startAlternateGroup(192643478);
            // shownItems is the trimmed list when there were more than ten items; otherwise it is
            // items itself.
            for (ContactRecord contactRecord : (Iterable<ContactRecord>) shownItems) {
                SimpleImageUrl imageUrl = ImageUrlFactory.toImageUrl(contactRecord.getProfilePicUrl());
                AvatarAlignment avatarAlignment = AvatarAlignment.INSTANCE;
                Avatar2.avatarImage(composer, null, ImageContentScaleDefault.INSTANCE, avatarAlignment, imageUrl, null, null, null, null, 1572912, 956, 0L, false);
            }
            ComposerImpl.endSegment($composer, false);
            ComposerImpl.endSegment($composer, parametersChecked);
            // The overlay fades and expands in, and fades and shrinks out, following the boolean
            // read from mutableState. Its content lambda receives the full items rather than the
            // trimmed list, together with onClick and accessibilityLabel.
            if (stackFlags.isEnabled(userSession)) {
                composer.startAlternateGroup(1750654849);
                boolean visible = HashUtils3.readBoolean(mutableState);
                AnimatedVisibilityHelper.show(PagingBuilder.fadeInSpec().plus(PagingBuilder.expandFrom(rowAlignment, 13)), PagingBuilder.fadeOutSpec().plus(PagingBuilder.shrinkTo(rowAlignment, 13)),
                        stackScope, composer, ComposableLambdaFactory.composableLambda(composer, new AnimatedStateBlock(mutableState, onClick, items, accessibilityLabel), -1473835276), visible);
            } else {
                composer.startAlternateGroup(1753878043);
            }
            if (ComposerHelpers.changedInFlag($composer, false, parametersChecked)) {
                ComposerTracing.traceEventEnd(542643653);
            }
        } else {
            composer.endGroup();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the resolved modifier2 and the original arguments, so the function can rerun
            // on its own.
            endRestartGroup.updateBlock = new EmojiCellBlock(onClick, modifier2, items, accessibilityLabel, $changed, $default, 6);
        }
    }
}
