/*
 * Builds a log message from two captured booleans only when invoke is called; owns true and
 * staleInjectedIds false give "[REPLACE_OWNS_CLEAR] owns=true, staleInjectedIds=false".
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class ReplaceOwnsClearMessage extends LambdaBase implements Function0 {
        public final boolean owns;
        public final boolean staleInjectedIds;

        @NeverInline
        public ReplaceOwnsClearMessage(boolean owns, boolean staleInjectedIds) {
            super(0);
            this.owns = owns;
            this.staleInjectedIds = staleInjectedIds;
        }

        @Override
        public String invoke() {
            return "[REPLACE_OWNS_CLEAR] owns=" + owns + ", staleInjectedIds=" + staleInjectedIds;
        }
    }
