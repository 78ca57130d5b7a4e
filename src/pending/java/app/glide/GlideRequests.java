/*
 * Request manager subclass that makes the requests it creates GlideRequest instances and converts
 * options passed to x into GlideOptions. l builds a GlideRequest directly, and the model-taking
 * methods r, s, u, q and t each start from n() and call the matching GlideRequest method.
 */
package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.provider.j_2;
import app.provider.k_2;
import e.g.a.p.l_2;
import e.g.a.p.q_2;
import e.g.a.s.f;

/**
 * Request manager that builds {@link GlideRequest}s and applies {@link GlideOptions}.
 */

public class GlideRequests extends k_2 {
  public GlideRequests(e.g.a.c glide, l_2 lifecycle,
                q_2 treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  public void x(f options) {
    // Options that are already GlideOptions pass through unchanged; others are absorbed into a new
    // GlideOptions by applyOptions.
    super.x(!(options instanceof GlideOptions)
        ? new GlideOptions().applyOptions(options) : options);
  }

  @Override
  public j_2 l(Class resourceType) {
    // The inherited fields i and j go to the GlideRequest constructor, with this as the request
    // manager.
    return new GlideRequest<>(i, this, resourceType, j);
  }

  @Override
  public j_2 m() {
    return (GlideRequest) super.m();
  }

  @Override
  public j_2 o() {
    return (GlideRequest) super.o();
  }

  @Override
  public j_2 n() {
    return (GlideRequest) super.n();
  }

  @Override
  public j_2 r(Uri uri) {
    return (GlideRequest) n().U(uri);
  }

  @Override
  public j_2 s(Integer resourceId) {
    return (GlideRequest) n().V(resourceId);
  }

  @Override
  public j_2 u(String s) {
    return (GlideRequest) n().X(s);
  }

  @Override
  public j_2 q(Drawable drawable) {
    return (GlideRequest) n().T(drawable);
  }

  @Override
  public j_2 t(Object model) {
    return (GlideRequest) n().W(model);
  }
}
