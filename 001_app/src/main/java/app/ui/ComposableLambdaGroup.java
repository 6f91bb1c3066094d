/*
 * Packs fourteen Compose content bodies and one screen-capture handler into a single two-argument
 * callable, and the kind field picks which body invoke runs. Kinds 0 to 13 take the composer and a
 * boxed change mask. Each either skips its group or emits UI, then returns Unit. The captured
 * first and second objects change type from kind to kind, so whoever builds an instance must pass
 * what that kind casts them to. Some kinds nest others: 4 wraps a new kind 3, 3 wraps kind 2, and
 * 8 wraps kinds 6 and 7, each passing its own first and second on unchanged. Any other kind copies
 * a window's pixels into a bitmap and hands the result, or null, to a callback.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.ImageUrlBase;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Several two-argument lambdas grouped into one class; {@link #kind} selects which body runs.
 */
public final class ComposableLambdaGroup extends LambdaBase implements Invokable2 {
    /**
     * Selects the branch in invoke. Values 0 to 13 each have their own body. Every other value,
     * negative ones included, falls to the default capture branch, so a wrong kind is not rejected
     * but silently runs the capture code.
     */
    public final int kind;
    /**
     * Its type depends on kind. It is a back callback in kinds 2 and 11, a holder whose value is a
     * button style in 6, 7, 9 and 10, a search state in 1, an image URL in 5, and a MutableState
     * in 12. Any other type fails with a ClassCastException when that branch runs.
     */
    public final Object second;
    /**
     * Its type also depends on kind. It is a back callback in 1 and 5, a three-argument content
     * lambda in 2, an item list in 11, a button size in 6, 7 and 10, a size holder in 9, the
     * provided local value in 13, and the capture flag in the default branch.
     */
    public final Object first;

