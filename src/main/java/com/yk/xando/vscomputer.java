/*
 * Runs a single-player tic-tac-toe screen on Android under the B4A runtime: the player puts X on a
 * 3×3 grid of buttons and the program answers with O. The lifecycle code builds the shared process
 * BA once and waits for the first layout pass. Only then does it raise the globals,
 * activity_create and activity_resume events that the underscore methods further down handle. Game
 * state lives in statics: _x counts moves and decides whose turn it is, and the text of each
 * button (empty, X or O) is the board itself. A click places X, then _cpu1 picks a square through
 * _selectcpu, and _whowin scores finished games into table TB1 of the database held by main before
 * _clear offers a rematch.
 */
package com.yk.xando;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class vscomputer extends Activity implements B4AActivity{
	/**
	 * Instance now in the foreground, set in onCreate and onResume and cleared in onPause. Every
	 * static game method reaches its views through it, so those methods depend on it being
	 * non-null while they run.
	 */
	public static vscomputer mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout; reset in each onCreate so a new instance
	 * waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. onCreate uses it to
	 * choose between building processBA and finishing an older instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built on the first onCreate only and kept for later instances; every event
	 * and hook below is dispatched through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout; it stays null until afterFirstLayout, which is what the
	 * check in onResume relies on.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem and turned into real menu entries in onCreateOptionsMenu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read by onCreate, which sets the fullscreen window flag; includeTitle being false likewise
	 * makes onCreate request a window without a title bar.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused without finishing, so that the next onCreate can
     * finish it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    
/**
 * Move counter: 1 at the start of a game and one more after each placed mark. Odd values mean the
 * player's turn, even values the CPU's, and 10 means all nine squares are filled.
 */
public static int _x = 0;
/**
 * Square number that _cpu1 asks _selectcpu to fill, 1 to 9. The win checks treat 1-2-3, 4-5-6 and
 * 7-8-9 as rows and 1-5-9 and 3-5-7 as diagonals.
 */
public static int _y = 0;
/**
 * Message texts chosen in _activity_create: tx1 the player's-turn prompt, tx2 the CPU's-turn
 * prompt, tx3 the game-over title, tx4 the win, tx5 the loss, tx6 the draw and tx7 the play-again
 * question.
 */
public static String _tx1 = "";
public static String _tx2 = "";
public static String _tx3 = "";
public static String _tx4 = "";
public static String _tx5 = "";
public static String _tx6 = "";
public static String _tx7 = "";
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button9 = null;
/**
 * Cursor over TB1. _whowin reruns the query before every check, so the WIN, LOSE and EQUAL values
 * it reads include its own earlier updates.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
/**
 * _ad2 is a banner view placed across the top of the screen; _adw2 is an interstitial that _clear
 * may show when a new game starts.
 */
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _ad2 = null;
public mobi.mindware.admob.interstitial.AdmobInterstitialsAds _adw2 = null;
public com.yk.xando.main _main = null;
public com.yk.xando.gamemain _gamemain = null;

@Override
	public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The first creation in the process builds processBA and loads the event subs. Later
        // creations instead finish the instance still held in previousOne, so only one copy of
        // this screen stays alive.
        if (isFirst) {
			// Built on the application context, so it does not tie the process BA to this one
			// activity.
			processBA = new BA(this.getApplicationContext(), null, null, "com.yk.xando", "com.yk.xando.vscomputer");
			
            processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (vscomputer).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// The title feature has to be requested before setContentView below, because Android
		// refuses requestFeature once content has been added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
        mostCurrent = this;
		// The old activity BA reference is dropped here and replaced by afterFirstLayout once the
		// new one exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The views have no size yet, so the create events are deferred: WaitForLayout checks
		// every 5 ms until the layout has a width.
		afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
    /**
     * Runs on the main-thread handler and stops without action if the layout step already happened
     * or no instance is current. While the width is still 0 it reposts itself; otherwise it pins
     * the layout params to the measured height and width and calls afterFirstLayout once.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited, and only the current one
        // goes on to raise events.
        if (this != mostCurrent)
			return;
		// Event handlers of this screen get a BA tied to its layout. It is published in processBA
		// through a weak reference, which lets shared code find the live screen without holding an
		// old one in memory.
		activityBA = new BA(this, layout, processBA, "com.yk.xando", "com.yk.xando.vscomputer");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from 0 for this screen.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.yk.xando.vscomputer", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: process globals in main come first. Next, this screen's globals run
        // _globals, creating the view wrappers and setting _x to 1. Only then does activity_create
        // load the layout into those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (vscomputer) Create, isFirst = " + isFirst + " **");
        // isFirst is cleared only after activity_create has received it, so _activity_create sees
        // true once per process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again after the create handler has run. If another instance took over meanwhile,
		// or onPause cleared mostCurrent, this instance skips its resume event.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (vscomputer) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection and any
        // failure is just printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Items can be collected before the menu exists; onCreateOptionsMenu adds them to the menu
	 * later.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a handler for the action-bar home click exists.
            // Reflection is used so that systems without ActionBar just print the exception.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu, and the collected items are then not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items, returning false means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // setShowAsAction is also reached by reflection; items flagged addToBar go to
                    // the action bar when there is room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime's locale. For example, an item whose
			// event name is Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only this one item id is turned into the activity_actionbarhomeclick event. Any other id
        // falls through to the default handling, and the entries added above use their own click
        // listeners.
        if (item.getItemId() == 16908332) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu stays enabled whatever the hook does.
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
       // Focus changes are raised only when a handler exists, with the new focus state as the
       // argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	/**
	 * Raises eventName_click with the item's title as the sender and always reports the click as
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
    public static Class<?> getObject() {
		return vscomputer.class;
	}
	/**
	 * Cached lookups: null means the runtime has not been asked yet, so subExists runs at most
	 * once per instance for each of the two key events.
	 */
	private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 on, the back key is consumed at once and its handling runs later in a
			// posted message; runDirectly then decides from the handler's answer whether to
			// finish.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled right away, and only a consuming result keeps the key
				// from the default onKeyDown.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A handler that returns true, or returns nothing (null), consumes the key. A false answer
		 * for the back key finishes the activity here, because onKeyDown has not passed that key
		 * on by this point; for other keys false is returned.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// null is tested first, so unboxing res in res == true cannot throw.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same caching and consume rule as onKeyDown, without special handling for the back key.
        if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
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
		// setIntent makes getIntent return this newest intent from now on.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the pause comes before afterFirstLayout has run, and then no
        // pause event is raised.
        if (_activity == null)
            return;
		// Open message boxes are closed first. activity_pause then tells the handler through
		// isFinishing whether the screen is being closed.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (vscomputer) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes any pending WaitForLayout or ResumeMessage return without
        // acting on this instance.
        mostCurrent = null;
        // A screen that is paused but not finishing is remembered, so a later onCreate can finish
        // it.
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
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume from a posted message that holds the instance weakly. It does nothing
     * if that instance is no longer current when the message runs, for example after a quick
     * pause.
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
            BA.LogInfo("** Activity (vscomputer) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
            android.content.Intent data) {
		// The result goes to processBA first; the hook then gets only the two codes, not the data
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising globals runs _globals further down.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static void initializeProcessGlobals() {
             try {
                // Finds the class named after the package plus .main and runs its
                // initializeProcessGlobals by reflection. Any failure is rethrown as a
                // RuntimeException, which stops the creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
public static String _activity_create(boolean _firsttime) throws Exception{
// Layout main is loaded into the wrappers _globals created. The event prefixes ad2 and adw given
// to the two ad objects route their callbacks to the _ad2_ and _adw_ handlers below.
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
mostCurrent._ad2.Initialize(mostCurrent.activityBA,"ad2","ca-app-pub-0000000000000000/0000000000");
mostCurrent._adw2.Initialize(mostCurrent.activityBA,"adw","ca-app-pub-0000000000000000/1111111111");
// The banner goes at the top left, 100% of the width wide and 50 dip tall; on a density-2 screen
// DipToCurrent(50) gives 100 pixels.
mostCurrent._activity.AddView(mostCurrent._ad2.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100.0F,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
// main._t picks the text set: 1 picks the English texts and 0 the other set. Any other value keeps
// the empty strings from _globals, because globals is raised before activity_create.
if (com.yk.xando.main._t==1) { 
mostCurrent._tx1 = "Now,The Player ";
mostCurrent._tx2 = "Now,The CPU ";
mostCurrent._tx3 = "The Game is End";
mostCurrent._tx4 = "Congratulations , You are The Winner";
mostCurrent._tx5 = "You Lose The Game , CPU win";
mostCurrent._tx6 = "The game ended in a draw";
mostCurrent._tx7 = "Are you want to Play again?";
 };
if (com.yk.xando.main._t==0) { 
mostCurrent._tx1 = "دورك باللعب ";
mostCurrent._tx2 = "دور  الحهاز ";
mostCurrent._tx3 = "لقد انتهت المبارات";
mostCurrent._tx4 = "مبروووك , انت الفائز ";
mostCurrent._tx5 = "لقد خسرت , الجهاز فاز";
mostCurrent._tx6 = " انتهت اللعبة بالتعادل ";
mostCurrent._tx7 = "هل تريد اللعب مجددا";
 };
// The cursor is opened here as well, but _whowin reopens it before it reads any count.
mostCurrent._cur.setObject(com.yk.xando.main._sqldb.ExecQuery("SELECT * FROM TB1"));
mostCurrent._label1.setText(mostCurrent._tx1);
mostCurrent._ad2.LoadAd();
mostCurrent._adw2.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * The banner is paused and resumed together with the screen's own pause and resume events.
 */
public static String _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._ad2.Pause();
return "";
}
public static String _activity_resume() throws Exception{
mostCurrent._ad2.Resume();
return "";
}
/**
 * The banner and interstitial callbacks only write to the log; nothing in the game reads their
 * results.
 */
public static String _ad2_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("failed1"+_errorcode);
return "";
}
public static String _ad2_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("succed1");
return "";
}
public static String _adw_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("failed mw");
return "";
}
public static String _adw_adloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("adw succes");
return "";
}
/**
 * All nine click handlers share this shape and differ only in their button. On an odd _x, X goes
 * on this square, which is then disabled so it cannot be clicked again. On an even _x, meaning the
 * CPU's last try did not land, the click places nothing and only gives the CPU another move.
 */
public static String _button1_click() throws Exception{
if (_x==1 || _x==3 || _x==5 || _x==7 || _x==9) { 
mostCurrent._button1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._button1.setText("X");
mostCurrent._button1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setText(mostCurrent._tx2);
_x = (int) (_x+1);
// The win check runs right after the X, so a player win is scored before the CPU moves.
_whowin();
 };
// _cpu1 and _whowin run on every click. If the player just ended the game and _clear set _x back
// to 1, _cpu1 finds no even _x and places nothing, and _whowin finds an empty board.
_cpu1();
_whowin();
return "";
}
public static String _button2_click() throws Exception{
if (_x==1 || _x==3 || _x==5 || _x==7 || _x==9) { 
mostCurrent._button2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._button2.setText("X");
mostCurrent._button2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setText(mostCurrent._tx2);
_x = (int) (_x+1);
_whowin();
 };
_cpu1();
_whowin();
return "";
}
public static String _button3_click() throws Exception{
if (_x==1 || _x==3 || _x==5 || _x==7 || _x==9) { 
mostCurrent._button3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._button3.setText("X");
mostCurrent._button3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setText(mostCurrent._tx2);
_x = (int) (_x+1);
_whowin();
 };
_cpu1();
_whowin();
return "";
}
public static String _button4_click() throws Exception{
if (_x==1 || _x==3 || _x==5 || _x==7 || _x==9) { 
mostCurrent._button4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._button4.setText("X");
mostCurrent._button4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setText(mostCurrent._tx2);
_x = (int) (_x+1);
_whowin();
 };
_cpu1();
_whowin();
return "";
}
public static String _button5_click() throws Exception{
if (_x==1 || _x==3 || _x==5 || _x==7 || _x==9) { 
mostCurrent._button5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._button5.setText("X");
mostCurrent._button5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setText(mostCurrent._tx2);
_x = (int) (_x+1);
_whowin();
 };
_cpu1();
_whowin();
return "";
}
public static String _button6_click() throws Exception{
if (_x==1 || _x==3 || _x==5 || _x==7 || _x==9) { 
mostCurrent._button6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._button6.setText("X");
mostCurrent._button6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setText(mostCurrent._tx2);
_x = (int) (_x+1);
_whowin();
 };
_cpu1();
_whowin();
return "";
}
public static String _button7_click() throws Exception{
if (_x==1 || _x==3 || _x==5 || _x==7 || _x==9) { 
mostCurrent._button7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._button7.setText("X");
mostCurrent._button7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button7.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setText(mostCurrent._tx2);
_x = (int) (_x+1);
_whowin();
 };
_cpu1();
_whowin();
return "";
}
public static String _button8_click() throws Exception{
if (_x==1 || _x==3 || _x==5 || _x==7 || _x==9) { 
mostCurrent._button8.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._button8.setText("X");
mostCurrent._button8.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button8.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setText(mostCurrent._tx2);
_x = (int) (_x+1);
_whowin();
 };
_cpu1();
_whowin();
return "";
}
/**
 * Square 9, the bottom-right one; same steps as _button1_click.
 */
public static String _button9_click() throws Exception{
if (_x==1 || _x==3 || _x==5 || _x==7 || _x==9) { 
mostCurrent._button9.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._button9.setText("X");
mostCurrent._button9.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button9.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setText(mostCurrent._tx2);
_x = (int) (_x+1);
_whowin();
 };
_cpu1();
_whowin();
return "";
}
/**
 * Called from _whowin once a result has been stored, so the decision to replay or leave comes
 * after scoring.
 */
public static String _clear() throws Exception{
int _m = 0;
// Msgbox2 waits for the user's answer. No exits; Yes, or closing the box with the back key, empties
// the board, so the ended game is not counted again by the next check.
_m = anywheresoftware.b4a.keywords.Common.Msgbox2(mostCurrent._tx7,"","Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_m!=anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
// The interstitial is shown only when its Status equals 2; otherwise the new game starts without
// it.
if (mostCurrent._adw2.Status==2) { 
mostCurrent._adw2.Show(mostCurrent.activityBA);
 };
// Emptying the texts is what clears the board, since _cpu1, _selectcpu and _whowin all read the
// button texts. Re-enabling the buttons and painting them white undoes the other two changes a
// placed mark makes.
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
// Setting _x back to 1 gives the player the first move again.
_x = (int) (1);
mostCurrent._label1.setText(mostCurrent._tx1);
 };
if (_m==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
// Answering No closes the whole application.
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
// CPU move: complete its own line, else block the player's line, else try random squares
public static String _cpu1() throws Exception{
// The CPU's first move gets a single random try. Rnd(1, 10) yields 1 to 9; if that square is
// taken, _selectcpu leaves _x at 2 and the CPU tries again on the next click.
if (_x==2) { 
_y = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
_selectcpu();
 };
// Each rule below repeats the even-_x test. Once a _selectcpu call lands, _x turns odd and every
// later rule, random tries included, is skipped, so the first rule whose target is free decides. A
// rule whose target is already taken changes nothing and checking goes on. Example: O on 1 and 2,
// square 3 empty, _x 4: _y becomes 3, O goes on 3 and _x becomes 5.
if (_x==6 || _x==8 || _x==4) { 
// Twenty-four rules, one for each pair of squares on the eight lines, each naming the third square
// of that line; for example, 1 and 2 point to 3, and 1 and 3 point to 2.
if (mostCurrent._button1.getText().equals("O") && mostCurrent._button2.getText().equals("O") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (3);
_selectcpu();
 };
if (mostCurrent._button2.getText().equals("O") && mostCurrent._button3.getText().equals("O") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (1);
_selectcpu();
 };
if (mostCurrent._button4.getText().equals("O") && mostCurrent._button5.getText().equals("O") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (6);
_selectcpu();
 };
if (mostCurrent._button5.getText().equals("O") && mostCurrent._button6.getText().equals("O") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (4);
_selectcpu();
 };
if (mostCurrent._button7.getText().equals("O") && mostCurrent._button8.getText().equals("O") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (9);
_selectcpu();
 };
if (mostCurrent._button8.getText().equals("O") && mostCurrent._button9.getText().equals("O") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (7);
_selectcpu();
 };
if (mostCurrent._button1.getText().equals("O") && mostCurrent._button4.getText().equals("O") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (7);
_selectcpu();
 };
if (mostCurrent._button4.getText().equals("O") && mostCurrent._button7.getText().equals("O") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (1);
_selectcpu();
 };
if (mostCurrent._button2.getText().equals("O") && mostCurrent._button5.getText().equals("O") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (8);
_selectcpu();
 };
if (mostCurrent._button5.getText().equals("O") && mostCurrent._button8.getText().equals("O") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (2);
_selectcpu();
 };
if (mostCurrent._button3.getText().equals("O") && mostCurrent._button6.getText().equals("O") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (9);
_selectcpu();
 };
if (mostCurrent._button6.getText().equals("O") && mostCurrent._button9.getText().equals("O") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (3);
_selectcpu();
 };
if (mostCurrent._button1.getText().equals("O") && mostCurrent._button5.getText().equals("O") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (9);
_selectcpu();
 };
if (mostCurrent._button5.getText().equals("O") && mostCurrent._button9.getText().equals("O") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (1);
_selectcpu();
 };
if (mostCurrent._button3.getText().equals("O") && mostCurrent._button5.getText().equals("O") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (7);
_selectcpu();
 };
if (mostCurrent._button5.getText().equals("O") && mostCurrent._button7.getText().equals("O") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (3);
_selectcpu();
 };
if (mostCurrent._button1.getText().equals("O") && mostCurrent._button3.getText().equals("O") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (2);
_selectcpu();
 };
if (mostCurrent._button4.getText().equals("O") && mostCurrent._button6.getText().equals("O") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (5);
_selectcpu();
 };
if (mostCurrent._button7.getText().equals("O") && mostCurrent._button9.getText().equals("O") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (8);
_selectcpu();
 };
if (mostCurrent._button1.getText().equals("O") && mostCurrent._button7.getText().equals("O") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (4);
_selectcpu();
 };
if (mostCurrent._button2.getText().equals("O") && mostCurrent._button8.getText().equals("O") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (5);
_selectcpu();
 };
if (mostCurrent._button3.getText().equals("O") && mostCurrent._button9.getText().equals("O") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (6);
_selectcpu();
 };
if (mostCurrent._button1.getText().equals("O") && mostCurrent._button9.getText().equals("O") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (5);
_selectcpu();
 };
if (mostCurrent._button3.getText().equals("O") && mostCurrent._button7.getText().equals("O") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (5);
_selectcpu();
 };
 };
// Blocking rules: the same twenty-four pairs for the player's X. They sit outside the O block but
// carry the same even-_x test, so they take effect only if no O rule placed a mark.
if (mostCurrent._button1.getText().equals("X") && mostCurrent._button2.getText().equals("X") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (3);
_selectcpu();
 };
if (mostCurrent._button2.getText().equals("X") && mostCurrent._button3.getText().equals("X") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (1);
_selectcpu();
 };
if (mostCurrent._button4.getText().equals("X") && mostCurrent._button5.getText().equals("X") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (6);
_selectcpu();
 };
if (mostCurrent._button5.getText().equals("X") && mostCurrent._button6.getText().equals("X") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (4);
_selectcpu();
 };
if (mostCurrent._button7.getText().equals("X") && mostCurrent._button8.getText().equals("X") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (9);
_selectcpu();
 };
if (mostCurrent._button8.getText().equals("X") && mostCurrent._button9.getText().equals("X") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (7);
_selectcpu();
 };
if (mostCurrent._button1.getText().equals("X") && mostCurrent._button4.getText().equals("X") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (7);
_selectcpu();
 };
if (mostCurrent._button4.getText().equals("X") && mostCurrent._button7.getText().equals("X") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (1);
_selectcpu();
 };
if (mostCurrent._button2.getText().equals("X") && mostCurrent._button5.getText().equals("X") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (8);
_selectcpu();
 };
if (mostCurrent._button5.getText().equals("X") && mostCurrent._button8.getText().equals("X") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (2);
_selectcpu();
 };
if (mostCurrent._button3.getText().equals("X") && mostCurrent._button6.getText().equals("X") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (9);
_selectcpu();
 };
if (mostCurrent._button6.getText().equals("X") && mostCurrent._button9.getText().equals("X") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (3);
_selectcpu();
 };
if (mostCurrent._button1.getText().equals("X") && mostCurrent._button5.getText().equals("X") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (9);
_selectcpu();
 };
if (mostCurrent._button5.getText().equals("X") && mostCurrent._button9.getText().equals("X") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (1);
_selectcpu();
 };
if (mostCurrent._button3.getText().equals("X") && mostCurrent._button5.getText().equals("X") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (7);
_selectcpu();
 };
if (mostCurrent._button5.getText().equals("X") && mostCurrent._button7.getText().equals("X") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (3);
_selectcpu();
 };
if (mostCurrent._button1.getText().equals("X") && mostCurrent._button3.getText().equals("X") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (2);
_selectcpu();
 };
if (mostCurrent._button4.getText().equals("X") && mostCurrent._button6.getText().equals("X") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (5);
_selectcpu();
 };
if (mostCurrent._button7.getText().equals("X") && mostCurrent._button9.getText().equals("X") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (8);
_selectcpu();
 };
if (mostCurrent._button1.getText().equals("X") && mostCurrent._button7.getText().equals("X") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (4);
_selectcpu();
 };
if (mostCurrent._button2.getText().equals("X") && mostCurrent._button8.getText().equals("X") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (5);
_selectcpu();
 };
if (mostCurrent._button3.getText().equals("X") && mostCurrent._button9.getText().equals("X") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (6);
_selectcpu();
 };
if (mostCurrent._button1.getText().equals("X") && mostCurrent._button9.getText().equals("X") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (5);
_selectcpu();
 };
if (mostCurrent._button3.getText().equals("X") && mostCurrent._button7.getText().equals("X") && (_x==6 || _x==8 || _x==4)) { 
_y = (int) (5);
_selectcpu();
 };
// Fallback: up to ten random tries at squares 1 to 9, each changing nothing when it hits a taken
// square. If all ten miss, _x stays even and the CPU has not moved on this click.
if (_x==6 || _x==8 || _x==4) { 
_y = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
_selectcpu();
 };
if (_x==6 || _x==8 || _x==4) { 
_y = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
_selectcpu();
 };
if (_x==6 || _x==8 || _x==4) { 
_y = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
_selectcpu();
 };
if (_x==6 || _x==8 || _x==4) { 
_y = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
_selectcpu();
 };
if (_x==6 || _x==8 || _x==4) { 
_y = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
_selectcpu();
 };
if (_x==6 || _x==8 || _x==4) { 
_y = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
_selectcpu();
 };
if (_x==6 || _x==8 || _x==4) { 
_y = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
_selectcpu();
 };
if (_x==6 || _x==8 || _x==4) { 
_y = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
_selectcpu();
 };
if (_x==6 || _x==8 || _x==4) { 
_y = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
_selectcpu();
 };
if (_x==6 || _x==8 || _x==4) { 
_y = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
_selectcpu();
 };
return "";
}
public static String _globals() throws Exception{
// Runs on every creation of this screen, before activity_create. It sets _x to 1 and makes fresh
// wrappers, which LoadLayout in _activity_create then fills.
_x = (int) (1);
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button9 = new anywheresoftware.b4a.objects.ButtonWrapper();
_y = 0;
mostCurrent._tx1 = "";
mostCurrent._tx2 = "";
mostCurrent._tx3 = "";
mostCurrent._tx4 = "";
mostCurrent._tx5 = "";
mostCurrent._tx6 = "";
mostCurrent._tx7 = "";
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._ad2 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._adw2 = new mobi.mindware.admob.interstitial.AdmobInterstitialsAds();
return "";
}
public static String _process_globals() throws Exception{
return "";
}
// places the CPU's "O" on square _y if it is still free
public static String _selectcpu() throws Exception{
// A _y outside 1 to 9, such as the starting 0, matches no case and changes nothing.
switch (_y) {
case 1: {
// Empty text is the free-square test. A taken square leaves _x unchanged, and _cpu1 reads that as
// a miss and keeps trying.
if (mostCurrent._button1.getText().equals("")) { 
mostCurrent._button1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._button1.setText("O");
mostCurrent._button1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// After placing a blue O, the prompt switches back to the player and _x turns odd, which ends the
// rest of _cpu1.
mostCurrent._label1.setText(mostCurrent._tx1);
_x = (int) (_x+1);
 };
 break; }
case 2: {
if (mostCurrent._button2.getText().equals("")) { 
mostCurrent._button2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._button2.setText("O");
mostCurrent._button2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setText(mostCurrent._tx1);
_x = (int) (_x+1);
 };
 break; }
case 3: {
if (mostCurrent._button3.getText().equals("")) { 
mostCurrent._button3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._button3.setText("O");
mostCurrent._button3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setText(mostCurrent._tx1);
_x = (int) (_x+1);
 };
 break; }
case 4: {
if (mostCurrent._button4.getText().equals("")) { 
mostCurrent._button4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._button4.setText("O");
mostCurrent._button4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setText(mostCurrent._tx1);
_x = (int) (_x+1);
 };
 break; }
case 5: {
if (mostCurrent._button5.getText().equals("")) { 
mostCurrent._button5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._button5.setText("O");
mostCurrent._button5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setText(mostCurrent._tx1);
_x = (int) (_x+1);
 };
 break; }
case 6: {
if (mostCurrent._button6.getText().equals("")) { 
mostCurrent._button6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._button6.setText("O");
mostCurrent._button6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setText(mostCurrent._tx1);
_x = (int) (_x+1);
 };
 break; }
case 7: {
if (mostCurrent._button7.getText().equals("")) { 
mostCurrent._button7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._button7.setText("O");
mostCurrent._button7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button7.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setText(mostCurrent._tx1);
_x = (int) (_x+1);
 };
 break; }
case 8: {
if (mostCurrent._button8.getText().equals("")) { 
mostCurrent._button8.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._button8.setText("O");
mostCurrent._button8.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button8.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setText(mostCurrent._tx1);
_x = (int) (_x+1);
 };
 break; }
case 9: {
if (mostCurrent._button9.getText().equals("")) { 
mostCurrent._button9.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._button9.setText("O");
mostCurrent._button9.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._button9.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setText(mostCurrent._tx1);
_x = (int) (_x+1);
 };
 break; }
}
;
return "";
}
// checks every line for three equal marks, counts win/lose/draw in TB1 and offers a new game
public static String _whowin() throws Exception{
int _wins = 0;
int _losses = 0;
int _draws = 0;
// The query is rerun and the cursor moved to row 0, so counts are read from the first row as it
// stands now.
mostCurrent._cur.setObject(com.yk.xando.main._sqldb.ExecQuery("SELECT * FROM TB1"));
mostCurrent._cur.setPosition((int) (0));
// A line counts only if its three texts match and are not empty. The first square's mark then
// decides the outcome: X is the player's win, anything else (O) the CPU's.
if (mostCurrent._button1.getText().equals(mostCurrent._button2.getText()) && mostCurrent._button3.getText().equals(mostCurrent._button2.getText()) && mostCurrent._button1.getText().equals("") == false) { 
if (mostCurrent._button1.getText().equals("X")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx4,mostCurrent._tx3,mostCurrent.activityBA);
_wins = (int) (mostCurrent._cur.GetInt("WIN")+1);
// The new count is written back into WIN; the UPDATE has no WHERE clause, so every row of TB1 gets
// it. Example: WIN 4 in row 0 becomes 5.
com.yk.xando.main._sqldb.ExecNonQuery("UPDATE TB1 set WIN='"+BA.NumberToString(_wins)+"' ");
// _clear waits for the play-again answer. After Yes the board is empty and _x is 1, so the later
// line checks and the draw check in this same call find nothing.
_clear();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx5,mostCurrent._tx3,mostCurrent.activityBA);
_losses = (int) (mostCurrent._cur.GetInt("LOSE")+1);
com.yk.xando.main._sqldb.ExecNonQuery("UPDATE TB1 set LOSE='"+BA.NumberToString(_losses)+"' ");
_clear();
 };
 };
// The remaining checks follow in this order: rows 4-5-6 and 7-8-9, columns 1-4-7, 2-5-8 and 3-6-9,
// then diagonals 1-5-9 and 3-5-7, each with the same win or loss handling.
if (mostCurrent._button4.getText().equals(mostCurrent._button5.getText()) && mostCurrent._button4.getText().equals(mostCurrent._button6.getText()) && mostCurrent._button4.getText().equals("") == false) { 
if (mostCurrent._button4.getText().equals("X")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx4,mostCurrent._tx3,mostCurrent.activityBA);
_wins = (int) (mostCurrent._cur.GetInt("WIN")+1);
com.yk.xando.main._sqldb.ExecNonQuery("UPDATE TB1 set WIN='"+BA.NumberToString(_wins)+"' ");
_clear();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx5,mostCurrent._tx3,mostCurrent.activityBA);
_losses = (int) (mostCurrent._cur.GetInt("LOSE")+1);
com.yk.xando.main._sqldb.ExecNonQuery("UPDATE TB1 set LOSE='"+BA.NumberToString(_losses)+"' ");
_clear();
 };
 };
if (mostCurrent._button7.getText().equals(mostCurrent._button8.getText()) && mostCurrent._button7.getText().equals(mostCurrent._button9.getText()) && mostCurrent._button7.getText().equals("") == false) { 
if (mostCurrent._button7.getText().equals("X")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx4,mostCurrent._tx3,mostCurrent.activityBA);
_wins = (int) (mostCurrent._cur.GetInt("WIN")+1);
com.yk.xando.main._sqldb.ExecNonQuery("UPDATE TB1 set WIN='"+BA.NumberToString(_wins)+"' ");
_clear();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx5,mostCurrent._tx3,mostCurrent.activityBA);
_losses = (int) (mostCurrent._cur.GetInt("LOSE")+1);
com.yk.xando.main._sqldb.ExecNonQuery("UPDATE TB1 set LOSE='"+BA.NumberToString(_losses)+"' ");
_clear();
 };
 };
