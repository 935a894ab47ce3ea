/*
 * Declares an empty class with no members, state or behavior.
 */
package com.jalmetro.filemanager.utils

class DatapointParcelableExternalSyntheticBackport0
