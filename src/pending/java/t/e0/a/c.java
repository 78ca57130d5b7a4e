/*
 * Turns an i0 into a value by running the a0 adapter over a character reader. That reader is
 * created once, stored in value.h_2, and reused by later reads. The read succeeds only if the
 * adapter stops at the end of the document, and the i0 is closed on every path, including when
 * reading or the end check throws.
 */
package t.e0.a;

import e.j.d.a0;
import e.j.d.k_2;
import e.j.d.r_2;

import java.io.Reader;
import java.nio.charset.Charset;
import java.util.Objects;

import q.i0;

import t.h;

public final class c<T> implements h {
    public final a0<T> b_3;
    public final k_2 a_4;

    public c(k_2 gson2, a0<T> adapter2) {
        this.a_4 = gson2;
        this.b_3 = adapter2;
    }

    @Override // t.h
    public Object a(Object o) {
        i0 value = (i0) o;
        k_2 gson2 = this.a_4;
        Reader reader = value.h_2;
        if (reader == null) {
            // No reader is cached yet, so one is built over the source from g(), using the charset
            // named by the media type from b().
            r.h src = value.g();
            q.a0 mediaType = value.b();
            Charset charset = mediaType == null ? null : mediaType.a(kotlin.text.Charsets);
            // Falls back to kotlin.text.Charsets when the media type is absent or names no charset.
            if (charset == null) {
                charset = kotlin.text.Charsets;
            }
            reader = new i0.a(src, charset);
            // The new reader is stored on value, so another read of the same i0 reuses it instead
            // of building a second one.
            value.h_2 = reader;
        }
        Objects.requireNonNull(gson2);
        e.j.d.f0.a jsonReader = new e.j.d.f0.a(reader);
        // Copies k_2's o setting onto the reader before the adapter uses it.
        jsonReader.i = gson2.o;
        try {
            Object read = this.b_3.read(jsonReader);
            // Trailing content after the first value makes the read fail with r_2 instead of
            // silently returning a partial result.
            if (jsonReader.h0() == e.j.d.f0.b.END_DOCUMENT) {
                return read;
            }
            throw new r_2("JSON document was not fully consumed.");
        } finally {
            value.close();
        }
    }
}
