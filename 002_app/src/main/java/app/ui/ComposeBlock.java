/*
 * A two-argument function object whose behavior is fixed by the integer kind chosen at
 * construction, with invoke switching on that kind. Most branches are composable bodies. They take
 * a Composer and a changed-bits int, skip when the composer reports nothing relevant changed, and
 * otherwise emit UI from layoutFlags, primaryData and modifier, each cast to whatever type that
 * branch expects. Kind 5 wraps a new kind-4 instance with the same three values as its surface
 * content, so those two branches nest. Kind 7 builds a flex row, kind 10 handles a pointer event,
 * and the default branch records or compares a map entry.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Every field is final and set once, and its meaning depends on kind. A caller must therefore pass
 * values of the types the chosen branch casts to, or invoke fails with a ClassCastException.
 */
public final class ComposeBlock extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the branch in invoke. Any value without its own case, such as 1, 2 or 3, runs the
     * default map-matching branch.
     */
    public final int kind;
    /**
     * Its role varies by branch: a color in kinds 9 and 11, a multiplier in kind 10, part of the
     * lookup key in the default branch, and a value passed straight through in the others.
     */
    public final long layoutFlags;
    public final Object primaryData;
    public final Object modifier;

    /**
     * Always builds a kind-9 block. The label spec becomes primaryData, and modifier3 is chained
     * after the padded background in that branch.
     */
    public ComposeBlock(Modifier3 modifier3, LabelSpec labelSpec, long layoutFlags) {
        super(2);
        this.kind = 9;
        this.layoutFlags = layoutFlags;
        this.modifier = modifier3;
        this.primaryData = labelSpec;
    }

    /**
     * Stores its arguments without any check, so the kind and the runtime types of primaryData and
     * modifier must agree.
     */
    public ComposeBlock(int kind, long layoutFlags, Object primaryData, Object modifier) {
        super(2);
        this.kind = kind;
        this.layoutFlags = layoutFlags;
        this.primaryData = primaryData;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) first;
                // When the low two bits equal 2 and the composer is skipping, the body is skipped.
                // For example, changed = 6 gives 6 & 3 = 2 and may skip, while changed = 3 gives 3
                // and always runs.
                if ((CollectionUtils4.intOf(second) & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart(1919096929);
                }
                long flags = this.layoutFlags;
                TextStyle5 style = TypographyProvider.current(composer).bodyStyle;
                Object data = this.primaryData;
                Object mod = this.modifier;
                // The data and modifier are handed to a kind-0 capture lambda that serves as the
                // box content, and the current body text style is applied to it.
                ColoredBoxKt.ColoredBox(composer, style,
                        ComposableLambdaFactory.composableLambda(composer, new ComposeLambdaCapture(0, data, mod), 1327513942),
                        384, flags);
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd(226864089);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer2 = (Composer) first;
                int changed = CollectionUtils4.intOf(second);
                // Uses the same low-two-bits test as kind 0, but routes the decision through
                // shouldExecute together with the composer.
                if (CollectionUtils4.shouldExecute(composer2, changed, CollectionUtils4.differs(changed & 3, 2))) {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(-1224500711);
                    }
                    // This one spacing value is used both as the gap between column children and
                    // as the column's outer padding.
                    float spacing = TdsSpacing.space2;
                    CornerSpec arrangement = AlignmentHelper.spacedBy(spacing);
                    HorizontalAlignment alignment = AlignmentConstants.COLUMN_ALIGNMENT;
                    ModifierCompanion companion = Modifier3.Companion;
                    Modifier3 padded = PaddingModifiers.paddingAround(companion, spacing);
                    // In this branch modifier holds the list of linked accounts, and primaryData
                    // is the value captured into each account's click handler.
                    List accounts = (List) this.modifier;
                    long flags = this.layoutFlags;
                    Object data = this.primaryData;
                    MeasurePolicy measurePolicy = AnimationState6.columnPolicy(arrangement, composer2, alignment);
                    int keyHash = ImageUrlFactory.keyHashOf(ComposeNodeHelper.currentKey(composer2));
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    PersistentFeedMap locals = ComposerImpl.currentLocals(composerImpl);
                    Modifier3 materialized = ModifierChain.materialize(composer2, padded);
                    Function0 constructor = EmptyLambda.NODE_CONSTRUCTOR;
                    // A node can only be emitted when the composer has an applier. Without one,
                    // the code reports it and throws instead of creating the column.
                    if (composerImpl.applier == null) {
                        ComposeNodeHelper.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The node must exist before update sets its measure policy, composition
                    // locals, materialized modifier and key hash on it, so these two calls stay in
                    // this order.
                    ComposerSetter.createNode(composer2, composerImpl, constructor);
                    NodeUpdater3.update(composer2, measurePolicy, locals, materialized, keyHash);
                    String title = StringResources3.stringResource(composer2, 2131956563);
                    TextStyle5 baseStyle = TextStyleProvider.current(composer2).titleStyle;
                    long textColor = ImageUrlFactory.textColor(composer2);
                    TextStyle5 defaultStyle = TextStyle5.Default;
                    long unspecified = ColorPalette5.UNSPECIFIED;
                    // Copies the title style with the resolved text color and leaves every other
                    // field unspecified or at its default.
                    TextStyle5 titleStyle = baseStyle.copyWith(textColor, unspecified, unspecified, ColorValue3.DEFAULT, unspecified);
                    int i = 0;
                    TextComposable.text(composer2, titleStyle, title);
                    composer2.startReplaceGroup(-423967631);
                    // The size is read once. An empty list skips the loop entirely, so last is
                    // never called on it.
                    int size = accounts.size();
                    for (; i < size; i++) {
                        LinkedAccount linkedAccount = (LinkedAccount) accounts.get(i);
                        // Every account except the last one is followed by a divider
                        if (!linkedAccount.getId().equals(AccountIds.idOf(CollectionUtils2.last(accounts)))) {
                            // The two branches open groups with different keys. This lets the
                            // composer keep their slots apart when an account changes between
                            // being last and not last.
                            composer2.startReplaceGroup(-2109607440);
                            GraphQLData tree = linkedAccount.getTree(-461767686, "ig4a-instagram-schema");
                            GraphQLTypeKey typeKey = CollectionUtils4.typeKey("ig4a-instagram-schema", -461767686);
                            AvatarUserData avatarData = new AvatarUserData(typeKey, tree);
                            boolean changedAccount = CollectionUtils4.changed(composer2, data, linkedAccount);
                            // The click handler is cached in the composition. It is rebuilt only
                            // on first composition (slot EMPTY) or when data or this account
                            // changed, so unchanged recompositions reuse the same instance.
                            Object onClick = composer2.rememberedValue();
                            if (changedAccount || onClick == CompositionSentinel.EMPTY) {
                                // Tag 14 here and tag 15 in the last-account branch select
                                // different handler behavior for the same captured pair.
                                onClick = new TaggedLambda3(14, data, linkedAccount);
                                composer2.updateRememberedValue(onClick);
                            }
                            ReplyAvatarKt.replyAvatar(composer2, avatarData, (Function1) onClick, 0, flags);
                            Modifier3 dividerModifier = SizeModifiers.padStartRounded(companion, 160.0F);
                            Object dividerContent = composer2.rememberedValue();
                            // The divider's composed content is created only while its remembered
                            // slot is still empty.
                            if (dividerContent == CompositionSentinel.EMPTY) {
                                dividerContent = SnapshotValueHelper.rememberContent(composer2, 32);
                            }
                            Divider3.divider(composer2, ComposedModifierKt.composed(dividerModifier, (Function3) dividerContent));
                        } else {
                            composer2.startReplaceGroup(-2108797410);
                            GraphQLData tree = linkedAccount.getTree(-461767686, "ig4a-instagram-schema");
                            GraphQLTypeKey typeKey = CollectionUtils4.typeKey("ig4a-instagram-schema", -461767686);
                            AvatarUserData avatarData = new AvatarUserData(typeKey, tree);
                            boolean changedAccount = CollectionUtils4.changed(composer2, data, linkedAccount);
                            Object onClick = composer2.rememberedValue();
                            if (changedAccount || onClick == CompositionSentinel.EMPTY) {
                                onClick = new TaggedLambda3(15, data, linkedAccount);
                                composer2.updateRememberedValue(onClick);
                            }
                            ReplyAvatarKt.replyAvatar(composer2, avatarData, (Function1) onClick, 0, flags);
                        }
                        ComposerImpl.endNode(composerImpl, false);
                    }
                    // Closes the column node and ends tracing only when the helper reports that it
                    // should.
                    if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                        ComposerTracing.traceEventEnd(-1833853967);
                    }
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer3 = (Composer) first;
                int changed = CollectionUtils4.intOf(second);
                // Kind 5 decides skipping with notSkippable on the changed bits instead of the
                // low-two-bits test.
                if (CollectionUtils4.shouldExecute(composer3, changed, HashUtils3.notSkippable(changed))) {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(-1784357165);
                    }
                    long surface = ImageUrlFactory.surfaceColor(composer3);
                    CornerShape medium = TdsShape.medium;
                    Modifier3 sized = SizeModifiers.padStartRounded(Modifier3.Companion, 200.0F);
                    Object mod = this.modifier;
                    long flags = this.layoutFlags;
                    Object data = this.primaryData;
                    // Renders a surface with the medium corner shape and the current surface
                    // color. Its content is a fresh kind-4 block built from this block's fields,
                    // so a kind-5 instance must carry the account list in modifier.
                    DrawHelpers.render(null, composer3, sized, medium,
                            ComposableLambdaFactory.composableLambda(composer3, new ComposeBlock(4, flags, data, mod), 951545433),
                            8.0F, 12779526, 88, surface, 0L, false);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(1521066029);
                    }
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer4 = (Composer) first;
                int changed = CollectionUtils4.intOf(second);
                if (CollectionUtils4.shouldExecute(composer4, changed, CollectionUtils4.differs(changed & 3, 2))) {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(-357770409);
                    }
                    // The icon is optional. A null spec opens an empty group under a different
                    // key, so a composition can switch between having an icon and not having one.
                    IconSpec iconSpec = (IconSpec) this.modifier;
                    if (iconSpec != null) {
                        composer4.startReplaceGroup(1956127926);
                        Painter3 painter = PainterResources.painterResource(composer4, iconSpec.iconRes, 0, 2, false);
                        // The icon's square size comes from the IconStyle in primaryData, and
                        // layoutFlags is passed through with the painter.
                        IconComposable2.icon(composer4, SizeModifiers.size(Modifier3.Companion, ((IconStyle) this.primaryData).size),
                                painter, null, 56, 0, this.layoutFlags);
                    } else {
                        composer4.startReplaceGroup(1956338385);
                    }
                    if (ComposerHelpers.endGroupTracing(composer4, false)) {
                        ComposerTracing.traceEventEnd(-777601095);
                    }
                    return Unit.INSTANCE;
                }
                composer4.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 7: {
                RenderContext context = (RenderContext) first;
                ModelBase4 modelBase4 = (ModelBase4) second;
                // Kind 7 is not a composable body. It validates its arguments and builds a
                // declarative row description that it returns.
                boolean checked = CollectionUtils4.checkArguments(context, modelBase4);
                FlexJustify justify = FlexJustify.CENTER;
                FlexAlign align = FlexAlign.CENTER;
                ModifierRoot root = Modifier2.Companion;
                Modifier2 background = ModifierExt.background(ResourceResolver.drawable(context, R.drawable.igds_prism_pill_background), root);
                Object data = this.primaryData;
                // The modifiers are layered in order: first the pill background drawable, then a
                // click handler over the model and data, then a tint whose color comes from
                // layoutFlags.
                Modifier2 tinted = ModifierExt.wrap(ModifierFactory3.tint(
                        ModifierExt.onClick(background, new BranchedInvokeFunction(17, modelBase4, data)),
                        ViewMathUtils.colorOf(this.layoutFlags)));
                Object mod = this.modifier;
                // Pressable feedback and default semantics are added, then a 32 dp minimum height,
                // then padding of 10 and 6 spacing units.
                Modifier2 pill = ModifierFactory3.padding(
                        ModifierFactory3.minHeight(
                                ModifierFactory3.semantics(
                                        ModifierWrapper.pressable(tinted, new SwitchLambda15(29, mod, data, modelBase4), 0.0F),
                                        ListFactory3.defaultSemantics()),
                                SpacingFactory.dp(32)),
                        InteropUtils.spacing(10), InteropUtils.spacing(6));
                ArrayList list = CollectionUtils4.newArrayList();
                // The pill's only text is the model's label, shown as emphasized body text in the
                // primary text-and-icon color.
                String label = GraphQLStrings.getString(modelBase4.label, 1561923207);
                TextVariant variant = TextVariant.Body2Emphasized;
                Integer color = ListFactory3.resolveColor(context, R.attr.igds_color_text_and_icon_primary);
                Modifier2 textModifier = SizeFactory.align(root, align);
                TextConfig config = TextComponent2.DEFAULT_CONFIG;
                list.add(new TextComponent2(null, null, textModifier, null, config, variant, null, null, label, color, null, null, null));
                // Centers the single text child on both axes and passes the checked result from
                // the argument check through to the container.
                return new FlexRowContainer(pill, null, null, align, justify, null, list, checked);
            }
            case 8: {
                Composer composer5 = (Composer) first;
                int changed = CollectionUtils4.intOf(second);
                if (CollectionUtils4.shouldExecute(composer5, changed, HashUtils3.notSkippable(changed))) {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(-1660799692);
                    }
                    // Kind 8 reads modifier as the button's painter and primaryData as the holder
                    // of its tint.
                    Painter3 painter3 = (Painter3) this.modifier;
                    ModifierCompanion companion = Modifier3.Companion;
                    ComposerHelpers.startGroup(composer5, 1501749480);
                    ButtonHelper.iconButton(composer5, PaddingModifiers.padding(SizeModifiers.fillWidth(companion), 8.0F),
                            painter3, null, null, 8, 18, this.layoutFlags, ((TintHolder) this.primaryData).tint);
                    if (ComposerHelpers.endGroupTracing(composer5, false)) {
                        ComposerTracing.traceEventEnd(-1840429217);
                    }
                    return Unit.INSTANCE;
                }
                composer5.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer6 = (Composer) first;
                int changed = CollectionUtils4.intOf(second);
                if (CollectionUtils4.shouldExecute(composer6, changed, CollectionUtils4.differs(changed & 3, 2))) {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(304199913);
                    }
                    // The background color from layoutFlags and 44 units of padding are applied
                    // first. The caller's modifier is chained after them, so it acts outside that
                    // background and padding.
                    Modifier3 boxModifier = SizeModifiers.padAll(ImageUrlFactory.background(Modifier3.Companion, this.layoutFlags), 44.0F)
                            .then((Modifier3) this.modifier);
                    Alignment alignment = AlignmentConstants.BOX_ALIGNMENT;
                    LabelSpec labelSpec = (LabelSpec) this.primaryData;
                    MeasurePolicy measurePolicy = BoxAlignment.boxPolicy(alignment, false);
                    int keyHash = ComposeNodeHelper.currentKeyHash(composer6);
                    ComposerImpl composerImpl = (ComposerImpl) composer6;
                    PersistentFeedMap locals = ComposerImpl.currentLocals(composerImpl);
                    Modifier3 materialized = ModifierChain.materialize(composer6, boxModifier);
                    Function0 constructor = EmptyLambda.NODE_CONSTRUCTOR;
                    if (composerImpl.applier == null) {
                        ComposeNodeHelper.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.createNode(composer6, composerImpl, constructor);
                    NodeUpdater3.update(composer6, measurePolicy, locals, materialized, keyHash);
                    // A nonzero type shows an icon, and its iconRes must be present or an
                    // IllegalStateException is thrown. Zero shows text instead.
                    if (labelSpec.type.intValue() != 0) {
                        composer6.startReplaceGroup(-1966421034);
                        Number number = labelSpec.iconRes;
                        if (number == null) {
                            throw CollectionUtils4.illegalState("Required value was null.");
                        }
                        int intValue = number.intValue();
                        HapticComposablesKt.HapticIconText(composer6, labelSpec.iconDescription, intValue, 0, 0);
                    } else {
                        composer6.startReplaceGroup(-1967057991);
                        String text = labelSpec.text;
                        // A non-empty literal text is used as is. Otherwise textRes is resolved
                        // into the string, and it must be present or the code throws.
                        if (text != null && text.length() != 0) {
                            composer6.startReplaceGroup(629287394);
                            ComposerImpl.endNode(composerImpl, false);
                        } else {
                            composer6.startReplaceGroup(629285069);
                            Number number2 = labelSpec.textRes;
                            if (number2 == null) {
                                throw CollectionUtils4.illegalState("Required value was null.");
                            }
                            text = ComposeUtils.resolveString(composer6, composerImpl, number2.intValue(), false);
                        }
                        LocaleHolder localeHolder = Locales.current();
                        // Capitalize the first character using the current locale
                        if (text.length() > 0) {
                            StringBuilder newStringBuilder = ObjectHelpers.newStringBuilder();
                            char charAt = text.charAt(0);
                            // Only a lowercase first character is converted to title case in the
                            // current locale. For example, "reply" becomes "Reply", while "Reply"
                            // and "1 reply" stay as they are.
                            StringBuilder withFirst = newStringBuilder.append(Character.isLowerCase(charAt)
                                    ? (Object) CharUtil.titlecase(localeHolder.locale, charAt) : (Object) String.valueOf(charAt));
                            // The remainder after the first character is appended unchanged. Text
                            // with length 0 bypasses this block entirely.
                            text = CollectionUtils4.appendRest(text.substring(1), withFirst);
                        }
                        composer6.startReplaceGroup(-1966536540);
                        HapticComposablesKt.HapticText(composer6, text, labelSpec.style, 0);
                        ComposerImpl.endNode(composerImpl, false);
                    }
                    if (ComposerHelpers.endNodeTracing(composerImpl, false, true)) {
                        ComposerTracing.traceEventEnd(1759710600);
                    }
                    return Unit.INSTANCE;
                }
                composer6.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 10: {
                PointerEvent pointerEvent = (PointerEvent) first;
                // Kind 10 treats first as a pointer event and requires it to be non-null before
                // preparing it.
                Preconditions.requireNonNull(pointerEvent);
                pointerEvent.prepare();
                ((Function1) this.modifier).invoke((long) (MathUtils.scale(CollectionUtils4.countOf(pointerEvent.changes),
                        (int) (((PackedLong) (PackedLongHolder) this.primaryData).value >> 32)) * this.layoutFlags));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer7 = (Composer) first;
                int changed = CollectionUtils4.intOf(second);
                if (CollectionUtils4.shouldExecute(composer7, changed, HashUtils3.notSkippable(changed))) {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(949195034);
                    }
                    TextSizeToken sizeToken = (TextSizeToken) this.primaryData;
                    // The font size is resolved from the text style in modifier and the size token
                    // in primaryData, and it must be specified before it is scaled.
                    long fontSize = FontSizes.resolve((TextStyle5) this.modifier, sizeToken);
                    TextUnitKt.checkSpecified(fontSize);
                    // The unit bits selected by the 0xff00000000 mask are kept while the numeric
                    // value is multiplied by 0.7, so a 20 sp size becomes 14 sp.
                    long scaledSize = TextUnitKt.packTextUnit(ColorPalette5.valueOf(fontSize) * 0.7F, fontSize & 0xff00000000L);
                    long color = this.layoutFlags;
                    TextStyle5 defaultStyle = TextStyle5.Default;
                    long unspecified = ColorPalette5.UNSPECIFIED;
                    long defaultValue = ColorValue3.DEFAULT;
                    // Draws a check-mark glyph at the reduced size, in the color from layoutFlags,
                    // with every other style field unspecified or at its default.
                    StyledText.text(composer7, new TextStyle5(null, null, null, null, null, null, 0, 0, color, scaledSize,
                            unspecified, defaultValue, unspecified), "\u2713");
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(1372187266);
                    }
                    return Unit.INSTANCE;
                }
                composer7.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                // Neither argument may be null. Together with layoutFlags they form the key looked
                // up in the session's fieldsByKey map.
                Preconditions.requireNonNull(first);
                Preconditions.requireNonNullValue(second);
                PendingItem2 pendingItem2 = ViewMathUtils.keyOf(this.layoutFlags, first, second);
                AbstractMap map = ((AutofillSession2) this.primaryData).fieldsByKey;
                Object existing = map.get(pendingItem2);
                Object key = ((Map.Entry) this.modifier).getKey();
                boolean matches;
                // The first call for a key claims it by storing the entry's key and returns true.
                // Later calls return true only if they carry an equal key. For example, on an
                // empty map "A" is stored and returns true, then "B" returns false and "A" returns
                // true.
                if (existing == null) {
                    map.put(pendingItem2, key);
                    matches = true;
                } else {
                    boolean equals = existing.equals(key);
                    matches = false;
                    if (equals) {
                        matches = true;
                    }
                }
                return matches;
            }
        }
    }
}
