/*
 * Runs a two-player noughts-and-crosses board on one Android screen. It turns the Activity
 * lifecycle into named events that the BA runtime sends to the static underscore methods below.
 * onCreate builds the process-wide BA once. WaitForLayout then polls until the root layout has a
 * size, and afterFirstLayout raises globals, activity_create and activity_resume in that order.
 * The nine cell buttons share the static turn flag _p1 and move counter _x; each click marks a
 * cell, flips the turn and calls _whowin, which checks the eight lines and the draw case and hands
 * over to _clear for the replay prompt. Static state such as mostCurrent, processBA and isFirst
 * outlives a single instance, so the handlers reach views through mostCurrent.
 */
package com.yk.xando;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class gamemain extends Activity implements B4AActivity{
	/**
	 * Instance currently shown. onCreate and onResume set it and onPause clears it, so it is null
	 * while paused, and any handler that dereferences it works only while the screen is active.
	 */
	public static gamemain mostCurrent;
	/**
	 * Reset to false on every onCreate and set once WaitForLayout sees a sized layout; a runnable
	 * still queued after that returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It decides whether
	 * processBA is built, whether an older instance is finished, and what value is passed as the
	 * first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime that dispatches events and hooks for every instance; it is created only
	 * on the first onCreate of the process.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance paused without finishing, so a later onCreate can finish it;
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached result of the handler lookup: null means not yet checked, then true or false
     * for the rest of the instance's life.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    public static Class<?> getObject() {
		return gamemain.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first creation builds the shared BA and loads its handlers. Later creations instead
        // finish an older instance that is still alive, so at most one is kept.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.yk.xando", "com.yk.xando.gamemain");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (gamemain).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// requestFeature has to come before setContentView below, otherwise Android throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		mostCurrent = this;
        // The process BA points at no activity until afterFirstLayout gives it this instance's BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Creation continues only after the layout has a size; see WaitForLayout.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout width is 0. Once it is measured, it pins the
	 * layout params to the measured height and width and finishes creation through
	 * afterFirstLayout.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			// Stops polling once creation is done or while no instance is current.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current during the layout wait; only the current one
        // goes on.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.yk.xando", "com.yk.xando.gamemain");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from 0 for this instance's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.yk.xando.gamemain", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first and this activity's globals second, so _globals has made fresh
        // wrappers before activity_create loads the layout.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (gamemain) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because mostCurrent can change while the create handler runs, for example
		// if the activity is paused in the meantime.
		if (this != mostCurrent)
			return;
        // Resume is raised here directly: onResume ran before activityBA existed and so posted no
        // ResumeMessage.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (gamemain) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Called by reflection so that items added during create show in the options menu;
				// any failure is only printed.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	@Override
	 public void addMenuItem(B4AMenuItem item) {
		// The list is created on first use and keeps the items in call order for
		// onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when a handler for its click exists. Any
            // reflection failure is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added, false is returned and no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // The flag is set reflectively and only on API 11 and later.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul so that name_click matches the handler
			// lookup.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button gets special handling; every other item goes to the default path or to
    // its own click listener.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook result is ignored and the menu is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists, so there is no dispatch cost otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName + "_click" with the item title as sender, and always reports the click as
	 * consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later a back press is queued on the handler and consumed at once. The
            // queued run cannot change this return value, so if the handler returns false it
            // closes the activity itself through finish. All other keys are handled synchronously.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
        /**
         * Key code carried over to the deferred run.
         */
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result means consumed. For example, false with KEYCODE_BACK finishes
            // the activity and still returns true, while false for any other key returns false so
            // the system handles the key.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Same result rule as key presses, but back gets no special case here.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Creation has not finished yet, so there is nothing to pause.
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (gamemain) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is simply whether the activity is finishing.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is still alive is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Posting the message lets onResume return before the resume event runs.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises resume only if that same instance is still current when
     * the message runs; a pause in between cancels it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (gamemain) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // The hook receives the two codes but not the result intent.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Dispatches to _globals, which runs on every creation and not only the first.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static void initializeProcessGlobals() {
        try {
            // The main class is found by package name. Any failure is rethrown unchecked, which
            // aborts creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Shows whose turn it is, or the tx1 prompt after a reset.
 */
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
// number of moves played in the current round
public static int _x = 0;
/**
 * Nine board cells. _whowin treats 1-3, 4-6 and 7-9 as rows, 1-4-7, 2-5-8 and 3-6-9 as columns,
 * and 1-5-9 and 3-5-7 as diagonals.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button9 = null;
// 1: next move places "X", 0: next move places "O"
public static int _p1 = 0;
/**
 * Texts filled by _activity_create. tx1 and tx2 are the turn prompts, tx3 titles the end dialogs,
 * tx4 and tx5 report the winner, tx6 reports a draw and tx7 asks about a replay.
 */
public static String _tx1 = "";
public static String _tx2 = "";
public static String _tx3 = "";
public static String _tx4 = "";
public static String _tx5 = "";
public static String _tx6 = "";
public static String _tx7 = "";
/**
 * Banner added along the top of the screen; it is paused and resumed with the activity.
 */
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _ad1 = null;
/**
 * Full-screen ad that _clear may show before a new round.
 */
public mobi.mindware.admob.interstitial.AdmobInterstitialsAds _adw1 = null;
public com.yk.xando.main _main = null;
public com.yk.xando.vscomputer _vscomputer = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// The label and buttons are used afterwards without their own initialization, so they depend on
// this layout load.
mostCurrent._activity.LoadLayout("Main",mostCurrent.activityBA);
mostCurrent._ad1.Initialize(mostCurrent.activityBA,"ad1","ca-app-pub-0000000000000000/0000000000");
mostCurrent._adw1.Initialize(mostCurrent.activityBA,"adw","ca-app-pub-0000000000000000/1111111111");
// Banner at x 0, y 0, 100 percent of the screen width and 50 dip tall.
mostCurrent._activity.AddView(mostCurrent._ad1.getObject(),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// main._t picks the text set. 1 gives the first set and 0 the second; any other value leaves every
// text empty, as _globals set it.
if (main._t==1) { 
_tx1 = "Now,The First Player ";
_tx2 = "Now,The Second Player";
_tx3 = "The Game is End";
_tx4 = "The winner is the first player";
_tx5 = "The winner is the second player";
_tx6 = "The game ended in a draw";
_tx7 = "Are you want to Play again?";
 };
if (main._t==0) { 
_tx1 = "\u062f\u0648\u0631 \u0627\u0644\u0644\u0627\u0639\u0628 \u0627\u0644\u0627\u0648\u0644 ";
_tx2 = "\u062f\u0648\u0631 \u0627\u0644\u0644\u0627\u0639\u0628 \u0627\u0644\u062b\u0627\u0646\u064a ";
_tx3 = "\u0644\u0642\u062f \u0627\u0646\u062a\u0647\u062a \u0627\u0644\u0645\u0628\u0627\u0631\u0627\u062a";
_tx4 = "\u0627\u0644\u0641\u0627\u0626\u0632 \u0627\u0644\u0644\u0627\u0639\u0628 \u0627\u0644\u0627\u0648\u0644";
_tx5 = "\u0627\u0644\u0641\u0627\u0626\u0632 \u0627\u0644\u0644\u0627\u0639\u0628 \u0627\u0644\u062b\u0627\u0646\u064a";
_tx6 = " \u0627\u0646\u062a\u0647\u062a \u0627\u0644\u0644\u0639\u0628\u0629 \u0628\u0627\u0644\u062a\u0639\u0627\u062f\u0644 ";
_tx7 = "\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u0644\u0639\u0628 \u0645\u062c\u062f\u062f\u0627";
 };
// The first prompt is tx1 because _p1 starts at 1, so X moves first.
mostCurrent._label1.setText(_tx1);
mostCurrent._ad1.LoadAd();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Forwards the pause to the banner; _userclosed is not used.
mostCurrent._ad1.Pause();
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._ad1.Resume();
return "";
}
/**
 * The ad callbacks here and below only write to the log.
 */
public static String  _ad1_failedtoreceivead(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("failed1"+_error);
return "";
}
public static String  _ad1_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("succed1");
return "";
}
public static String  _adw_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("failed mw");
return "";
}
public static String  _adw_adloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("adw succes");
return "";
}
/**
 * Marks cell 1 for the side in _p1 and flips the turn. With _p1 = 1 the cell gets a black X, _p1
 * becomes 0 and the label shows tx2. With _p1 = 0 it gets a blue O, _p1 becomes 1 and the label
 * shows tx1. Either way the cell turns yellow.
 */
