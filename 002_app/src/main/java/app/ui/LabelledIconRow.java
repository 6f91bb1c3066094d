/*
 * Composable list row made of an icon, a label, an optional description line and, when clickable,
 * a trailing icon, with a divider below. It first works out which arguments changed. On
 * recomposition it emits an outer column carrying the clickable modifier, then an inner row with
 * the icon and texts, then the trailing icon and the divider; otherwise the group is skipped. The
 * restart scope receives the resolved modifier and click action so that a later recomposition
 * replays the same call.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LabelledIconRow {
    public static final void render(Composer composer, Modifier modifier, Painter painter, String label, String description,
            Function0 onClick, int changed, int defaults) {
        Modifier rowModifier = modifier;
        Function0 clickAction = onClick;
        ArgumentChecks.checkNotNullArgs(label, 0, painter);
        composer.startRestartGroup(-1490555158);
        // Slots in changed are label 0x6, description 0x30, painter 0x180, modifier 0xC00 and
        // onClick 0x6000. A zero slot makes the composer compare that argument itself.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedString(composer, label) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedNullableString(composer, description);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.instanceBits(ComposeChangeBits.changedInstanceAt(composer, painter, changed) ? 1 : 0);
        }
        // Bit 8 of defaults means the caller omitted modifier. Its slot is then filled outright
        // instead of compared, and Modifier.Companion is used below.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedModifierBits(composer, modifier);
        }
        // Bit 0x10 means onClick was omitted, and clickAction then goes through nullIfFlagSet with
        // this flag. A null click action drops the clickable modifier and the trailing icon.
        int onClickDefault = defaults & 0x10;
        if (onClickDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= HashUtils3.changedInstance(composer, onClick);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.hasChangedBitsFiveParams(dirty))) {
            if (modifierDefault != 0) {
                rowModifier = Modifier.Companion;
            }
            clickAction = ComposeUtils.nullIfFlagSet(onClick, onClickDefault);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1826260507);
            }
            float iconPadding = ComposeHelpers.dpOffset(36.0F, 24.0F);
            // Sums to 68, which becomes the first padding value given to the divider at the end.
            float dividerInset = 36.0F + 16.0F + 16.0F;
            Modifier base;
            Modifier clickModifier;
            ActiveComposer active;
            if (clickAction != null) {
                base = ComposeHelpers.startModifierGroup(composer, 538646022);
                // The remembered click handler is rebuilt when onClick's slot (mask 0xE000) equals
                // 0x4000 or nothing has been remembered yet; otherwise the stored handler is
                // reused.
                boolean clickChanged = BitChecks.maskEquals(57344, dirty, 16384);
                Object remembered = composer.rememberedValue();
                clickModifier = ComposeHelpers.thenClickable(base, clickChanged || remembered == EmptyMarker.EMPTY ? ComposeSupport.rememberClick(composer, clickAction, 347) : remembered);
                active = ComposeHelpers.endGroupAsActive(composer, false);
            } else {
                active = ComposeSupport.emptyGroupAsActive(composer, 2095587410, false);
                clickModifier = Modifier.Companion;
                base = clickModifier;
            }
            Modifier columnModifier = rowModifier.then(clickModifier);
            LayoutPolicy columnPolicy = ComposeUtils.rememberColumnPolicy(composer, 0);
            int columnHash = ComposeHelpers.keyHashOf(NodeSupport.currentKeyHashSource(composer));
            LocalsMap columnLocals = ActiveComposer.currentLocals(active);
            Modifier materializedColumn = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 nodeFactory = NodeOps.nodeFactory;
            // Node emission needs an applier. Without one the call reports the problem and throws
            // instead of emitting.
            if (active.applier == null) {
                NodeSupport.reportInvalidApplier();
                throw ExceptionHelper.createAndThrow();
            }
            NodeEmitter.emitNode(composer, active, nodeFactory);
            NodeSetter policySetter = NodeOps.policySetter;
            NodeSetter localsSetter = ComposeHelpers.setPolicy(composer, columnPolicy, policySetter);
            NodeSetter hashSetter = ComposeChangeBits.setLocals(composer, columnLocals, localsSetter, columnHash);
            Function1 hashApplier = NodeOps.hashApplier;
            NodeSetter modifierSetter = ComposeSupport.applyHash(composer, materializedColumn, hashApplier);
            // The inner row is 60 high with 16 horizontal padding. It starts from base rather than
            // the caller's modifier, which was already applied to the column.
            Modifier rowContent = Paddings.paddingSymmetric(Sizes.withHeight(base, 60.0F), 16.0F, 0.0F);
            LayoutPolicy rowPolicy = ComposeUtils.rememberRowPolicy(composer);
            int rowHash = ComposeSupport.currentKeyHash(composer);
            LocalsMap rowLocals = ActiveComposer.currentLocals(active);
            Modifier materializedRow = ModifierMaterializer.materialize(composer, rowContent);
            NodeEmitter.emitNode(composer, active, nodeFactory);
            NodeUpdater.set(composer, rowPolicy, policySetter);
            NodeUpdater.set(composer, rowLocals, localsSetter);
            ComposeSupport.updateHash(composer, hashApplier, hashSetter, rowHash);
            RowLayoutScope row = ComposeHelpers.startRow(composer, materializedRow, modifierSetter);
            // Shifting dirty right by 6 hands painter's change bits (bits 7 to 9) to the icon call
            // as its lowest slot.
            IconRenderer.drawIcon(composer, Sizes.withSize(Paddings.paddingAll(base, iconPadding), 24.0F), painter, 0x188 | dirty >> 6 & 0xe, 58, 0L);
            TextRenderer.drawText(composer, row.alignInRow(Paddings.paddingSymmetric(base, 16.0F, 0.0F)), ComposeHelpers.defaultTextStyle(composer), label, dirty & 0xe);
            // Separate group keys for the with-description and without-description branches let
            // the composer tell the two shapes apart.
            if (description == null) {
                composer.startReplaceGroup(1217851377);
            } else {
                composer.startReplaceGroup(1217851378);
                TextRenderer.drawSecondaryText(composer, Paddings.paddingEach(base, 0.0F, 0.0F, TdsSpacing.space1, 0.0F), description);
            }
            ActiveComposer.endGroup(active, false);
            // The trailing icon appears only on clickable rows. Its transform is remembered again
            // whenever the flag read from Locals.flagLocal changes.
            if (clickAction != null) {
                composer.startReplaceGroup(1218135090);
                boolean flag = ComposeChangeBits.readFlag(Locals.flagLocal, active);
                Painter trailingIcon = RowIcons.rememberTrailingIcon(composer);
                Modifier iconModifier = Sizes.withDefaultSize(base);
                boolean flagChanged = composer.changed(flag);
                Object remembered = composer.rememberedValue();
                TrailingIcons.draw(composer, ComposeHelpers.thenTransform(iconModifier, flagChanged || remembered == EmptyMarker.EMPTY ? ComposeSupport.rememberFlagged(composer, 30, flag) : remembered), trailingIcon);
            } else {
                composer.startReplaceGroup(1218473362);
            }
            boolean groupEnded = ComposeSupport.endAndCheck(active, false);
            Dividers.draw(composer, Paddings.paddingEach(base, dividerInset, 0.0F, 0.0F, 0.0F));
            if (ComposerTracing.isTracingActiveAfter(active, groupEnded)) {
                ComposerTracing.traceEnd(-1333980865);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // rowModifier and clickAction hold the defaulted values only if the recompose branch ran;
        // after a skip they are still the caller's arguments.
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new ComposableRestarter(rowModifier, painter, clickAction, label, description, changed, defaults, 12);
        }
    }
}
