// Stand-in for the interstitial ad library (no ad service can be reached here): nothing ever
// loads, so Status never reaches 2 (an ad ready to show).
package mobi.mindware.admob.interstitial;

import anywheresoftware.b4a.BA;

public class AdmobInterstitialsAds {
	public int Status;

	public void Initialize(BA ba, String eventName, String unitId) {
	}

	public void LoadAd(BA ba) {
	}

	public void Show(BA ba) {
	}
}
