/*
 * Builds a user list row and a modal bottom sheet as restartable composable functions.
 * renderUserRow emits a clickable row node holding a clickable avatar and a spaced column with the
 * display name and an optional count badge, then draws the subtitle after closing the row scope.
 * renderBottomSheet resolves defaults for six optional parameters from $changed1 and remembers a
 * suspend lambda keyed on a platform local. It then hands its resolved values to
 * BottomSheets.BottomSheetWithHeight through a content lambda. Both functions compare only
 * arguments whose $changed bits are zero and register an update block to rerun themselves.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class UserRowComposables {

    /**
     * Renders a clickable row with the user's avatar, display name, an optional count badge
     * and the given subtitle text.
     */
    public static final void renderUserRow(Composer composer,
                                           ContactRecord contactRecord,
                                           Integer unreadCount,
                                           String subtitleText,
                                           Function0 onClick,
                                           int $changed) {
        composer.startGroup(614988451);
        // Change flags use three bits per parameter.
        int flags;
        // The slots are contactRecord (6), subtitleText (0x30), unreadCount (0x180) and onClick
        // (0xc00). A non-zero field from the caller is kept as it is.
        if (($changed & 6) == 0) {
            flags = HashUtils3.changedSlot0(composer, contactRecord) | $changed;
        } else {
            flags = $changed;
        }
        if (($changed & 0x30) == 0) {
            flags |= HashUtils3.changedSlot1(composer, subtitleText);
        }
        if (($changed & 0x180) == 0) {
            flags |= ComposeSupport.changedSlot2(composer, unreadCount);
        }
        if (($changed & 0xc00) == 0) {
            flags |= ComposeSupport.changedInstanceSlot3(composer, onClick);
        }
        if (CollectionUtils4.shouldRecompose(composer, flags, ComposeSupport.hasChangesIn4Slots(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1201918035);
            }
            LocalKey key = SessionLocal.key;
            ComposerImpl $composer = (ComposerImpl) composer;
            // The session decides the avatar style used below.
            UserSession userSession = ComposeHelpers.resolveUserSession(key, $composer);
            ModifierCompanion companion = Modifier3.Companion;
            // The whole row and the avatar both call onClick, so a tap on either leads to the same
            // action. The row is padded with 0 and space2.
            Modifier3 rowModifier = ClickableModifier2.clickable(PaddingModifiers.padded(companion, 0.0F, TdsSpacing.space2), null, null, onClick, true);
            AlignmentValue rowAlignment = AlignmentConstants.top;
            MeasurePolicy rowPolicy = BoxAlignment2.rowPolicy(AlignmentHelper.startArrangement, composer, rowAlignment);
            int hash = ImageUrlFactory.compositeKeyHash(ComposeNodeHelper.currentCompositionKey(composer));
            PersistentFeedMap persistentFeedMap = ComposerImpl.currentCompositionLocalMap($composer);
            Modifier3 modifierMaterializeModifier = ModifierChain.materializeModifier(composer, rowModifier);
            Function0 constructor = UiNodeSetters.constructor;
            // Emission needs an applier; without one, an exception ends composition before any
            // node is started.
            if ($composer.applier == null) {
                ComposeNodeHelper.reportMissingApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.startNode(composer, $composer, constructor);
            BiCallback setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            // Configuring the row node returns the setters that the inner column reuses for its
            // measure policy, locals, key hash and modifier.
            BiCallback setLocalMap = ImageUrlFactory.applyMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
            BiCallback setKeyHash = ComposeSupport.applyLocalsAndKeyHash(composer, persistentFeedMap, setLocalMap, hash);
            Function1 keyHashCheck = UiNodeSetters.keyHashCheck;
            BiCallback setModifier = ComposerHelpers.applyModifier(composer, modifierMaterializeModifier, keyHashCheck);
            Alpha rowScope = Alpha.INSTANCE;
            SimpleImageUrl profilePicture = ImageUrlFactory.toImageUrl(contactRecord.getProfilePicUrl());
            AvatarStyle avatarStyle = AvatarStyles.forSession(userSession);
            Avatar2.avatar(composer, ClickableModifier2.clickable(PaddingModifiers.paddedEdges(companion, 0.0F, 0.0F, TdsSpacing.space3, 0.0F), null, null, onClick, true), avatarStyle,
                    profilePicture);
            // The name column stacks its children with space0_5 between them.
            MeasurePolicy columnPolicy = ComposerHelpers.spacedColumnPolicy(composer, TdsSpacing.space0_5, 0);
            int hash2 = ComposerHelpers.currentKeyHash(composer);
            PersistentFeedMap shared2 = ComposerImpl.currentCompositionLocalMap($composer);
            Modifier3 modifierMaterializeModifier2 = ModifierChain.materializeModifier(composer, companion);
            NodeEmitter.startNode(composer, $composer, constructor);
            Updater.set0(composer, columnPolicy, setMeasurePolicy);
            Updater.set0(composer, shared2, setLocalMap);
            ComposerHelpers.updateKeyHash(composer, keyHashCheck, setKeyHash, hash2);
            Updater.set0(composer, modifierMaterializeModifier2, setModifier);
            String displayName = contactRecord.getDisplayName();
            // A null display name leaves the column empty, and the badge is then skipped as well,
            // even when unreadCount is set. Each case opens its own alternate group key.
            if (displayName == null) {
                composer.startAlternateGroup(-570111817);
            } else {
                composer.startAlternateGroup(-570111816);
                ComposeSupport.nameText(composer, displayName);
                // Only null suppresses the badge here; a count of zero still reaches formatBadge.
                if (unreadCount != null) {
                    ActionListRenderer1.addCallback(composer, BooleanUtils.formatBadge(composer, unreadCount, -533137872), ImageUrlFactory.currentTitleColor(composer));
                } else {
                    composer.startAlternateGroup(-532996605);
                }
                ComposerImpl.endSegment($composer, false);
            }
            ComposerImpl.endSegment($composer, false);
            ComposerImpl.endSegment($composer, true);
            ModifierChain2.closeRowScope(rowScope, composer, companion);
            // flags >> 3 & 0xe moves subtitleText's slot-1 bits (0x30) down to slot 0 (0x6) for
            // the title call, combined with 0xc00.
            ActionListRenderer1.drawTitle(composer, ImageUrlFactory.currentTextColor(composer), subtitleText, flags >> 3 & 0xe | 0xc00, ImageUrlFactory.currentFontFamily(composer), TextUnits.titleTextUnit());
            if (ComposerTracing.reportChanged($composer, true)) {
                ComposerTracing.traceEventEnd(495977105);
            }
        } else {
            composer.endGroup();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the original arguments and $changed for a rerun.
            endRestartGroup.updateBlock = new UserRowUpdateBlock(unreadCount, contactRecord, onClick, subtitleText, $changed, 6);
        }
    }

    /**
     * Shows a modal bottom sheet whose content is built from the given callbacks and items.
     * Bits of $changed1 mark parameters that take their default value.
     */
    public static final void renderBottomSheet(Composer composer,
                                               ModalBottomSheetState sheetState,
                                               String title,
                                               Function0 onDismiss,
                                               Function0 onConfirm,
                                               Function0 onCancel,
                                               Function1 onAction,
                                               ChannelRepository content,
                                               ChannelRepository undoButtonClick,
                                               int $changed,
                                               int $changed1,
                                               boolean showHeader,
                                               boolean showFooter) {
        Function0 cancel = onCancel;
        ChannelRepository undo = undoButtonClick;
        String sheetTitle = title;
        Function1 action = onAction;
        StringResolver2.checkValues(0, content, onDismiss, onConfirm);
        composer.startGroup(285719953);
        int flags;
        // Slots 0 to 9 hold content, sheetState, onDismiss, onConfirm, showHeader,
        // undoButtonClick, title, onAction, showFooter and onCancel. Each mask is 6 shifted left
        // by three per slot, so slot 9 is 0x30000000.
        if (($changed & 6) == 0) {
            flags = HashUtils3.changedSlot0(composer, content) | $changed;
        } else {
            flags = $changed;
        }
        if (($changed & 0x30) == 0) {
            flags |= CollectionUtils4.slot1Bits(ComposeSupport.changedSlot1Mixed(composer, sheetState, $changed) ? 1 : 0);
        }
        if (($changed & 0x180) == 0) {
            flags |= HashUtils3.changedInstanceSlot2(composer, onDismiss);
        }
        if (($changed & 0xc00) == 0) {
            flags |= ComposeSupport.changedInstanceSlot3(composer, onConfirm);
        }
        // Bits 4 to 9 of $changed1 (0x10 to 0x200) flag the six optional parameters, from
        // showHeader to onCancel. showHeader's flag sets 0x6000 directly.
        int headerDefault = $changed1 & 0x10;
        if (headerDefault != 0) {
            flags |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            flags |= ComposeHelpers.changedSlot4Bool(composer, showHeader);
        }
        int undoDefault = $changed1 & 0x20;
        // Each default constant is the full mask of its slot: 196608 is 0x30000 for
        // undoButtonClick, 1572864 is 0x180000 for title, 12582912 is 0xc00000 for onAction,
        // 100663296 is 0x6000000 for showFooter, and 805306368 is 0x30000000 for onCancel.
        int undoBits = 196608;
        if (undoDefault == 0) {
            if ((0x30000 & $changed) == 0) {
                undoBits = ComposeSupport.changedSlot5(composer, undoButtonClick);
                flags |= undoBits;
            }
        } else {
            flags |= undoBits;
        }
        int titleDefault = $changed1 & 0x40;
        int titleBits = 1572864;
        if (titleDefault == 0) {
            if ((0x180000 & $changed) == 0) {
                titleBits = ComposeSupport.changedSlot6(composer, title);
                flags |= titleBits;
            }
        } else {
            flags |= titleBits;
        }
        int actionDefault = $changed1 & 0x80;
        int actionBits = 12582912;
        if (actionDefault == 0) {
            if ((0xc00000 & $changed) == 0) {
                actionBits = ComposeSupport.changedInstanceSlot7(composer, onAction);
                flags |= actionBits;
            }
        } else {
            flags |= actionBits;
        }
        int footerDefault = $changed1 & 0x100;
        int footerBits = 100663296;
        if (footerDefault == 0) {
            if ((0x6000000 & $changed) == 0) {
                footerDefault = 0;
                footerBits = ComposeHelpers.changedSlot8Bool(composer, showFooter);
                flags |= footerBits;
            }
        } else {
            flags |= footerBits;
        }
        int cancelDefault = $changed1 & 0x200;
        int cancelBits = 805306368;
        if (cancelDefault == 0) {
            if ((0x30000000 & $changed) == 0) {
                cancelDefault = 0;
                cancelBits = ComposeSupport.changedInstanceSlot9(composer, onCancel);
                flags |= cancelBits;
            }
        } else {
            flags |= cancelBits;
        }
        // All ten slots are checked. Defaults are resolved only inside this branch, so a skipped
        // run keeps the parameter values exactly as passed.
        if (CollectionUtils4.shouldRecompose(composer, flags, ComposeSupport.hasChangesIn10Slots(flags))) {
            showHeader = ImageUrlFactory.defaultBoolFromFlag(headerDefault, showHeader);
            if (undoDefault != 0) {
                // An omitted undo callback becomes null, unlike title, onAction and onCancel,
                // which go through their default helpers.
                undo = null;
            }
            sheetTitle = ImageUrlFactory.defaultString(title, titleDefault);
            action = ComposeUtils.defaultFunction1(onAction, actionDefault);
            showFooter = ImageUrlFactory.defaultBoolFromFlag(footerDefault, showFooter);
            cancel = ComposeUtils.defaultFunction0(onCancel, cancelDefault);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(2117540892);
            }
            LocalKey key = PlatformLocals.primary;
            ComposerImpl $composer = (ComposerImpl) composer;
            // Two platform locals are read. Only the first keys the remembered lambda; the second
            // goes straight into the sheet content.
            Object primaryLocal = CompositionLocalConsumer.consume(key, $composer);
            Object secondaryLocal = CompositionLocalConsumer.consume(PlatformLocals.secondary, $composer);
            Unit unit = Unit.INSTANCE;
            // The suspend lambda is rebuilt only when primaryLocal changes or nothing is stored
            // yet, so it always holds the current value of that local.
            boolean zChanged = composer.changed(primaryLocal);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == EmptyMarker19.sentinel) {
                objRememberedValue = new FeedSuspendLambda(primaryLocal, null, 34);
                composer.updateRememberedValue(objRememberedValue);
            }
            // It is passed with Unit.INSTANCE as the second argument, a value that never changes
            // between runs.
            ImageUrlFactory.setValue(composer, objRememberedValue, unit);
            // The sheet's name comes from the logger local's module name. flags & 0x70 hands over
            // sheetState's slot-1 change bits, and the content lambda receives every resolved
            // value, including secondaryLocal.
            BottomSheets.BottomSheetWithHeight(composer, sheetState, ((AnalyticsLogger10) CompositionLocalConsumer.consume(MessageKey.key, $composer)).getModuleName(), onDismiss,
                    ComposableLambdaFactory.composableLambda(composer, new ModalSheetContentLambda(secondaryLocal, content, action, onDismiss, onConfirm, cancel, undo, sheetTitle, 1, showHeader, showFooter),
                    -182980491), ChampionStringHelper.packBits(64, flags & 0x70, flags));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-991871012);
            }
        } else {
            composer.endGroup();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block receives the resolved values when the body ran and the passed values when
            // it was skipped, together with the original $changed and $changed1.
            endRestartGroup.updateBlock = new ModalSheetUpdateBlock(sheetState, sheetTitle, onDismiss, onConfirm, cancel, action, content, undo, $changed, $changed1, showHeader, showFooter);
        }
    }
}
