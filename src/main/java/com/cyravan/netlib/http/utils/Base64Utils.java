/*
 * Converts between byte arrays and standard Base64 text, using the A–Z, a–z, 0–9, '+', '/'
 * alphabet with '=' padding. Two lookup tables are built once in the static block and drive both
 * directions: encode maps each 6-bit value to a character, and decode maps a character back to its
 * 6-bit value. Decoding first removes whitespace from the input in place, then checks the length
 * and the characters. It returns null for malformed input instead of throwing, and only the last
 * quadruple may carry padding. encodeUtf8 turns a string into UTF-8 bytes and passes them to
 * encode.
 */
package com.cyravan.netlib.http.utils;

import java.io.UnsupportedEncodingException;

public final class Base64Utils {

    private static final int ASCII_SIZE = 128;
    private static final int BASE64_SIZE = 64;

    private static final int BITS_PER_GROUP = 24;
    private static final int BITS_PER_BYTE = 8;

    private static final int SIXTEEN = 16;
    private static final int GROUP_SIZE = 4;

    private static final int SIGN_BIT_MASK = -128;
    private static char PAD_CHAR = '=';
    /**
     * Indexed by character code below 128. The value -1 marks characters outside the alphabet,
     * including '=', so isBase64Char rejects them.
     */
    private static byte[] DECODE_TABLE = new byte[ASCII_SIZE];
    /**
     * Indexed by 6-bit value 0..63, the inverse of DECODE_TABLE for every alphabet character.
     */
    private static char[] ENCODE_TABLE = new char[BASE64_SIZE];

    static {
        // Every entry is set to -1 first, so only the alphabet entries assigned below count as
        // valid.
        for (int i = 0; i < ASCII_SIZE; i++) {
            DECODE_TABLE[i] = -1;
        }

        for (int i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
        for (int i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }

        for (int i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }

        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;


        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }

        for (int i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (char) ('a' + j);
        }

        for (int i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (char) ('0' + j);
        }

        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';

    }


