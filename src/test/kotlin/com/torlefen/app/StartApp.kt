/*
 * Serves as a runnable entry rather than a check. The RuleChain starts BackendRule outside the
 * activity rule, so the base-URL preference is written before MainActivity launches and the server
 * is stopped only after the activity is torn down. The test then prints the port and the full
 * semantics tree of the first screen.
 */
package com.torlefen.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith

/**
 * The README's start command (not part of the test run): the backend stand-in on 127.0.0.1 and
 * MainActivity under Robolectric, printing what the first screen shows.
 */
@RunWith(AndroidJUnit4::class)
class StartApp {
    private val backend = BackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    @Test fun start() {
        println("backend stand-in: http://127.0.0.1:${backend.port}/")
        // Int.MAX_VALUE as the depth prints every level of the tree.
        println(compose.onRoot().printToString(Int.MAX_VALUE))
    }
}
