/*
 * Draws a column with a background. It holds a section header, whose title comes from a string
 * resource and whose second text is empty, followed by one ListItemRenderer entry per element of
 * subListableList. It follows the same restart-group steps as the item list: change flags for the
 * list and the optional modifier decide whether the body runs, and the group leaves behind a
 * lambda holding its arguments. Each element is cast to HeaderData before it is rendered.
 */
package app.ui;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public abstract class SectionListComposables {
    public static final void renderSectionList(Composer composer, Modifier3 modifier3, SubListableList subListableList, int i, int i2) {
        int i3;
        Modifier3 modifier32 = modifier3;
        composer.startRestartGroup(-911600392);
        ScopeUpdateScope scopeUpdateScope = null;
        if ((i & 6) == 0) {
            i3 = ChangedSlots.changedSlot0(composer, subListableList) | i;
        } else {
            i3 = i;
        }
        // A set i2 & 2 marks the modifier as defaulted. It is then treated as settled (48) and
        // replaced by Modifier3.Companion when the body runs.
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= ChangedSlots.changedSlot1(composer, modifier3);
        }
        if (SkipChecks.shouldExecute(composer, i3, SkipChecks.differs(i3 & 19, 18))) {
            if (i4 != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(963291944);
            }
            // The modifier passes through withModifier first, then the background, decorate, wrap
            // and resolveColor steps, each wrapping the result of the one before.
            Modifier3 resolveModifier = ColorResolver.resolveColor(composer, ModifierWrappers.wrap(composer, ModifierDecorators.decorate(composer, ImageUrlFactory.withBackground(ImageUrlFactory.withModifier(modifier32), ComposeModifiers.readLongC(composer)))), true);
            MeasurePolicy rememberColumnPolicy = ComposeFactory.rememberColumnPolicy(composer, 0);
            int currentCompositeKeyHash = CompositionLocals2.getCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 resolveModifier2 = ModifierChain.resolveModifier(composer, resolveModifier);
            Function0 nodeFactory = EmptyLambda.EMPTY;
            if (composerImpl.applier != null) {
                RecomposeScopeImpl.setNodeFactory(composer, composerImpl, nodeFactory);
                NodeUpdater3.update(composer, rememberColumnPolicy, compositionLocalMap, resolveModifier2, currentCompositeKeyHash);
                // The header call receives the flags 48 and 252 along with the two strings and
                // leaves its other arguments null.
                SectionHeaderRenderer.renderSection(composer, null, StringResources3.getString(composer, 2131954517), "", null, null, null, null, null, 48, 252);
                Iterator<Object> iterator = ComposeFactory.iterateWithKey(composer, subListableList, -1391035457);
                int i5 = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int i6 = i5 + 1;
                    // The negative check catches the counter wrapping past Integer.MAX_VALUE and
                    // throws instead of rendering with a bad index.
                    if (i5 < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw ExceptionFactory2.createAndThrow();
                    }
                    // The final argument is computed from the current index and the list size,
                    // which is read again for every item.
                    ListItemRenderer.render(composer, null, (HeaderData) next, 0, 2, IteratorUtils.isNotLast(i5, ImageUrlFactory.getListSize(subListableList)));
                    i5 = i6;
                }
                if (ComposerHelpers.endRestartIfChanged(composerImpl, false, true)) {
                    ComposerKt.traceEventEnd(1381271732);
                }
            } else {
                CompositionLocals2.checkNodeApplier();
                throw ExceptionFactory2.createAndThrow();
            }
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            scopeUpdateScope = endRestartGroup;
        }
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new ComposableRestartLambda(modifier32, subListableList, i, i2, 123);
        }
    }
}
