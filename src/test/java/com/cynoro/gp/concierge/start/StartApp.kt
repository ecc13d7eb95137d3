package com.cynoro.gp.concierge.start

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the stubs/ servers, boots the app under Robolectric as Android
 * starts it, launches the launcher activity as the launcher would, and plays the user steps of the
 * file named by -Dsteps (one a line, the README lists them: `tap TEXT`, `type LABEL: TEXT`, `back`,
 * `wait SECONDS`, `open URI`, `press X Y`, `twofingers`, `grant`, …). After each step it prints the
 * texts on the screen and what the app opened outside itself, and writes a screenshot into
 * -Dshots (target/start). It does the host's part (the device, the finger, the browser) and no more.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val driver = AppDriver(File(System.getProperty("shots") ?: "target/start").apply { mkdirs() })

    @Test
    fun start() {
        driver.launch()
        driver.show(0, "start")
        val steps = System.getProperty("steps")?.takeIf { it.isNotBlank() }?.let { File(it).readLines() }.orEmpty()
        steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEachIndexed { i, step ->
            driver.step(step)
            driver.show(i + 1, step)
        }
    }
}
