/*
 * Holds the fields of a force-update check: the platform, the current version, and flags for being
 * below a hard limit, below a soft limit, and broken. Equality compares all five fields. hashCode
 * and toString draw on the same fields, so equal objects hash alike. Only the three flags have
 * getters.
 */
package app.forceupdate;

import com.seltanex.app.general.BaseEntity;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class ForceUpdateResponse extends BaseEntity {
    private String currentVersion;
    private boolean isBelowHard;
    private boolean isBelowSoft;
    private boolean isBroken;
    private String platform;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForceUpdateResponse)) {
            return false;
        }
        ForceUpdateResponse forceUpdateResponse = (ForceUpdateResponse) obj;
        // areEqual treats two nulls as equal, so a missing platform or version compares without
        // throwing.
        if (!Intrinsics.areEqual(this.platform, forceUpdateResponse.platform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentVersion, forceUpdateResponse.currentVersion)) {
            return false;
        }
        if (this.isBelowHard != forceUpdateResponse.isBelowHard) {
            return false;
        }
        if (this.isBelowSoft != forceUpdateResponse.isBelowSoft) {
            return false;
        }
        // The last flag's comparison is the result directly, so all five fields must match for
        // true.
        return this.isBroken == forceUpdateResponse.isBroken;
    }

    @Override
    public int hashCode() {
        // The seed is platform.hashCode() times 31, folded with currentVersion by the helper.
        // Platform must be non-null here, whereas equals accepts null.
        int hashCodeScaled = UiHelpers.hashCodeScaled(this.currentVersion, this.platform.hashCode() * 31, 31);
        boolean belowHard = this.isBelowHard;
        if (belowHard) {
            belowHard = true;
        }
        // Each flag adds 1 or 0 and the running sum is then multiplied by 31. For a helper result
        // h with flags true, false, true, the result is ((h+1)*31+0)*31+1.
        int i2 = (hashCodeScaled + (belowHard ? 1 : 0)) * 31;
        boolean belowSoft = this.isBelowSoft;
        if (belowSoft) {
            belowSoft = true;
        }
        int i3 = (i2 + (belowSoft ? 1 : 0)) * 31;
        boolean broken = this.isBroken;
        if (broken) {
            broken = true;
        }
        return i3 + (broken ? 1 : 0);
    }

    @Override
    public String toString() {
        return UiHelpers.appendBooleanChar(UiHelpers.newStringBuilderFrom("ForceUpdateResponse(platform=")
                .append(this.platform)
                .append(", currentVersion=")
                .append(this.currentVersion)
                .append(", isBelowHard=")
                .append(this.isBelowHard)
                .append(", isBelowSoft=")
                .append(this.isBelowSoft)
                .append(", isBroken="), this.isBroken, ')');
    }

    public final boolean isBelowHard() {
        return this.isBelowHard;
    }

    public final boolean isBelowSoft() {
        return this.isBelowSoft;
    }

    public final boolean isBroken() {
        return this.isBroken;
    }
}
