package app.ui.filter

import android.text.InputFilter

/** The title fields' length cap: the platform's InputFilter.LengthFilter. */
typealias MaxLengthFilter = InputFilter.LengthFilter
