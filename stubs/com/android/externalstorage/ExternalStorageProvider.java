// Host stand-in for Android's external-storage documents provider (authority
// com.android.externalstorage.documents), which Robolectric lacks: documents "primary:<path>"
// over a local folder (root), so folder grants, listing, copying and deleting run through the
// app's own DocumentFile / DocumentsContract code. It answers the documents URIs itself, as
// Robolectric's resolver calls providers in the pre-O query form. A test or run registers it.
package com.android.externalstorage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

public class ExternalStorageProvider extends ContentProvider {
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    /** The folder the "primary" volume stands for. */
    public static File root = Environment.getExternalStorageDirectory();

    private static final String[] DOC_COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_MIME_TYPE, Document.COLUMN_LAST_MODIFIED, Document.COLUMN_FLAGS, Document.COLUMN_SIZE};

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Only "primary:" ids are served; the platform provider also has roots for other storage
     * volumes.
     */
    private static File file(String documentId) throws FileNotFoundException {
        File file = new File(root, documentId.substring(documentId.indexOf(':') + 1));
        if (!documentId.startsWith("primary:") || !file.exists()) {
            throw new FileNotFoundException(documentId);
        }
        return file;
    }

    private static String id(File file) {
        String path = file.getAbsolutePath().substring(root.getAbsolutePath().length());
        return "primary:" + (path.startsWith("/") ? path.substring(1) : path);
    }

    private static String mime(File file) {
        if (file.isDirectory()) {
            return Document.MIME_TYPE_DIR;
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName().replace(' ', '_')));
        return type != null ? type : "application/octet-stream";
    }

    private static void add(MatrixCursor cursor, File file) {
        // Every row gets delete and write, and folders create; the platform provider also marks
        // rename and move, and write only on files.
        int flags = Document.FLAG_SUPPORTS_DELETE | Document.FLAG_SUPPORTS_WRITE | (file.isDirectory() ? Document.FLAG_DIR_SUPPORTS_CREATE : 0);
        cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, id(file)).add(Document.COLUMN_DISPLAY_NAME, file.getName())
                .add(Document.COLUMN_MIME_TYPE, mime(file)).add(Document.COLUMN_LAST_MODIFIED, file.lastModified())
                .add(Document.COLUMN_FLAGS, flags).add(Document.COLUMN_SIZE, file.length());
    }

    /** A document's row, or its children's rows for a .../children URI. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : DOC_COLUMNS);
        // An unknown document gives an empty cursor, where the platform's DocumentsProvider.query
        // logs the FileNotFoundException and returns null.
        try {
            List<String> path = uri.getPathSegments();
            File file = file(DocumentsContract.getDocumentId(uri));
            File[] rows = "children".equals(path.get(path.size() - 1)) ? file.listFiles() : new File[]{file};
            for (File row : rows != null ? rows : new File[0]) {
                add(cursor, row);
            }
        } catch (FileNotFoundException e) {
            // An unknown document has no row.
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        try {
            return mime(file(DocumentsContract.getDocumentId(uri)));
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    /** DocumentsContract.deleteDocument arrives here. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if ("android:deleteDocument".equals(method)) {
            Uri uri = extras.getParcelable(DocumentsContract.EXTRA_URI);
            try {
                if (!file(DocumentsContract.getDocumentId(uri)).delete()) {
                    throw new IllegalStateException("could not delete " + uri);
                }
            } catch (FileNotFoundException e) {
                throw new IllegalArgumentException(e);
            }
            return new Bundle();
        }
        // Only deleteDocument is handled; create and rename throw here, though the platform
        // provider supports both.
        throw new UnsupportedOperationException(method);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("insert");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("delete");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("update");
    }
}
