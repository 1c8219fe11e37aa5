/*
 * Groups image rows from a MediaStore cursor into one folder per bucket, plus a combined folder
 * holding every accepted image. Each row's bucket id and name form a probe FolderItem, and
 * equality on those two fields decides whether the row starts a new folder or joins an existing
 * one. The combined folder is inserted at the front of the result once the cursor is exhausted.
 */
package photo.folder;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

import app.media.model.FolderItem;
import com.suncars.suncar.R;
import me.crosswall.photo.pick.util.BitmapUtil;

public class MediaFolders {

    /**
     * Used as the insertion index, so the combined folder is always element 0 of the returned
     * list.
     */
    public static final int ALL_FOLDER_ID = 0;

    /**
     * Reads from the cursor's current position to the end and does not close it. The five columns
     * it looks up must exist, or getColumnIndexOrThrow throws IllegalArgumentException.
     */
    public static List<FolderItem> loadFolders(Context context, Cursor cursor, boolean filterVisible) {
        final List<FolderItem> folders = new ArrayList<>();
        FolderItem allFolder = new FolderItem();
        allFolder.setName(context.getString(R.string.photo_all_folder));
        allFolder.setBucketId("ALL");
        while (cursor.moveToNext()) {
            final int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            final String bucketId = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
            final String bucketName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
            final String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            // With filterVisible set, rows whose image is corrupted are left out of both
            // their bucket and the combined folder.
            if (filterVisible) {
                if (!BitmapUtil.checkImgCorrupted(path)) {
                    FolderItem folder = new FolderItem();
                    folder.setBucketId(bucketId);
                    folder.setName(bucketName);
                    // The first row of a bucket fixes its cover path and date added, so both
                    // depend on the cursor's sort order. Rows (7, Camera, p1), (7, Camera, p2) and
                    // (9, Shots, p3) give Camera{p1,p2} with cover p1 and Shots{p3}, and the
                    // result is [All, Camera, Shots].
                    if (!folders.contains(folder)) {
                        folder.setCoverPath(path);
                        folder.addImage(id, path);
                        folder.setDateAdded(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_ADDED)));
                        folders.add(folder);
                    } else {
                        FolderItem f = folders.get(folders.indexOf(folder));
                        f.addImage(id, path);
                    }
                    allFolder.addImage(id, path);
                }
            } else {
                FolderItem folder = new FolderItem();
                folder.setBucketId(bucketId);
                folder.setName(bucketName);
                if (!folders.contains(folder)) {
                    folder.setCoverPath(path);
                    folder.addImage(id, path);
                    folder.setDateAdded(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_ADDED)));
                    folders.add(folder);
                } else {
                    FolderItem f = folders.get(folders.indexOf(folder));
                    f.addImage(id, path);
                }
                allFolder.addImage(id, path);
            }
        }
        // With no accepted rows, the combined folder keeps a null cover and an empty image list
        // but is still returned.
        if (allFolder.getImagePaths().size() > 0) {
            allFolder.setCoverPath(allFolder.getImagePaths().get(0));
        }
        folders.add(ALL_FOLDER_ID, allFolder);
        return folders;
    }
}
