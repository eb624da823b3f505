package co.wellelix.android.api.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.KotshiJsonAdapterFactory
import java.lang.reflect.Type

/**
 * Kotshi would generate KotshiApplicationJsonAdapterFactory from this annotated abstract class;
 * here it is written by hand beside it.
 */
@KotshiJsonAdapterFactory
abstract class ApplicationJsonAdapterFactory : JsonAdapter.Factory {
    companion object : JsonAdapter.Factory {
        /**
         * A single shared factory that both ApiService and ChatApiService register with Moshi.
         */
        val INSTANCE: ApplicationJsonAdapterFactory get() = KotshiApplicationJsonAdapterFactory

        // Services that register the companion itself get the same adapters.
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi) = INSTANCE.create(type, annotations, moshi)
    }
}
