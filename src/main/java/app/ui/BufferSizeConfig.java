/*
 * getBufferSize maps mode 2 to 2048 and mode 3 to 512; every other mode, including 0 and 1, gives
 * 0.
 */
package app.ui;

import java.util.List;

public final class BufferSizeConfig {

    public byte[] payload;

    public int mode;
    public List entries;
    public int count;
    public String label;

    public final int getBufferSize() {
        switch (this.mode) {
            case 2:
                return 2048;
            case 3:
                return 512;
            default:
                return 0;
        }
    }
}
