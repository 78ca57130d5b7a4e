/*
 * Runnable that fetches the bytes at the URL given at construction and decodes them as a bitmap.
 * Because it opens a network connection, Android rejects it on the main thread, so it needs a
 * worker thread.
 */
package app.chat.ui;

import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;

import kotlin.jvm.internal.Intrinsics;

public final class ImageDownloadTask implements Runnable {
  public final ChatMessageFragment owner;

  public final String url;

  public ImageDownloadTask(ChatMessageFragment chatMessageFragment, String str) {
    this.owner = chatMessageFragment;
    this.url = str;
  }

  @Override
  public final void run() {
    ChatMessageFragment chatMessageFragment = this.owner;
    String str = this.url;
    ChatMessageFragment.Companion companion = ChatMessageFragment.COMPANION;
    Intrinsics.checkNotNullParameter(chatMessageFragment, "this$0");
    Intrinsics.checkNotNullParameter(str, "$Url");
    // Reads the whole image into memory and decodes it; the bitmap is not kept.
    try {
      BufferedInputStream bufferedInputStream = new BufferedInputStream(
          new URL(str).openStream(), 2048);
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(
          byteArrayOutputStream, 2048);
      // Bytes are copied in chunks of at most 2048 until read returns -1. For example, a 5000-byte
      // body needs at least three reads, such as 2048, 2048 and 904.
      byte[] bArr = new byte[2048];
      while (true) {
        int read = bufferedInputStream.read(bArr);
        if (read != -1) {
          bufferedOutputStream.write(bArr, 0, read);
        } else {
          // Flushing pushes the buffered tail into the byte array. Without it, the last partial
          // chunk would be missing from toByteArray().
          bufferedOutputStream.flush();
          byte[] byteArray = byteArrayOutputStream.toByteArray();
          BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
          return;
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
