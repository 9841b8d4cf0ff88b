/*
 * Takes the shared container from the application object and hands it to the navigation host,
 * inside the app theme and a full-size surface.
 */
package com.torlefen.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import app.elder.navigation.AppNavHost
import theme.AppTheme

/**
 * 启动页：在应用主题里显示导航图（先登录）。
 */
class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the application object is another class. The
        // container is built lazily on first access, so this read may be what creates it.
        val container = (application as TorlefenApp).container
        setContent {
            AppTheme {
                Surface(modifier = Modifier.fillMaxSize()) {
                    AppNavHost(container)
                }
            }
        }
    }
}
