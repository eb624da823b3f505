package co.wellelix.android

import android.os.Bundle
import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import co.wellelix.android.db.entity.SplitEntity
import co.wellelix.android.extention.getParcelableCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The build's own chain: aapt's resources reach Robolectric, and built app classes run on it. */
@RunWith(RobolectricTestRunner::class)
class BuildChainTest {

    @Test
    fun appResourcesAndClassesRunUnderRobolectric() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        assertEquals(context.getString(R.string.app_name), context.applicationInfo.loadLabel(context.packageManager))

        val split = SplitEntity(7L, "title", null, null, null, null, null, null, "a", "b", null, null, null, null,
            10, 1, 2, 0, "A", "B", null, null, null, 3, 42, 5, true)
        val parcel = Parcel.obtain()
        Bundle().apply { putParcelable("splitEntity", split) }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val bundle = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = SplitEntity::class.java.classLoader }
        assertEquals(split, bundle.getParcelableCompat<SplitEntity>("splitEntity"))
    }
}