public static String  _button1_click() throws Exception{
switch (_p1) {
case 0: {
mostCurrent._button1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._button1.setText("O");
mostCurrent._button1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
// Disabling the cell blocks a second click, so each cell adds to _x at most once per round.
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_p1 = (int) (1);
mostCurrent._label1.setText(_tx1);
 break; }
case 1: {
mostCurrent._button1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._button1.setText("X");
mostCurrent._button1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_p1 = (int) (0);
mostCurrent._label1.setText(_tx2);
 break; }
}
;
// Runs after the turn flips. If a win or draw leads to _clear, _clear overwrites _p1 with 1, so
// the next round again starts with X.
_whowin();
return "";
}
/**
 * Same steps as _button1_click, for cell 2.
 */
public static String  _button2_click() throws Exception{
switch (_p1) {
case 0: {
mostCurrent._button2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._button2.setText("O");
mostCurrent._button2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_p1 = (int) (1);
mostCurrent._label1.setText(_tx1);
 break; }
case 1: {
mostCurrent._button2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._button2.setText("X");
mostCurrent._button2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_p1 = (int) (0);
mostCurrent._label1.setText(_tx2);
 break; }
}
;
_whowin();
return "";
}
/**
 * Same steps for cell 3, which ends the top row and starts the second diagonal.
 */
