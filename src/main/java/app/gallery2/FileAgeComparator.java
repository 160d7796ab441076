/*
 * Orders File objects newest first by comparing the second file's lastModified time against the
 * first's.
 */
package app.gallery2;



import java.io.File;
import java.util.Comparator;

public final class FileAgeComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
    }
}
