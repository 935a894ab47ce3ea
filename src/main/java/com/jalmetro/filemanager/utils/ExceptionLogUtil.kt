/*
 * Writes an error message, file name and line number to the error log under one fixed tag.
 */
package com.jalmetro.filemanager.utils

import com.dboy.chips.Log

object ExceptionLogUtil{

    fun logError(error: String, fileName: String, lineNumber: Int) {
       Log.e("FILE EXPLORER CRASH ===>","error msg: $error \nFileName: $fileName \nLineNumber: $lineNumber \n")
    }


}
