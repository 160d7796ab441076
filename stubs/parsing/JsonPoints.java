// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package parsing;

import android.graphics.PointF;

import jsonreader.TokenReader;
import jsonreader.TokenReaderException;

/** Reads a point written as a JSON array [x, y]. */
public class JsonPoints {
    public static PointF readPoint(TokenReader reader, float scale) throws TokenReaderException {
        reader.beginArray();
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return new PointF(x * scale, y * scale);
    }
}
