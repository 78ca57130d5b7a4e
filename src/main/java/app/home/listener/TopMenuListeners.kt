package app.home.listener

/*
 * TopMenuFragment's listeners under the names it gives them (the defined listeners of this package).
 */

/** The top bar's post icon (imgMessage): opens the create-post screen for a result (request 10000). */
typealias MessageClickListener = CreatePostClickListener

/** The home pager's tab bar (dynamic / food): selection restyles the tabs. */
typealias TopMenuTabListener = TabSelectedListener
