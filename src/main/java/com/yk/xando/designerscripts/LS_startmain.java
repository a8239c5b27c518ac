/*
 * Lays out a screen of centred labels and buttons, a full-width panel, and a block of result
 * buttons whose lower rows are stacked from the row above. Every view is scaled first; widths are
 * set before any left that centres on them, and each stacked top reads the top and height of the
 * view above it, so the order of statements matters. Views this script never sizes keep what
 * scaleAll gave them.
 */
package com.yk.xando.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.TextViewWrapper;

import java.util.LinkedHashMap;

public class LS_startmain{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The scale rate has to be set before scaleAll applies it to all views.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("label1").vw.setWidth((int)((80d / 100 * width)));
views.get("label1").vw.setTop((int)(0));
// Centres the view horizontally: with width 1000, label1 is 800 wide and its left is 500-400 =
// 100. The int division in getWidth()/2 drops half a pixel on odd widths.
views.get("label1").vw.setLeft((int)((50d / 100 * width)-(views.get("label1").vw.getWidth() / 2)));
views.get("label2").vw.setWidth((int)((80d / 100 * width)));
views.get("label2").vw.setTop((int)((12d / 100 * height)));
views.get("label2").vw.setLeft((int)((50d / 100 * width)-(views.get("label2").vw.getWidth() / 2)));
views.get("label3").vw.setTop((int)((88d / 100 * height)));
views.get("startbutton").vw.setWidth((int)((80d / 100 * width)));
views.get("startbutton").vw.setTop((int)((40d / 100 * height)));
views.get("startbutton").vw.setLeft((int)((50d / 100 * width)-(views.get("startbutton").vw.getWidth() / 2)));
views.get("exitbutton").vw.setLeft((int)((10d / 100 * width)));
views.get("exitbutton").vw.setWidth((int)((50d / 100 * width)));
views.get("exitbutton").vw.setTop((int)((60d / 100 * height)));
views.get("tbtn").vw.setWidth((int)((40d / 100 * width)));
views.get("tbtn").vw.setTop((int)((26d / 100 * height)));
views.get("tbtn").vw.setLeft((int)((45d / 100 * width)));
((TextViewWrapper)views.get("label4").vw).setText("language");
views.get("label4").vw.setWidth((int)((40d / 100 * width)));
views.get("label4").vw.setLeft((int)((6d / 100 * width)));
views.get("label4").vw.setTop((int)((26d / 100 * height)));
// The panel covers the full width from 20 to 90 percent of the height.
views.get("panel1").vw.setWidth((int)((100d / 100 * width)));
views.get("panel1").vw.setHeight((int)((70d / 100 * height)));
views.get("panel1").vw.setTop((int)((20d / 100 * height)));
views.get("panel1").vw.setLeft((int)(0));
views.get("winbtn").vw.setWidth((int)((30d / 100 * width)));
views.get("win1btn").vw.setWidth((int)((30d / 100 * width)));
views.get("lose1btn").vw.setWidth((int)((30d / 100 * width)));
views.get("losebtn").vw.setWidth((int)((30d / 100 * width)));
views.get("equalbtn").vw.setWidth((int)((30d / 100 * width)));
views.get("equal1btn").vw.setWidth((int)((30d / 100 * width)));
// Only heights are set for the first row; winbtn's top stays at its scaled value and anchors every
// row below it.
views.get("winbtn").vw.setHeight((int)((20d / 100 * height)));
views.get("losebtn").vw.setHeight((int)((20d / 100 * height)));
views.get("equalbtn").vw.setHeight((int)((20d / 100 * height)));
// second row of buttons goes right below winbtn
views.get("win1btn").vw.setTop((int)((views.get("winbtn").vw.getTop()+views.get("winbtn").vw.getHeight()+10d*scale)));
views.get("lose1btn").vw.setTop((int)((views.get("winbtn").vw.getTop()+views.get("winbtn").vw.getHeight()+10d*scale)));
views.get("equal1btn").vw.setTop((int)((views.get("winbtn").vw.getTop()+views.get("winbtn").vw.getHeight()+10d*scale)));
views.get("win1btn").vw.setHeight((int)((10d / 100 * height)));
views.get("lose1btn").vw.setHeight((int)((10d / 100 * height)));
views.get("equal1btn").vw.setHeight((int)((10d / 100 * height)));
// Columns start at 3, 34 and 65 percent and are 30 percent wide, so there is a 1 percent gap
// between columns.
views.get("win1btn").vw.setLeft((int)((3d / 100 * width)));
views.get("winbtn").vw.setLeft((int)((3d / 100 * width)));
views.get("lose1btn").vw.setLeft((int)((34d / 100 * width)));
views.get("losebtn").vw.setLeft((int)((34d / 100 * width)));
views.get("equal1btn").vw.setLeft((int)((65d / 100 * width)));
views.get("equalbtn").vw.setLeft((int)((65d / 100 * width)));
views.get("show").vw.setLeft((int)((70d / 100 * width)));
views.get("show").vw.setTop((int)((60d / 100 * height)));
views.get("show").vw.setWidth((int)((20d / 100 * width)));
views.get("back2").vw.setTop((int)((views.get("lose1btn").vw.getTop()+views.get("lose1btn").vw.getHeight()+10d*scale)));
views.get("clearbtn").vw.setTop((int)((views.get("back2").vw.getTop()+views.get("back2").vw.getHeight()+5d*scale)));
// Copies back2's width, which this script never sets, so clearbtn takes back2's scaled designer
// width.
views.get("clearbtn").vw.setWidth((int)((views.get("back2").vw.getWidth())));
}
}
