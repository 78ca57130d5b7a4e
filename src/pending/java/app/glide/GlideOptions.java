/*
 * Subclass of the options type f that re-declares its option methods so that their results are
 * GlideOptions instances. Most overrides call the parent method and cast the returned object,
 * which throws ClassCastException if the parent returns anything else. E goes through F with true,
 * and clone goes through the parent's h_3. GlideRequests.x uses applyOptions to convert plain
 * options before passing them on.
 */
package app.glide;

import app.provider.h;
import e.g.a.o.k_2;
import e.g.a.o.m_2;
import e.g.a.o.r_2;
import e.g.a.s.f;

/**
 * Request options whose option calls return this type.
 */

public final class GlideOptions extends f implements Cloneable {
  /**
   * Passes other to the parent's c and returns the result as GlideOptions; GlideRequests.x calls
   * this on a new instance to turn plain options into this type.
   */
  public GlideOptions applyOptions(e.g.a.s.a<?> other) {
    return (GlideOptions) super.c(other);
  }

  @Override
  public e.g.a.s.a B(m_2 strategy, Object o) {
    return (GlideOptions) super.B(strategy, o);
  }

  @Override
  public e.g.a.s.a C(k_2 option) {
    return (GlideOptions) super.C(option);
  }

  @Override
  public e.g.a.s.a D(boolean flag) {
    return (GlideOptions) super.D(flag);
  }

  @Override
  public e.g.a.s.a E(r_2 transformation) {
    return (GlideOptions) F(transformation, true);
  }

  @Override
  public e.g.a.s.a J(boolean flag) {
    return (GlideOptions) super.J(flag);
  }

  @Override
  public e.g.a.s.a c(e.g.a.s.a other) {
    return (GlideOptions) super.c(other);
  }

  @Override
  public e.g.a.s.a d() {
    return (GlideOptions) super.d();
  }

  @Override
  public e.g.a.s.a e() {
    return (GlideOptions) super.e();
  }

  @Override
  public e.g.a.s.a h_3() {
    return (GlideOptions) super.h_3();
  }

  @Override
  public e.g.a.s.a i(Class aClass) {
    return (GlideOptions) super.i(aClass);
  }

  @Override
  public e.g.a.s.a j(e.g.a.o.t.k_2 strategy) {
    return (GlideOptions) super.j(strategy);
  }

  @Override
  public e.g.a.s.a l(e.g.a.o.v.c.m_2 strategy) {
    return (GlideOptions) super.l(strategy);
  }

  @Override
  public e.g.a.s.a m(int resourceId) {
    return (GlideOptions) super.m(resourceId);
  }

  @Override
  public e.g.a.s.a p(long value) {
    return (GlideOptions) super.p(value);
  }

  @Override
  public e.g.a.s.a s() {
    // Unlike the other overrides, this does not call the parent: it sets the inherited field z to
    // true and returns this instance.
    z = true;
    return this;
  }

  @Override
  public e.g.a.s.a t() {
    return (GlideOptions) super.t();
  }

  @Override
  public e.g.a.s.a u() {
    return (GlideOptions) super.u();
  }

  @Override
  public e.g.a.s.a v() {
    return (GlideOptions) super.v();
  }

  @Override
  public e.g.a.s.a x(int width, int height) {
    return (GlideOptions) super.x(width, height);
  }

  @Override
  public e.g.a.s.a y(int resourceId) {
    return (GlideOptions) super.y(resourceId);
  }

  @Override
  public e.g.a.s.a z(h priority) {
    return (GlideOptions) super.z(priority);
  }

  @Override
  public Object clone() {
    // Delegates to the parent's h_3 rather than to Object.clone, then casts the copy to
    // GlideOptions.
    return (GlideOptions) super.h_3();
  }
}
