/*
 * Renders the pieces of a thread settings screen through a composer: a list row with an optional
 * subtitle, action label and action callback, an avatar header with a name, a row of thread action
 * buttons, and a single icon-and-label action item. Every render method runs the same cycle. It
 * opens a restart group and folds per-parameter change bits into `packed`, computing a slot only
 * when the caller left it zero and forcing it to static when defaultMask marks a default. It then
 * either emits content or skips to the group end. Finally it closes the group and stores an object
 * built from the same arguments in the returned scope's block. renderThreadActions calls
 * renderActionItem once per visible action, renderListRowDefault forwards to renderListRow, and
 * the static padding values are shared by all the layouts.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;

/**
 * Holds only static members: the render functions and the spacing values they share.
 */
public abstract class ThreadSettingsUi {

    /**
     * Passed as the modifier of the avatar in renderAvatarHeader.
     */
    public static final EmptyModifierSet emptyModifiers;
    /**
     * Spacing copied once from TdsSpacing at class load; used as the label padding in
     * renderActionItem.
     */
    public static final float padding0_5;
    /**
     * Padding around the avatar header layout.
     */
    public static final float padding2;
    /**
     * Padding on all sides of an action item's icon box.
     */
    public static final float padding2_5;
    /**
     * Padding under the header name text.
     */
    public static final float padding3;
    /**
     * Spacing passed to the row policy that lays out the thread action buttons.
     */
    public static final float padding6;

    static {
        // The static block only copies values, so the order of assignments below does not matter;
        // padding2_5 being set last has no effect.
        EmptyModifierSet EMPTY = EmptyModifierSet.INSTANCE;

        emptyModifiers = EMPTY;
        padding0_5 = TdsSpacing.space0_5;
        padding2 = TdsSpacing.space2;
        padding3 = TdsSpacing.space3;
        padding6 = TdsSpacing.space6;
        padding2_5 = TdsSpacing.space2_5;
    }

