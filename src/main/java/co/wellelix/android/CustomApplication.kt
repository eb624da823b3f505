package co.wellelix.android

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.support.multidex.MultiDex
import android.webkit.WebView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import co.wellelix.android.di.AppComponent
import co.wellelix.android.di.AppModule
import co.wellelix.android.di.DaggerAppComponent
import co.wellelix.android.repository.RepositoryProvider
import co.wellelix.android.util.AdjustUtils
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.view.ad.AppLovinMaxUtil

import com.facebook.stetho.Stetho
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.threetenabp.AndroidThreeTen
import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger

import pe.rendarex.stats.AppApeStats

class CustomApplication : Application(), LifecycleObserver {
    var isSchemeDone = false
    /** Set once the AppLovin SDK has finished initializing (AppLovinMaxUtil.setup). */
    var maxInitialized = false
    lateinit var component: AppComponent
        private set

    override fun onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lco/wellelix/android/CustomApplication;->onCreate()V")
        // Runs before super.onCreate(), ahead of any other setup in this method.
        DexBridge.appClassOnCreateBefore(this)
        super.onCreate()
        //デバッグ設定とログ出力
        val debugManager = DebugManager.getInstance()
        debugManager.initialize(this)

        //Preferenceの初期化
        val prefCtrl = PreferenceController.getInstance()
        prefCtrl.initialize(this)

        //Appのライフサイクルイベント登録
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Firebaseの初期化
        FirebaseApp.initializeApp(this)
        // On API 28+, a WebView used in more than one process needs a separate data directory per
        // process; the suffix is set only for non-main processes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName(this)
            DebugManager.getInstance()
                .log(this, "this.packageName=$packageName processName=$processName")
            // The main process uses the package name as its process name and keeps the default
            // directory; null means the pid was not found.
            if (processName != null && packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        // Collection is turned on at every start, after Firebase has been initialized above.
        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        firebaseCrashlytics.setCrashlyticsCollectionEnabled(true)
        // Adjustの初期化
        AdjustUtils.initialize(this, "YOUR_ADJUST_APP_TOKEN")
        registerActivityLifecycleCallbacks(AdjustUtils.AdjustLifecycleCallbacks())

        AppApeStats.init(this)

        //dagger2のセットアップ
        component = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .build()
        // The app-open ad manager reads the stored user through RepositoryProvider.
        RepositoryProvider.initialize(component.apiService(), component.serverLessService(), component.db())

        AndroidThreeTen.init(this)
        // Reset on every process start so the flag never carries over from an earlier run.
        isSchemeDone = false

        AppLovinMaxUtil.setup(this)

        //デバッグモードの場合chrome://inspect/でエミュレーター内のDBが確認できる
        if (DebugManager.getInstance().isDebug) {
            Stetho.initialize(
                Stetho.newInitializerBuilder(this)
                    .enableDumpapp(Stetho.defaultDumperPluginsProvider(this))
                    .enableWebKitInspector(Stetho.defaultInspectorModulesProvider(this))
                    .build()
            )
        }
    }

    /**
     * Looks up this process's name by matching our pid among running processes; returns null if it
     * is missing from the list.
     */
    private fun getProcessName(context: Context): String? {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = activityManager.runningAppProcesses
        for (processInfo in runningAppProcesses) {
            if (processInfo.pid == Process.myPid()) {
                return processInfo.processName
            }
        }
        return null
    }

    /**
     * ProcessLifecycleOwner sends each of these events once for the whole app, not per activity;
     * they only log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onAppCreate() {
        DebugManager.getInstance().log(this, "ProcessLifecycleOwner onAppCreate")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppStart() {
        DebugManager.getInstance().log(this, "ProcessLifecycleOwner onAppStart")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppResume() {
        DebugManager.getInstance().log(this, "ProcessLifecycleOwner onAppResume")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onAppPause() {
        DebugManager.getInstance().log(this, "ProcessLifecycleOwner onAppPause")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppStop() {
        DebugManager.getInstance().log(this, "ProcessLifecycleOwner onAppStop")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onAppDestroy() {
        DebugManager.getInstance().log(this, "ProcessLifecycleOwner onAppDestroy")
    }

    protected override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex is installed right after the base context is attached, before onCreate and the
        // code it loads.
        MultiDex.install(this)
    }
}
