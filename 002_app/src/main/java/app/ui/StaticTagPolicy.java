/*
 * A fixed ProductSelectionListener: it gives no product description, ignores tag and untag events,
 * and answers isOtherUserTag with the allowed value set at construction, whatever the candidate.
 */
package app.ui;

import com.dalnera.user.model.Product;

public final class StaticTagPolicy implements ProductSelectionListener {
    public final boolean allowed;

    public StaticTagPolicy(boolean allowed) {
        this.allowed = allowed;
    }

    @Override
    public final CharSequence describeProduct(Product product) {
        return null;
    }

    @Override
    public final void removeProductTag(Product product) {
    }

    @Override
    public final void onProductTagged(Product product) {
    }

    @Override
    public final boolean isOtherUserTag(TagCandidate tagCandidate) {
        return allowed;
    }
}
