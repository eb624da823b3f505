/*
 * Holds one-shot navigation requests that come from a URL scheme, one LiveData per target screen,
 * each with a help id or help category id, or a true flag. A trigger method sets the value, and an
 * observing screen reacts and then calls onEventHandled. That call resets every event to false or
 * -1, which observers must then ignore. The values are set with setValue, so the triggers and the
 * reset must run on the main thread.
 */
package co.wellelix.android.view.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.wellelix.android.repository.UserRepository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, one instance holds the pending events for every observer.
 */
@Singleton
class UrlSchemeViewModel @Inject constructor(private val userRepository: UserRepository) : ViewModel() {
    private val _openHelpEvent = MutableLiveData<Boolean>()
    val openHelpEvent: LiveData<Boolean>
        get() = _openHelpEvent

    fun triggerOpenHelp() {
        // Only a true value means the screen should open; false comes from onEventHandled.
        _openHelpEvent.value = true
    }

    private val _helpIdEvent = MutableLiveData<Long>()
    val helpIdEvent: LiveData<Long>
        get() = _helpIdEvent

    /**
     * Any id other than -1 is a real request, because -1 is the reset value written by
     * onEventHandled.
     */
    fun triggerHelpId(helpId: Long) {
        _helpIdEvent.value = helpId
    }

    private val _helpCategoryIdEvent = MutableLiveData<Long>()
    val helpCategoryIdEvent: LiveData<Long>
        get() = _helpCategoryIdEvent

    fun triggerHelpCategoryId(helpCategory: Long) {
        _helpCategoryIdEvent.value = helpCategory
    }

    private val _openOpinionEvent = MutableLiveData<Boolean>()
    val openOpinionEvent: LiveData<Boolean>
        get() = _openOpinionEvent

    fun triggerOpenOpinion() {
        _openOpinionEvent.value = true
    }

    private val _openPointDetailEvent = MutableLiveData<Boolean>()
    val openPointDetailEvent: LiveData<Boolean>
        get() = _openPointDetailEvent

    fun triggerOpenPointDetail() {
        _openPointDetailEvent.value = true
    }

    private val _openRegisterEmailAndPasswordEvent = MutableLiveData<Boolean>()
    val openRegisterEmailAndPasswordEvent: LiveData<Boolean>
        get() = _openRegisterEmailAndPasswordEvent

    fun triggerOpenRegisterEmailAndPassword() {
        _openRegisterEmailAndPasswordEvent.value = true
    }

    private val _openChangeMailEvent = MutableLiveData<Boolean>()
    val openChangeMailEvent: LiveData<Boolean>
        get() = _openChangeMailEvent

    fun triggerOpenChangeMail() {
        _openChangeMailEvent.value = true
    }

    private val _openRankAchievementEvent = MutableLiveData<Boolean>()
    val openRankAchievementEvent: LiveData<Boolean>
        get() = _openRankAchievementEvent

    fun triggerOpenRankAchievement() {
        _openRankAchievementEvent.value = true
    }

    private val _openEmailStatusEvent = MutableLiveData<Boolean>()
    val openEmailStatusEvent: LiveData<Boolean>
        get() = _openEmailStatusEvent

    fun triggerOpenEmailStatus() {
        _openEmailStatusEvent.value = true
    }

    /**
     * Resets every event at once, not just the one handled, and active observers receive these
     * false and -1 values as new emissions.
     */
    fun onEventHandled() {
        _openHelpEvent.value = false
        _helpIdEvent.value = -1L
        _helpCategoryIdEvent.value = -1L
        _openOpinionEvent.value = false
        _openPointDetailEvent.value = false
        _openRegisterEmailAndPasswordEvent.value = false
        _openChangeMailEvent.value = false
        _openRankAchievementEvent.value = false
        _openEmailStatusEvent.value = false
    }
}