    /**
     * decode
     *
     * @param string string
     * @return byte[]
     */
    public static byte[] decode(String string) {
        // Null input yields null, and empty or whitespace-only input yields an empty array.
        if (string == null) {
            return null;
        }

        char[] base64Chars = string.toCharArray();

        // Whitespace is removed in place, so only the first len entries of base64Chars mean
        // anything afterwards.
        int len = stripWhitespace(base64Chars);

        if (len % GROUP_SIZE != 0) {
            //rule one, the length of string must be a multiple of 4;
            return null;
        }

        int numberQuadruple = (len / GROUP_SIZE);//number of quadruples

        if (numberQuadruple == 0) {
            //length == 0
            return new byte[0];
        }


        // Sized for full groups of three bytes; the padded branches below copy into a shorter
        // array.
        byte[] decodeedBytes = new byte[(numberQuadruple) * 3];

        char char1;
        char char2;
        char char3;
        char char4;

        byte sixbit1;
        byte sixbit2;
        byte sixbit3;
        byte sixbit4;


        int pos = 0;//position of base64Chars array
        int decodePos = 0;//position of decoedBytes array

        // Every quadruple except the last must be four alphabet characters. A '=' here fails
        // isBase64Char, and the whole decode returns null.
        for (int i = 0; i < numberQuadruple - 1; i++) {
            char1 = base64Chars[pos++];
            char2 = base64Chars[pos++];
            char3 = base64Chars[pos++];
            char4 = base64Chars[pos++];

            if (!isBase64Char(char1) || !isBase64Char(char2) || !isBase64Char(char3) || !isBase64Char(char4)) {
                //rule two , these characters should in BASE64 index table
                return null;
            }
            sixbit1 = DECODE_TABLE[char1];
            sixbit2 = DECODE_TABLE[char2];
            sixbit3 = DECODE_TABLE[char3];
            sixbit4 = DECODE_TABLE[char4];
            // Four 6-bit values pack into three bytes. The first byte is all of sixbit1 plus the
            // top 2 bits of sixbit2. The second is the low 4 bits of sixbit2 plus the top 4 of
            // sixbit3. The third is the low 2 bits of sixbit3 plus all of sixbit4.
            decodeedBytes[decodePos++] = (byte) ((sixbit1 << 2) | (sixbit2 >> 4));
            decodeedBytes[decodePos++] = (byte) ((sixbit2 & 0xf) << 4 | ((sixbit3 >> 2) & 0xf));
            decodeedBytes[decodePos++] = (byte) (sixbit3 << 6 | sixbit4);
        }

        // The last quadruple is handled separately because it alone may end in one or two '='
        // characters.
        char1 = base64Chars[pos++];
        char2 = base64Chars[pos++];

        if (!isBase64Char(char1) || !isBase64Char(char2)) {
            return null;
        }

        sixbit1 = DECODE_TABLE[char1];
        sixbit2 = DECODE_TABLE[char2];

        char3 = base64Chars[pos++];
        char4 = base64Chars[pos];
        if (isBase64Char(char3) && isBase64Char(char4)) {
            sixbit3 = DECODE_TABLE[char3];
            sixbit4 = DECODE_TABLE[char4];
            decodeedBytes[decodePos++] = (byte) ((sixbit1 << 2) | (sixbit2 >> 4));
            decodeedBytes[decodePos++] = (byte) ((sixbit2 & 0xf) << 4 | ((sixbit3 >> 2) & 0xf));
            decodeedBytes[decodePos++] = (byte) (sixbit3 << 6 | sixbit4);
        } else if (isPadChar(char3) && isPadChar(char4)) {
            if ((sixbit2 & 0xf) != 0) {
                //after padding character, there should not be any more data;
                return null;
            }
            byte[] n = new byte[(numberQuadruple - 1) * 3 + 1];
            System.arraycopy(decodeedBytes, 0, n, 0, (numberQuadruple - 1) * 3);
            n[decodePos] = (byte) (sixbit1 << 2 | sixbit2 >> 4);
            return n;
        } else if (!isPadChar(char3) && isPadChar(char4)) {
            sixbit3 = DECODE_TABLE[char3];
            if ((sixbit3 & 3) != 0) {
                return null;
            }
            byte[] n = new byte[(numberQuadruple - 1) * 3 + 2];
            System.arraycopy(decodeedBytes, 0, n, 0, (numberQuadruple - 1) * 3);
            n[decodePos++] = (byte) (sixbit1 << 2 | sixbit2 >> 4);
            n[decodePos] = (byte) ((sixbit2 & 0xf) << 4 | ((sixbit3 >> 2) & 0xf));
            return n;
        } else {
            return null;
        }

        return decodeedBytes;
    }

    /**
     * Moves non-whitespace characters to the front using a read index and a write index, and
     * returns how many were kept. Entries past that count are left as they were.
     */
    private static int stripWhitespace(char[] stringArray) {
        if (stringArray == null) {
            return 0;
        }

        int len = stringArray.length;
        int index = 0;
        int fast = 0;

        while (fast < len) {
            if (!isWhitespace(stringArray[fast])) {
                stringArray[index++] = stringArray[fast];
            }
            fast++;
        }

        return index;
    }

    private static boolean isBase64Char(char c) {
        // The range check comes first, so characters at or above 128 never index past the table.
        return (c < ASCII_SIZE) && (DECODE_TABLE[c] != -1);
    }

    private static boolean isPadChar(char c) {
        return (c == PAD_CHAR);
    }

    private static boolean isWhitespace(char c) {
        return (c == ' ' || c == '\r' || c == '\n' || c == '\t');
    }

