/*
 * Copies the bundled emoji.db asset into the app's chat directory when constructed, unless a
 * database.db file already exists under appDir.
 */
package app.chat.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.ui.helpers.UiHelpers;

public class EmojiDbCopier {
    public Context context;
    public String appDir = Environment.getExternalStorageDirectory()+"/aos";

    public EmojiDbCopier(Context context) {
        this.context = context;
        File file = new File(UiHelpers.appendTwoStrings(new StringBuilder(), this.appDir, "/database.db"));
        if (file.exists()) return;
        try {
            InputStream inputStream = this.context.getResources().getAssets().open("emoji.db");
            File chatDir = new File("data/data/com.seltanex.app/chat");
            if (!chatDir.exists()) {
                chatDir.mkdirs();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(chatDir + "/emoji.db");
            // The copy streams 512-byte chunks; read returns -1 at end of stream, and the loop
            // also stops on 0.
            byte[] buffer = new byte[512];
            while (true) {
                int read = inputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            fileOutputStream.flush();
            fileOutputStream.close();
            inputStream.close();
            System.out.println("success");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
