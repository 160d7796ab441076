package app.gallery2;

import java.util.Comparator;

import m9.CustomAttribute;
import androidx.documentfile.provider.DocumentFile;

// Chế độ 0: sắp xếp các file theo thời gian sửa đổi cuối cùng, từ mới nhất đến cũ nhất; chế độ khác: so sánh theo khóa.
public class FileComparator implements Comparator {
    /**
     * Mode 0 expects DocumentFile arguments. Any other mode expects CustomAttribute, and
     * a mismatched type throws ClassCastException.
     */
    public final int mode;

    @Override
    public int compare(Object o1, Object o2) {
        switch (mode) {
            case 0:
                // so sánh theo thời gian giảm dần
                return Long.compare(((DocumentFile) o2).lastModified(), ((DocumentFile) o1).lastModified());
            default:
                return ((CustomAttribute) o1).getKey().compareTo(((CustomAttribute) o2).getKey());
        }
    }

    public FileComparator(int mode) {
        this.mode = mode;
    }
}
