/*
 * Init lifecycle state with a shared INSTANCE: every InitState2 equals every other, so all of them
 * return one constant hash and print as Init.
 */
package app.ui;

public final class InitState2 extends LifecycleStateBase {
    public static final InitState2 INSTANCE = new InitState2(0);

    public InitState2() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof InitState2);
    }

    @Override
    public int hashCode() {
        return 1112492726;
    }

    @Override
    public String toString() {
        return "Init";
    }

    public InitState2(int i) {
    }
}
