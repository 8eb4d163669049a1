package it.lannono.butils.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * The screen that starts the free trial; its close button finishes it (ClickDispatcher mode 22).
 */
class ActivityStartTrial : AppCompatActivity()
