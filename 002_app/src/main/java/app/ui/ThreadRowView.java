/*
 * Contract for a thread row that reports text, hint and display flags, inflates three ViewStubs
 * through a callback, hides its views and opens a thread from a container, store and share target.
 */
package app.ui;

import android.view.ViewStub;

import com.dalnera.direct.store.impl.DirectThreadStoreImpl;
import com.dalnera.model.direct.DirectShareTarget;

public interface ThreadRowView {
    String getText();

    CharSequence getHint();

    boolean isVisible();

    boolean isExpanded();

    boolean isSelected();

    boolean isHighlighted();

    LinkedAccount getHolder();

    void inflateStubs(ViewStub firstStub, ViewStub secondStub, ViewStub thirdStub, StubInflateCallback callback);

    boolean isMuted();

    boolean isPinned();

    void hideViews();

    void openThread(ActionMessage2 container, DirectThreadStoreImpl threadStore, DirectShareTarget shareTarget, String logger);
}
