package app.ui.viewmodel

/**
 * What NoticeViewModel.toggleWarning carries when a block toggle needs a warning; no screen reads
 * it yet.
 */
class Warning
