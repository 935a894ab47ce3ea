// Stand-in for the Firebase KTX SDK in this project: the `Firebase` entry point that the
// `Firebase.analytics` extension property hangs off. It holds nothing itself.
package com.google.firebase.ktx

object Firebase
