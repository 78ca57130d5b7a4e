/*
 * Writes a value as UTF-8 JSON through the a0 adapter into an in-memory buffer, then wraps the
 * collected content and the fixed media type from field a in an f0.
 */
package t.e0.a;

import e.j.d.k_2;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

import q.a0;
import q.f0;

import r.e_2;
import r.f;
import r.i;

import t.h;

public final class b<T> implements h {
    /**
     * Built once per class load and shared by every instance; it is the media type handed to each
     * f0.
     */
    public static final a0 a = a0.b("application/json; charset=UTF-8");
    public static final Charset b = Charset.forName("UTF-8");
    public final e.j.d.a0<T> d;
    public final k_2 c;

    public b(k_2 gson2, e.j.d.a0<T> adapter2) {
        this.c = gson2;
        this.d = adapter2;
    }

    @Override // t.h
    public Object a(Object value) {
        e_2 buffer = new e_2();
        // Characters written by the adapter are encoded to UTF-8 on their way into buffer.
        OutputStreamWriter writer = new OutputStreamWriter(new f(buffer), b);
        e.j.d.f0.c jsonWriter = this.c.g(writer);
        this.d.write(jsonWriter, (T) value);
        // Runs before buffer.Z(), because an OutputStreamWriter holds encoded characters until it
        // is flushed or closed.
        jsonWriter.close();
        a0 type = a;
        i content = buffer.Z();
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(content, "$this$toRequestBody");
        return new f0(content, type);
    }
}
