package co.wellelix.android.api

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import co.wellelix.android.FixedResponder
import co.wellelix.android.db.entity.NewsEntity
import co.wellelix.android.di.AppModule
import co.wellelix.android.repository.NewsRepository
import co.wellelix.android.util.PreferenceController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A list body from the server goes through Retrofit, the Kotshi adapters and DataMapper. */
@RunWith(RobolectricTestRunner::class)
class NewsListMappingTest {

    @Test
    fun articleListBecomesNewsEntities() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        PreferenceController.instance.initialize(app)
        val body = """{"article": [
            {"id": 12, "url": "https://news.example/12", "title": "Spring campaign", "image": null, "datetime_text": "2024/04/01", "extra": {"x": 1}},
            {"id": "13", "title": "Maintenance"}
        ], "next_page": 2}"""
        FixedResponder(200, body).use { server ->
            val repository = NewsRepository(AppModule(app).provideApiService())

            val (newses, nextPage) = repository.downloadNewses(1).blockingGet()

            assertEquals(listOf("GET /me/article?page=1"), server.requests)
            assertEquals(listOf(
                NewsEntity(12, "https://news.example/12", "Spring campaign", null, "2024/04/01"),
                NewsEntity(13, null, "Maintenance", null, null)
            ), newses)
            assertEquals(2, nextPage)
        }
    }
}