if (mostCurrent._button1.getText().equals(mostCurrent._button4.getText()) && mostCurrent._button1.getText().equals(mostCurrent._button7.getText()) && mostCurrent._button1.getText().equals("") == false) { 
if (mostCurrent._button1.getText().equals("X")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx4,mostCurrent._tx3,mostCurrent.activityBA);
_wins = (int) (mostCurrent._cur.GetInt("WIN")+1);
com.yk.xando.main._sqldb.ExecNonQuery("UPDATE TB1 set WIN='"+BA.NumberToString(_wins)+"' ");
_clear();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx5,mostCurrent._tx3,mostCurrent.activityBA);
_losses = (int) (mostCurrent._cur.GetInt("LOSE")+1);
com.yk.xando.main._sqldb.ExecNonQuery("UPDATE TB1 set LOSE='"+BA.NumberToString(_losses)+"' ");
_clear();
 };
 };
if (mostCurrent._button2.getText().equals(mostCurrent._button5.getText()) && mostCurrent._button2.getText().equals(mostCurrent._button8.getText()) && mostCurrent._button2.getText().equals("") == false) { 
if (mostCurrent._button2.getText().equals("X")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx4,mostCurrent._tx3,mostCurrent.activityBA);
_wins = (int) (mostCurrent._cur.GetInt("WIN")+1);
com.yk.xando.main._sqldb.ExecNonQuery("UPDATE TB1 set WIN='"+BA.NumberToString(_wins)+"' ");
_clear();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx5,mostCurrent._tx3,mostCurrent.activityBA);
_losses = (int) (mostCurrent._cur.GetInt("LOSE")+1);
com.yk.xando.main._sqldb.ExecNonQuery("UPDATE TB1 set LOSE='"+BA.NumberToString(_losses)+"' ");
_clear();
 };
 };
