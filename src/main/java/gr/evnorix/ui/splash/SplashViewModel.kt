/*
 * Chooses the screen that follows the splash. After a fixed pause it asks the terms repository
 * whether the privacy policy, then the terms, still need showing, and posts a single command. Each
 * accept call records the acceptance and repeats that check, so the order is policy, then terms,
 * then the main screen.
 */
package gr.evnorix.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import gr.atcom.news.utils.livedata.SingleLiveEvent
import gr.evnorix.data.terms.TermsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(private val termsRepo: TermsRepository) : ViewModel() {

    sealed class UICommand {
        object ShowPrivacyPolicy : UICommand()
        object ShowTerms : UICommand()
        object GotoMain : UICommand()
    }

    val uiCommand = SingleLiveEvent<UICommand>()

    init {
        // Runs once for each view model instance. The Default dispatcher keeps the wait and the
        // repository checks off the main thread, which is why commands use postValue.
        viewModelScope.launch(Dispatchers.Default) {
            splashDelay()
            chooseNextScreen()
        }
    }

    private fun chooseNextScreen() {
        if (termsRepo.shouldShowPrivacyPolicy()) {
            uiCommand.postValue(UICommand.ShowPrivacyPolicy)
        } else if (termsRepo.shouldShowTerms()) {
            uiCommand.postValue(UICommand.ShowTerms)
        } else {
            uiCommand.postValue(UICommand.GotoMain)
        }
    }

    private suspend fun splashDelay() {
        delay(3000L)
    }

    fun acceptPrivacyPolicy() {
        termsRepo.acceptPrivacyPolicy()
        chooseNextScreen()
    }

    fun acceptTerms() {
        termsRepo.acceptTerms()
        chooseNextScreen()
    }

}
