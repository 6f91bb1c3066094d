/*
 * Draws one status row. renderContentRow builds a clickable, shadowed, bordered row 40 high for a
 * RequestStatus. It fills the row with a title and either an elapsed-time text or a formatted
 * date, chosen by the status class, and ends it with a compact text button for onAction.
 * renderTitleText and renderDateText are the child composables it calls, each following the same
 * pattern of dirty bits, run or skip, and a restarter on the returned scope. A status that
 * StatusRules.isVisible rejects yields no row at all.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class ContentItems {
    /**
     * Fields are status 0x6, clock 0x30, onAction 0x180, onClick 0xc00 and modifier 0x6000, and
     * bit 0x10 of defaults marks the modifier as not supplied. titleDefaults is computed once from
     * status and onAction and passed unchanged as defaults to every renderTitleText call.
     */
    public static final void renderContentRow(ClockState clock, Composer composer, Modifier modifier,
            RequestStatus status, Function0 onAction, Function0 onClick, int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        int titleDefaults = ComposeSupport.checkNotNullMask(status, onAction, 0);
        Checks.requireCallback(onClick);
        composer.startRestartGroup(-1838342984);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanged.changedSlot0(composer, status) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChanged.changedSlot1(composer, clock);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChanged.instanceChangedSlot2(composer, onAction);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChecks.instanceChangedSlot3(composer, onClick);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChecks.changedSlot4(composer, modifier);
        }
        RestartScope scope;
        int restartId;
        // Both exits end the restart group and reach the single restarter assignment after this
        // block: restartId is 67 for a hidden status and 68 otherwise. A null scope returns
        // without a restarter.
        restart: {
            if (ExecutionChecks.shouldExecute(composer, dirty, ComposeChecks.anyChanged5(dirty))) {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.INSTANCE;
                }
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventStart(-820401508);
                }
                // A status that is not visible ends its trace and the restart group here, before
                // the row node is created.
                if (!StatusRules.isVisible(status)) {
                    if (ComposeTrace.isTraceInProgress()) {
                        ComposeTrace.traceEventEnd(-1028239481);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartId = 67;
                        break restart;
                    }
                    return;
                }
                RoundedShape medium = TdsShape.medium;
                // The modifier chain is applied in this order: click handling on the caller's
                // modifier, a fixed height of 40, space1 padding all round, and a shadow of 10 on
                // the medium shape in the border colour. Next comes a zero-width border stroke on
                // the medium shape, then symmetric padding of space2 and space1.
                Modifier sized = Sizing.height(Clickables.clickable(resolvedModifier, ComposeUtil.interactionFor(0), onClick),
                        40.0F);
                float space1 = TdsSpacing.space1;
                Modifier padded = Paddings.paddingAll(sized, space1);
                long borderColor = ComposeUtil.borderColor(composer);
                Modifier shadowed = Shadows.shadow(padded, medium, 10.0F, ShadowDefaults.DEFAULT, borderColor, false);
                Modifier content = Paddings.paddingSymmetric(ComposeOps.decorateShaped(composer,
                        Borders.borderStroke(Strokes.of(0.0F, ComposeUtil.borderColor(composer)), shadowed, medium), medium),
                        TdsSpacing.space2, space1);
                VerticalAlign alignment = Alignments.CENTER_VERTICALLY;
                // Children are centered vertically in the row.
                MeasureRule measureRule = RowPolicies.of(Arrangements.DEFAULT, composer, alignment, 48);
                // Inline row layout node
                int keyHash = NodeSupport.currentKeyHash(composer);
                DefaultComposer composerImpl = (DefaultComposer) composer;
                LocalsMap locals = DefaultComposer.currentLocals(composerImpl);
                Modifier materialized = ModifierMaterializer.materialize(composer, content);
                Function0 factory = NodeFactory.CONSTRUCTOR;
                if (composerImpl.applier == null) {
                    NodeSupport.invalidApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                NodeCreation.createOrReuse(composer, composerImpl, factory);
                NodeUpdater.update(composer, measureRule, locals, materialized, keyHash);
                // An ActiveStatus shows a title and the elapsed time from clock. dirty >> 3 & 0xe
                // | 0x30 moves clock's field from 0x30 down to the first field.
                if (status instanceof ActiveStatus) {
                    composer.startReplaceGroup(1717618637);
                    renderTitleText(composer, null, 2131956110, 0, titleDefaults);
                    ElapsedTimeText.render(clock, composer, Paddings.paddingSymmetric(Modifier.INSTANCE, 5.0F, 0.0F),
                            dirty >> 3 & 0xe | 0x30, 0);
                } else {
                    int titleRes;
                    long timestamp;
                    if (status instanceof ApprovedStatus) {
                        composer.startReplaceGroup(1717945470);
                        titleRes = 2131956097;
                        renderTitleText(composer, null, titleRes, 0, titleDefaults);
                        // Approved and rejected statuses are cast to DatedStatus to read a
                        // timestamp, which renderDateText treats as seconds. The cast throws
                        // ClassCastException for a status class that is not a DatedStatus.
                        timestamp = ((DatedStatus) status).timestamp();
                        renderDateText(composer, Paddings.paddingSymmetric(Modifier.INSTANCE, 5.0F, 0.0F), 48, 0, timestamp);
                    } else if (!(status instanceof RejectedStatus)) {
                        // Silent, empty, none, quiet and plain statuses draw no title or date but
                        // keep the row and its button. Any other status class throws from inside
                        // the node.
                        if (!(status instanceof SilentStatus) && !status.equals(EmptyStatus.INSTANCE)
                                && !status.equals(NoneStatus.INSTANCE) && !(status instanceof QuietStatus)
                                && !(status instanceof PlainStatus)) {
                            throw BranchFailures.unexpectedInNode(composer, composerImpl, 332500906, false);
                        }
                        composer.startReplaceGroup(332538720);
                    } else {
                        composer.startReplaceGroup(1718285695);
                        titleRes = 2131956094;
                        renderTitleText(composer, null, titleRes, 0, titleDefaults);
                        timestamp = ((DatedStatus) status).timestamp();
                        renderDateText(composer, Paddings.paddingSymmetric(Modifier.INSTANCE, 5.0F, 0.0F), 48, 0, timestamp);
                    }
                }
                DefaultComposer.endNodeGroup(composerImpl, false);
                ButtonPalette palette = ButtonPalettes.current(composer);
                String label = StringResources.resolve(composer, 2131953429);
                // The trailing compact text button triggers onAction. dirty >> 6 & 0xe moves
                // onAction's field from 0x180 to the first field, so 0x100 becomes 0x4.
                TextButtons.render(composer, Sizing.inset(Modifier.INSTANCE, TdsSpacing.space3), palette,
                        TextButtonSize.COMPACT, label, onAction, dirty >> 6 & 0xe | 0x40);
                if (ComposeTrace.endNodeTracing(composerImpl)) {
                    ComposeTrace.traceEventEnd(965169341);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            restartId = 68;
        }
        // The restarter receives the resolved modifier, so a defaulted modifier is held as
        // Modifier.INSTANCE while defaults is still passed along.
        scope.block = new ContentRowRestarter(resolvedModifier, status, clock, onClick, onAction, defaults, changed,
                restartId);
    }

    /**
     * Fields are textRes 0x6 and modifier 0x30, and bit 2 of defaults marks a missing modifier.
     * The string is resolved on each execution and drawn with emphasis weight, and dirty & 0x70
     * forwards the modifier's field unchanged.
     */
    public static final void renderTitleText(Composer composer, Modifier modifier, int textRes, int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(-573696238);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeOps.intChangedSlot0(composer, textRes) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeChanged.changedSlot1(composer, modifier);
        }
        if (ExecutionChecks.shouldExecute(composer, dirty, ComposeChanged.anyChanged2(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.INSTANCE;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-1269517132);
            }
            String text = StringResources.resolve(composer, textRes);
            TextViews.renderStyled(composer, resolvedModifier, null, TextWeight.EMPHASIS, text, dirty & 0x70 | 0x30c00,
                    65492, 0L, TypeScale.standard());
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd(1573890013);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TitleTextRestarter(resolvedModifier, textRes, changed, defaults, 13);
        }
    }

    /**
     * Fields are timestampSeconds 0x6 and modifier 0x30, and bit 2 of defaults marks a missing
     * modifier. The body is skipped only when dirty & 0x13 equals 0x12 (18).
     */
    public static final void renderDateText(Composer composer, Modifier modifier, int changed, int defaults,
            long timestampSeconds) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(-1709668941);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ComposeFlags.longChangedSlot0(composer, timestampSeconds);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeChanged.changedSlot1(composer, modifier);
        }
        if (ExecutionChecks.shouldExecute(composer, dirty, ExecutionChecks.notEqual(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.INSTANCE;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(1274544372);
            }
            // The formatted string is kept in the composition. It is recomputed only when
            // BitUtil.lowBitsEqual(dirty, 4) holds or nothing has been remembered yet; otherwise
            // the stored text is reused without formatting.
            boolean timestampChanged = BitUtil.lowBitsEqual(dirty, 4);
            Object remembered = composer.rememberedValue();
            if (timestampChanged || remembered == RememberSentinel.EMPTY) {
                // Timestamp is in seconds
                remembered = DateFormats.format("MMM d, yyyy", 1000L * timestampSeconds);
                composer.updateRememberedValue(remembered);
            }
            // The cast relies on this remembered slot holding only the string written above.
            TextViews.renderPlain(composer, resolvedModifier, (String) remembered, dirty & 0x70 | 0xc00,
                    ComposeUtil.textColor(composer), TypeScale.standard());
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd(279609590);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DateTextRestarter(resolvedModifier, changed, defaults, 10, timestampSeconds);
        }
    }
}
