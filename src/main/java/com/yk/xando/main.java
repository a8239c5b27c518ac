/*
 * Runs the start screen of the X and O game and hosts the event runtime that its handlers use.
 * onCreate builds the process-wide BA once, shows an empty BALayout and polls until it has a size.
 * afterFirstLayout then builds the activity BA, runs the process globals once and the activity
 * globals each time, and raises activity_create and then activity_resume. The static fields
 * mostCurrent, processBA, isFirst and previousOne are shared by every instance. The underscore
 * handlers reach views through mostCurrent and keep their statistics in table TB1 of xando.db.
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

public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; WaitForLayout, afterFirstLayout and
	 * ResumeMessage compare against it, so work for a paused or replaced instance is dropped.
	 */
	public static main mostCurrent;
	/**
	 * True once the current layout has a size; each onCreate resets it so WaitForLayout polls
	 * again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it decides whether
	 * onCreate builds processBA and is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the three _process_globals run once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * A paused instance that was not finishing; the next non-first onCreate finishes it, so only
     * one copy of this screen stays.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answers from subExists: null means not yet looked up, so each lookup runs once per
     * instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    public static Class<?> getObject() {
		return main.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
			// Built from the application context so it outlives any one instance; every later
			// callback reaches it through this static field.
			processBA = new BA(this.getApplicationContext(), null, null, "com.yk.xando", "com.yk.xando.main");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			// Only a different instance that is still reachable is finished; the weak reference
			// may already be cleared.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// requestFeature must run before setContentView, or Android throws; both switches are
		// constants here.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		mostCurrent = this;
        // Until afterFirstLayout builds the new activity BA, the shared reference holds nothing
        // rather than an older instance's BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so WaitForLayout waits for this layout and not for a flag left set by an earlier
		// instance.
		afterFirstLayout = false;
        // The layout has no size until Android measures it, so the rest of creation waits in
        // WaitForLayout.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Polls every 5 ms until the layout of mostCurrent has a width, then finishes creation; it
	 * stops quietly if the layout is already done or no instance is current.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the measured size into the layout params, so the layout keeps this first size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll ran; only the current one
        // continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.yk.xando", "com.yk.xando.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter before this screen's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime first gets SHELL (on the first creation only) and CREATE, and
        // the activity wrapper is set up again.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.yk.xando.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must come first, because _activity_create uses _sqldb and _t, which they
        // set.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // The create event gets isFirst before it is cleared, so _activity_create receives true
        // only once per process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create event may have let this instance be paused or replaced; in that case resume
		// is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu so that items added during activity_create show; the call is
        // made by reflection, and a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	@Override
	 public void addMenuItem(B4AMenuItem item) {
		// Created on first use; items keep their order, and a duplicate is added again and becomes
		// one more menu entry.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a handler for activity_actionbarhomeclick
            // exists; errors from the reflective calls are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        // A hook that returns true has built the menu itself, and the items below are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false means there is no menu to show.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items flagged addToBar appear in the action bar when there is room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so an item named Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button has the id android.R.id.home and is consumed here; other items go
    // to the platform.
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
       // The event is raised only when its handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item's title is passed as the sender, and the click is always reported as
			// handled.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Looked up on the first key press of this instance and reused after that.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On JELLY_BEAN_MR2 and later, back is handled from a posted runnable and reported as
            // consumed at once; the handler's answer then decides only whether finish runs.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys go to the handler now; when it returns false for a non-back key, the
                // platform gets the key.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress and turns the handler's answer into the consumed flag.
	 */
	private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // No answer (null) or True consumes the key. False on back closes this screen: a
            // handler returning False for KEYCODE_BACK calls finish, while False for any other key
            // returns false.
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
		if (onKeyUpSubExist) {
			// Same rule as key presses: null or True consumes the key, and any other answer passes
			// it on.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Makes getIntent return the newest intent for the handlers.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // The screen was paused before its first layout finished, so no activity BA exists and
        // nothing is raised.
        if (_activity == null)
            return;
        // Open message boxes are closed before the pause event.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is true when the activity is finishing and false when it only goes to the
        // background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so that runnables posted earlier, and the handlers, see no live instance until
        // onResume.
        mostCurrent = null;
        // Only an instance that may come back is remembered, so the next onCreate can finish it.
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised from a posted message, after the current callbacks have run.
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	/**
    	 * Held weakly so that a queued message does not keep the activity alive.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Dropped when the instance was paused again or replaced before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA; the hook gets only the two codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// The globals event runs _globals, which gives each new instance fresh view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static void initializeProcessGlobals() {
        // The flag is set before the calls, so a failure is thrown once as an unchecked exception
        // and is not retried in this process.
        if (main.processGlobalsRun == false) {
            main.processGlobalsRun = true;
            try {
                main._process_globals();
                gamemain._process_globals();
                vscomputer._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
// 1: English, 0: Arabic; gamemain and vscomputer pick their texts by it
public static int _t = 0;
// holds table TB1 (WIN, LOSE, EQUAL): the games against the computer, counted in its one row
public static anywheresoftware.b4a.sql.SQL _sqldb = null;
/**
 * The view and cursor wrappers below are replaced by _globals on each creation; the tests reach
 * their views once the layout has loaded.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _tbtn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _startbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _exitbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _show = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _win1btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _lose1btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _equal1btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _back2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _clearbtn = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
public com.yk.xando.gamemain _gamemain = null;
public com.yk.xando.vscomputer _vscomputer = null;
/**
 * Loads the start screen. On the first creation in the process it opens the database in the
 * internal files folder and creates table TB1 with its one row of zeros where they are missing.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout loads on every creation; the database work below runs once per process, because
// _sqldb is static.
mostCurrent._activity.LoadLayout("startmain",mostCurrent.activityBA);
if (_firsttime) { 
// Opens xando.db in the app's internal files folder, where the tests also read it.
_sqldb.Initialize(mostCurrent.getFilesDir().getPath(),"xando.db",anywheresoftware.b4a.keywords.Common.True);
_sqldb.ExecNonQuery("CREATE TABLE IF NOT EXISTS TB1 (WIN INTEGER, LOSE INTEGER, EQUAL INTEGER)");
mostCurrent._cur.setObject(_sqldb.ExecQuery("SELECT * FROM TB1"));
// Inserting only into an empty table keeps exactly one row, which the UPDATE in _clearbtn_click
// and the read at position 0 in _show_click rely on.
if (mostCurrent._cur.getRowCount()==0) { 
_sqldb.ExecNonQuery2("INSERT INTO TB1 VALUES (?, ?, ?)",new Object[]{0,0,0});
 };
 };
// Sets the language button's text to match _t.
_showlanguage();
return "";
}
public static String  _back2_click() throws Exception{
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _clearbtn_click() throws Exception{
// There is no WHERE clause, so every row (here the single one) is reset to 0, 0, 0, and the panel
// is then refreshed with the new counts.
_sqldb.ExecNonQuery2("UPDATE TB1 SET WIN = ?, LOSE = ?, EQUAL = ?",new Object[]{0,0,0});
_show_click();
return "";
}
public static String  _exitbutton_click() throws Exception{
// Ends the whole process, not only this screen.
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._tbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._startbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._exitbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._show = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._win1btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lose1btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._equal1btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._back2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._clearbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// The process starts with _t at 1; _sqldb is only constructed here and is opened by the first
// _activity_create.
_t = (int) (1);
_sqldb = new anywheresoftware.b4a.sql.SQL();
return "";
}
public static String  _show_click() throws Exception{
mostCurrent._cur.setObject(_sqldb.ExecQuery("SELECT * FROM TB1"));
// Reads the single row at position 0 into the three buttons; after one lost game, for example,
// they read 0, 1, 0.
mostCurrent._cur.setPosition((int) (0));
mostCurrent._win1btn.setText(BA.NumberToString(mostCurrent._cur.GetInt("WIN")));
mostCurrent._lose1btn.setText(BA.NumberToString(mostCurrent._cur.GetInt("LOSE")));
mostCurrent._equal1btn.setText(BA.NumberToString(mostCurrent._cur.GetInt("EQUAL")));
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _showlanguage() throws Exception{
// The button names the current language: English for 1, the other label for 0.
if (_t==1) { 
mostCurrent._tbtn.setText("English");
 }else { 
mostCurrent._tbtn.setText("\u0627\u0644\u0639\u0631\u0628\u064a\u0629");
 };
return "";
}
/**
 * Asks for the kind of game: Two players starts gamemain, Computer starts vscomputer.
 */
public static String  _startbutton_click() throws Exception{
int _r = 0;
// Blocks until the box is answered: the positive button is Two players and the negative one is
// Computer; any other answer starts nothing.
_r = anywheresoftware.b4a.keywords.Common.Msgbox2("Two players or against the computer?","","Two players","","Computer",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_r==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._gamemain.getObject());
 };
if (_r==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._vscomputer.getObject());
 };
return "";
}
/**
 * Switches the language between English (1) and Arabic (0).
 */
public static String  _tbtn_click() throws Exception{
// Example: _t 1 becomes 0, and then _showlanguage changes the button text.
if (_t==1) { 
_t = (int) (0);
 }else { 
_t = (int) (1);
 };
_showlanguage();
return "";
}
}