    /**
     * encode
     *
     * @param byteArray byteArray
     * @return String
     */
    public static String encode(byte[] byteArray) {
        // Null yields null, and an empty array yields an empty string.
        if (byteArray == null) {
            return null;
        }

        int dataLength = byteArray.length * BITS_PER_BYTE;
        if (dataLength == 0) {
            return "";
        }

        // The remainder is 0, 8 or 16 bits, meaning zero, one or two bytes left over after the
        // full 3-byte groups. Any remainder adds one padded 4-character group.
        int fewerThan24bits = dataLength % BITS_PER_GROUP;
        //total 24 bits one group , so calculate how many group you got.
        int groupCount = dataLength / BITS_PER_GROUP;
        int nextPos = 0;
        if (fewerThan24bits != 0) {
            //the remaining bits take one more group
            nextPos = (groupCount + 1) * GROUP_SIZE;
        } else {
            nextPos = groupCount * GROUP_SIZE;
        }
        char[] chars = new char[nextPos];
        nextPos = 0;

        byte k;
        byte l;
        byte b1;

        byte b2;
        byte b3;

        byte val1 = 0;
        byte val2 = 0;
        byte val3 = 0;
        int posArray = 0;
        for (int i = 0; i < groupCount; i++) {
            b1 = byteArray[posArray++];
            b2 = byteArray[posArray++];
            b3 = byteArray[posArray++];

            //we used lower 4 bits of b2
            l = (byte) (b2 & 0x0f);
            k = (byte) (b1 & 0x03);
            // Right-shifting a negative byte copies the sign bit in, and the XOR clears those
            // copied bits so the result stays in 0..63. For b1 = -128 (0x80), -128 >> 2 is
            // 0xFFFFFFE0; XOR 0xC0 gives 0xFFFFFF20, which casts to the byte 32.
            val1 = (b1 & SIGN_BIT_MASK) == 0 ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            val2 = (b2 & SIGN_BIT_MASK) == 0 ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xf0);
            val3 = (b3 & SIGN_BIT_MASK) == 0 ? (byte) (b3 >> 6) : (byte) ((b3) >> 6 ^ 0xfc);

            // For "Man" (77, 97, 110): val1 is 19, giving 'T'; (1 << 4) | 6 = 22 gives 'W'; (1 <<
            // 2) | 1 = 5 gives 'F'; and 110 & 0x3f = 46 gives 'u'.
            chars[nextPos++] = ENCODE_TABLE[val1];
            chars[nextPos++] = ENCODE_TABLE[k << 4 | val2];
            chars[nextPos++] = ENCODE_TABLE[(l << 2 | val3)];
            chars[nextPos++] = ENCODE_TABLE[b3 & 0x3f];

        }

        // One leftover byte fills two characters, the second holding its low 2 bits shifted up,
        // followed by two '='.
        if (fewerThan24bits == 8) {
            b1 = byteArray[posArray];
            k = (byte) (b1 & 0x03);
            val1 = (b1 & SIGN_BIT_MASK) == 0 ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            chars[nextPos++] = ENCODE_TABLE[val1];
            chars[nextPos++] = ENCODE_TABLE[k << 4];
            chars[nextPos++] = PAD_CHAR;
            chars[nextPos] = PAD_CHAR;
        } else if (fewerThan24bits == SIXTEEN) {
            b1 = byteArray[posArray++];
            b2 = byteArray[posArray];
            l = (byte) (b2 & 0x0f);
            k = (byte) (b1 & 0x03);

            val1 = (b1 & SIGN_BIT_MASK) == 0 ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            val2 = (b2 & SIGN_BIT_MASK) == 0 ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xf0);

            chars[nextPos++] = ENCODE_TABLE[val1];
            chars[nextPos++] = ENCODE_TABLE[val2 | (k << 4)];
            chars[nextPos++] = ENCODE_TABLE[l << 2];
            chars[nextPos] = PAD_CHAR;
        }


        return new String(chars);
    }

    /**
     * encodeUtf8
     *
     * @param string string
     * @return String
     */
    public static String encodeUtf8(String string) {
        // A null string throws from getBytes before encode runs. An UnsupportedEncodingException
        // instead ends in an empty string.
        try {
            byte[] buffer = string.getBytes("utf-8");
            return encode(buffer);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }



}
