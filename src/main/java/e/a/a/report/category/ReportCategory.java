/*
 * Fixed set of post report categories, each tied to the string resource for its label.
 */
package e.a.a.report.category;

import com.seltanex.app.R;

public enum ReportCategory {
    NUDITY(R.string.report_post_category_nudity),
    VIOLENCE(R.string.report_post_category_violence),
    HARASSEMENT(R.string.report_post_category_harassement),
    SUICIDE(R.string.report_post_category_suicide),
    FALSE_INFORMATION(R.string.report_post_category_falseInfo),
    SPAM(R.string.report_post_category_spam),
    UNAUTHORISED_SALES(R.string.report_post_category_unauth_sales),
    HATE_SPEECH(R.string.report_post_category_hate_speech),
    TERRORISM(R.string.report_post_category_terrorism),
    /**
     * values() returns the constants in this declaration order, which is the order ReportViewModel
     * publishes them in.
     */
    OTHERS(R.string.report_post_category_others);

    private final int stringRes;

    ReportCategory(int stringRes) {
        this.stringRes = stringRes;
    }

    /**
     * Returns the resource id, not the resolved text.
     */
    public final int getStringRes() {
        return stringRes;
    }
}
