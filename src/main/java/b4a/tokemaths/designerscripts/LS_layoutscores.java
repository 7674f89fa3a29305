/*
 * Lays out a screen whose lower region is shared by lstScores, lstRecompenses and WebView: all
 * three get the same rectangle, full width, from 32% of height to the bottom. Every other view is
 * placed and sized as a percentage of the given width or height, with the double results cast to
 * int. Several img views take their width from height (8%, 9% or 12% of it), so their size follows
 * screen height only. btnOK's text size follows width instead: with width 480 it gets 3% of 480,
 * which is 14.4. imgTrophee's left is not set here, so it keeps its earlier value.
 */
package b4a.tokemaths.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Has no fields; the class only groups the static layout routine. That routine returns nothing and
 * writes its results directly into the view objects held in the map passed in.
 */
public class LS_layoutscores{

/**
 * imgTrophee2 is pinned to the right edge: its left is 100% of width minus 8% of height, which is
 * also its width. With width 480 and height 800, left = 480 − 64 = 416, so its right edge lands at
 * 480. Three views are centred with left = 50%x − Width/2, where the width is read back after it
 * was set, so the width line must stay above the left line. With width 485 the view is 194 wide
 * and left is 242.5 − 97 = 145.5, truncated to 145; dividing by (double)2 keeps the half. A
 * missing map key makes .vw throw NullPointerException.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Called before any view is touched, so the rate is already set when the placements below run.
LayoutBuilder.setScaleRate(0.3);
 //BA.debugLine="lblTitreScores.Left=0";
views.get("lbltitrescores").vw.setLeft((int)(0));
 //BA.debugLine="lblTitreScores.Width=100%x";
views.get("lbltitrescores").vw.setWidth((int)((100d / 100 * width)));
 //BA.debugLine="lblTitreScores.Height=10%y";
views.get("lbltitrescores").vw.setHeight((int)((10d / 100 * height)));
 //BA.debugLine="lblTitreScores.Top=0";
views.get("lbltitrescores").vw.setTop((int)(0));
 //BA.debugLine="lblTitreScores.TextSize=18";
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitrescores").vw).setTextSize(18.0F);
 //BA.debugLine="lblScore.Top=10%y";
views.get("lblscore").vw.setTop((int)((10d / 100 * height)));
 //BA.debugLine="lblScore.Left=0";
views.get("lblscore").vw.setLeft((int)(0));
 //BA.debugLine="lblScore.Width=100%x";
views.get("lblscore").vw.setWidth((int)((100d / 100 * width)));
 //BA.debugLine="lblScore.Height=8%y";
views.get("lblscore").vw.setHeight((int)((8d / 100 * height)));
 //BA.debugLine="lblScore.TextSize=14";
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblscore").vw).setTextSize(14.0F);
 //BA.debugLine="imgTrophee.Top=6%y";
views.get("imgtrophee").vw.setTop((int)((6d / 100 * height)));
 //BA.debugLine="imgTrophee.Height=12%y";
views.get("imgtrophee").vw.setHeight((int)((12d / 100 * height)));
 //BA.debugLine="imgTrophee.Width=8%y";
views.get("imgtrophee").vw.setWidth((int)((8d / 100 * height)));
 //BA.debugLine="imgTrophee2.Top=6%y";
views.get("imgtrophee2").vw.setTop((int)((6d / 100 * height)));
 //BA.debugLine="imgTrophee2.Left=100%x-8%y";
views.get("imgtrophee2").vw.setLeft((int)((100d / 100 * width)-8d / 100 * height));
 //BA.debugLine="imgTrophee2.Height=12%y";
views.get("imgtrophee2").vw.setHeight((int)((12d / 100 * height)));
 //BA.debugLine="imgTrophee2.Width=8%y";
views.get("imgtrophee2").vw.setWidth((int)((8d / 100 * height)));
 //BA.debugLine="lstScores.Top=32%y";
views.get("lstscores").vw.setTop((int)((32d / 100 * height)));
 //BA.debugLine="lstScores.Left=0";
views.get("lstscores").vw.setLeft((int)(0));
 //BA.debugLine="lstScores.Width=100%x";
views.get("lstscores").vw.setWidth((int)((100d / 100 * width)));
 //BA.debugLine="lstScores.Height=68%y";
views.get("lstscores").vw.setHeight((int)((68d / 100 * height)));
 //BA.debugLine="lstRecompenses.Top=32%y";
views.get("lstrecompenses").vw.setTop((int)((32d / 100 * height)));
 //BA.debugLine="lstRecompenses.Left=0";
views.get("lstrecompenses").vw.setLeft((int)(0));
 //BA.debugLine="lstRecompenses.Width=100%x";
views.get("lstrecompenses").vw.setWidth((int)((100d / 100 * width)));
 //BA.debugLine="lstRecompenses.Height=68%y";
views.get("lstrecompenses").vw.setHeight((int)((68d / 100 * height)));
 //BA.debugLine="WebView.Left=0";
views.get("webview").vw.setLeft((int)(0));
 //BA.debugLine="WebView.Top=32%y";
views.get("webview").vw.setTop((int)((32d / 100 * height)));
 //BA.debugLine="WebView.Width=100%x";
views.get("webview").vw.setWidth((int)((100d / 100 * width)));
 //BA.debugLine="WebView.Height=68%y";
views.get("webview").vw.setHeight((int)((68d / 100 * height)));
 //BA.debugLine="btnOK.Left=65%x";
views.get("btnok").vw.setLeft((int)((65d / 100 * width)));
 //BA.debugLine="btnOK.Width=30%x";
views.get("btnok").vw.setWidth((int)((30d / 100 * width)));
 //BA.debugLine="btnOK.Top=93%y";
views.get("btnok").vw.setTop((int)((93d / 100 * height)));
 //BA.debugLine="btnOK.Height=6%y";
views.get("btnok").vw.setHeight((int)((6d / 100 * height)));
 //BA.debugLine="btnOK.TextSize=3%x";
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnok").vw).setTextSize((float)(3d / 100 * width));
 //BA.debugLine="imgMedaille.Top=19%y";
views.get("imgmedaille").vw.setTop((int)((19d / 100 * height)));
 //BA.debugLine="imgMedaille.left=5%x";
views.get("imgmedaille").vw.setLeft((int)((5d / 100 * width)));
 //BA.debugLine="imgMedaille.Height=12%y";
views.get("imgmedaille").vw.setHeight((int)((12d / 100 * height)));
 //BA.debugLine="imgMedaille.Width=9%y";
views.get("imgmedaille").vw.setWidth((int)((9d / 100 * height)));
 //BA.debugLine="imgEtoiles.Top=20%y";
views.get("imgetoiles").vw.setTop((int)((20d / 100 * height)));
 //BA.debugLine="imgEtoiles.Width=40%x";
views.get("imgetoiles").vw.setWidth((int)((40d / 100 * width)));
 //BA.debugLine="imgEtoiles.left=50%x-imgEtoiles.Width/2";
views.get("imgetoiles").vw.setLeft((int)((50d / 100 * width)-views.get("imgetoiles").vw.getWidth()/(double)2));
 //BA.debugLine="imgEtoiles.Height=4%y";
views.get("imgetoiles").vw.setHeight((int)((4d / 100 * height)));
 //BA.debugLine="btnListeRec.Top=25%y";
views.get("btnlisterec").vw.setTop((int)((25d / 100 * height)));
 //BA.debugLine="btnListeRec.Width=40%x";
views.get("btnlisterec").vw.setWidth((int)((40d / 100 * width)));
 //BA.debugLine="btnListeRec.left=50%x-btnListeRec.Width/2";
views.get("btnlisterec").vw.setLeft((int)((50d / 100 * width)-views.get("btnlisterec").vw.getWidth()/(double)2));
 //BA.debugLine="btnListeRec.Height=6%y";
views.get("btnlisterec").vw.setHeight((int)((6d / 100 * height)));
 //BA.debugLine="btnListeRec2.Top=25%y";
views.get("btnlisterec2").vw.setTop((int)((25d / 100 * height)));
 //BA.debugLine="btnListeRec2.Width=40%x";
views.get("btnlisterec2").vw.setWidth((int)((40d / 100 * width)));
 //BA.debugLine="btnListeRec2.left=50%x-btnListeRec2.Width/2";
views.get("btnlisterec2").vw.setLeft((int)((50d / 100 * width)-views.get("btnlisterec2").vw.getWidth()/(double)2));
 //BA.debugLine="btnListeRec2.Height=6%y";
views.get("btnlisterec2").vw.setHeight((int)((6d / 100 * height)));
 //BA.debugLine="imgChrono.Top=19%y";
views.get("imgchrono").vw.setTop((int)((19d / 100 * height)));
 //BA.debugLine="imgChrono.Left=75%x";
views.get("imgchrono").vw.setLeft((int)((75d / 100 * width)));
 //BA.debugLine="imgChrono.Height=12%y";
views.get("imgchrono").vw.setHeight((int)((12d / 100 * height)));
 //BA.debugLine="imgChrono.Width=12%y";
views.get("imgchrono").vw.setWidth((int)((12d / 100 * height)));
}
}
