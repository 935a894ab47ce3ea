package com.jalmetro.filemanager.asynchronous.services.ftp

import android.content.Context
import android.net.wifi.WifiManager
import java.net.InetAddress

/** The phone's FTP sharing; for now only the address the phone is reached at. */
class FtpService {

    companion object {
        /**
         * The phone's IPv4 address on its Wi-Fi network, or null when it has none. Needs
         * ACCESS_WIFI_STATE.
         */
        @JvmStatic
        fun getLocalInetAddress(context: Context): InetAddress? {
            val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
                ?: return null
            @Suppress("DEPRECATION")
            val ip = wifi.connectionInfo?.ipAddress?.takeIf { it != 0 } ?: wifi.dhcpInfo?.ipAddress ?: 0
            if (ip == 0) return null
            // The int holds the address's first byte lowest.
            return InetAddress.getByAddress(ByteArray(4) { i -> (ip shr (8 * i)).toByte() })
        }
    }
}
