/*
 * Zero-argument supplier keyed by kind: kind 0 builds a LayoutNode with the next id from a shared
 * atomic counter, kind 4 returns a random UUID, and any other kind returns Unit.
 */
package app.ui;

import androidx.compose.ui.node.LayoutNode;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IdSupplier implements ActionTask9, Function0 {
    public final int kind;

    public IdSupplier(int i) {
        this.kind = i;
    }

    @Override
    public Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i != 4) {
                return Unit.INSTANCE;
            }
            return UUID.randomUUID();
        }
        return new LayoutNode(true, ModifierProvider.nextId.addAndGet(1));
    }
}
