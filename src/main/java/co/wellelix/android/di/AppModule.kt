/*
 * Supplies AppComponent's bindings: the Application as a Context, six service objects each taken
 * from a wrapper built with the Application, and a Room database. Every provider is @Singleton, so
 * each wrapper and the database are constructed once per component and then reused.
 */
package co.wellelix.android.di

import android.app.Application
import android.content.Context

import androidx.room.Room

import co.wellelix.android.api.service.ApiService
import co.wellelix.android.api.service.AppDriverApiService
import co.wellelix.android.api.service.ChatApiService
import co.wellelix.android.api.service.MonitorApiService
import co.wellelix.android.api.service.PublicApiService
import co.wellelix.android.api.service.ServerLessApiService
import co.wellelix.android.db.AppDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(private val application: Application) {

    /**
     * The upcast gives Dagger a Context binding, and provideDb asks for Context, not Application.
     */
    @Provides
    @Singleton
    fun provideContext() = application as Context

    @Provides
    @Singleton
    fun provideApiService() = ApiService(application).service

    @Provides
    @Singleton
    fun provideApiChatService() = ChatApiService(application).chatService

    @Provides
    @Singleton
    fun provideApiMonitorService() = MonitorApiService(application).monitorService

    @Provides
    @Singleton
    fun provideApiServerLessService() = ServerLessApiService(application).serverLessService

    @Provides
    @Singleton
    fun provideApiPublicService() = PublicApiService(application).publicService

    @Provides
    @Singleton
    fun provideApiAppDriverService() = AppDriverApiService(application).appDriverService

    @Provides
    @Singleton
    fun provideDb(context: Context): AppDatabase {
        // When the schema version changes with no matching migration, the "template" database is
        // deleted and recreated, which drops stored rows instead of crashing.
        return Room.databaseBuilder(context, AppDatabase::class.java!!, "template")
                .fallbackToDestructiveMigration()
                .build()
    }
}
