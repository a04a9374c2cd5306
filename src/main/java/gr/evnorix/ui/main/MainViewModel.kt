/*
 * Connects a web page's script bridge and push notifications to the screen. The page sends named
 * commands with a JSON payload into processWebviewCommand. Each command is stored with the command
 * manager, answered through a script emitted on javascriptCommand, and turned into a UICommand for
 * the screen. Notification commands are collected in init. On the first launch they decide the
 * initial URL, and after that they become navigation commands. Both outputs are exposed to the
 * observer as SingleLiveEvent values.
 */
package gr.evnorix.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.onesignal.OneSignal
import dagger.hilt.android.lifecycle.HiltViewModel
import gr.atcom.news.utils.livedata.SingleLiveEvent
import gr.evnorix.data.homeurl.HomeUrlRepository
import gr.evnorix.data.notifications.NotificationsManager
import gr.evnorix.data.notifications.NotificationsManagerImpl
import gr.evnorix.data.webview.COMMAND_BACK
import gr.evnorix.data.webview.COMMAND_LANGUAGE_CHANGED
import gr.evnorix.data.webview.COMMAND_OPEN_LINK
import gr.evnorix.data.webview.COMMAND_OPEN_MAP
import gr.evnorix.data.webview.COMMAND_SHARE
import gr.evnorix.data.webview.WebviewCommand
import gr.evnorix.data.webview.WebviewCommandManager
import gr.evnorix.utils.extensions.getStringOrNull
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

@HiltViewModel
class MainViewModel @Inject constructor(
    private val commandManager: WebviewCommandManager,
    internal val urlRepo: HomeUrlRepository,
    private val notificationsManager: NotificationsManager
) : ViewModel() {

    private var hasExecutedInitialCommands = false

    /**
     * No replay or buffer is set, so a script emitted while nothing collects javascriptCommand is
     * dropped, not queued.
     */
    private val javascriptCommandsFlow = MutableSharedFlow<String>()
    val javascriptCommand: SharedFlow<String> = javascriptCommandsFlow

    private val uiCommand = SingleLiveEvent<UICommand>()
    private val initialUrl = SingleLiveEvent<String>()

    init {
        viewModelScope.launch {
            // handleCommandResult has an empty body, so commands the manager reports as finished
            // are collected but cause no UI effect.
            commandManager.finishedCommand.collect { result ->
                handleCommandResult(result)
            }
        }
        viewModelScope.launch {
            notificationsManager.command.collect { result ->
                // On first launch an OpenUrl notification becomes the initial url instead of a navigation
                if (!urlRepo.isFirstTimeLaunching || !createInitialUrl(result)) {
                    handleNotificationCommand(result)
                }
            }
        }
    }

    internal fun createInitialUrl(command: NotificationsManagerImpl.NotificationCommand?): Boolean {
        // The flag is cleared before posting, so only the first notification collected can set the
        // initial URL.
        urlRepo.isFirstTimeLaunching = false
        // Only OpenUrl returns true. An OpenExternalUrl still loads the home URL and is then
        // opened externally by the caller.
        return if (command is NotificationsManagerImpl.NotificationCommand.OpenUrl) {
            initialUrl.postValue(command.url)
            true
        } else {
            initialUrl.postValue(urlRepo.getHomeUrl())
            false
        }
    }

    fun processWebviewCommand(command: String, commandPayload: String) {
        try {
            // Invalid JSON makes the JSONObject constructor throw, and the catch below drops the
            // command with no response to the page.
            executeWebviewCommand(command, JSONObject(commandPayload))
        } catch (ex: Exception) {}
    }

    private fun executeWebviewCommand(command: String, payload: JSONObject) {
        try {
            // getString throws if "_handler" is missing, so such a payload is neither stored nor
            // acted on.
            val handlerId = payload.getString("_handler")

            commandManager.storeCommand(handlerId, command, payload)

            // An unknown command is stored but gets no response and no UI command.
            when (command) {
                COMMAND_LANGUAGE_CHANGED -> {
                    // Each optional key below is read on its own. A payload with only
                    // "homepageUrl" saves the new home URL without navigating.
                    sendEmptyResponse(handlerId)
                    payload.getStringOrNull("languageId")?.apply {
                        OneSignal.User.setLanguage(this)
                        urlRepo.saveLanguage(this)
                    }
                    payload.getStringOrNull("url")?.let { path ->
                        uiCommand.postValue(UICommand.GoToUrl(path))
                    }
                    payload.getStringOrNull("homepageUrl")?.apply {
                        urlRepo.saveNewHomeUrl(this)
                    }
                }
                COMMAND_OPEN_MAP -> {
                    sendEmptyResponse(handlerId)
                    uiCommand.postValue(UICommand.GoToMap)
                }
                COMMAND_OPEN_LINK -> {
                    sendEmptyResponse(handlerId)
                    payload.getStringOrNull("url")?.let { url ->
                        uiCommand.postValue(UICommand.OpenExternalLink(url))
                    }
                }
                COMMAND_BACK -> {
                    sendEmptyResponse(handlerId)
                    uiCommand.postValue(UICommand.Back)
                }
                COMMAND_SHARE -> {
                    sendEmptyResponse(handlerId)
                    payload.getStringOrNull("url")?.let { url ->
                        uiCommand.postValue(UICommand.Share(url))
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    internal fun handleCommandResult(command: WebviewCommand) {}

    internal fun handleNotificationCommand(command: NotificationsManagerImpl.NotificationCommand?) {
        if (command is NotificationsManagerImpl.NotificationCommand.OpenUrl) {
            uiCommand.postValue(UICommand.GoToUrl(command.url))
        } else if (command is NotificationsManagerImpl.NotificationCommand.OpenExternalUrl) {
            uiCommand.postValue(UICommand.OpenExternalLink(command.url))
        }
    }

    private fun postJavascriptCommand(script: String) {
        // Launching lets callers post without suspending. Emission order follows coroutine
        // dispatch.
        viewModelScope.launch {
            javascriptCommandsFlow.emit(script)
        }
    }

    private fun sendEmptyResponse(handlerId: String) {
        // quote wraps the id as a JSON string literal and escapes it. For handler h1 the script is
        // window.visitApp.handle("h1", null, { });
        postJavascriptCommand("window.visitApp.handle(${JSONObject.quote(handlerId)}, null, { });")
    }

    fun pageFinished() {}

    fun getInitialUrl() = initialUrl
    fun getUiCommand() = uiCommand

    /**
     * GoToMap and Back carry no data, so they are singletons. The others carry the URL taken from
     * the payload or notification.
     */
    sealed class UICommand {
        data class OpenExternalLink(val url: String): UICommand()
        object Back: UICommand()
        object GoToMap: UICommand()
        data class GoToUrl(val url: String): UICommand()
        data class Share(val url: String): UICommand()
    }
}