public static String  _button3_click() throws Exception{
switch (_p1) {
case 0: {
mostCurrent._button3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._button3.setText("O");
mostCurrent._button3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_p1 = (int) (1);
mostCurrent._label1.setText(_tx1);
 break; }
case 1: {
mostCurrent._button3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._button3.setText("X");
mostCurrent._button3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_p1 = (int) (0);
mostCurrent._label1.setText(_tx2);
 break; }
}
;
_whowin();
return "";
}
/**
 * Same steps for cell 4.
 */
public static String  _button4_click() throws Exception{
switch (_p1) {
case 0: {
mostCurrent._button4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._button4.setText("O");
mostCurrent._button4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_p1 = (int) (1);
mostCurrent._label1.setText(_tx1);
 break; }
case 1: {
mostCurrent._button4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._button4.setText("X");
mostCurrent._button4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_p1 = (int) (0);
mostCurrent._label1.setText(_tx2);
 break; }
}
;
_whowin();
return "";
}
/**
 * Same steps for the centre cell, the only cell on four lines: its row, its column and both
 * diagonals.
 */
public static String  _button5_click() throws Exception{
switch (_p1) {
case 0: {
mostCurrent._button5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._button5.setText("O");
mostCurrent._button5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_p1 = (int) (1);
mostCurrent._label1.setText(_tx1);
 break; }
case 1: {
mostCurrent._button5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._button5.setText("X");
mostCurrent._button5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_p1 = (int) (0);
mostCurrent._label1.setText(_tx2);
 break; }
}
;
_whowin();
return "";
}
/**
 * Same steps for cell 6.
 */
public static String  _button6_click() throws Exception{
switch (_p1) {
case 0: {
mostCurrent._button6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._button6.setText("O");
mostCurrent._button6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_p1 = (int) (1);
mostCurrent._label1.setText(_tx1);
 break; }
case 1: {
mostCurrent._button6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._button6.setText("X");
mostCurrent._button6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_p1 = (int) (0);
mostCurrent._label1.setText(_tx2);
 break; }
}
;
_whowin();
return "";
}
/**
 * Same steps for cell 7.
 */
