/*
 * Shows the demo screen by setting activity_demo as the content view when the activity is created.
 */
package com.cyravan.pyindexpicker

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.suncars.suncar.R

class DemoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_demo)
    }
}
