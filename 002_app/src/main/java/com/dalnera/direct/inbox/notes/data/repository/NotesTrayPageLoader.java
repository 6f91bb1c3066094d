/*
 * Plain holder grouping a LoadScheduler, a Function1 callback, a _0Tmh value named loadPage and a
 * CoroutineScopeHolder.
 */
package com.dalnera.direct.inbox.notes.data.repository;

import X.CoroutineScopeHolder;
import X.LoadScheduler;
import X._0Tmh;

import kotlin.jvm.functions.Function1;

public final class NotesTrayPageLoader {
    public LoadScheduler scheduler;
    public Function1 callback;
    public _0Tmh loadPage;
    public CoroutineScopeHolder scope;
}
