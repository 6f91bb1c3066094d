/*
 * Composable header for a chat message: a full-width column holds a clickable row with a title and
 * an icon. The icon turns by spring to 90 degrees when the header is expanded. While expanded, a
 * conversation sheet for the message is shown under the row. The expanded flag is saved state
 * keyed by the message id. Argument changes form a dirty mask that can skip the body, and a
 * restart block reruns the header with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.chat.view.HatchConversationKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class HatchConversationHeader {
    public static final void render(ComposeContext composer, ModifierChain modifier, ChatMessage message, int changed, int defaults, boolean enabled) {
        ModifierChain actualModifier = modifier;
        composer.beginRestartGroup(1497701771);
        int dirty;
        // When the caller left the message's bit field unset, a change check on the message fills
        // it.
        if ((changed & 6) == 0) {
            dirty = GroupUtils.toFlag(ChangeUtils.changedWithFlags(composer, message, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeSupport.changedBooleanFlags(composer, enabled);
        }
        // Bit 4 of defaults means no modifier was passed; EMPTY is substituted only when the body
        // runs.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeUtils.changedModifierFlags(composer, modifier);
        }
        // Example: dirty = 0x92 masks to 146, so differs is false; any other masked value makes it
        // true. That result goes with dirty to shouldCompose, whose false answer leads to
        // skipRemaining.
        if (CommonUtils.shouldCompose(composer, dirty, CommonUtils.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                actualModifier = ModifierChain.EMPTY;
            }
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceStart(1185133518);
            }
            // Keying the saved state on messageId gives each message its own expanded flag, so a
            // different message starts from the initial value.
            Object[] keys = {message.messageId};
            Object remembered = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            MutableState expanded = RuntimeHelpers.rememberSaveable(composer, remembered == empty ? RuntimeHelpers.initialFactory(composer, 144) : remembered, keys);
            UiInteraction interaction = InteractionUtils.remember(composer);
            // The target angle is 90 when expanded and 0 otherwise, and the spring animates toward
            // it.
            float rotation = MiscUtils.readBoolean(expanded) ? 90.0F : 0.0F;
            AnimatedValue animatedRotation = AnimationUtils.animateFloat(LayoutUtils.spring(null, 1.0F, 500.0F), composer, rotation);
            ThemeColors colors = PaletteLocals.current(composer);
            TextStyleSpec style = StyleUtils.bodyStyle(TypographyLocals.typography(composer));
            // The label is one of two string resources chosen by the expanded state, and it feeds
            // the row's semantics below.
            String label = StringResources.get(composer, MiscUtils.readBoolean(expanded) ? 2131962607 : 2131962601);
            SizeElement fillWidth = SizeModifiers.FILL_WIDTH;
            ModifierChain rowModifier = SpacingModifiers.applyInsets(actualModifier.then(fillWidth));
            MeasurePolicySpec columnPolicy = RuntimeHelpers.columnPolicy(composer, 0);
            int keyHash = LayoutUtils.toKeyHash(NodeUtils.currentHash(composer));
            ComposeContextImpl impl = (ComposeContextImpl) composer;
            LocalMapSpec locals = ComposeContextImpl.currentLocalMap(impl);
            ModifierChain materialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            if (impl.applier == null) {
                NodeUtils.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeFactory.emit(composer, impl, constructor);
            // These setters, built for the outer column, are reused when the row node is emitted
            // below.
            Block policySetter = NodeOps.SET_POLICY;
            Block localsSetter = LayoutUtils.applyPolicy(composer, columnPolicy, policySetter);
            Block hashBlock = ChangeUtils.applyLocals(composer, locals, localsSetter, keyHash);
            Function1 hashSetter = NodeOps.HASH_SETTER;
            Block modifierSetter = GroupUtils.applyModifier(composer, materialized, hashSetter);
            ModifierCompanion companion = ModifierChain.EMPTY;
            ModifierChain fillModifier = SizeModifiers.apply(fillWidth);
            RippleSpec indication = LayoutUtils.ripple(0);
            // The click lambda is recreated and stored when the interaction or expanded state
            // changed, or when none is remembered yet.
            boolean clickChanged = ComposeSupport.changedBoth(composer, interaction, expanded);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
                onClick = new HeaderLambda(expanded, interaction, 29);
                composer.updateRememberedValue(onClick);
            }
            ModifierChain clickableModifier = SemanticsModifiers.withSemantics(StyleUtils.clickable(fillModifier, indication, onClick, null, true));
            boolean labelChanged = composer.changed(label);
            Object semantics = composer.rememberedValue();
            ModifierChain headerModifier = LayoutUtils.semantics(clickableModifier, labelChanged || semantics == empty ? GroupUtils.rememberLabel(composer, label, 154) : semantics, false);
            MeasurePolicySpec rowPolicy = LayoutUtils.rowPolicy(Arrangements.defaultArrangement(), composer);
            int rowHash = GroupUtils.nextKeyHash(composer);
            LocalMapSpec rowLocals = ComposeContextImpl.currentLocalMap(impl);
            ModifierChain rowMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            NodeFactory.emit(composer, impl, constructor);
            NodeUpdater.set(composer, rowPolicy, policySetter);
            NodeUpdater.set(composer, rowLocals, localsSetter);
            GroupUtils.updateHash(composer, hashSetter, hashBlock, rowHash);
            NodeUpdater.set(composer, rowMaterialized, modifierSetter);
            String title = StringResources.get(composer, 2131962964);
            long color = colors.primaryColor;
            TextLabel.render(composer, style, title, color);
            // The rotation lambda for the graphics layer is rebuilt only when the animated value
            // changed or nothing is remembered.
            IconKind icon = IconKind.EXPAND;
            boolean rotationChanged = composer.changed(animatedRotation);
            Object rotate = composer.rememberedValue();
            IconView.render(composer, LayoutUtils.graphicsLayer(companion, rotationChanged || rotate == empty ? LambdaFactory.rememberRotation(composer, animatedRotation, 183) : rotate), icon, 16.0F, 390, 0, color);
            // Both branches open a replace group under different keys, so expanded and collapsed
            // content are kept in separate groups.
            if (GroupEnds.endAndRead(impl, expanded, true)) {
                composer.beginReplaceGroup(1712473925);
                Object handler = LocalReader.read(HatchConversationKt.LocalConversationHandler, impl);
                boolean handlerChanged = composer.changedInstance(handler);
                // A masked value of 4 means the message was reported changed; with bit 8 set
                // instead, the message is checked now. Either case, or a new handler instance,
                // rebuilds the dismiss callback.
                int messageFlags = dirty & 0xe;
                boolean dismissChanged = handlerChanged | (messageFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(message));
                Object onDismiss = composer.rememberedValue();
                ConversationSheet.render(composer, null, message, (Function0) (dismissChanged || onDismiss == empty ? HeaderLambda.remember(composer, handler, message, 30) : onDismiss), null,
                        ComposableLambdas.wrap(composer, new HeaderContentLambda(22, style, colors, message), -368891695), ComposeOps.combineFlags(1572864, messageFlags, dirty), 56, enabled, false);
            } else {
                composer.beginReplaceGroup(1712973645);
            }
            if (GroupUtils.closeNodes(impl, false, true)) {
                ComposeTrace.traceEnd(1777110532);
            }
        } else {
            composer.skipRemaining();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the original changed and defaults words plus the resolved
            // modifier.
            scope.block = new HeaderRestart(changed, defaults, 106, actualModifier, message, enabled);
        }
    }
}
