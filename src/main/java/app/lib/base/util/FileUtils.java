/*
 * File copying helpers: from path to path, from app assets, and into the shared Downloads
 * collection through MediaStore, plus small path, size and delete helpers. Copies stream in 1 KB
 * chunks. Errors are logged or printed rather than thrown, so a caller can detect failure only by
 * checking the target.
 */
package app.lib.base.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    public static void copyFile(String src, String dst)
    {
        try
        {
            // dst must contain '/'. Otherwise getParentPath throws, and the copy is logged as
            // failed.
            String parentPath = getParentPath(dst);
            File folder = new File(parentPath);
            if (!folder.exists())
                if (!folder.exists())
                    folder.mkdirs();

            // The stream is opened before the try-with-resources and named in it, using Java 9
            // syntax, so it is still closed when the block ends.
            InputStream in = new FileInputStream(src);
            try (in; OutputStream out = new FileOutputStream(dst))
            {
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) != -1)
                {
                    out.write(buf, 0, len);
                }

                out.flush();
            }
        }
        catch (FileNotFoundException e)
        {
            Log.e("FileUtils", e.getMessage());
        }
        catch (Exception e)
        {
            Log.e("FileUtils", e.getMessage());
        }
    }

    /**
     * API 29 is needed for RELATIVE_PATH, IS_PENDING and the Downloads collection.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static void saveToDownloads(Context context, String src, String filename){
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
        // The file lands in Download/<package name>/ on primary external storage.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + File.separator + context.getPackageName());
        // While IS_PENDING is 1, other apps cannot see the entry, so no one reads a partly written
        // file.
        values.put(MediaStore.Downloads.IS_PENDING, 1);
        Uri collection = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);

        ContentResolver resolver = context.getContentResolver();

        Uri uri = resolver.insert(collection, values);

        // The new entry is opened in "w" mode; all three resources are closed in reverse order
        // when the block ends.
        try (ParcelFileDescriptor pdf = resolver.openFileDescriptor(uri, "w",null);
             FileOutputStream out = new FileOutputStream(pdf.getFileDescriptor());
             InputStream in = new FileInputStream(src))
        {
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1)
            {
                out.write(buf, 0, len);
            }

            out.flush();
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
            // When the source is missing, the pending entry that was just inserted is deleted.
            resolver.delete(uri, null, null);
            return;
        }
        catch (IOException e)
        {
            e.printStackTrace();
            resolver.delete(uri, null, null);
            return;
        }

        // Only a whole copy is published; after a copy error the pending entry is deleted above.
        values.clear();
        values.put(MediaStore.MediaColumns.IS_PENDING, 0);
        resolver.update(uri, values, null, null);
    }

	public static void copyAsset(Context context, String asset, String dst, boolean overwrite)
	{
		try
		{
            // An existing dst is kept unless overwrite is true.
            if(new File(dst).exists() && !overwrite)
                return;

            InputStream in = context.getAssets().open(asset);

            // Writing to dst.temp first and then renaming means the bytes are never written
            // straight into dst.
            File tempFile = new File(dst + ".temp");

            // copy assets/{FILENAME}
            String parentPath = getParentPath(dst);
            File folder = new File(parentPath);
            if (!folder.exists())
                if (!folder.exists())
                    folder.mkdirs();
            
            try (in; OutputStream out = new FileOutputStream(tempFile))
            {
				byte[] buf = new byte[1024];
				int len;
				while ((len = in.read(buf)) != -1)
				{
					out.write(buf, 0, len);
				}

				out.flush();
            }
			
            // The rename happens only after the stream is fully copied and closed.
            tempFile.renameTo(new File(dst));
            
		}
		catch (FileNotFoundException e)
		{
			Log.e("FileUtils", e.getMessage());
		}
		catch (Exception e)
		{
            Log.e("FileUtils", e.getMessage());
		}
		// Gone after the rename; after an error, the part written is not left behind.
		new File(dst + ".temp").delete();
	}
    
    
    public static String getParentPath(String path) {

		// Returns everything before the last '/'; for example, "/data/app/x.db" gives "/data/app".
		// A path without '/' makes substring throw StringIndexOutOfBoundsException.
		return   path.substring(0, path.lastIndexOf('/'));
	}
    
    /**
     * Returns -1 for a missing file or an error, which differs from 0 for an empty file.
     */
    public static long getFileSize(String filePath) {
    	try {
			File file = new File(filePath);
			if(file.exists()) {
				return file.length();
			}else{
				return -1;
			}
		} catch(Exception e) {
		}
    	return -1;
    }
    
    public static boolean deleteFile(String filePath) {
    	File file = new File(filePath);
    	// Returns false if the file did not exist or could not be deleted.
    	return file.delete();
    } 
}