public static String  _button7_click() throws Exception{
switch (_p1) {
case 0: {
mostCurrent._button7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._button7.setText("O");
mostCurrent._button7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button7.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_p1 = (int) (1);
mostCurrent._label1.setText(_tx1);
 break; }
case 1: {
mostCurrent._button7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._button7.setText("X");
mostCurrent._button7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button7.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_p1 = (int) (0);
mostCurrent._label1.setText(_tx2);
 break; }
}
;
_whowin();
return "";
}
/**
 * Same steps for cell 8.
 */
public static String  _button8_click() throws Exception{
switch (_p1) {
case 0: {
mostCurrent._button8.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._button8.setText("O");
mostCurrent._button8.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button8.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_p1 = (int) (1);
mostCurrent._label1.setText(_tx1);
 break; }
case 1: {
mostCurrent._button8.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._button8.setText("X");
mostCurrent._button8.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button8.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_p1 = (int) (0);
mostCurrent._label1.setText(_tx2);
 break; }
}
;
_whowin();
return "";
}
/**
 * Same steps for cell 9, the last cell of the 1-5-9 diagonal.
 */
public static String  _button9_click() throws Exception{
switch (_p1) {
case 0: {
mostCurrent._button9.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._button9.setText("O");
mostCurrent._button9.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button9.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_p1 = (int) (1);
mostCurrent._label1.setText(_tx1);
 break; }
case 1: {
mostCurrent._button9.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._button9.setText("X");
mostCurrent._button9.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button9.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_p1 = (int) (0);
mostCurrent._label1.setText(_tx2);
 break; }
}
;
_whowin();
return "";
}
public static String  _clear() throws Exception{
int _r = 0;
 // ask whether to play another round; otherwise leave the app
_r = anywheresoftware.b4a.keywords.Common.Msgbox2(_tx7,"","Yes","","No",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// Only the "Yes" button gives POSITIVE; any other answer exits the app.
if (_r==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// The full-screen ad is shown only when its Status equals 2, and otherwise skipped.
if (mostCurrent._adw1.Status==2) { 
mostCurrent._adw1.Show(mostCurrent.activityBA);
 };
// Empty text marks a free cell; the non-empty guards in _whowin depend on it.
mostCurrent._button1.setText("");
mostCurrent._button2.setText("");
mostCurrent._button3.setText("");
mostCurrent._button4.setText("");
mostCurrent._button5.setText("");
mostCurrent._button6.setText("");
mostCurrent._button7.setText("");
mostCurrent._button8.setText("");
mostCurrent._button9.setText("");
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button7.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button8.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button9.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._button2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._button3.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._button4.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._button5.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._button6.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._button7.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._button8.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._button9.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// New round: X to move and no moves counted.
_p1 = (int) (1);
_x = (int) (0);
mostCurrent._label1.setText(_tx1);
 }else {
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
/**
 * Runs on every creation through the globals event. A recreated activity therefore starts a fresh
 * round with X to move, and its texts stay empty until activity_create fills them.
 */
public static String  _globals() throws Exception{
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_x = (int) (0);
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button9 = new anywheresoftware.b4a.objects.ButtonWrapper();
_p1 = (int) (1);
// These text fields are static, so setting them through mostCurrent changes the shared values.
mostCurrent._tx1 = "";
mostCurrent._tx2 = "";
mostCurrent._tx3 = "";
mostCurrent._tx4 = "";
mostCurrent._tx5 = "";
mostCurrent._tx6 = "";
mostCurrent._tx7 = "";
mostCurrent._ad1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._adw1 = new mobi.mindware.admob.interstitial.AdmobInterstitialsAds();
return "";
}
public static String  _process_globals() throws Exception{
// No process-wide state to set up here.
return "";
}
public static String  _whowin() throws Exception{
 // count this move before the checks so that a reset by clear is not undone
_x = (int) (_x+1);
 // rows
if ((mostCurrent._button1.getText()).equals(mostCurrent._button2.getText()) && (mostCurrent._button3.getText()).equals(mostCurrent._button2.getText()) && !(mostCurrent._button1.getText()).equals("")) { 
// X is placed while _p1 = 1, the turn that starts each round, so an X line reports the first
// player (tx4) and any other mark reports the second (tx5).
if ((mostCurrent._button1.getText()).equals("X")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx4,mostCurrent._tx3,mostCurrent.activityBA);
_clear();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx5,mostCurrent._tx3,mostCurrent.activityBA);
_clear();
 };
 };
// The later checks still run after a win, but _clear has emptied every cell, so their non-empty
// guards keep them from firing a second time.
if ((mostCurrent._button4.getText()).equals(mostCurrent._button5.getText()) && (mostCurrent._button4.getText()).equals(mostCurrent._button6.getText()) && !(mostCurrent._button4.getText()).equals("")) { 
if ((mostCurrent._button4.getText()).equals("X")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx4,mostCurrent._tx3,mostCurrent.activityBA);
_clear();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx5,mostCurrent._tx3,mostCurrent.activityBA);
_clear();
 };
 };
