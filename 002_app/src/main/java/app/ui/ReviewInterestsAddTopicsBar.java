/*
 * Renders a padded column with a title, a subtitle, a horizontally scrolling row of topic items
 * and an action button labelled with a plural based on config2's size. The row items are built
 * from function1, the sub-listable list and config2, and the button runs function0. The method
 * follows the Compose restart-group pattern: it derives change bits from i, replaces the modifier
 * with Modifier3.Companion when bit 16 of i2 is set and skips the body when nothing changed. Its
 * restart block captures the resolved modifier.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ReviewInterestsAddTopicsBar {
    public static final void render(Composer composer, Modifier3 modifier3, Function0 function0, Function1 function1, SubListableList subListableList, Config2 config2, int i, int i2) {
        Modifier3 modifier = modifier3;
        StringResolver2.resolveKeys(1, config2, function1, function0);
        composer.startRestartGroup(-625318063);
        int i3;
        // Slots in order: the list, config2, function1, function0 and the modifier, with masks 6,
        // 48, 384, 3072 and 24576.
        if ((i & 6) == 0) {
            i3 = ChangeTracker2.toChangedBits(ComposerHelpers.changedBitForObjectS(composer, subListableList, i) ? 1 : 0) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= HashUtils3.changedConfig(composer, config2);
        }
        if ((i & 384) == 0) {
            i3 |= HashUtils3.changedFunctionBits(composer, function1);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposerHelpers.changedBitForObjectB(composer, function0);
        }
        int defaultModifier = i2 & 16;
        if (defaultModifier != 0) {
            // An omitted modifier gets its bits set outright and is never compared.
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= ComposerHelpers.changedBitForObjectI(composer, modifier3);
        }
        if (CollectionUtils4.shouldCompose(composer, i3, ComposerHelpers.hasChangedParams(i3))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(248298790);
            }
            Alignment4 alignment4 = SizeModifiers.scaleLarge;
            // The caller's modifier is aligned and decorated first, then padded by 16 on every
            // side.
            Modifier3 paddedModifier = PaddingModifiers.padAll(ComposeModifierKt.decorate(composer, modifier.applyAlignment(alignment4), true), 16.0f);
            CompositionKeyType compositionKeyType = AlignmentConstants.DEFAULT_ARRANGEMENT;
            MeasurePolicy measurePolicy = ComposeLambdaFactory.measurePolicyFor(composer, compositionKeyType);
            int keyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materializedModifier = ModifierChain.materializeModifier(composer, paddedModifier);
            Function0 function02 = EmptyLambda.INSTANCE;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw Failures.createAndThrow();
            }
            ComposerSetter.initComposer(composer, composerImpl, function02);
            NodeUpdater.updateNode(composer, measurePolicy, localMap, materializedModifier, keyHash);
            String title = StringResources3.getString(composer, 2131957861);
            TextStyleValue titleStyle = TextStyleValue.merge(ThemeProvider2.current(composer).titleStyle, FontOverrides.headline());
            long titleColor = ComposeUiHelpers.primaryTextColor(composer);
            ModifierCompanion companion = Modifier3.Companion;
            TextRenderer.renderTitle(composer, PaddingModifiers.fromAlignment(alignment4), titleStyle, title, titleColor);
            StateHelpers.spacerFor(composer, companion);
            String subtitle = StringResources3.getString(composer, 2131957860);
            TextStyleValue subtitleStyle = TextStyleValue.merge(ComposeUiHelpers.subtitleStyle(composer), FontOverrides.body());
            long subtitleColor = ComposeUiHelpers.secondaryTextColor(composer);
            // The subtitle gets 36 of side padding, so it is inset further than the title.
            TextRenderer.renderSubtitle(composer, PaddingModifiers.padWith(alignment4, 36.0f), subtitleStyle, subtitle, subtitleColor);
            ComposeUiHelpers.verticalSpacer(composer, companion, 24.0f);
            Modifier3 rowModifier = PaddingModifiers.padWith(alignment4, 24.0f);
            // Row items are spaced 12 apart, and the remembered lambda keeps item content stable
            // across recompositions.
            LazyRow.render(AlignmentHelper.spacedAligned(compositionKeyType, 12.0f), AlignmentHelper.spaced(12.0f), composer, rowModifier,
                    ComposableLambdaFactory.rememberLambda(composer, new IndexedComposableLambda(16, function1, subListableList, config2), -269874132));
            ComposeUiHelpers.verticalSpacer(composer, companion, 32.0f);
            int size = config2.size();
            // The plural form is chosen with count while the number shown comes from size. For
            // example, size 0 selects the form for 1 but formats 0, and size 3 selects and formats
            // 3.
            int count = size == 0 ? 1 : size;
            String buttonText = StringResources3.getQuantityString(composer, ComposeUtils.formatArgs(size), R.plurals.carrera_review_interests_add_topics_button, count);
            Modifier3 buttonModifier = PaddingModifiers.padWith(alignment4, 24.0f);
            ButtonSize buttonSize = ButtonSize.LARGE;
            // i3 & 7168 passes function0's change bits through to the button, combined with a
            // fixed flag set.
            ActionButton.render(composer, buttonModifier, null, buttonText, function0, i3 & 7168 | 12582912, 0, 4194164, false, false);
            // Closes the column started by updateNode, adding a final 16 of spacing.
            ActionStateHelper.finishColumn(composer, composerImpl, companion, 16.0f, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-973380775);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures the resolved modifier, so a restart does not redo the
            // default substitution.
            scopeUpdate.block = new ComposeContentLambda3(function0, modifier, config2, subListableList, function1, i2, i, 96);
        }
    }
}
