package com.jalmetro.filemanager.utils

import kotlin.random.Random

object RandomUtils {
    /** True half of the time. */
    fun percent50() = Random.nextBoolean()
}
