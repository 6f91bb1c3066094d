/*
 * Draws clickable action buttons and a row that holds them. TextActionButton and IconActionButton
 * each open a restart group and merge per-argument change bits into a dirty mask. They then either
 * skip to the group end or start a centered row node holding an icon and a label, with the click
 * handler passed through a cached lambda. ActionMenu lays out up to four of these buttons in a
 * padded row, one for each non-null callback. Each method ends by giving the recomposition scope a
 * block built from its own arguments.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class ActionComponents {
    /**
     * Each argument has a slot in changed and dirty: iconRes uses bits 1-2 (0x6), label bits 4-5
     * (0x30), onClick bits 7-8 (0x180) and modifier bits 10-11 (0xc00). Bit 3 of defaults (8)
     * means the caller left the modifier out. If the caller already filled a slot, those bits are
     * kept as given and that argument is not compared again.
     */
    public static final void TextActionButton(Composer composer, Modifier3 modifier, String label, Function0 onClick, int iconRes, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        Checks.checkNotNullParameter(label, 1);
        composer.startRestartGroup(-1865859278);
        int dirty;
        // A zero slot means the caller could not say whether iconRes changed, so the composer
        // compares it with the stored value and ORs the result into dirty.
        if ((changed & 6) == 0) {
            dirty = ComposerFlags.changedIntAt0(composer, iconRes) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedAt1(composer, label);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.changedInstanceAt2(composer, onClick);
        }
        int modifierDefault = defaults & 8;
        // When the modifier is defaulted, both bits of its slot are set, so changedAt3 is never
        // called on the value passed in. The body then uses Modifier3.Companion in its place.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedAt3(composer, modifier);
        }
        // The mask 0x493 keeps bit 0 plus the low bit of each of the four slots. It equals 0x492
        // (1170) only when every slot has that low bit set and bit 0 is clear. In that case
        // differs passes false, and shouldExecute may take the skip branch. Any other pattern,
        // such as a label slot reading 0x20, passes true.
        if (ComposerHelpers.shouldExecute(composer, dirty, ComposerHelpers.differs(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-843740334);
            }
            // The click lambda cached in this slot is reused unless onClick's slot is marked
            // changed or nothing has been cached yet (EmptyMarker.EMPTY). In either of those cases
            // rememberOnClick builds a new one around the current onClick.
            ClickConfig clickConfig = ComposeShortcuts.clickConfig(0);
            boolean onClickChanged = SlotChecks.isSlot2Changed(dirty);
            Object remembered = composer.rememberedValue();
            Modifier3 clickModifier = ClickableModifier.clickable(currentModifier, clickConfig, null, (Function0) (onClickChanged || remembered == EmptyMarker.EMPTY ? LayoutShortcuts.rememberOnClick(composer, onClick, 467) : remembered), true);
            LayoutPolicy policy = LayoutShortcuts.centeredRowPolicy(composer);
            int keyHash = ComposeNodeHelper.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalValueMap locals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, clickModifier);
            Function0 constructor = NodeFactory.CONSTRUCTOR;
            // A node can only be started when the composer has an applier. If it has none,
            // invalidApplier is called and the throw stops this call before startNode is reached.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            // startNode must come before setProperties. setProperties writes the row policy, the
            // local values, the materialized click modifier and the key hash onto the new node.
            // The icon and the label are emitted after it.
            NodeHelper.startNode(composer, composerImpl, constructor);
            NodeSetter.setProperties(composer, policy, locals, materialized, keyHash);
            IconPainter painter = ButtonParts.painterFor(composer, dirty, iconRes);
            ButtonHelper.icon(composer, ButtonParts.iconModifier(Modifier3.Companion), painter);
            // Shifting dirty right by 3 and masking with 0xe moves the label's bits from slot 1
            // into slot 0's position. For example, a label slot of 0x30 becomes 0x6, so drawLabel
            // sees the label's change state as its first argument.
            TextComposable.drawLabel(composer, ComposeShortcuts.labelTextStyle(composer), label, dirty >> 3 & 0xe);
            if (ComposerTracing.endNodeWithFlagAndIsTracing(composerImpl, true)) {
                ComposerTracing.traceEventEnd(665601822);
            }
        } else {
            // If no argument changed, the group is skipped and the row emitted earlier is left as
            // it was.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to update. Otherwise the block
        // stores currentModifier, which already holds any default, together with the original
        // changed and defaults values.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextButtonScopeLambda(currentModifier, label, onClick, iconRes, changed, defaults, 9);
        }
    }

    /**
     * Uses the same slot layout as TextActionButton, except that slot 1 holds labelRes. labelRes
     * is an int that is compared as an int and is turned into text only inside the body. The click
     * uses RowHelpers.clickable instead of ClickableModifier.clickable, and the label is drawn
     * without passing any change bits.
     */
    public static final void IconActionButton(Composer composer, Modifier3 modifier, Function0 onClick, int iconRes, int labelRes, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(-1853213294);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerFlags.changedIntAt0(composer, iconRes) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerFlags.changedIntAt1(composer, labelRes);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.changedInstanceAt2(composer, onClick);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedAt3(composer, modifier);
        }
        if (ComposerHelpers.shouldExecute(composer, dirty, ComposerHelpers.differs(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1582791392);
            }
            ClickConfig clickConfig = ComposeShortcuts.clickConfig(0);
            boolean onClickChanged = SlotChecks.isSlot2Changed(dirty);
            Object remembered = composer.rememberedValue();
            Modifier3 clickModifier = RowHelpers.clickable(currentModifier, clickConfig, onClickChanged || remembered == EmptyMarker.EMPTY ? LayoutShortcuts.rememberOnClick(composer, onClick, 466) : remembered);
            LayoutPolicy policy = LayoutShortcuts.centeredRowPolicy(composer);
            int keyHash = ComposeNodeHelper.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalValueMap locals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, clickModifier);
            Function0 constructor = NodeFactory.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeHelper.startNode(composer, composerImpl, constructor);
            NodeSetter.setProperties(composer, policy, locals, materialized, keyHash);
            IconPainter painter = ButtonParts.painterFor(composer, dirty, iconRes);
            ButtonHelper.icon(composer, ButtonParts.iconModifier(Modifier3.Companion), painter);
            // The label is looked up each time the body runs. A changed labelRes marks slot 1,
            // which forces the body to run and pick up the new text.
            String label = StringResources.getString(composer, labelRes);
            TextComposable.drawLabelPlain(composer, ComposeShortcuts.labelTextStyle(composer), label);
            if (ComposerTracing.endNodeAndIsTracing(composerImpl)) {
                ComposerTracing.traceEventEnd(-185614060);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconButtonScopeLambda(currentModifier, onClick, iconRes, labelRes, changed, defaults, 1);
        }
    }

    /**
     * Slots are onEdit 0, onLink 1, onAddUser 2, onLinkText 3 and modifier 4 (0x6000). The
     * modifier default is bit 4 of defaults (0x10). Any callback may be null, and a null callback
     * draws no button.
     */
    public static final void ActionMenu(Composer composer, Modifier3 modifier, Function0 onEdit, Function0 onLink, Function0 onAddUser,
            Function0 onLinkText, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(-714206066);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedInstanceAt0(composer, onEdit) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedInstanceAt1(composer, onLink);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.changedInstanceAt2(composer, onAddUser);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedInstanceAt3(composer, onLinkText);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedAt4(composer, modifier);
        }
        // This is the same skip test as in the buttons, widened to five slots. The mask 0x2493
        // adds bit 13 for the modifier slot and is compared with 0x2492 (9362).
        if (ComposerHelpers.shouldExecute(composer, dirty, ComposerHelpers.differs(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1210011311);
            }
            Function0[] actions = {onEdit, onLink, onAddUser, onLinkText};
            List list = new ArrayList<>();
            CollectionUtils.addElements(list, actions);
            int size = list.size();
            float space4 = TdsSpacing.space4;
            Modifier3 rowModifier = PaddingModifiers.horizontalPadding(currentModifier, space4);
            // The row uses Arrangements.DEFAULT only when the list built from the four callbacks
            // holds exactly one element. Otherwise it spaces children by space4, the same token
            // used for the horizontal padding above.
            LayoutPolicy policy = RowHelpers.rowPolicy(size == 1 ? Arrangements.DEFAULT : Arrangements.spacedBy(space4), composer, 0);
            int keyHash = ComposeNodeHelper.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalValueMap locals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 constructor = NodeFactory.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeHelper.startNode(composer, composerImpl, constructor);
            NodeSetter.setProperties(composer, policy, locals, materialized, keyHash);
            // Each callback gets its own replace group, keyed one value apart for absent and
            // present. A button appearing or disappearing therefore changes only its own group.
            // Buttons are drawn in the order edit, add user, link text, link, which is not the
            // parameter order.
            if (onEdit == null) {
                composer.startReplaceGroup(-266375965);
                ComposerImpl.endReplace(composerImpl, false);
            } else {
                composer.startReplaceGroup(-266375964);
                // Passing changed 0 lets the button compare every argument itself. Passing
                // defaults 8 marks the modifier as omitted, so the null passed for it becomes
                // Modifier3.Companion.
                IconActionButton(composer, null, onEdit, R.drawable.threads_icons_cotton_pencil_outline_24, 2131969805, 0, 8);
                ComposerImpl.endReplace(composerImpl, false);
            }
            if (onAddUser == null) {
                composer.startReplaceGroup(-266106172);
                ComposerImpl.endReplace(composerImpl, false);
            } else {
                composer.startReplaceGroup(-266106171);
                IconActionButton(composer, null, onAddUser, R.drawable.threads_icons_cotton_user_plus_outline_24, 2131969680, 0, 8);
                ComposerImpl.endReplace(composerImpl, false);
            }
            if (onLinkText == null) {
                composer.startReplaceGroup(-265837526);
                ComposerImpl.endReplace(composerImpl, false);
            } else {
                composer.startReplaceGroup(-265837525);
                // The text link button resolves its label here and passes a String, because
                // TextActionButton takes text rather than an id. It uses the same link outline
                // icon as the onLink button below.
                TextActionButton(composer, null, StringResources.getString(composer, 2131969849), onLinkText, R.drawable.threads_icons_cotton_link_outline_24, 0,
                        8);
                ComposerImpl.endReplace(composerImpl, false);
            }
            if (onLink == null) {
                composer.startReplaceGroup(-265455110);
            } else {
                composer.startReplaceGroup(-265455109);
                IconActionButton(composer, null, onLink, R.drawable.threads_icons_cotton_link_outline_24, 2131969827, 0, 8);
            }
            if (ComposeUtils.endNodeAndIsTracing(composerImpl, false, true)) {
                ComposerTracing.traceEventEnd(-557179140);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The block gets all four callbacks, the resolved modifier and the original changed
            // and defaults values.
            scope.block = new ActionMenuScopeLambda(currentModifier, onEdit, onLink, onAddUser, onLinkText, changed, defaults, 44);
        }
    }
}