if (mostCurrent._button3.getText().equals(mostCurrent._button6.getText()) && mostCurrent._button3.getText().equals(mostCurrent._button9.getText()) && mostCurrent._button3.getText().equals("") == false) { 
if (mostCurrent._button3.getText().equals("X")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx4,mostCurrent._tx3,mostCurrent.activityBA);
_wins = (int) (mostCurrent._cur.GetInt("WIN")+1);
com.yk.xando.main._sqldb.ExecNonQuery("UPDATE TB1 set WIN='"+BA.NumberToString(_wins)+"' ");
_clear();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx5,mostCurrent._tx3,mostCurrent.activityBA);
_losses = (int) (mostCurrent._cur.GetInt("LOSE")+1);
com.yk.xando.main._sqldb.ExecNonQuery("UPDATE TB1 set LOSE='"+BA.NumberToString(_losses)+"' ");
_clear();
 };
 };
if (mostCurrent._button1.getText().equals(mostCurrent._button5.getText()) && mostCurrent._button1.getText().equals(mostCurrent._button9.getText()) && mostCurrent._button1.getText().equals("") == false) { 
if (mostCurrent._button1.getText().equals("X")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx4,mostCurrent._tx3,mostCurrent.activityBA);
_wins = (int) (mostCurrent._cur.GetInt("WIN")+1);
com.yk.xando.main._sqldb.ExecNonQuery("UPDATE TB1 set WIN='"+BA.NumberToString(_wins)+"' ");
_clear();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx5,mostCurrent._tx3,mostCurrent.activityBA);
_losses = (int) (mostCurrent._cur.GetInt("LOSE")+1);
com.yk.xando.main._sqldb.ExecNonQuery("UPDATE TB1 set LOSE='"+BA.NumberToString(_losses)+"' ");
_clear();
 };
 };
