/*
 * Builds the two converters of this package from one shared k_2 instance. For a given Type, each
 * method asks k_2.e for an a0, keyed by an e.j.d.e0.a wrapping that Type. It then pairs that a0
 * with k_2 in b for the direction that produces g0, or in c for the direction that consumes i0.
 */
package t.e0.a;

import e.j.d.a0;
import e.j.d.k_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import q.g0;
import q.i0;

import t.h;
import t.z;

public final class a extends h.a {
    public final k_2 a;

    public a(k_2 gson2) {
        this.a = gson2;
    }

    @Override // t.h.a
    public h<?, g0> a(Type type, Annotation[] annotations, Annotation[] annotations2, z retrofit) {
        a0 read = this.a.e(new e.j.d.e0.a<>(type));
        return new b<>(this.a, read);
    }

    @Override // t.h.a
    public h<i0, ?> b(Type type, Annotation[] annotations, z retrofit) {
        a0 read = this.a.e(new e.j.d.e0.a<>(type));
        return new c<>(this.a, read);
    }
}
