package app.listeners;

import android.content.DialogInterface;

import com.example.myapplication.activities.CombinedPermissionsActivity;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    // OnClick method
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = CombinedPermissionsActivity.REQUEST_CODE;
        dialog.dismiss();
    }
}
