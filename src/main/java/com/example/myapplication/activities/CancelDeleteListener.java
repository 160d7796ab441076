/*
 * Closes the delete confirmation dialog without touching any file or list.
 */
package com.example.myapplication.activities;

import android.content.DialogInterface;

public final class CancelDeleteListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