if (mostCurrent._button3.getText().equals(mostCurrent._button5.getText()) && mostCurrent._button3.getText().equals(mostCurrent._button7.getText()) && mostCurrent._button3.getText().equals("") == false) { 
if (mostCurrent._button3.getText().equals("X")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx4,mostCurrent._tx3,mostCurrent.activityBA);
_wins = (int) (mostCurrent._cur.GetInt("WIN")+1);
com.yk.xando.main._sqldb.ExecNonQuery("UPDATE TB1 set WIN='"+BA.NumberToString(_wins)+"' ");
_clear();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx5,mostCurrent._tx3,mostCurrent.activityBA);
_losses = (int) (mostCurrent._cur.GetInt("LOSE")+1);
com.yk.xando.main._sqldb.ExecNonQuery("UPDATE TB1 set LOSE='"+BA.NumberToString(_losses)+"' ");
_clear();
 };
 };
// Nine marks down (_x 10) with no completed line is a draw. The test comes after the line checks,
// so a win on the ninth mark is scored as a win, and _clear has already set _x back to 1 by the
// time this runs.
if (_x==10) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tx6,mostCurrent._tx3,mostCurrent.activityBA);
_draws = (int) (mostCurrent._cur.GetInt("EQUAL")+1);
com.yk.xando.main._sqldb.ExecNonQuery("UPDATE TB1 set EQUAL='"+BA.NumberToString(_draws)+"' ");
_clear();
 };
return "";
}
}
