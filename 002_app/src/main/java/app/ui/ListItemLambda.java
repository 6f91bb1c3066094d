/*
 * A four-argument composable lambda whose kind field selects one of four bodies. Kind 0 looks up
 * the item at an index in the list produced by a CardStateHolder and hands index and item to a
 * nested lambda. Kind 1 renders a HostScreen with a remembered action callback. Kind 2 forwards
 * its first argument and an index to a nested lambda inside a replace group. Any other kind finds
 * the last list entry equal to a key and renders EntryContent for it. Each body casts the content
 * and source fields to the types it needs.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListItemLambda extends LambdaBase implements ComposableFunction4 {
    public final int kind;
    public final Object content;
    public final Object source;

    /**
     * The third constructor argument is stored in content and the second in source. Callers must
     * pass them in this crossed order so that each invoke branch finds the type it casts to.
     */
    @NeverInline
    public ListItemLambda(int kind, Object content, Object source) {
        super(4);
        this.kind = kind;
        this.content = source;
        this.source = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 0: {
                final int index = ComposerUtils.toInt(p2);
                final Composer composer = (Composer) p3;
                int xor = ComposerUtils.toInt(p4);
                // For kind 0, p2 is an int index. When its change bits (mask 48) are unknown, they
                // are derived from composer.changed(index) and merged into xor.
                if ((xor & 48) == 0) {
                    xor |= ComposerUtils.changedBits(composer.changed(index) ? 1 : 0);
                }
                if (!ComposerUtils.shouldRender(composer, xor, ComposerUtils.differs(xor & 145, 144))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposeTracing.isTracingActive()) {
                        ComposeTracing.traceStart(-539015401);
                    }
                    // The items state holds a Function0 that is invoked to get the current list,
                    // and the element at index is taken from it. The index, the item and xor >> 3
                    // & 14 go to the nested lambda; the shift moves the index's change bits into
                    // the first-argument slot.
                    final Object item = ((List) ((Function0) ((CardStateHolder) this.source).items.getValue()).invoke()).get(index);
                    ((ComposableFunction4) this.content).invoke(index, item, composer, xor >> 3 & 14);
                    if (ComposeTracing.isTracingActive()) {
                        ComposeTracing.traceEnd(192199714);
                    }
                }
                break;
            }
            case 1: {
                final Composer composer = (Composer) p3;
                if (LambdaBase.shouldTrace(p4, p2)) {
                    ComposeTracing.traceStart(381246156);
                }
                final NavigationHost navigationHost = (NavigationHost) this.content;
                // The ActionDispatcher12 is rebuilt when navigationHost or p2 changed, or when
                // nothing has been remembered yet (ComposerEmpty.EMPTY). Otherwise the previous
                // instance is reused, so HostScreen receives the same callback object across
                // recompositions.
                final boolean changed = LambdaBase.changedAny(composer, navigationHost, p2);
                Object o = composer.rememberedValue();
                if (changed || o == ComposerEmpty.EMPTY) {
                    o = new ActionDispatcher12(75, p2, navigationHost);
                    composer.updateRememberedValue(o);
                }
                final Function0 onAction = (Function0) o;
                final HostContent hostContent = (HostContent) this.source;
                HostScreen.render(composer, ColorResolver.resolve(composer, Modifier2.Companion), navigationHost, onAction, hostContent, 0);
                if (ComposeTracing.isTracingActive()) {
                    ComposeTracing.traceEnd(1151196528);
                }
                break;
            }
            case 2: {
                final int index = ComposerUtils.toInt(p2);
                final Composer composer = (Composer) p3;
                final int changed = ComposerUtils.toInt(p4);
                Preconditions.checkIndex(p1, 0);
                int xor;
                // With two tracked arguments, mask 6 covers p1 and mask 48 covers the index. Each
                // is computed from the composer only when the caller left its bits at zero.
                if ((changed & 6) == 0) {
                    xor = ChangeTracker.changedSlot0(composer, p1) | changed;
                } else {
                    xor = changed;
                }
                if ((changed & 48) == 0) {
                    xor |= ComposerUtils.changedBits(composer.changed(index) ? 1 : 0);
                }
                // Masks 147 and 146 here include the bits of both arguments, unlike the 145/144
                // pair used when only one argument is tracked.
                if (!ComposerUtils.shouldRender(composer, xor, ComposerUtils.differs(xor & 147, 146))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposeTracing.isTracingActive()) {
                        ComposeTracing.traceStart(981027416);
                    }
                    // xor & 0x7E passes bits 1 through 6, the change bits of both arguments, to
                    // the nested lambda. For example, 0x32 passes through as 0x32.
                    // endGroupAndCheck closes the replace group opened here.
                    composer.startReplaceGroup(1453399618);
                    ((ComposableFunction4) this.content).invoke(p1, index, composer, xor & 0x7E);
                    if (ComposeTracing.endGroupAndCheck((ComposerImpl) composer, false)) {
                        ComposeTracing.traceEnd(859009058);
                    }
                }
                break;
            }
            default: {
                final Composer composer = (Composer) p3;
                final boolean tracing = LambdaBase.checkTracing(p4, p1);
                Preconditions.requireNonNullValue(p2);
                if (ComposeTracing.isTracingActive()) {
                    ComposeTracing.traceStart(555022259);
                }
                final List list = (List) ComposerUtils.stateValue(this.source);
                // The iterator starts at list.size(), so previous() walks from the end toward the
                // start. An empty list leaves obj null on the first check.
                final ListIterator listIterator = list.listIterator(list.size());
                // Last entry in the list that equals the requested key
                Object obj;
                do {
                    if (!listIterator.hasPrevious()) {
                        obj = null;
                        break;
                    }
                    obj = listIterator.previous();
                } while (!p2.equals(obj));
                final BundleReader bundleReader = (BundleReader) obj;
                // When no entry matches, an empty replace group still keeps the group structure
                // balanced. Otherwise EntryContent renders the entry with a PhotoExportLambda
                // built from the entry, p1 and p2.
                if (bundleReader == null) {
                    composer.startReplaceGroup(-1861636933);
                } else {
                    composer.startReplaceGroup(-1861168122);
                    EntryContent.render(composer, (EntryScope) this.content, bundleReader, ComposableLambdaFactory.create(composer, new PhotoExportLambda(17, bundleReader, p1, p2), 197441439), 384);
                }
                if (ComposeTracing.endGroupAndCheck((ComposerImpl) composer, tracing)) {
                    ComposeTracing.traceEnd(1162021553);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
