package app.gallery2;

import android.content.DialogInterface;

// Lớp này chỉ đơn giản là ẩn đi hộp thoại khi nút được nhấn.
public class DismissClickListener implements DialogInterface.OnClickListener {
    /**
     * Closes the dialog whichever button was pressed; id is ignored.
     */
    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
