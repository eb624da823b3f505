package co.wellelix.android.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import co.wellelix.android.FixedResponder
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.di.AppModule
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An HTTP error status reaches the view models as the Left they branch on. */
@RunWith(RobolectricTestRunner::class)
class UserRepositoryErrorTest {

    @Test
    fun wrongPasswordBecomesLeftWith401() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        PreferenceController.instance.initialize(app)
        FixedResponder(401, """{"status": "unauthorized", "message": "wrong password"}""").use { server ->
            val module = AppModule(app)
            val repository = UserRepository(module.provideApiService(), module.provideApiServerLessService(), module.provideDb(app))

            val result = repository.loginWithEmail("user@example.com", "wrong").retrofitEither("loginWithEmail").blockingGet()

            assertEquals(listOf("POST /login/authcode"), server.requests)
            val error = (result as Left<ErrorResponse, *>).value
            assertEquals(401, error.responseCode)
            assertEquals("loginWithEmail", error.methodName)
        }
    }
}
