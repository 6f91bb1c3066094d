/*
 * Renders a full-width, clickable search suggestion row: a leading icon, then a nested node
 * holding the query text with highlight matches styled and an optional secondary line. Change
 * flags for each argument are folded into dirty. These flags decide whether the body can be
 * skipped and when the remembered highlighted text and click handler must be rebuilt. Layout nodes
 * are emitted directly through createOrReuseNode and updated with a measure policy, composition
 * locals, a composite hash and a materialized modifier. A restart scope at the end captures every
 * argument so the row can recompose on its own.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class GenAiSearchUi {
    public static final void GenAiSearchEntry(Composer composer, Modifier3 modifier, String query,
            String secondaryText, String highlight, Function1 onQueryClick, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        String currentSecondary = secondaryText;
        String currentHighlight = highlight;
        Preconditions.checkIndex(onQueryClick, 1);
        composer.startRestartGroup(-1845364818);
        // Field layout: query bits 1-3, onQueryClick 4-6, modifier 7-9, secondaryText 10-12,
        // highlight 13-15. Within a field 0b001 means unchanged and 0b010 changed, so a changed
        // query reads 4 and a changed onQueryClick reads 32.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedBits.firstSlot(composer, query) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeBits.secondSlotLambda(composer, onQueryClick);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeBits.thirdSlot(composer, modifier);
        }
        // An omitted secondaryText becomes null and an omitted highlight becomes the empty string.
        // Both are marked static (0xc00 and 0x6000) so no comparison runs for them.
        int secondaryDefault = defaults & 8;
        if (secondaryDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeBits.fourthSlot(composer, secondaryText);
        }
        int highlightDefault = defaults & 0x10;
        if (highlightDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeBits.fifthSlot(composer, highlight);
        }
        boolean isTrue = true;
        // The mask 0x2493 keeps bit 0 plus the low bit of each field. Equality with 9362 (0x2492)
        // means every field is unchanged or static and no forced recomposition is pending, the
        // only case in which skipping is allowed.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.intsDiffer(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (secondaryDefault != 0) {
                currentSecondary = null;
            }
            if (highlightDefault != 0) {
                currentHighlight = "";
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(970347136);
            }
            int queryBits = dirty & 0xe;
            // highlightMatches runs only when query reads as changed, when the highlight field
            // reports a change, or on first composition; otherwise the previously built annotated
            // text is reused.
            boolean invalid = CollectionUtils4.intsEqual(queryBits, 4) | ComposeBits.fifthSlotChanged(dirty);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == EmptyMarker19.EMPTY) {
                remembered = SearchHighlighter.highlightMatches(query, currentHighlight);
                composer.updateRememberedValue(remembered);
            }
            AnnotatedText highlightedText = (AnnotatedText) remembered;
            Modifier3 widthModifier = ImageUrlFactory.fillMaxWidth(currentModifier);
            // The click handler captures both query and onQueryClick, so it is rebuilt when either
            // field reads as changed; isTrue only supplies the query half of that test.
            boolean clickInvalid = CollectionUtils4.intsEqual(dirty & 0x70, 32) | (queryBits != 4 ? false : isTrue);
            Object rememberedClick = composer.rememberedValue();
            Modifier3 clickableModifier = SizeModifiers.sizeHeight56(ClickableModifier2.clickable(widthModifier, null,
                    null,
                    (Function0) (clickInvalid || rememberedClick == EmptyMarker19.EMPTY
                            ? ComposerHelpers.rememberClickHandler(composer, query, onQueryClick, 137)
                            : rememberedClick),
                    true));
            float space4 = TdsSpacing.space4;
            float space2 = TdsSpacing.space2;
            // Padding is applied after clickable, so the space4 and space2 padding lies inside the
            // touch area rather than around it.
            Modifier3 paddedModifier = PaddingModifiers.padSymmetric(clickableModifier, space4, space2);
            MeasurePolicy rowPolicy = ComposeUtils.createColumnPolicy(composer, AlignmentConstants.centerStart);
            int rowHash = ComposerHelpers.getCompositeKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap rowLocals = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 rowMaterialized = ModifierMaterializer.buildChain(composer, paddedModifier);
            Function0 factory = EmptyLambda.INSTANCE;
            // Nodes can only be emitted through an applier; without one the call reports the
            // problem and throws.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportInvalidApplier();
                throw Utils.createAndThrow();
            }
            NodeCreator.createOrReuseNode(composer, composerImpl, factory);
            // The setter objects obtained while updating this row node are reused below to push
            // the nested node's measure policy, locals, hash and modifier.
            NodeSetter measureSetter = EmptyLambda.measureLambda;
            NodeSetter measureState = ImageUrlFactory.setMeasurePolicy(composer, rowPolicy, measureSetter);
            NodeSetter localsState = ComposeBits.updateLocals(composer, rowLocals, measureState, rowHash);
            Function1 modifierSetter = EmptyLambda.layoutLambda;
            NodeSetter modifierState = ComposerHelpers.rememberNodeFactory(composer, rowMaterialized, modifierSetter);
            Alpha alpha = Alpha.INSTANCE;
            Painter3 icon = PainterResources.painterResourceWithSize(composer,
                    R.drawable.instagram_search_gen_ai_outline_20, 0, 2, false);
            ModifierCompanion companion = Modifier3.Companion;
            // The icon is sized by padHorizontal36, spaced by the gap from the theme's banner
            // config, and given end padding of space2 to separate it from the text.
            Modifier3 iconModifier = PaddingModifiers.padEndOf(ImageUrlFactory.applySpacing(
                    SizeModifiers.padHorizontal36(companion), ThemeProvider.getBannerConfig(composer).gap), space2);
            long iconTint = ImageUrlFactory.getCurrentLong(composer);
            IconRenderer.renderLabeledIcon(composer, iconModifier, icon, StringResources3.getString(composer, 2131956125),
                    iconTint);
            // This second node holds the highlighted query and the optional secondary text, padded
            // at its start by space4.
            Modifier3 columnModifier = PaddingModifiers.padStart(alpha.alphaModifier(companion), space4);
            MeasurePolicy columnPolicy = ComposeUtils.createMeasurePolicy(composer, 0);
            int columnHash = ComposerHelpers.getCompositeKey(composer);
            PersistentFeedMap columnLocals = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 columnMaterialized = ModifierMaterializer.buildChain(composer, columnModifier);
            NodeCreator.createOrReuseNode(composer, composerImpl, factory);
            NodeUpdater3.set(composer, columnPolicy, measureSetter);
            NodeUpdater3.set(composer, columnLocals, measureState);
            ComposerHelpers.updateHash(composer, modifierSetter, localsState, columnHash);
            NodeUpdater3.set(composer, columnMaterialized, modifierState);
            TextRenderer.text(composer, highlightedText, ThemeProvider.getLocalTokens(composer).tokens,
                    ImageUrlFactory.getTextColor(composer));
            // A null or blank secondaryText renders nothing; the else branch still opens a
            // replaceable group under its own key, so each branch has a distinct group.
            if (currentSecondary != null && !StringUtils2.isBlank(currentSecondary)) {
                // dirty >> 9 & 0xe moves the secondaryText field from bits 10-12 into bits 1-3,
                // the lowest field of the flags passed on.
                TextRenderer.secondaryText(composer,
                        ImageUrlFactory.startGroupWithTypography(composer, 1597214096).tokens, currentSecondary,
                        dirty >> 9 & 0xe, ImageUrlFactory.getCurrentLong(composer));
            } else {
                composer.startReplaceableGroup(1597435374);
            }
            if (ComposeBits.endNodeGroupsAndTrace(composerImpl, true)) {
                ComposerTracing.traceEnd(1420277017);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope comes back, its block replays the call with the resolved modifier,
        // secondary text and highlight plus the original flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GenAiSearchBlock(currentModifier, query, currentSecondary, currentHighlight,
                    onQueryClick, changed, defaults, 5);
        }
    }
}
