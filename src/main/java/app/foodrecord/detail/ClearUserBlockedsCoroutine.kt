package app.foodrecord.detail

/**
 * With no blocked-users row for the user, SearchUserBlockedsLoader launches this to create it and
 * search again: the same step as GetCreateUserBlockedsContinuation (as the feed's twin does).
 */
typealias ClearUserBlockedsCoroutine = GetCreateUserBlockedsContinuation
