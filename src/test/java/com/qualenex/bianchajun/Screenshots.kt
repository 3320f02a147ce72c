package com.qualenex.bianchajun

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.compose.ui.test.junit4.ComposeTestRule
import java.io.File

/**
 * Screenshots under Robolectric (@GraphicsMode(NATIVE)). Compose's captureToImage() times out under
 * Robolectric, so every window (activity, dialogs, popups) is software-drawn onto one bitmap.
 */
object Screenshots {
    val dir = File(System.getProperty("screenshot.dir") ?: "target/screenshots")

    /** waitForIdle, then draw all windows on the main thread into <dir>/<name>.png */
    fun screen(rule: ComposeTestRule, name: String): File {
        rule.waitForIdle()
        var f: File? = null
        rule.runOnUiThread {
            dir.mkdirs()
            f = File(dir, "$name.png").also { out -> out.outputStream().use { screen().compress(Bitmap.CompressFormat.PNG, 100, it) } }
        }
        return f!!
    }

    /** waitForIdle, then all windows drawn into one bitmap. */
    fun bitmap(rule: ComposeTestRule): Bitmap {
        rule.waitForIdle()
        var bmp: Bitmap? = null
        rule.runOnUiThread { bmp = screen() }
        return bmp!!
    }

    /** All window root views, oldest first (WindowManagerGlobal.mViews). Main thread only. */
    @Suppress("UNCHECKED_CAST")
    private fun rootViews(): List<View> {
        val wmgClass = Class.forName("android.view.WindowManagerGlobal")
        val wmg = wmgClass.getMethod("getInstance").invoke(null)
        val f = wmgClass.getDeclaredField("mViews").apply { isAccessible = true }
        return ArrayList(f.get(wmg) as List<View>)
    }

    /** Windows placed by their LayoutParams gravity/x/y (Robolectric leaves them at 0,0), with the dim behind dialogs. */
    private fun screen(): Bitmap {
        val roots = rootViews().filter { it.isShown && it.width > 0 && it.height > 0 }
        val base = roots.first()
        val w = base.width
        val h = base.height
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.WHITE)
        for (v in roots) {
            val lp = v.layoutParams as? WindowManager.LayoutParams
            val pos = Rect(0, 0, v.width, v.height)
            if (v !== base && lp != null) {
                if ((lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
                }
                val g = if (lp.gravity == 0) Gravity.TOP or Gravity.START else lp.gravity
                Gravity.apply(g, v.width, v.height, Rect(0, 0, w, h), lp.x, lp.y, pos, v.layoutDirection)
            }
            canvas.save()
            canvas.translate(pos.left.toFloat(), pos.top.toFloat())
            v.draw(canvas)
            canvas.restore()
        }
        return bmp
    }
}
