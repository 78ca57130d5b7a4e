/*
 * Empty base class; @Keep stops code shrinking from removing or renaming it.
 */
package com.seltanex.app.general;

import androidx.annotation.Keep;

@Keep
public class BaseEntity {
}
