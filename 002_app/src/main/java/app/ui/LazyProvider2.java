/*
 * Holds a ServiceContext2 source and a Function0 factory, both mutable.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class LazyProvider2 {
    public ServiceContext2 source;
    public Function0 factory;
}
