/*
 * Positions a label and a three-by-three grid of nine buttons as fractions of the screen's width
 * and height, after first scaling every view from its designer size. Steps run in order, and some
 * later placements read sizes and positions set earlier: label1 is placed relative to button1, and
 * label2 is pinned to the bottom using its own height.
 */
package com.yk.xando.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate must be set before scaleAll, which resizes all views in the map with it; every later
// step then overrides or reads those scaled sizes.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("label1").vw.setTop((int)((51d * scale)));
views.get("label1").vw.setLeft((int)(0d));
views.get("label1").vw.setWidth((int)((100d / 100 * width)));
views.get("label1").vw.setHeight((int)((15d / 100 * height)));
views.get("button1").vw.setTop((int)((20d / 100 * height)));
// label1 sits just above button1
views.get("label1").vw.setTop((int)((views.get("button1").vw.getTop()-2d*scale-views.get("label1").vw.getHeight())));
// Rows start at 20, 45 and 70 percent of the height; with 21 percent heights, each row leaves a
// gap of 4 percent before the next.
views.get("button2").vw.setTop((int)((20d / 100 * height)));
views.get("button3").vw.setTop((int)((20d / 100 * height)));
views.get("button4").vw.setTop((int)((45d / 100 * height)));
views.get("button5").vw.setTop((int)((45d / 100 * height)));
views.get("button6").vw.setTop((int)((45d / 100 * height)));
views.get("button7").vw.setTop((int)((70d / 100 * height)));
views.get("button8").vw.setTop((int)((70d / 100 * height)));
views.get("button9").vw.setTop((int)((70d / 100 * height)));
// Bottom-aligns label2 using the height scaleAll gave it, since this script never sets that
// height.
views.get("label2").vw.setTop((int)((100d / 100 * height)-(views.get("label2").vw.getHeight())));
views.get("button1").vw.setWidth((int)((30d / 100 * width)));
views.get("button2").vw.setWidth((int)((30d / 100 * width)));
views.get("button3").vw.setWidth((int)((30d / 100 * width)));
views.get("button4").vw.setWidth((int)((30d / 100 * width)));
views.get("button5").vw.setWidth((int)((30d / 100 * width)));
views.get("button6").vw.setWidth((int)((30d / 100 * width)));
views.get("button7").vw.setWidth((int)((30d / 100 * width)));
views.get("button8").vw.setWidth((int)((30d / 100 * width)));
views.get("button9").vw.setWidth((int)((30d / 100 * width)));
// Columns start at 2, 35 and 68 percent and are 30 percent wide, leaving 3 percent gaps; with
// width 1000, lefts are 20, 350 and 680, and the last column ends at 980.
views.get("button1").vw.setLeft((int)((2d / 100 * width)));
views.get("button4").vw.setLeft((int)((2d / 100 * width)));
views.get("button7").vw.setLeft((int)((2d / 100 * width)));
views.get("button2").vw.setLeft((int)((35d / 100 * width)));
views.get("button5").vw.setLeft((int)((35d / 100 * width)));
views.get("button8").vw.setLeft((int)((35d / 100 * width)));
views.get("button3").vw.setLeft((int)((68d / 100 * width)));
views.get("button6").vw.setLeft((int)((68d / 100 * width)));
views.get("button9").vw.setLeft((int)((68d / 100 * width)));
views.get("button1").vw.setHeight((int)((21d / 100 * height)));
views.get("button2").vw.setHeight((int)((21d / 100 * height)));
views.get("button3").vw.setHeight((int)((21d / 100 * height)));
views.get("button4").vw.setHeight((int)((21d / 100 * height)));
views.get("button5").vw.setHeight((int)((21d / 100 * height)));
views.get("button6").vw.setHeight((int)((21d / 100 * height)));
views.get("button7").vw.setHeight((int)((21d / 100 * height)));
views.get("button8").vw.setHeight((int)((21d / 100 * height)));
views.get("button9").vw.setHeight((int)((21d / 100 * height)));
}
}
