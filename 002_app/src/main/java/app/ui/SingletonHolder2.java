/*
 * Single shared instance whose text is resource string 99, looked up once when the class
 * initializes.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class SingletonHolder2 extends StringHolder6 {

    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();

    public SingletonHolder2() {
        super();
        super.text = ResourceStrings.lookupString(99);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
