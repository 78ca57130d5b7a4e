/*
 * Captures the List<String> type so Gson can deserialize blocked-user id lists.
 */
package app.ui.viewmodel

import com.google.gson.reflect.TypeToken

internal class BlockedUsersTypeToken : TypeToken<List<String>>()
