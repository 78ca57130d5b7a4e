/*
 * Request builder subclass of j_2 that re-declares inherited builder and option methods so that
 * they return GlideRequest instances. Nearly every override forwards to the parent and casts the
 * result. The model methods W, U and X all route their argument to Y, T does the same and then
 * applies options built by f.K, and both c and L_2 go to the parent's L_2.
 */
package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.provider.h;
import app.provider.j_2;
import app.provider.l_2;
import e.g.a.o.k_2;
import e.g.a.o.m_2;
import e.g.a.o.r_2;
import e.g.a.s.e_2;
import e.g.a.s.f;

/**
 * Request builder whose option calls return this type.
 */

public class GlideRequest<TranscodeType> extends j_2 implements Cloneable {
  /**
   * Passes all four arguments straight to the parent; GlideRequests.l calls this with its
   * inherited fields and with itself as the request manager.
   */
  public GlideRequest(e.g.a.c glide, e.g.a.k_2 requestManager, Class transcodeClass,
               Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public j_2 L_2(e.g.a.s.a other) {
    return (GlideRequest) super.L_2(other);
  }

  @Override
  public GlideRequest<TranscodeType> clone() {
    // The cast uses the raw type, so the TranscodeType argument is not checked at run time.
    return (GlideRequest) super.clone();
  }

  @Override
  public e.g.a.s.a B(m_2 strategy, Object o) {
    return (GlideRequest) super.B(strategy, o);
  }

  @Override
  public e.g.a.s.a C(k_2 option) {
    return (GlideRequest) super.C(option);
  }

  @Override
  public e.g.a.s.a D(boolean flag) {
    return (GlideRequest) super.D(flag);
  }

  @Override
  public j_2 K(e_2 e) {
    return (GlideRequest) super.K(e);
  }

  @Override
  public e.g.a.s.a E(r_2 transformation) {
    return (GlideRequest) F(transformation, true);
  }

  @Override
  public e.g.a.s.a I(r_2[] transformations) {
    return (GlideRequest) super.I(transformations);
  }

  @Override
  public e.g.a.s.a J(boolean flag) {
    return (GlideRequest) super.J(flag);
  }

  @Override
  public j_2 S(e_2 listener) {
    return (GlideRequest) super.S(listener);
  }

  @Override
  public e.g.a.s.a c(e.g.a.s.a other) {
    // Routes to the parent's L_2 rather than its c, the same call the L_2 override makes.
    return (GlideRequest) super.L_2(other);
  }

  @Override
  public e.g.a.s.a e() {
    return (GlideRequest) super.e();
  }

  @Override
  public e.g.a.s.a f() {
    return (GlideRequest) super.f();
  }

  @Override
  public e.g.a.s.a i(Class aClass) {
    return (GlideRequest) super.i(aClass);
  }

  @Override
  public e.g.a.s.a j(e.g.a.o.t.k_2 strategy) {
    return (GlideRequest) super.j(strategy);
  }

  @Override
  public e.g.a.s.a l(e.g.a.o.v.c.m_2 strategy) {
    return (GlideRequest) super.l(strategy);
  }

  @Override
  public e.g.a.s.a m(int resourceId) {
    return (GlideRequest) super.m(resourceId);
  }

  @Override
  public e.g.a.s.a o() {
    // Builds the result through G with m_2.a and a new r_2, then sets E on it to true before the
    // cast; the parent's o is not called.
    e.g.a.s.a options = G(e.g.a.o.v.c.m_2.a, new e.g.a.o.v.c.r_2());
    options.E = true;
    return (GlideRequest) options;
  }

  @Override
  public e.g.a.s.a s() {
    // Does not call the parent: it sets z to true and returns this instance.
    z = true;
    return this;
  }

  @Override
  public e.g.a.s.a t() {
    return (GlideRequest) super.t();
  }

  @Override
  public e.g.a.s.a u() {
    return (GlideRequest) super.u();
  }

  @Override
  public e.g.a.s.a v() {
    return (GlideRequest) super.v();
  }

  @Override
  public e.g.a.s.a x(int width, int height) {
    return (GlideRequest) super.x(width, height);
  }

  @Override
  public e.g.a.s.a y(int resourceId) {
    return (GlideRequest) super.y(resourceId);
  }

  @Override
  public e.g.a.s.a z(h priority) {
    return (GlideRequest) super.z(priority);
  }

  @Override
  public e.g.a.s.a h_3() {
    // Goes through this class's clone(), so the copy is cast to GlideRequest.
    return clone();
  }

  @Override
  public j_2 V(Integer resourceId) {
    return (GlideRequest) super.V(resourceId);
  }

  @Override
  public j_2 W(Object model) {
    // W, U and X all hand their argument to Y, so the three differ only in their parameter type.
    return (GlideRequest) Y(model);
  }

  @Override
  public j_2 U(Uri uri) {
    return (GlideRequest) Y(uri);
  }

  @Override
  public j_2 X(String value) {
    return (GlideRequest) Y(value);
  }

  @Override
  public j_2 T(Drawable drawable) {
    // After Y, the result gets L_2 with the options that f.K builds from k_2.b, so a drawable
    // model also carries those options.
    return (GlideRequest) Y(drawable)
        .L_2(f.K(e.g.a.o.t.k_2.b));
  }

  @Override
  public j_2 a0(l_2 requestListener) {
    return (GlideRequest) super.a0(requestListener);
  }
}
