package gr.evnorix.data.notifications

import com.onesignal.notifications.INotificationClickEvent
import kotlinx.coroutines.flow.StateFlow

interface NotificationsManager {

    /**
     * Holds the last clicked notification's command, null until one is clicked, so every collector
     * gets a first value at once.
     */
    val command: StateFlow<NotificationsManagerImpl.NotificationCommand?>

    fun receivedNotification(event: INotificationClickEvent)
}