    public static final void renderListRow(
        Composer composer,
        Modifier3 modifier,
        Painter3 iconId,
        String title,
        String subtitle,
        String actionLabel,
        Function0 onClick,
        Function0 onAction,
        int changedFlags,
        int defaultMask,
        boolean enabled,
        boolean collapsed
    ) {
        // Local copies exist because default resolution may replace these values, and the restart
        // object at the end must capture the resolved ones, not the raw arguments.
        String currentActionLabel = actionLabel;
        Function0 currentOnAction = onAction;
        Modifier3 currentModifier = modifier;
        // Derived from title and iconId before any group opens; it is forwarded unchanged to
        // LambdaFactory.createItem and, as 1 or 0, to the restart object.
        boolean isModifierEmpty = CollectionUtils4.isBothEqual(title, iconId);

        Preconditions.checkIndex(onClick, 2);

        // Must be matched by the endRestartGroup call below on both the emit and the skip path, or
        // the composer's group stack would be left unbalanced.
        composer.startRestartGroup(-1283799605);

        // Change bits per parameter; parameters left at their default are marked as static.
        int packed = changedFlags;

        // Slots follow the parameter order title, iconId, onClick, modifier, enabled, collapsed,
        // subtitle, onAction, actionLabel, at masks 0x6, 0x30, 0x180, 0xC00, 0x6000, 0x30000,
        // 0x180000, 0xC00000 and 0x6000000. Each slot is queried only when the caller left it
        // zero.
        if ((changedFlags & 0x00000006) == 0) {
            packed |= HashUtils3.changedValue(composer, title);
        }

        if ((changedFlags & 0x00000030) == 0) {
            boolean changed = ComposeChangeBits.readChangedObjectMasked(
                composer,
                iconId,
                changedFlags
            );

            packed |= CollectionUtils4.boolToBit(changed ? 1 : 0);
        }

        if ((changedFlags & 0x00000180) == 0) {
            packed |= HashUtils3.changedFunction(composer, onClick);
        }

        // defaultMask bits 0x8, 0x10, 0x20, 0x40, 0x80 and 0x100 mark modifier, enabled,
        // collapsed, subtitle, onAction and actionLabel as defaulted. A defaulted slot is filled
        // with both of its bits without asking the composer; for example, defaultMask 0x48 yields
        // 0xC00 for modifier and 0x180000 for subtitle.
        if ((defaultMask & 0x00000008) != 0) {
            packed |= 0xC00;
        } else if ((changedFlags & 0x00000C00) == 0) {
            packed |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }

        if ((defaultMask & 0x00000010) != 0) {
            packed |= 0x00006000;
        } else if ((changedFlags & 0x00006000) == 0) {
            int onBit = ComposeHelpers.boolChangeFlag8192(composer, enabled);
            packed |= onBit;
        }

        if ((defaultMask & 0x00000020) != 0) {
            packed |= 0x00030000;
        } else if ((changedFlags & 0x00030000) == 0) {
            int onBit = ComposeHelpers.boolChangeFlag65536(composer, collapsed);
            packed |= onBit;
        }

        if ((defaultMask & 0x00000040) != 0) {
            packed |= 0x00180000;
        } else if ((changedFlags & 0x00180000) == 0) {
            packed |= ComposeChangeBits.changedBitForObjectL(composer, subtitle);
        }

        if ((defaultMask & 0x00000080) != 0) {
            packed |= 0x00C00000;
        } else if ((changedFlags & 0x00C00000) == 0) {
            packed |= ComposeChangeBits.changedBitForObjectE(composer, onAction);
        }

        if ((defaultMask & 0x00000100) != 0) {
            packed |= 0x06000000;
        } else if ((changedFlags & 0x06000000) == 0) {
            packed |= ComposeChangeBits.changedBitForObjectN(composer, actionLabel);
        }

        // When this is false the body is skipped and the content emitted last time is kept.
        // Default resolution then does not happen, but defaultMask travels into the restart
        // object, so a later restart resolves the defaults again.
        if (CollectionUtils4.shouldRecompose(composer, packed, ComposeChangeBits.isChangedBitsDifferentI(packed))) {
            // Defaults are applied only here, after the change bits are computed, so the bits
            // describe what the caller passed and not the substituted values.
            if ((defaultMask & 0x00000008) != 0) {
                currentModifier = Modifier3.Companion;
            }
            // The masked bit is 0x10 or 0, so the helper sees whether enabled was defaulted along
            // with the caller's value; collapsed uses 0x20 the same way.
            enabled = ImageUrlFactory.defaultIfBitSet(defaultMask & 0x00000010, enabled);
            collapsed = ImageUrlFactory.defaultIfBitSet(defaultMask & 0x00000020, collapsed);
            if ((defaultMask & 0x00000040) != 0) {
                subtitle = null;
            }
            if ((defaultMask & 0x00000080) != 0) {
                currentOnAction = null;
            }
            if ((defaultMask & 0x00000100) != 0) {
                currentActionLabel = null;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(967943073);
            }

            // Read before the enabled branch, so the style is fetched whether or not an avatar is
            // built.
            TextStyle5 trailingTextStyle = ImageUrlFactory.getTitleTextStyle(composer);

            // collapsed picks between the two flag constants handed to ListItemRow as the value
            // color: FLAG_ON when true, FLAG_OFF when false.
            Integer valueColor = collapsed ? Constants2.FLAG_ON : Constants2.FLAG_OFF;
            AvatarData avatarData;
            ComposerImpl trailing;
            // enabled decides whether avatar data is built, with a size of 16.0F and a
            // composer-supplied radius. Each branch opens a group through a different helper, and
            // the returned `trailing` is ended later by both endGroup calls.
            if (enabled) {
                composer.startReplaceableGroup(1010313067);

                avatarData = AvatarData.create(
                    PainterResources.getPainter(composer),
                    16.0F,
                    ImageUrlFactory.getAvatarRadius(composer)
                );

                trailing = ImageUrlFactory.startGroupImpl(composer, false);
            } else {
                trailing = ComposerHelpers.startGroupWithKey(composer, 1010608249, false);
                avatarData = null;
            }

            // Two replaceable groups are opened here before the optional label and action
            // modifiers are chained onto the base modifier.
            composer.startReplaceableGroup(-1075772258);
            composer.startReplaceableGroup(-1075774747);

            Modifier3 base = ImageUrlFactory.asBaseModifier(currentModifier);

            // The DispatchingFunction4 for the label is rebuilt only when the label changed or the
            // slot still holds the EMPTY marker. Storing it with updateRememberedValue lets
            // unchanged recompositions reuse the same instance, and applyOnPress chains it onto
            // the base modifier.
            if (currentActionLabel != null) {
                ModifierCompanion companion = Modifier3.Companion;
                boolean labelChanged = composer.changed(currentActionLabel);
                Object next = composer.rememberedValue();

                if (labelChanged || next == EmptyMarker19.EMPTY) {
                    next = new DispatchingFunction4(currentActionLabel, 18);
                    composer.updateRememberedValue(next);
                }

                base = base.then(ImageUrlFactory.applyOnPress(companion, next, false));
            }

            ComposerImpl.endGroup(trailing, false);

            // The callback wrapper comes from rememberCallback only when onAction changed or the
            // slot is empty; otherwise the previously remembered value is reused.
            if (currentOnAction != null) {
                ModifierCompanion companion = Modifier3.Companion;
                boolean changeChanged = composer.changed(currentOnAction);
                Object next = composer.rememberedValue();

                if (changeChanged || next == EmptyMarker19.EMPTY) {
                    next = ComposerHelpers.rememberCallback(composer, currentOnAction, 110);
                }

                base = base.then(ImageUrlFactory.applyOnChange(companion, next));
            }

            ComposerImpl.endGroup(trailing, false);

            // The flags keep title's bits (packed & 0xE) in the low slot. packed >> 18 & 0xE moves
            // subtitle's slot down: 0x180000 >> 18 = 0x6. packed << 18 moves iconId's slot 0x30 up
            // to 0xC00000.
            ListItemRow.render(
                composer,
                LambdaFactory.createItem(base, null, onClick, 0, isModifierEmpty),
                iconId,
                trailingTextStyle,
                avatarData,
                valueColor,
                title,
                subtitle,
                0.0F,
                ComposeUtils.mergeMasks(packed << 18, packed & 0x0000000E | 0x01000000),
                packed >> 18 & 0x0000000E,
                129634,
                0L,
                false
            );

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1858748324);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // A null scope means no restart is registered. Otherwise the block receives the resolved
        // modifier, action and label together with the original flags, so a restart replays this
        // call with the same inputs.
        ScopeUpdate scope = composer.endRestartGroup();

        if (scope != null) {
            scope.block = new ListRowUpdateLambda(
                currentModifier,
                iconId,
                onClick,
                currentOnAction,
                title,
                subtitle,
                currentActionLabel,
                changedFlags,
                defaultMask,
                isModifierEmpty ? 1 : 0,
                enabled,
                collapsed
            );
        }
    }

