package b4a.tokemaths;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Quiz screen. Question state lives in static fields shared by every instance, and mostCurrent is
 * the live activity used for its buttons and list.
 */
public class modulejouer extends Activity implements B4AActivity{
	public static modulejouer mostCurrent;
	public static Timer _timeranimation = null;
	public static int _difficulte = 0;
	public static int _notoke = 0;
	public static int _niveau = 0;
	public static int _nbquestions = 0;
	public static String _textequestion = "";
	public static String _textereponse = "";
	/**
	 * Operands are floats even for whole-number questions. Integers stay exact up to 16777216, so
	 * % and == below behave as they would on ints.
	 */
	public static float _n1 = 0.0F;
	public static float _n2 = 0.0F;
	public static float _n3 = 0.0F;
	public static int _animation = 0;
	public static String _typeanimation = "";
	/**
	 * Number of list entries per level in the list-based notions.
	 */
	public static int _pas = 0;
	public static String _mot_arrondi_de = "";
	public static String _mot_dizaine = "";
	public static String _mot_centaine = "";
	public static String _mot_compare = "";
	public static String _mot_et = "";
	public static String _mot_vrai = "";
	public static String _mot_faux = "";
	public static String _mot_double = "";
	public static String _mot_moitie = "";
	public static String _mot_quart = "";
	public static String _mot_tiers = "";
	public static String _mot_est = "";
	public static String _mot_achete_pour = "";
	public static String _mot_francs_de = "";
	public static String _mot_et_pour = "";
	public static String _mot_combien_reste = "";
	public static String _mot_ai_je_assez = "";
	public static String _mot_j_ai = "";
	/**
	 * Indexed 0..20 by the problem notions.
	 */
	public static String[] _objet = null;
	public static String _mot_impossible = "";
	public static String _mot_oui = "";
	public static String _mot_non = "";
	public static String _mot_50_pour_cent_reduc = "";
	public static String _mot_50_pour_cent_augment = "";
	public static String _mot_75_pour_cent = "";
	public static String _mot_10_pour_cent_reduc = "";
	public static String _mot_10_pour_cent = "";
	public static String _mot_25_pour_cent_reduc = "";
	public static String _mot_font = "";
	public static String _mot_50_pour_cent = "";
	public static String _mot_25_pour_cent = "";
	public ButtonWrapper _btnpetit = null;
	public ButtonWrapper _btnegal = null;
	public ButtonWrapper _btngrand = null;
	/**
	 * Alternates question and answer, starting at index 1.
	 */
	public List _listetotale = null;
	public main _main = null;

