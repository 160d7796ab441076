package com.example.myapplication.activities;

import android.Manifest;
import android.content.Intent;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.listeners.ActionClickHandler;
import app.listeners.ActionClickListener2;
import app.listeners.BillingCallbacks;
import app.listeners.SwitchClickListener;
import app.listeners.ViewClickDispatcher;
import app.utils.AppState;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

/**
 * Asks for the two accesses the recovery needs: the Android/media folder (or the storage
 * permission below Android 11) and notification access for MyService.
 */
public class CombinedPermissionsActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 123;
    public ActivityResultLauncher<String[]> permissionRequester;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_combined_permissions);
        permissionRequester = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), (ActivityResultCallback) new BillingCallbacks(this));
        findViewById(R.id.btn_storage).setOnClickListener(new ActionClickHandler(0, this));
        findViewById(R.id.btn_notification).setOnClickListener(new ViewClickDispatcher(1, this));
        findViewById(R.id.btn_continue).setOnClickListener(new SwitchClickListener(0, this));
        findViewById(R.id.btn_skip).setOnClickListener(new ActionClickListener2(1, this));
    }

    /** Keeps the picked Android/media tree across restarts and remembers it under "Path". */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri treeUri = data.getData();
            getContentResolver().takePersistableUriPermission(treeUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            getSharedPreferences("prefs", MODE_PRIVATE).edit().putString("Path", treeUri.toString()).apply();
        }
    }

    public void onPermissionResult() {
        Log.d("Permissions", "storage granted: " + hasStorageAccess());
    }

    public boolean isNotificationListenerEnabled() {
        return AppState.isEnabled(this);
    }

    /** Below Android 11 the storage permission; from 11 on, scoped storage needs none. */
    public boolean hasStorageAccess() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /** From Android 11 on, a read and write grant on the Android/media tree. */
    public boolean hasMediaAccess() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return true;
        }
        for (UriPermission permission : getContentResolver().getPersistedUriPermissions()) {
            if (permission.getUri().toString().endsWith("primary%3AAndroid%2Fmedia")
                    && permission.isReadPermission() && permission.isWritePermission()) {
                return true;
            }
        }
        return false;
    }
}
