/*
 * Lays out one game screen from the pixel width and height that the layout builder passes in,
 * through a single static method that looks up each view by name in the given map. Each size comes
 * either from a fraction of width or height or from a view placed earlier. The question label
 * feeds imgtoke, and imgtoke feeds the bubble, result, score, timer, comment and list views. btn1
 * feeds every keypad key. Several views are given the same box, so they share a slot on screen.
 */
package b4a.tokemaths.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Designer script for the game screen: positions and sizes its views relative to the screen width
 * and height. Views are placed in dependency order: a view's getTop, getHeight or getWidth is read
 * only after this method has set it, except the heights of progressbarquestion and lblchrono and
 * the left of imgtoke, which keep the layout file's values. Moving a block can change every view
 * that is placed after it.
 */
public class LS_layoutjouer {

/**
 * Every name looked up must be a key of views: LinkedHashMap.get returns null for a missing key,
 * and the .vw access then throws NullPointerException. All (int) casts truncate toward zero. The
 * worked numbers below use width 1000 and height 2000.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Sets the layout builder's scale rate before any view is sized.
LayoutBuilder.setScaleRate(0.3);
// Both pnlcalque panels get exactly the screen's width and height.
views.get("pnlcalque1").vw.setWidth((int)(1d*width));
views.get("pnlcalque1").vw.setHeight((int)(1d*height));
views.get("pnlcalque2").vw.setWidth((int)(1d*width));
views.get("pnlcalque2").vw.setHeight((int)(1d*height));
views.get("lbldescriptiondresseur").vw.setWidth((int)(1d*width));
// 3% of height gives 60 in the example, the same 60 that lblquestion uses as its top, so that
// label sits directly under this one when this label's top is 0.
views.get("lbldescriptiondresseur").vw.setHeight((int)(0.03d*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbldescriptiondresseur").vw).setTextSize((float)(13d));
views.get("lblquestion").vw.setTop((int)(0.03d*height));
views.get("lblquestion").vw.setWidth((int)(1d*width));
views.get("lblquestion").vw.setHeight((int)(0.15d*height));
views.get("imgtoke").vw.setWidth((int)(0.33d*width));
// Top is lblquestion's top plus its height: 60 + 300 = 360. lblquestion's height must already be
// set, or this reads the layout file's value.
views.get("imgtoke").vw.setTop((int)((views.get("lblquestion").vw.getTop())+(views.get("lblquestion").vw.getHeight())));
views.get("imgtoke").vw.setHeight((int)(0.18d*height));
// Starts 70% of the way down imgtoke: 360 + 0.7 × 360 = 612. Both sides come from width, so the
// view stays square (270 × 270) on any aspect ratio.
views.get("imgdoigt").vw.setTop((int)((views.get("imgtoke").vw.getTop())+(views.get("imgtoke").vw.getHeight())*(0.7d)));
views.get("imgdoigt").vw.setWidth((int)(0.27d*width));
views.get("imgdoigt").vw.setHeight((int)(0.27d*width));
// The horizontal offset is a fraction of imgtoke's width, not of its left, giving 0.2 × 330 = 66.
views.get("imgdoigt").vw.setLeft((int)((views.get("imgtoke").vw.getWidth())*(0.2d)));
// Shares imgdoigt's top (612) and sits to its right at 0.9 × 330 = 297. Width 550 and height 300
// both scale with screen width.
views.get("imgbulle").vw.setTop((int)((views.get("imgtoke").vw.getTop())+(views.get("imgtoke").vw.getHeight())*(0.7d)));
views.get("imgbulle").vw.setWidth((int)(0.55d*width));
views.get("imgbulle").vw.setHeight((int)(0.3d*width));
views.get("imgbulle").vw.setLeft((int)((views.get("imgtoke").vw.getWidth())*(0.9d)));
// lblbulle is an inset of imgbulle, so imgbulle's left must be set first. Top is 612 + 0.2 × 300 =
// 672, size is 385 × 210, and left is 297 + 0.2 × 550 = 407.
views.get("lblbulle").vw.setTop((int)((views.get("imgbulle").vw.getTop())+(views.get("imgbulle").vw.getHeight())*(0.2d)));
views.get("lblbulle").vw.setWidth((int)((views.get("imgbulle").vw.getWidth())*(0.7d)));
views.get("lblbulle").vw.setHeight((int)((views.get("imgbulle").vw.getHeight())*(0.7d)));
views.get("lblbulle").vw.setLeft((int)((views.get("imgbulle").vw.getLeft())+(views.get("imgbulle").vw.getWidth())*(0.2d)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblbulle").vw).setTextSize((float)(16d));
views.get("lblnomtoke").vw.setWidth(views.get("imgtoke").vw.getWidth());
// The offset is a fixed 20, not a screen fraction: 360 − 20 = 340. This view's left and height are
// not set here.
views.get("lblnomtoke").vw.setTop((int)((views.get("imgtoke").vw.getTop())-20));
// fndimage copies imgtoke's width, height and top, but not its left.
views.get("fndimage").vw.setWidth(views.get("imgtoke").vw.getWidth());
views.get("fndimage").vw.setHeight(views.get("imgtoke").vw.getHeight());
views.get("fndimage").vw.setTop(views.get("imgtoke").vw.getTop());
// The factor 1.4 is the 1.2 left offset plus a 0.2 right margin, each a multiple of imgtoke's
// width. Width is 1000 − 462 = 538 and left is 396, so the right edge is 934.
views.get("lblresultat").vw.setWidth((int)(1d*width - views.get("imgtoke").vw.getWidth() * 1.4));
views.get("lblresultat").vw.setLeft((int)((views.get("imgtoke").vw.getWidth())*(1.2d)));
views.get("lblresultat").vw.setTop((views.get("imgtoke").vw.getTop()));
// Takes the upper half of imgtoke's height: 180. lblscore stacks under this half.
views.get("lblresultat").vw.setHeight((int)((views.get("imgtoke").vw.getHeight())*(0.5d)));
views.get("progressbarquestion").vw.setLeft((views.get("lblresultat").vw.getLeft()));
views.get("progressbarquestion").vw.setWidth((views.get("lblresultat").vw.getWidth()));
// Placed a fixed 15 above lblresultat's top (345), matching its left and width.
views.get("progressbarquestion").vw.setTop((int)((views.get("lblresultat").vw.getTop())-15));
// lblnoquestion takes progressbarquestion's full box, so the two views overlap exactly.
views.get("lblnoquestion").vw.setLeft((views.get("progressbarquestion").vw.getLeft()));
views.get("lblnoquestion").vw.setWidth((views.get("progressbarquestion").vw.getWidth()));
views.get("lblnoquestion").vw.setTop((views.get("progressbarquestion").vw.getTop()));
views.get("lblnoquestion").vw.setHeight((views.get("progressbarquestion").vw.getHeight()));
// The left edge is imgtoke's width, not its right edge, so it lines up with imgtoke's right only
// while imgtoke's left is 0. Width 670 runs to the screen edge.
views.get("lblscore").vw.setWidth((int)(1d*width - views.get("imgtoke").vw.getWidth()));
views.get("lblscore").vw.setLeft((views.get("imgtoke").vw.getWidth()));
// Top is lblresultat's bottom plus a 10% gap of imgtoke's height: 360 + 180 + 36 = 576. Height is
// 144.
views.get("lblscore").vw.setTop((int)((views.get("lblresultat").vw.getTop())+(views.get("lblresultat").vw.getHeight())+(views.get("imgtoke").vw.getHeight())*(0.1d)));
views.get("lblscore").vw.setHeight((int)((views.get("imgtoke").vw.getHeight())*(0.4d)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblscore").vw).setTextSize((float)(12d));
// lblchrono overlaps lblscore's bottom by a fixed 10: 576 + 144 − 10 = 710.
views.get("lblchrono").vw.setTop((int)((views.get("lblscore").vw.getTop())+(views.get("lblscore").vw.getHeight())-10));
// Takes lblscore's middle third. The division is done in double before truncation, so width is 223
// and left is (int)(330 + 223.33) = 553.
views.get("lblchrono").vw.setWidth((int)((views.get("lblscore").vw.getWidth())/(double)3));
views.get("lblchrono").vw.setLeft((int)((views.get("lblscore").vw.getLeft())+(views.get("lblscore").vw.getWidth())/(double)3));
// imgsablier is a square as high as lblchrono, placed flush against lblchrono's left. Its width
// must be set before the left subtracts it, giving 553 − height.
views.get("imgsablier").vw.setTop((views.get("lblchrono").vw.getTop()));
views.get("imgsablier").vw.setHeight((views.get("lblchrono").vw.getHeight()));
views.get("imgsablier").vw.setWidth((views.get("lblchrono").vw.getHeight()));
views.get("imgsablier").vw.setLeft((views.get("lblchrono").vw.getLeft())-(views.get("imgsablier").vw.getWidth()));
// Top is imgtoke's bottom plus 1% of height: 360 + 360 + 20 = 740. Width 96% with left 2% centres
// the label with equal margins.
views.get("lblcommentaires").vw.setTop((int)((views.get("imgtoke").vw.getTop())+(views.get("imgtoke").vw.getHeight())+0.01d*height));
views.get("lblcommentaires").vw.setWidth((int)(0.96d*width));
views.get("lblcommentaires").vw.setLeft((int)(0.02d*width));
views.get("lblcommentaires").vw.setHeight((int)(0.16d*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcommentaires").vw).setTextSize((float)(14d));
// The panel fills the bottom 45% of the screen. Its height is computed from the top just set, so
// the panel's bottom is always height: 2000 − 1100 = 900.
views.get("pnlkeyboard").vw.setLeft((int)(0));
views.get("pnlkeyboard").vw.setTop((int)(0.55d*height));
views.get("pnlkeyboard").vw.setWidth((int)(1d*width));
views.get("pnlkeyboard").vw.setHeight((int)(1d*height - views.get("pnlkeyboard").vw.getTop()));
// Key tops below use only pnlkeyboard's height and never add its top. Rows start at quarters of
// that height: 0, 225, 450 and 675. Columns start at 0, 0.2 and 0.4 of width, each 0.18 wide,
// leaving gaps of 20.
views.get("btn1").vw.setLeft((int)(0d*width));
views.get("btn1").vw.setWidth((int)(0.18d*width));
// Dividing by 4.2 rather than 4 makes each key shorter than its row: (int)(900 / 4.2) = 214,
// leaving an 11-pixel gap below each row of 225.
views.get("btn1").vw.setHeight((int)((views.get("pnlkeyboard").vw.getHeight()) / (double)4.2));
// Third row: 900 × 2 / 4 = 450.
views.get("btn1").vw.setTop((int)((views.get("pnlkeyboard").vw.getHeight())*(2d)/(double)4));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btn1").vw).setTextSize((float)(30d));
// btni takes exactly btn1's slot, with a different text size.
views.get("btni").vw.setLeft((int)(0d*width));
views.get("btni").vw.setWidth((int)(0.18d*width));
views.get("btni").vw.setHeight((views.get("btn1").vw.getHeight()));
views.get("btni").vw.setTop((views.get("btn1").vw.getTop()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btni").vw).setTextSize((float)(28d));
// Keys from here on copy btn1's size and text size through getters, so btn1 must be fully set
// first. Changing btn1 moves the whole keypad.
views.get("btn2").vw.setLeft((int)(0.2d*width));
views.get("btn2").vw.setWidth((views.get("btn1").vw.getWidth()));
views.get("btn2").vw.setHeight((views.get("btn1").vw.getHeight()));
views.get("btn2").vw.setTop((views.get("btn1").vw.getTop()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btn2").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btn1").vw).getTextSize()));
views.get("btnv").vw.setLeft((int)(0.2d*width));
views.get("btnv").vw.setWidth((views.get("btn1").vw.getWidth()));
views.get("btnv").vw.setHeight((views.get("btn1").vw.getHeight()));
views.get("btnv").vw.setTop((views.get("btn1").vw.getTop()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnv").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btn1").vw).getTextSize()));
views.get("btn3").vw.setLeft((int)(0.4d*width));
views.get("btn3").vw.setWidth((views.get("btn1").vw.getWidth()));
views.get("btn3").vw.setHeight((views.get("btn1").vw.getHeight()));
views.get("btn3").vw.setTop((views.get("btn1").vw.getTop()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btn3").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btn1").vw).getTextSize()));
views.get("btnx").vw.setLeft((int)(0.4d*width));
views.get("btnx").vw.setWidth((views.get("btn1").vw.getWidth()));
views.get("btnx").vw.setHeight((views.get("btn1").vw.getHeight()));
views.get("btnx").vw.setTop((views.get("btn1").vw.getTop()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnx").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btn1").vw).getTextSize()));
// Second row: 900 / 4 = 225. btnl, btn5, btnc and btn6 copy this top through btn4 or btn5.
views.get("btn4").vw.setLeft((int)(0d*width));
views.get("btn4").vw.setWidth((views.get("btn1").vw.getWidth()));
views.get("btn4").vw.setHeight((views.get("btn1").vw.getHeight()));
views.get("btn4").vw.setTop((int)((views.get("pnlkeyboard").vw.getHeight())/(double)4));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btn4").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btn1").vw).getTextSize()));
views.get("btnl").vw.setLeft((int)(0d*width));
views.get("btnl").vw.setWidth((views.get("btn1").vw.getWidth()));
views.get("btnl").vw.setHeight((views.get("btn1").vw.getHeight()));
views.get("btnl").vw.setTop((views.get("btn4").vw.getTop()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnl").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btn1").vw).getTextSize()));
views.get("btn5").vw.setLeft((int)(0.2d*width));
views.get("btn5").vw.setWidth((views.get("btn1").vw.getWidth()));
views.get("btn5").vw.setHeight((views.get("btn1").vw.getHeight()));
views.get("btn5").vw.setTop((views.get("btn4").vw.getTop()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btn5").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btn1").vw).getTextSize()));
views.get("btnc").vw.setLeft((int)(0.2d*width));
views.get("btnc").vw.setWidth((views.get("btn1").vw.getWidth()));
views.get("btnc").vw.setHeight((views.get("btn1").vw.getHeight()));
views.get("btnc").vw.setTop((views.get("btn5").vw.getTop()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnc").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btn1").vw).getTextSize()));
views.get("btn6").vw.setLeft((int)(0.4d*width));
views.get("btn6").vw.setWidth((views.get("btn1").vw.getWidth()));
views.get("btn6").vw.setHeight((views.get("btn1").vw.getHeight()));
views.get("btn6").vw.setTop((views.get("btn5").vw.getTop()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btn6").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btn1").vw).getTextSize()));
// btnpetit, btnegal and btngrand span all three key columns (0 to 600) on the first, second and
// third rows, and each starts hidden.
views.get("btnpetit").vw.setLeft((int)(0d*width));
views.get("btnpetit").vw.setWidth((int)(0.6d*width));
views.get("btnpetit").vw.setHeight((views.get("btn1").vw.getHeight()));
// A zero top written as 0 times width: it is 0 for any width.
views.get("btnpetit").vw.setTop((int)(0d*width));
views.get("btnpetit").vw.setVisible(BA.parseBoolean("false"));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnpetit").vw).setTextSize((float)(22d));
views.get("btnegal").vw.setLeft((int)(0d*width));
views.get("btnegal").vw.setWidth((int)(0.6d*width));
views.get("btnegal").vw.setHeight((views.get("btn1").vw.getHeight()));
views.get("btnegal").vw.setTop((views.get("btn5").vw.getTop()));
views.get("btnegal").vw.setVisible(BA.parseBoolean("false"));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnegal").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btnpetit").vw).getTextSize()));
views.get("btngrand").vw.setLeft((int)(0d*width));
views.get("btngrand").vw.setWidth((int)(0.6d*width));
views.get("btngrand").vw.setHeight((views.get("btn1").vw.getHeight()));
views.get("btngrand").vw.setTop((views.get("btn1").vw.getTop()));
views.get("btngrand").vw.setVisible(BA.parseBoolean("false"));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btngrand").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btnpetit").vw).getTextSize()));
// btnvrai and btnfaux split the first row into 0–280 and 300–580, and both start hidden.
views.get("btnvrai").vw.setLeft((int)(0d*width));
views.get("btnvrai").vw.setWidth((int)(0.28d*width));
views.get("btnvrai").vw.setHeight((views.get("btn1").vw.getHeight()));
views.get("btnvrai").vw.setTop((int)(0d*width));
views.get("btnvrai").vw.setVisible(BA.parseBoolean("false"));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnvrai").vw).setTextSize((float)(25d));
views.get("btnfaux").vw.setLeft((int)(0.3d*width));
views.get("btnfaux").vw.setWidth((int)(0.28d*width));
views.get("btnfaux").vw.setHeight((views.get("btn1").vw.getHeight()));
views.get("btnfaux").vw.setTop((int)(0d*width));
views.get("btnfaux").vw.setVisible(BA.parseBoolean("false"));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnfaux").vw).setTextSize((float)(25d));
// The first-row digit keys share the single top of 0. btn7 and btnd, and btn8 and btnm, take the
// same boxes.
views.get("btn7").vw.setLeft((int)(0d*width));
views.get("btn7").vw.setWidth((views.get("btn1").vw.getWidth()));
views.get("btn7").vw.setHeight((views.get("btn1").vw.getHeight()));
views.get("btn7").vw.setTop((int)(0d*width));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btn7").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btn1").vw).getTextSize()));
views.get("btnd").vw.setLeft((int)(0d*width));
views.get("btnd").vw.setWidth((views.get("btn1").vw.getWidth()));
views.get("btnd").vw.setHeight((views.get("btn1").vw.getHeight()));
views.get("btnd").vw.setTop((int)(0d*width));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnd").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btn1").vw).getTextSize()));
views.get("btn8").vw.setLeft((int)(0.2d*width));
views.get("btn8").vw.setWidth((views.get("btn1").vw.getWidth()));
views.get("btn8").vw.setHeight((views.get("btn1").vw.getHeight()));
views.get("btn8").vw.setTop((int)(0d*width));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btn8").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btn1").vw).getTextSize()));
views.get("btnm").vw.setLeft((int)(0.2d*width));
views.get("btnm").vw.setWidth((views.get("btn1").vw.getWidth()));
views.get("btnm").vw.setHeight((views.get("btn1").vw.getHeight()));
views.get("btnm").vw.setTop((int)(0d*width));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnm").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btn1").vw).getTextSize()));
views.get("btn9").vw.setLeft((int)(0.4d*width));
views.get("btn9").vw.setWidth((views.get("btn1").vw.getWidth()));
views.get("btn9").vw.setHeight((views.get("btn1").vw.getHeight()));
views.get("btn9").vw.setTop((int)(0d*width));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btn9").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btn1").vw).getTextSize()));
// Fourth row: 900 × 3 / 4 = 675. btn0 is in the middle column, btnvirgule on the right and
// btnmoins on the left.
views.get("btn0").vw.setLeft((int)(0.2d*width));
views.get("btn0").vw.setWidth((views.get("btn1").vw.getWidth()));
views.get("btn0").vw.setHeight((views.get("btn1").vw.getHeight()));
views.get("btn0").vw.setTop((int)((views.get("pnlkeyboard").vw.getHeight())*(3d)/(double)4));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btn0").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btn1").vw).getTextSize()));
views.get("btnvirgule").vw.setLeft((int)(0.4d*width));
views.get("btnvirgule").vw.setWidth((views.get("btn1").vw.getWidth()));
views.get("btnvirgule").vw.setHeight((views.get("btn1").vw.getHeight()));
views.get("btnvirgule").vw.setTop((views.get("btn0").vw.getTop()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnvirgule").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btn1").vw).getTextSize()));
views.get("btnmoins").vw.setLeft((int)(0d*width));
views.get("btnmoins").vw.setWidth((views.get("btn1").vw.getWidth()));
views.get("btnmoins").vw.setHeight((views.get("btn1").vw.getHeight()));
views.get("btnmoins").vw.setTop((views.get("btn0").vw.getTop()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnmoins").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btn1").vw).getTextSize()));
// The area right of the key columns starts at 0.6 of width. btnimpossible spans 380 on the second
// row, and btnefface one key width on the first.
views.get("btnimpossible").vw.setLeft((int)(0.6d*width));
views.get("btnimpossible").vw.setWidth((int)(0.38d*width));
views.get("btnimpossible").vw.setHeight((views.get("btn1").vw.getHeight()));
views.get("btnimpossible").vw.setTop((views.get("btn4").vw.getTop()));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnimpossible").vw).setTextSize((float)(22d));
views.get("btnefface").vw.setLeft((int)(0.6d*width));
views.get("btnefface").vw.setWidth((int)(0.18d*width));
views.get("btnefface").vw.setHeight((views.get("btn1").vw.getHeight()));
views.get("btnefface").vw.setTop((int)(0d*width));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnefface").vw).setTextSize((float)(16d));
// Double key height (428) starting on the third row ends at 878, inside the panel's height of 900.
// No text size is set here.
views.get("btnaction").vw.setLeft((int)(0.6d*width));
views.get("btnaction").vw.setWidth((int)(0.38d*width));
views.get("btnaction").vw.setHeight((int)((views.get("btn1").vw.getHeight())*(2d)));
views.get("btnaction").vw.setTop((views.get("btn1").vw.getTop()));
views.get("btngo").vw.setLeft((int)(0.3d*width));
views.get("btngo").vw.setWidth((int)(0.4d*width));
views.get("btngo").vw.setHeight((int)((views.get("btn1").vw.getHeight())*(2d)));
// The fractions above add up to 0.03 + 0.15 + 0.18 + 0.01 + 0.16 + 0.02 = 0.55 of height, so
// btngo's top (1100) matches pnlkeyboard's top, apart from truncation.
views.get("btngo").vw.setTop((int)((views.get("lblcommentaires").vw.getTop())+(views.get("lblcommentaires").vw.getHeight())+0.02d*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btngo").vw).setTextSize((float)(32d));
// Starts at imgtoke's true right edge (left plus width), so it follows imgtoke's left from the
// layout file. The vertical offset scales with width: 360 + 70 = 430.
views.get("btnchangertoke").vw.setLeft((views.get("imgtoke").vw.getLeft())+(views.get("imgtoke").vw.getWidth()));
views.get("btnchangertoke").vw.setWidth((int)(0.5d*width));
views.get("btnchangertoke").vw.setHeight((int)(0.13d*width));
views.get("btnchangertoke").vw.setTop((int)((views.get("imgtoke").vw.getTop())+0.07d*width));
// Same anchor as btnchangertoke, with a larger box of 600 × 150.
views.get("btnchangertokeus").vw.setLeft((views.get("imgtoke").vw.getLeft())+(views.get("imgtoke").vw.getWidth()));
views.get("btnchangertokeus").vw.setWidth((int)(0.6d*width));
views.get("btnchangertokeus").vw.setHeight((int)(0.15d*width));
views.get("btnchangertokeus").vw.setTop((int)((views.get("imgtoke").vw.getTop())+0.07d*width));
views.get("imgtrophee").vw.setTop((int)(0.78d*height));
views.get("imgtrophee").vw.setLeft((int)(0.1d*width));
// Width comes from height, not from width: 0.15 × 2000 = 300, so the image keeps a fixed 3:4 shape
// on any aspect ratio.
views.get("imgtrophee").vw.setWidth((int)(0.15d*height));
views.get("imgtrophee").vw.setHeight((int)(0.2d*height));
// Placed over imgtrophee: left 100 + 80 = 180, top 1600, and a square of 140 taken from height.
views.get("lbltrophee").vw.setTop((int)(0.8d*height));
views.get("lbltrophee").vw.setLeft((int)(0.1d*width+0.04d*height));
views.get("lbltrophee").vw.setWidth((int)(0.07d*height));
views.get("lbltrophee").vw.setHeight((int)(0.07d*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltrophee").vw).setTextSize((float)(12d));
// btnclassement and btnclassementus get the same box: top 1760, left 350, 600 × 140, ending at
// 1900.
views.get("btnclassement").vw.setTop((int)(0.88d*height));
views.get("btnclassement").vw.setLeft((int)(0.35d*width));
views.get("btnclassement").vw.setWidth((int)(0.6d*width));
views.get("btnclassement").vw.setHeight((int)(0.07d*height));
views.get("btnclassementus").vw.setTop((int)(0.88d*height));
views.get("btnclassementus").vw.setLeft((int)(0.35d*width));
views.get("btnclassementus").vw.setWidth((int)(0.6d*width));
views.get("btnclassementus").vw.setHeight((int)(0.07d*height));
// The list starts at imgtoke's bottom (720). Its height is computed from the top just set, so it
// reaches the screen bottom: 2000 − 720 = 1280.
views.get("lsttoke").vw.setTop((views.get("imgtoke").vw.getTop())+(views.get("imgtoke").vw.getHeight()));
views.get("lsttoke").vw.setHeight((int)(1d*height - views.get("lsttoke").vw.getTop()));
views.get("pnlmessage").vw.setWidth((int)(1d*width));
// Starts level with lblresultat (360) and runs to the screen bottom with height 1640, at full
// width. Its left is not set.
views.get("pnlmessage").vw.setTop((views.get("lblresultat").vw.getTop()));
views.get("pnlmessage").vw.setHeight((int)(1d*height - views.get("lblresultat").vw.getTop()));
views.get("lbltitremessage").vw.setWidth((int)(1d*width));
views.get("lbltitremessage").vw.setHeight((int)(0.12d*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitremessage").vw).setTextSize((float)(26d));
// Tops, sizes and this left all come from height, so imgtokemessage stays a 240 square at left
// 120.
views.get("imgtokemessage").vw.setTop((int)(0.12d*height));
views.get("imgtokemessage").vw.setWidth((int)(0.12d*height));
views.get("imgtokemessage").vw.setHeight((int)(0.12d*height));
views.get("imgtokemessage").vw.setLeft((int)(0.06d*height));
views.get("lbltokemessage").vw.setTop((int)(0.12d*height));
views.get("lbltokemessage").vw.setHeight((int)(0.12d*height));
// Left 0.2 of height (400) with width 1000 − 400 = 600 makes the right edge exactly the screen
// width.
views.get("lbltokemessage").vw.setLeft((int)(0.2d*height));
views.get("lbltokemessage").vw.setWidth((int)(1d*width - 0.2d*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltokemessage").vw).setTextSize((float)(26d));
views.get("lblmessage").vw.setTop((int)(0.25d*height));
views.get("lblmessage").vw.setWidth((int)(1d*width));
views.get("lblmessage").vw.setHeight((int)(0.4d*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblmessage").vw).setTextSize((float)(26d));
views.get("btnok").vw.setLeft((int)(0.4d*width));
views.get("btnok").vw.setWidth((int)(0.2d*width));
views.get("btnok").vw.setHeight((int)(0.06d*height));
// btnok's height must be set before this reads it: 500 + 800 + 120 = 1420, leaving a gap equal to
// the button's own height. Left 0.4 with width 0.2 centres it.
views.get("btnok").vw.setTop((int)((views.get("lblmessage").vw.getTop())+(views.get("lblmessage").vw.getHeight())+(views.get("btnok").vw.getHeight())));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnok").vw).setTextSize((float)(32d));
// Two squares of 0.1 of width sit level with lblquestion's top, one at the left edge and one
// ending exactly at the right edge (0.9 + 0.1).
views.get("btnpolicemoins").vw.setLeft((int)(0));
views.get("btnpolicemoins").vw.setTop((views.get("lblquestion").vw.getTop()));
views.get("btnpolicemoins").vw.setWidth((int)(0.1d*width));
views.get("btnpolicemoins").vw.setHeight((int)(0.1d*width));
views.get("btnpoliceplus").vw.setLeft((int)(0.9d*width));
views.get("btnpoliceplus").vw.setTop((views.get("lblquestion").vw.getTop()));
views.get("btnpoliceplus").vw.setWidth((int)(0.1d*width));
views.get("btnpoliceplus").vw.setHeight((int)(0.1d*width));
}
}
