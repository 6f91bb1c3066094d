/*
 * Serves a ContentHolder whose title comes from the held module's name and whose list comes from a
 * supplied provider. Lifecycle events become a boolean result on an ActionHost2: hide and refresh
 * resume it with false, and clearing resumes it with true.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ContentSession2 implements ContentHolder {
    public final Function0 contentProvider;
    public final ModuleHolder moduleHolder;
    public final ActionHost2 continuation;

    public ContentSession2(ModuleHolder moduleHolder, Function0 contentProvider, ActionHost2 actionHost2) {
        this.contentProvider = contentProvider;
        this.moduleHolder = moduleHolder;
        this.continuation = actionHost2;
    }

    @Override
    public final String getTitle() {
        return this.moduleHolder.module.getModuleName();
    }

    @Override
    public final void show() {
    }

    @Override
    public final void hide() {
        ActionHost2 actionHost2 = this.continuation;
        // Resuming only while the host reports itself active means that once it has stopped, a
        // later hide, refresh or clear does nothing.
        if (actionHost2.isActive()) {
            actionHost2.resumeWith(false);
        }
    }

    @Override
    public final void refresh() {
        ActionHost2 actionHost2 = this.continuation;
        if (actionHost2.isActive()) {
            actionHost2.resumeWith(false);
        }
    }

    @Override
    public final void onSelected() {
    }

    @Override
    public final void onCleared() {
        ActionHost2 actionHost2 = this.continuation;
        if (actionHost2.isActive()) {
            actionHost2.resumeWith(true);
        }
    }

    @Override
    public final List getContent() {
        return ViewMathUtils.invokeForList(this.contentProvider);
    }
}
