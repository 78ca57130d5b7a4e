/*
 * Immutable value that holds a progress bar's max, progress and remain, with equality, hashing and
 * text built from all three.
 */
package app.base;

import app.ui.helpers.UiHelpers;

public final class ProgressBarData {

    public final int max;

    public final int progress;

    public final int remain;

    public ProgressBarData(int max, int progress, int remain) {
        this.max = max;
        this.progress = progress;
        this.remain = remain;
    }

    /**
     * Combines the fields with multiplier 31; for max 100, progress 40 and remain 60:
     * (100*31+40)*31+60 = 97400.
     */
    public final int hashCode() {
        return (((this.max * 31) + this.progress) * 31) + this.remain;
    }

    public final String toString() {
        StringBuilder append = UiHelpers.newStringBuilderFrom("ProgressBarData(max=").append(this.max).append(", progress=").append(this.progress).append(", remain=");
        return UiHelpers.appendIntChar(append, this.remain, ')');
    }

    /**
     * Equal only to itself or to another ProgressBarData with the same three ints; no relation
     * among the three is checked.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ProgressBarData)) {
                return false;
            }
            ProgressBarData progressBarData = (ProgressBarData) other;
            if (this.max != progressBarData.max) {
                return false;
            }
            if (this.progress != progressBarData.progress) {
                return false;
            }
            if (this.remain != progressBarData.remain) {
                return false;
            }
        }
        return true;
    }
}
