# Play screen (modulejouer). Format: see LayoutBuilder in stubs/.
# Every key raises btnClavier_Click and is told apart by its tag.
# type|name|parent|event|left,top,width,height|text|tag|colour or image|visible
Panel|pnlCalque1||||||#FFE8F5E9
Panel|pnlCalque2
Label|lblDescriptionDresseur|||0,0,320,14
Label|lblQuestion|||0,14,320,70
ImageView|fndImage|||0,84,106,85|||fond.png
ImageView|imgToke|||0,84,106,85
Label|lblNomToke|||0,64,106,20
Label|lblResultat|||127,84,171,42|||#FFFFFFFF
ProgressBar|ProgressBarQuestion|||127,69,171,12
Label|lblNoQuestion|||127,69,171,12
Label|lblScore|||106,131,214,34
ImageView|imgSablier|||162,155,20,20|||sablier.png|false
Label|lblChrono|||177,155,71,20||||false
Label|lblCommentaires|||6,174,307,75
Panel|pnlKeyboard|||0,258,320,212|||#FFDCE3EA
Button|btn7|pnlKeyboard|btnClavier||7|7
Button|btn8|pnlKeyboard|btnClavier||8|8
Button|btn9|pnlKeyboard|btnClavier||9|9
Button|btn4|pnlKeyboard|btnClavier||4|4
Button|btn5|pnlKeyboard|btnClavier||5|5
Button|btn6|pnlKeyboard|btnClavier||6|6
Button|btn1|pnlKeyboard|btnClavier||1|1
Button|btn2|pnlKeyboard|btnClavier||2|2
Button|btn3|pnlKeyboard|btnClavier||3|3
Button|btn0|pnlKeyboard|btnClavier||0|0
Button|btnMoins|pnlKeyboard|btnClavier||-|-
Button|btnVirgule|pnlKeyboard|btnClavier||,|virgule
Button|btnI|pnlKeyboard|btnClavier||I|I
Button|btnV|pnlKeyboard|btnClavier||V|V
Button|btnX|pnlKeyboard|btnClavier||X|X
Button|btnL|pnlKeyboard|btnClavier||L|L
Button|btnC|pnlKeyboard|btnClavier||C|C
Button|btnD|pnlKeyboard|btnClavier||D|D
Button|btnM|pnlKeyboard|btnClavier||M|M
Button|btnPetit|pnlKeyboard|btnClavier||<|<
Button|btnEgal|pnlKeyboard|btnClavier||=|=
Button|btnGrand|pnlKeyboard|btnClavier||>|>
Button|btnVrai|pnlKeyboard|btnClavier||Vrai|Vrai
Button|btnFaux|pnlKeyboard|btnClavier||Faux|Faux
Button|btnImpossible|pnlKeyboard|btnClavier||Impossible|impossible
Button|btnEfface|pnlKeyboard|btnClavier||Eff|Eff
Button|btnAction|pnlKeyboard|||O K
Button|btnGo||||Go !
Button|btnChangerToke||||Changer de ToKe|||false
Button|btnChangerTokeUs||btnChangerToke||Change ToKe|||false
ImageView|imgTrophee||||||trophee.png
Label|lblTrophee
Button|btnClassement||||Classement|||false
Button|btnClassementUs||btnClassement||Ranking|||false
Button|btnPoliceMoins||||A-
Button|btnPolicePlus||||A+
ListView|lstToke|||0,169,320,301|||#FFFFFFFF|false
ImageView|imgDoigt||||||doigt.png|false
ImageView|imgBulle||||||bulle.png|false
Label|lblBulle|||||||false
Panel|pnlMessage|||0,84,320,386||||false
Label|lblTitreMessage|pnlMessage
ImageView|imgTokeMessage|pnlMessage
Label|lblTokeMessage|pnlMessage
Label|lblMessage|pnlMessage
Label|btnOk|pnlMessage||0,0,64,28|OK||#FF90CAF9