	// Génère la question suivante et sa réponse selon la notion (notoke), le niveau et la difficulté ;
	// recommence tant que la question est identique à la précédente.
	public static String _genere_question() throws Exception {
		String temp;
        temp = _textequestion;
        // The previous question text is kept in temp, and the body repeats until a different
        // question comes out.
        do {

switch (_notoke) {
// Exclusive upper bound for operands. Difficulty 3, level 5 gives 16 * 6 = 96.
case 1: case 2:   int borneaddition = (2*_difficulte+10)*(_niveau+1);
               int addition = Common.Rnd(0,4); //0 : dizaine, 1 avec dizaine supérieure, 2 sans dizaine
               // Difficulty 2 and below draws small operands without the tens shaping.
               if (_difficulte <= 2) {
               _n1 = Common.Rnd(0,5+_niveau*_difficulte);
               _n2 = Common.Rnd(0,1+_difficulte+_niveau);
               _textequestion = BA.NumberToString(_n1)+" + "+BA.NumberToString(_n2)+" = ";
               _textereponse = BA.NumberToString(_n1+_n2);
               }
               else {
                  // From level 5, three draws in four give a subtraction instead of an addition.
                  if ((_niveau>=5) && (Common.Rnd(0,100)<75)){
                     // Integer division: with a bound of 96, n1 is drawn in 0..37 before 10 is
                     // added.
                     _n1 = Common.Rnd(0,(int)(borneaddition/2-10));
                     _n2 = Common.Rnd(0,(int)(_n1));
                     if (addition==0) {
                     	  // Forces n2 to end in 9, so the units must borrow: 47 becomes 49, or 39
                     	  // when 49 exceeds n1.
                     	  _n2 = _n2 - _n2%10+9;
                        if (_n2>_n1) _n2=_n2-10;
                     }
                     else if (addition==1) {
                   	    // Rounds n2 up to the next ten (47 becomes 50), or back to its own ten
                   	    // when that exceeds n1.
                   	    _n2 = _n2 - _n2%10+10;
                        if (_n2>_n1) _n2=_n2-10;
                     }
                     else if (addition==2) {
                   	    // Sets n2 to n2 + (n1 - n2) % 10 so the difference is a whole number of
                   	    // tens. For n1 = 37, n2 = 12 this gives n2 = 17, and after n1 += 10 the
                   	    // question is 47 - 17 = 30, with no borrow.
                   	    _n2 = -(_n1-_n2) + (_n1-_n2)%10 +_n1;
                     }
                     // Option 0 can leave n2 at -1 when a 9 is pulled down by 10 because n1 is
                     // below 9. Adding 10 brings it back to 9.
                     if (_n2<0) _n2 += 10;
                     // Adding 10 keeps n1 above n2 in every option, including the 9 restored just
                     // above, so the answer is never negative.
                     _n1 +=10;
                     if ((_n2==_n1) && (_n2>=4)) _n2= _n1 -Common.Rnd(0,3) -1;
                     _textequestion = BA.NumberToString(_n1)+" - "+BA.NumberToString(_n2)+" = ";
                     _textereponse = BA.NumberToString(_n1-_n2);
                  }
                  else {
                     _n1=Common.Rnd(0,borneaddition);
                     _n2=Common.Rnd(0,borneaddition);
                     if (addition==0) {
                        // Forces n2 to end in 9 (47 becomes 49). When that exceeds n1 it drops to
                        // its ten, 40.
                        _n2 = _n2 - _n2%10+9;
                        if (_n2>_n1) _n2=_n2-9;
                     }
                     else if (addition==1) {
                   	    // Rounds n2 up to the next ten, so 47 becomes 50.
                   	    _n2 = _n2 - _n2%10+10;
                     }
                     else if (addition==2) {
                  	    // Sets n2 so that n1 + n2 is the next multiple of ten above the drawn sum.
                  	    // For n1 = 23, n2 = 14 this gives n2 = 17, and 23 + 17 = 40.
                  	    _n2 = _n1+_n2-(_n1+_n2)%10-_n1+10;
                     }
                     _textequestion = BA.NumberToString(_n1)+" + "+BA.NumberToString(_n2)+" = ";
                     _textereponse = BA.NumberToString(_n1+_n2);
                  }
               };

              break;
      case 3: // multiplications
               // Level 4, difficulty 3 gives (int)(4 * 0.8 + 2) = 5, so n1 is 0..4.
               int borneesupmult = (int)(_niveau*(0.5+_difficulte/10.0)+2);
               int bornemult = _niveau+5;
               _n1 = Common.Rnd(0,borneesupmult);
               _n2 = Common.Rnd(1,bornemult);
               // Below level 15, a second factor above 10 is redrawn in 1..9.
               if ((_niveau<15) && (_n2>10)) _n2 = Common.Rnd(1,10);
               // A zero first factor gets one redraw, and from level 3 a likely second one in
               // 1..bound-1. Zero can still remain.
               if (_n1==0) _n1 = Common.Rnd(0,borneesupmult);
               if ((_n1==0) && (_niveau>2) && (Common.Rnd(0,10)>3)) _n1 = Common.Rnd(1,borneesupmult);
               if (Common.Rnd(0,10)>5) _textequestion = BA.NumberToString(_n1)+" x "+BA.NumberToString(_n2)+" = ";
               else _textequestion = BA.NumberToString(_n2)+" x "+BA.NumberToString(_n1)+" = ";
               _textereponse = BA.NumberToString(_n1*_n2);
               break;
      case 4: // a+b*c
               int borneetage1 = _niveau+3;
               int borneetage2 = _niveau+7;
               _n1 = Common.Rnd(0,borneetage1);
               _n2 = Common.Rnd(0,borneetage2);
               _n3 = Common.Rnd(0,5*(_niveau+1));
               if (_n2==0) _n2 = Common.Rnd(0,borneetage2); //car 0 n'est pas interessant
               // Below level 10, n2 is at most level + 6, so subtracting 7 leaves it between 4 and
               // 8.
               if ((_niveau<10) && (_n2>10)) _n2 = _n2-7;
               // Afterwards n1 is never zero. A small total may remain.
               if ((_n1+_n2<5) || (_n1==0)) _n1 = Common.Rnd(0,borneetage1-1)+1;
               // Above difficulty 2 the term mixes + and x, and the answer applies multiplication
               // before addition.
               if (_difficulte>2) {
            	   if ((_niveau>2) && Common.Rnd(0,100)>50) {
            		   _textequestion = BA.NumberToString(_n3)+" + "+BA.NumberToString(_n1)+" x "+BA.NumberToString(_n2)+" = ";
            	       _textereponse = BA.NumberToString(_n3+_n1*_n2);
            	   }
            	   else {
		                _textequestion = BA.NumberToString(_n1)+" x "+BA.NumberToString(_n2)+" + "+BA.NumberToString(_n3)+" = ";
		                _textereponse = BA.NumberToString(_n1*_n2+_n3);
		            }
               }
               else {
	                _textequestion = BA.NumberToString(_n1)+" + "+BA.NumberToString(_n2)+" + "+BA.NumberToString(_n3)+" = ";
	                _textereponse = BA.NumberToString(_n1+_n2+_n3);
               }
               break;

      case 5: case 6:  // multiplications / division à trou
               int borneetagediv1 = _niveau+3;
               int borneetagediv2 = _niveau+7;
               _n1 = Common.Rnd(0,borneetagediv1);
               _n2 = Common.Rnd(1,borneetagediv2);
               if ((_niveau<10) && (_n2>10)) _n2 = _n2-7;
               // After this line n1 is at least 1, and n2 is at least 1 from its draw.
               if ((_n1+_n2<5) || (_n1==0)) _n1 = Common.Rnd(0,borneetagediv1-1)+1;
               if (_notoke ==5) {
                   if (Common.Rnd(0,100)>50) {
                      _textequestion = BA.NumberToString(_n1)+" x ... = "+BA.NumberToString((_n1)*(_n2));
                      _textereponse = BA.NumberToString(_n2);
                   }
                   else {
                  	  _textequestion = "... x "+BA.NumberToString(_n2)+" = "+BA.NumberToString((_n1)*(_n2));
                  	  _textereponse = BA.NumberToString(_n1);
                   }
               }
               else {
                	 if (Common.Rnd(0,100)>50) {
                	   // After the guard above, both factors are at least 1, so the division is
                	   // exact and never by zero. 6 x 4 shows "24 : 6 =" with answer 4.
                	   _textequestion = BA.NumberToString(_n1*_n2)+" : "+BA.NumberToString(_n1)+" = ";
                	   _textereponse = BA.NumberToString(_n2);
                	 }
                	 else {
                   	  _textequestion = BA.NumberToString(_n1*_n2)+" : "+BA.NumberToString(_n2)+" = ";
                   	  _textereponse = BA.NumberToString(_n1);
                	 }
               }
               break;
      case 7: // opérations à trou
      	 int bornesupsoustraction2 = (2*_difficulte+10)*(_niveau+1);
      	 
      	 // These draws are kept only by the last branch below. The other branches overwrite n1 and
      	 // n2.
      	 _n1 = Common.Rnd(0,bornesupsoustraction2);
         _n2 = Common.Rnd(0,bornesupsoustraction2);
         int soustraction = Common.Rnd(0,4); //0 : dizaine, 1 avec dizaine supérieure, 2 sans dizaine
         if ((_difficulte==1) || (_difficulte==2)) {
             _n1 = Common.Rnd(0,5+_niveau*_difficulte);
             _n2 = Common.Rnd(0,1+_difficulte+_niveau);
           if (Common.Rnd(0,100)>50) {
        	 _textequestion = BA.NumberToString(_n1)+" + ... = "+BA.NumberToString(_n1+_n2)+" ";
        	 _textereponse = BA.NumberToString(_n2);
           }
             else {
          	 _textequestion = "... + "+BA.NumberToString(_n2)+" = "+BA.NumberToString(_n1+_n2)+" "; 
           	 _textereponse = BA.NumberToString(_n1);
              }
         }
         else {
        	 // Above difficulty 2: from level 6, 60% of draws give a missing factor. Otherwise,
        	 // from level 3, three draws in four give a missing-term subtraction. The rest give a
        	 // missing-term addition.
        	 if ((_niveau>=6) && (Common.Rnd(0,100)<60)){
        		 int bornetage1 = 3+_niveau;
        		 int bornetage2 = 7+_niveau;
        		 _n1 = Common.Rnd(0,bornetage1);
        	     _n2 = Common.Rnd(0,bornetage2);
                 if (_n2==0) _n2 = Common.Rnd(0,bornetage2); //car 0 n'est pas interessant
                 if ((_niveau<10) && (_n2>10)) _n2 = _n2-7;
                 if ((_n1+_n2<5) || (_n1==0)) _n1 = Common.Rnd(0,bornetage1-1)+1;
                 if (Common.Rnd(0,100)>50) {
                	 _textequestion = BA.NumberToString(_n1)+" x ... = "+BA.NumberToString((_n1)*(_n2))+" ";
                     _textereponse = BA.NumberToString(_n2);
                 }
                 else {
                	 _textequestion = "... x "+BA.NumberToString(_n2)+" = "+BA.NumberToString((_n1)*(_n2))+" ";
	                 _textereponse = BA.NumberToString(_n1);
                 }    
        	 }
        	 else if ((_niveau>=3) && (Common.Rnd(0,100)<75)){ 
	             _n1 = Common.Rnd(0,(int)(bornesupsoustraction2/2-10));
	             _n2 = Common.Rnd(0,(int)(_n1));
	             if (soustraction==0) {
	      	    	  _n2 = _n2 - _n2%10+9;
	                 if (_n2>_n1) _n2 = _n2-10;
	             }
	             else if (soustraction==1) {
	            	 _n2 = _n2 - _n2%10+10;
	                 if (_n2>_n1) _n2 = _n2-10;
	             }
	             else if (soustraction==2) {
	           	    _n2 = -(_n1-_n2) + (_n1-_n2)%10 +_n1;
	             }
	             if (_n2<0) _n2 += 10;
	             _n1 +=10;
	             if ((_n2==_n1) && (_n2>=4)) _n2= _n1 -Common.Rnd(0,3)-1;
	             if (Common.Rnd(0,100)>50) {
	            	 // Shows the first term and the difference, so the hidden value is n2.
	            	 _textequestion = BA.NumberToString(_n1)+" - ... = "+BA.NumberToString(_n1-_n2)+" ";
	            	 _textereponse = BA.NumberToString(_n2); 
	             }
	             else {
	           	  _textequestion = "... - "+BA.NumberToString(_n2)+" = "+BA.NumberToString(_n1-_n2)+" ";
	              _textereponse = BA.NumberToString(_n1);
	             }
       	 }
       	 else {
       		 if (soustraction==0) {
	      	    	  _n2 = _n2 - _n2%10+9;
                  if (_n2>_n1) _n2 = _n2-9;
              }
              else if (soustraction==1) {
             	    _n2 = _n2 - _n2%10+10;
              }
              else if (soustraction==2) {
            	    _n2 = _n1+_n2-(_n1+_n2)%10-_n1+10;
              }
                 if (Common.Rnd(0,100)>50) {
                   	 _textequestion = BA.NumberToString(_n1)+" + ... = "+BA.NumberToString(_n1+_n2)+" ";
                   	 _textereponse = BA.NumberToString(_n2); 
                 }
                 else {
                  	  _textequestion = "... + "+BA.NumberToString(_n2)+" = "+BA.NumberToString(_n1+_n2)+" ";
                      _textereponse = BA.NumberToString(_n1);
                 }
       	 }
         }
         break;

		case 8:    // arrondis
				// Level 2, difficulty 3 gives 20 * (2 + 2) = 80, so n1 is 0..79 and only the tens
				// form can occur.
				_n1 = Common.Rnd(0,(int)(20*(_niveau+Common.Floor((_difficulte+1)/2.0))));
				_n2 = Common.Rnd(0, 2);
				// Hundreds are used only when n1 has at least three digits, on about half the
				// draws.
				if ((_n2!=0) && (_n1>=100)) {
					_textequestion = _mot_arrondi_de+BA.NumberToString(_n1)+_mot_centaine;
					// n1 is a float, so n1 / 100 keeps its fraction and Round goes half up: 250
					// gives 2.5, then 3, so the answer is 300.
					_textereponse = BA.NumberToString(Common.Round((_n1/100))*100);
				}
				else {
				  	 _textequestion = _mot_arrondi_de+BA.NumberToString(_n1)+_mot_dizaine;
				  	 _textereponse = BA.NumberToString(Common.Round((_n1/10))*10);		
				}
		    	break;
			case 9:  // comparaison
				int bornedecim = 10*(_niveau*_difficulte+1);
				_n1 = Common.Rnd(0, bornedecim);
				_n2= Common.Rnd(0, bornedecim);
				int nbchiffres;
				// nbchiffres is the smaller of level and difficulty, plus one. Level 2, difficulty
				// 3 gives 3, so the divisor is 1, 10 or 100, and a draw of 63 can read 0.63.
				if (_niveau<_difficulte) nbchiffres = _niveau+1;
				else nbchiffres = _difficulte+1;
				_n3 = 1;
				if (_difficulte>2) _n3 = (float)(Common.Power(10,(Common.Rnd(0,nbchiffres))));
				_n1 = (float)(_n1/_n3);
				_n2 = (float)(_n2/_n3);
				String mot1;
				String mot2;
				
                 // Decimal form: both numbers share the integer part n3 and build their decimals
                 // from the same two digits, so they often differ only after the point.
                 if ( (_niveau+_difficulte>5) && (Common.Rnd(0,100)<50) ) {
                /* virgule */
                int chiffre1 = Common.Rnd(0, 9)+1;
                int chiffre2 = Common.Rnd(0, 9)+1;
                _n3 = Common.Rnd(0, nbchiffres*10);
                _n1 = _n3;
                _n2 = _n3;
                
				// Builds floor(nbchiffres / 2) decimal places. At each place, choix 0 adds no
				// digit, so the two numbers can come out equal.
				for (float i = 1; i<= (int)(Common.Floor(nbchiffres/2.0)); i += 1) {
					int choix = Common.Rnd(0, 3);
					if (choix ==1) _n1 = (float)(_n1 + chiffre1/(Common.Power(10,i)));
					else if (choix==2) _n1 = (float)(_n1 + chiffre2/(Common.Power(10,i)));
					choix = Common.Rnd(0, 3);
					if (choix ==1) _n2 = (float)(_n2 + chiffre1/(Common.Power(10,i)));
					else if (choix==2) _n2 = (float)(_n2 + chiffre2/(Common.Power(10,i)));
				}
				// Below difficulty 3 the decimals are shifted into whole numbers: difficulty 2
				// turns 2.5 into 250.
				if (_difficulte<3) 	{
				    _n1 = (float) (Common.Floor(_n1*(Common.Power(10,_difficulte))) );
				    _n2 = (float) (Common.Floor(_n2*(Common.Power(10,_difficulte))) );
				}
				}	
				 mot1=BA.NumberToString(_n1);
				 mot2=BA.NumberToString(_n2);
	             // Only a number with a fractional part gets the trailing-zero variant.
	             if  (_n1-( (int) (Common.Floor(_n1)) )>0) {
		             if ( ((_n1==_n2) && (Common.Rnd(0,100)<50)) || (Common.Rnd(0,100)<50) ) {
		            	/* zéro final ajouté sur mot1 */
		    	        mot1=BA.NumberToString(Common.Round2((_n1),4))+"0";
		    	        mot2=BA.NumberToString(Common.Round2((_n2),4));
		             }
		             else if (((_n1==_n2) && (Common.Rnd(0,100)<50)) || ((Common.Rnd(0,100)<20) && (_n2-( (int) (Common.Floor(_n2)) )>0) ) ) {
		            /* zéro final ajouté sur mot2 */
		              	       mot1=BA.NumberToString(Common.Round2((_n1),4));
		    	        mot2=BA.NumberToString(Common.Round2((_n2),4))+"0";
		             }
		             else {
		            	        mot1=BA.NumberToString(Common.Round2((_n1),4));
	            	        mot2=BA.NumberToString(Common.Round2((_n2),4));
		             }
				 }
				 else {
	    	        mot1=BA.NumberToString(Common.Round2((_n1),4));
	    	        mot2=BA.NumberToString(Common.Round2((_n2),4));
				}
	             
				 _textequestion = _mot_compare+mot1+_mot_et+mot2+" : ";
				 // Values are compared at 4 decimals, so float leftovers from the division do not
				 // split two values that print the same.
				 if (Common.Round2(_n1,4)<Common.Round2(_n2,4)) _textereponse = mot1+" < "+mot2;
				 else if (Common.Round2(_n1,4)>Common.Round2(_n2,4)) _textereponse = mot1+" > "+mot2;
				 else _textereponse = mot1+" = "+mot2;

				 // Needs the live activity and its three buttons. This notion is the only one here
				 // that writes to the screen.
				 mostCurrent._btnpetit.setText(BA.ObjectToCharSequence(mot1+" < "+mot2));
				 mostCurrent._btnegal.setText(BA.ObjectToCharSequence(mot1+" = "+mot2));
				 mostCurrent._btngrand.setText(BA.ObjectToCharSequence(mot1+" > "+mot2));
				 break;

		case 10:  // triple comparaison
				int bornetripcopm= (int)(10*(_niveau+Common.Floor((_difficulte+1)/2.0)) );
			     if (_niveau+_difficulte<5) {
					_n1 = Common.Rnd(0, bornetripcopm);
					_n2= Common.Rnd(0, bornetripcopm);
					_n3= Common.Rnd(0, bornetripcopm);				
				 }
				else if ((_niveau+_difficulte<8) && (_difficulte>3)) {
					// At level 2, difficulty 4 this is Rnd(0, 2), so the divisor is 1 or 10. The
					// divisor is capped at 1000.
					int puissance2 = (int)(Common.Power(10,(Common.Rnd(0,_niveau+_difficulte-5+1))));
					if (puissance2>1000) puissance2 = 1000;
					_n1 = (Common.Rnd(0, bornetripcopm)/((float)(puissance2)));
					_n2= (Common.Rnd(0, bornetripcopm)/((float)(puissance2)));
					_n3= (Common.Rnd(0, bornetripcopm)/((float)(puissance2)));
				 }
				else{
		           int nbchiffres2;
		           if (_niveau<_difficulte) nbchiffres2=_niveau+1;
		           else nbchiffres2 = _difficulte+1;
				   int chiffre12 = Common.Rnd(0, 9)+1;
				   int chiffre22 = Common.Rnd(0, 9)+1;
				   _n3 = Common.Rnd(0, nbchiffres2*10);
				   _n1 = _n3;
				   _n2 = _n3;
				   // Unlike notion 9, every decimal place gets one of the two digits, so the three
				   // values share their integer part and length.
				   for (float i = 1; i<= (int)(Common.Floor(nbchiffres2/2.0)); i += 1) {
					if (Common.Rnd(0, 2)==1) _n1 = (float)(_n1 + chiffre12/(Common.Power(10,i)));
					else _n1 = (float)(_n1 + chiffre22/(Common.Power(10,i)));
					if (Common.Rnd(0, 2)==1) _n2 = (float)(_n2 + chiffre12/(Common.Power(10,i)));
					else _n2 = (float)(_n2 + chiffre22/(Common.Power(10,i)));
					if (Common.Rnd(0, 2)==1) _n3 = (float)(_n3 + chiffre12/(Common.Power(10,i)));
					else _n3 = (float)(_n3 + chiffre22/(Common.Power(10,i)));
				   }
				}
				_n1 = (float) (Common.Round2((_n1),4));
				_n2 = (float) (Common.Round2((_n2),4));
				_n3 = (float) (Common.Round2((_n3),4));
				// Same whole-number shift as notion 9, for difficulty below 3.
				if (_difficulte<3) 	{
				    _n1 = (float) (Common.Floor(_n1*(Common.Power(10,_difficulte))));
				    _n2 = (float) (Common.Floor(_n2*(Common.Power(10,_difficulte))));	
				    _n3 = (float) (Common.Floor(_n3*(Common.Power(10,_difficulte))));
				}
					 if (Common.Rnd(0, 2)==1) {
						// Ties are pushed up by 1. n1 < n2 < n3 can still fail afterwards, which
						// gives the false answer.
						if (_n1==_n2) _n2=_n1+1;
						 if (_n2==_n3) _n3=_n2+1;
						 // Below level 3 only two numbers are shown. Setting n3 = n2 + 1 makes the
						 // last test of the check always hold, so the answer depends only on n1 <
						 // n2.
						 if (_niveau<3) {
							 _textequestion = BA.NumberToString(Common.Round2(_n1,4))+" < "+BA.NumberToString(Common.Round2(_n2,4));
							 _n3=_n2+1;
						 }
						 else _textequestion = BA.NumberToString(Common.Round2(_n1,4))+" < "+BA.NumberToString(Common.Round2(_n2,4))+" < "+BA.NumberToString(Common.Round2(_n3,4));
					 }
					 else {
						 // The descending statement n3 > n2 > n1 says the same as n1 < n2 < n3, so
						 // one check serves both directions.
						 if (_n1==_n2) _n2=_n1+1;
						 if (_n2==_n3) _n3=_n2+1;
						 if (_niveau<3) {
							 _textequestion = BA.NumberToString(Common.Round2(_n2,4))+" > "+BA.NumberToString(Common.Round2(_n1,4));
							 _n3=_n2+1;
						 }
						 else _textequestion = BA.NumberToString(Common.Round2(_n3,4))+" > "+BA.NumberToString(Common.Round2(_n2,4))+" > "+BA.NumberToString(Common.Round2(_n1,4));						 
					 }
					 if ((_n1<_n2) && (_n2<_n3)) _textereponse = _mot_vrai;
					 else _textereponse = _mot_faux;
				break;
		case 11:  // tiers double demi
			      _n1 = Common.Rnd(0, (int)((4+_difficulte)*((_niveau/2.0)+_difficulte)) );
			      // signe is 0..difficulty-1 and is redrawn while it exceeds the level. Halves
			      // need level 1 and difficulty 2, quarters level 2 and difficulty 3, thirds level
			      // 3 and difficulty 4. The loop ends because 0 never exceeds a non-negative
			      // level.
			      int signe = Common.Rnd(0, _difficulte);
			      while (signe>_niveau) {            
			    	 signe = Common.Rnd(0, _difficulte);
			      }
			      if (signe == 0) {
			    	 _textequestion = _mot_double+BA.NumberToString(_n1)+_mot_est;
			    	 _textereponse = BA.NumberToString(_n1*2);
			      }
			      else if (signe==1) {
			    	 // The answer is taken before n1 is multiplied, so the question shows the
			    	 // multiple: n1 = 7 asks about 14, answer 7.
			    	 _textereponse = BA.NumberToString(_n1);
			    	 _n1 = _n1*2;
			    	 _textequestion =_mot_moitie+BA.NumberToString(_n1)+_mot_est;
			      }
			      else if (signe==2) {
				    	 _textereponse = BA.NumberToString(_n1);
					     _n1 = 4*_n1;
					     _textequestion = _mot_quart +BA.NumberToString(_n1)+_mot_est;
			      }
			      else {
				    	 _textereponse = BA.NumberToString(_n1);
					    _n1 = 3*_n1;
					    _textequestion = _mot_tiers+BA.NumberToString(_n1)+_mot_est;
			      }
			      break;
	      case 12:  // pourcentages
	    	  // This draw is only kept by the difficulty 3+ branches below.
	    	  _n1 = Common.Rnd(0, (4+_difficulte)*(_niveau+_difficulte) );
	    	  if (_difficulte<3) {
	    		  if ((_difficulte==1) || (Common.Rnd(0, 100)>50)) {
	    			  _n1 = Common.Rnd(0, _difficulte+_niveau*2+5);
	    			  _textequestion = "100 + "+BA.NumberToString(_n1)+" = ";
	    			  _textereponse = BA.NumberToString(100+_n1); 
	    		  }
	    		  else {
		    		  _n1 = Common.Rnd(0, _difficulte+_niveau*2+2);
		    		  _textequestion = "100 - "+BA.NumberToString(_n1)+" = ";
		    		  _textereponse = BA.NumberToString(100-_n1);
	    		  }
	    	  }
	    	  else {
	    		  // Difficulty 3 never gets these forms. From difficulty 4 the chance rises with
	    		  // the level.
	    		  if ((_difficulte!=3) && (Common.Rnd(0, (1+_niveau))>=(6-_difficulte) ) ) {
	    			  int tirage;
	    			  // Below level 3 only the first form is used. Levels 3 to 6 open forms up to
	    			  // level - 3, and from level 7 all six forms are possible.
	    			  if (_niveau<3) tirage = 0;
	    			  else if (_niveau<7) tirage= Common.Rnd(0, _niveau-2);
	    			  else tirage= Common.Rnd(0, 6);
	    			  if (tirage==0) {
		    		       // Each form scales n1 so the result is whole. Here the price is 2k and
		    		       // the answer k: 10 gives 5.
		    		       _textereponse =BA.NumberToString(_n1);
			    		     _n1 = 2*_n1;
			    		     _textequestion = _mot_50_pour_cent_reduc+BA.NumberToString(_n1)+_mot_font;
	    			  }
	    			  else if (tirage==1) {  
		    		       // Price 2k, answer 3k: 10 gives 15.
		    		       _textereponse =BA.NumberToString(_n1*3);
			    		     _n1 = 2*_n1;
			    		     _textequestion = _mot_50_pour_cent_augment+BA.NumberToString(_n1)+_mot_font;
	    			  }
	    			  else if (tirage==2) {
		    		       // Price 4k, answer 3k: 20 gives 15.
		    		       _textereponse =BA.NumberToString(_n1*3);
			    		     _n1 = 4*_n1;
			    		     _textequestion = _mot_75_pour_cent+BA.NumberToString(_n1)+_mot_font;
	    			  }	  				    				 
	    			  else if (tirage==3) {
		    		     // Price 10k, answer 9k: 40 gives 36.
		    		     _textereponse =BA.NumberToString(_n1*9);
			    		     _n1 = 10*_n1;
			    		     _textequestion = _mot_10_pour_cent_reduc +BA.NumberToString(_n1)+_mot_font;
	    			  }
	    			  else if (tirage==4) {
		    		       // Price 10k, answer k: 40 gives 4.
		    		       _textereponse =BA.NumberToString(_n1);
			    		     _n1 = 10*_n1;
			    		     _textequestion = _mot_10_pour_cent +BA.NumberToString(_n1)+_mot_font;
	    			  }
	    			  else {
		    		       // Price 4k, answer 3k: 20 gives 15.
		    		       _textereponse =BA.NumberToString(_n1*3);
			    		     _n1 = 4*_n1;
			    		     _textequestion = _mot_25_pour_cent_reduc +BA.NumberToString(_n1)+_mot_font;
	    			  }
	    		  }
	    		  else {
	    			  // Above level 5 - difficulty, half the draws use price 4k with answer k. The
	    			  // rest use price 2k with answer k.
	    			  if ((_niveau>(5-_difficulte)) && (Common.Rnd(0,100)>50)) {
		    		       _textereponse =BA.NumberToString(_n1);
			    		     _n1 = 4*_n1;
			    		     _textequestion = _mot_25_pour_cent+BA.NumberToString(_n1)+_mot_font;
	    			  }
	    			  else {
		    		       _textereponse =BA.NumberToString(_n1);
			    		     _n1 = 2*_n1;
			    		     _textequestion = _mot_50_pour_cent+BA.NumberToString(_n1)+_mot_font;
	    			  }
	    		  }
	    	  }
	    	  break;
	      case 13: // problème 2 objets : ai-je assez ?
	    	   int borneadditionprobl = (2*_difficulte+10)*(_niveau+1);
	           int typeprobleme = Common.Rnd(0,4);
	           // Bounds are 2 * difficulty² * (level + 1), exclusive. Difficulty 3, level 1 gives
	           // 36.
	           _n1 = Common.Rnd(0, (2*_difficulte*_difficulte*(_niveau+1)));
	           _n2 = Common.Rnd(0, (2*_difficulte*_difficulte*(_niveau+1)));
	           // n3 is at least n1 but may fall below n1 + n2, which gives the no answer.
	           _n3 = Common.Rnd(0, (2*_difficulte*_difficulte*(_niveau+1)))+_n1;  
	           int objet1=0;
	           int objet2=0;
	           // Picks two distinct indices in 0..20, so _objet needs at least 21 entries.
	           while (objet1==objet2) {
        	      objet1 = Common.Rnd(0, 21);
        	      objet2 = Common.Rnd(0, 21);  
	           }
			   _textequestion = _mot_achete_pour+BA.NumberToString(_n1)+_mot_francs_de+_objet[objet1]+
			   	_mot_et_pour+BA.NumberToString(_n2)+_mot_francs_de+_objet[objet2] +"."+Common.Chr(10)
			   	+ _mot_j_ai + BA.NumberToString(_n3)+_mot_ai_je_assez;
		 	   // Having exactly enough counts as yes.
		 	   if (_n3-(_n1+_n2)>=0) _textereponse =_mot_oui;
		 	   else _textereponse =_mot_non;
	           break;
	      case 14: // problème 2 objets : combien reste-t-il ?
	    	   _n1 = Common.Rnd(0, (2*_difficulte*_difficulte*(_niveau+1)));
	           _n2 = Common.Rnd(0, (2*_difficulte*_difficulte*(_niveau+1)));
	           // The draw is non-negative, so n3 is at least n1 + n2.
	           _n3 = (float) (((Common.Rnd(0, (2*_difficulte*_difficulte*(_niveau+1)))+_n1+_n2)/10.0)*10.0);  
	           objet1=0;
	           objet2=0;
	           while (objet1==objet2) {
        	      objet1 = Common.Rnd(0, 21);
        	      objet2 = Common.Rnd(0, 21);  
	           }
			   _textequestion = _mot_achete_pour+BA.NumberToString(_n1)+_mot_francs_de+_objet[objet1]+
			   	_mot_et_pour+BA.NumberToString(_n2)+_mot_francs_de+_objet[objet2] +"."+Common.Chr(10)
			   	+ _mot_j_ai + BA.NumberToString(_n3)+_mot_combien_reste;
		 	   _textereponse = BA.NumberToString(_n3-_n1-_n2);	
		 	   if (Double.parseDouble(_textereponse)<0) _textereponse = _mot_impossible;
	          break;
	      case 15: case 16: // suites
	           int borne = (int)(10*(_niveau+Common.Floor((_difficulte+1)/2.0)) );
	           // Arithmetic sequence with start n1 and step n2 (1 below difficulty 3). Four terms
	           // are shown and the fifth is the answer: 7, 10, 13, 16 gives 19.
	           _n1 = Common.Rnd(0, borne);
	           if (_difficulte<3) _n2= 1;
	           else _n2 = Common.Rnd(0, _niveau+_difficulte)+1;
	           _n3 = Common.Rnd(0, 5)+1;
	           Common.Rnd(0, 4); // tirage sans effet sur la suite
	           _textequestion = "";
	           for (float i=0 ;i<=3; i++) {
	        	 _textequestion = _textequestion + BA.NumberToString(_n1+i*_n2)+" ; ";
	           }
	           _textereponse = BA.NumberToString(_n1+4*_n2); 
	           break;                         
	      case 17: case 18: // additions / soustractions de décimaux
	      			   int borneadditionvirgul = (2*_difficulte+10)*(_niveau+1);
	      			   _n1 = Common.Rnd(0,borneadditionvirgul);
	      			   _n2 = Common.Rnd(0,borneadditionvirgul);
	      			   addition = Common.Rnd(0,4);
	      			   int diviseur;
	      			   // Level 0 divides by 10, level 1 by 10 or 100, level 2 by up to 1000. From
	      			   // level 3 the divisor is any of 10, 100, 1000.
	      			   if (_niveau<3) diviseur = (int)(Common.Power(10, Common.Floor(Common.Rnd(0,_niveau+1)+1)));
	      			   else diviseur = (int)(Common.Power(10, Common.Floor(Common.Rnd(0,3)+1)));
	      			   // The easy path uses n2 = level + 1 below level 10. It sometimes uses a
	      			   // tens value plus a unit instead.
	      			   if ( (_difficulte==1) || ((_difficulte==2) && (_niveau<5)) ) {
			               if (_niveau <2) {
			                	  _n1 = Common.Rnd(0,10);
			              } else {
			            	              _n1 = Common.Rnd(0,_niveau*2+15);
			              }
			              if (_niveau<10) _n2 = _niveau+1;
			              else _n2 = Common.Rnd(0,10)+1;
			             if ((_niveau+_difficulte>5) && (Common.Rnd(0,100)>50)) {
			      	       _n1 = (Common.Rnd(0,2)+1)*10;
			      	       _n2 = Common.Rnd(0,10);
			             }
			             // n1 = 23 with divisor 100 gives 0.23.
			             _n1 = (float)(_n1/diviseur);
			             _n2 = (float)(_n2/diviseur);
                         // Rounded to 4 decimals so leftovers from the float division do not show.
                         _textequestion = BA.NumberToString(Common.Round2(_n1,4))+" + "+BA.NumberToString(Common.Round2(_n2,4))+" = ";
                         _textereponse = BA.NumberToString(Common.Round2(_n1+_n2,4));
	      			   }
	      			   else {
	     				 if ((_niveau>=5) && (Common.Rnd(0,100)>25)){
	     			      // Same tens-shaped subtraction as notion 1, then scaled down by the
	     			      // divisor.
	     			      _n1 = Common.Rnd(0,(int)(borneadditionvirgul/2-10));
	     			      _n2 = Common.Rnd(0,(int)(_n1));
	     			      if (addition==0) {
	     			        _n2 = _n2 - _n2%10+9;
	     			        if (_n2>_n1) _n2=_n2-10;
	     			      }
	     			     else if (addition==1) {
	     			    	 _n2 = _n2 - _n2%10+10;
	     			       if (_n2>_n1) _n2=_n2-10;
	     			        }
	     			     else if (addition==2) {
	     			        _n2 = -(_n1-_n2) + (_n1-_n2)%10 +_n1;
	     			        }
	     			       if (_n2<0) _n2 += 10;
	     			       _n1 +=10;
	     			       if ((_n2==_n1) && (_n2>=4)) _n2= _n1 -Common.Rnd(0,3) -1;
	     			       _n1 = (float)(_n1/diviseur);
	     			       _n2 = (float)(_n2/diviseur);
	     			       _n1 = (float)(Common.Round2(_n1,4));
	     			       _n2 = (float)(Common.Round2(_n2,4));
	     			       _textequestion = BA.NumberToString(Common.Round2(_n1,4))+" - "+BA.NumberToString(Common.Round2(_n2,4))+" = ";
	     			       // The difference is rounded to 5 places.
	     			       _textereponse = BA.NumberToString(Common.Round2(_n1-_n2,5));
	     				 }
	     			    else {
	     	     			     if (addition==0) {
	     	     			        _n2 = _n2 - _n2%10+9;
	     	     			        if (_n2>_n1) _n2=_n2-9;
	     	     			      }
	     	     			     else if (addition==1) {
	     	     			    	 _n2 = _n2 - _n2%10+10;
	     	     			        }
	     	     			     else if (addition==2) {
	     	     			        _n2 = _n1+_n2-(_n1+_n2)%10-_n1+10;
	     	     			        }
	     	     			     _n1 = (float)(_n1/diviseur);
	     	     			     _n2 = (float)(_n2/diviseur);
	     	     			     _n1 = (float)(Common.Round2(_n1,4));
	     	     			     _n2 = (float)(Common.Round2(_n2,4));
	     	     			     _textequestion = BA.NumberToString(Common.Round2(_n1,4))+" + "+BA.NumberToString(Common.Round2(_n2,4))+" = ";
	     	     			     _textereponse = BA.NumberToString(Common.Round2(_n1+_n2,4));
	     				 }
	      			   }
                       break; 
	      case 19: case 20: // puissances de 10
		      // Level 5, difficulty 4 gives floor(9 / 3) = 3. The value is capped at 4 and raised
		      // to at least 1.
		      int bernpup = (int)(Common.Floor((_difficulte+_niveau)/3.0));
		      if (bernpup>4) bernpup=4; // pour pas que ça prenne trop de force ensuite ==> limité à 10000
		      if (bernpup==0) bernpup =1; // pour pas ajouter que des 1
		      int bornpuissance = (int)(Common.Power(10,bernpup));
		      if (bornpuissance==1) bornpuissance = 10;
		      // This cap to 3 comes after the bound is built, so n1 can reach 9999 while the power
		      // of ten stays at most 1000.
		      if (bernpup>3) bernpup=3; //borné à 1000
		      if (_difficulte<3) {
		    	  if (_notoke ==19) {
			    	  _n1 = Common.Rnd(0, 10*(_niveau+1));
				      // Draws 10 to the power 1..bernpup: with bernpup 2, 10 or 100.
				      _n2=(float)(Common.Power(10,Common.Floor(Common.Rnd(0,bernpup)+1)));
				      _textequestion = BA.NumberToString(_n1)+" + "+BA.NumberToString(_n2)+" = ";
				      _textereponse = BA.NumberToString(_n1+_n2);
		    	  }
		    	  else {
		    		 _n2 = (float)(Common.Power(10,Common.Floor(Common.Rnd(0,bernpup)+1)));
		    		 // n2 is added to n1 so the difference stays non-negative.
		    		 _n1 = Common.Rnd(0, 10*(_niveau+1))+_n2;
		    		 _textequestion = BA.NumberToString(_n1)+" - "+BA.NumberToString(_n2)+" = ";
		    	     _textereponse = BA.NumberToString(_n1-_n2);
		    	  } 
		      }
		      else {
		    	  if (_difficulte<3) _n1 = Common.Rnd(0, bornpuissance); 
		    	  else _n1 = (float)((Common.Rnd(0, bornpuissance)/(Common.Power(10,(Common.Rnd(0,bernpup+1)) ))));
			      _n2 = (float)(Common.Power(10,Common.Floor(Common.Rnd(0,bernpup)+1)));
		    	  if (_notoke ==19) {
				      _textequestion = BA.NumberToString(Common.Round2(_n1,4))+" x "+BA.NumberToString(Common.Round2(_n2,4))+" = ";
				      _textereponse = BA.NumberToString(Common.Round2(_n1*_n2,5)) ; 
		    	  }
		    	  else {
		    		  if (Common.Rnd(0, 100)>50) {
					      _textequestion = BA.NumberToString(Common.Round2(_n1,4))+" x "+BA.NumberToString(Common.Round2(_n2,4))+" = ";
					      _textereponse = BA.NumberToString(Common.Round2(_n1*_n2,5)); 
		    		  }
		    		  else {
						  _textequestion = BA.NumberToString(Common.Round2(_n1,4))+" : "+BA.NumberToString(Common.Round2(_n2,4))+" = ";
						  // The division is done in double and rounded to 5 places.
						  _textereponse = BA.NumberToString(Common.Round2((double)_n1/_n2,5)); 		    		  
		    		  }
		    	  }
		      }
		      break;
	      case 21: case 23: case 24: case 25: case 26: 
	      case 27: case 28: case 29: case 30: case 31: case 32:
	           // questions tirées de la liste
		       int bornmini;
	           int bornmax;
		       // Each level covers _pas entries. With _pas 10, level 3 draws indices 32..39, since
		       // the upper bound of Rnd is exclusive.
		       bornmini = _niveau*_pas+2;
	           bornmax = (_niveau+1)*_pas;
	           // When the level runs past the list, the window falls back to size/4 .. size/2 - 1.
	           // A size of 101 gives indices 25..48, so the highest entry read is 98.
	           if (bornmax*2+1 > mostCurrent._listetotale.getSize() ) {
	               bornmax = (int)(mostCurrent._listetotale.getSize()/2.0-1);
	               bornmini = (int)(mostCurrent._listetotale.getSize()/4.0);
	           }
	           int indice = Common.Rnd(bornmini,bornmax);
	           // Entry i sits at 2i+1 (question) and 2i+2 (answer). Quotes are removed and spaces
	           // trimmed.
	           _textequestion = BA.ObjectToString(mostCurrent._listetotale.Get(2*indice+1));
	           _textequestion = _textequestion.replace(BA.ObjectToString(Common.Chr(34)), ""); //34 : guillemet
	           _textequestion = _textequestion.trim();
	           _textereponse = BA.ObjectToString(mostCurrent._listetotale.Get(2*indice+2));
	           _textereponse = _textereponse.replace(BA.ObjectToString(Common.Chr(34)), "");
	           _textereponse = _textereponse.trim();
	            // Notion 32 asks in the other direction.
	            if (_notoke == 32) {
			          String echange = _textereponse;
			          _textereponse = _textequestion;
			          _textequestion = echange;
			         }	           
	         if (_notoke == 29) {
	        	  // French true/false answers from the list are replaced by the localized words.
	        	  if (_textereponse.trim().equals("VRAI")) _textereponse = _mot_vrai;
	        	  if (_textereponse.trim().equals("FAUX")) _textereponse = _mot_faux;
	         }
	         // These notions expect a decimal point, so commas in the answer are converted.
	         if ((_notoke==28) || (_notoke==25) || (_notoke==27))  _textereponse = _textereponse.replace(",",".");
	          break;
	      case 22: // décomposition en unités de numération
	    	  int milliers = Common.Rnd(0, 10);
	    	  int centaines = Common.Rnd(0, 10);
	    	  // Each of these places is cleared on 59 draws out of 100. Thousands and thousandths
	    	  // are never cleared by chance.
	    	  if (Common.Rnd(0, 100)>40) centaines = 0;
		      int dizaine = Common.Rnd(0, 10);
	    	  if (Common.Rnd(0, 100)>40) dizaine = 0;
		      int unite = Common.Rnd(0, 10);
	    	  if (Common.Rnd(0, 100)>40) unite = 0;
		      int dixieme = Common.Rnd(0, 10);
	    	  if (Common.Rnd(0, 100)>40) dixieme = 0;
		      int centieme = Common.Rnd(0, 10);
	    	  if (Common.Rnd(0, 100)>40) centieme = 0;
		      int millieme = Common.Rnd(0, 10);
		      // Decimal places appear only from difficulty 3, and from levels 3, 5 and 6
		      // respectively.
		      if (_difficulte <3) {
		    	  dixieme = 0;
		    	  centieme = 0;
		    	  millieme = 0;
		      }
		      if (_niveau <2)  centaines = 0; 
		      if (_niveau <3) dixieme = 0; 
	    	  if (_niveau <4) milliers = 0;
	    	  if (_niveau <5) centieme = 0;
		      if (_niveau <6) millieme = 0;
		      _n1 = (float)(((float)milliers)*1000+centaines*100+dizaine*10+unite+dixieme/10.0+centieme/100.0+millieme/1000.0);
		      // An all-zero number is replaced by a single unit in 1..9.
		      if (_n1==0) {
		    	    unite = Common.Rnd(1, 10);
			        _n1 = unite;
		      }
		      String combien1 = "";
		      String combien2 = "";
		      String combien3 = "";
	    	  String combien4= "";
	    	  String combien5 = ""; 
		      String combien6 = "";
		      String combien7 = "";
		      // Any language other than "fr" gets the English words.
		      if (main._langue.equals("fr")) {
			        if (milliers==1) combien1 = BA.NumberToString(milliers)+" millier  ";
		     		if (milliers>1) combien1 = BA.NumberToString(milliers)+" milliers  ";
				    if (centaines==1) combien2 = BA.NumberToString(centaines)+" centaine  ";
					if (centaines>1) combien2 = BA.NumberToString(centaines)+" centaines  ";
				    if (dizaine==1) combien3 = BA.NumberToString(dizaine)+" dizaine  ";
					if (dizaine>1) combien3 = BA.NumberToString(dizaine)+" dizaines  ";
				    if (unite==1) combien7 = BA.NumberToString(unite)+" unité  ";
					if (unite>1) combien7 = BA.NumberToString(unite)+" unités  ";
				    if (dixieme==1) combien4 = BA.NumberToString(dixieme)+" dixième  ";
					if (dixieme>1) combien4 = BA.NumberToString(dixieme)+" dixièmes  ";
				    if (centieme==1) combien5 = BA.NumberToString(centieme)+" centième  ";
					if (centieme>1) combien5 = BA.NumberToString(centieme)+" centièmes  ";
				    if (millieme==1) combien6 = BA.NumberToString(millieme)+" millième  ";
					if (millieme>1) combien6 = BA.NumberToString(millieme)+" millièmes  ";
					
		      }
		      else {
			        if (milliers==1) combien1 = BA.NumberToString(milliers)+" thousand  ";
		     		if (milliers>1) combien1 = BA.NumberToString(milliers)+" thousands "; 
				    if (centaines==1) combien2 = BA.NumberToString(centaines)+" hundred  ";
					if (centaines>1) combien2 = BA.NumberToString(centaines)+" hundreds  ";
				    if (dizaine==1) combien3 = BA.NumberToString(dizaine)+" ten  ";
					if (dizaine>1) combien3 = BA.NumberToString(dizaine)+" tens  ";
				    if (unite==1) combien7 = BA.NumberToString(unite)+" unit  ";
					if (unite>1) combien7 = BA.NumberToString(unite)+" units  ";
				    if (dixieme==1) combien4 = BA.NumberToString(dixieme)+" tenth  ";
					if (dixieme>1) combien4 = BA.NumberToString(dixieme)+" tenths  ";
				    if (centieme==1) combien5 = BA.NumberToString(centieme)+" hundredth  ";
					if (centieme>1) combien5 = BA.NumberToString(centieme)+" hundredths  ";
				    if (millieme==1) combien6 = BA.NumberToString(millieme)+" thousandth  ";
					if (millieme>1) combien6 = BA.NumberToString(millieme)+" thousandths  ";
					
		      }
			  // From level 8 the parts may be listed out of place-value order. A reorder is picked
			  // only when the part it moves is non-empty.
			  if (_niveau < 8) _textequestion = combien1+combien2+combien3+combien7+combien4+combien5+combien6;
			  else if  ((Common.Rnd(0, 100)> 60) && (!(combien3.equals("")))) 
				  _textequestion = combien3+combien2+combien1+combien7+combien4+combien5+combien6;
			  else if  ((Common.Rnd(0, 100)> 60) && (!(combien6.equals("")))) 
				  _textequestion = combien1+combien2+combien3+combien7+combien6+combien5+combien4;
			  else if  ((Common.Rnd(0, 100)> 60) && (!(combien6.equals("")))) 
				  _textequestion = combien6+combien2+combien3+combien7+combien4+combien5+combien1;
			  else if  ((Common.Rnd(0, 100)> 60) && (!(combien4.equals("")))) 
				  _textequestion = combien1+combien2+combien4+combien7+combien3+combien5+combien6;
			  else if  ((Common.Rnd(0, 100)> 60) && (!(combien5.equals("")))) 
				  _textequestion = combien1+combien5+combien3+combien7+combien4+combien2+combien6;
		      else _textequestion = combien1+combien2+combien3+combien7+combien4+combien5+combien6;
	          // Rounded to 3 decimals so float error in the thousandths does not show.
	          if (Common.Abs((_n1-Common.Floor(_n1)))>0) _textereponse = BA.NumberToString(Common.Round2((_n1),3));
	          else  _textereponse = BA.NumberToString(_n1);
		      break;    
	      case 33: // addition / soustraction de durées
		      int bornmsadditoniman = (2*_difficulte+10)*(_niveau+1);
		      // Whole seconds expressed in milliseconds, the tick unit DateTime.Date takes.
		      _n1 = Common.Rnd(0,bornmsadditoniman)*1000;
		      _n2 = Common.Rnd(0,bornmsadditoniman)*1000;
		      // DateTime.DateFormat is global to the app, so later DateTime.Date calls elsewhere
		      // also get m:ss.
		      DateTime.setDateFormat("m:ss");
			  if ((_difficulte<=2) || (_niveau<8-_difficulte) || (Common.Rnd(0, 100)>=_niveau*_difficulte)){
			 	   _textequestion = DateTime.Date((long)_n1)+" + "+DateTime.Date((long)_n2)+" = ";
				   _textereponse = DateTime.Date((long)(_n1+_n2)); 			  
			  }
			 else {
			      // The first term is n1 + n2, so the difference n1 is never negative.
			      _textequestion = DateTime.Date((long)(_n1+_n2))+" - "+DateTime.Date((long)_n2)+" = ";
			      _textereponse = DateTime.Date((long)_n1); 
			 }
		      break;  
	      
	      case 34: // Multiplication d'un temps
		      int bornmsmulti = (2*_difficulte+10)*(_niveau+1);
		      _n1 = Common.Rnd(0,bornmsmulti)*1000;
		      // The multiplier is 2..level+2.
		      _n2 = Common.Rnd(2, _niveau+3);
		      DateTime.setDateFormat("m:ss");
			  _textequestion = DateTime.Date((long)_n1)+" x "+BA.NumberToString(_n2)+" = ";
		 	  _textereponse = DateTime.Date((long)(_n1*_n2));  
		      break;  
		      
		  case 35:  // soustraction avec signés
		        int borneadditionsigne = (2*_difficulte+10)*(_niveau+1);
        	    addition = Common.Rnd(0,4);
        	    if (_difficulte<=2) {
        	    	if (_niveau<2) _n1 = Common.Rnd(0,10+_niveau);
        	        else _n1 = Common.Rnd(0,15+2*_niveau);
        	    	// n2 is at least n1, so the result is zero or negative: 7 - 10 = -3.
        	    	_n2 = _n1+Common.Rnd(0,1+_difficulte+_niveau);
                    _textequestion = BA.NumberToString(_n1)+" - "+BA.NumberToString(_n2)+" = ";
                    _textereponse = BA.NumberToString(_n1-_n2);
        	    }
        	    else {
	        	    _n1 = Common.Rnd(-borneadditionsigne,borneadditionsigne);
		            _n2 = Common.Rnd(-borneadditionsigne,borneadditionsigne);
				    // From level 5, three draws in four give subtractions.
				    if ((_niveau>=5) && (Common.Rnd(0,100)<75)){
				       // Negative operands are wrapped in parentheses.
				       if (_n1>=0) _textequestion = BA.NumberToString(_n1)+" - ";
				       else _textequestion = "( "+BA.NumberToString(_n1)+")"+" - ";
				       if (_n2>=0) _textequestion = _textequestion +BA.NumberToString(_n2);
				       else _textequestion = _textequestion +"( "+BA.NumberToString(_n2)+")";
                       _textereponse = BA.NumberToString(_n1-_n2);
				    }
				    else {
				       if (_n1>=0) _textequestion = BA.NumberToString(_n1)+" + ";
				       else _textequestion = "( "+BA.NumberToString(_n1)+")"+" + ";
				       if (_n2>=0) _textequestion = _textequestion +BA.NumberToString(_n2);
				       else _textequestion = _textequestion +"( "+BA.NumberToString(_n2)+")";
                       _textereponse = BA.NumberToString(_n1+_n2);
				    }
        	    }
                break; 
	      case 36: // multiplications avec signes
	           borneetage1 = (int)(_niveau*(0.5+_difficulte/10.0)+2);
	           borneetage2 = _niveau+5;
	           _n1 = Common.Rnd(-borneetage1,borneetage1);
	           _n2 = Common.Rnd(-borneetage2,borneetage2);
	           // Below level 15, a second factor above 10 is redrawn in -9..9.
	           if ((_niveau<15) && (_n2>10)) _n2 = Common.Rnd(-9,10);
	           if (_n1==0) _n1 = Common.Rnd(-borneetage1,borneetage1);
	           if ((_n1==0) && (_niveau>2) && (Common.Rnd(0,10)>3)) _n1 = Common.Rnd(-borneetage1,borneetage1);
	           if (Common.Rnd(0,10)>5) _textequestion = "("+BA.NumberToString(_n1)+") x ("+BA.NumberToString(_n2)+") = ";
	           else _textequestion = "("+BA.NumberToString(_n2)+") x ("+BA.NumberToString(_n1)+") = ";
	           _textereponse = BA.NumberToString(_n1*_n2);
	           break;

  }
} while ((_textequestion.equals(temp)));
// Runs once a distinct question is set. It restarts the calculation animation from its first
// frame, so _timeranimation must already be initialized.
_nbquestions ++;
_typeanimation="calcul";
_animation = 0;
_timeranimation.setEnabled(true);
// Always returns an empty string. The question and answer are passed through the static fields.
return "";
	}
}
