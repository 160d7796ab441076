// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package com.google.android.gms.internal.ads;

/** A parsable byte array: data, read position b, limit c. */
public class te1 {
    public final byte[] data;
    public int b;
    public int c;

    public te1(byte[] data) {
        this.data = data;
        this.c = data.length;
    }

    /** Moves to a position. */
    public void e(int position) {
        b = position;
    }

    /** Reads an unsigned byte. */
    public int l() {
        return data[b++] & 0xff;
    }

    /** Reads a big-endian int. */
    public int g() {
        int value = (data[b] & 0xff) << 24 | (data[b + 1] & 0xff) << 16 | (data[b + 2] & 0xff) << 8 | (data[b + 3] & 0xff);
        b += 4;
        return value;
    }

    /** Reads bytes into a buffer. */
    public void a(byte[] buffer, int offset, int length) {
        System.arraycopy(data, b, buffer, offset, length);
        b += length;
    }
}
