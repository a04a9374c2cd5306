package gr.evnorix.data.notifications

import com.onesignal.notifications.INotificationClickEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NotificationsManagerImpl : NotificationsManager {

    /**
     * Plain classes, not data classes, so a second click on the same url is still a new value.
     */
    sealed class NotificationCommand {
        class OpenUrl(val url: String) : NotificationCommand()
        class OpenExternalUrl(val url: String) : NotificationCommand()
    }

    private val commandFlow = MutableStateFlow<NotificationCommand?>(null)
    override val command: StateFlow<NotificationCommand?> = commandFlow

    /**
     * The url is the notification's launch url, else the "url" of its additional data; an
     * additional data "external" set to true opens it outside the app.
     */
    override fun receivedNotification(event: INotificationClickEvent) {
        val notification = event.notification
        val data = notification.additionalData
        val url = notification.launchURL ?: data?.optString("url")?.takeIf { it.isNotEmpty() } ?: return
        commandFlow.value = if (data?.optBoolean("external") == true) {
            NotificationCommand.OpenExternalUrl(url)
        } else {
            NotificationCommand.OpenUrl(url)
        }
    }
}
