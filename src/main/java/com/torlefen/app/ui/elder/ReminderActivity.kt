/*
 * Reads the dose id, medicine and dose from its launch intent, lets the window show over the lock
 * screen and keep the display on, and passes those values with the application's container to
 * ReminderScreen. Both the acknowledge and snooze callbacks only close the activity.
 */
package com.torlefen.app.ui.elder

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.torlefen.app.TorlefenApp

/**
 * Full-screen reminder Activity, shown above the lock screen.
 */
class ReminderActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Show above lock screen
        @Suppress("DEPRECATION")
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )

        // Missing extras fall back to an empty id, the same medicine placeholder ReminderService
        // uses, and an empty dose.
        val doseId   = intent.getStringExtra("dose_id") ?: ""
        val medicine = intent.getStringExtra("medicine") ?: "药品"
        val dose     = intent.getStringExtra("dose") ?: ""
        val container = (application as TorlefenApp).container

        setContent {
            ReminderScreen(
                doseId   = doseId,
                medicine = medicine,
                dose     = dose,
                onAcknowledge = {
                    finish()
                },
                onSnooze = {
                    finish()
                },
                container = container,
            )
        }
    }

    companion object
}