    /**
     * Lays out the avatar and name inside one node built from the padded caller modifier, then
     * optionally invokes the tap slot. Slots: avatarUrl 0x6, avatarFallbackUrl 0x30, nameText
     * 0x180, modifier 0xC00 (default bit 0x8), onAvatarTap 0x6000 (default bit 0x10).
     */
    public static final void renderAvatarHeader(
        Composer composer,
        Modifier3 modifier,
        ImageUrl avatarUrl,
        ImageUrl avatarFallbackUrl,
        String nameText,
        SuspendFunction2 onAvatarTap,
        int changedFlags,
        int defaultMask
    ) {
        Modifier3 currentModifier = modifier;
        SuspendFunction2 currentTapLambda = onAvatarTap;

        // nameText must not be null; it is rendered directly as the header title.
        Preconditions.checkNotNull(nameText);

        composer.startRestartGroup(-1478121658);
        int packed = changedFlags;

        if ((changedFlags & 0x00000006) == 0) {
            packed |= HashUtils3.changedValue(composer, avatarUrl);
        }

        if ((changedFlags & 0x00000030) == 0) {
            packed |= HashUtils3.changedSecond(composer, avatarFallbackUrl);
        }

        if ((changedFlags & 0x00000180) == 0) {
            packed |= ComposeChangeBits.changedBitForObjectH(composer, nameText);
        }

        if ((defaultMask & 0x00000008) != 0) {
            packed |= 0xC00;
        } else if ((changedFlags & 0x00000C00) == 0) {
            packed |= ComposeChangeBits.changedBitForObjectI(composer, currentModifier);
        }

        if ((defaultMask & 0x00000010) != 0) {
            packed |= 0x00006000;
        } else if ((changedFlags & 0x00006000) == 0) {
            packed |= HashUtils3.changedSuspendFunction(composer, currentTapLambda);
        }

        // 0x2493 keeps bit 0 and the low bit of each of the five slots. The masked value equals
        // 9362 (0x2492 = 0x2000 + 0x400 + 0x80 + 0x10 + 0x2) only when every slot's low bit is set
        // and bit 0 is clear.
        if (CollectionUtils4.shouldRecompose(
                composer,
                packed,
                CollectionUtils4.isMaskedEqual(packed & 0x00002493, 9362)
            )) {
            if ((defaultMask & 0x00000008) != 0) {
                currentModifier = Modifier3.Companion;
            }
            if ((defaultMask & 0x00000010) != 0) {
                currentTapLambda = null;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-18778395);
            }

            // The same element is chained onto both the outer layout and the name text modifier.
            ModifierElement fillModifier = SheetModifiers.scaleLarge;
            // The order is caller modifier, then fill element, then padding2, so the padding
            // applies inside whatever the caller set.
            Modifier3 paddedModifier = PaddingModifiers.padWith(currentModifier.then(fillModifier), padding2);
            MeasurePolicy measurePolicy = ComposeUtils.getMeasurePolicy(composer);
            int compositeKey = CompositionLocals2.getCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materializedModifier = ModifierChain.materialize(composer, paddedModifier);
            Function0 factory = EmptyLambda.INSTANCE;

            // The node can be created only when an applier is attached; otherwise the method ends
            // in an exception and nothing is emitted.
            if (composerImpl.applier == null) {
                CompositionLocals2.throwNoApplier();
                throw ExceptionFactory.createAndThrow();
            }

            // The factory is set before updateNode so that the measure policy, locals, modifier
            // and key are applied to the node just created.
            ComposerSetter.setFactory(composer, composerImpl, factory);
            NodeUpdater3.updateNode(composer, measurePolicy, localMap, materializedModifier, compositeKey);

            // avatarUrl's change bits (packed & 0xE) pass through in the low slot with 0x30 added.
            // packed << 9 shifts the remaining slots up for the callee.
            Avatar2.render(
                composer,
                null,
                emptyModifiers,
                avatarUrl,
                avatarFallbackUrl,
                ImageUrlFactory.combineFlags(packed << 9, packed & 0x0000000E | 0x00000030),
                1004,
                false
            );

            TextStyle5 nameStyle = ThemeProvider2.getTheme(composer).typography;
            long nameColor = ImageUrlFactory.getTextColor(composer);

            // Padded with padding3 and built on fillModifier, not the caller's modifier, so the
            // caller's modifier affects only the outer layout.
            Modifier3 nameModifier = PaddingModifiers.padWith(fillModifier, padding3);
            // Created by createDefault only when the slot still holds the EMPTY marker.
            Object layoutFn = composer.rememberedValue();
            if (layoutFn == EmptyMarker19.EMPTY) {
                layoutFn = ComposeUtils.createDefault(composer, 143);
            }

            // (packed >> 6) & 0xE moves nameText's slot into the callee's first slot: 0x180 >> 6 =
            // 0x6.
            TextComposable.renderTitleText(
                composer,
                ImageUrlFactory.applyOnPress(
                    nameModifier,
                    layoutFn,
                    false
                ),
                nameStyle,
                nameText,
                (packed >> 6) & 0x0000000E,
                nameColor
            );

            // The two branches use different group keys so the with-tap and without-tap shapes
            // stay separate groups. packed >> 12 brings onAvatarTap's slot 0x6000 down to 0x6.
            if (currentTapLambda == null) {
                composer.startReplaceableGroup(-922950743);
            } else {
                composer.startReplaceableGroup(662964056);
                ComposerHelpers.invokeSlot(composer, currentTapLambda, packed >> 12);
            }

            // traceEventEnd runs only when this helper returns true.
            boolean consumed = ComposeChangeBits.rememberSkipFrameCached(composerImpl, false);
            if (consumed) {
                ComposerTracing.traceEventEnd(402866051);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the resolved tap lambda and modifier, so a restart does not reapply
            // defaults that have already been substituted.
            scope.block = new ThreadsAttributionUpdater(
                currentTapLambda,
                currentModifier,
                avatarUrl,
                avatarFallbackUrl,
                nameText,
                changedFlags,
                defaultMask,
                21
            );
        }
    }

