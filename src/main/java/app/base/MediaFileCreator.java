/*
 * Creates an empty temporary file for a photo or video capture and packages it with a content URI.
 * createImageFile names the file from the current time and the requested type's extension, places
 * it in the app's external pictures folder, and gets the URI through FileProvider. MediaType fixes
 * the extension, and MediaResult carries the file, URI and path together. Any failure yields null
 * instead of a result.
 */
package app.base;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/** Media file creator. */
public final class MediaFileCreator {
    /** Creates media file. */
    public static final MediaResult createImageFile(Context context, MediaRequest request) {
        MediaResult result = null;
        try {
            // The stamp has second resolution; createTempFile adds random digits after the
            // trailing underscore, so two calls in the same second still get distinct names such
            // as MEDIA_<stamp>_<digits>.jpg.
            String date = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            String fileName = "MEDIA_"+date+"_";
            // When getExternalFilesDir gives null, createTempFile falls back to the system
            // temporary directory.
            File resultFile = File.createTempFile(fileName, request.type.extension, context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            // The authority must match a FileProvider the app declares, and the file must fall
            // under one of its configured paths; otherwise this throws IllegalArgumentException
            // and the method returns null.
            Uri resultFileUri = FileProvider.getUriForFile(context, "com.seltanex.app.fileprovider", resultFile);
            final String absPath = resultFile.getAbsolutePath();
            result = new MediaResult(request.type, resultFile, resultFileUri, absPath);
        } catch (Exception e) {
            Intrinsics.stringPlus("createImageFile: e: ", e);
        }
        return result;
    }

    /** Media request. */
    public static final class MediaRequest {
        public final MediaType type;

        public MediaRequest(MediaType type) {
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
        }
    }

    /** Media type. */
    public static abstract class MediaType {
        public final String extension;

        /** Photo type. */
        public static final class PhotoType extends MediaType {
            public static final PhotoType instance = new PhotoType();
            /** The same instance under the name most callers use. */
            public static final PhotoType INSTANCE = instance;

            public PhotoType() {
                super(".jpg");
            }
        }
        /** Video type. */
        public static final class VideoType extends MediaType {
            public static final VideoType instance = new VideoType();
            /** The same instance under the name most callers use. */
            public static final VideoType INSTANCE = instance;

            public VideoType() {
                super(".mp4");
            }
        }

        /**
         * Private, so that only the nested PhotoType and VideoType can extend it.
         */
        private MediaType(String extension) {
            this.extension = extension;
        }
    }

    /** Media result. */
    public static final class MediaResult {
        public final File file;
        public final Uri uri;
        public final String absolutePath;
        /** absolutePath, as the post screen's video capture result reads it. */
        public final String path;

        public MediaResult(MediaType type, File file, Uri uri, String absPath) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(file, "file");
            Intrinsics.checkNotNullParameter(uri, "uri");
            Intrinsics.checkNotNullParameter(absPath, "absPath");
            this.file = file;
            this.uri = uri;
            this.absolutePath = absPath;
            this.path = absPath;
        }
    }
}
