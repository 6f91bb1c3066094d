/*
 * Parser contract that takes byte arrays with an int argument and builds a TreeJNI for a given
 * class.
 */
package app.ui;

import com.facebook.pando.TreeJNI;

public interface ApiParser {
    TreeJNI complete(Class cls);

    void parseByteArray(byte[] bArr, int i);
}
