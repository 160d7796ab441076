/*
 * Activity that runs the standard AppCompat setup on creation and then constructs a Dialog bound
 * to itself.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Dialog;
import android.os.Bundle;

public class DialogHostActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Dialog(this);
    }
}
