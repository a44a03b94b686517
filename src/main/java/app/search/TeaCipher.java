/*
 * Pads a byte array and runs a round-based transform over it as 32-bit little-endian words under a
 * four-word key. decryptPadded pads the input and converts data and key with toInts. It then
 * transforms the words in place with decrypt and converts them back with toBytes.
 */
package app.search;

import java.util.Arrays;

public final class TeaCipher {
    public static int blockSize = 4;

    public static byte[] decryptPadded(byte[] data, byte[] key) {
        if(data.length==0){
            return data;
        }
        int index = data.length % blockSize;
        // padding is always added, a full block when the length is already aligned
        int pad = blockSize - index;
        // For example, 10 bytes give index 2 and pad 2, so the copy is 12 bytes with the last two
        // set to 2; 8 bytes give pad 4 and a 12-byte copy.
        byte[] padded = Arrays.copyOf(data, (data.length / blockSize + 1) * blockSize);
        for (int i = data.length; i < padded.length; i++) {
            padded[i] = (byte) pad;
        }
        int[] decrypted = TeaCipher.decrypt(TeaCipher.toInts(padded), TeaCipher.toInts(key));
        byte[] bytes = toBytes(decrypted);
        return bytes;
    }

    public static byte[] toBytes(int[] data) {
        byte[] result = new byte[data.length << 2];
        for (int i = 0; i < result.length; i++) {
            // Little-endian: byte i holds bits (i & 3) * 8 and up of word i / 4, so the word
            // 0x04030201 gives the bytes 1, 2, 3, 4.
            result[i] = (byte) (data[i >>> 2] >>> ((i & 3) << 3) & 0xFF);
        }
        return result;
    }

    public static int[] toInts(byte[] data) {
        // Bytes past the last full group of four are ignored, so a 6-byte key yields one word.
        int[] result = new int[data.length >>> 2];
        for (int i = 0; i < (result.length << 2); i++) {
            result[i >>> 2] |= (255 & data[i]) << ((i & 3) << 3);
        }
        return result;
    }


    public static int[] decrypt(int[] data, int[] key) {
        int last = data.length - 1;
        // Arrays with fewer than two words are returned unchanged, without any rounds applied.
        if (last <= 0) {
            return data;
        } else {
            // A short key is zero-filled to four words; key words past the fourth are never read,
            // since every key index is taken with & 3.
            if (key.length < 4) {
                int[] fullKey = new int[4];
                System.arraycopy(key, 0, fullKey, 0, key.length);
                key = fullKey;
            }

            int z = data[last];
            // Short inputs get more rounds: 3 words give 52 / 3 + 6 = 23 rounds, and 13 words give
            // 10.
            int rounds = (52 / (last + 1)) + 6;
            int sum = 0;

            while (rounds-- > 0) {
                // the running sum grows by 0x9E3779B9 each round
                sum -= 1640531527;
                // Together with p & 3, e picks which key word is mixed into each step.
                int e = sum >>> 2 & 3;

                int p;
                for (p = 0; p < last; p++) {
                    int y = data[p + 1];
                    z = ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (y ^ sum) + (z ^ key[p & 3 ^ e])) + data[p];
                    data[p] = z;
                }

                int y = data[0];
                z = ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (y ^ sum) + (z ^ key[e ^ p & 3])) + data[last];
                data[last] = z;
            }

            return data;
        }
    }
}
