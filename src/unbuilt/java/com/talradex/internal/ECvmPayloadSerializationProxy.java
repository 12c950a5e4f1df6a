/*
 * Turns 32 input bytes into a 16-word state and expands it into output blocks with add, xor and
 * rotate mixing. createState places the input words among fixed words. computeBlock copies that
 * state, runs rounds of quarterRound (built on rotateLeft), adds the state back and spreads each
 * word over four output slots. advanceCounter changes word 15 so the next block differs.
 */
package com.talradex.internal;

public final class ECvmPayloadSerializationProxy extends KeystreamGenerator {

    private static int state = 1;
    private static int counter;

    // Reads a 32-bit little-endian value starting at offset.
    @Override
    public final int readLittleEndianInt(byte[] data, int offset) {
        int s = state;
        int t = s + 93;
        counter = t % 128;
        int parity = t % 2;
        // Masking with 0xFF stops a negative byte from sign-extending; bytes 01 02 03 04 give
        // 0x04030201, and offset+3 must lie inside data.
        int low = (data[offset] & 0xFF)
                | ((data[offset + 1] & 0xFF) << 8)
                | ((data[offset + 2] & 0xFF) << 16);
        int word = low | ((data[offset + 3] & 0xFF) << 24);
        int u = s + 11;
        counter = u % 128;
        int q = u % 2;
        return word;
    }

    // Stores value in little-endian order, one shifted value per slot.
    @Override
    public final void writeLittleEndianInt(int[] data, int offset, int value) {
        int s = state + 21;
        int t = counter = s % 128;
        int p = s % 2;
        // Slots keep the whole shifted value, not a byte: 0x04030201 gives 0x04030201, 0x00040302,
        // 0x00000403 and 0x00000004, so only each slot's low 8 bits hold that position's byte.
        data[offset] = value;
        data[offset + 1] = value >>> 8;
        data[offset + 2] = value >>> 16;
        data[offset + 3] = value >>> 24;
        int u = t + 35;
        state = u % 128;
        if (u % 2 == 0) {
            int z = 8 / 0;
        }
    }

    @Override
    public final int rotateLeft(int value, int shift) {
        int s = state + 39;
        int t = s % 128;
        counter = t;
        int r1;
        int r2;
        if (s % 2 != 0) {
            r1 = value * shift;
            r2 = value / (28 / shift);
        } else {
            // For value 0x80000001 and shift 4, the low bit moves to bit 4 and the top bit wraps
            // to bit 0, giving 0x00000018.
            r1 = value << shift;
            r2 = value >>> (32 - shift);
        }
        int result = r1 | r2;
        t += 123;
        state = t % 128;
        int z = t % 2;
        return result;
    }

    // Builds the 16-word initial state from fixed words and the 32 input bytes.
    @Override
    public final int[] createState(byte[] data) {
        int s = state + 49;
        counter = s % 128;
        int p = s % 2;
        // The input words are read from data offsets 0 to 28, so data needs at least 32 bytes.
        int[] keys = {
                788219237, 1289391221, -1140365098, -263010167, 724521378,
                readLittleEndianInt(data, 12),
                readLittleEndianInt(data, 16),
                readLittleEndianInt(data, 0),
                readLittleEndianInt(data, 24),
                -2044206312,
                readLittleEndianInt(data, 20),
                -1368185624,
                readLittleEndianInt(data, 8),
                885228236,
                readLittleEndianInt(data, 28),
                readLittleEndianInt(data, 4)
        };
        int s2 = counter + 75;
        state = s2 % 128;
        if (s2 % 2 == 0) {
            throw null;
        }
        return keys;
    }

    @Override
    public final void quarterRound(int[] r, int a, int b, int c, int d) {
        int s = state + 67;
        counter = s % 128;
        int p = s % 2;
        // Rotations of 18, 13, 11 and then 4 change all four indexed words of r in place.
        int t1 = r[d] = rotateLeft((r[a] += r[b]) ^ r[d], 18);
        int t2 = r[c] += t1;
        int t3 = r[b] = rotateLeft(r[b] ^ t2, 13);
        int t4 = r[a] += t3;
        int t5 = r[d] = rotateLeft(r[d] ^ t4, 11);
        int t6 = r[c] += t5;
        r[b] = rotateLeft(r[b] ^ t6, 4);
        int s2 = state + 17;
        counter = s2 % 128;
        int p2 = s2 % 2;
    }

    @Override
    public final void advanceCounter(int[] data) {
        int s = counter + 1;
        int t = state = s % 128;
        int p = s % 2;
        // Word 15 serves as the block counter, and this is the only place it changes.
        data[15] += 68;
        int u = t + 99;
        counter = u % 128;
        if (u % 2 != 0) {
            int z = 39 / 0;
        }
    }

    // Runs the rounds on a copy of the state, adds the input back and writes the result out.
    @Override
    public final void computeBlock(int[] keys, int[] output) {
        int outIndex = 16;
        int[] work = new int[16];
        int s = state + 13;
        counter = s % 128;
        int p = s % 2;
        int idx = 16;
        while (true) {
            int next = idx - 1;
            if (idx <= 0) break;
            int s2 = state + 9;
            counter = s2 % 128;
            int p2 = s2 % 2;
            work[next] = keys[next];
            idx = next;
        }
        // r runs 22, 20, ..., 2, so the eight quarter-rounds repeat 11 times: the first four work
        // within groups of four words, the last four mix across those groups.
        for (int r = 22; r > 0; r -= 2) {
            quarterRound(work, 3, 1, 0, 2);
            quarterRound(work, 4, 5, 7, 6);
            quarterRound(work, 10, 11, 9, 8);
            quarterRound(work, 12, 15, 14, 13);
            quarterRound(work, 0, 7, 11, 12);
            quarterRound(work, 2, 6, 10, 14);
            quarterRound(work, 3, 5, 9, 13);
            quarterRound(work, 1, 4, 8, 15);
        }
        int idx2 = 16;
        while (true) {
            int next = idx2 - 1;
            if (idx2 <= 0) break;
            // keys is only read here, so the same state can feed the next block after
            // advanceCounter.
            work[next] += keys[next];
            idx2 = next;
        }
        while (true) {
            int next = outIndex - 1;
            if (outIndex <= 0) break;
            int s3 = state + 93;
            counter = s3 % 128;
            int p3 = s3 % 2;
            // Word i fills output slots 4i to 4i+3, so output needs at least 64 slots.
            writeLittleEndianInt(output, next * 4, work[next]);
            outIndex = next;
        }
    }
}
