package app.ui;

import java.util.Arrays;

public abstract class HexDecodeTable {
    // Maps ASCII digits and letters to their digit values (0-35); -1 for all other characters.
    public static final byte[] decodeTable;

    static {
        // 128 entries cover ASCII only. Callers must range-check chars above 127 before indexing.
        byte[] table = new byte[128];
        Arrays.fill(table, (byte) -1);
        int i = 0;
        do {
            table[i + '0'] = (byte) i;
        } while (++i < 10);
        int j = 0;
        do {
            byte b = (byte) (j + 10);
            // Letters decode case-insensitively. For example, 'A' and 'a' both give 10, and 'z'
            // gives 35.
            table[j + 'A'] = b;
            table[j + 'a'] = b;
        } while (++j < 26);
        decodeTable = table;
    }
}
