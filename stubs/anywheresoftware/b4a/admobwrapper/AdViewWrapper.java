// Stand-in for the banner ad library (no ad service can be reached here): a plain empty view whose
// load always fails with a message that says so.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
	private BA ba;
	private String eventName;
	private View banner;

	public void Initialize(BA ba, String eventName, String unitId) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		banner = new View(ba.context);
	}

	public View getObject() {
		return banner;
	}

	/** Raises <eventName>_failedtoreceivead once the create event is over, as a real load would. */
	public void LoadAd() {
		BA.handler.post(new Runnable() {
			public void run() {
				ba.raiseEvent(AdViewWrapper.this, eventName + "_failedtoreceivead", "no ad service here");
			}
		});
	}

	/** Nothing loads or refreshes, so there is nothing to pause or resume. */
	public void Pause() {
	}

	public void Resume() {
	}
}
