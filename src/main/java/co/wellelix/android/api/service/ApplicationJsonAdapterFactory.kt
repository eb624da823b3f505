package co.wellelix.android.api.service

import com.squareup.moshi.JsonAdapter
import se.ansman.kotshi.KotshiJsonAdapterFactory

/**
 * Kotshi generates KotshiApplicationJsonAdapterFactory at compile time from this annotated
 * abstract class; the project will not compile until that code is generated.
 */
@KotshiJsonAdapterFactory
abstract class ApplicationJsonAdapterFactory : JsonAdapter.Factory {
    companion object {
        /**
         * A single shared factory that both ApiService and ChatApiService register with Moshi.
         */
        val INSTANCE: ApplicationJsonAdapterFactory = KotshiApplicationJsonAdapterFactory
    }
}
