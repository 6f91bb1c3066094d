/*
 * Draws a banner in a composable render function. The outer node is a full-width box whose layout
 * callback is built from the current user session, a host object read from composition locals, and
 * the label. Inside it sits a clickable, padded row with an icon, a title whose handle is drawn in
 * a highlight color, and a close icon. The layout, click and close callbacks are rebuilt only when
 * their inputs change and are otherwise reused from remembered slots. While a remembered boolean
 * state is true, nothing is drawn. The function records a restart block so the composer can call
 * it again with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class MetaAiBanner {
    /**
     * changedFlags holds per-parameter change bits from the caller (0x6 for onClick, 0x30 for
     * label, 0x180 for modifier), and defaultFlags bit 4 means modifier was omitted; both are
     * passed back unchanged on restart.
     */
    public static final void render(UiComposer composer, UiModifier modifier, String label, Function0 onClick, int changedFlags, int defaultFlags) {
        UiModifier currentModifier = modifier;
        ParamChecks.checkNotNullParameter(onClick, 0);
        composer.startRestartGroup(-2067058353);
        int flags;
        // When the caller supplied no change bits for onClick, they are computed from the composer
        // here; label and modifier follow the same pattern below.
        if ((changedFlags & 6) == 0) {
            flags = ChangeFlags.instanceFlag(composer, onClick) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= ChangeFlags.changedFlag(composer, label);
        }
        int modifierDefault = defaultFlags & 4;
        // An omitted modifier gets all of 0x180 set, so it is never compared, and it is replaced
        // by UiModifier.EMPTY only if the body actually runs.
        if (modifierDefault != 0) {
            flags |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            flags |= ComposeHelpers.modifierFlag(composer, modifier);
        }
        RestartScope scope;
        int restartKind;
        restart: {
            // When no parameter changed and skipping is allowed, the body is skipped and the
            // previous output is kept.
            if (MiscHelpers.shouldExecute(composer, flags, ComposeHelpers.hasChanges(flags))) {
                if (modifierDefault != 0) {
                    currentModifier = UiModifier.EMPTY;
                }
                if (ComposeTracing.isTracing()) {
                    ComposeTracing.traceStart(1124129101);
                }
                LocalKey sessionKey = UserSessionLocal.KEY;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                UserSession session = SessionHelpers.currentUserSession(sessionKey, composerImpl);
                Object host = LocalReader.read(HostLocal.KEY, composerImpl);
                boolean sessionChanged = composer.changed(session);
                // Remembered values are read back in slot order, so the sequence of
                // rememberedValue calls must stay the same on every run; this one is recreated
                // only when the session changed or the slot is still empty.
                Object sessionObject = composer.rememberedValue();
                if (sessionChanged || sessionObject == RememberSentinel.EMPTY) {
                    sessionObject = SessionObjects.create(session);
                    composer.updateRememberedValue(sessionObject);
                }
                Object rememberedState = composer.rememberedValue();
                Object empty = RememberSentinel.EMPTY;
                MutableState state = (MutableState) ComposeHelpers.rememberState(composer, rememberedState, empty, false);
                // While the remembered boolean is true, only an empty replace group is emitted;
                // the restart block is still registered, with kind 61.
                if (ChangeFlags.booleanValue(state)) {
                    composer.startReplaceGroup(1506059829);
                    ComposerGroups.endGroup(composer);
                    if (ComposeTracing.shouldTraceEnd(composerImpl, false)) {
                        ComposeTracing.traceEnd(1235998675);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartKind = 61;
                        break restart;
                    }
                    return;
                }
                composer.startReplaceGroup(1506088659);
                UiComposerImpl.setSkipping(composerImpl, false);
                FillSpec fill = SizeModifiers.FILL;
                UiModifier filledModifier = currentModifier.then(fill);
                boolean hostChanged = SessionHelpers.changedBoth(composer, session, host);
                int labelFlags = flags & 0x70;
                // The layout callback is rebuilt when the session object changed, when the session
                // or host changed, or when label's bit group in flags equals 32.
                boolean layoutChanged = MiscHelpers.changedOrAny(composer, sessionObject, hostChanged, MiscHelpers.isEqual(labelFlags, 32));
                Object layoutCallback = composer.rememberedValue();
                if (layoutChanged || layoutCallback == empty) {
                    layoutCallback = new LayoutLambda(host, session, sessionObject, label, 7);
                    composer.updateRememberedValue(layoutCallback);
                }
                UiModifier boxModifier = ModifierCallbacks.withLayoutCallback(filledModifier, (Function1) layoutCallback);
                LayoutPolicy boxPolicy = LayoutHelpers.boxPolicy(composer, 0);
                int boxKeyHash = NodeHelpers.currentKeyHash(composer);
                LocalMap boxLocals = UiComposerImpl.currentLocals(composerImpl);
                UiModifier materializedBox = ModifierMaterializer.materialize(composer, boxModifier);
                Function0 factory = NodeOps.FACTORY;
                // Nodes can only be created with an applier attached; without one the composer
                // state reports it and an exception is thrown.
                if (composerImpl.applier == null) {
                    ComposerState.reportInvalidApplier();
                    throw ThrowHelper.createAndThrow();
                }
                NodeFactory.createNode(composer, composerImpl, factory);
                NodeSetter setPolicy = NodeOps.SET_POLICY;
                // The setters returned for the box are reused for the row below, so both nodes get
                // their policy, locals, key and modifier through the same setter chain.
                NodeSetter setLocals = ComposeUtils.applyPolicy(composer, boxPolicy, setPolicy);
                NodeSetter setKeyHash = ComposeHelpers.applyLocals(composer, boxLocals, setLocals, boxKeyHash);
                Function1 setKey = NodeOps.SET_KEY;
                NodeSetter setModifierNode = NodeHelpers.applyModifier(composer, materializedBox, setKey);
                EmptyModifier emptyModifier = UiModifier.EMPTY;
                ClickSource clickSource = ClickSource.DEFAULT;
                // Unlike the layout callback, the click handler also depends on onClick, through
                // the function-change bits in flags.
                boolean clickChanged = SessionHelpers.changedBoth(composer, session, host) | MiscHelpers.isEqual(labelFlags, 32) | ComposeHelpers.functionChanged(flags);
                Object clickHandler = composer.rememberedValue();
                if (clickChanged || clickHandler == empty) {
                    clickHandler = new ClickLambda(onClick, host, session, label, 7);
                    composer.updateRememberedValue(clickHandler);
                }
                UiModifier clickableModifier = ComposeUtils.clickable(clickSource, fill, clickHandler);
                float space3 = TdsSpacing.space3;
                // The row gets space2 as the second padding value and space3 for the other three.
                UiModifier paddedModifier = Paddings.padding(clickableModifier, space3, TdsSpacing.space2, space3, space3);
                LayoutPolicy rowPolicy = LayoutHelpers.rowPolicy(composer, Alignments.ROW_ALIGNMENT);
                int rowKeyHash = ComposeUtils.hashOf(ComposerState.currentCompoundKey(composer));
                LocalMap rowLocals = UiComposerImpl.currentLocals(composerImpl);
                UiModifier materializedRow = ModifierMaterializer.materialize(composer, paddedModifier);
                NodeFactory.createNode(composer, composerImpl, factory);
                NodeUpdates.update(composer, rowPolicy, setPolicy);
                NodeUpdates.update(composer, rowLocals, setLocals);
                NodeHelpers.applyKeyHash(composer, setKey, setKeyHash, rowKeyHash);
                RowContent row = ComposeUtils.rowScope(composer, materializedRow, setModifierNode);
                IconPainter orbitPainter = Painters.drawable(composer, R.drawable.meta_ai_orbit, 0, false);
                UiModifier orbitModifier = BannerStyles.iconModifier(emptyModifier);
                long unspecifiedColor = ColorValues.UNSPECIFIED;
                Images.image(composer, orbitModifier, orbitPainter, unspecifiedColor);
                String title = StringResources.get(composer, 2131956953);
                long highlightColor = BannerStyles.highlightColor(composer);
                // Gives -1 when the handle is absent, which selects the unstyled branch below.
                int handleIndex = TextSearch.indexOf(title, "@meta.ai", 0, false);
                // The styled title is rebuilt only when the title text or the highlight color
                // changed.
                boolean titleChanged = NodeHelpers.changedPair(composer, title, highlightColor);
                Object styledTitle = composer.rememberedValue();
                if (titleChanged || styledTitle == empty) {
                    TextBuilder builder = LayoutHelpers.newTextBuilder();
                    if (handleIndex >= 0) {
                        // The "@meta.ai" handle inside the title is drawn in the highlight color.
                        BannerStyles.appendRange(builder, title, 0, handleIndex);
                        long unspecifiedUnit = TextUnits.UNSPECIFIED;
                        // Only the color slot of the span is filled; the other fields are left
                        // null or unspecified.
                        int styleIndex = builder.pushStyle(new TextSpan(null, null, null, null, null, null, null, null, null, null, highlightColor, unspecifiedUnit, unspecifiedUnit,
                                unspecifiedColor));
                        try {
                            builder.append("@meta.ai");
                        } finally {
                            // pop runs in finally, so the style stack stays balanced even if
                            // append throws.
                            builder.pop(styleIndex);
                        }
                        // 8 is the handle's length; if the handle starts at index 4, characters 0
                        // to 3 were appended plain and the remainder resumes at index 12.
                        builder.append(title.substring(handleIndex + 8));
                    } else {
                        builder.append(title);
                    }
                    styledTitle = LayoutHelpers.storeText(composer, builder);
                }
                StyledText titleText = (StyledText) styledTitle;
                long textColor = ComposeUtils.textColor(composer);
                TextStyling textStyle = ComposeUtils.textStyle(composer);
                TextComposables.text(composer, Paddings.padding(row.weighted(emptyModifier), TdsSpacing.space1_5, 0.0F, 0.0F, 0.0F), titleText, textStyle, textColor);
                IconPainter closePainter = Painters.icon(composer, R.drawable.instagram_x_pano_outline_16);
                String closeDescription = StringResources.get(composer, 2131956952);
                UiModifier closeSize = SizeModifiers.size(emptyModifier, TdsSpacing.space5);
                // The dismiss handler receives the remembered state together with session, host
                // and label, and is rebuilt when session, host or label changes.
                boolean dismissChanged = SessionHelpers.changedBoth(composer, session, host) | labelFlags == 32;
                Object dismissHandler = composer.rememberedValue();
                if (dismissChanged || dismissHandler == empty) {
                    dismissHandler = new DismissLambda(state, session, host, label, 17);
                    composer.updateRememberedValue(dismissHandler);
                }
                UiModifier closeModifier = ComposeUtils.clickable(clickSource, closeSize, dismissHandler);
                Images.icon(composer, BannerStyles.iconModifier(SizeModifiers.align(Alignments.CLOSE_ALIGNMENT, closeModifier, false)), closePainter, closeDescription, ComposeUtils.iconTint(composer));
                UiComposerImpl.setSkipping(composerImpl, true);
                ComposerGroups.endGroup(composer);
                if (ComposeTracing.shouldTraceEnd(composerImpl, true)) {
                    ComposeTracing.traceEnd(-176185988);
                }
            } else {
                composer.skipToGroupEnd();
            }
            // A null scope means nothing asked for a restart, so nothing more is recorded;
            // otherwise kind 62 marks the normal path.
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            restartKind = 62;
        }
        // The block keeps the resolved modifier and the original flags, so a re-run repeats the
        // same defaulting and change checks.
        scope.updateBlock = new MetaAiBannerRestart(currentModifier, label, onClick, changedFlags, defaultFlags, restartKind);
    }
}
