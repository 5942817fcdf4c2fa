package com.torronix

import com.jaredrummler.cyanea.app.CyaneaAppCompatActivity

/**
 * The base of the app's Cyanea-themed activities: it gives them getCyanea().
 */
abstract class BaseAppcompactActivity : CyaneaAppCompatActivity()
