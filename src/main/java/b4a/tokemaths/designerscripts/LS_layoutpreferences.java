/*
 * Lays out one screen in a single pass, setting each view's position and size as percentages of
 * the given width and height and copying most text sizes from lblTitre. The title's text size is
 * set to 18 first, and every later view that copies lblTitre's size reads it only after that.
 * Views fall in bands down the screen: ChkBoxMusique at 10–17%, the volume label at 17–23% and its
 * bar at 23%. ChkboxValidationAuto takes 30–42%, with its comment label right below it.
 * ChkboxScoresInternet takes 50–65%, the font-size label 65–71% and its bar starts at 70%. btnOK
 * takes 85–92%.
 */
package b4a.tokemaths.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Has no fields and holds only the static layout routine. Each call recomputes every placement
 * from its arguments and from values read back from the views during the same pass.
 */
public class LS_layoutpreferences{

/**
 * Only lblValidationAutoCommentaire is placed relative to another view. Its top is
 * ChkboxValidationAuto's top plus its height, both read back after they were set, so moving those
 * setter lines below it would use the earlier values. Example with height 1000: 30% gives top 300
 * and 12% gives height 120, so the comment starts at 420. Text sizes go through a cast to
 * LayoutBuilder.DesignerTextSizeMethod, so each view given a size must be of that type or a
 * ClassCastException follows. A missing map key makes .vw throw NullPointerException.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Set before any view is placed, so it is already in force for every placement below.
LayoutBuilder.setScaleRate(0.3);
 //BA.debugLine="lblTitre.Width=100%x";
views.get("lbltitre").vw.setWidth((int)((100d / 100 * width)));
 //BA.debugLine="lblTitre.Height=8%y";
views.get("lbltitre").vw.setHeight((int)((8d / 100 * height)));
 //BA.debugLine="lblTitre.TextSize=18";
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitre").vw).setTextSize(18.0F);
 //BA.debugLine="ChkBoxMusique.Top=10%y";
views.get("chkboxmusique").vw.setTop((int)((10d / 100 * height)));
 //BA.debugLine="ChkBoxMusique.Left=10%x";
views.get("chkboxmusique").vw.setLeft((int)((10d / 100 * width)));
 //BA.debugLine="ChkBoxMusique.Width=80%x";
views.get("chkboxmusique").vw.setWidth((int)((80d / 100 * width)));
 //BA.debugLine="ChkBoxMusique.Height=7%y";
views.get("chkboxmusique").vw.setHeight((int)((7d / 100 * height)));
 //BA.debugLine="ChkBoxMusique.TextSize=lblTitre.TextSize";
((LayoutBuilder.DesignerTextSizeMethod)views.get("chkboxmusique").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitre").vw).getTextSize());
 //BA.debugLine="lblVolumeMusique.Top=17%y";
views.get("lblvolumemusique").vw.setTop((int)((17d / 100 * height)));
 //BA.debugLine="lblVolumeMusique.left=10%x";
views.get("lblvolumemusique").vw.setLeft((int)((10d / 100 * width)));
 //BA.debugLine="lblVolumeMusique.Width=80%x";
views.get("lblvolumemusique").vw.setWidth((int)((80d / 100 * width)));
 //BA.debugLine="lblVolumeMusique.Height=6%y";
views.get("lblvolumemusique").vw.setHeight((int)((6d / 100 * height)));
 //BA.debugLine="lblVolumeMusique.TextSize=lblTitre.TextSize";
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblvolumemusique").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitre").vw).getTextSize());
 //BA.debugLine="BarVolumeMusique.Top=23%y";
views.get("barvolumemusique").vw.setTop((int)((23d / 100 * height)));
 //BA.debugLine="BarVolumeMusique.Left=10%x";
views.get("barvolumemusique").vw.setLeft((int)((10d / 100 * width)));
 //BA.debugLine="BarVolumeMusique.Width=80%x";
views.get("barvolumemusique").vw.setWidth((int)((80d / 100 * width)));
 //BA.debugLine="ChkboxValidationAuto.Top=30%y";
views.get("chkboxvalidationauto").vw.setTop((int)((30d / 100 * height)));
 //BA.debugLine="ChkboxValidationAuto.TextSize=lblTitre.TextSize";
((LayoutBuilder.DesignerTextSizeMethod)views.get("chkboxvalidationauto").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitre").vw).getTextSize());
 //BA.debugLine="ChkboxValidationAuto.Width=80%x";
views.get("chkboxvalidationauto").vw.setWidth((int)((80d / 100 * width)));
 //BA.debugLine="ChkboxValidationAuto.Height=12%y";
views.get("chkboxvalidationauto").vw.setHeight((int)((12d / 100 * height)));
 //BA.debugLine="ChkboxValidationAuto.Left=10%x";
views.get("chkboxvalidationauto").vw.setLeft((int)((10d / 100 * width)));
 //BA.debugLine="lblValidationAutoCommentaire.Top=ChkboxValidationAuto.Top+ChkboxValidationAuto.Height";
views.get("lblvalidationautocommentaire").vw.setTop((int)(views.get("chkboxvalidationauto").vw.getTop()+views.get("chkboxvalidationauto").vw.getHeight()));
 //BA.debugLine="lblValidationAutoCommentaire.TextSize=12";
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblvalidationautocommentaire").vw).setTextSize(12.0F);
 //BA.debugLine="lblValidationAutoCommentaire.Width=90%x";
views.get("lblvalidationautocommentaire").vw.setWidth((int)((90d / 100 * width)));
 //BA.debugLine="lblValidationAutoCommentaire.Left=5%x";
views.get("lblvalidationautocommentaire").vw.setLeft((int)((5d / 100 * width)));
 //BA.debugLine="ChkboxScoresInternet.Top=50%y";
views.get("chkboxscoresinternet").vw.setTop((int)((50d / 100 * height)));
 //BA.debugLine="ChkboxScoresInternet.TextSize=lblTitre.TextSize";
((LayoutBuilder.DesignerTextSizeMethod)views.get("chkboxscoresinternet").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitre").vw).getTextSize());
 //BA.debugLine="ChkboxScoresInternet.Width=65%x";
views.get("chkboxscoresinternet").vw.setWidth((int)((65d / 100 * width)));
 //BA.debugLine="ChkboxScoresInternet.Left=16%x";
views.get("chkboxscoresinternet").vw.setLeft((int)((16d / 100 * width)));
 //BA.debugLine="ChkboxScoresInternet.Height=15%y";
views.get("chkboxscoresinternet").vw.setHeight((int)((15d / 100 * height)));
 //BA.debugLine="lblTaillePolice.Top=65%y";
views.get("lbltaillepolice").vw.setTop((int)((65d / 100 * height)));
 //BA.debugLine="lblTaillePolice.left=10%x";
views.get("lbltaillepolice").vw.setLeft((int)((10d / 100 * width)));
 //BA.debugLine="lblTaillePolice.Width=80%x";
views.get("lbltaillepolice").vw.setWidth((int)((80d / 100 * width)));
 //BA.debugLine="lblTaillePolice.Height=6%y";
views.get("lbltaillepolice").vw.setHeight((int)((6d / 100 * height)));
 //BA.debugLine="lblTaillePolice.TextSize=lblTitre.TextSize";
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltaillepolice").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitre").vw).getTextSize());
 //BA.debugLine="BarTaillePolice.Top=70%y";
views.get("bartaillepolice").vw.setTop((int)((70d / 100 * height)));
 //BA.debugLine="BarTaillePolice.Left=10%x";
views.get("bartaillepolice").vw.setLeft((int)((10d / 100 * width)));
 //BA.debugLine="BarTaillePolice.Width=80%x";
views.get("bartaillepolice").vw.setWidth((int)((80d / 100 * width)));
 //BA.debugLine="btnOK.Top=85%y";
views.get("btnok").vw.setTop((int)((85d / 100 * height)));
 //BA.debugLine="btnOK.Width=30%x";
views.get("btnok").vw.setWidth((int)((30d / 100 * width)));
 //BA.debugLine="btnOK.Left=45%x";
views.get("btnok").vw.setLeft((int)((45d / 100 * width)));
 //BA.debugLine="btnOK.Height=7%y";
views.get("btnok").vw.setHeight((int)((7d / 100 * height)));
 //BA.debugLine="btnOK.TextSize=lblTitre.TextSize";
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnok").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitre").vw).getTextSize());
}
}
