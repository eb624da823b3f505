package co.wellelix.android.db

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import co.wellelix.android.db.entity.LocationHistoryEntity
import co.wellelix.android.db.entity.MessageEntity
import co.wellelix.android.di.AppModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** Rows go into the database that AppModule builds and come back through the DAOs. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    @Test
    fun daosStoreAndReadBackRows() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val db = AppModule(app).provideDb(app)
        // Room refuses queries on the main thread; the repositories use a worker thread too.
        val worker = Executors.newSingleThreadExecutor()
        fun <T> onWorker(block: () -> T): T = worker.submit(Callable { block() }).get()

        onWorker {
            db.messageDao().insert(MessageEntity(1, 1700000000, "Welcome", null, null, 3),
                MessageEntity(2, 1700000100, "News", "sub", "banner.png", 1))
            // A second insert with the same id replaces the row, here marking it read.
            db.messageDao().insert(MessageEntity(1, 1700000000, "Welcome", null, null, 3, isRead = true))
            db.locationDao().insert(
                LocationHistoryEntity(1000, 35.0, 139.0, 0f, 1000, "WALKING", "ENTER"),
                LocationHistoryEntity(2000, 35.1, 139.1, 12.5f, 1000, "WALKING", "ENTER"),
                LocationHistoryEntity(3000, 35.2, 139.2, 8.0f, 1000, "RUNNING", "EXIT"))
        }

        assertEquals(MessageEntity(1, 1700000000, "Welcome", null, null, 3, isRead = true), onWorker { db.messageDao().selectById(1) })
        assertEquals(listOf(1L to true, 2L to false), onWorker { db.messageDao().selectAll().map { it.messageId to it.isRead }.sortedBy { it.first } })
        assertNull(onWorker { db.messageDao().selectById(3) })
        assertEquals(listOf(2000L, 3000L), onWorker { db.locationDao().selectByTimeRange(1500, 3000).map { it.time }.sorted() })
        onWorker { db.locationDao().deleteByTimeRange(0, 2500) }
        assertEquals(listOf(LocationHistoryEntity(3000, 35.2, 139.2, 8.0f, 1000, "RUNNING", "EXIT")), onWorker { db.locationDao().selectAll() })
        db.close()
        worker.shutdown()
    }
}
