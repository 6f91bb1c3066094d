/*
 * Renders a permissions settings section: a titled, scrollable column of permission rows for
 * notifications, contacts and optionally location, an action button beneath them and an optional
 * confirmation dialog. renderPermissionRows drives everything from a CacheKey5 state: showLocation
 * decides whether the location row appears and changes the first row's padding, status feeds every
 * row and the button, and showDialog opens the dialog. buildLearnMoreText marks a link phrase
 * inside a localized string with a "learn_more" annotation and link styling, and the contacts and
 * location rows get handlers that route clicks to their link callbacks. Both composables gate
 * their work on packed change bits and register a restart lambda capturing all their arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PermissionsSection {
    /**
     * Looks for s2 in s through StringUtils3.indexOf, passing the checked length of s minus one as
     * the position argument. On a match, the matched range gets a "learn_more" string annotation
     * and a SpanStyle carrying n (the caller passes its accent colour) plus the default and link
     * colours; on no match, s is returned as plain text with neither annotation nor style.
     */
    public static final AnnotatedText buildLearnMoreText(final String s, final String s2, final long n) {
        final int indexOf = StringUtils3.indexOf(s, s2, CollectionUtils.lengthChecked(s, 0) - 1, false);
        if (indexOf >= 0) {
            final TextBuilder string16 = ComposerFlags.newStringBuilder16(s);
            // Example: a match starting at 10 with a four-character s2 gives n2 = 14, and both the
            // annotation and the style use the range 10 to 14.
            final int n2 = s2.length() + indexOf;
            string16.addStringAnnotation(indexOf, n2, "learn_more", "learn_more");
            final long defaultColor = ColorDefaults.defaultColor;
            final long linkColor = ColorConstants.linkColor;
            string16.addStyle(new SpanStyle(null, null, null, null, null, null, null, null, null, null, n, defaultColor, defaultColor, linkColor), indexOf, n2);
            return string16.build();
        }
        return ComposeFactory.plainText(s);
    }

    /**
     * n packs the caller's change bits for each parameter in its own slot, and n2 flags omitted
     * parameters: bit 0x100 marks the modifier as defaulted and 0x200 marks onRowClick as
     * defaulted.
     */
    public static final void renderPermissionRows(final Composer composer, final Modifier2 modifier, final CacheKey5 state, final Function0 onPrimaryAction, final Function0 onSecondaryAction, final Function0 onContactsLinkClick, final Function0 onLocationLinkClick, final Function0 onDialogConfirm, final Function0 onDialogDismiss, final Function1 onToggle, final Function1 onRowClick, final int n, final int n2) {
        Modifier2 only = modifier;
        Function1 rowClick = onRowClick;
        // The boolean result is reused later as the flag for the scroll modifier and for closing
        // both column groups.
        final boolean notNull = ComposerUtils.checkBothNotNull(state, onPrimaryAction);
        NullChecks.checkFiveNotNullStrict(onSecondaryAction, onToggle, onContactsLinkClick, onLocationLinkClick, onDialogConfirm);
        Preconditions.requireNonNull(onDialogDismiss);
        composer.startRestartGroup(-1861499155);
        int changed;
        // Slots in n: state 0x6, onPrimaryAction 0x30, onSecondaryAction 0x180, onToggle 0xC00,
        // the contacts and location link callbacks 0x6000 and 0x30000, onDialogConfirm 0x180000,
        // onDialogDismiss 0xC00000; a zero slot means the caller gave no information, so the
        // composer is asked directly.
        if ((n & 0x6) == 0x0) {
            changed = ChangeTracker.changedState(composer, state) | n;
        } else {
            changed = n;
        }
        if ((n & 0x30) == 0x0) {
            changed |= ComposerHelpers.changedObjectA(composer, onPrimaryAction);
        }
        if ((n & 0x180) == 0x0) {
            changed |= ChangeTracker.changedFunction(composer, onSecondaryAction);
        }
        if ((n & 0xC00) == 0x0) {
            changed |= ComposerHelpers.changedObjectB(composer, onToggle);
        }
        if ((n & 0x6000) == 0x0) {
            changed |= ChangeTracker.changedFunction2(composer, onContactsLinkClick);
        }
        if ((0x30000 & n) == 0x0) {
            changed |= ComposerHelpers.changedObjectC(composer, onLocationLinkClick);
        }
        if ((0x180000 & n) == 0x0) {
            changed |= ComposerHelpers.changedObjectD(composer, onDialogConfirm);
        }
        if ((0xC00000 & n) == 0x0) {
            changed |= ComposerHelpers.changedObjectE(composer, onDialogDismiss);
        }
        final int defaultModifier = n2 & 0x100;
        // 100663296 equals 0x6000000, the modifier's slot; a defaulted modifier gets the whole
        // slot set without querying the composer.
        int modifierBits = 100663296;
        if (defaultModifier == 0) {
            if ((n & 0x6000000) == 0x0) {
                modifierBits = ComposerHelpers.changedBitForObjectN(composer, modifier);
                changed |= modifierBits;
            }
        } else {
            changed |= modifierBits;
        }
        final int defaultRowClick = n2 & 0x200;
        // 805306368 equals 0x30000000, the row-click slot, treated the same way as the modifier.
        int rowClickBits = 805306368;
        if (defaultRowClick == 0) {
            if ((n & 0x30000000) == 0x0) {
                rowClickBits = ComposerHelpers.changedBitForBoolean(composer, onRowClick);
                changed |= rowClickBits;
            }
        } else {
            changed |= rowClickBits;
        }
        if (ComposerUtils.shouldRecompose(composer, changed, ComposerHelpers.isChangedBitsEqualJ(changed))) {
            // Defaults are resolved only inside the recompose branch; the restart lambda still
            // receives n2, so a restart reapplies them.
            if (defaultModifier != 0) {
                only = Modifier2.EMPTY;
            }
            if (defaultRowClick != 0) {
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == ComposerEmpty.EMPTY) {
                    // The default row-click handler is created once and kept in the slot; nothing
                    // here rebuilds it.
                    rememberedValue = new LambdaSwitch(214);
                    composer.updateRememberedValue(rememberedValue);
                }
                rowClick = (Function1) rememberedValue;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1406617370);
            }
            // This string is the link phrase searched for inside both explanatory strings.
            final String stringResource = StringResources.getString(composer, 2131964311);
            final long accentColor = ThemeColors5.read(composer).accentColor;
            final String stringWithArg = ComposeFactory.getStringWithArg(composer, stringResource, 2131967965);
            // The contacts explanation is rebuilt only when the accent colour, the formatted
            // string or the phrase changes.
            final boolean changedText = ImageUrlFactory.changedLong(composer, accentColor, ComposerUtils.changedWith(composer, stringWithArg, stringResource));
            Object rememberedValue = composer.rememberedValue();
            if (changedText || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = buildLearnMoreText(stringWithArg, stringResource, accentColor);
                composer.updateRememberedValue(rememberedValue);
            }
            final AnnotatedText annotatedText = (AnnotatedText) rememberedValue;
            // Same rule with a second template; this text goes to the location row.
            final String stringWithArg2 = ComposeFactory.getStringWithArg(composer, stringResource, 2131967970);
            final boolean changedText2 = ImageUrlFactory.changedLong(composer, accentColor, ComposerUtils.changedWith(composer, stringWithArg2, stringResource));
            Object rememberedValue2 = composer.rememberedValue();
            if (changedText2 || rememberedValue2 == ComposerEmpty.EMPTY) {
                rememberedValue2 = buildLearnMoreText(stringWithArg2, stringResource, accentColor);
                composer.updateRememberedValue(rememberedValue2);
            }
            final AnnotatedText annotatedText2 = (AnnotatedText) rememberedValue2;
            final Modifier2 fillMaxWidth = ClickableModifiers.fillMaxWidth(only);
            final VerticalArrangement arrangement = PaddingFactory.DEFAULT;
            final VerticalAlignment top = Alignment4.TOP;
            // Outer column that fills the width; the scrolling inner column is built inside it
            // below.
            final MeasurePolicy measurePolicy = RowLayout.columnMeasurePolicy(arrangement, composer, top, 0);
            final int currentKeyHash = ImageUrlFactory.currentKeyHash(CompositionLocals2.compositeKeyHash(composer));
            final ComposerImpl composerImpl = (ComposerImpl) composer;
            final CompositionLocalMap currentCompositionLocals = ComposerImpl.currentCompositionLocals(composerImpl);
            final Modifier2 materialize = ModifierChain.materialize(composer, fillMaxWidth);
            final Function0 emptyBlock = ComposeLambdas.emptyBlock;
            // Without an applier no layout node can be created, so the method throws here.
            if (composerImpl.applier == null) {
                CompositionLocals2.throwNoApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposerSetter.updateNode(composer, composerImpl, emptyBlock);
            final ContentCallback measureBlock = ComposeLambdas.emptyBlockB;
            final ContentCallback policyUpdate = ImageUrlFactory.updateWith(composer, measurePolicy, measureBlock);
            final ContentCallback localsUpdate = ComposerHelpers.updateLocals(composer, currentCompositionLocals, policyUpdate, currentKeyHash);
            final Function1 keyHashBlock = ComposeLambdas.emptyBlockC;
            final ContentCallback modifierUpdate = ComposerUtils2.updateModifier(composer, materialize, keyHashBlock);
            final LayoutScope layoutScope = LayoutScope.INSTANCE;
            final EmptyModifier os = Modifier2.EMPTY;
            // The inner column is aligned within the layout scope and made scrollable through
            // SessionProvider2.withScroll.
            final Modifier2 scrolled = SessionProvider2.withScroll(composer, ImageUrlFactory.applyScope(layoutScope.align(os)), notNull);
            final MeasurePolicy measurePolicy2 = RowLayout.columnMeasurePolicy(arrangement, composer, top, 0);
            final int currentHash = ComposerUtils2.currentHash(composer);
            final CompositionLocalMap currentCompositionLocals2 = ComposerImpl.currentCompositionLocals(composerImpl);
            final Modifier2 materialize2 = ModifierChain.materialize(composer, scrolled);
            ComposerSetter.updateNode(composer, composerImpl, emptyBlock);
            NodeUpdater.updateNodeWith(composer, measurePolicy2, measureBlock);
            NodeUpdater.updateNodeWith(composer, currentCompositionLocals2, policyUpdate);
            ComposerUtils2.updateKeyHash(composer, keyHashBlock, localsUpdate, currentHash);
            NodeUpdater.updateNodeWith(composer, materialize2, modifierUpdate);
            AppInstallChecker.check(SessionProvider2.rememberState(composer));
            final String stringResource2 = StringResources.getString(composer, 2131967988);
            SectionTitle.render(composer, IntConstants.TITLE_STYLE, stringResource2);
            final PermissionType notifications = PermissionType.PUSH_NOTIFICATIONS;
            final Integer notificationsStatus = state.notificationsStatus;
            final ActionState status = state.status;
            final boolean readOnly = state.readOnly;
            final boolean showLocation = state.showLocation;
            // With the location row shown, the second of the four padding values is 0 instead of
            // 16; otherwise all four are 16.
            final PaddingValues2 rowPadding = showLocation ? new PaddingValues2(16.0F, 0.0F, 16.0F, 16.0F) : new PaddingValues2(16.0F, 16.0F, 16.0F, 16.0F);
            // Keeps only bits 10–12 and 28–30 of changed and forces 6 into the lowest slot; for
            // example changed = 0x30000C00 gives 0x30000C06.
            final int rowFlags = changed & 0x1C00 | 6 | 0x70000000 & changed;
            PermissionRow.render(rowPadding, composer, null, null, notifications, status, notificationsStatus, onToggle, null, rowClick, rowFlags, 112, readOnly);
            // Spacer only when location is hidden; both branches open groups with distinct keys so
            // the slots line up on either path.
            if (!showLocation) {
                composer.startReplaceableGroup(1316470937);
                ImageUrlFactory.spacer(composer, os, 16.0F);
                ComposerImpl.closeGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(1316540129);
                ComposerImpl.closeGroup(composerImpl, false);
            }
            final PermissionType contacts = PermissionType.CONTACTS;
            final Integer contactsStatus = state.contactsStatus;
            // The contacts link handler is rebuilt when the annotated text instance differs or
            // lambdaChangedA reports a change in the packed bits.
            final boolean changedContacts = composer.changedInstance(annotatedText) | ComposerHelpers.lambdaChangedA(changed);
            final Object rememberedValue3 = composer.rememberedValue();
            PermissionRow.render(null, composer, null, annotatedText, contacts, status, contactsStatus, onToggle,
                    (Function1) (changedContacts || rememberedValue3 == ComposerEmpty.EMPTY ? LambdaFactory.createTextClickHandler(composer, annotatedText, onContactsLinkClick, 33) : rememberedValue3), rowClick, rowFlags, 144, readOnly);
            // The location row exists only when showLocation is true; its handler follows the same
            // rule with the location text and callback.
            if (showLocation) {
                composer.startReplaceableGroup(1317272008);
                final PermissionType location = PermissionType.LOCATION;
                final Integer locationStatus = state.locationStatus;
                final boolean changedLocation = composer.changedInstance(annotatedText2) | ComposerHelpers.lambdaChangedB(changed);
                final Object rememberedValue4 = composer.rememberedValue();
                PermissionRow.render(null, composer, null, annotatedText2, location, status, locationStatus, onToggle,
                        (Function1) (changedLocation || rememberedValue4 == ComposerEmpty.EMPTY ? LambdaFactory.createTextClickHandler(composer, annotatedText2, onLocationLinkClick, 34) : rememberedValue4), rowClick, rowFlags, 144,
                        readOnly);
                ComposerImpl.closeGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(1317949761);
                ComposerImpl.closeGroup(composerImpl, false);
            }
            // Closes the group for the scrolling column; the status button and spacer that follow
            // sit after it, before the outer group is closed.
            ComposerImpl.closeGroup(composerImpl, notNull);
            // Shifting by 6 and masking with 0xFC00 moves onPrimaryAction's slot 0x30 to 0xC00 and
            // onSecondaryAction's 0x180 to 0x6000, the slots renderStatusIcon uses for its two
            // callbacks; state's bits land at 0x180 and are masked away, so renderStatusIcon
            // computes the rest itself.
            renderStatusIcon(composer, status, onPrimaryAction, onSecondaryAction, changed << 6 & 0xFC00, state.requested, showLocation);
            SpacerRenderer2.render(composer, SizeModifiers.padTop12(os));
            ComposerImpl.closeGroup(composerImpl, notNull);
            if (state.showDialog) {
                composer.startReplaceableGroup(700735908);
                final Integer denied = IntConstants.PERMISSION_DENIED;
                // When notifications are not denied, one message is used regardless of contacts;
                // when they are denied, the message depends on whether contactsStatus ==
                // PERMISSION_DENIED.
                final boolean notificationsDenied = ComposerUtils.sameValue(notificationsStatus, denied);
                int messageRes;
                if (contactsStatus == denied) {
                    messageRes = 2131967974;
                    if (!notificationsDenied) {
                        messageRes = 2131967976;
                    }
                } else {
                    messageRes = 2131967982;
                    if (!notificationsDenied) {
                        messageRes = 2131967976;
                    }
                }
                final String stringResource3 = StringResources.getString(composer, messageRes);
                // onDialogDismiss fills two of the dialog's callback positions and onDialogConfirm
                // one.
                ConfirmDialog.show(composer, null, null, null, null, StringResources.getString(composer, 2131967983), ComposeFactory.getStringWithArg(composer, stringResource3, 2131967980),
                        StringResources.getString(composer, 2131967977), StringResources.getString(composer, 2131967981), null, onDialogDismiss, onDialogConfirm, onDialogDismiss, null,
                        ComposeFactory.combineBits(changed << 3, changed >> 12 & 0x1C00), changed >> 21 & 0xE | 0x1B0, 123188, 0L, false, false);
            } else {
                composer.startReplaceableGroup(702013077);
            }
            if (ComposerTracing.endGroupTracing(composerImpl, false)) {
                ComposerTracing.traceEventEnd(-575728992);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When the runtime returns a scope, the stored lambda captures every argument plus n and
        // n2 so this function can be re-run by itself; it captures the resolved modifier and
        // row-click handler.
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SwitchingScreenLambda(only, state, onDialogDismiss, rowClick, onToggle, onDialogConfirm, onContactsLinkClick, onPrimaryAction, onLocationLinkClick,
                    onSecondaryAction, n, n2, 3);
        }
    }

    /**
     * Draws the action button below the permission rows; the class of state chooses label, click
     * target and subtitle. PrimaryActionState uses onPrimary and a subtitle picked by requested,
     * SecondaryActionState uses onSecondary and its own label, any other state gets a remembered
     * fallback function, and busy, waiting, blocked or done states disable the button. Slots in n:
     * state 0x6, requested 0x30, expanded 0x180, onPrimary 0xC00, onSecondary 0x6000.
     */
    public static final void renderStatusIcon(final Composer composer, final ActionState state, final Function0 onPrimary, final Function0 onSecondary, final int n, final boolean requested, final boolean expanded) {
        composer.startRestartGroup(1548498216);
        int changed;
        if ((n & 0x6) == 0x0) {
            changed = ChangeTracker.changedState(composer, state) | n;
        } else {
            changed = n;
        }
        if ((n & 0x30) == 0x0) {
            changed |= ComposerFlags.changedBoolA(composer, requested);
        }
        if ((n & 0x180) == 0x0) {
            changed |= ComposerFlags.changedBoolB(composer, expanded);
        }
        Function0 onClick = onPrimary;
        if ((n & 0xC00) == 0x0) {
            changed |= ComposerHelpers.changedObjectB(composer, onPrimary);
        }
        final Function0 secondary = onSecondary;
        if ((n & 0x6000) == 0x0) {
            changed |= ChangeTracker.changedFunction2(composer, onSecondary);
        }
        // 0x2493 selects bit 0 and one bit from each of the five slots; the result is compared
        // against 9362 (0x2492), which has that bit set in every slot and bit 0 clear.
        if (ComposerUtils.shouldRecompose(composer, changed, ComposerUtils.changedMaskSpecial(changed & 0x2493, 9362))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(182789433);
            }
            final boolean b = state instanceof PrimaryActionState;
            final boolean b2 = state instanceof SecondaryActionState;
            // A state of any of these four types disables the button; the label differs only for
            // SecondaryActionState.
            final boolean b3 = state instanceof BusyState || state instanceof WaitingState || state instanceof BlockedState || state instanceof DoneState;
            final String stringResource = StringResources.getString(composer, b2 ? 2131959477 : 2131967017);
            ComposerImpl groupScope;
            if (b) {
                groupScope = ComposerUtils2.createStatusScope(composer, 2048125877, false);
            } else if (b2) {
                groupScope = ComposerUtils2.createStatusScope(composer, 2048127161, false);
                onClick = secondary;
            } else {
                // A state that is neither primary nor secondary gets a click function created once
                // and kept in the slot.
                Object rememberAny = ImageUrlFactory.rememberAny(composer, -932529224);
                if (rememberAny == ComposerEmpty.EMPTY) {
                    rememberAny = ObjectHelpers.newFunction0(211);
                    composer.updateRememberedValue(rememberAny);
                }
                onClick = (Function0) rememberAny;
                groupScope = ImageUrlFactory.rememberHolder(composer, false);
            }
            final boolean enabled = !b3;
            String stringOrNull;
            // Only the primary state gets a subtitle, chosen by requested; every other state
            // passes null.
            if (b) {
                composer.startReplaceableGroup(-932414059);
                stringOrNull = ComposeFactory.getStringOrNull(composer, groupScope, requested ? 2131967969 : 2131967968, false);
            } else {
                composer.startReplaceableGroup(-932156356);
                ComposerImpl.closeGroup(groupScope, false);
                stringOrNull = null;
            }
            // Shifting by 21 and masking with 0x70000000 moves bits 7–9 of changed, the region
            // holding expanded's slot, up to bits 28–30 for ActionButton.
            ActionButton.render(composer, SizeModifiers.defaultModifier, stringOrNull, null, stringResource, null, onClick, null, 384, changed << 21 & 0x70000000 | 0x6000000, 0,
                    3375064, enabled, false, false, true, expanded, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(429439391);
            }
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // The restart lambda captures all five arguments and n so the button can be recomposed on
        // its own.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new StatusIconLambda(state, onSecondary, onPrimary, n, 5, expanded, requested);
        }
    }
}
