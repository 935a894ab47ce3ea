package com.jalmetro.filemanager.ui.provider

/** What the list rows are given by their screen. */
interface UtilitiesProvider
