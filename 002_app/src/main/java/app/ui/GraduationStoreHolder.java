/*
 * Plain holder for a store's config, a graduated flag, a graduation callback and a scheduler. One
 * shared Companion instance is created when the class loads.
 */
package app.ui;

import com.dalnera.barcelona.share.graduation.MessagingGraduationStore$Companion;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public final class GraduationStoreHolder {
    public static final MessagingGraduationStore$Companion Companion = new MessagingGraduationStore$Companion(0);
    public BadgeStorage config;
    /**
     * An AtomicBoolean lets threads read and set the flag without a lock.
     */
    public AtomicBoolean isGraduated;
    public Function1 onGraduate;
    public CoroutineScopeHolder scheduler;
}
