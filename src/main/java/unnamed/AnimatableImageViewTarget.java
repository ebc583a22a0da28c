/*
 * Glide target that shows loaded resources in an ImageView and starts them when they are
 * Animatable. Each resource goes through startAnimationIfNeeded, which keeps the running animation
 * in the animatable field. onStart and onStop restart and stop it with the lifecycle, and the
 * failed and cleared callbacks stop it before dropping it. Placeholder and error drawables go to
 * the view through setDrawable after setResource(null), so they are what stays shown.
 */
package unnamed;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AnimatableImageViewTarget<Z> extends ViewTarget<ImageView, Z>
    implements Transition.ViewAdapter {
  /**
   * Holds the resource now animating, or null; only startAnimationIfNeeded assigns it.
   */
  @Nullable public Animatable animatable;

  public AnimatableImageViewTarget(ImageView view) {
    super(view);
  }

  @Deprecated
  public AnimatableImageViewTarget(ImageView view, boolean waitForLayout) {
    super(view, waitForLayout);
  }

  @Override
  public void onResourceReady(
      @NonNull Z resource, @Nullable Transition<? super Z> transitionCallback) {
    // A transition that returns true has already put the drawable on the view through setDrawable,
    // so only the animation still has to start; a null or declined transition needs setResource as
    // well.
    if (transitionCallback == null || !transitionCallback.transition(resource, this)) {
      setResourceWithAnimation(resource);
    } else {
      startAnimationIfNeeded(resource);
    }
  }

  public final void setResourceWithAnimation(@Nullable Z resource) {
    setResource(resource);
    startAnimationIfNeeded(resource);
  }

  public final void startAnimationIfNeeded(@Nullable Z resource) {
    if (resource instanceof Animatable) {
      animatable = (Animatable) resource;
      animatable.start();
    } else {
      animatable = null;
    }
  }

  /** Sets the current drawable (or null) on the view. */
  public abstract void setResource(@Nullable Z resource);

  @Override
  public void onLoadStarted(@Nullable Drawable placeholder) {
    super.onLoadStarted(placeholder);
    setResourceWithAnimation(null);
    setDrawable(placeholder);
  }

  @Override
  public void onLoadFailed(@Nullable Drawable errorDrawable) {
    super.onLoadFailed(errorDrawable);
    // Stopping before the field is nulled matters, since afterwards onStop could no longer reach
    // this animation.
    if (animatable != null) {
      animatable.stop();
    }
    setResourceWithAnimation(null);
    setDrawable(errorDrawable);
  }

  @Override
  public void onLoadCleared(@Nullable Drawable placeholder) {
    super.onLoadCleared(placeholder);
    if (animatable != null) {
      animatable.stop();
    }
    setResourceWithAnimation(null);
    setDrawable(placeholder);
  }

  @Override
  public void onStart() {
    if (animatable != null) {
      animatable.start();
    }
  }

  @Override
  public void onStop() {
    if (animatable != null) {
      animatable.stop();
    }
  }

  @Nullable
  @Override
  public Drawable getCurrentDrawable() {
    return view.getDrawable();
  }

  @Override
  public void setDrawable(Drawable drawable) {
    view.setImageDrawable(drawable);
  }
}
