package b.w;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import app.prefs.SettingsStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's own story helpers: share a story to WhatsApp or through any app, save a copy of it,
 * and log.
 */
public class P {

    /**
     * Shares the story to the WhatsApp app that the settings name as the default.
     */
    public static void b(Context context, String path) {
        Intent intent = shareIntent(context, new File(path));
        intent.setPackage(SettingsStore.getInstance(context).isWhatsapp() ? "com.whatsapp" : "com.whatsapp.w4b");
        context.startActivity(intent);
    }

    /**
     * Shares the story through the system chooser.
     */
    public static void a(Activity activity, File file) {
        activity.startActivity(Intent.createChooser(shareIntent(activity, file), "Share via"));
    }

    /**
     * Saves a copy of the story into "WhatsApp Story", the folder the saved tab lists.
     */
    public static void a(Context context, String path) {
        File direct = new File(Environment.getExternalStorageDirectory() + File.separator + "WhatsApp Story");
        direct.mkdirs();
        File source = new File(path);
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(new File(direct, source.getName()))) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            c("Cannot save " + path, e);
        }
    }

    public static void c(String message, Throwable throwable) {
        Log.e("StoryHelper", message, throwable);
    }

    // Pictures are jpg or jpeg files, as the status tabs tell them apart; the rest are videos.
    private static Intent shareIntent(Context context, File file) {
        String path = file.getPath();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(path.contains("jpeg") || path.contains("jpg") ? "image/*" : "video/*");
        intent.putExtra(Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
