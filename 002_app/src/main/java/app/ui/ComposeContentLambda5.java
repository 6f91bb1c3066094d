/*
 * Renders one of four composable bodies, and the constructor's tag chooses which one. Each
 * invocation receives a scope or receiver, a composer and packed changed bits. Tag 0 builds a
 * photo area sized from image info or a square, and tag 1 lays out three content slots as children
 * of one node. Tag 2 and every other value render a text input, each taking its text from a
 * different source. All branches read the same six fields, so the casts in each branch fix what
 * the caller must pass for that tag. Every path returns Unit.
 */
package app.ui;

import androidx.compose.ui.unit.Constraints;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda5 extends LambdaBase implements Function3 {
    /**
     * Selects the body. Value 0 is the photo branch, 1 is the three-slot layout, 2 is the
     * text-source input, and any other value is the input-state text branch.
     */
    public final int tag;
    /**
     * In tag 0 this is the square size used when there is no image info. In tag 1 it is a remember
     * key for the node's policy object. In the text branches it is the size given to the sized
     * modifier.
     */
    public final float spacing;
    public final Object stateHolder;
    public final Object callback;
    public final Object item;
    public final Object host;

    public ComposeContentLambda5(Object host, Object stateHolder, Object item, Object callback, float spacing, int tag) {
        // Arity 3 matches the three arguments that Function3.invoke receives.
        super(3);
        this.tag = tag;
        this.spacing = spacing;
        this.stateHolder = stateHolder;
        this.callback = callback;
        this.item = item;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int i = this.tag;
        if (i != 0) {
            if (i == 1) {
                BoxScope2 boxScope2 = (BoxScope2) p0;
                ComposerHandle composer = (ComposerHandle) p1;
                // The third argument carries the caller's changed bits boxed as an Integer. Bits
                // under mask 6 describe the scope argument.
                int intValue = CollectionUtils4.unboxInt(p2);
                Preconditions.checkNotNullParameter(boxScope2, 0);
                // When the mask 6 bits are zero the caller left the scope's change state unknown,
                // so it is computed from the composer and ORed in before the skip test.
                if ((intValue & 6) == 0) {
                    intValue |= HashUtils3.changedBitsFor(composer, boxScope2);
                }
                // The bits under mask 0x13 are compared with 18. When skipIfUnchanged returns
                // false the whole group is skipped and nothing below runs.
                if (!CollectionUtils4.skipIfUnchanged(composer, intValue, CollectionUtils4.differs(intValue & 0x13, 18))) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace sections are opened only while tracing is active, so the matching end
                    // calls are guarded the same way.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(1617646883);
                    }
                    Modifier3 modifier;
                    ActiveComposer activeComposer;
                    // Either branch ends in a group call (endGroup or emptyGroup), which keeps the
                    // group structure consistent whichever modifier is chosen. When
                    // Constraints.A0B is true for the box constraints, a remembered scroll
                    // modifier is used; otherwise the plain companion modifier is used.
                    if (Constraints.A0B(((BoxScopeImpl) boxScope2).constraints)) {
                        modifier = InputHelpers.scrollModifier(composer, ImageUrlFactory.rememberKeyed(composer, -177289934), true);
                        activeComposer = ImageUrlFactory.endGroup(composer, false);
                    } else {
                        activeComposer = ChangeTracker2.emptyGroup(composer, -177288331, false);
                        modifier = Modifier3.Companion;
                    }
                    // The fields map onto slots in this order: callback is the top child, item the
                    // middle child and stateHolder the bottom child.
                    SuspendFunction2 topContent = (SuspendFunction2) this.callback;
                    SuspendFunction2 middleContent = (SuspendFunction2) this.item;
                    SuspendFunction2 bottomContent = (SuspendFunction2) this.stateHolder;
                    float f = this.spacing;
                    boolean spacingChanged = composer.changedFloat(f);
                    Object hostValue = this.host;
                    boolean changed = CollectionUtils4.changedWithFlag(composer, hostValue, spacingChanged);
                    Object objectValue = composer.rememberedValue();
                    // The policy object is rebuilt only when spacing or host changed, or when
                    // nothing was remembered yet (the EMPTY marker). Otherwise the same instance
                    // is reused across recompositions.
                    if (changed || objectValue == EmptyMarker19.EMPTY) {
                        objectValue = new FloatStateLambda(hostValue, f, 2);
                        composer.updateRememberedValue(objectValue);
                    }
                    int keyHash = ImageUrlFactory.hashOf(CompositionLocals2.compoundKey(composer));
                    LocalMap localMap = ActiveComposer.currentLocalMap(activeComposer);
                    Modifier3 materialized = ChatScope.materialize(composer, modifier);
                    Function0 nodeFactory = EmptyLambda.nodeFactory;
                    // A node cannot be started without an applier, so a missing one is reported
                    // and an exception is thrown before any node is emitted.
                    if (activeComposer.applier == null) {
                        CompositionLocals2.reportInvalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposeNodeSetter.startNode(composer, activeComposer, nodeFactory);
                    SuspendFunction2 policySetter = EmptyLambda.policySetter;
                    // These updaters are built once for the outer node and reused by the three
                    // child nodes below, so each child is set up the same way.
                    SuspendFunction2 policyUpdate = ImageUrlFactory.updateWith(composer, objectValue, policySetter);
                    SuspendFunction2 localsUpdate = ComposerHelpers.updateLocals(composer, localMap, policyUpdate, keyHash);
                    Function1 keySetter = EmptyLambda.keySetter;
                    SuspendFunction2 modifierUpdate = ChangeTracker2.prepareModifier(composer, materialized, keySetter);
                    LayoutModifier2 childModifier = LayoutDefaults.primaryModifier;
                    LayoutPolicy boxPolicy = ImageUrlFactory.boxPolicy(false);
                    int boxKeyHash = ChangeTracker2.currentKeyHash(composer);
                    LocalMap boxLocals = ActiveComposer.currentLocalMap(activeComposer);
                    Modifier3 boxModifier = ChatScope.materialize(composer, childModifier);
                    // First child: box policy, then the top slot. Each slot is invoked with
                    // changed bits 0, so it works out its own change state.
                    ComposeNodeSetter.startNode(composer, activeComposer, nodeFactory);
                    NodeUpdater.set(composer, boxPolicy, policySetter);
                    NodeUpdater.set(composer, boxLocals, policyUpdate);
                    ChangeTracker2.applyKey(composer, keySetter, localsUpdate, boxKeyHash);
                    NodeUpdater.set(composer, boxModifier, modifierUpdate);
                    Integer zero = 0;
                    topContent.invoke(composer, zero);
                    // The box child must be closed before the column child is started, otherwise
                    // the column would nest inside it.
                    ActiveComposer.endNode(activeComposer, true);
                    Arrangement2 arrangement = Arrangements.DEFAULT;
                    HorizontalAlignment2 horizontalAlignment = HorizontalAlignments.PRIMARY;
                    // Second child: a column using the default arrangement and primary horizontal
                    // alignment, holding the middle slot.
                    LayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(horizontalAlignment, composer, arrangement);
                    int columnKeyHash = ChangeTracker2.currentKeyHash(composer);
                    LocalMap columnLocals = ActiveComposer.currentLocalMap(activeComposer);
                    Modifier3 columnModifier = ChatScope.materialize(composer, childModifier);
                    ComposeNodeSetter.startNode(composer, activeComposer, nodeFactory);
                    NodeUpdater.set(composer, columnPolicy, policySetter);
                    NodeUpdater.set(composer, columnLocals, policyUpdate);
                    ChangeTracker2.applyKey(composer, keySetter, localsUpdate, columnKeyHash);
                    NodeUpdater.set(composer, columnModifier, modifierUpdate);
                    middleContent.invoke(composer, zero);
                    ActiveComposer.endNode(activeComposer, true);
                    // Third child: an aligned policy with the same horizontal alignment, holding
                    // the bottom slot.
                    LayoutPolicy alignedPolicy = IteratorUtils.alignedPolicy(horizontalAlignment, composer, 0);
                    int alignedKeyHash = ChangeTracker2.currentKeyHash(composer);
                    LocalMap alignedLocals = ActiveComposer.currentLocalMap(activeComposer);
                    Modifier3 alignedModifier = ChatScope.materialize(composer, childModifier);
                    ComposeNodeSetter.startNode(composer, activeComposer, nodeFactory);
                    NodeUpdater.set(composer, alignedPolicy, policySetter);
                    NodeUpdater.set(composer, alignedLocals, policyUpdate);
                    ChangeTracker2.applyKey(composer, keySetter, localsUpdate, alignedKeyHash);
                    NodeUpdater.set(composer, alignedModifier, modifierUpdate);
                    bottomContent.invoke(composer, zero);
                    // endNodeTraced closes the last child, and its result decides whether the
                    // trace section is ended.
                    if (ChangeTracker2.endNodeTraced(activeComposer, true)) {
                        ComposerTracing.end(-202643840);
                    }
                }
            } else {
                // The text branches ignore the first argument and only read the composer and the
                // changed bits.
                ComposerHandle composer2 = (ComposerHandle) p1;
                int intValue2 = CollectionUtils4.unboxInt(p2);
                // The skip decision is computed once here and shared by both text sub-branches.
                boolean shouldCompose = CollectionUtils4.skipIfUnchanged(composer2, intValue2, LambdaBase.computeFlags(intValue2));
                if (i != 2) {
                    if (!shouldCompose) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.start(168381783);
                        }
                        // The text comes from the content of the InputState read out of host.
                        TextValue textValue = InputHelpers.toTextValue(((InputState) CollectionUtils4.stateValue(this.host)).content);
                        Integer mode = IntegerModes.DEFAULT;
                        // The modifier is sized by spacing first, then styled with the
                        // TextFieldStyle held in stateHolder.
                        Modifier3 modifier = TextFieldModifiers.withStyle(DimensionModifiers.sized(Modifier3.Companion, this.spacing), (TextFieldStyle) this.stateHolder);
                        Function0 function0 = (Function0) this.callback;
                        Object target = this.item;
                        boolean targetChanged = composer2.changed(target);
                        Object objectValue = composer2.rememberedValue();
                        // The update callback is rebuilt only when item changes or nothing is
                        // remembered yet. The integer passed to UpdateLambda (9 here, 3 in tag 2)
                        // selects its behaviour.
                        if (targetChanged || objectValue == EmptyMarker19.EMPTY) {
                            objectValue = new UpdateLambda(target, 9);
                            composer2.updateRememberedValue(objectValue);
                        }
                        // The callback field becomes the Function0 argument and the remembered
                        // lambda becomes the Function1 argument. The fifth argument is null.
                        TextInputComposables.render(composer2, modifier, textValue, mode, null, function0, (Function1) objectValue, 12582960, 4194144, true);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.end(-791735673);
                        }
                    }
                } else if (!shouldCompose) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(1462450197);
                    }
                    // The text is read from TextSource. The selection is a collapsed range at its
                    // end: for "abc", the length 3 gives TextRanges.of(3, 3), which places the
                    // cursor after the last character.
                    TextSource textSource = (TextSource) this.host;
                    String text = IteratorUtils.textOf(textSource).text;
                    int length = IteratorUtils.textOf(textSource).text.length();
                    long selection = TextRanges.of(length, length);
                    TextValue textValue = new TextValue(text, selection);
                    Integer mode = IntegerModes.DEFAULT;
                    Modifier3 modifier = TextFieldModifiers.withStyle(DimensionModifiers.sized(Modifier3.Companion, this.spacing), (TextFieldStyle) this.stateHolder);
                    Function0 function0 = (Function0) this.callback;
                    Object target = this.item;
                    boolean targetChanged = composer2.changed(target);
                    Object objectValue = composer2.rememberedValue();
                    if (targetChanged || objectValue == EmptyMarker19.EMPTY) {
                        objectValue = new UpdateLambda(target, 3);
                        composer2.updateRememberedValue(objectValue);
                    }
                    TextInputComposables.render(composer2, modifier, textValue, mode, null, function0, (Function1) objectValue, 12582960, 4194144, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(1283233620);
                    }
                }
            }
            return Unit.INSTANCE;
        }
        // Tag 0: the receiver must be non-null. Its change bits are filled in the same way as in
        // tag 1.
        ComposerHandle composer3 = (ComposerHandle) p1;
        int intValue3 = CollectionUtils4.unboxInt(p2);
        Preconditions.checkNotNullParameter(p0, 0);
        if ((intValue3 & 6) == 0) {
            intValue3 |= HashUtils3.changedBitsFor(composer3, p0);
        }
        if (!CollectionUtils4.skipIfUnchanged(composer3, intValue3, HashUtils3.computeFlags(intValue3))) {
            composer3.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(-1060816923);
            }
            Function3 content = (Function3) this.callback;
            // The photo modifier is produced by the renderer from the Frame2 slot named
            // "ama_photo".
            Modifier3 photoModifier = ((PhotoRenderer) this.stateHolder).render(composer3, ((Frame2) this.item).slots.get("ama_photo"));
            ImageInfo3 imageInfo = (ImageInfo3) this.host;
            ModifierCompanion companion = Modifier3.Companion;
            // When image info is present, the size comes from its url field via sizeFromPacked;
            // when it is null, the size is a square of spacing. That size modifier is chained
            // after the photo modifier, the content is invoked with it, and the result decides
            // whether the trace ends.
            if (ComposeUtils3.invokeContent(photoModifier.then(imageInfo != null ? LayoutDefaults.sizeFromPacked(companion, imageInfo.url) : LayoutDefaults.squareOf(companion, this.spacing)), composer3, content, 0)) {
                ComposerTracing.end(-117888124);
            }
        }
        return Unit.INSTANCE;
    }
}
