/*
 * Function reference to NewInstanceTarget's no-argument constructor; each invoke on the shared
 * INSTANCE builds and returns a new NewInstanceTarget.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NewInstanceFactory extends FunctionReferenceBase implements Function0 {
        public static final NewInstanceFactory INSTANCE = new NewInstanceFactory();

        public NewInstanceFactory() {
            super(0, NewInstanceTarget.class, "<init>", "<init>()V", 0);
        }

        @Override
        public final Object invoke() {
            return new NewInstanceTarget();
        }
    }
