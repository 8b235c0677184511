/*
 * Reports whether the device has a secure lock screen and whether it is locked right now, choosing
 * the KeyguardManager call by platform version.
 */
package app.lib.base.util;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;

public class KeyguardUtils {
	
	public static boolean isDeviceSecure(Context context) {
		KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE); 
		// Below API 23, this method always returns false.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && keyguardManager.isKeyguardSecure()) {
            return true;
        } else {	   
            return false;
		}
		
	}
	
	public static boolean isDeviceLocked(Context context) {
		KeyguardManager keyguardManager = (KeyguardManager)context.getSystemService(Context.KEYGUARD_SERVICE);
		
		if((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) && keyguardManager.isKeyguardLocked()) {
		    return true;
		} 
		
		// Below API 16, where isKeyguardLocked is unavailable, the older restricted-input check is
		// used instead.
		if((Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) && keyguardManager.inKeyguardRestrictedInputMode()) {
		    return true;
		}
		
		return false;
	}
}
