/*
 * Positions and sizes the views of one layout in a single pass, setting each view's edges as
 * percentages of the given width and height. Each view is looked up by its lower-case name in the
 * map, and its top, left, width or height is written. Down the screen the first four views stack
 * without gaps: title 0–6%, lblChoixDresseur 6–10%, the list 10–95% and lblInfoSuppression
 * 95–100%. The name label, text field and level label are 10% from the left at 14%, 20% and 26% of
 * height. spnDifficulte follows at 33%, and btnOk is centred at 30–70% of width, 43% down.
 */
package b4a.tokemaths.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Has no fields; it only groups the static layout routine, so nothing needs creating or sharing
 * between calls.
 */
public class LS_layoutnomdresseur{

/**
 * Each percentage is computed in double as p / 100 * width or height, then cast to int, which
 * truncates: with height 799, 6% is 47.94 and becomes 47. If any of the nine names used here is
 * missing from views, get returns null and the following .vw throws NullPointerException.
 * Properties not assigned here, such as the title's left or the height of the lower views, are not
 * changed by this method.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Set at the start, before any view is placed or sized.
LayoutBuilder.setScaleRate(0.3);
 //BA.debugLine="lblTitreChoixDresseur.Width=100%x";
views.get("lbltitrechoixdresseur").vw.setWidth((int)((100d / 100 * width)));
 //BA.debugLine="lblTitreChoixDresseur.Top=0";
views.get("lbltitrechoixdresseur").vw.setTop((int)(0));
 //BA.debugLine="lblTitreChoixDresseur.Height=6%y";
views.get("lbltitrechoixdresseur").vw.setHeight((int)((6d / 100 * height)));
 //BA.debugLine="lblChoixDresseur.Left=0";
views.get("lblchoixdresseur").vw.setLeft((int)(0));
 //BA.debugLine="lblChoixDresseur.Top=6%y";
views.get("lblchoixdresseur").vw.setTop((int)((6d / 100 * height)));
 //BA.debugLine="lblChoixDresseur.Height=4%y";
views.get("lblchoixdresseur").vw.setHeight((int)((4d / 100 * height)));
 //BA.debugLine="lblChoixDresseur.Width=100%x";
views.get("lblchoixdresseur").vw.setWidth((int)((100d / 100 * width)));
 //BA.debugLine="lstChoixDresseur.Top=10%y";
views.get("lstchoixdresseur").vw.setTop((int)((10d / 100 * height)));
 //BA.debugLine="lstChoixDresseur.Left=0";
views.get("lstchoixdresseur").vw.setLeft((int)(0));
 //BA.debugLine="lstChoixDresseur.Width=100%x";
views.get("lstchoixdresseur").vw.setWidth((int)((100d / 100 * width)));
 //BA.debugLine="lstChoixDresseur.Height=85%y";
views.get("lstchoixdresseur").vw.setHeight((int)((85d / 100 * height)));
 //BA.debugLine="lblInfoSuppression.Top=95%y";
views.get("lblinfosuppression").vw.setTop((int)((95d / 100 * height)));
 //BA.debugLine="lblInfoSuppression.Height=5%y";
views.get("lblinfosuppression").vw.setHeight((int)((5d / 100 * height)));
 //BA.debugLine="lblInfoSuppression.Left=0";
views.get("lblinfosuppression").vw.setLeft((int)(0));
 //BA.debugLine="lblInfoSuppression.Width=100%x";
views.get("lblinfosuppression").vw.setWidth((int)((100d / 100 * width)));
 //BA.debugLine="lblNomDresseur.Top=14%y";
views.get("lblnomdresseur").vw.setTop((int)((14d / 100 * height)));
 //BA.debugLine="lblNomDresseur.Left=10%x";
views.get("lblnomdresseur").vw.setLeft((int)((10d / 100 * width)));
 //BA.debugLine="lblNomDresseur.Width=80%x";
views.get("lblnomdresseur").vw.setWidth((int)((80d / 100 * width)));
 //BA.debugLine="txtNomDresseur.Top=20%y";
views.get("txtnomdresseur").vw.setTop((int)((20d / 100 * height)));
 //BA.debugLine="txtNomDresseur.Left=10%x";
views.get("txtnomdresseur").vw.setLeft((int)((10d / 100 * width)));
 //BA.debugLine="txtNomDresseur.Width=80%x";
views.get("txtnomdresseur").vw.setWidth((int)((80d / 100 * width)));
 //BA.debugLine="lblNiveauDresseur.Top=26%y";
views.get("lblniveaudresseur").vw.setTop((int)((26d / 100 * height)));
 //BA.debugLine="lblNiveauDresseur.Left=10%x";
views.get("lblniveaudresseur").vw.setLeft((int)((10d / 100 * width)));
 //BA.debugLine="lblNiveauDresseur.Width=80%x";
views.get("lblniveaudresseur").vw.setWidth((int)((80d / 100 * width)));
 //BA.debugLine="spnDifficulte.Top=33%y";
views.get("spndifficulte").vw.setTop((int)((33d / 100 * height)));
 //BA.debugLine="spnDifficulte.Left=10%x";
views.get("spndifficulte").vw.setLeft((int)((10d / 100 * width)));
 //BA.debugLine="spnDifficulte.Width=80%x";
views.get("spndifficulte").vw.setWidth((int)((80d / 100 * width)));
 //BA.debugLine="btnOk.Top=43%y";
views.get("btnok").vw.setTop((int)((43d / 100 * height)));
 //BA.debugLine="btnOk.Left=30%x";
views.get("btnok").vw.setLeft((int)((30d / 100 * width)));
 //BA.debugLine="btnOk.Width=40%x";
views.get("btnok").vw.setWidth((int)((40d / 100 * width)));
}
}
