package app.base

import android.widget.ImageView
import androidx.annotation.ColorRes

/** Tints the image with the colour resource [colorRes] (AppUtilsKt's setImageTint). */
fun ImageView.setImageTint(@ColorRes colorRes: Int) = setImageTint(this, colorRes)