    /**
     * The parameters arrive as kind, first, second, even though the body assigns second before
     * first. The nesting branches call it as (kind, first, second), so each value keeps the role
     * the inner kind expects.
     */
    public ComposableLambdaGroup(int kind, Object first, Object second) {
        // Declares an arity of two, matching invoke(Object, Object).
        super(2);
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Draws a single avatar and a two-avatar group at the given size, then closes the enclosing row.
     */
    public static void drawAvatarComparison(ComposerApi composer, DefaultComposer composerImpl, AvatarSize avatarSize, ImageUrl imageUrl) {
        // The single avatar is drawn first, so it sits left of the pair inside the row the caller
        // opened.
        AvatarRow.drawAvatar(composer, avatarSize, imageUrl);
        // Both slots of the pair get the same URL, so the group shows one image twice at the same
        // size as the single avatar beside it.
        AvatarRow.drawAvatarPair(composer, avatarSize, imageUrl, imageUrl);
        // Closes the row node the caller created just before this call. Calling this method
        // without an open row would end an outer group instead and leave the nesting unbalanced.
        DefaultComposer.endGroup(composerImpl, true);
    }

    /**
     * For kinds 0 to 13, obj is the composer and obj2 carries the change mask. In the default
     * branch, obj2 is the capture request and obj only feeds the change check and the callback.
     * Every path returns Unit unless the applier check throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ComposerApi composer = (ComposerApi) obj;
                // Unboxes the change mask that the caller passes as the second argument. The
                // checks below look only at its low bits.
                int changedBits = ComposerUtils.changedBits(obj2);
                // The check is built from the low two bits of the mask. When it fails, the else
                // branch calls skipToGroupEnd, and whatever was emitted before stays on screen
                // unchanged.
                if (ComposerUtils.shouldRecompose(composer, changedBits, ComposerUtils.changedMask(changedBits & 3, 2))) {
                    // The trace start and end calls sit behind the same isTracingActive guard and
                    // use fixed keys. Without tracing, nothing is recorded.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1718327083);
                    }
                    // Loads the icon painter from a fixed resource id. The trailing arguments are
                    // constant flags passed to IconResources.
                    IconPainter painterResource = IconResources.painterResource(composer, 2131234261, 0, 2, false);
                    long semanticColor = ThemeColors.colorsOf(composer).primaryBackground;
                    // The icon gets space6 of rounded padding on an empty modifier. That padded
                    // area becomes the click target below.
                    UiModifier clipBackgroundWithRoundedRect = SizeModifiers.padAllRounded(UiModifier.EMPTY, TdsSpacing.space6);
                    ThemeDefaults layoutParamsPlaceholder = ThemeDefaults.defaultArrangement;
                    ClickRole size = new ClickRole(0);
                    Object obj3 = this.second;
                    // Records whether second is a different instance from the last pass.
                    boolean changedInstance = composer.changedInstance(obj3);
                    Object obj4 = this.first;
                    // ORs in whether first changed too, so a new instance of either value sets the
                    // flag.
                    boolean changedInstance2 = ComposerUtils.changedOrFlag(composer, obj4, changedInstance);
                    Object rememberedValue = composer.rememberedValue();
                    // The click lambda is rebuilt on the first pass, when the slot holds the
                    // emptyValue sentinel, or when either captured object changed. Otherwise the
                    // cached Function0 is reused, and the clickable keeps the callback built from
                    // the current pair of objects.
                    if (changedInstance2 || rememberedValue == ComposerEmpty.emptyValue) {
                        rememberedValue = LambdaCache.cachedLambda(composer, obj4, obj3, 3);
                    }
                    // Draws the icon tinted with the theme's primaryBackground color. The
                    // clickable wraps the padded modifier with the default arrangement, a
                    // ClickRole of 0 and the remembered callback.
                    TintedIcon.render(composer, ClickableModifiers.clickableItem(layoutParamsPlaceholder, clipBackgroundWithRoundedRect, size, (Function0) rememberedValue), painterResource, semanticColor);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1234661585);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerApi composer2 = (ComposerApi) obj;
                int changedBits2 = ComposerUtils.changedBits(obj2);
                // Unlike kind 0, this check is built with ChangeTracker.skipFlag over the whole
                // mask, not with a mask of the low two bits.
                if (ComposerUtils.shouldRecompose(composer2, changedBits2, ChangeTracker.skipFlag(changedBits2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1112094304);
                    }
                    // The column spaces its children by space4 and aligns them to the start.
                    SpacedArrangement arrangement = Arrangements.spacedBy(TdsSpacing.space4);
                    HorizontalAlignment alignment = Alignments.START;
                    Function0 onBack = (Function0) this.first;
                    SearchViewState searchViewState = (SearchViewState) this.second;
                    EmptyModifier modifier = UiModifier.EMPTY;
                    LayoutPolicy policy = ColumnLayouts.measurePolicy(arrangement, composer2, alignment);
                    int keyHash = CompositionKeys.currentKeyHash(composer2);
                    DefaultComposer composerImpl = (DefaultComposer) composer2;
                    LocalsMap locals = DefaultComposer.currentLocals(composerImpl);
                    UiModifier materialized = ModifierMaterializer.materialize(composer2, modifier);
                    Function0 constructor = UiNodeOps.CONSTRUCTOR;
                    // Without an applier, invalidApplier runs and then the exception from
                    // createAndThrow is thrown, before any node is created. Nothing after this
                    // point runs in that case.
                    if (composerImpl.applier == null) {
                        CompositionKeys.invalidApplier();
                        throw ErrorHelper.createAndThrow();
                    }
                    // Creates the column node with the shared constructor. applyAll then sets its
                    // policy, locals, modifier and key hash in one call.
                    NodeCreation.createNode(composer2, composerImpl, constructor);
                    NodeSetters.applyAll(composer2, policy, locals, materialized, keyHash);
                    Integer ordinal = EnumOrdinals.ORDINAL_1;
                    Map map = null;
                    // The header fills the width and calls onBack when the user navigates back.
                    DebugHeader.render(composer2, SizeModifiers.FILL_MAX_WIDTH, ordinal, onBack, CacheInfoHeaderTitle.INSTANCE);
                    SearchCache cache = searchViewState.cache;
                    // Looks up the typeahead query cache by its string key. When no entry exists,
                    // map stays null.
                    CacheEntry entry = (CacheEntry) cache.queryCaches.entries.get("bootstrap_main_search_typeahead");
                    if (entry != null) {
                        map = entry.itemsById;
                        // An entry that has no item map gets a fresh map, so only a missing entry
                        // gives the filter a null map.
                        if (map == null) {
                            map = ComposerUtils.newMap();
                        }
                    }
                    // Counts the cached users that pass a CachedUserFilter built from that map.
                    // For example, with five cached users of which three pass, the label reads
                    // "Cache user count: 3". With no cached users it reads 0.
                    DebugText.body(composer2,
                            Strings.concat("Cache user count: ",
                            ((List) SequenceUtils.toList(Filtering.filter(cache.userCache.entries.values(), new CachedUserFilter(map)))).size()));
                    // The end call sits inside the condition, so it always runs. Only traceEnd
                    // depends on tracing being active.
                    if (ComposerTracing.endNodeAndIsTracing(composerImpl)) {
                        ComposerTracing.traceEnd(1969506087);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerApi composer = (ComposerApi) obj;
                int changedBits = ComposerUtils.changedBits(obj2);
                if (ComposerUtils.shouldRecompose(composer, changedBits, ComposerUtils.changedMask(changedBits & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(851848738);
                    }
                    // In this kind, second is the back callback and first is the content lambda.
                    // Kind 3 passes them along in this same order.
                    Function0 onBack = (Function0) this.second;
                    Function3 content = (Function3) this.first;
                    EmptyModifier modifier = UiModifier.EMPTY;
                    VerticalArrangement top = Arrangements.TOP;
                    HorizontalAlignment alignment = Alignments.CENTER_HORIZONTALLY;
                    // The outer column arranges its children from the top and centers them
                    // horizontally. The trailing 0 is a constant flag.
                    LayoutPolicy policy = ColumnLayouts.alignedMeasurePolicy(top, composer, alignment, 0);
                    int keyHash = NodeKeys.toKeyHash(CompositionKeys.currentKey(composer));
                    DefaultComposer composerImpl = (DefaultComposer) composer;
                    LocalsMap locals = DefaultComposer.currentLocals(composerImpl);
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    Function0 constructor = UiNodeOps.CONSTRUCTOR;
                    if (composerImpl.applier == null) {
                        CompositionKeys.invalidApplier();
                        throw ErrorHelper.createAndThrow();
                    }
                    NodeCreation.createNode(composer, composerImpl, constructor);
                    Invokable2 setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
                    // Each helper in this chain applies one property and returns the setter for
                    // the next one: measure policy, then locals, then key hash, then modifier. The
                    // four setters are kept and reused for the inner column, so this order must
                    // match the one below.
                    Invokable2 setLocals = NodeKeys.applyPolicy(composer, policy, setMeasurePolicy);
                    Invokable2 setKeyHash = LocalsSetter.applyLocals(composer, locals, setLocals, keyHash);
                    Function1 keyHashFunction = UiNodeOps.KEY_HASH_FUNCTION;
                    Invokable2 setModifier = ComposeNodes.applyModifier(composer, materialized, keyHashFunction);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    Integer ordinal = EnumOrdinals.ORDINAL_1;
                    FillModifier fillMaxWidth = SizeModifiers.FILL_MAX_WIDTH;
                    long contentColor = ThemeTokens.tokensOf(composer).contentColor;
                    // Draws the header tinted with the theme's content color. The integer
                    // arguments are constant flags passed to the header.
                    DebugHeader.renderWithColor(composer, fillMaxWidth, null, ordinal, onBack, SampleScreenHeaderTitle.INSTANCE, null, 24630, 6120, contentColor, false, false);
                    // The scroll modifier is weighted inside the column scope, so the scrolling
                    // area fills the height left under the header.
                    UiModifier scrollModifier = ScrollModifiers.verticalScroll(composer, columnScope.weighted(fillMaxWidth), true);
                    SampleStyle sampleStyle = SampleDefaults.DEFAULT;
                    UiModifier filled = LayoutModifiers.fillMaxSize(scrollModifier);
                    // The inner column keeps the horizontal centering and spaces its children by
                    // 20.
                    LayoutPolicy innerPolicy = ColumnLayouts.alignedMeasurePolicy(Arrangements.spacedBy(20.0F), composer, alignment, 6);
                    int innerKeyHash = ComposeNodes.keyHash(composer);
                    LocalsMap innerLocals = DefaultComposer.currentLocals(composerImpl);
                    UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, filled);
                    // Creates the inner column under the outer one. The setters taken from the
                    // outer chain then apply the inner policy, locals, key hash and modifier in
                    // the same order.
                    NodeCreation.createNode(composer, composerImpl, constructor);
                    NodeSetters.set(composer, innerPolicy, setMeasurePolicy);
                    NodeSetters.set(composer, innerLocals, setLocals);
                    ComposeNodes.updateKeyHash(composer, keyHashFunction, setKeyHash, innerKeyHash);
                    NodeSetters.set(composer, innerMaterialized, setModifier);
                    // Runs the caller's content inside the inner column, passing the column scope,
                    // the composer and a constant flag of 6. first must therefore be a Function3
                    // that accepts these arguments.
                    content.invoke(columnScope, composer, 6);
                    // The end call runs whether or not tracing is on. Only traceEnd depends on its
                    // result.
                    if (ComposeNodes.endAndIsTracing(composerImpl, true)) {
                        ComposerTracing.traceEnd(-1181582918);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposerApi composer = (ComposerApi) obj;
                int changedBits = ComposerUtils.changedBits(obj2);
                if (ComposerUtils.shouldRecompose(composer, changedBits, ComposerUtils.changedMask(changedBits & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(500731163);
                    }
                    // Takes the surface modifier and the theme's surface color for the screen
                    // background.
                    UiModifier surfaceModifier = SurfaceDefaults.modifier(composer);
                    long surfaceColor = ThemeTokens.tokensOf(composer).surfaceColor;
                    Object second = this.second;
                    Object first = this.first;
                    // The surface content is a new kind 2 instance built from this instance's
                    // first and second. Here, as in kind 2, first must be the content lambda and
                    // second the back callback.
                    Surfaces.render(composer, surfaceModifier, LambdaWrapper.wrap(composer, new ComposableLambdaGroup(2, first, second), 600099540), surfaceColor);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1384544821);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ComposerApi composer = (ComposerApi) obj;
                int changedBits = ComposerUtils.changedBits(obj2);
                if (ComposerUtils.shouldRecompose(composer, changedBits, ChangeTracker.skipFlag(changedBits))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1316709128);
                    }
                    // Exactly two locals are provided: the theme's content color and the default
                    // text style. Everything composed inside inherits both.
                    ProvidedLocal[] providedLocals = new ProvidedLocal[2];
                    LocalKey contentColorKey = Locals.CONTENT_COLOR;
                    long contentColor = ThemeTokens.tokensOf(composer).contentColor;
                    providedLocals[0] = contentColorKey.provides(new ColorValue(contentColor));
                    providedLocals[1] = Locals.TEXT_STYLE.provides(TextStyles.defaultStyle());
                    Object second = this.second;
                    Object first = this.first;
                    // The provided content is a new kind 3, so a kind 4 instance renders locals,
                    // then surface, then the kind 2 column with the same first and second.
                    LocalProviders.provideAll(composer, LambdaWrapper.wrap(composer, new ComposableLambdaGroup(3, first, second), -1148056252), providedLocals);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1876171089);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ComposerApi composer = (ComposerApi) obj;
                int changedBits = ComposerUtils.changedBits(obj2);
                if (ComposerUtils.shouldRecompose(composer, changedBits, ComposerUtils.changedMask(changedBits & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1154174905);
                    }
                    EmptyModifier modifier = UiModifier.EMPTY;
                    // The whole screen scrolls vertically, so the eight labelled rows may extend
                    // past its height.
                    UiModifier scrollModifier = ScrollModifiers.verticalScroll(composer, modifier, true);
                    Function0 onBack = (Function0) this.first;
                    ImageUrlBase imageUrl = (ImageUrlBase) this.second;
                    // The outer layout uses the default policy with a constant flag of 0. All
                    // eight rows below are its children.
                    LayoutPolicy policy = LayoutPolicies.defaultPolicy(composer, 0);
                    int keyHash = NodeKeys.toKeyHash(CompositionKeys.currentKey(composer));
                    DefaultComposer composerImpl = (DefaultComposer) composer;
                    LocalsMap locals = DefaultComposer.currentLocals(composerImpl);
                    UiModifier materialized = ModifierMaterializer.materialize(composer, scrollModifier);
                    Function0 constructor = UiNodeOps.CONSTRUCTOR;
                    if (composerImpl.applier == null) {
                        CompositionKeys.invalidApplier();
                        throw ErrorHelper.createAndThrow();
                    }
                    NodeCreation.createNode(composer, composerImpl, constructor);
                    Invokable2 setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
                    Invokable2 setLocals = NodeKeys.applyPolicy(composer, policy, setMeasurePolicy);
                    Invokable2 setKeyHash = LocalsSetter.applyLocals(composer, locals, setLocals, keyHash);
                    Function1 keyHashFunction = UiNodeOps.KEY_HASH_FUNCTION;
                    Invokable2 setModifier = ComposeNodes.applyModifier(composer, materialized, keyHashFunction);
                    Integer ordinal = EnumOrdinals.ORDINAL_1;
                    DebugHeader.render(composer, SizeModifiers.FILL_MAX_WIDTH, ordinal, onBack, AvatarSizesHeaderTitle.INSTANCE);
                    // This one spacing value serves as the label padding, the row padding and the
                    // gap between avatars in every row.
                    float space2 = TdsSpacing.space2;

                    // Each size section starts with a text label. Two of its padding sides get
                    // space2 and the other two get zero.
                    DebugText.label(composer, LayoutModifiers.padding(modifier, space2, space2, 0.0F, 0.0F), "Size 96, 1:1 vs group");
                    UiModifier rowModifier96 = LayoutModifiers.paddingAll(modifier, space2);
                    SpacedArrangement arrangement = Arrangements.spacedBy(space2);
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    // Only this first row builds its policy through RowLayouts. The later rows
                    // call alignedRowPolicy with the same vertical centering and spacing.
                    LayoutPolicy rowPolicy96 = RowLayouts.measurePolicy(arrangement, composer, centerVertically);
                    int rowKeyHash96 = ComposeNodes.keyHash(composer);
                    LocalsMap rowLocals96 = DefaultComposer.currentLocals(composerImpl);
                    UiModifier rowMaterialized96 = ModifierMaterializer.materialize(composer, rowModifier96);
                    // The row node is created and configured with the setters from the outer chain
                    // before any avatars are emitted into it.
                    NodeCreation.createNode(composer, composerImpl, constructor);
                    NodeSetters.set(composer, rowPolicy96, setMeasurePolicy);
                    NodeSetters.set(composer, rowLocals96, setLocals);
                    ComposeNodes.updateKeyHash(composer, keyHashFunction, setKeyHash, rowKeyHash96);
                    NodeSetters.set(composer, rowMaterialized96, setModifier);
                    // The row is closed inside drawAvatarComparison, so no end call follows here.
                    drawAvatarComparison(composer, composerImpl, AvatarSize96.INSTANCE, imageUrl);

                    // The same label-and-row steps repeat for sizes 80, 74, 64, 56, 44 and 32.
                    // Only the size object differs, and each row is closed by
                    // drawAvatarComparison.
                    DebugText.label(composer, LayoutModifiers.padding(modifier, space2, space2, 0.0F, 0.0F), "Size 80, 1:1 vs group");
                    UiModifier rowModifier80 = LayoutModifiers.paddingAll(modifier, space2);
                    LayoutPolicy rowPolicy80 = LayoutPolicies.alignedRowPolicy(composer, centerVertically, space2);
                    int rowKeyHash80 = ComposeNodes.keyHash(composer);
                    LocalsMap rowLocals80 = DefaultComposer.currentLocals(composerImpl);
                    UiModifier rowMaterialized80 = ModifierMaterializer.materialize(composer, rowModifier80);
                    NodeCreation.createNode(composer, composerImpl, constructor);
                    NodeSetters.set(composer, rowPolicy80, setMeasurePolicy);
                    NodeSetters.set(composer, rowLocals80, setLocals);
                    ComposeNodes.updateKeyHash(composer, keyHashFunction, setKeyHash, rowKeyHash80);
                    NodeSetters.set(composer, rowMaterialized80, setModifier);
                    drawAvatarComparison(composer, composerImpl, AvatarSize80.INSTANCE, imageUrl);

                    DebugText.label(composer, LayoutModifiers.padding(modifier, space2, space2, 0.0F, 0.0F), "Size 74, 1:1 vs group");
                    UiModifier rowModifier74 = LayoutModifiers.paddingAll(modifier, space2);
                    LayoutPolicy rowPolicy74 = LayoutPolicies.alignedRowPolicy(composer, centerVertically, space2);
                    int rowKeyHash74 = ComposeNodes.keyHash(composer);
                    LocalsMap rowLocals74 = DefaultComposer.currentLocals(composerImpl);
                    UiModifier rowMaterialized74 = ModifierMaterializer.materialize(composer, rowModifier74);
                    NodeCreation.createNode(composer, composerImpl, constructor);
                    NodeSetters.set(composer, rowPolicy74, setMeasurePolicy);
                    NodeSetters.set(composer, rowLocals74, setLocals);
                    ComposeNodes.updateKeyHash(composer, keyHashFunction, setKeyHash, rowKeyHash74);
                    NodeSetters.set(composer, rowMaterialized74, setModifier);
                    drawAvatarComparison(composer, composerImpl, AvatarSize74.INSTANCE, imageUrl);

                    DebugText.label(composer, LayoutModifiers.padding(modifier, space2, space2, 0.0F, 0.0F), "Size 64, 1:1 vs group");
                    UiModifier rowModifier64 = LayoutModifiers.paddingAll(modifier, space2);
                    LayoutPolicy rowPolicy64 = LayoutPolicies.alignedRowPolicy(composer, centerVertically, space2);
                    int rowKeyHash64 = ComposeNodes.keyHash(composer);
                    LocalsMap rowLocals64 = DefaultComposer.currentLocals(composerImpl);
                    UiModifier rowMaterialized64 = ModifierMaterializer.materialize(composer, rowModifier64);
                    NodeCreation.createNode(composer, composerImpl, constructor);
                    NodeSetters.set(composer, rowPolicy64, setMeasurePolicy);
                    NodeSetters.set(composer, rowLocals64, setLocals);
                    ComposeNodes.updateKeyHash(composer, keyHashFunction, setKeyHash, rowKeyHash64);
                    NodeSetters.set(composer, rowMaterialized64, setModifier);
                    drawAvatarComparison(composer, composerImpl, AvatarSize64.INSTANCE, imageUrl);

                    DebugText.label(composer, LayoutModifiers.padding(modifier, space2, space2, 0.0F, 0.0F), "Size 56, 1:1 vs group");
                    UiModifier rowModifier56 = LayoutModifiers.paddingAll(modifier, space2);
                    LayoutPolicy rowPolicy56 = LayoutPolicies.alignedRowPolicy(composer, centerVertically, space2);
                    int rowKeyHash56 = ComposeNodes.keyHash(composer);
                    LocalsMap rowLocals56 = DefaultComposer.currentLocals(composerImpl);
                    UiModifier rowMaterialized56 = ModifierMaterializer.materialize(composer, rowModifier56);
                    NodeCreation.createNode(composer, composerImpl, constructor);
                    NodeSetters.set(composer, rowPolicy56, setMeasurePolicy);
                    NodeSetters.set(composer, rowLocals56, setLocals);
                    ComposeNodes.updateKeyHash(composer, keyHashFunction, setKeyHash, rowKeyHash56);
                    NodeSetters.set(composer, rowMaterialized56, setModifier);
                    drawAvatarComparison(composer, composerImpl, AvatarSize56.INSTANCE, imageUrl);

                    DebugText.label(composer, LayoutModifiers.padding(modifier, space2, space2, 0.0F, 0.0F), "Size 44, 1:1 vs group");
                    UiModifier rowModifier44 = LayoutModifiers.paddingAll(modifier, space2);
                    LayoutPolicy rowPolicy44 = LayoutPolicies.alignedRowPolicy(composer, centerVertically, space2);
                    int rowKeyHash44 = ComposeNodes.keyHash(composer);
                    LocalsMap rowLocals44 = DefaultComposer.currentLocals(composerImpl);
                    UiModifier rowMaterialized44 = ModifierMaterializer.materialize(composer, rowModifier44);
                    NodeCreation.createNode(composer, composerImpl, constructor);
                    NodeSetters.set(composer, rowPolicy44, setMeasurePolicy);
                    NodeSetters.set(composer, rowLocals44, setLocals);
                    ComposeNodes.updateKeyHash(composer, keyHashFunction, setKeyHash, rowKeyHash44);
                    NodeSetters.set(composer, rowMaterialized44, setModifier);
                    drawAvatarComparison(composer, composerImpl, AvatarSize44.INSTANCE, imageUrl);

                    DebugText.label(composer, LayoutModifiers.padding(modifier, space2, space2, 0.0F, 0.0F), "Size 32, 1:1 vs group");
                    UiModifier rowModifier32 = LayoutModifiers.paddingAll(modifier, space2);
                    LayoutPolicy rowPolicy32 = LayoutPolicies.alignedRowPolicy(composer, centerVertically, space2);
                    int rowKeyHash32 = ComposeNodes.keyHash(composer);
                    LocalsMap rowLocals32 = DefaultComposer.currentLocals(composerImpl);
                    UiModifier rowMaterialized32 = ModifierMaterializer.materialize(composer, rowModifier32);
                    NodeCreation.createNode(composer, composerImpl, constructor);
                    NodeSetters.set(composer, rowPolicy32, setMeasurePolicy);
                    NodeSetters.set(composer, rowLocals32, setLocals);
                    ComposeNodes.updateKeyHash(composer, keyHashFunction, setKeyHash, rowKeyHash32);
                    NodeSetters.set(composer, rowMaterialized32, setModifier);
                    drawAvatarComparison(composer, composerImpl, AvatarSize32.INSTANCE, imageUrl);

                    DebugText.label(composer, LayoutModifiers.padding(modifier, space2, space2, 0.0F, 0.0F), "Size 24, 1:1 vs group");
                    UiModifier rowModifier24 = LayoutModifiers.paddingAll(modifier, space2);
                    LayoutPolicy rowPolicy24 = LayoutPolicies.alignedRowPolicy(composer, centerVertically, space2);
                    int rowKeyHash24 = ComposeNodes.keyHash(composer);
                    LocalsMap rowLocals24 = DefaultComposer.currentLocals(composerImpl);
                    UiModifier rowMaterialized24 = ModifierMaterializer.materialize(composer, rowModifier24);
                    NodeCreation.createNode(composer, composerImpl, constructor);
                    NodeSetters.set(composer, rowPolicy24, setMeasurePolicy);
                    NodeSetters.set(composer, rowLocals24, setLocals);
                    ComposeNodes.updateKeyHash(composer, keyHashFunction, setKeyHash, rowKeyHash24);
                    NodeSetters.set(composer, rowMaterialized24, setModifier);
                    // The smallest row draws its avatars inline rather than through
                    // drawAvatarComparison, so no endGroup runs for it at this point.
                    AvatarSize24 avatarSize24 = AvatarSize24.INSTANCE;
                    AvatarRow.drawAvatar(composer, avatarSize24, imageUrl);
                    AvatarRow.drawAvatarPair(composer, avatarSize24, imageUrl, imageUrl);
                    // This end call closes the open layout nesting before tracing is checked. It
                    // runs even when tracing is off.
                    if (ComposeNodes.endAndIsTracing(composerImpl, true)) {
                        ComposerTracing.traceEnd(341280680);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ComposerApi composer = (ComposerApi) obj;
                int changedBits = ComposerUtils.changedBits(obj2);
                // This check uses skipFlag over the whole mask, the same as kinds 1 and 4.
                if (ComposerUtils.shouldRecompose(composer, changedBits, ChangeTracker.skipFlag(changedBits))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(139562348);
                    }
                    Object rememberedValue = composer.rememberedValue();
                    // The no-op click callback is created once, with id 4, on the first pass and
                    // reused on every later pass. It captures nothing from this instance, so it is
                    // never rebuilt.
                    Function0 onClick = (Function0) (rememberedValue == ComposerEmpty.emptyValue ? NoOpLambdas.create(composer, 4) : rememberedValue);
                    // The style is read from the holder on each pass, so a new value in the holder
                    // appears at the next recomposition. The size is passed in directly as first.
                    ButtonStyle style = (ButtonStyle) ((ValueHolder) this.second).value;
                    ButtonSize size = (ButtonSize) this.first;
                    int plus = TdsIcons.plus;
                    // Renders a button labelled "Button" with the plus icon. The integer and
                    // boolean arguments are constant flags for TdsButton.
                    TdsButton.render(composer, null, size, style, new IconSpec(plus), null, "Button", null, onClick, 54, 740, false, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1863646202);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ComposerApi composer = (ComposerApi) obj;
                int changedBits = ComposerUtils.changedBits(obj2);
                if (ComposerUtils.shouldRecompose(composer, changedBits, ChangeTracker.skipFlag(changedBits))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(770338132);
                    }
                    Object rememberedValue = composer.rememberedValue();
                    // Kind 7 matches kind 6 apart from the no-op id, 5 here, and the two integer
                    // flags passed to TdsButton.
                    Function0 onClick = (Function0) (rememberedValue == ComposerEmpty.emptyValue ? NoOpLambdas.create(composer, 5) : rememberedValue);
                    ButtonStyle style = (ButtonStyle) ((ValueHolder) this.second).value;
                    ButtonSize size = (ButtonSize) this.first;
                    int plus = TdsIcons.plus;
                    TdsButton.render(composer, null, size, style, new IconSpec(plus), null, "Button", null, onClick, 1572918, 676, false,
                            false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(923261087);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ComposerApi composer = (ComposerApi) obj;
                int changedBits = ComposerUtils.changedBits(obj2);
                if (ComposerUtils.shouldRecompose(composer, changedBits, ComposerUtils.changedMask(changedBits & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-688912271);
                    }
                    // The row places its two sections space2 apart.
                    SpacedArrangement arrangement = Arrangements.spacedBy(TdsSpacing.space2);
                    Object second = this.second;
                    Object first = this.first;
                    EmptyModifier modifier = UiModifier.EMPTY;
                    LayoutPolicy policy = RowPolicies.forArrangement(arrangement, composer, 0);
                    int keyHash = CompositionKeys.currentKeyHash(composer);
                    DefaultComposer composerImpl = (DefaultComposer) composer;
                    LocalsMap locals = DefaultComposer.currentLocals(composerImpl);
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    Function0 constructor = UiNodeOps.CONSTRUCTOR;
                    if (composerImpl.applier == null) {
                        CompositionKeys.invalidApplier();
                        throw ErrorHelper.createAndThrow();
                    }
                    NodeCreation.createNode(composer, composerImpl, constructor);
                    NodeSetters.applyAll(composer, policy, locals, materialized, keyHash);
                    // Both sections get this instance's first and second, so kind 8 needs a
                    // ButtonSize in first and a style holder in second. The "Enabled" section is
                    // drawn by kind 6.
                    SampleSection.render(composer, "Enabled", LambdaWrapper.wrap(composer, new ComposableLambdaGroup(6, first, second), -677874009), 54);
                    // The "Disabled" section is drawn by kind 7, which differs from kind 6 only in
                    // the no-op id and the flags it passes.
                    SampleSection.render(composer, "Disabled", LambdaWrapper.wrap(composer, new ComposableLambdaGroup(7, first, second), -650010032), 54);
                    if (ComposerTracing.endNodeAndIsTracing(composerImpl)) {
                        ComposerTracing.traceEnd(-1305309801);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ComposerApi composer = (ComposerApi) obj;
                int changedBits = ComposerUtils.changedBits(obj2);
                // Here the check is built from ChangeFlags.isChanged over the low two bits of the
                // mask.
                if (ComposerUtils.shouldRecompose(composer, changedBits, ChangeFlags.isChanged(changedBits & 3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1226353311);
                    }
                    float space2 = TdsSpacing.space2;
                    SpacedArrangement arrangement = Arrangements.spacedBy(space2);
                    // Both values come through holders, and they are read inside the loop, so each
                    // column sees the current style and size.
                    ValueHolder styleHolder = (ValueHolder) this.second;
                    ValueHolder sizeHolder = (ValueHolder) this.first;
                    EmptyModifier modifier = UiModifier.EMPTY;
                    LayoutPolicy policy = RowPolicies.forArrangement(arrangement, composer, 0);
                    int keyHash = NodeKeys.toKeyHash(CompositionKeys.currentKey(composer));
                    DefaultComposer composerImpl = (DefaultComposer) composer;
                    LocalsMap locals = DefaultComposer.currentLocals(composerImpl);
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    Function0 constructor = UiNodeOps.CONSTRUCTOR;
                    if (composerImpl.applier == null) {
                        CompositionKeys.invalidApplier();
                        throw ErrorHelper.createAndThrow();
                    }
                    NodeCreation.createNode(composer, composerImpl, constructor);
                    Invokable2 setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
                    Invokable2 setLocals = NodeKeys.applyPolicy(composer, policy, setMeasurePolicy);
                    Invokable2 setKeyHash = LocalsSetter.applyLocals(composer, locals, setLocals, keyHash);
                    Function1 keyHashFunction = UiNodeOps.KEY_HASH_FUNCTION;
                    Invokable2 setModifier = ComposeNodes.applyModifier(composer, materialized, keyHashFunction);
                    // The loop's content sits in a replace group, which is closed again by the end
                    // call after the loop.
                    composer.startReplaceGroup(639740160);
                    // One column per enabled state: true first, then false.
                    Iterator iterator = ArrayIterators.of(new Boolean[]{true, false});
                    while (iterator.hasNext()) {
                        // Selects the enabled state for this column, true on the first pass and
                        // false on the second.
                        boolean enabled = ComposerUtils.unboxBoolean(iterator.next());
                        // Each column stacks its buttons space2 apart.
                        LayoutPolicy columnPolicy = ComposeNodes.spacedPolicy(composer, space2, 0);
                        int itemKeyHash = ComposeNodes.keyHash(composer);
                        LocalsMap itemLocals = DefaultComposer.currentLocals(composerImpl);
                        UiModifier itemMaterialized = ModifierMaterializer.materialize(composer, modifier);
                        NodeCreation.createNode(composer, composerImpl, constructor);
                        NodeSetters.set(composer, columnPolicy, setMeasurePolicy);
                        NodeSetters.set(composer, itemLocals, setLocals);
                        ComposeNodes.updateKeyHash(composer, keyHashFunction, setKeyHash, itemKeyHash);
                        NodeSetters.set(composer, itemMaterialized, setModifier);
                        // Two rememberedValue reads happen in each iteration and take successive
                        // slots. That keeps the text-button callback and the icon-button callback
                        // cached apart. Reordering the reads would hand each button the other's
                        // lambda.
                        Object rememberedValue = composer.rememberedValue();
                        Object emptyValue = ComposerEmpty.emptyValue;
                        if (rememberedValue == emptyValue) {
                            // Created only when the slot is empty, so the callback built on the
                            // first pass is reused afterwards.
                            rememberedValue = NoOpLambdas.create(composer, 9);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        ButtonStyle style = (ButtonStyle) styleHolder.value;
                        ButtonSize size = (ButtonSize) sizeHolder.value;
                        // The plain text button gets no icon. Only the enabled state differs
                        // between the two columns.
                        StatefulButton.render(composer, null, size, style, null, "Button", null, onClick, 54, 196, enabled);
                        Object rememberedIconClick = composer.rememberedValue();
                        if (rememberedIconClick == emptyValue) {
                            rememberedIconClick = NoOpLambdas.create(composer, 10);
                        }
                        Function0 onIconClick = (Function0) rememberedIconClick;
                        int plus = TdsIcons.plus;
                        // The same button with the plus icon, given a different flag value than
                        // the text-only button.
                        StatefulButton.render(composer, null, size, style, new IconSpec(plus), "Button", null, onIconClick, 54, 68, enabled);
                        // Closes this state's column before the next iteration opens its own.
                        DefaultComposer.endGroup(composerImpl, true);
                    }
                    // The call ends two open groups, the loop's replace group and the row, before
                    // tracing is checked.
                    if (ComposeNodes.endTwiceAndIsTracing(composerImpl, false, true)) {
                        ComposerTracing.traceEnd(48098061);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ComposerApi composer = (ComposerApi) obj;
                int changedBits = ComposerUtils.changedBits(obj2);
                if (ComposerUtils.shouldRecompose(composer, changedBits, ChangeTracker.skipFlag(changedBits))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(26385995);
                    }
                    Object rememberedValue = composer.rememberedValue();
                    // The no-op callback, id 15, is created on the first pass and reused
                    // afterwards.
                    Function0 onClick = (Function0) (rememberedValue == ComposerEmpty.emptyValue ? NoOpLambdas.create(composer, 15) : rememberedValue);
                    TextButtonStyle style = (TextButtonStyle) ((ValueHolder) this.second).value;
                    // first is the text-button size itself, while second is a holder read for the
                    // style on each pass.
                    TdsTextButton.render(composer, null, (TextButtonSize) this.first, style, "Text button", onClick, 54, 204);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(723564279);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ComposerApi composer = (ComposerApi) obj;
                int changedBits = ComposerUtils.changedBits(obj2);
                if (ComposerUtils.shouldRecompose(composer, changedBits, ComposerUtils.changedMask(changedBits & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(57936018);
                    }
                    Function0 onBack = (Function0) this.second;
                    // first must be a List of LabeledItem. An empty list still shows the header
                    // and an empty scroll column.
                    List items = (List) this.first;
                    EmptyModifier modifier = UiModifier.EMPTY;
                    VerticalArrangement top = Arrangements.TOP;
                    HorizontalAlignment alignment = Alignments.CENTER_HORIZONTALLY;
                    LayoutPolicy policy = ColumnLayouts.alignedMeasurePolicy(top, composer, alignment, 0);
                    int keyHash = NodeKeys.toKeyHash(CompositionKeys.currentKey(composer));
                    DefaultComposer composerImpl = (DefaultComposer) composer;
                    LocalsMap locals = DefaultComposer.currentLocals(composerImpl);
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    Function0 constructor = UiNodeOps.CONSTRUCTOR;
                    if (composerImpl.applier == null) {
                        CompositionKeys.invalidApplier();
                        throw ErrorHelper.createAndThrow();
                    }
                    NodeCreation.createNode(composer, composerImpl, constructor);
                    Invokable2 setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
                    Invokable2 setLocals = NodeKeys.applyPolicy(composer, policy, setMeasurePolicy);
                    Invokable2 setKeyHash = LocalsSetter.applyLocals(composer, locals, setLocals, keyHash);
                    Function1 keyHashFunction = UiNodeOps.KEY_HASH_FUNCTION;
                    Invokable2 setModifier = ComposeNodes.applyModifier(composer, materialized, keyHashFunction);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    Integer ordinal = EnumOrdinals.ORDINAL_1;
                    FillModifier fillMaxWidth = SizeModifiers.FILL_MAX_WIDTH;
                    DebugHeader.render(composer, fillMaxWidth, ordinal, onBack, SampleListHeaderTitle.INSTANCE);
                    // The weighted scroll modifier makes the list take the height left below the
                    // header.
                    UiModifier scrollModifier = ScrollModifiers.verticalScroll(composer, columnScope.weighted(fillMaxWidth), true);
                    LayoutPolicy listPolicy = ColumnLayouts.alignedMeasurePolicy(top, composer, alignment, 0);
                    int listKeyHash = ComposeNodes.keyHash(composer);
                    LocalsMap listLocals = DefaultComposer.currentLocals(composerImpl);
                    UiModifier listMaterialized = ModifierMaterializer.materialize(composer, scrollModifier);
                    NodeCreation.createNode(composer, composerImpl, constructor);
                    NodeSetters.set(composer, listPolicy, setMeasurePolicy);
                    NodeSetters.set(composer, listLocals, setLocals);
                    ComposeNodes.updateKeyHash(composer, keyHashFunction, setKeyHash, listKeyHash);
                    NodeSetters.set(composer, listMaterialized, setModifier);
                    // The replace group brackets the loop, so the list can hold a different number
                    // of items on each pass.
                    composer.startReplaceGroup(-1162383508);
                    for (LabeledItem item : (List<LabeledItem>) items) {
                        // A label that is not a String throws a ClassCastException here.
                        String label = (String) item.label;
                        Object payload = item.payload;
                        // The item's click lambda is rebuilt only when its payload differs from
                        // the previous pass. Each item reads its own slot, in list order.
                        boolean changed = composer.changed(payload);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == ComposerEmpty.emptyValue) {
                            rememberedValue = CapturingLambdas.withValue(composer, payload, 45);
                        }
                        // Each item becomes a full-width clickable text row. A click runs the
                        // lambda built around that item's payload.
                        ListRows.textRow(composer, ClickableModifiers.clickable(fillMaxWidth, null, null, (Function0) rememberedValue, true), label);
                    }
                    // Closes the replace group opened before the loop, before the end call below
                    // closes the layout.
                    DefaultComposer.endGroup(composerImpl, false);
                    if (ComposeNodes.endAndIsTracing(composerImpl, true)) {
                        ComposerTracing.traceEnd(1707145150);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ComposerApi composer = (ComposerApi) obj;
                int changedBits = ComposerUtils.changedBits(obj2);
                if (ComposerUtils.shouldRecompose(composer, changedBits, ComposerUtils.changedMask(changedBits & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1535567399);
                    }
                    ((Invokable2) this.first).invoke(composer, 0);
                    MutableState state = (MutableState) this.second;
                    // Reads the current boolean from the state each pass, so a change to the
                    // state's value shows in the toggle's checked value.
                    boolean checked = ChangeTracker.readBoolean(state);
                    Object rememberedValue = composer.rememberedValue();
                    // The toggle callback is built around the state, with id 46, only while the
                    // slot is empty. On later passes the stored callback is reused even if second
                    // now holds a different state object.
                    ToggleRow.render(composer, (Function0) (rememberedValue == ComposerEmpty.emptyValue ? CapturingLambdas.withState(composer, state, 46) : rememberedValue), 48, checked);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(267895533);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ComposerApi composer = (ComposerApi) obj;
                int changedBits = ComposerUtils.changedBits(obj2);
                if (ComposerUtils.shouldRecompose(composer, changedBits, ChangeTracker.skipFlag(changedBits))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-822200524);
                    }
                    // Provides first as the SampleLocals.CURRENT value to everything inside.
                    ProvidedLocal providedLocal = SampleLocals.CURRENT.provides(this.first);
                    Object second = this.second;
                    // second is wrapped in a ContentLambda with id 28, and that runs as the
                    // content under the provided value.
                    LocalProviders.provide(composer, providedLocal, LambdaWrapper.wrap(composer, new ContentLambda(second, 28), 1630649429));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1551384111);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // In this branch the roles change: obj2 is the capture request, and obj goes only
                // to requestChanged and the callback.
                CaptureRequest captureRequest = (CaptureRequest) obj2;
                // The change check is computed before any side effect and decides the handled flag
                // below.
                boolean changed = ComposerUtils.requestChanged(obj, captureRequest);
                Window window = captureRequest.window;
                View decorView = window.getDecorView();
                NullChecks.checkNotNull(decorView);
                // Haptic feedback with constant 6 fires on the decor view on every call, even when
                // the capture is skipped because the flag is already handled.
                decorView.performHapticFeedback(6);
                CaptureFlag captureFlag = (CaptureFlag) this.first;
                // A capture starts only while the flag is not handled. The flag then takes the
                // value of changed, so a false result leaves it open and a later call can capture
                // again.
                if (!captureFlag.handled) {
                    captureFlag.handled = changed;
                    Object obj6 = this.second;
                    // The callback receives the copied bitmap or null. It also holds obj, the
                    // request, second and the flag.
                    CaptureCallback captureCallback = new CaptureCallback(3, obj, captureRequest, obj6, captureFlag);
                    View peekDecorView = window.peekDecorView();
                    // A missing decor view, or one with zero width or height, skips the copy and
                    // reports null below.
                    if (peekDecorView != null && peekDecorView.getWidth() > 0 && peekDecorView.getHeight() > 0) {
                        Bitmap bitmapRequireNonNull;
                        try {
                            // ARGB_8888 uses four bytes per pixel, so a 1080 by 2400 view needs
                            // 10,368,000 bytes. That is why an allocation failure is caught.
                            bitmapRequireNonNull = Bitmap.createBitmap(peekDecorView.getWidth(), peekDecorView.getHeight(), Bitmap.Config.ARGB_8888);
                            NullChecks.checkNotNull(bitmapRequireNonNull);
                        } catch (OutOfMemoryError unused2) {
                            // When the bitmap cannot be allocated, the callback gets null right
                            // away and the method returns, with nothing to recycle.
                            captureCallback.invoke(null);
                            return Unit.INSTANCE;
                        }
                        try {
                            // The copy runs asynchronously. The listener gets the bitmap and
                            // callback and is posted to the main handler, so the callback is not
                            // invoked here on success.
                            PixelCopy.request(window, bitmapRequireNonNull, new PixelCopyListener(bitmapRequireNonNull, captureCallback), Handlers.mainHandler());
                            return Unit.INSTANCE;
                        } catch (IllegalArgumentException unused) {
                            // If the copy request is rejected, the unused bitmap is recycled, and
                            // control falls through to the null report below.
                            bitmapRequireNonNull.recycle();
                        }
                    }
                    // No usable view, or the copy request was rejected: report without a bitmap.
                    captureCallback.invoke(null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
