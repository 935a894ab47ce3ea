// Small replacement for the cloud-scan SDK's threat list, written for this project: the
// replacement scans on the device, so instead of asking the server it looks each APK's MD5 up in
// the list below.
package com.lorlebex.sdk.cloudscan;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class KnownThreats {

    /**
     * Known-bad APK MD5s (lowercase hex) and the threat name reported for each. Both entries are
     * harmless test markers, not real malware:
     * <ul>
     *   <li>0c7840174ad8a19e67d48175279b1441 is the MD5 of a file holding exactly the 14 ASCII
     *       bytes {@code EICAR-TEST-APK} (no newline);</li>
     *   <li>44d88612fea8a8f36de82e1278abb02f is the MD5 of the standard 68-byte EICAR anti-virus
     *       test file, {@code X5O!P%@AP[4\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*}
     *       (no newline).</li>
     * </ul>
     */
    private static final Map<String, String> THREATS;

    static {
        Map<String, String> threats = new HashMap<>();
        threats.put("0c7840174ad8a19e67d48175279b1441", "Android.Test.EicarApk");
        threats.put("44d88612fea8a8f36de82e1278abb02f", "EICAR-Test-File");
        THREATS = Collections.unmodifiableMap(threats);
    }

    private KnownThreats () {
    }

    /** The threat name for an APK MD5 (any letter case), or null when it is not listed. */
    public static String lookUp (String md5) {
        if (md5 == null) {
            return null;
        }
        return THREATS.get(md5.toLowerCase(Locale.ROOT));
    }
}
