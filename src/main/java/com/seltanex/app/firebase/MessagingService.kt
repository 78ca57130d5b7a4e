/*
 * Turns each incoming Firebase message into a local notification. A NotificationRequest is built
 * from the data payload, from the notification payload, or from the message's string form. That
 * request then decides the launcher badge, the stored unread count, the channel and the
 * notification id. Tapping the posted notification opens SplashActivity. A new token only starts a
 * TokenRenewContinuation in a background coroutine.
 */
package com.seltanex.app.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.seltanex.app.R
import com.seltanex.app.splash.SplashActivity
import app.base.AppPreferences
import app.base.EnglishLanguage
import app.base.TraditionalChineseLanguage
import app.firebase.NotificationBadge
import app.firebase.NotificationRequest
import app.firebase.NotificationType
import app.firebase.TokenRenewContinuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.random.Random
import me.leolin.shortcutbadger.ShortcutBadgeException
import me.leolin.shortcutbadger.ShortcutBadger

class MessagingService : FirebaseMessagingService() {

    val tag: String = "MessagingService"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Current app language: Traditional Chinese when its key is stored, else English
        val languageKey = AppPreferences.getAppLanguage(this) ?: ""
        // A stored key other than the Traditional Chinese key, or no key at all, selects English.
        val currentAppLanguage =
            if (languageKey == TraditionalChineseLanguage.instance.key) TraditionalChineseLanguage.instance
            else EnglishLanguage.instance

        val notificationModel: NotificationRequest =
            if (!remoteMessage.data.isNullOrEmpty()) {
                val data = remoteMessage.data

                // Extract the payload
                val payloadEN = data["en"] ?: ""
                val payloadTC = data["tc"] ?: ""
                val actionString = data["action"] ?: ""
                // A missing or non-numeric count becomes null: "5" gives 5, while "five" throws
                // NumberFormatException and yields null.
                val sendCount = try {
                    data["count"]?.toInt()
                } catch (e: Throwable) {
                    null
                }

                // The else branch falls back to the English text.
                var displayPayload = when (currentAppLanguage) {
                    EnglishLanguage.instance -> payloadEN
                    TraditionalChineseLanguage.instance -> payloadTC
                    else -> payloadEN
                }

                // An action string that matches no NotificationType key, including an empty or
                // missing one, maps to UNDEFINED.
                val action = NotificationType.values().find { actionString == it.key }
                        ?: NotificationType.UNDEFINED
                // DATA_TEXT always uses id 0, so a new one replaces the previous DATA_TEXT
                // notification. Other actions get a random id from 1 to 999, so they usually
                // stack, but two can draw the same id and replace each other.
                val requestId = when (action) {
                    NotificationType.DATA_TEXT -> 0
                    else -> Random.nextInt(1, 1000)
                }

                // The text body parsing.
                when (action) {
                    NotificationType.DATA_TEXT -> {
                        // Fill the count into the payload's format placeholder; keep the text on failure.
                        val strInBracket = try {
                            // For example, the payload "You have %d unread" with count 3 becomes
                            // "You have 3 unread".
                            String.format(displayPayload, sendCount)
                        } catch (e: Throwable) {
                            null
                        }

                        strInBracket?.let {
                            displayPayload = it
                        }
                    }
                    else -> {}
                }

                // Only DATA_TEXT messages with a parsed count set a launcher badge.
                val badgeAction = when (action) {
                    NotificationType.DATA_TEXT -> {
                        sendCount?.let { NotificationBadge.CountBadge(it) }
                            ?: NotificationBadge.NoBadge.INSTANCE
                    }
                    else -> {
                        NotificationBadge.NoBadge.INSTANCE
                    }
                }

                NotificationRequest(
                    notificationId = requestId,
                    action = action,
                    title = null,
                    body = displayPayload,
                    count = sendCount,
                    shouldSendAppBadge = badgeAction
                )
            } else if (remoteMessage.notification != null) {
                // Check if message contains a notification payload.

                val notification = remoteMessage.notification!!

                // Omitted fields take NotificationRequest's default values, and the body may be
                // null.
                NotificationRequest(
                    action = NotificationType.DATA_TEXT,
                    title = null,
                    body = notification.body
                )
            } else {
                // When there is neither a data nor a notification payload, the message's toString
                // text is shown under UNDEFINED.
                val text = remoteMessage.toString()

                NotificationRequest(
                    action = NotificationType.UNDEFINED,
                    title = null,
                    body = text
                )
            }

        // Launcher icon badge update
        val badgeCount = notificationModel.shouldSendAppBadge
        when (badgeCount) {
            is NotificationBadge.CountBadge -> {
                val countToSend = badgeCount.count
                val badgeCount = countToSend
                try {
                    // A launcher that cannot show the badge throws ShortcutBadgeException. The
                    // failure is only logged at debug level, and only when that tag is loggable.
                    ShortcutBadger.applyCountOrThrow(applicationContext, badgeCount)
                } catch (ex: ShortcutBadgeException) {
                    val LOG = "ShortcutBadger"
                    if (Log.isLoggable(LOG, Log.DEBUG)) Log.d(
                        LOG,
                        "Unable to execute badge",
                        ex
                    )
                }
            }
            NotificationBadge.NoBadge.INSTANCE -> {
                // On no badge should nothing to do and just showing a normal notification simply.
            }
        }

        // Unread count update
        notificationModel.count?.let {
            // Stored whenever the request carries a count, whether or not a badge was applied.
            AppPreferences.setUnreadCount(applicationContext, it)
        }

        val intent = Intent(this, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_ONE_SHOT lets this PendingIntent be used only once; FLAG_ACTIVITY_CLEAR_TOP clears
        // activities above an existing SplashActivity.
        val pendingIntent = PendingIntent.getActivity(this, 0,
            intent, PendingIntent.FLAG_ONE_SHOT)

        // The channel id and name come from the action, so the action decides which channel the
        // notification lands in.
        val channelId: String = notificationModel.action.channelId
        val channelName: String = notificationModel.action.channelName
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher_mvm_foreground)
            .setContentText(notificationModel.body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
        // Every request built above passes title = null, so this sets no title for them.
        notificationModel.title?.let {
            if (it.isNotEmpty()) notificationBuilder.setContentTitle(it)
        }

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not reset settings the user changed, so
            // repeating this for each message is allowed.
            val channel = NotificationChannel(channelId,
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // Posting with an id that is already on screen replaces that notification.
        notificationManager.notify(notificationModel.notificationId,
            notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        // Only constructs TokenRenewContinuation with this service; the token value itself is not
        // passed.
        GlobalScope.launch {
            TokenRenewContinuation(this@MessagingService)
        }
    }
}