if ((mostCurrent._button7.getText()).equals(mostCurrent._button8.getText()) && (mostCurrent._button7.getText()).equals(mostCurrent._button9.getText()) && !(mostCurrent._button7.getText()).equals("")) { 
if ((mostCurrent._button7.getText()).equals("X")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx4,mostCurrent._tx3,mostCurrent.activityBA);
_clear();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx5,mostCurrent._tx3,mostCurrent.activityBA);
_clear();
 };
 };
 // columns
if ((mostCurrent._button1.getText()).equals(mostCurrent._button4.getText()) && (mostCurrent._button1.getText()).equals(mostCurrent._button7.getText()) && !(mostCurrent._button1.getText()).equals("")) { 
if ((mostCurrent._button1.getText()).equals("X")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx4,mostCurrent._tx3,mostCurrent.activityBA);
_clear();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx5,mostCurrent._tx3,mostCurrent.activityBA);
_clear();
 };
 };
if ((mostCurrent._button2.getText()).equals(mostCurrent._button5.getText()) && (mostCurrent._button2.getText()).equals(mostCurrent._button8.getText()) && !(mostCurrent._button2.getText()).equals("")) { 
if ((mostCurrent._button2.getText()).equals("X")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx4,mostCurrent._tx3,mostCurrent.activityBA);
_clear();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx5,mostCurrent._tx3,mostCurrent.activityBA);
_clear();
 };
 };
// The last column, 3-6-9, uses the same rule as the rows.
if ((mostCurrent._button3.getText()).equals(mostCurrent._button6.getText()) && (mostCurrent._button3.getText()).equals(mostCurrent._button9.getText()) && !(mostCurrent._button3.getText()).equals("")) { 
if ((mostCurrent._button3.getText()).equals("X")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx4,mostCurrent._tx3,mostCurrent.activityBA);
_clear();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx5,mostCurrent._tx3,mostCurrent.activityBA);
_clear();
 };
 };
 // diagonals
if ((mostCurrent._button1.getText()).equals(mostCurrent._button5.getText()) && (mostCurrent._button1.getText()).equals(mostCurrent._button9.getText()) && !(mostCurrent._button1.getText()).equals("")) { 
if ((mostCurrent._button1.getText()).equals("X")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx4,mostCurrent._tx3,mostCurrent.activityBA);
_clear();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx5,mostCurrent._tx3,mostCurrent.activityBA);
_clear();
 };
 };
// The second diagonal, 3-5-7, is the last of the eight line checks.
if ((mostCurrent._button3.getText()).equals(mostCurrent._button5.getText()) && (mostCurrent._button3.getText()).equals(mostCurrent._button7.getText()) && !(mostCurrent._button3.getText()).equals("")) { 
if ((mostCurrent._button3.getText()).equals("X")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx4,mostCurrent._tx3,mostCurrent.activityBA);
_clear();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx5,mostCurrent._tx3,mostCurrent.activityBA);
_clear();
 };
 };
 // all nine cells played without a winner
if (_x==9) { 
// Worked case: a win on the ninth move leaves _x at 0 after _clear, so no draw message follows.
// Nine moves with no line leave _x at 9, which shows tx6 and offers a new round.
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx6,mostCurrent._tx3,mostCurrent.activityBA);
_clear();
 };
return "";
}
}
