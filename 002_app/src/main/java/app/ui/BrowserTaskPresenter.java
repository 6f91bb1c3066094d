/*
 * A contract for an object that reports whether it is active, checks whether it can present a
 * browser task, presents it, and applies named boolean flags.
 */
package app.ui;

import com.meta.hatch.model.BrowserTaskPresentation;

public interface BrowserTaskPresenter {
    boolean applyFlag(String key, boolean value);

    boolean canPresent(BrowserTaskPresentation descriptor);

    boolean isActive();

    void present(BrowserTaskPresentation descriptor);
}