    /**
     * Emits one row whose children follow visibleActions in list order. Slots: visibleActions 0x6,
     * muted 0x30, onViewProfile 0x180, onEditLiveChat 0xC00, onEditName 0x6000, onAddMembers
     * 0x30000, onSharePublicLink 0x180000, onMuteThread 0xC00000, modifier 0x6000000 (default bit
     * 0x100).
     */
    public static final void renderThreadActions(
        Composer composer,
        Modifier3 modifier,
        Function0 onViewProfile,
        Function0 onEditLiveChat,
        Function0 onEditName,
        Function0 onAddMembers,
        Function0 onSharePublicLink,
        Function0 onMuteThread,
        SubListableList visibleActions,
        int changedFlags,
        int defaultMask,
        boolean muted
    ) {
        Modifier3 currentModifier = modifier;
        Preconditions.checkIndex(visibleActions, 0);
        Function0 chatAction = onEditLiveChat;
        Function0 nameAction = onEditName;
        ComposerHelpers.checkNotNulls(2, onViewProfile, onEditLiveChat, onEditName);
        Function0 membersAction = onAddMembers;
        Function0 shareAction = onSharePublicLink;
        // Derived from the add-members and share callbacks before any group opens, and passed to
        // the row policy along with padding6.
        int rowFlags = ActionStateHelper.defaultSixBits(onAddMembers, onSharePublicLink);
        Function0 muteAction = onMuteThread;
        Preconditions.checkNotNullParam(onMuteThread);

        composer.startRestartGroup(-1477996737);
        int packed = changedFlags;

        if ((changedFlags & 0x00000006) == 0) {
            packed |= HashUtils3.changedValue(composer, visibleActions);
        }

        if ((changedFlags & 0x00000030) == 0) {
            packed |= ComposeHelpers.boolChangeFlag16(composer, muted);
        }

        if ((changedFlags & 0x00000180) == 0) {
            packed |= HashUtils3.changedFunction(composer, onViewProfile);
        }

        if ((changedFlags & 0x00000C00) == 0) {
            packed |= ComposeChangeBits.changedBitForObjectA(composer, onEditLiveChat);
        }

        if ((changedFlags & 0x00006000) == 0) {
            packed |= HashUtils3.changedSuspendFunction(composer, onEditName);
        }

        if ((changedFlags & 0x00030000) == 0) {
            packed |= ComposeChangeBits.changedBitForObjectC(composer, onAddMembers);
        }

        if ((changedFlags & 0x00180000) == 0) {
            packed |= ComposeChangeBits.changedBitForObjectD(composer, onSharePublicLink);
        }

        if ((changedFlags & 0x00C00000) == 0) {
            packed |= ComposeChangeBits.changedBitForObjectE(composer, onMuteThread);
        }

        // modifier is the only parameter here that can be defaulted; its default bit is 0x100,
        // unlike the other render methods, where it is 0x8.
        if ((defaultMask & 0x00000100) != 0) {
            packed |= 0x06000000;
        } else if ((changedFlags & 0x06000000) == 0) {
            packed |= ComposeChangeBits.changedBitForObjectN(composer, modifier);
        }

        if (CollectionUtils4.shouldRecompose(composer, packed, ComposeChangeBits.isChangedBitsDifferentI(packed))) {
            if ((defaultMask & 0x00000100) != 0) {
                currentModifier = Modifier3.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(363210996);
            }

            // The row policy is built from padding6 and rowFlags, and the helper receives the
            // composer.
            MeasurePolicy rowPolicy = ComposerHelpers.createRowPolicy(composer, padding6, rowFlags);
            int compositeKey = CompositionLocals2.getCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 rowModifier = ModifierChain.materialize(composer, currentModifier);
            Function0 factory16 = EmptyLambda.INSTANCE;

            if (composerImpl.applier == null) {
                CompositionLocals2.throwNoApplier();
                throw ExceptionFactory.createAndThrow();
            }

            ComposerSetter.setFactory(composer, composerImpl, factory16);
            NodeUpdater3.updateNode(
                composer,
                rowPolicy,
                localMap,
                rowModifier,
                compositeKey
            );

            // One item per visible action, chosen by the action's ordinal.
            int actionCount = ComposeUtils.getListSize(composer, visibleActions, -569860987);
            // Any ordinal above 5 reaches the default branch and throws, so the ThreadAction
            // values handled here are limited to the six cases.
            for (int index = 0; index < actionCount; ++index) {
                ThreadAction action = (ThreadAction) visibleActions.get(index);
                switch (action.ordinal()) {
                    case 0:
                        composer.startReplaceableGroup(1366805347);
                        Painter3 profilePainter = PainterResources.getPainterById(
                            composer,
                            R.drawable.threads_icons_cotton_user_outline_24,
                            0,
                            2,
                            false
                        );
                        // Every case takes its icon and label from resources through the composer,
                        // so the text follows the current configuration.
                        String profileString = StringResources3.getString(composer, 2131970219);
                        // packed & 0x380 already sits at renderActionItem's onClick slot 0x180,
                        // because onViewProfile occupies that same slot here. 0xC08 also marks the
                        // callee's testTag slot 0xC00, matching the literal tag.
                        renderActionItem(
                            composer,
                            profilePainter,
                            profileString,
                            "thread_action_view_profile",
                            onViewProfile,
                            (packed & 0x00000380) | 0x00000C08,
                            0
                        );
                        ComposerImpl.endGroup(composerImpl, false);
                        break;
                    case 1:
                        composer.startReplaceableGroup(1366821283);
                        Painter3 liveChatPainter = PainterResources.getPainterById(
                            composer,
                            R.drawable.threads_icons_cotton_pencil_outline_24,
                            0,
                            2,
                            false
                        );
                        String liveChatString = StringResources3.getString(composer, 2131969803);
                        // 3080 equals 0xC08, the constant the other cases OR in, and
                        // onEditLiveChat's slot 0xC00 shifted right by 3 lands on 0x180.
                        int liveChatFlags = IteratorUtils.packRightShift3Mask380(packed, 3080);
                        renderActionItem(
                            composer,
                            liveChatPainter,
                            liveChatString,
                            "thread_action_edit_live_chat",
                            chatAction,
                            liveChatFlags,
                            0
                        );
                        ComposerImpl.endGroup(composerImpl, false);
                        break;
                    case 2:
                        composer.startReplaceableGroup(1366839038);
                        Painter3 namePainter = PainterResources.getPainterById(
                            composer,
                            R.drawable.threads_icons_cotton_pencil_outline_24,
                            0,
                            2,
                            false
                        );
                        String nameString = StringResources3.getString(composer, 2131969805);
                        // onEditName's slot moves to the callee's onClick slot: 0x6000 >> 6 =
                        // 0x180.
                        int nameFlags = (packed >> 6) & 0x00000380;
                        renderActionItem(
                            composer,
                            namePainter,
                            nameString,
                            "thread_action_edit_name",
                            nameAction,
                            nameFlags | 0x00000C08,
                            0
                        );
                        ComposerImpl.endGroup(composerImpl, false);
                        break;
                    case 3:
                        composer.startReplaceableGroup(1366856705);
                        Painter3 membersPainter = PainterResources.getPainterById(
                            composer,
                            R.drawable.threads_icons_cotton_user_plus_outline_24,
                            0,
                            2,
                            false
                        );
                        String membersString = StringResources3.getString(composer, 2131969680);
                        // 0x30000 >> 9 = 0x180 aligns onAddMembers with the callee's onClick slot.
                        int membersFlags = (packed >> 9) & 0x00000380;
                        renderActionItem(
                            composer,
                            membersPainter,
                            membersString,
                            "thread_action_add_members",
                            membersAction,
                            membersFlags | 0x00000C08,
                            0
                        );
                        ComposerImpl.endGroup(composerImpl, false);
                        break;
                    case 4:
                        composer.startReplaceableGroup(1366874238);
                        Painter3 sharePainter = PainterResources.getPainterById(
                            composer,
                            R.drawable.threads_icons_cotton_link_outline_24,
                            0,
                            2,
                            false
                        );
                        String shareString = StringResources3.getString(composer, 2131970175);
                        // 0x180000 >> 12 = 0x180 aligns onSharePublicLink with the callee's
                        // onClick slot.
                        int shareFlags = (packed >> 12) & 0x00000380;
                        renderActionItem(
                            composer,
                            sharePainter,
                            shareString,
                            "thread_action_share",
                            shareAction,
                            shareFlags | 0x00000C08,
                            0
                        );
                        ComposerImpl.endGroup(composerImpl, false);
                        break;
                    case 5:
                        composer.startReplaceableGroup(1366890875);
                        // muted picks both the icon and the label resource, so one action toggles
                        // between two appearances with the same test tag.
                        int iconId = muted
                            ? R.drawable.threads_icons_cotton_bell_outline_24
                            : R.drawable.threads_icons_cotton_bell_disabled_outline_24;
                        Painter3 mutePainter = PainterResources.getPainterById(composer, iconId, 0, 2, false);
                        int labelId = muted ? 2131970210 : 2131970096;
                        String muteString = StringResources3.getString(composer, labelId);
                        // 0xC00000 >> 15 = 0x180 aligns onMuteThread with the callee's onClick
                        // slot.
                        int muteFlags = ((packed >> 15) & 0x00000380);
                        renderActionItem(
                            composer,
                            mutePainter,
                            muteString,
                            "thread_action_mute",
                            muteAction,
                            muteFlags | 0x00000C08,
                            0
                        );
                        ComposerImpl.endGroup(composerImpl, false);
                        break;
                    default:
                        throw IllegalStateError.unexpectedValue(composer, composerImpl, 1366805695, false);
                }
            }

            // traceEventEnd runs only when this helper returns true.
            boolean traceChanged = ComposeChangeBits.rememberSkipFrameCached(composerImpl, false);
            if (traceChanged) {
                ComposerTracing.traceEventEnd(-387959758);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Receives the original callbacks with the resolved modifier; defaultMask is kept, so
            // the default bit still selects Modifier3.Companion on restart.
            scope.block = new DispatchFunction22(
                onEditLiveChat,
                onAddMembers,
                currentModifier,
                onEditName,
                onViewProfile,
                onMuteThread,
                onSharePublicLink,
                visibleActions,
                changedFlags,
                defaultMask,
                5,
                muted
            );
        }
    }

    /**
     * Draws a clickable 48-by-48 column holding an icon and a label. Slots: iconId 0x6, label
     * 0x30, onClick 0x180, testTag 0xC00 (default bit 0x8).
     */
    public static final void renderActionItem(
        Composer composer,
        Painter3 iconId,
        String label,
        String testTag,
        Function0 onClick,
        int changedFlags,
        int defaultMask
    ) {
        String currentTestTag = testTag;

        composer.startRestartGroup(972002084);
        int packed = changedFlags;

        if ((changedFlags & 0x00000006) == 0) {
            boolean changed = ComposeChangeBits.readChangedObjectMaskedFirst(
                composer,
                iconId,
                changedFlags
            );

            packed |= ComposerHelpers.changedBitsFlag(changed ? 1 : 0);
        }

        if ((changedFlags & 0x00000030) == 0) {
            packed |= HashUtils3.changedSecond(composer, label);
        }

        if ((changedFlags & 0x00000180) == 0) {
            packed |= HashUtils3.changedFunction(composer, onClick);
        }

        if ((defaultMask & 0x00000008) != 0) {
            packed |= 0xC00;
        } else if ((changedFlags & 0x00000C00) == 0) {
            packed |= ComposeChangeBits.changedBitForObjectI(composer, testTag);
        }

        // 0x493 keeps bit 0 and the low bit of the four slots. The check passes only when the
        // masked value equals 1170 (0x492 = 0x400 + 0x80 + 0x10 + 0x2).
        if (CollectionUtils4.shouldRecompose(
            composer,
            packed,
            CollectionUtils4.isMaskedEqual(packed & 0x00000493, 1170)
        )) {
            // A defaulted testTag becomes null, which skips the tag modifier below.
            if ((defaultMask & 0x00000008) != 0) {
                currentTestTag = null;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1429103809);
            }

            ModifierCompanion companionModifier = ImageUrlFactory.getCompanionKey(
                composer,
                2086110462
            );

            // The two 48.0F values size the item, and NaN is passed for the other two arguments.
            Modifier3 sizedModifier = SheetModifiers.padInsetsRounded(
                companionModifier,
                48.0F,
                48.0F,
                Float.NaN,
                Float.NaN
            );

            // The tag wrapper is rebuilt only when the tag changed or the slot is empty. It uses
            // 17, while renderListRow's label wrapper uses 18.
            if (currentTestTag != null) {
                boolean changed = composer.changed(currentTestTag);
                Object value = composer.rememberedValue();

                if (changed || value == EmptyMarker19.EMPTY) {
                    value = new DispatchingFunction4(currentTestTag, 17);
                    composer.updateRememberedValue(value);
                }

                sizedModifier = sizedModifier.then(
                    ImageUrlFactory.applyOnPress(companionModifier, value, false)
                );
            }

            // This group's composer is the one whose applier is checked and whose locals are read
            // below.
            ComposerImpl actionScope = ImageUrlFactory.startGroupImpl(composer, false);

            // The label and onClick are attached through clickable, so the whole column, not just
            // the icon, reacts to a press.
            Modifier3 clickableModifier = ClickableModifier2.clickable(
                sizedModifier,
                ImageUrlFactory.getRole(0),
                label,
                onClick,
                true
            );

            MeasurePolicy columnPolicy = ComposeUtils.getMeasurePolicy(composer);
            int compositeKey = CompositionLocals2.getCompositeKeyHash(composer);
            PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(actionScope);
            Modifier3 materializedModifier = ModifierChain.materialize(
                composer,
                clickableModifier
            );
            Function0 factory = EmptyLambda.INSTANCE;

            if (actionScope.applier == null) {
                CompositionLocals2.throwNoApplier();
                throw ExceptionFactory.createAndThrow();
            }

            ComposerSetter.setFactory(composer, actionScope, factory);
            NodeUpdater3.updateNode(
                composer,
                columnPolicy,
                localMap,
                materializedModifier,
                compositeKey
            );

            // The icon box applies padding2_5 on all sides before padHorizontal24.
            Modifier3 centeredBoxModifier = PaddingModifiers.padAllSides(
                companionModifier,
                padding2_5
            );

            Modifier3 iconBoxModifier = SheetModifiers.padHorizontal24(centeredBoxModifier);

            // iconId's change bits (packed & 0xE) pass through, and 0x188 is ORed in.
            ButtonHelper.renderIcon(
                composer,
                iconBoxModifier,
                iconId,
                (packed & 0x0000000E) | 0x00000188,
                ImageUrlFactory.getTextColor(composer)
            );

            TextStyle5 labelStyle = ImageUrlFactory.getBodyTextStyle(composer);
            long labelColor = ImageUrlFactory.getTextColor(composer);

            Modifier3 labelModifier = PaddingModifiers.padWith(
                companionModifier,
                padding0_5
            );

            // (packed >> 3) & 0xE moves label's slot down: 0x30 >> 3 = 0x6, with 0x30 added for
            // the callee.
            TextComposable.renderBodyText(
                composer,
                labelModifier,
                labelStyle,
                label,
                (packed >> 3) & 0x0000000E | 0x00000030,
                labelColor
            );

            // traceEventEnd runs only when this helper returns true for the action group.
            boolean changed = ComposerTracing.changedFlag(actionScope, true);
            if (changed) {
                ComposerTracing.traceEventEnd(-463511521);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the resolved testTag, so a defaulted tag stays null when the group
            // restarts.
            scope.block = new SectionRenderer(
                onClick,
                iconId,
                label,
                currentTestTag,
                changedFlags,
                defaultMask,
                6
            );
        }
    }

    /**
     * Forwards with a null modifier, subtitle and onAction. changedFlags and defaultMask pass
     * through unchanged, so they must use renderListRow's slot layout and default bits (title 0x6,
     * iconId 0x30, modifier default 0x8), not this method's parameter order. renderListRow
     * replaces the null modifier with Modifier3.Companion only when bit 0x8 is set.
     */
    public static final void renderListRowDefault(
        Composer composer,
        Painter3 iconId,
        String title,
        String actionLabel,
        Function0 onClick,
        int changedFlags,
        int defaultMask,
        boolean enabled,
        boolean collapsed
    ) {
        renderListRow(
            composer,
            null,
            iconId,
            title,
            null,
            actionLabel,
            onClick,
            null,
            changedFlags,
            defaultMask,
            enabled,
            collapsed
        );
    }

}
