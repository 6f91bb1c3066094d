/*
 * Adapts a SplashScreenView into a Kotlin Function0 whose invoke removes that view and returns
 * Unit.
 */
package app.ui;

import android.window.SplashScreenView;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashScreenRemover extends FunctionReferenceBase implements Function0 {
    @NeverInline
    public SplashScreenRemover(Object obj) {
        // The base class stores the passed object, which invoke reads back as receiver.
        super(0, obj, SplashScreenView.class, "remove", "remove()V", 0, 0);
    }

    @Override
    public final Object invoke() {
        ((SplashScreenView) this.receiver).remove();
        return Unit.INSTANCE;
    }
}
