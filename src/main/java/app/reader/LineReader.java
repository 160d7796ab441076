/*
 * Reads newline-terminated lines from a file stream through an 8192-byte buffer, decoding each
 * line with the given charset, which must equal TextEncodings.DEFAULT. readLine looks for a
 * newline in the bytes between pos and limit. If none is there, it copies the leftover bytes into
 * a growing LineBuffer and refills the buffer until a newline appears. A trailing carriage return
 * is dropped on both paths. Reading and closing lock on the stream, and a null buffer marks the
 * reader as closed.
 */
package app.reader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Objects;

public final class LineReader implements Closeable {
    public final InputStream stream;
    public final Charset charset;
    /**
     * Null once closed; readLine checks this to refuse use after close, and close uses it to close
     * the stream only once.
     */
    public byte[] buf;
    /**
     * Bytes from pos up to limit have been read but not yet returned; pos equal to limit means a
     * refill is needed.
     */
    public int pos;
    public int limit;

    public LineReader(FileInputStream inputStream, Charset charset) {
        Objects.requireNonNull(charset);
        if(!charset.equals(TextEncodings.DEFAULT)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.stream = inputStream;
        this.charset = charset;
        this.buf = new byte[8192];
    }

    @Override
    public void close() throws IOException {
        synchronized (this.stream) {
            if(this.buf != null) {
                this.buf = null;
                this.stream.close();
            }
        }
    }

    public String readLine() throws IOException {
        synchronized (this.stream) {
            byte[] buf1 = this.buf;
            if(buf1 == null) {
                throw new IOException("LineReader is closed");
            } else {
                byte[] buf;
                // An empty buffer is refilled first. At end of stream readLine throws EOFException
                // instead of returning null, so callers detect end of input only through that
                // exception.
                if(this.pos >= this.limit) {
                    buf = this.buf;
                    int capacity = buf.length;
                    int length = this.stream.read(buf, 0, capacity);
                    if(length == -1) {
                        throw new EOFException();
                    }

                    this.pos = 0;
                    this.limit = length;
                }

                for(int index = this.pos; index != this.limit; ++index) {
                    buf = this.buf;
                    if(buf[index] == '\n') {
                        // Drop the carriage return of a CRLF line ending.
                        int end = index;
                        if(index != this.pos) {
                            end = index;
                            if(buf[index - 1] == '\r') {
                                end = index - 1;
                            }
                        }

                        // For the buffer "ab\r\ncd" the newline is at index 3, so end becomes 2,
                        // the line is "ab" and pos moves to 4.
                        String line = new String(this.buf, this.pos, end - this.pos, this.charset.name());
                        this.pos = index + 1;
                        return line;
                    }
                }

                // The line continues past the buffered data; collect it across refills.
                LineReader.LineBuffer out = new LineReader.LineBuffer(this.limit - this.pos + 80);

                while(true) {
                    buf = this.buf;
                    int start = this.pos;
                    out.write(buf, start, this.limit - start);
                    // Setting limit to -1 before the read means that, if the read throws, the next
                    // call refills the buffer rather than returning bytes already copied into out.
                    this.limit = -1;
                    buf = this.buf;
                    int n = buf.length;
                    n = this.stream.read(buf, 0, n);
                    if(n == -1) {
                        throw new EOFException();
                    }

                    this.pos = 0;
                    this.limit = n;

                    for(n = 0; n != this.limit; ++n) {
                        byte[] current = this.buf;
                        if(current[n] == '\n') {
                            // pos is 0 after the refill, so a newline at index 0 adds nothing. A
                            // carriage return left at the end of out from the previous buffer is
                            // removed by LineBuffer.toString.
                            if(n != this.pos) {
                                out.write(current, this.pos, n - this.pos);
                            }

                            this.pos = n + 1;
                            return out.toString();
                        }
                    }
                }
            }
        }
    }

    private class LineBuffer extends ByteArrayOutputStream {
        LineBuffer(int size) {
            super(size);
        }

        @Override
        public String toString() {
            int count = this.count;
            int length = count;
            if(count > 0) {
                // 13 is the carriage-return byte, and only one trailing carriage return is
                // dropped.
                if(this.buf[count - 1] == 13) {
                    length = count - 1;
                }
            }
            try {
                String line = new String(this.buf, 0, length, LineReader.this.charset.name());
                return line;
            } catch (UnsupportedEncodingException uns) {
                // The name comes from a Charset object that already exists, so this decoding is
                // not expected to fail.
                throw new AssertionError(uns);
            }
        }
    }
}
