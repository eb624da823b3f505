package co.wellelix.android.repository

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import co.wellelix.android.AppHarness
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.di.AppModule
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.view.fragment.ChangePasswordNavigator
import co.wellelix.android.view.viewModel.ChangePasswordViewModel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's repositories, built as AppModule provides them, against the running replacement
 * server: registration then log-in by hash, an exchange seen in /me/point, and an unauthenticated
 * call that reaches a view model as its error.
 */
@RunWith(RobolectricTestRunner::class)
class ReplacementServerRepositoryTest {
    private lateinit var server: ReplacementServer
    private lateinit var users: UserRepository
    private lateinit var rewards: RewardRepository

    @Before
    fun setUp() {
        server = AppHarness.startServer()
        val app = ApplicationProvider.getApplicationContext<Application>()
        PreferenceController.instance.initialize(app)
        val module = AppModule(app)
        val db = module.provideDb(app)
        users = UserRepository(module.provideApiService(), module.provideApiServerLessService(), db)
        rewards = RewardRepository(module.provideApiService(), module.provideApiMonitorService(), users, db)
    }

    @After
    fun tearDown() = AppHarness.stopServer(server)

    @Test
    fun newUserLogsInAgainWithItsLoginHash() {
        val registered = users.newUser().await().first
        val firstSession = PreferenceController.instance.cookie

        val again = users.loginWithHash(PreferenceController.instance.loginHash!!).await()!!
        assertEquals(registered.userId, again.userId)
        assertNotEquals(firstSession, PreferenceController.instance.cookie)
        // The new session is the one the server knows the user by.
        assertEquals(registered.userId, users.downloadAndInsertUserInfo().await().userId)
    }

    @Test
    fun exchangeLowersThePointBalanceOfMePoint() {
        users.loginWithHash(AppHarness.DEMO_LOGIN_HASH).await()
        val before = users.downloadAndInsertPointInfo().await().point

        rewards.applyReword(11, null).await() // 100 points

        assertEquals(before - 100, users.downloadAndInsertPointInfo().await().point)
    }

    @Test
    fun unauthenticatedCallReachesTheViewModelAsError() {
        val errors = mutableListOf<ErrorResponse>()
        val viewModel = ChangePasswordViewModel(users)
        viewModel.onCreateView(object : ChangePasswordNavigator {
            override fun onSuccessRegister() = throw AssertionError("no session, no change")
            override fun onError(errorResponse: ErrorResponse) {
                errors.add(errorResponse)
            }
        })
        viewModel.password.set("new-pass-22")

        viewModel.changeButtonClicked(View(ApplicationProvider.getApplicationContext()))

        AppHarness.awaitUntil { errors.isNotEmpty() }
        assertEquals(401, errors.single().responseCode)
        assertEquals(false, viewModel.loading.get())
    }

    /** As the view models run them: off the main thread (Room refuses the main thread). */
    private fun <T> Single<T>.await(): T = subscribeOn(Schedulers.io()).blockingGet()
}
