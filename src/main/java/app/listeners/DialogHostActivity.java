package app.listeners;

import android.app.Dialog;
import android.os.Bundle;

public class DialogHostActivity extends h.e_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires super.onCreate, and it runs before the dialog is created.
        super.onCreate(savedInstanceState);
        new Dialog(this);
    }
}
