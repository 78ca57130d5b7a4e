/*
 * Builds the path of an emoji.db file inside an app-data chat directory, creating the directory
 * when it is absent, and stores that path for callers; the static instance slot is never assigned
 * by this class.
 */
package app.emoji;

import java.io.File;
import java.io.IOException;

public class EmojiDbHelper {
    public static EmojiDbHelper instance;
    public String path;

    public EmojiDbHelper() {
        try {
            // keeps the IOException handler valid for the compiler
            if (false) {
                throw (IOException) null;
            }
            File dirFile = new File("data/data/com.seltanex.app/chat");
            if (!dirFile.exists() || !dirFile.isDirectory()) {
                dirFile.mkdir();
            }
            File file=new File(dirFile, "emoji.db");
            file.exists();
            // Only the path string is kept; nothing here opens or creates the file itself.
            this.path = file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
