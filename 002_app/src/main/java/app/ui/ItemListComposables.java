/*
 * Draws a full-width column with a background. It holds a header text from a string resource and
 * one ListItemRenderer entry for each element of subListableList, all inside a restart group.
 * Change flags for the list (slot 0) and the optional modifier (slot 1) decide whether the body
 * runs, and a skipped group keeps its earlier output. The list must not be null. Its elements must
 * be HeaderData, because each one is cast before it is rendered.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public abstract class ItemListComposables {
    public static final void renderItemList(Composer composer, Modifier3 modifier3, SubListableList subListableList, int i, int i2) {
        int i3;
        Modifier3 modifier32 = modifier3;
        Preconditions.checkNotNullParameter(subListableList, 0);
        composer.startRestartGroup(917089848);
        ScopeUpdateScope scopeUpdateScope = null;
        if ((i & 6) == 0) {
            i3 = ChangedSlots.changedSlot0(composer, subListableList) | i;
        } else {
            i3 = i;
        }
        // A set i2 & 2 marks the modifier as defaulted. In that case 48 is ORed into i3 as if its
        // state were known, and Modifier3.Companion is used once the body runs.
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
                ComposerKt.traceEventStart(2027704648);
            }
            FillModifier fillModifier = SizeModifiers.scaleLarge;
            Modifier3 r4 = ColorResolver.resolveColor(composer, ModifierWrappers.wrap(composer, ModifierDecorators.decorate(composer, ImageUrlFactory.withBackground(modifier32.alignedWith(fillModifier), ComposeModifiers.readLongC(composer)))), true);
            MeasurePolicy rememberColumnPolicy = ComposeFactory.rememberColumnPolicy(composer, 0);
            int currentCompositeKeyHash = CompositionLocals2.getCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 resolveModifier = ModifierChain.resolveModifier(composer, r4);
            Function0 nodeFactory = EmptyLambda.EMPTY;
            if (composerImpl.applier != null) {
                RecomposeScopeImpl.setNodeFactory(composer, composerImpl, nodeFactory);
                // NodeUpdater3.update applies the measure policy, composition locals, resolved
                // modifier and key hash to the new column node in a single call.
                NodeUpdater3.update(composer, rememberColumnPolicy, compositionLocalMap, resolveModifier, currentCompositeKeyHash);
                String r3 = StringResources3.getString(composer, 2131954474);
                TextStyle5 r7 = ComposeUtils2.getTextSpanStart(composer);
                long j = ImageUrlFactory.getDefaultColor(composer);
                TextComposable.renderText(composer, PaddingModifiers.padFill(fillModifier, TdsSpacing.space4), r7, r3, j);
                Iterator<Object> iterator = ComposeFactory.iterateWithKey(composer, subListableList, 182971033);
                int i5 = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int i6 = i5 + 1;
                    // i5 can only become negative after the counter wraps past Integer.MAX_VALUE.
                    // Lists longer than an int can index therefore end in an exception instead of
                    // a wrong index.
                    if (i5 < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw ExceptionFactory2.createAndThrow();
                    }
                    // The last argument is computed from the item's index and the list size. For a
                    // list of 3 items it is evaluated for indices 0, 1 and 2 in turn, and the size
                    // is read again for each item.
                    ListItemRenderer.render(composer, null, (HeaderData) next, 0, 2, IteratorUtils.isNotLast(i5, ImageUrlFactory.getListSize(subListableList)));
                    i5 = i6;
                }
                if (ComposerHelpers.endRestartIfChanged(composerImpl, false, true)) {
                    ComposerKt.traceEventEnd(-1016060081);
                }
            } else {
                CompositionLocals2.checkNodeApplier();
                throw ExceptionFactory2.createAndThrow();
            }
        } else {
            composer.skipCurrentGroup();
        }
        // When endRestartGroup returns a scope, the scope receives a lambda that captures the
        // resolved modifier, the list and both flag words.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            scopeUpdateScope = endRestartGroup;
        }
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new ComposableRestartLambda(modifier32, subListableList, i, i2, 122);
        }
    }
}
