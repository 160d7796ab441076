// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package gif;

import java.nio.ByteBuffer;

/** An animated GIF drawable: its state holds the frame loader and its decoder. */
public class GifImageDrawable {
    public final State gifState;

    public GifImageDrawable(ByteBuffer data) {
        this.gifState = new State(data);
    }

    public static class State {
        public final FrameLoader frameLoader;

        State(ByteBuffer data) {
            frameLoader = new FrameLoader(data);
        }
    }

    public static class FrameLoader {
        public final Decoder decoder;

        FrameLoader(ByteBuffer data) {
            decoder = new Decoder(data);
        }
    }

    public static class Decoder {
        private final ByteBuffer data;

        Decoder(ByteBuffer data) {
            this.data = data;
        }

        public ByteBuffer getData() {
            return data;
        }
    }
}
