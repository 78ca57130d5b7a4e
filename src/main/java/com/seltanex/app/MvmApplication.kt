/*
 * Sets up app-wide state at process start. It stores the singleton, applies the saved language to
 * the base context and again after configuration changes, registers and configures the Amplify
 * plugins, and starts a background fetch of the Firebase device token. attachBaseContext, onCreate
 * and onConfigurationChanged all share applyLanguage.
 */
package com.seltanex.app

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.amplifyframework.AmplifyException
import com.amplifyframework.api.aws.AWSApiPlugin
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.core.Amplify
import com.amplifyframework.logging.AndroidLoggingPlugin
import com.amplifyframework.logging.LogLevel
import com.amplifyframework.storage.s3.AWSS3StoragePlugin
import app.base.AppPreferences
import app.base.LanguageUtils
import app.firebase.FirebaseHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MvmApplication : Application(), LifecycleObserver {

    companion object {
        /**
         * Set in onCreate, so reading it before the Application is created throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: MvmApplication
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        applyLanguage(this)

        // 初始化AWS Amplify
        try {
            // Every plugin must be added before configure is called; if this fails, the exception
            // is swallowed and startup continues.
            Amplify.addPlugin(AWSApiPlugin())
            Amplify.addPlugin(AWSCognitoAuthPlugin())
            Amplify.addPlugin(AWSS3StoragePlugin())
            Amplify.addPlugin(AndroidLoggingPlugin(LogLevel.VERBOSE))

            Amplify.configure(applicationContext)
        } catch (e: AmplifyException) {
            // Startup goes on without a configured Amplify
        }

        GlobalScope.launch {
            FirebaseHelper.getDeviceToken()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun checkSession() {
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(applyLanguage(base))
    }

    /**
     * Returns null when no language key is stored; otherwise it maps the key to a language and
     * returns the context that LanguageUtils gives back.
     */
    fun applyLanguage(context: Context): Context? {
        val lang = AppPreferences.getAppLanguage(context) ?: return null
        return LanguageUtils.applyLanguage(context, LanguageUtils.findLanguage(lang))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyLanguage(this)
    }

}
